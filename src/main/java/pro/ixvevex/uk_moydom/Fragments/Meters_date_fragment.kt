/*
 * Shows the meter types recorded for one calendar day. newInstance stores the JSON text of a
 * single meter_history entry under the key "history". onCreateView reads it, decodes it into
 * Meters_calendar_data, shows its label and hands its types to a GenericAdapter that picks a card
 * layout for each item. If the fragment has no arguments, a message is shown and history keeps its
 * initial value.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.serialization.decodeFromString

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_calendar_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_history_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.databinding.MetersDateFragmentBinding

class Meters_date_fragment : Fragment() {

    private var _binding: MetersDateFragmentBinding? = null
    private val binding get() = _binding!!
    var is_cancel = false //флаг загрузки

    private lateinit var meters_adapter: GenericAdapter<SomeData>
    /**
     * Holds the JSON of one entry as passed to newInstance; it is decoded in onCreateView.
     */
    var history = ""
    lateinit var Meters_history : Meters_calendar_data

    companion object {
        fun newInstance(history:String) = Meters_date_fragment().apply {
            arguments = Bundle().apply {
                putString("history", history)
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MetersDateFragmentBinding.inflate(inflater, container, false)

        arguments?.let {
            history = it.getString("history").toString()
        } ?: run {
            AdvClass().messOkFragment(
                    "Отсутствуют данные",
                    requireContext(), requireActivity().supportFragmentManager
        ) }

        // dataAdapter is a property created together with the fragment, so it already exists when
        // the view is built.
        meters_adapter = dataAdapter

        binding.metersDateFragmentRecyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = meters_adapter
        }

        val json = AdvClass().get_Json_with_for_decode()

        Meters_history = json.decodeFromString<Meters_calendar_data>(history)

        binding.metersDateFragmentTextviewInfo.text = "От "+ Meters_history.label

        var somedata = mutableListOf<SomeData>()
        somedata.clear()
        // Each type entry is copied into a list of SomeData so that the adapter, which is typed on
        // SomeData, can take it.
        for(index in 0..Meters_history.types.size-1){
            somedata.add(Meters_history.types[index])
        }
            meters_adapter.update(somedata)

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment( requireActivity(), requireActivity().supportFragmentManager)
        }

        return binding.root
    } //fun onCreateView(

        /**
         * getViewHolder compares viewType with the layout id that getLayoutId returns, so the two
         * must be changed together when a card type is added.
         */
        private val dataAdapter = object : GenericAdapter<SomeData>() {
            override fun getLayoutId(position: Int, obj: SomeData): Int {
                // Items of type Meters_history_data get a meter card; any other item gets the
                // empty card.
                return if (obj is Meters_history_data) R.layout.card_meters_type else R.layout.card_empty
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return if (viewType == R.layout.card_meters_type) ViewHolderFactory.MetersHistoryViewHolder(view)
                else ViewHolderFactory.EmptyViewHolder(view)
            }
        }



    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

}
