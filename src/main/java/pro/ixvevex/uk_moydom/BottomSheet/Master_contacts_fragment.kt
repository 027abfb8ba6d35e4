/*
 * Shows a name, an address and a list of contacts, all filled from one HTTP request. When the view
 * is created, the fragment wires the list to a reusable adapter and makes the address card open a
 * map search, then starts the request. The response is parsed on the UI thread: the first element
 * of "get_components" fills the two text views, and the "my_contacts" entries with a known type
 * become list items. Tapping an item either opens a bottom sheet with its id or adds another
 * fragment on the back stack, depending on its type. The is_cancel flag and the nulled binding
 * stop late network callbacks from touching a destroyed view.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Function_menu
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MasterContactsFragmentBinding

/**
 * The fragment passes itself to the adapter constructor below, and its onClickItem methods handle
 * the taps.
 */
class Master_contacts_fragment : Fragment(), OnItemClickListener<SomeData> {
    companion object {
        /**
         * Takes no arguments, so no Bundle state is set up.
         */
        fun newInstance(
        ) = Master_contacts_fragment()

    }
    //== View Binding
    private var _binding: MasterContactsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so a request still in flight returns early instead of
        // writing to views that no longer exist.
        is_cancel = true
        _binding = null
    }

    /**
     * Assigned in onCreateView from dataAdapter, so the same adapter object is reused each time
     * the view is recreated.
     */
    private lateinit var contacts_adapter: GenericAdapter<SomeData>
    /**
     * Written on the UI thread and read inside the OkHttp callbacks.
     */
    var is_cancel = false

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //=== View Binding
        _binding = MasterContactsFragmentBinding.inflate(inflater, container,false)

        // dataAdapter is built once, when the fragment is constructed, not per view.
        contacts_adapter = dataAdapter

        //=== RecycleView Setting
        binding.masterContactsRecyclerContacts.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = contacts_adapter
        }


        binding.masterContactsCardviewAdress.setOnClickListener{
            // Builds a geo query with no coordinates from the two texts joined by a space; with
            // name "A" and address "B 1" it becomes geo:0,0?q=A B 1.
            val gmmIntentUri: Uri = Uri.parse(
                "geo:0,0?q=${binding.masterContactsTextviewUkName.text} ${binding.masterContactsTextviewAddress.text}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Throws ActivityNotFoundException if no installed app handles the geo intent.
            startActivity(mapIntent)

        }


        // Cleared again because onDestroyView set it, and a recreated view must not have its new
        // load ignored.
        is_cancel = false
        load()

        //=== View Binding
        val view = binding.root
        return view
    }

    /**
     * Every row uses the same view holder and card layout, whatever its position or data.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this@Master_contacts_fragment) {
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolderFactory.FunctionMenuViewHolder(view)
        }
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return R.layout.card_function_menu
        }
    }
    /**
     * Only Function_menu items react, and only to the targets below; any other target does
     * nothing.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Function_menu) {
            when(data.target){
                //==== Нижняя шторка =======================================================
                "dispatcher", "person", "accounting", "house_manage", "emergency" -> {
                    // The id is passed to the sheet, which is shown on the activity's fragment
                    // manager with request code 300 and this fragment as its target.
                    Bottom_sheet_contact_schedule.newInstance(data.id).apply {
                        setTargetFragment(this@Master_contacts_fragment, 300)
                        show(this@Master_contacts_fragment.requireActivity().supportFragmentManager, "TAG")
                    }
                }
                "support" ->{
                    // add keeps this fragment underneath, and addToBackStack lets Back remove the
                    // new one; the !! throws if the fragment is detached.
                    val contact_fragment = Offer_development_fragment.newInstance()
                    activity?.supportFragmentManager?.beginTransaction()!!.apply {
                        add(R.id.master_fragment, contact_fragment)
                        addToBackStack(null)
                        commit()
                    }

                }

            }
        }
    }

    /**
     * Intentionally empty; this list reacts only to onClickItem.
     */
    override fun onClickItem2(data: SomeData) {

    }


//===== Запрос ================================================================================
    fun load(){
        // Only the end of the UI block below hides the preloader; the failure, non-success and
        // server-error paths return before reaching it.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).apply {
            val cl = WebService(requireContext())
            // enqueue runs the request asynchronously, so both callbacks arrive on an OkHttp
            // background thread.
            newCall(cl.get_contacts()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A null activity means the fragment is detached, so there is nothing to
                    // report to.
                    val act = activity ?: return
                    AdvClass().apply {
                        this.responseOnFailureFragment(
                            act,
                            act.supportFragmentManager,
                            is_cancel
                        )
                   }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The view was destroyed while the request was running.
                    if (is_cancel) return
                    if (!response.isSuccessful) {
                        AdvClass().apply {
                            this.responseNoSuccessfulFragment(
                                requireActivity(),
                                activity?.supportFragmentManager!!
                            )
                        }
                        return
                    }

                    // The binding is checked again because the view can be destroyed between
                    // posting this block and running it.
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread

                        // A missing body becomes the text "null", which JSONObject rejects with a
                        // JSONException because it is not an object.
                        val ob1 = JSONObject(response.body?.string().toString())

        //== контролируем не "пришли ли" уведомление об ошибке с сервера
                        if (AdvClass().checkErrorFragment(
                                ob1,
                                requireContext(),
                                activity?.supportFragmentManager!!
                            )
                        ) {
                            return@runOnUiThread
                        }

                        ob1.apply {
                            // Only element 0 is read; a missing or empty array leaves both texts
                            // as they were.
                            val j_arr = (ob1.optJSONArray("get_components"))
                            if (j_arr != null) {
                                if (j_arr.length()>0) {
                                    val j_obj = j_arr.getJSONObject(0)
                                    val uk_name = j_obj.optString("name", "") ?: ""
                                    val adr = j_obj.optString("address", "") ?: ""
                                    binding.masterContactsTextviewUkName.text = uk_name
                                    binding.masterContactsTextviewAddress.text = adr
                                }
                            }
                        }


                        ob1.apply {
                            val j_arr = (ob1.optJSONArray("my_contacts"))
                            if (j_arr != null) {
                                // Each entry maps to a Function_menu or to null, and the nulls are
                                // filtered out; the types ["dispatcher", "x", "support"] give two
                                // items. getJSONObject throws if an element is not an object.
                                val list_data = MutableList(j_arr.length()) { i ->
                                    val j_obj = j_arr.getJSONObject(i)
                                    val name = j_obj?.optString("name", "") ?: ""
                                    val id = j_obj?.optString("id", "") ?: ""
                                    val description = j_obj?.optString("description", "") ?: ""
                                    val type = j_obj?.optString("type", "") ?: ""
                                    // The type is also stored as the item's target, which
                                    // onClickItem switches on, so the two sets of strings must
                                    // stay in step.
                                    when (type) {
                                        "dispatcher" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_dispetcher, type
                                        )

                                        "person" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_director, type
                                        )

                                        "accounting" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_booker, type
                                        )

                                        "house_manage" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_house_manager, type
                                        )
                                        "emergency" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_emergency, type
                                        )
                                        "support" -> Function_menu(
                                            id, name, description,
                                            R.drawable.icon_contact_offer_development, type
                                        )
                                        else -> null
                                    } as SomeData?
                                }
                                    .filterNotNull()
                                    .toMutableList()
                                // Replaces the list contents; without a "my_contacts" array the
                                // adapter keeps its previous items.
                                contacts_adapter.update(list_data)
                            }
                        }
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                    }
                }
            })

        }
    }

    /**
     * Only delegates to the default behaviour of OnItemClickListener.
     */
    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
    }

    override fun onReceiptClick(data: SomeData) {
        super.onReceiptClick(data)
    }


}
