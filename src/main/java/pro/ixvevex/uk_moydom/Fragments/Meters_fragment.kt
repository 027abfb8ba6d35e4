/*
 * Shows the user's meters in a list loaded from the server, with pull-to-refresh, a back button, a
 * link to the reading history and a screen for adding a reading. onCreateView inflates the
 * binding, attaches the adapter and calls update(). update() queues a request through
 * WebHttpClient and, on success, parses the "meter_dashboard" object on the UI thread into
 * Meters_data items for the adapter. The is_cancel flag and the null-binding check keep late
 * responses from touching a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Meters_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MetersFragmentBinding
import java.io.IOException

/**
 * Acts as its own click listener, because the adapter below is built with this fragment, so card
 * taps reach onClickItem.
 */
class Meters_fragment: Fragment(), OnItemClickListener<SomeData> {

    companion object{
        fun newInstance(): Meters_fragment {
            return Meters_fragment()
        }
    }

    private var _binding: MetersFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Set when the view is destroyed and checked by the network callbacks, so responses that
     * arrive later are dropped.
     */
    var is_cancel = false
    private lateinit var meters_adapter: GenericAdapter<SomeData>

    private val dataAdapter: GenericAdapter<SomeData> = object : GenericAdapter<SomeData>(this) {

        // Items that are Meters_data get card_meters and anything else gets card_empty.
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return if (obj is Meters_data)
                R.layout.card_meters
            else
                R.layout.card_empty
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            // viewType is the layout id returned by getLayoutId, so the two methods must stay in
            // step; for example, R.layout.card_meters yields a MetersViewHolder.
            return if (viewType == R.layout.card_meters)
                ViewHolderFactory.MetersViewHolder(view)
            else
                ViewHolderFactory.EmptyViewHolder(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so pending callbacks see the flag.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MetersFragmentBinding.inflate(inflater, container, false)
        // Cleared because the same fragment can create a new view after an earlier onDestroyView.
        is_cancel = false
        meters_adapter = dataAdapter
        with(binding.metersRecycleview) {
            layoutManager = LinearLayoutManager(activity)
            adapter = meters_adapter
        }

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color)
        binding.swiperefresh.setOnRefreshListener {
            update()
        }

        binding.metersTextviewHistory.setOnClickListener {
            // add rather than replace keeps this fragment underneath, and the back-stack entry
            // lets Back return to it.
            activity?.supportFragmentManager?.beginTransaction()!!.apply {
                add(R.id.master_fragment, Meters_calendar_fragment.newInstance())
                addToBackStack("meters_calendar")
                commit()
            }
        }
        // Loads the list each time the view is created.
        update()

        return binding.root
    }

    override fun onClickItem(data: SomeData) {
        if (data is Meters_data) {
            activity?.supportFragmentManager?.beginTransaction()!!.apply {
                // Only Meters_data cards react to a tap, and the tapped meter's type and label are
                // passed to the add screen.
                add(R.id.master_fragment, Meters_add_fragment.newInstance(data.type, data.label))
                addToBackStack("meters_add")
                commit()
            }

        }
    }

    /**
     * Second callback of the listener interface; it does nothing here.
     */
    override fun onClickItem2(data: SomeData) {

    }

    fun update() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the full preloader
        // appears only on other loads.
        if (!binding.swiperefresh.isRefreshing) {
            binding.preloaderConstraint.visibility = View.VISIBLE
        }

        val client = WebHttpClient.getInstance(requireContext())
        val ws = WebService(requireContext()).get_meters_list()
        // OkHttp runs these callbacks on a background thread, so view changes are posted to the UI
        // thread below.
        client.newCall(ws).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                    val act = activity ?: return
                    val ac = AdvClass()
                    ac.responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // Returns early if the view was destroyed while the request was in flight.
                if (is_cancel)
                    return

                if (!response.isSuccessful) {
                    val ac = AdvClass()
                    ac.responseNoSuccessfulFragment(requireActivity(), getActivity()!!.supportFragmentManager)
                }
                else {
                    requireActivity().runOnUiThread {
                        // The view can be destroyed between posting and running, so the binding is
                        // checked again here.
                        if (_binding == null) return@runOnUiThread

                        binding.swiperefresh.isRefreshing = false

                        val bodyString = response.body?.string().toString()
                        val jsonObject = JSONObject(bodyString)
                        val ac = AdvClass()
                        // A false result means the response is treated as data, and only then is
                        // the list built.
                        if (!ac.checkErrorFragment(jsonObject, requireContext(), getActivity()!!.supportFragmentManager)) {

                            val indication_obj = jsonObject.optJSONObject("meter_dashboard")
                            val last_date = indication_obj.optString("last_date", "")
                            binding.metersTextviewInfo.text = last_date

                            val indications_list = ArrayList<SomeData>()
                            indications_list.clear()
                            val indications_array = indication_obj.optJSONArray("indications")
                            val json = AdvClass().get_Json_with_for_decode()
                            // If "indications" is absent, the adapter keeps the items it already
                            // had.
                            if (indications_array != null) {

                                val lst = ArrayList<Meters_data>()
                                lst.clear()
                                // Each element is turned back into text and decoded with the
                                // shared Json into Meters_data, so a 3-element array yields 3
                                // cards.
                                for (i in 0 until indications_array.length()) {
                                    val item_jsonObject = indications_array.getJSONObject(i)
                                    val item_name = item_jsonObject.toString()
                                    lst.add(json.decodeFromString(item_name))
                                }
                                meters_adapter.update(lst)
                            }
                        }
                        // Runs whether or not the error check passed, so the preloader is hidden
                        // in both cases.
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }


}
