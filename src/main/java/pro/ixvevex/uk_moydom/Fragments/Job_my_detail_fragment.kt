/*
 * Shows one job by its id: it fetches the job's details from the server and fills in the header,
 * description, chat, rating, cancel and payment controls, plus a timeline of dated status events.
 * update() starts the request, and the OkHttp callback moves the result onto the UI thread before
 * touching views. The is_cancel flag and the nullable _binding together keep late responses from
 * writing into a destroyed view. The rating and cancel bottom sheets are shown with this fragment
 * as their target, and both listener callbacks simply call update() again to reload the screen.
 */
package pro.ixvevex.uk_moydom.Fragments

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

import kotlinx.serialization.decodeFromString

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_payment_receipt
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_treatment_cancel
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_user_rating
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Date
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Job_status
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.JobMyDetailFragmentBinding

class Job_my_detail_fragment : Fragment(),
    OnItemClickListener<SomeData>,
    Bottom_sheet_user_rating.RatingDialogListener,
    Bottom_sheet_treatment_cancel.TreatmentCancelDialogListener {
    companion object {
        /**
         * The id is stored under the key "id", which is the key onCreateView reads back into
         * id_job.
         */
        fun newInstance(id: String): Job_my_detail_fragment {
            val fragment = Job_my_detail_fragment()
            val args = Bundle()
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }
    private var _binding: JobMyDetailFragmentBinding? = null
    private lateinit var jobs_adapter: GenericAdapter<SomeData>
    /**
     * This throws if called outside the span between onCreateView and onDestroyView, so async code
     * checks _binding first.
     */
    private val binding get() = _binding!!
    /**
     * This must be non-null before update() or any button handler that uses id_job!! runs.
     */
    var id_job: String ? = null
    var is_cancel: Boolean = false;
    /**
     * This holds the raw my_treatment_detail object from the last successful load and stays null
     * until then.
     */
    var job_Json: String ? = null
    var ratingDataString: String = ""
    var city_system_id: String = ""
    /**
     * The payment fields are filled from ps_get_by_treatment and read later by the pay and receipt
     * buttons.
     */
    var payment_sum: String = "0"
    var city_system_payment_id: String = ""
    /**
     * The layout resource id returned by getLayoutId is used as the view type, so getViewHolder
     * switches on the same layout ids.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Job_status -> R.layout.card_job_status
                is Date  -> R.layout.card_date_in_center_for_my_job

                else -> R.layout.card_empty
            }
        }
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when(viewType) {

                R.layout.card_job_status -> {
                    ViewHolderFactory.JobStatusViewHolder(view)
                }
                R.layout.card_date_in_center_for_my_job -> {
                    ViewHolderFactory.DateViewHolder(view)
                }
                else -> {
                    ViewHolderFactory.EmptyViewHolder(view)
                }
            }
        }}
    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is reset in onCreateView, so a recreated view on the same instance receives
        // responses again.
        is_cancel = true;
        // After this, binding throws, which is why the UI-thread block in update() returns early
        // when _binding is null.
        _binding = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = JobMyDetailFragmentBinding.inflate(inflater, container, false)
        // This clears the flag set by a previous onDestroyView so that responses to this view's
        // requests are applied.
        is_cancel = false
        if(arguments != null) {
            id_job = arguments?.getString("id")
        } else {
            AdvClass().messOkFragment("Не задан идентификатор обращения",requireContext(),requireActivity().supportFragmentManager)
        }
        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }
        // The detail card opens only after a response has set job_Json; before that a message is
        // shown instead.
        binding.detailJobCardviewJob.setOnClickListener {
            if (job_Json != null) {
                // add() keeps this fragment under the new one, and addToBackStack lets Back return
                // to it.
                activity?.supportFragmentManager?.beginTransaction()!!.run {
                    add(R.id.master_fragment, Job_detail_content_fragment.newInstance(job_Json!!))
                    addToBackStack(null)
                    commit()
                }
            } else AdvClass().mess("Отсутствуют данные о заявке",requireContext())
        }
        binding.masterFragmentDetailJobButtonChat.setOnClickListener {
            val intent = Intent(activity,Chat_activity::class.java)
            intent.putExtra("id",id_job)
            startActivity(intent)
        }
        binding.masterFragmentDetailJobButtonRate.setOnClickListener {
            // The rating sheet gets the last executor_rating_data string and the role literal
            // "exec".
            val destinationFragment = Bottom_sheet_user_rating.newInstance(
                id_job!!,
                ratingDataString,
                "exec"
            )

            // Request code 400 marks the rating sheet, and this fragment receives its result
            // through onFinishRatingDialog.
            destinationFragment.setTargetFragment(this, 400)
            destinationFragment.show(activity?.supportFragmentManager?.beginTransaction()!!, "TAG")
        }
        jobs_adapter = dataAdapter
        binding.detailJobRecycleviewJobsStatus.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = jobs_adapter
        }
        // The first load runs as soon as the view is built, and pull-to-refresh repeats it.
        update()
        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color)
        binding.swiperefresh.setOnRefreshListener { update() }

        binding.masterFragmentDetailJobButtonCancel.setOnClickListener {
            val destinationFragment = Bottom_sheet_treatment_cancel.newInstance(id_job!!)
            // Request code 401 marks the cancel sheet, and its result comes back through
            // onTreatmentCancel.
            destinationFragment.setTargetFragment(this, 401)
            destinationFragment.show(activity?.supportFragmentManager?.beginTransaction()!!, "TAG")
        }
        binding.masterFragmentDetailJobButtonPay.setOnClickListener {
            startActivity(Service_intents().open_payment_page_for_paid_job(requireContext(),city_system_id,id_job!!,payment_sum))
        }
        binding.masterFragmentDetailJobButtonReceiptOnline.setOnClickListener {
            val bsDestination = Bottom_sheet_payment_receipt.newInstance(city_system_payment_id)
            bsDestination.show(requireActivity().supportFragmentManager, "TAG")
        }

        return binding.root
    }
    /**
     * Tapping a status card opens its GPS point in any map app that handles geo URIs, and other
     * item types are ignored.
     */
    override fun onClickItem2(data: SomeData) {
        when (data) {
            is Job_status -> {
                // The coordinates go in as latitude (y) then longitude (x), and the status time is
                // used as the pin label.
                val gmmIntentUri = Uri.parse("geo:${data.gps.y},${data.gps.x}?q=${data.gps.y},${data.gps.x}(Данные на ${data.time})")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            }
            else ->  {
            }
        }
    }
    /**
     * This screen takes no action for onClickItem.
     */
    override fun onClickItem(data: SomeData) {

    }
    /**
     * The full-screen preloader is skipped during pull-to-refresh, so the swipe spinner alone
     * shows progress.
     */
    fun update() {
        if (!binding.swiperefresh.isRefreshing) {binding.preloaderConstraint.visibility=View.VISIBLE}
        WebHttpClient.getInstance(requireContext()).
        newCall(WebService(requireContext()).get_job_my_detail(id_job!!)).
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // When the fragment is no longer attached, the failure is dropped, and otherwise
                // the helper is told whether the view was already destroyed.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act,act.supportFragmentManager,is_cancel)
            }
            override fun onResponse(call: Call, response: Response) {
                // OkHttp calls back on a worker thread, so the flag is checked here and _binding
                // is checked again on the UI thread.
                if (!is_cancel) {
                    if (response.isSuccessful) {

                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            binding.swiperefresh.isRefreshing = false
                            val json = JSONObject(response.body?.string().toString())
                            // The job content is applied only when checkErrorFragment returns
                            // false for this JSON.
                            if (!AdvClass().checkErrorFragment(json, requireContext(),activity!!.supportFragmentManager)) {
                                val my_treatment_detail = json.optJSONObject("my_treatment_detail")
                                val ps_get_by_treatment = json.optJSONObject("ps_get_by_treatment")
                                // When executor_rating_data is absent, Kotlin's toString on null
                                // stores the text "null".
                                ratingDataString = json.optJSONObject("executor_rating_data").toString()

                                // The payment panel is evaluated only for an active payment record
                                // whose type matches payment_card_type_name, and otherwise its
                                // visibility is left as it was.
                                if (ps_get_by_treatment?.optBoolean("isActive") == true) {
                                    city_system_id = ps_get_by_treatment.optString("citySystemID","") ?: ""
                                    payment_sum = ps_get_by_treatment.optString("amount","0") ?: "0"
                                    city_system_payment_id = ps_get_by_treatment.optString("citySystemPaymentID","") ?: ""
                                    val payment_status: Boolean = ps_get_by_treatment.optBoolean("status")
                                    val payment_status_name: String = ps_get_by_treatment.optString("type","")
                                    if (payment_status_name.equals(resources.getString(R.string.payment_card_type_name))) {
                                        // With status false, amount "150.00" and a non-empty
                                        // citySystemID, the pay button shows, while an amount of
                                        // "abc" parses to 0 and fails the check.
                                        if (!payment_status && payment_sum.toFloatOrNull() ?: 0.toFloat() >  0.toFloat() && city_system_id.length >0) {
                                            // Надо оплатить

                                            binding.masterFragmentDetailJobConstraintPay.visibility = View.VISIBLE
                                            binding.masterFragmentDetailJobButtonPay.visibility = View.VISIBLE
                                            binding.masterFragmentDetailJobButtonReceiptOnline.visibility = View.GONE

                                        } else if (payment_status && city_system_payment_id.length >0) {
                                            // Заказ оплачен

                                            binding.masterFragmentDetailJobConstraintPay.visibility = View.VISIBLE
                                            // A paid record that has a citySystemPaymentID swaps
                                            // the pay button for the receipt button.
                                            binding.masterFragmentDetailJobButtonPay.visibility = View.GONE
                                            binding.masterFragmentDetailJobButtonReceiptOnline.visibility = View.VISIBLE

                                        } else {binding.masterFragmentDetailJobConstraintPay.visibility = View.GONE}

                                    }
                                }

                                my_treatment_detail?.run {
                                    // Storing this enables the detail card click handler.
                                    job_Json = my_treatment_detail.toString()
                                    val content = optString("content", "") ?: ""
                                    val unread_messages_count = optInt("unread_messages_count",0)
                                    val available_rate = optBoolean("available_rate",false)
                                    val available_cancel = optBoolean("available_cancel",false)
                                    val my_treatment_detail_events = optJSONArray("events")

                                    // Cancel, rate and chat controls follow the server flags on
                                    // every reload.
                                    if (available_cancel) {binding.masterFragmentDetailJobButtonCancel.visibility=View.VISIBLE}
                                    else binding.masterFragmentDetailJobButtonCancel.visibility=View.GONE
                                    // The number shown is the requested id, not a field from the
                                    // response.
                                    binding.detailJobTextviewJobNumber.text =
                                        "Заявка №${id_job}"
                                    // The chat icon is removed when there are no unread messages,
                                    // and the label always gets the count text.
                                    if (unread_messages_count == 0) {
                                        binding.masterFragmentDetailJobButtonChat.icon = null}
                                    binding.masterFragmentDetailJobButtonChat.text =
                                        Functions_for_views().title_messages_count(unread_messages_count)
                                    binding.masterFragmentDetailJobTextviewContent.text = content
                                    if (available_rate) {binding.masterFragmentDetailJobButtonRate.visibility = View.VISIBLE}
                                    else {binding.masterFragmentDetailJobButtonRate.visibility = View.GONE}

                                    if (my_treatment_detail_events != null) {

                                        val decoder = AdvClass().get_Json_with_for_decode()
                                            val some_data: MutableList<SomeData> = mutableListOf()
                                        // Each outer event group adds one Date header followed by
                                        // its decoded Job_status entries; two days with 2 and 1
                                        // events yield Date, status, status, Date, status.
                                        for (i in 0 until my_treatment_detail_events.length()) {
                                            val item = my_treatment_detail_events.getJSONObject(i)?.run {
                                                some_data.add(
                                                    Date(
                                                        date = optString(
                                                            "date",
                                                            ""
                                                        ) ?: ""
                                                    )
                                                )
                                                optJSONArray( "events")?.run {
                                                    for (i in 0 until length()) {
                                                        val item = getJSONObject(i)
                                                        val item_json = item.toString()
                                                         // Each inner event is decoded with the shared
                                                         // decoder settings from get_Json_with_for_decode.
                                                         some_data.add(decoder.decodeFromString<Job_status>(item_json))
                                                        }
                                                }
                                            }
                                        }
                                        // The flattened list is passed to the adapter only when an
                                        // events array exists.
                                        jobs_adapter.update(some_data)

                                    }
                                }
                            }
                            // The preloader is hidden whether or not the server reported an error.
                            binding.preloaderConstraint.visibility=View.INVISIBLE
                            // Warnings in the payload are checked after the screen has been
                            // updated.
                            AdvClass().warningCheck(json,requireContext())
                        }
                    }
                    else {
                        // A non-2xx response goes to the shared handler instead of being parsed.
                        AdvClass().responseNoSuccessfulFragment(requireActivity(),activity!!.supportFragmentManager)
                    }
                }
            }})
    }

    /**
     * The chosen rating is not used here; the reload shows the new state, including the rate
     * button's visibility.
     */
    override fun onFinishRatingDialog(rating: Int) {

        update()


    }

    /**
     * Reloading after a cancel refreshes the server flags, such as available_cancel.
     */
    override fun onTreatmentCancel() {
        update()
    }
}
