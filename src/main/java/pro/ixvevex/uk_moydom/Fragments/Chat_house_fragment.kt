/*
 * Shows the house chat, reloads it each time the view is created, and sends text, picked files and
 * an optional reply reference. update and send enqueue OkHttp calls whose callbacks run off the
 * main thread, check is_cancel, then move to the UI thread, where the JSON is checked and repaint
 * turns it into Date and Chat_mess rows for the adapter. The reply fields are read once in
 * onCreate, shown by show_reply and emptied by clear_reply after a successful send or the close
 * button. A child Add_file_container_fragment holds the picked files and reports their count back
 * through onFileAdd.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.serialization.decodeFromString

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_chat_house_info
import pro.ixvevex.uk_moydom.ExtClasses.FileAddListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Chat_mess
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Date
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.GenericAdapter
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnFileClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.OnItemClickListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ChatHouseFragmentBinding

/**
 * Чат дома: вкладка Master_activity, чат трансляции собрания (Live_streaming_activity) и обсуждение
 * предложения или сообщения компании (newInstance с кодом формы, id и текстом - они идут в ответ
 * как reply/type, пока пользователь не закроет панель ответа).
 */
class Chat_house_fragment : Fragment(), OnItemClickListener<SomeData>, OnFileClickListener<SomeData>, FileAddListener {

    /**
     * Nullable so the view can be dropped in onDestroyView while the fragment instance itself
     * stays alive.
     */
    private var _binding: ChatHouseFragmentBinding? = null
    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated; send reads its dataList and the add-file button calls it, both
     * only after the view is shown.
     */
    lateinit var addfileFragment: Add_file_container_fragment
    /**
     * Taken from dataAdapter in onCreateView; update and repaint use it.
     */
    private lateinit var chat_adapter: GenericAdapter<SomeData>

    /**
     * True from onDestroyView until the next onCreateView; every network callback and onFileAdd
     * checks it before touching binding.
     */
    var is_cancel = false

    // Обсуждаемая форма: код ("offer" | "notification"), её id и текст
    var reply_type = ""
    var reply_id = ""
    var reply_text = ""

    /**
     * The no-argument form leaves the reply fields empty, so no reply bar is shown.
     */
    companion object {
        fun newInstance() = Chat_house_fragment()

        /**
         * Kept in arguments so the values survive recreation of the fragment; onCreate copies them
         * into the reply fields.
         */
        fun newInstance(formCode: String, id: String, text: String) = Chat_house_fragment().apply {
            arguments = Bundle().apply {
                putString("form_code", formCode)
                putString("id", id)
                putString("text", text)
            }
        }
    }

    /**
     * The reply is read once per instance, so a recreated view does not bring back a reply that
     * was already sent or closed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three fields stay "" and show_reply hides the bar.
        arguments?.let {
            reply_type = it.getString("form_code", "")
            reply_id = it.getString("id", "")
            reply_text = it.getString("text", "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before _binding is cleared so that a callback which checks it sees the cancel before
        // reaching the now-null binding.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatHouseFragmentBinding.inflate(inflater, container, false)
        // The same instance can get a new view, for example when it comes back from the back
        // stack, so the flag is cleared for the new view's requests.
        is_cancel = false

        chat_adapter = dataAdapter
        val layoutManager = LinearLayoutManager(requireContext())
        // The list starts from the bottom, so a short chat sits next to the input field.
        layoutManager.stackFromEnd = true
        binding.chatRecyclerMess.layoutManager = layoutManager
        binding.chatRecyclerMess.adapter = chat_adapter

        // Hidden until onFileAdd reports at least one file.
        binding.chatConstraintAddFiles.visibility = View.GONE
        // The reply fields outlive the view, so a reply that was neither sent nor closed shows
        // again on a recreated view.
        show_reply()

        binding.chatImageviewReplyClose.setOnClickListener {
            clear_reply()
        }

        binding.chatButtonAddFile.setOnClickListener {
            addfileFragment.add_file(binding.chatButtonAddFile)
        }

        binding.chatButtonSend.setOnClickListener {
            send(binding.chatEtMess.text.toString().trim())
        }

        // Правила чата можно открыть снова
        binding.textviewInfo.setOnClickListener {
            show_info()
        }

        // Every new view reloads the whole chat from the server.
        update()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Выбор файлов в режиме чата: сообщает сюда (родитель - FileAddListener) число файлов
        addfileFragment = Add_file_container_fragment.newInstance(flag_chat = true)
        childFragmentManager.beginTransaction().replace(R.id.chat_fragment_add_files, addfileFragment).commit()

        // Правила чата показываются сами один раз: лист сам пишет "finish" в chat_house_save_field
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // A missing value reads as "", so the rules sheet opens until the value "finish" is
        // stored.
        if (prefs.getString(getString(R.string.chat_house_save_field), "") != "finish") {
            show_info()
        }
    }

    fun show_info() {
        Bottom_sheet_chat_house_info.newInstance().show(childFragmentManager, "TAG")
    }

    fun show_reply() {
        // The bar needs both the code and the id; with type "offer", id "7" and text "Ремонт" it
        // shows the label for "offer" followed by ": Ремонт".
        if (reply_id.isNotEmpty() && reply_type.isNotEmpty()) {
            binding.chatTextviewReply.text = Functions_for_views().chat_reply_label(reply_type) + ": " + reply_text
            binding.chatConstraintReply.visibility = View.VISIBLE
        } else {
            binding.chatConstraintReply.visibility = View.GONE
        }
    }

    fun clear_reply() {
        // After this the next send passes empty reply_id and reply_type, so the message goes
        // without a reply.
        reply_type = ""
        reply_id = ""
        reply_text = ""
        show_reply()
    }

    fun update() {
        // The preloader is shown on every update, even over a list that already has messages.
        binding.preloaderConstraint.visibility = View.VISIBLE

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_chat_house()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    AdvClass().responseOnFailureMess(requireActivity(), binding.preloaderConstraint)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulMess(requireActivity(), binding.preloaderConstraint)
                    return
                }
                // The body is read here on the OkHttp thread, before switching to the UI thread.
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    // The view may have been destroyed between posting this block and running it.
                    if (is_cancel) return@runOnUiThread
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                    val jsonObject = JSONObject(body)
                    // repaint runs only when checkErrorMess returns false; warningCheck runs in
                    // both cases.
                    if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                        repaint(jsonObject)
                    }
                    AdvClass().warningCheck(jsonObject, requireContext())
                }
            }
        })
    }

    /**
     * Sends the text and the picked files, with the reply while the reply bar is shown; the answer
     * carries the refreshed chat. Nothing is sent when text and files are both empty.
     */
    fun send(message: String) {
        // toList takes a copy of the picked files at the time of sending.
        val files = addfileFragment.dataList.toList()
        if (message.isEmpty() && files.isEmpty()) return

        // The button stays replaced by the progress bar until failure, an unsuccessful status or
        // the parsed answer switches it back.
        start_stop_send(true)
        // reply_id and reply_type go as they are; with no reply bar shown both are empty strings.
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).send_chat_house_message(message, reply_id, reply_type, files)
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    start_stop_send(false)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    start_stop_send(false)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                    return
                }
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    start_stop_send(false)
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                        // Field, files and reply are cleared only on success; on an error they
                        // stay for another try.
                        binding.chatEtMess.setText("")
                        addfileFragment.clear_files()
                        clear_reply()
                        repaint(jsonObject)
                    }
                    AdvClass().warningCheck(jsonObject, requireContext())
                }
            }
        })
    }

    /**
     * house_chat is an array of Chat_mess, or of days {date, messages: [Chat_mess]} (a Date row then
     * precedes each day). A response without house_chat leaves the list as it is.
     */
    fun repaint(jsonObject: JSONObject) {
        // Example: [{"date":"D","messages":[m1,m2]}, m3] gives the rows Date("D"), m1, m2, m3.
        val chat = jsonObject.optJSONArray("house_chat") ?: return
        val decoder = AdvClass().get_Json_with_for_decode()
        val data_list = mutableListOf<SomeData>()

        for (i in 0 until chat.length()) {
            // Elements that are not objects are skipped.
            val item = chat.optJSONObject(i) ?: continue
            val messages = item.optJSONArray("messages")
            if (messages != null) {
                val date = item.optString("date", "")
                // A day with an empty date gets no Date row, but its messages are still added.
                if (date.isNotEmpty()) data_list.add(Date(date))
                for (j in 0 until messages.length()) {
                    // Unlike the outer loop, getJSONObject throws on an element that is not an
                    // object.
                    data_list.add(decoder.decodeFromString<Chat_mess>(messages.getJSONObject(j).toString()))
                }
            } else {
                data_list.add(decoder.decodeFromString<Chat_mess>(item.toString()))
            }
        }

        // The whole list is replaced each time, not merged with the old rows.
        chat_adapter.update(data_list)
        // Jumps to the newest row; an empty list is not scrolled.
        if (data_list.size > 0) binding.chatRecyclerMess.scrollToPosition(data_list.size - 1)
    }

    fun start_stop_send(turn: Boolean) {
        requireActivity().runOnUiThread {
            // Called from network callbacks, so it does nothing once the view is gone.
            if (is_cancel) return@runOnUiThread
            if (turn) {
                binding.chatProgressbarSend.visibility = View.VISIBLE
                binding.chatButtonSend.visibility = View.INVISIBLE
            } else {
                binding.chatProgressbarSend.visibility = View.INVISIBLE
                binding.chatButtonSend.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The layout id doubles as the view type, so getViewHolder switches on the same ids; any other
     * data type gets card_empty.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Chat_mess -> if (obj.my) R.layout.card_chat_my_mess else R.layout.card_chat_mess
                is Date -> R.layout.card_date_in_center
                else -> R.layout.card_empty
            }
        }

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                R.layout.card_chat_my_mess -> ViewHolderFactory.ChatMyViewHolder(view, this@Chat_house_fragment)
                R.layout.card_chat_mess -> ViewHolderFactory.ChatViewHolder(view, this@Chat_house_fragment)
                R.layout.card_date_in_center -> ViewHolderFactory.DateViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    /**
     * Taps on the message itself do nothing; only onClickItem2 acts.
     */
    override fun onClickItem(data: SomeData) {}

    /**
     * A tap on a message's quote (offer or company message) opens that form over the chat; only
     * inside Master_activity, which holds the master_fragment container.
     */
    override fun onClickItem2(data: SomeData) {
        if (data is Chat_mess && activity is Master_activity) {
            // When notify_target_form gives null for this type and reply, the tap does nothing.
            val fragment = Service_intents().notify_target_form(data.type, data.reply) ?: return
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            // add rather than replace keeps the chat underneath, and back returns to it through
            // the back stack.
            transaction.add(R.id.master_fragment, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onFileClick(data: SomeData) {
        Functions_for_files().fileOpen(data, requireContext())
    }

    override fun onFileDownload(data: SomeData) {
        Functions_for_files().fileDownload(data, requireContext())
    }

    override fun onFileAdd(count: Int) {
        // The child container can report after this view is destroyed, when binding is null.
        if (is_cancel) return
        binding.chatConstraintAddFiles.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
