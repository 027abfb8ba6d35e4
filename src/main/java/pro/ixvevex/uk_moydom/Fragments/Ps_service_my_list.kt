/*
 * Shows the user's own service jobs as one scrolling list, with status headers followed by their
 * jobs. onCreateView reads the date range from the arguments and wires up the RecyclerView, the
 * active/archive switch, the back button and pull-to-refresh, then calls update(). update() sends
 * an asynchronous HTTP request and, on the UI thread, turns the nested JSON into a flat list of
 * Job_my_status and Job_my items for the adapter. The is_cancel flag and the nullable _binding
 * stop callbacks from touching a destroyed view. The item callbacks open a detail fragment, a chat
 * screen or a payment page for the tapped job.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Intent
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
import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Job_my
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Job_my_status
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PsServiceMyListBinding
import java.io.IOException

/**
 * Implements OnItemClickListener itself and passes `this` into the adapter, so taps on rows come
 * back to the overrides below.
 */
class Ps_service_my_list : Fragment(), OnItemClickListener<SomeData>{

    private var _binding: PsServiceMyListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Network callbacks check this flag so they can drop results after the view is gone;
     * onCreateView clears it again.
     */
    var is_cancel = false

    private lateinit var jobs_adapter: GenericAdapter<SomeData>

    /**
     * start_date and end_date are sent as query values to get_my_service_list.
     */
    var start_date: String = ""
    var end_date: String = ""
    /**
     * Either "active" or "archive", set by the radio group; the first load uses "active".
     */
    var mode_active: String ="active"

    companion object{
        fun newInstance(): Ps_service_my_list {
            return Ps_service_my_list()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so that pending callbacks return early instead of
        // reaching a null binding.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = PsServiceMyListBinding.inflate(inflater, container, false)
        is_cancel = false


        if (arguments != null) {
            // If a key is missing, calling toString() on the null result stores the text "null"
            // rather than an empty string.
            end_date = arguments?.getString("end_date").toString()
            start_date = arguments?.getString("start_date").toString()

        }

        //---- jobs ----
        jobs_adapter = dataAdapter
        //on items Click have to be added directly, as in fragment
        binding.psServiceMyListRecyclerJobs.layoutManager = LinearLayoutManager(activity)
        // The adapter is attached before the first update(), so the loaded rows have somewhere to
        // go.
        binding.psServiceMyListRecyclerJobs.adapter = jobs_adapter

        binding.psServiceMyListSwitchTypeJobs.setOnCheckedChangeListener {  group, checkedId ->
            when (checkedId) {

                R.id.jobs_rb_active -> {
                    mode_active = "active"

                    // Turning on the spinner first makes update() skip the full-screen preloader,
                    // so only one indicator shows.
                    binding.swiperefresh.isRefreshing = true
                    update()

                }

                R.id.jobs_rb_archive -> {
                    mode_active = "archive"

                    binding.swiperefresh.isRefreshing = true
                    update()

                }
            }
        }


        //---- header buttons click ----
        binding.ivBack.setOnClickListener{
            //sliding back fragment
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }


        //---- refresher ----
        binding.swiperefresh.setOnRefreshListener {
            // The swipe gesture has already set isRefreshing, so update() shows no preloader here.
            update()

        }


        //---- update ----
        update()


        return binding.root
    }

    /* region Realizing OnItemClickListener interface, mainly from GenericAdapter */

    override fun onClickItem(data: SomeData){
        when(data) {

            is Job_my -> {
                // add() keeps this list under the detail fragment, and the "from_list" back-stack
                // entry lets Back return to it.
                var ft = activity?.getSupportFragmentManager()?.beginTransaction()!!
                ft.add(
                    R.id.master_fragment,
                    Job_my_detail_fragment.newInstance(data.id)
                )
                ft.addToBackStack("from_list")
                ft.commit()
            }

            else -> {}
        }
    }

    override fun onClickItem2(data: SomeData){
        when(data) {


            is Job_my -> {

                // The chat screen gets the job id as a String extra under "id".
                val intent = Intent(activity, Chat_activity::class.java)

                // To pass any data to next activity
                intent.putExtra("id", data.id.toString())


                // start your next activity
                startActivity(intent)


            }
            else -> {}
        }
    }

    override fun onPayClick(data: SomeData){

        // Runs the interface's own handling before opening the payment page.
        super.onPayClick(data)
        if (data is Job_my) {

            startActivity(Service_intents().open_payment_page_for_paid_job(
                requireContext(),
                data.city_system_id,
                data.id,
                data.payment_sum
            ))

        }


    }

    /* endregion*/

    fun update(){


        // The preloader covers loads not started by a swipe or a mode switch; both of those
        // already show the refresh spinner.
        if (!binding.swiperefresh.isRefreshing) {
            binding.preloaderConstraint.visibility = View.VISIBLE
        }

        WebHttpClient.getInstance(requireContext()).newCall(WebService(
           input_context =  requireContext()).get_my_service_list(start_date, end_date, mode_active)
        ).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // A null activity means the fragment is detached, so the failure is ignored.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(
                        act,
                        act.supportFragmentManager,
                        is_cancel
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // Drops responses that arrive after onDestroyView.
                if (is_cancel) {
                    return
                }

                // Covers non-2xx HTTP status codes; the body is not parsed.
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(
                            requireActivity(),
                            activity!!.supportFragmentManager
                    )

                } else {

                    //regular update after successful

                    //получаем данные
                    requireActivity().runOnUiThread {
                        // The view can be destroyed between posting this block and running it, so
                        // the binding is checked again here.
                        if (_binding == null) return@runOnUiThread

                        val jsonData = response.body?.string()

                        val jsonD = JSONObject(jsonData.toString())

                        //check 4 errors
                        if (!AdvClass().checkErrorFragment(jsonD, requireContext(), activity!!.supportFragmentManager)) {


                            // The spinner is stopped only when checkErrorFragment reports no
                            // error.
                            binding.swiperefresh.isRefreshing = false

                            val format = AdvClass().get_Json_with_for_decode()
                            val json_parts = mutableListOf<SomeData>()


                            // Expected shape: ps_my_treatments.schedule[], where each entry has
                            // status, status_code and treatments[]. For example, two entries with
                            // one and two treatments give header, job, header, job, job, which is
                            // five rows.
                            val jsonObj = jsonD.optJSONObject("ps_my_treatments")
                            jsonObj?.let { root_json ->
                                (root_json.optJSONArray("schedule"))?.let { date_parts ->
                                    var date_count = date_parts.length()
                                    // With an empty schedule the loop is skipped, but the adapter
                                    // is still updated with an empty list, which clears the old
                                    // rows. If schedule or ps_my_treatments is missing, the
                                    // adapter keeps its current rows.
                                    if (date_count > 0) {
                                        for (date_id in 0 until date_count step 1) {
                                            (date_parts.getJSONObject(date_id))?.let { date ->

                                                // add the date
                                                var date_name : String? = date.optString("status", null)
                                                if (date_name == null) {date_name = null}
                                                var date_code =""
                                                // A missing status_code becomes "", so a header can
                                                // exist without a code.
                                                val dateCode = date.optString("status_code", "")
                                                if (dateCode != null) {date_code = dateCode}
                                                date_name?.let{ it_string ->
                                                    json_parts.add( Job_my_status(it_string, date_code))
                                                }

                                                //trying to get jobs
                                                (date.optJSONArray("treatments"))?.let { fragment ->
                                                    for (fragment_id in 0 until fragment.length() step 1) {
                                                        (fragment.getJSONObject(fragment_id))?.let { fragment_parts ->

                                                            json_parts.add(
                                                                format.decodeFromString<Job_my>(fragment_parts.toString())
                                                            )
                                                        }
                                                    }


                                                }
                                            }
                                        }


                                    }

                                    //fill the adapter
                                    jobs_adapter.update(json_parts)

                                }
                            }
                        }

                        // The preloader is hidden whether or not the error check passed.
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        // Runs on every parsed response, including ones that reported an error.
                        AdvClass().warningCheck(jsonD, requireContext())
                    }
                }
            }
        })
    }

    /**
     * Created once, when the fragment is constructed, so each recreated view reuses the same
     * adapter instance and its data.
     */
    private val dataAdapter: GenericAdapter<SomeData> = object : GenericAdapter<SomeData>(this) {
            // Chooses a layout for each row by item type; any type other than the two job classes
            // gets the empty card.
            override fun getLayoutId(position: Int, obj: SomeData): Int {
                return when (obj) {
                                 is Job_my ->
                    {
                            R.layout.card_job_my
                    }
                    is Job_my_status ->
                    {
                            R.layout.card_job_my_status
                    }

                    else ->
                    {
                            R.layout.card_empty
                    }
                }
            }

            // Switches on the same layout ids that getLayoutId returns, so viewType is expected to
            // be one of them; any other value gets the empty holder.
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                when(viewType)
        {
            R.layout.card_job_my -> { ViewHolderFactory.JobMyViewHolder(view)}
            R.layout.card_job_my_status -> { ViewHolderFactory.JobMyStatusViewHolder(view)}
            else -> { ViewHolderFactory.EmptyViewHolder(view)}
        }
    }



}
