/*
 * A bottom sheet that loads the barrier list from the server and shows it in a horizontal
 * RecyclerView. onViewCreated expands the sheet and calls update. update shows a preloader and
 * enqueues the get_barrier_list request on the WebHttpClient instance. On success it turns the
 * "my_barrier" array into Barrier_data items and hands them to the adapter on the UI thread.
 * Failed or unsuccessful responses go to AdvClass handlers. is_cancel is set in onDestroyView, and
 * the callbacks check it so they do nothing once the view is gone.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Barrier_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetBarrierBinding
import java.io.IOException

class Bottom_sheet_barrier : BottomSheetDialogFragment() {

    private var _binding: BottomSheetBarrierBinding? = null
    /**
     * Becomes true in onDestroyView and is never reset, so any response that arrives after that is
     * ignored.
     */
    var is_cancel = false
    private val binding get() = _binding!!
    private lateinit var barrier_adapter: GenericAdapter<SomeData>

    /**
     * The layout id doubles as the view type. Barrier_data items map to card_barrier and every
     * other item maps to card_empty, and getViewHolder turns that id back into the matching
     * holder.
     */
    private val dataAdapter: GenericAdapter<SomeData> = object : GenericAdapter<SomeData>(null) {

        override fun getLayoutId(position: Int, obj: SomeData): Int {

            return if(obj is Barrier_data)
                R.layout.card_barrier
            else
                R.layout.card_empty

        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == R.layout.card_barrier)
                ViewHolderFactory.BarrierViewHolder(view)
            else
                ViewHolderFactory.EmptyViewHolder(view)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so that pending network callbacks stop touching the
        // view.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetBarrierBinding.inflate(inflater, container, false)

        barrier_adapter = dataAdapter

        binding.apply {
            bottomSheetBarrierRecyclerview.apply {
                // Cards scroll sideways, one row.
                layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                adapter = barrier_adapter
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Open the sheet fully expanded
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
        update()
    }

    fun update(){

        // The preloader is hidden only in the successful-response branch below.
        binding.preloaderConstraint.visibility = View.VISIBLE

        // OkHttp runs enqueue callbacks on a background thread, which is why view work below goes
        // through runOnUiThread.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_barrier_list()).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // requireActivity throws once the fragment is detached, so the cancel check has to
                // come first.
                if(!is_cancel) {
                    val ac = AdvClass()
                    ac.responseOnFailureBottom(requireActivity(), this@Bottom_sheet_barrier)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_barrier)
                    } else {
                        requireActivity().runOnUiThread {
                            // The view can be destroyed between the background check and this
                            // block running on the UI thread, so the binding is checked again.
                            if (_binding == null) return@runOnUiThread
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            // A missing body becomes the text "null", and JSONObject throws
                            // JSONException on that or on any text that is not a JSON object.
                            val body = response.body?.string().toString()
                            val obj = JSONObject(body)
                            val ac = AdvClass()

                            // The list is parsed only when checkErrorMess returns false.
                            if(!ac.checkErrorMess(obj, requireContext())) {

                                // optJSONArray gives null when the key is absent or is not an
                                // array, and in that case the adapter keeps its current items.
                                val barrier_objArray: JSONArray? = obj.optJSONArray("my_barrier")
                                val json = AdvClass().get_Json_with_for_decode()

                                if (barrier_objArray != null) {

                                    val barrier_list: ArrayList<SomeData> = arrayListOf()
                                    // This is the same list object as barrier_list, only viewed
                                    // through a different type.
                                    val barrier_list_objects = barrier_list as MutableList<SomeData>

                                    barrier_list.clear()

                                    for (i in 0 until barrier_objArray.length()) {
                                        // Each element is turned back into a string and decoded
                                        // with the Json configuration from AdvClass. A malformed
                                        // element throws and stops the loop.
                                        val barrier = json.decodeFromString<Barrier_data>(barrier_objArray.getJSONObject(i).toString())
                                        barrier_list_objects.add(barrier)
                                    }

                                    // The decoded items are passed in server order.
                                    barrier_adapter.update(barrier_list_objects)
                                }
                            }

                            // This runs whether or not checkErrorMess reported an error.
                            AdvClass().warningCheck(obj, requireContext())
                        }
                    }
                }
            }
        })

    }

    companion object {

        /**
         * No arguments are needed, because everything comes from the network request in update.
         */
        fun newInstance(): Bottom_sheet_barrier {

            val dialogFragment = Bottom_sheet_barrier()
            return dialogFragment
        }
    }
}
