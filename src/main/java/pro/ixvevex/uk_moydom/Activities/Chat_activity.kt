package pro.ixvevex.uk_moydom.Activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.serialization.decodeFromString

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Chat_functions
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.ExtClasses.FileAddListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Chat_last_activity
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
import pro.ixvevex.uk_moydom.databinding.ChatActivityBinding

/**
 * Чат по одной заявке (extra "id" - id заявки): переписка с исполнителем, отправка текста и файлов,
 * черновик неотправленного текста (Chat_functions). Пока экран открыт, пуш "chat_for_creater"
 * приходит локальной рассылкой "chat_reciver" (MyFirebaseMessagingService) и перечитывает чат.
 */
class Chat_activity : AppCompatActivity(), OnItemClickListener<SomeData>, OnFileClickListener<SomeData>, FileAddListener {

    /**
     * Created in onCreate; the callbacks and adapter methods read it only after that.
     */
    private lateinit var binding: ChatActivityBinding
    lateinit var addfileFragment: Add_file_container_fragment
    private lateinit var chat_adapter: GenericAdapter<SomeData>

    /**
     * Keys both the chat request to the server and the saved draft of this screen.
     */
    var id_chat: String = ""

    /**
     * Set in onDestroy; network callbacks that arrive later do nothing.
     */
    var is_cancel = false

    // Рассылка без данных: просто перечитываем чат
    private val chat_receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            update()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty string, which is then sent and used as the draft key
        // unchanged.
        id_chat = intent.getStringExtra("id") ?: ""

        // Новые сообщения внизу, список прижат к полю ввода
        chat_adapter = dataAdapter
        val layoutManager = LinearLayoutManager(this)
        // A short list sits at the bottom next to the input field instead of hanging from the top.
        layoutManager.stackFromEnd = true
        binding.chatRecyclerMess.layoutManager = layoutManager
        binding.chatRecyclerMess.adapter = chat_adapter

        // Выбор файлов: контейнер в режиме чата (без своей кнопки), сообщает число файлов в onFileAdd
        binding.chatConstraintAddFiles.visibility = View.GONE
        addfileFragment = Add_file_container_fragment.newInstance(flag_chat = true)
        // replace rather than add: after recreation the restored container in
        // chat_fragment_add_files is swapped for the new one, so only the instance held in
        // addfileFragment stays there.
        supportFragmentManager.beginTransaction().replace(R.id.chat_fragment_add_files, addfileFragment).commit()

        // Черновик этого чата, если он был сохранен
        val drafts = Chat_functions(this).get_saves_messages()
        // The draft store may be absent (null) or hold no entry for this chat; in both cases the
        // field stays empty.
        if (drafts != null && drafts.has(id_chat)) {
            binding.chatEtMess.setText(drafts.optString(id_chat, ""))
        }

        binding.chatButtonAddFile.setOnClickListener {
            addfileFragment.add_file(binding.chatButtonAddFile)
        }

        binding.chatButtonSend.setOnClickListener {
            // Trimmed, so text of only spaces counts as empty and is not sent unless files were
            // picked.
            send(binding.chatEtMess.text.toString().trim())
        }

        binding.resultButtonClose.setOnClickListener {
            finish()
        }
    }

    /**
     * The chat is (re)read on every resume, so messages that came while the screen was in the
     * background show up too.
     */
    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so pushes refresh only a visible chat; the
        // update() right after covers anything that came in between.
        LocalBroadcastManager.getInstance(this).registerReceiver(chat_receiver, IntentFilter("chat_reciver"))
        update()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chat_receiver)
        // save_mess ignores an empty text, so an emptied field removes the draft explicitly
        val text = binding.chatEtMess.text.toString()
        if (text.isNotEmpty()) {
            Chat_functions(this).save_mess(text, id_chat)
        } else {
            Chat_functions(this).delete_mess(id_chat)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Callbacks check the flag on the network thread and again inside runOnUiThread, because
        // the screen can close between the two.
        is_cancel = true
    }

    fun update() {
        // Прелоадер только пока список пуст, при обновлении открытого чата не мигаем
        if (chat_adapter.itemCount == 0) binding.preloaderConstraint.visibility = View.VISIBLE

        // Every call starts its own request; when resume and a push overlap, each reply repaints
        // the whole list and the last one to arrive wins.
        WebHttpClient.getInstance(this).newCall(WebService(this).get_chat(id_chat)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    AdvClass().responseOnFailureMess(this@Chat_activity, binding.preloaderConstraint)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Checked before the body is read, so a closed screen does not download it.
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulMess(this@Chat_activity, binding.preloaderConstraint)
                    return
                }
                // Read here, off the UI thread; OkHttp lets the body be read only once.
                val body = response.body?.string().toString()
                runOnUiThread {
                    // The runnable may wait in the queue until after onDestroy.
                    if (is_cancel) return@runOnUiThread
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                    val jsonObject = JSONObject(body)
                    // An error (e.g. no access to this request) closes the chat after OK
                    if (!AdvClass().checkErrorActivity(jsonObject, this@Chat_activity)) {
                        repaint(jsonObject)
                        // Unlike send(), warnings are shown here only when no error was reported.
                        AdvClass().warningCheck(jsonObject, this@Chat_activity)
                    }
                }
            }
        })
    }

    /**
     * Sends the text and the picked files; the reply carries the refreshed chat. Nothing is sent
     * when both are empty.
     */
    fun send(message: String) {
        // Copied at tap time, so the request carries the files picked up to this moment.
        val files = addfileFragment.dataList.toList()
        if (message.isEmpty() && files.isEmpty()) return

        // The send button is hidden until the reply, so the same message cannot be sent twice by
        // repeated taps.
        start_stop_send(true)
        WebHttpClient.getInstance(this).newCall(WebService(this).send_chat_message(id_chat, message, files)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    start_stop_send(false)
                    AdvClass().responseOnFailureMess(this@Chat_activity)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    start_stop_send(false)
                    AdvClass().responseNoSuccessfulMess(this@Chat_activity)
                    return
                }
                val body = response.body?.string().toString()
                runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    // The button comes back whatever the server answered.
                    start_stop_send(false)
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorMess(jsonObject, this@Chat_activity)) {
                        // Отправлено: чистим поле, черновик и файлы
                        binding.chatEtMess.setText("")
                        Chat_functions(this@Chat_activity).delete_mess(id_chat)
                        addfileFragment.clear_files()
                        repaint(jsonObject)
                    }
                    // Runs whether or not checkErrorMess found an error.
                    AdvClass().warningCheck(jsonObject, this@Chat_activity)
                }
            }
        })
    }

    /**
     * get_chat is an array of Chat_mess, or of days {date, messages: [Chat_mess]} (a Date row then
     * precedes each day). get_chat_last_activity (Chat_last_activity) closes the list when it names
     * someone. A response without get_chat leaves the list as it is.
     */
    fun repaint(jsonObject: JSONObject) {
        // Example: two days with 3 and 2 messages give 2 Date rows plus 5 messages, 7 rows; a
        // named last activity makes it 8.
        val chat = jsonObject.optJSONArray("get_chat") ?: return
        val decoder = AdvClass().get_Json_with_for_decode()
        val data_list = mutableListOf<SomeData>()

        for (i in 0 until chat.length()) {
            // Entries that are not objects are skipped.
            val item = chat.optJSONObject(i) ?: continue
            val messages = item.optJSONArray("messages")
            if (messages != null) {
                val date = item.optString("date", "")
                // A day with an empty date adds its messages without a Date row.
                if (date.isNotEmpty()) data_list.add(Date(date))
                for (j in 0 until messages.length()) {
                    data_list.add(decoder.decodeFromString<Chat_mess>(messages.getJSONObject(j).toString()))
                }
            } else {
                data_list.add(decoder.decodeFromString<Chat_mess>(item.toString()))
            }
        }

        val last_activity = jsonObject.optJSONObject("get_chat_last_activity")
        if (last_activity != null) {
            val last = decoder.decodeFromString<Chat_last_activity>(last_activity.toString())
            // An empty name adds no row.
            if (last.name.isNotEmpty()) data_list.add(last)
        }

        // The whole list is replaced on every repaint, never merged.
        chat_adapter.update(data_list)
        // Scrolls to the last row, which is the last-activity row when one was added.
        if (data_list.size > 0) binding.chatRecyclerMess.scrollToPosition(data_list.size - 1)
    }

    /**
     * While a message is being sent the send button gives way to the progress bar.
     */
    fun start_stop_send(turn: Boolean) {
        // Posted to the UI thread because the network callbacks call it from OkHttp threads.
        runOnUiThread {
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
     * getViewHolder switches on the same layout ids that getLayoutId returns, so a new row type
     * needs an entry in both.
     */
    private val dataAdapter = object : GenericAdapter<SomeData>(this) {
        override fun getLayoutId(position: Int, obj: SomeData): Int {
            return when (obj) {
                is Chat_mess -> if (obj.my) R.layout.card_chat_my_mess else R.layout.card_chat_mess
                is Date -> R.layout.card_date_in_center
                is Chat_last_activity -> R.layout.card_chat_last_time
                else -> R.layout.card_empty
            }
        }

        // Any layout id not listed here gets an empty holder.
        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                // Message holders report file taps and quote taps back to this activity.
                R.layout.card_chat_my_mess -> ViewHolderFactory.ChatMyViewHolder(view, this@Chat_activity)
                R.layout.card_chat_mess -> ViewHolderFactory.ChatViewHolder(view, this@Chat_activity)
                R.layout.card_date_in_center -> ViewHolderFactory.DateViewHolder(view)
                R.layout.card_chat_last_time -> ViewHolderFactory.ChatLastActivityViewHolder(view)
                else -> ViewHolderFactory.EmptyViewHolder(view)
            }
        }
    }

    // Сообщения заявки не ссылаются на предложения/уведомления, нажатия на них ничего не делают
    override fun onClickItem(data: SomeData) {}

    override fun onClickItem2(data: SomeData) {}

    override fun onFileClick(data: SomeData) {
        Functions_for_files().fileOpen(data, this)
    }

    override fun onFileDownload(data: SomeData) {
        Functions_for_files().fileDownload(data, this)
    }

    // Блок с выбранными файлами виден, пока файлы есть
    override fun onFileAdd(count: Int) {
        // GONE, not INVISIBLE, so an empty block takes no space above the input field.
        binding.chatConstraintAddFiles.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}
