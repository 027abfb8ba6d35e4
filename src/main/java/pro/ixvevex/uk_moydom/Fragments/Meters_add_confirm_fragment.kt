/*
 * A screen that shows meter readings handed in as a JSON string, lets the user review them in a
 * list, and sends them to the server. newInstance stores the string in the arguments, and
 * onCreateView decodes it into indications_data, fills the adapter through update and wires the
 * buttons. The send button turns each reading into an id/value pair and passes the JSON array to
 * add_meters, which enqueues an HTTP call. The callbacks check is_cancel before touching binding,
 * and is_cancel is set false in onCreateView and true in onDestroyView.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.IOException

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

class Meters_add_confirm_fragment : Fragment(),
    pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener<pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData> {

    /**
     * Read by the network callbacks to skip UI work once the view is gone, because binding throws
     * after _binding is set to null.
     */
    var is_cancel = false
    private var _binding: pro.ixvevex.uk_moydom.databinding.MetersAddConfirmFragmentBinding? = null
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Raw JSON taken from the arguments; it is only meaningful after onCreateView has decoded it
     * into indications_data.
     */
    lateinit var indications: String
    /**
     * Both the rows shown in the list and the source of the payload, since each element's
     * edit_value is what gets sent.
     */
    lateinit var indications_data: Array<pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_last_indications>
    /**
     * Reused list that update clears and refills on each call, so it never keeps stale rows.
     */
    var dataList: MutableList<pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData> = mutableListOf()
    private lateinit var meters_adapter: pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter<pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData>
    /**
     * getViewHolder matches viewType against the same layout ids that getLayoutId returns, so the
     * two when blocks must stay in step.
     */
    private val dataAdapter = object : pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter<pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData>(this)
    {
        // Meters_last_indications items get the confirm card, and any other SomeData falls back to
        // the empty card.
        override fun getLayoutId(position: Int, obj: pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData): Int {
            return when (obj) {
                is pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_last_indications -> pro.ixvevex.uk_moydom.R.layout.card_meters_add_confirm
                else -> pro.ixvevex.uk_moydom.R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                pro.ixvevex.uk_moydom.R.layout.card_meters_add_confirm -> pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.MetersLastIndicationsDiffViewHolder(view)
                else -> pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before binding is cleared so that any callback still pending stops using the view.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = pro.ixvevex.uk_moydom.databinding.MetersAddConfirmFragmentBinding.inflate(inflater, container, false)
        // Reset so that a view recreated from the back stack handles network responses again.
        is_cancel = false


        // The arguments are filled by newInstance under ARG_INDICATIONS.
        if (getArguments() != null) {
            indications = getArguments()?.getString(ARG_INDICATIONS).toString()
        } else{
            pro.ixvevex.uk_moydom.AdvClasses.AdvClass().messOkFragment(
                "Ошибка предачи показаний",
                requireContext(),
                requireActivity().supportFragmentManager)
        }
        // Decodes a JSON array of readings with the Json configuration shared through AdvClass.
        indications_data = pro.ixvevex.uk_moydom.AdvClasses.AdvClass().get_Json_with_for_decode().decodeFromString<Array<pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_last_indications>>(indications)
        meters_adapter = dataAdapter
        binding.metersAddFragmentRecycleview.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = meters_adapter
        }

        // if back button pressed - return to previous screen

        binding.ivBack.setOnClickListener() {
            pro.ixvevex.uk_moydom.AdvClasses.AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }


        // Both result buttons replace master_fragment with a new Meters_fragment and push it under
        // the back stack name back_to_meters.
        binding.resultButtonClose.setOnClickListener() { view: View ->
            activity?.supportFragmentManager
                ?.beginTransaction()!!
                .replace(
                    pro.ixvevex.uk_moydom.R.id.master_fragment,
                    Meters_fragment.newInstance()
                )
                .addToBackStack("back_to_meters")
                .commit()
        }
        binding.resultButton.setOnClickListener() { view: View ->
            activity?.supportFragmentManager
                ?.beginTransaction()!!
                .replace(
                    pro.ixvevex.uk_moydom.R.id.master_fragment,
                    Meters_fragment.newInstance()
                )
                .addToBackStack("back_to_meters")
                .commit()
        }

        // Builds one object per reading, for example ids 5 and 7 with edit values 120 and 45 give
        // [{"id":5,"value":120},{"id":7,"value":45}].
        binding.metersAddFragmentButtonSend.setOnClickListener() {
            val indications_edit = JSONArray()

            for (i in indications_data.indices) {
                val value = JSONObject()
                value.put("id", indications_data[i].id)
                value.put("value", indications_data[i].edit_value)
                indications_edit.put(value)
            }
            add_meters(indications_edit.toString())
        }

        // Fills the list before the view is returned, so the readings appear at once.
        update()
        return binding.root
    }

    /**
     * Must run only after indications_data and meters_adapter are set, otherwise the lateinit
     * access throws.
     */
    fun update(){
        dataList.clear()
        for (i in indications_data.indices) {
            dataList.add(indications_data[i])
        }
        meters_adapter.update(dataList)

    }

    fun add_meters(indications: String) {
        // Shows progress on the send button, and every callback branch switches it off again.
        pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views().start_stop_button_progress(requireActivity(), binding.metersAddFragmentButtonSend, true)

        // The request is built by WebService.send_indications and enqueued asynchronously on the
        // shared client, so the callbacks run off the main thread.
        pro.ixvevex.uk_moydom.Web.WebHttpClient.getInstance(requireContext()).newCall(
            pro.ixvevex.uk_moydom.Web.WebService(requireContext()).send_indications(indications
            ))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if(!is_cancel) {
                        pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views().start_stop_button_progress(
                            requireActivity(),
                            binding.metersAddFragmentButtonSend,
                            false
                        )
                        pro.ixvevex.uk_moydom.AdvClasses.AdvClass().responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if(!is_cancel) {
                        if (!response.isSuccessful) {
                            pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views().start_stop_button_progress(
                                requireActivity(),
                                binding.metersAddFragmentButtonSend,
                                false
                            )
                            pro.ixvevex.uk_moydom.AdvClasses.AdvClass().responseNoSuccessfulMess(requireActivity())
                        } else {
                            // The success branch moves to the UI thread and checks is_cancel
                            // again, since the view can be destroyed between the callback and the
                            // posted block.
                            requireActivity().runOnUiThread {
                                if (is_cancel) return@runOnUiThread
                                pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views().start_stop_button_progress(
                                    requireActivity(),
                                    binding.metersAddFragmentButtonSend,
                                    false
                                )
                                // The body is parsed as a JSON object. The result panel shows only
                                // when checkErrorMess returns false, while warningCheck runs in
                                // either case.
                                val result_str = response.body?.string().toString()
                                val result_json = JSONObject(result_str)
                                if(!pro.ixvevex.uk_moydom.AdvClasses.AdvClass().checkErrorMess(result_json, requireContext())) {
                                    pro.ixvevex.uk_moydom.AdvClasses.AdvClass().showResult(binding.constraintResult, requireActivity())
                                }
                                pro.ixvevex.uk_moydom.AdvClasses.AdvClass().warningCheck(result_json, requireContext())
                            }
                        }
                    }
                }
            })
    }

    /**
     * List item clicks do nothing here, and both handlers exist only to satisfy
     * OnItemClickListener.
     */
    override fun onClickItem(data: pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData) {
    }

    override fun onClickItem2(data: pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData) {
    }

    companion object {
        const val ARG_INDICATIONS = "indications"

        /**
         * Keeps the readings JSON in the arguments Bundle, which the fragment framework keeps when
         * it recreates the fragment.
         */
        fun newInstance(indications: String) =
            Meters_add_confirm_fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_INDICATIONS, indications)
                }
            }
    }
}
