/*
 * Shows the main dashboard screen for the Master activity and fills it from one dashboard request
 * to the server. Calling update() sends the request through WebHttpClient and gets its answer on
 * an OkHttp callback. The answer is parsed on the UI thread and fills the header, the notification
 * counters, the payment and meters cards, a horizontal banner list and a three-column grid of the
 * first three services. Taps on tiles add other fragments on top of this one in
 * R.id.master_fragment and put them on the back stack. The view-lifetime flag is_cancel and the
 * _binding null check stop late answers from touching a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_apartment_list
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.BannerData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Service_icon_data
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MasterMainFragmentBinding

/**
 * Acts as the item-click listener for both adapters and as the listener the apartment bottom sheet
 * calls after an apartment is chosen.
 */
class Master_main_fragment : Fragment(),  OnItemClickListener<SomeData>,
    Bottom_sheet_apartment_list.OnApartmentSetListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: MasterMainFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so anything that can run after the view is destroyed
     * must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Set false when a view is created and true when it is destroyed; the network callbacks read
     * it to drop answers that arrive after the view is gone.
     */
    var is_cancel = false
    /**
     * Keeps the whole "services" JSON array text from the last successful load; it stays empty
     * until then, so the all-services button does nothing before the first load.
     */
    var services_string = ""

    /**
     * Assigned in onCreateView from dataAdapter and dataServiceAdapter, and read by update() to
     * push new lists.
     */
    private lateinit var banner_adapter : GenericAdapter<SomeData>
    private lateinit var service_adapter : GenericAdapter<SomeData>

    /**
     * Passes the fragment itself (an OnItemClickListener) to the adapter, so banner taps can reach
     * onClickItem.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        // Returns a layout id per item, and getViewHolder below matches on those same ids, so the
        // layout id serves as the view type; anything that is not BannerData gets the empty card.
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is BannerData -> {
                    R.layout.card_banner
                }
                else -> {
                    (R.layout.card_empty)
                }
            }
        }

        // Maps a view type back to its holder; it must list every layout id that getLayoutId can
        // return, or that type falls through to EmptyViewHolder.
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_banner -> {
                    ViewHolderFactory.BannerViewHolder(view)
                }
                else -> {
                    ViewHolderFactory.EmptyViewHolder(view)
                }
            }
        }
    }

    /**
     * Same scheme as dataAdapter, but for the services grid: Service_icon_data gets
     * card_service_icon and anything else gets the empty card.
     */
    private val dataServiceAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Service_icon_data -> {
                    R.layout.card_service_icon
                }
                else -> {
                    (R.layout.card_empty)
                }
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_service_icon -> {
                    ViewHolderFactory.ServiceIconViewHolder(view)
                }

                else -> {
                    ViewHolderFactory.EmptyViewHolder(view)
                }
            }
        }
    }

    companion object {
        fun newInstance() = Master_main_fragment()
    }

    /**
     * Marks the view as gone before the binding is cleared, so any callback still in flight sees
     * is_cancel and skips its UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Calls update_badges on the host only when more than one back-stack entry exists; the
        // cast assumes the host is Master_activity.
        if( requireActivity().supportFragmentManager.backStackEntryCount > 1)
            (activity as Master_activity).update_badges()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resets is_cancel because the same fragment instance can get a new view after an earlier
        // onDestroyView set it to true.
        _binding = MasterMainFragmentBinding.inflate(inflater, container, false)
        is_cancel = false


        // The lateinit fields point at the same adapter objects on every view creation, so the
        // lists survive only as long as those objects do.
        banner_adapter = dataAdapter
        service_adapter = dataServiceAdapter

        binding.masterMainRecycleviewBanners.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = banner_adapter
        }
        binding.masterMainRecycleviewServices.apply {
            // Three columns, which matches update() putting at most three service icons on the
            // main screen.
            layoutManager = GridLayoutManager(activity, 3 )
            adapter = service_adapter
        }

        // Starts the first load right away; with the swipe indicator idle, this shows the
        // full-screen preloader.
        update()

        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color)
        // A pull-to-refresh sets isRefreshing before update() runs, so update() leaves the
        // preloader hidden and only the swipe spinner is shown.
        binding.swiperefresh.setOnRefreshListener {
            update()
        }

        binding.masterMainConstraintUserApartment.setOnClickListener() { show_apartments_list() }


        // Uses add rather than replace, so this fragment stays underneath; popping the "profile"
        // entry brings it back without recreating its view.
        binding.masterMainTopPhoto.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                var secondFragment = Profile_fragment.newInstance()
                add(R.id.master_fragment, secondFragment)
                show(secondFragment)
                addToBackStack( "profile")
                commit()
            }
        }

        // Opens the same profile screen as tapping the photo.
        binding.masterMainUserName.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                    var secondFragment = Profile_fragment.newInstance()
                    add(R.id.master_fragment, secondFragment)
                    show(secondFragment)
                    addToBackStack( "profile")
                    commit()
                }
        }

        binding.masterMainButtonAllServices.setOnClickListener() {
            // Opens the full service list only after a load has stored the services array, and
            // hands it over as a JSON string.
            if( services_string.length > 0 ) {
                activity?.supportFragmentManager?.beginTransaction()!!
                    .apply {
                        var secondFragment = Services_all_fragment.newInstance(services_string)
                        add(R.id.master_fragment, secondFragment)
                        show(secondFragment)
                        addToBackStack( "all_services")
                        commit()
                    }
            }
        }

        binding.masterMainTopNotificationImage.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                    // The same notifications list fragment is opened with "private" here and with
                    // "public" from the button below.
                    var secondFragment = Notifications_list_fragment.newInstance("private")
                    add(R.id.master_fragment, secondFragment)
                    show(secondFragment)
                    addToBackStack( "private_notifications")
                    commit()
                }
        }

        binding.masterMainButtonUkNotifications.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                    var secondFragment = Notifications_list_fragment.newInstance("public")
                    add(R.id.master_fragment, secondFragment)
                    show(secondFragment)
                    addToBackStack( "public_notifications")
                    commit()
                }
        }

        binding.masterMainConstraintPayment.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                    var secondFragment = Payment_fragment.newInstance()
                    add(R.id.master_fragment, secondFragment)
                    show(secondFragment)
                    addToBackStack( "payments")
                    commit()
                }
        }

        binding.masterMainConstraintPribor.setOnClickListener() {
            activity?.supportFragmentManager?.beginTransaction()!!
                .apply {
                    var secondFragment = Meters_fragment.newInstance()
                    add(R.id.master_fragment, secondFragment)
                    show(secondFragment)
                    addToBackStack( "meters")
                    commit()
                }
        }

        return binding.root
    }

    /**
     * Banner taps are handled by URL or action routing; service-icon taps are handled by a fixed
     * action name.
     */
    override fun onClickItem(data: SomeData) {

        if( data is BannerData ) {
            // A banner action that passes the URL check is opened in a browser; because the next
            // check only asks for a non-empty action, that same action also goes through the
            // fragment and activity routing.
            if (Functions_valid().isValidUrl(data.action)) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.action))
                requireContext().startActivity(browserIntent)
            }
            if (data.action != "") {
                // Service_intents first tries to turn the action into a fragment; when it returns
                // null, the code asks it for an activity intent instead.
                var frag = Service_intents().notify_target_form(data.action, "")
                if (frag != null) {
                    activity?.supportFragmentManager?.beginTransaction()!!
                        .apply {
                            add(R.id.master_fragment, frag)
                            addToBackStack("from_banner")
                            commit()
                        }
                } else {
                    // Builds the intent once for the null check and again for startActivity; when
                    // both lookups return null, the tap does nothing.
                    if ((Service_intents().notify_target_form_activity(
                            data.action, "",
                            requireContext()
                        )) != null
                    )
                        startActivity(
                            Service_intents().notify_target_form_activity(
                                data.action, "",
                                requireContext()
                            )
                        )
                }
            }
        }
        else
            if( data is Service_icon_data ) {
                // The "notification" action and any action not listed here do nothing; "barrier"
                // also gets the fragment itself along with the fragment manager.
                when (data.action) {
                    "barrier" -> Service_intents().barrier_open(this, requireActivity().supportFragmentManager)
                    "cleaning" -> Service_intents().cleaning_open(requireActivity().supportFragmentManager)
                    "notification" -> ""
                    "video" -> Service_intents().video_open(requireActivity().supportFragmentManager)
                    "offer" -> Service_intents().offers(requireActivity().supportFragmentManager)
                    "vote" -> Service_intents().votes(requireActivity().supportFragmentManager)
                    "poll" -> Service_intents().polls(requireActivity().supportFragmentManager)
                }
            }
    }

    override fun onClickItem2(data: SomeData) {
    }

    /**
     * Loads the whole dashboard and redraws every section; pull-to-refresh, the apartment change
     * and the first view creation all call it.
     */
    fun update() {
        // Shows the preloader only when no swipe spinner is running, so the user never sees two
        // loading indicators at once.
        if( !binding.swiperefresh.isRefreshing )
            binding.preloaderConstraint.visibility = View.VISIBLE
        // The request is enqueued, so both callbacks below run on an OkHttp worker thread, not on
        // the UI thread.
        WebHttpClient.getInstance(requireContext()).newCall( WebService(requireContext()).get_dashboard_info() ).enqueue( object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Returns quietly when the fragment is no longer attached; otherwise error
                // handling is left to AdvClass, which is also given is_cancel.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel )
            }
            override fun onResponse(call: Call, response: Response) {
                // Drops the answer when the view has already been destroyed.
                if( is_cancel ) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment( requireActivity(), activity!!.supportFragmentManager )
                    return
                }
                // View updates must run on the UI thread; the runnable checks _binding again
                // because the view can be destroyed between posting the runnable and running it.
                requireActivity().runOnUiThread {
                    if( _binding == null ) return@runOnUiThread
                    binding.swiperefresh.isRefreshing = false
                    // The body is read and parsed as one JSON object; an empty body becomes the
                    // string "null", which is not a valid JSON object.
                    val jObject = JSONObject(  response.body?.string().toString() )
                    // The screen is filled only when checkErrorFragment returns false; the
                    // preloader is hidden and warningCheck runs in both cases.
                    if( !AdvClass().checkErrorFragment(jObject, requireContext(), activity!!.supportFragmentManager)  ) {

                        val customer = jObject.optJSONObject("customer_dashboard")
                        val my_profile: JSONObject = jObject.optJSONObject("my_profile")

                        var user_name : String = my_profile.optString("short_name", "") ?: ""
                        var apartment_address : String = my_profile.optString("address", "") ?: ""
                        var icon_string = my_profile.optString("photo", "")

                        binding.masterMainUserName.text = user_name
                        binding.masterMainUserApartment.text = apartment_address
                        // The photo is loaded only for a string that passes the URL check;
                        // otherwise the current image stays as it is.
                        if ( Functions_valid().isValidUrl( icon_string ) )
                            Picasso.get().load(icon_string).placeholder(R.drawable.image_no_photo).into(binding.masterMainTopPhoto)

                        // When "notifications" is present, its count sets the button title, and a
                        // count of 0 also removes the button icon.
                        val notifications = customer.optJSONObject("notifications")
                        if (notifications != null) {
                            val count = notifications?.optInt("count", 0)
                            binding.masterMainButtonUkNotifications.text = Functions_for_views().title_notifications_uk_count( count!! )
                            if( count == 0 )
                                binding.masterMainButtonUkNotifications.icon =  null
                        }

                        // The personal badge is shown only for a count above zero and is capped in
                        // text: for example, 7 shows "7" and 150 shows "99+".
                        val my_new_notifications = jObject?.optInt("my_new_notifications", 0)
                        if (my_new_notifications!! > 0) {
                            binding.masterMainTopTextviewNewNotifications.visibility =
                                View.VISIBLE
                            if (my_new_notifications!! < 100)
                                binding.masterMainTopTextviewNewNotifications.text =
                                    my_new_notifications.toString()
                            else
                                binding.masterMainTopTextviewNewNotifications.text = "99+"
                        } else
                            binding.masterMainTopTextviewNewNotifications.visibility = View.INVISIBLE

                        // The server's "date" is shown when present; otherwise today's date is
                        // formatted as "dd MMMM" in the device locale.
                        val cal = Calendar.getInstance()
                        val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
                        val today = dateFormat.format(cal.getTime())
                        var date = customer.optString("date", today)
                        binding.masterMainTextviewToday.text = date


                        // Only the "payment" and "meters" entries are handled; each one makes its
                        // own card visible and fills it.
                        val array_menu_items = customer.optJSONArray("menu_items")

                        if (array_menu_items != null) {
                            for (i in 0 until array_menu_items.length()) {
                                val entry = array_menu_items.getJSONObject(i)
                                val action: String = entry.optString("action", "")
                                if( action == "payment") {
                                    binding.masterMainConstraintPayment.visibility = View.VISIBLE
                                    val title_item: String = entry.optString("name", "")
                                    val description: String = entry.optString("description", "")
                                    var arrear: String = entry.optString("arrear", "")
                                    var arrear_kop: String

                                    // Split the amount into rubles and kopecks at the decimal separator
                                    var pos = maxOf(arrear.indexOf(","), arrear.indexOf("."))
                                    // The separator position is the larger of the two indexOf
                                    // results, so whichever of "," or "." is present wins. For
                                    // example, "1234" gives "1234" and ",00 ₽", "1234.5" gives
                                    // "1234" and ",50 ₽", and "1,234.56" splits at the dot into
                                    // "1,234" and ",56 ₽".
                                    if (pos == -1)
                                        arrear_kop = ",00 ₽"
                                    else {
                                        var arrear_str = arrear
                                        arrear = arrear_str.substring(0, pos)
                                        arrear_kop = arrear_str.substring(pos + 1, arrear_str.length)
                                        // Pads a single kopeck digit to two, so ".5" is shown as
                                        // 50 kopecks rather than 5.
                                        if (arrear_kop.length == 1)
                                            arrear_kop = arrear_kop + "0"
                                        arrear_kop = "," + arrear_kop + " ₽"
                                    }

                                    binding.masterMainTextviewTitlePayment.text = title_item
                                    binding.masterMainTextviewDescriptionPayment.text = description
                                    binding.masterMainTextviewPaymentSummRur.text = arrear
                                    binding.masterMainTextviewPaymentSummKoop.text = arrear_kop
                                }
                                else if( action == "meters" ) {
                                    binding.masterMainConstraintPribor.visibility = View.VISIBLE

                                    val title_item: String = entry.optString("name", "")
                                    val description: String = entry.optString("description", "")

                                    binding.masterMainTextviewTitlePribor.text = title_item
                                    binding.masterMainTextviewDescriptionPribor.text = description

                                    // Hide the previous load's icons; the answer lists the ones to show.
                                    binding.masterMainImageviewPriborIconWater.visibility = View.GONE
                                    binding.masterMainImageviewPriborIconGas.visibility = View.GONE
                                    binding.masterMainImageviewPriborIconTemerature.visibility = View.GONE
                                    binding.masterMainImageviewPriborIconElectro.visibility = View.GONE
                                    // With no "expected" object or no "indications" array, all
                                    // four meter icons stay hidden.
                                    var expected = entry.optJSONObject("expected")

                                    if( expected != null) {
                                        var array = expected?.optJSONArray("indications")
                                        if (array != null) {
                                            for (i in 0 until array.length()) {
                                                val indication = array.getJSONObject(i)
                                                val type: String = indication.optString("type", "")
                                                // A missing "expected" flag counts as true, so for
                                                // example
                                                // [{"type":"gas"},{"type":"water","expected":false}]
                                                // shows only the gas icon.
                                                val expected_bool: Boolean =
                                                    indication.optBoolean("expected", true)
                                                if (expected_bool == true && type != null) {
                                                    // Unknown meter types are ignored.
                                                    when (type) {
                                                        "water" ->
                                                            binding.masterMainImageviewPriborIconWater.visibility =
                                                                View.VISIBLE
                                                        "gas" ->
                                                            binding.masterMainImageviewPriborIconGas.visibility =
                                                                View.VISIBLE
                                                        "heat" ->
                                                            binding.masterMainImageviewPriborIconTemerature.visibility =
                                                                View.VISIBLE
                                                        "electricity" ->
                                                            binding.masterMainImageviewPriborIconElectro.visibility =
                                                                View.VISIBLE
                                                    }

                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // The banner list is replaced only when the answer has a "banners" array;
                        // otherwise the banners from the previous load stay.
                        val json_banner = customer.optJSONArray("banners")
                        if (json_banner != null) {
                            val banner_list = mutableListOf<SomeData>()
                            banner_list.clear()

                            // Each banner object is turned back into text and decoded into
                            // BannerData with the serialization format from AdvClass, so a banner
                            // that fails to decode throws inside this UI runnable.
                            val json = AdvClass().get_Json_with_for_decode()
                            for (i in 0 until json_banner.length()) {
                                var str = json_banner.getJSONObject(i).toString()
                                val sensor: BannerData = json.decodeFromString(str)
                                banner_list.add(sensor)
                            }
                            banner_adapter.update(list = banner_list)
                        }

                        val json_services = customer.optJSONArray("services")
                        if (json_services != null) {
                            // Stores the full array for the all-services screen before cutting it
                            // down below.
                            services_string = json_services.toString()
                            val services_list = mutableListOf<SomeData>()
                            services_list.clear()

                            for (i in 0 until json_services.length()) {
                                // Only the first three services become icons, which fills the
                                // three-column grid once; for example, five services give three
                                // icons.
                                if (i < 3) {
                                    val json = json_services.getJSONObject(i)
                                    var name_service = json.optString("name", "")
                                    var action_service = json.optString("action", "")
                                    services_list.add(
                                        Service_icon_data(
                                            name_service,
                                            action_service
                                        )
                                    )
                                }
                            }
                            service_adapter.update(list = services_list)
                        }
                    }
                    // Runs whether or not checkErrorFragment reported an error, so the preloader
                    // never stays on after an answer has been parsed.
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                    AdvClass().warningCheck(jObject, requireContext())

                }
            }
        } )
    }

    private fun show_apartments_list() {

        val bsd = Bottom_sheet_apartment_list .Companion.newInstance()
        // Registers this fragment as the sheet's target with request code 301, so the sheet can
        // reach this fragment through OnApartmentSetListener.
        bsd.setTargetFragment(this, 301)
        bsd.show(requireActivity().supportFragmentManager, "TAG")
    }

    /**
     * Turns on the swipe spinner first, so update() skips the full-screen preloader while the data
     * for the new apartment loads.
     */
    override fun OnApartmentSetDialog() {
        binding.swiperefresh.isRefreshing = true
        update()
    }

}
