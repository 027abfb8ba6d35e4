/*
 * A bottom sheet that loads the user's property list from the server, flattens it into one mixed
 * list of type headers and apartment rows for a single generic adapter, and lets the user choose a
 * default apartment. onCreateView inflates the binding and attaches the adapter, and onViewCreated
 * forces the sheet fully open and starts update(). Tapping an unchecked apartment calls
 * set_apartment_default. Both requests finish on OkHttp callback threads, so they check is_cancel,
 * switch to the UI thread and check _binding again before touching views. A successful change
 * notifies the target fragment through OnApartmentSetListener and dismisses the sheet.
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

import java.io.IOException

import kotlinx.serialization.serializer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Apartment_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.ApartmentTypeViewHolder
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.ApartmentViewHolder
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.EmptyViewHolder
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetApartmentsListBinding

class Bottom_sheet_apartment_list : BottomSheetDialogFragment(), OnItemClickListener<SomeData> {


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private lateinit var apartments_adapter : GenericAdapter<SomeData>
    /**
     * getLayoutId picks a layout by item class, and getViewHolder maps that same layout id back to
     * a holder, so layout ids serve as view types. A new item class needs a branch in both
     * methods. Passing this makes the fragment the adapter's click listener.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            // For example, a Data header renders card_apartment_type, an Apartment_data row
            // renders card_apartment, and any other item renders card_empty.
            return when (obj) {
                is Data -> R.layout.card_apartment_type
                is Apartment_data -> R.layout.card_apartment
                else -> R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_apartment -> ApartmentViewHolder(view)
                R.layout.card_apartment_type -> ApartmentTypeViewHolder(view)
                else -> {EmptyViewHolder(view)}

            }
        }
    }

    /**
     * Tapping the apartment that is already checked only closes the sheet. Tapping any other
     * apartment sends its account as the new default. Header items are ignored.
     */
    override fun onClickItem(data: SomeData) {
        if (data is Apartment_data){
            if (data.checked) {dismiss()} else {set_apartment_default(data.account)}
        }
    }

    override fun onClickItem2(data: SomeData) {
    }

    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
    }

    override fun onReceiptClick(data: SomeData) {
        super.onReceiptClick(data)
    }

    private var _binding: BottomSheetApartmentsListBinding? = null
    companion object{fun newInstance() : Bottom_sheet_apartment_list {return  Bottom_sheet_apartment_list()}}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetApartmentsListBinding.inflate(inflater, container, false)

        // The lateinit adapter must be assigned here, because onViewCreated calls update(), which
        // later calls update on it.
        apartments_adapter = dataAdapter

        binding.bottomSheetApartmentsListRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.bottomSheetApartmentsListRecyclerview.adapter = apartments_adapter

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is never removed, so it runs on every layout pass. Each time it expands the
        // sheet and sets the peek height to zero, which keeps the sheet fully open. dialog!!
        // throws if the fragment has no dialog.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }

        update()
    }

    interface OnApartmentSetListener {
        fun OnApartmentSetDialog()
    }

    /**
     * Set once the view is destroyed and never reset. The network callbacks read it so they don't
     * post UI work for a view that is gone.
     */
    var is_cancel = false
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    fun update(){
        // The preloader stays visible until the successful branch hides it on the UI thread.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(this.requireContext()).newCall(WebService(this.requireContext()).get_apartment_list()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if(!is_cancel){
                    AdvClass().responseOnFailureBottom(requireActivity(), this@Bottom_sheet_apartment_list)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel){
                    if (!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_apartment_list)
                    }
                    else{
                        requireActivity().runOnUiThread(Runnable {
                            // The posted runnable can run after onDestroyView. Returning early
                            // keeps binding's !! from throwing.
                            if (_binding == null) return@Runnable
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            var responseStr: String = response.body?.string().toString()
                            var response_from_server = JSONObject(responseStr)
                            if (!AdvClass().checkErrorMess(response_from_server, this@Bottom_sheet_apartment_list.requireContext())) {
                                // The response is expected to hold an array of groups, each with a
                                // "type" and an "objects" array. For example, two groups with 2
                                // and 1 objects give five items: header, row, row, header, row. If
                                // my_property is absent, the adapter keeps its old list.
                                val data = response_from_server.optJSONArray("my_property")
                                val json = AdvClass().get_Json_with_for_decode()
                                if(data != null) {
                                    val data_list = ArrayList<SomeData>()
                                    data_list.clear()

                                    for (i in 0..data.length() - 1) {
                                        val data_item = data.getJSONObject(i)
                                        data_list.add(Data(data_item.optString("type", "")))
                                        val objects = data_item.optJSONArray("objects")
                                        for (j in 0..objects.length()-1) {
                                            val object_item = objects.getJSONObject(j)
                                            // Each object is turned back into a string and decoded
                                            // with kotlinx.serialization using the Json setup from
                                            // AdvClass, so its keys must match Apartment_data's
                                            // fields.
                                            data_list.add(json.decodeFromString(json.serializersModule.serializer<Apartment_data>(), object_item.toString()))
                                        }
                                    }
                                    // Replaces the adapter's contents with the list that was just
                                    // built.
                                    apartments_adapter.update(data_list)
                                }
                            }

                            // Runs whether or not checkErrorMess reported an error.
                            AdvClass().warningCheck(response_from_server, this@Bottom_sheet_apartment_list.requireContext())
                        })
                    }
                }
            }
        })
    }

    /**
     * Shows the preloader and asks the server to make the given account the default. On success
     * the sheet reports back and closes.
     */
    fun set_apartment_default(account: String){
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(this.requireContext()).newCall(WebService(this.requireContext()).set_apartment_default(account)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if(!is_cancel) {
                    requireActivity().runOnUiThread(Runnable {
                        // The safe calls skip the update if the view was destroyed before this
                        // runs.
                        _binding?.preloaderConstraint?.visibility = View.INVISIBLE
                    })
                    // The failure message is triggered from the callback thread. Only the
                    // preloader change is posted to the UI thread.
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if (!response.isSuccessful) {
                        requireActivity().runOnUiThread(Runnable {
                            if (_binding == null) return@Runnable
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        })
                        AdvClass().responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread(Runnable {
                            if (_binding == null) return@Runnable
                            var responseStr: String = response.body?.string().toString()
                            var response_from_server = JSONObject(responseStr)
                            if (!AdvClass().checkErrorMess(response_from_server, this@Bottom_sheet_apartment_list.requireContext())) {
                                // The caller must have set a target fragment that implements
                                // OnApartmentSetListener. A null target throws at the !!, and a
                                // target of another type fails the cast.
                                val targetFragment = targetFragment
                                (targetFragment as OnApartmentSetListener?)!!.OnApartmentSetDialog()
                                // Dismisses only after the listener has been told, so the caller
                                // can refresh its own data.
                                this@Bottom_sheet_apartment_list.dismiss()
                            }
                            AdvClass().warningCheck(response_from_server, this@Bottom_sheet_apartment_list.requireContext())
                            // Reached on both the error and the success branch, so the preloader
                            // is hidden either way.
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        })
                    }
                }
            }
        })
    }
}
