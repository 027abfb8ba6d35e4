/*
 * Shows a three-column grid of service icons built from a JSON array string passed in as the
 * "services" argument, and sends icon taps to Service_intents according to each entry's action.
 * newInstance stores the string in the fragment's arguments. onCreateView reads it back, attaches
 * the adapter, then calls update, which parses the array into Service_icon_data items for the
 * adapter. The binding exists only between onCreateView and onDestroyView.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONArray
import org.json.JSONException

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Service_icon_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.ServicesAllFragmentBinding

class Services_all_fragment : Fragment(), OnItemClickListener<SomeData> {
    companion object {
        /**
         * The string goes into arguments so that onCreateView can read it back each time the view
         * is created.
         */
        fun newInstance(services: String): Services_all_fragment {
            val fragment = Services_all_fragment()
            val args = Bundle()
            args.putString("services", services)
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: ServicesAllFragmentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!


    var services_string ="";
    var is_cancel = false

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ):View {
        _binding = ServicesAllFragmentBinding.inflate(inflater, container, false)

        if (arguments!=null){
            // If the key is missing, toString turns the null into the text "null". JSONArray
            // rejects that text, so update only logs the error and the grid stays empty.
            services_string = ((arguments?.getString("services")).toString());

        } else {
            // services_string stays empty on this path, so the later update call also ends in its
            // JSONException catch and no icons appear.
            val ac = AdvClass()
            ac.messOkFragment("Не удалось загрузить список сервисов",requireContext(),requireActivity().supportFragmentManager)
        }


        // This must run before update(), which reads the lateinit service_adapter and would
        // otherwise throw UninitializedPropertyAccessException.
        service_adapter = dataServiceAdapter

        binding.serviceAllRecycleviewServices.layoutManager = GridLayoutManager(getActivity(), 3)
        binding.serviceAllRecycleviewServices.adapter = service_adapter


        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)

        }

        update(services_string)
        return binding.root
    }

    private lateinit var service_adapter: GenericAdapter<SomeData>

    /**
     * The fragment passes itself as the click listener. getViewHolder gives the icon holder only
     * when viewType equals R.layout.card_service_icon, the id getLayoutId returns for
     * Service_icon_data; any other type gets the empty holder.
     */
    private val dataServiceAdapter = object : GenericAdapter<SomeData>(this,) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {

            when (obj) {
                is Service_icon_data -> return R.layout.card_service_icon
                else -> return R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {

            return if (viewType == R.layout.card_service_icon) ViewHolderFactory.ServiceIconViewHolder(
                view
            )
            else ViewHolderFactory.EmptyViewHolder(
                view
            )

        }
    }
    override fun onClickItem(data: SomeData) {

        // Only Service_icon_data items with a known action do anything. "notification", unknown
        // actions and an empty action are ignored, and barrier_open also receives this fragment.
        when (data) {
            is Service_icon_data -> return when (data.action) {
            "poll" -> Service_intents().polls(requireActivity().supportFragmentManager)
            "barrier" -> Service_intents().barrier_open(this@Services_all_fragment,requireActivity().supportFragmentManager)
            "video" -> Service_intents().video_open(requireActivity().supportFragmentManager)
            "notification" -> {}
            "offer" -> Service_intents().offers(requireActivity().supportFragmentManager)
            "vote" -> Service_intents().votes(requireActivity().supportFragmentManager)
            "cleaning" -> Service_intents().cleaning_open(requireActivity().supportFragmentManager)

            else -> {
            }
        }
            else -> return
        }

    }
    override fun onClickItem2(data: SomeData) {
    }


    fun update(services:String) {
        try {
            // For example, [{"name":"Polls","action":"poll"}] yields one icon whose tap opens
            // polls. A missing name or action becomes "", and malformed JSON is caught below
            // without changing the adapter.
            val jsonArray = JSONArray(services)
            val dataListservices = mutableListOf<SomeData>()
            dataListservices.clear();
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val name = jsonObject.optString("name", "")
                val action = jsonObject.optString("action", "")
                dataListservices.add(Service_icon_data(name,action))
            }
            this.service_adapter.update(dataListservices);

        } catch (e: JSONException) {
            e.printStackTrace()
        }


    }

}
