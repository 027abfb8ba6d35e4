/*
 * Shows a list of jobs fetched from the server, grouped under status header rows, and lets the
 * user switch between an active and an archive view. onCreateView wires the RecyclerView, the
 * radio switch, swipe-to-refresh and two add buttons, then calls update, which requests the list
 * with the current start_date, end_date and mode_active. The OkHttp callback runs off the main
 * thread, so parsing happens inside runOnUiThread, where the schedule is flattened into one list
 * of Job_my_status and Job_my items for the adapter. is_cancel and the nulled binding keep late
 * responses away from a destroyed view.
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
import java.io.IOException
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
import pro.ixvevex.uk_moydom.databinding.MasterJobsFragmentBinding

/**
 * The adapter is built with this as its listener, so card callbacks arrive in onClickItem,
 * onClickItem2 and onPayClick below.
 */
class Master_jobs_fragment : Fragment(), OnItemClickListener<SomeData> {

    private var _binding: MasterJobsFragmentBinding? = null


    /**
     * Set true in onDestroyView and false in onCreateView; the network callbacks read it to drop
     * results that arrive after the view is gone.
     */
    var is_cancel = false
    /**
     * Date bounds sent with every list request; they stay empty unless the fragment arguments
     * carry them.
     */
    var start_date: String = ""
    var end_date: String = ""
    /**
     * Either "active" or "archive", set by the radio switch; it also decides whether an empty
     * schedule shows the no-jobs panel.
     */
    var mode_active = "active"

    private lateinit var jobs_adapter : GenericAdapter<SomeData>

    /**
     * The layout id chosen from the item's runtime type doubles as the view type, and
     * getViewHolder maps it back to a holder, so both methods must list the same layouts. Any
     * other SomeData subtype falls to card_empty.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return if (obj is Job_my) {
                R.layout.card_job_my
            } else if (obj is Job_my_status){
                R.layout.card_job_my_status
            } else {
                R.layout.card_empty
            }
        }
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_job_my -> ViewHolderFactory.JobMyViewHolder(view)
                R.layout.card_job_my_status -> ViewHolderFactory.JobMyStatusViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Marks pending requests as cancelled before dropping the binding, so a callback arriving
     * later returns before touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MasterJobsFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        if (arguments != null){
            // A missing key makes getString return null, and toString() on that gives the text
            // "null" rather than an empty string.
            end_date = arguments?.getString("end_date").toString()
            start_date = arguments?.getString("start_date").toString()
        }

        jobs_adapter = dataAdapter


        binding.masterJobsFragmentRecyclerJobs.layoutManager = LinearLayoutManager(activity)
        binding.masterJobsFragmentRecyclerJobs.adapter = jobs_adapter

        // Each tab change turns the swipe spinner on before update, so update skips the
        // full-screen preloader and the spinner is the only indicator.
        binding.masterJobsSwitchTypeJobs.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.jobs_rb_active -> {
                    mode_active = "active"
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


        // Both this empty-state button and the add image button push the same create screen with
        // add, not replace, so this list stays underneath and back returns to it.
        binding.masterJobsButtonNoJobs.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Job_create_fragment.newInstance())
            transaction.addToBackStack(null)
            transaction.commit()
        }

        binding.masterJobsFragmentImagebuttonJobAdd.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Job_create_fragment.newInstance())
            transaction.addToBackStack(null)
            transaction.commit()
        }


        binding.swiperefresh.setOnRefreshListener {
            update()
        }

        // Initial load; the spinner is off here, so update shows the preloader instead.
        update()


        return binding.root

    }


    companion object {
        fun newInstance() =
            Master_jobs_fragment()
    }


    /**
     * Only Job_my cards react; status header rows are ignored. The back stack entry is named
     * "from_list".
     */
    override fun onClickItem(data: SomeData) {
        if (data is Job_my) {
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, Job_my_detail_fragment.newInstance(data.id))
            transaction.addToBackStack("from_list")
            transaction.commit()
        }

    }

    /**
     * Opens chat for the job, passing its id as a string extra under "id".
     */
    override fun onClickItem2(data: SomeData) {
        if (data is Job_my) {
            val intent = Intent(activity, Chat_activity::class.java)
            intent.putExtra("id", data.id.toString())
            startActivity(intent)
        }
    }

    /**
     * The payment intent is built from the job's city_system_id, id and payment_sum.
     */
    override fun onPayClick(data: SomeData) {
        super.onPayClick(data)
        if (data is Job_my) {
            startActivity(Service_intents().open_payment_page_for_paid_job(requireContext(), data.city_system_id, data.id, data.payment_sum))
        }
    }

    /**
     * The preloader appears only when no swipe spinner is running, so the user sees one indicator
     * at a time.
     */
    fun update(){
        if (!binding.swiperefresh.isRefreshing) binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_jobs_my_list(start_date, end_date, mode_active))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Without an attached activity there is nothing to report to; is_cancel is
                    // passed on for the helper to use.
                    val act = activity ?: return
                    AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Responses after onDestroyView are ignored entirely.
                    if(!is_cancel) {
                        if (!response.isSuccessful) {
                            AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                        } else {
                            // Views may only be touched on the main thread; the check below covers
                            // the view being destroyed between posting and running.
                            requireActivity().runOnUiThread {
                                if (_binding == null) return@runOnUiThread

                                // A body that is not a JSON object makes this constructor throw.
                                val body = JSONObject(response.body?.string().toString())

                                // The list is built only when checkErrorFragment returns false;
                                // otherwise the swipe spinner is left as it was.
                                if (!AdvClass().checkErrorFragment(body, requireContext(), activity!!.supportFragmentManager)) {
                                    val list = ArrayList<SomeData>()
                                    binding.swiperefresh.isRefreshing = false
                                    val json = AdvClass().get_Json_with_for_decode()
                                    // Without a my_treatments object the adapter is not updated
                                    // and the previous list stays shown.
                                    if (body.optJSONObject("my_treatments") != null) {
                                        binding.masterJobsConstraintNoJobs.visibility = View.GONE
                                        binding.masterJobsFragmentImagebuttonJobAdd.visibility = View.VISIBLE
                                        // Each schedule entry may carry a status and a treatments
                                        // array; for example [{status "New", treatments [a, b]},
                                        // {treatments [c]}] flattens to [header New, a, b, c],
                                        // each header followed by its jobs.
                                        val schedule = body.optJSONObject("my_treatments").optJSONArray("schedule")
                                        if (schedule != null) {
                                            if (schedule.length() > 0) {
                                                for (i in 0 until schedule.length()) {
                                                    // optString with a null fallback yields null when
                                                    // the key is absent, so entries without a status add
                                                    // no header row.
                                                    val status = schedule.getJSONObject(i).optString("status", null)
                                                    val status_code = schedule.getJSONObject(i).optString("status_code", "") ?: ""
                                                    if (status != null) {
                                                        list.add(Job_my_status(status, status_code))
                                                    }
                                                    val treatments = schedule.getJSONObject(i).optJSONArray("treatments")
                                                    if (treatments != null) {
                                                        for (j in 0 until treatments.length()) {
                                                            // Each treatment is turned back into JSON text and
                                                            // decoded as Job_my with the decoder from
                                                            // get_Json_with_for_decode; a treatment that does
                                                            // not fit Job_my makes decodeFromString throw.
                                                            list.add(
                                                                json.decodeFromString<Job_my>(
                                                                    treatments.getJSONObject(
                                                                        j
                                                                    ).toString()
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            } else {
                                                // An empty schedule shows the no-jobs panel and
                                                // hides the add button only in active mode; in
                                                // archive mode the list just becomes empty.
                                                if (mode_active == "active") {
                                                    binding.masterJobsConstraintNoJobs.visibility =
                                                        View.VISIBLE
                                                    binding.masterJobsFragmentImagebuttonJobAdd.visibility =
                                                        View.GONE
                                                }
                                            }
                                            // Reached for both a filled and an empty schedule, so
                                            // an empty result also clears the previous items.
                                            jobs_adapter.update(list)
                                        }
                                    }
                                }
                                // Runs whatever the error check decided, so the preloader is
                                // hidden after every parsed response.
                                binding.preloaderConstraint.visibility = View.INVISIBLE
                                // warningCheck receives the same body after the list has been
                                // handled.
                                AdvClass().warningCheck(body, requireContext())
                            }

                        }


                    }

                }
            })
    }


}
