/*
 * Shows a server-supplied list of notifications for one type, grouped under date headers, and lets
 * the user refresh it, mark all as read, or open one notification. onCreateView wires the adapter,
 * the back arrow, swipe-to-refresh and the "read all" button, then calls update. update and
 * read_all both enqueue an OkHttp call, and each hands a good reply, on the UI thread, to
 * repaint_notifications. That method flattens the JSON into Date and NotificationData rows for the
 * adapter. The fields is_cancel and _binding, both cleared in onDestroyView, stop callbacks that
 * arrive late from touching a view that no longer exists.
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
import kotlinx.serialization.json.Json
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Date
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.NotificationData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.NotificationsListFragmentBinding

class Notifications_list_fragment : Fragment(), OnItemClickListener<SomeData> {

    private var _binding: NotificationsListFragmentBinding? = null
    /**
     * Throws if read while _binding is null, which is why every callback checks is_cancel or
     * _binding before using it.
     */
    private val binding get() = _binding!!
    private lateinit var notifications_adapter: GenericAdapter<SomeData>
    var type: String = ""

    /**
     * Set in onDestroyView and cleared in onCreateView, so replies that arrive while no view
     * exists are ignored.
     */
    var is_cancel: Boolean = false       //Если пользователь сменил активити или фрагмент пока ответ еще не был получен, то не выполняем дальнейшие действия с полученными данными

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = NotificationsListFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // If the arguments exist but lack "type", getString gives null and toString turns it into
        // the text "null", which is then sent as the type.
        if (arguments != null) type = requireArguments().getString("type").toString()

        // dataAdapter is declared lower in the class, but it is a property initializer, so it is
        // already built by the time onCreateView runs.
        notifications_adapter = dataAdapter
        val recyclerView = binding.notificationsListFragmentRecyclerNotifications
        recyclerView.layoutManager = LinearLayoutManager(activity)

        recyclerView.adapter = notifications_adapter

        binding.ivBack.setOnClickListener {
            val ac: AdvClass = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color)
        // A pull-to-refresh reloads the same type; update sees isRefreshing and skips the
        // full-screen preloader.
        binding.swiperefresh.setOnRefreshListener {
            update(type)
        }

        // The list is fetched again each time the view is recreated, for example on return from
        // the detail screen's back stack entry.
        update(type)

        binding.notificationsListFragmentTextviewReadAll.setOnClickListener {
            read_all(type)
        }

        return binding.root
    }

    override fun onClickItem(data: SomeData) {
        // Date header rows also reach this listener and are ignored.
        if (data is NotificationData) {
            val notification_detail_fragment: Fragment = Notification_detail_fragment.newInstance(data.id)
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            // add, not replace, keeps this list fragment alive under the detail; the back stack
            // entry lets Back remove the detail.
            transaction.add(R.id.master_fragment,notification_detail_fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onClickItem2(data: SomeData) {
    }

    fun update(type: String) {
        if (!binding.swiperefresh.isRefreshing) binding.preloaderConstraint.visibility = View.VISIBLE                    // показываем preloader, если в данный момент не работает swipe_refresh

        // OkHttp runs these callbacks on a background thread, so view work must move to the UI
        // thread.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_notifications_list(type)).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {

                // is_cancel is passed along rather than checked here; nothing is done if the
                // fragment is already detached.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {

                // This check runs on the network thread; the view can still be destroyed before
                // the posted block runs, hence the second check inside it.
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    } else {
                        requireActivity().runOnUiThread {
                            if (is_cancel) return@runOnUiThread

                            // The spinner is stopped before parsing, so it also stops when
                            // checkErrorFragment ends the block early.
                            binding.swiperefresh.isRefreshing = false

                            val responseString: String = response.body?.string().toString()
                            val jsonObject: JSONObject = JSONObject(responseString)

                            // A true result means the reply carried an error that AdvClass has
                            // already handled, so the list is left as it was.
                            if (AdvClass().checkErrorFragment(jsonObject, requireContext(),activity!!.supportFragmentManager)) return@runOnUiThread

                            repaint_notifications(jsonObject)
                        }
                    }
                }
            }
        })
    }

    /**
     * The reply is passed to repaint_notifications, so it is read as the same "my_notifications"
     * structure that update receives.
     */
    fun read_all(type: String) {
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).read_all_notifications(type)).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {

                if (!is_cancel) {
                    // The preloader view is passed so the helper can deal with the overlay that
                    // was shown above.
                    AdvClass().responseOnFailureMess(requireActivity(), binding.preloaderConstraint)
                }
            }

            override fun onResponse(call: Call, response: Response) {

                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulMess(requireActivity(), binding.preloaderConstraint)
                    } else {
                        requireActivity().runOnUiThread {
                            // This block guards on _binding rather than is_cancel; onDestroyView
                            // clears both together, so each catches a destroyed view.
                            if (_binding == null) return@runOnUiThread

                            binding.swiperefresh.isRefreshing = false

                            val responseString: String = response.body?.string().toString()
                            val jsonObject: JSONObject = JSONObject(responseString)

                            if (AdvClass().checkErrorFragment(jsonObject, requireContext(),activity!!.supportFragmentManager)) return@runOnUiThread

                            repaint_notifications(jsonObject)
                        }
                    }
                }
            }
        })
    }

    /**
     * The fragment passes itself as the click listener, which routes row taps to onClickItem.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {

        // - функция получения id layout для view Holder

        override fun getLayoutId(position: Int, obj: SomeData): Int {
            // The returned layout id also serves as the view type. For example, NotificationData
            // with is_read false or null gets card_notification_not_read.
            return when (obj) {
                is NotificationData -> {
                    if (obj.is_read == true)
                        R.layout.card_notification_read
                    else
                        R.layout.card_notification_not_read
                }
                is Date -> R.layout.card_notifications_date
                else -> R.layout.card_empty                                          // Пустой ViewHolder
            }
        }

        // - функция получения viewHolder по id layout

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            // Each layout id returned by getLayoutId must appear here, or the row falls through to
            // EmptyViewHolder.
            return when (viewType) {
                R.layout.card_notification_not_read -> ViewHolderFactory.NotificationNotReadViewHolder(view)
                R.layout.card_notification_read -> ViewHolderFactory.NotificationReadViewHolder(view)
                R.layout.card_notifications_date -> ViewHolderFactory.DateViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)                                       // Пустой ViewHolder
            }
        }
    }

    // - Функция перерисовки списка уведомлений

    @Throws(JSONException::class)
    fun repaint_notifications(jsonObject: JSONObject) {

        // A missing "my_notifications" array skips the rebuild, so the old rows stay, but the
        // preloader below is still hidden.
        val filters_data: JSONArray? = jsonObject.optJSONArray("my_notifications")

        filters_data?.apply {

            // The list is built fresh on each repaint and then replaces the adapter's contents as
            // a whole.
            val data_list = mutableListOf<SomeData>()
            data_list.clear()

            val json: Json = AdvClass().get_Json_with_for_decode()

            // Each element is one day group.
            // [{date:"A",notifications:[n1,n2]},{date:"B",notifications:[n3]}] becomes [Date A,
            // n1, n2, Date B, n3].
            for (i in 0 until this.length()) {

                val this_date: JSONObject = this.getJSONObject(i)

                // With null as the fallback, a group without "date" adds no header and its
                // notifications join the rows above it.
                val date_string : String? = this_date.optString("date",null)
                date_string?.let {
                    val date: Date = Date(date_string)
                    data_list.add(date)
                }

                val all_meters: JSONArray? = this_date.optJSONArray("notifications")

                all_meters?.let{
                    for (i1 in 0 until all_meters.length()) {

                        val this_notification: JSONObject = all_meters.getJSONObject(i1)
                        val format = json
                        // Each notification object is turned back into text and decoded with the
                        // shared Json settings from AdvClass; a decode failure throws out of this
                        // method.
                        val notification_data: NotificationData = format.decodeFromString<NotificationData>(this_notification.toString())

                        data_list.add(notification_data)
                    }
                }

            }

            notifications_adapter.update(data_list)
        }

        // This runs whether or not the array was present, so the overlay never stays on after a
        // parsed reply.
        binding.preloaderConstraint.visibility = View.INVISIBLE

        // Warnings in the reply are checked only after the list has been drawn.
        AdvClass().warningCheck(jsonObject, requireContext())
    }

    companion object {
        /**
         * The "type" key must match the one that onCreateView reads back from the arguments.
         */
        fun newInstance(type: String): Notifications_list_fragment {
            val fragment = Notifications_list_fragment()
            val args = Bundle()
            args.putString("type", type)
            fragment.arguments = args
            return fragment
        }
    }

}
