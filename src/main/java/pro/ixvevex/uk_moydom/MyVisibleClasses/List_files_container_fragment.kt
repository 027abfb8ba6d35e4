/*
 * Shows a list of file entries passed in as a JSON array string. newInstance stores the text in
 * the arguments, and onCreateView parses each object into a File_data, with name, path, extension
 * and size defaulting to empty strings. It then hands the list to a GenericAdapter on a vertical
 * RecyclerView. The fragment is also the adapter's click listener, so row clicks come back to
 * onClickItem and onClickItem2, which pass the item to Functions_for_files.
 */
package pro.ixvevex.uk_moydom.MyVisibleClasses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R

/**
 * Implementing OnItemClickListener lets dataAdapter be built with `this`, so the adapter reports
 * row clicks back to this fragment.
 */
class List_files_container_fragment : Fragment(), OnItemClickListener<SomeData> {

    private lateinit var files_adapter: GenericAdapter<SomeData>
    /**
     * Cleared and rebuilt on each onCreateView that has arguments, so recreating the view does not
     * duplicate entries.
     */
    var dataList: MutableList<SomeData> = mutableListOf()

    companion object {
        // The key "files" must match the one onCreateView reads back.
        fun newInstance(files: String): List_files_container_fragment {
            val fragment = List_files_container_fragment()
            val args = Bundle()
            args.putString("files", files)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

            var rootView: View = inflater!!.inflate(R.layout.container_list_files, container, false)
            // dataAdapter is a property initializer, so it already exists when the fragment is
            // constructed and is ready here.
            files_adapter = dataAdapter
            var files_recycleview = rootView.findViewById<RecyclerView>(R.id.recycleview_files)
            files_recycleview.layoutManager = LinearLayoutManager(activity)
            files_recycleview.adapter = files_adapter

            if (arguments != null) {

                dataList.clear()
                var files_json: JSONArray? = null
                try {
                    // If the text is not a valid JSON array, the exception is only logged and
                    // files_json stays null, which leaves the list empty.
                    files_json = JSONArray(arguments?.getString("files"))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (files_json != null) {

                    // Kept across iterations: an entry that fails to parse reuses the previous object
                    var json_file: JSONObject? = null
                    for (i in 0 until files_json.length()) {
                        try {
                            json_file = files_json.getJSONObject(i)
                        } catch (e1: JSONException) {
                            e1.printStackTrace()
                        }

                        // optString with an empty default means a missing key still yields a
                        // File_data, with "" in that field.
                        var name: String = json_file!!.optString("name", "")
                        var path: String = json_file!!.optString("path", "")
                        var extension: String = json_file!!.optString("extension", "")
                        var size: String = json_file!!.optString("size", "")

                        dataList.add(
                            File_data(name, path, extension, size)
                        )

                    }

                }

                // The adapter is already attached above, so this update alone makes the parsed
                // rows visible.
                files_adapter!!.update(dataList)

            }

            return rootView
        }


        /**
         * Every row uses card_file_record with FileViewHolder, and passing `this` routes clicks to
         * onClickItem and onClickItem2.
         */
        private val dataAdapter = object : GenericAdapter<SomeData>(this) {
            override fun getLayoutId(position: Int, obj: SomeData): Int = R.layout.card_file_record
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ViewHolderFactory.FileViewHolder(view)

            }
        }

    /**
     * Creates a new Functions_for_files per click, and requireContext() needs the fragment to
     * still be attached.
     */
    override fun onClickItem(data: SomeData) {
        var functions_for_files = Functions_for_files()
        functions_for_files.fileOpen(data,requireContext())

    }



    /**
     * Same pattern as onClickItem, but hands the item to fileDownload.
     */
    override fun onClickItem2(data: SomeData) {
        var functions_for_files = Functions_for_files()
        functions_for_files.fileDownload(data,requireContext())
    }

    /**
     * Only defers to the listener's default behavior, and adds nothing for file rows.
     */
    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
    }

}
