/*
 * Exercises the house chat tab on the stub server: loading with day separators, sending text,
 * sending a picked file, the chat rules sheet shown by itself only on the first visit, and
 * replying to a company notification. Tests log in through App_test.logged_in and switch tabs
 * through the bottom navigation. They use opened, sheet, row_texts and find_recycler from the
 * Jobs_chat_steps base to wait for fragments and read lists. What was sent is checked in
 * server.state.house_chat, whose last entry holds the text, user, house, attached file ids and
 * reply fields.
 */
package pro.ixvevex.uk_moydom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_chat_house_info
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Notifications_list_fragment

// Чат дома: вкладка чата, загрузка с датами, сообщение, файл, ответ на сообщение компании, правила один раз
@RunWith(RobolectricTestRunner::class)
class Chat_house_test : Jobs_chat_steps() {

    /**
     * Setting selectedItemId goes through the navigation's selection listener as a tap would. The
     * fragment is returned only once its preloader is hidden, so its list already holds the
     * server's messages.
     */
    fun chat_tab(m: Master_activity): Chat_house_fragment {
        m.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_chat
        val chat = opened<Chat_house_fragment>(m)
        wait_until { loaded(chat) }
        return chat
    }

    /**
     * Sets the text and presses send; waiting for the result is left to the caller, so the
     * empty-message test can check that nothing was sent.
     */
    fun send(chat: Chat_house_fragment, text: String) {
        chat.v<EditText>(R.id.chat_et_mess).setText(text)
        chat.v<View>(R.id.chat_button_send).performClick()
    }

    @Test
    fun chat_tab_loads_sends_message_and_file_and_shows_rules_once() {
        val m = logged_in()
        opened<Master_main_fragment>(m)
        val chat = chat_tab(m)
        val list = chat.v<RecyclerView>(R.id.chat_recycler_mess)
        row(list, "Соседи, кто знает, когда покрасят перила")
        println("House chat shows: " + row_texts(list))
        // The first row of the list must be a date row alone, 02.06.2025, which comes before that
        // day's messages.
        assertEquals(listOf("02.06.2025"), row_texts(list).first())          // строка-дата перед сообщениями дня
        // первый визит: правила чата показаны и отмечены
        val rules = sheet<Bottom_sheet_chat_house_info>(chat.childFragmentManager)
        // Confirming the rules closes the sheet; removing it is not immediate, so the test waits
        // until it is no longer added.
        rules.requireView().findViewById<View>(R.id.button_info_ok).performClick()
        wait_until { !rules.isAdded }

        send(chat, "Вечером будет собрание во дворе")
        row(list, "Вечером будет собрание во дворе")
        val stored = server.state.house_chat.last()
        assertEquals("Вечером будет собрание во дворе", stored.message)
        // The server stores the message under user 1 and house h1, those of the default logged-in
        // account, and the input field is cleared after sending.
        assertEquals(1, stored.user_id)
        assertEquals("h1", stored.house_id)
        assertEquals("", chat.v<EditText>(R.id.chat_et_mess).text.toString())

        // файл без текста
        val file = pick_document(m, chat.v(R.id.chat_button_add_file), "schema_dvora.pdf", "%PDF-1.1 схема двора")
        // Picking a file shows the attachments panel. Send is pressed with empty text and still
        // sends, because a file is attached.
        wait_until { chat.v<View>(R.id.chat_constraint_add_files).visibility == View.VISIBLE }
        chat.v<View>(R.id.chat_button_send).performClick()
        wait_until { server.state.house_chat.last().files.isNotEmpty() }
        val with_file = server.state.house_chat.last()
        assertEquals("", with_file.message)
        // The stored message keeps one file id. The server's bytes for that id must equal the text
        // written to the picked file, so the upload carried the content unchanged.
        assertEquals(file.readText(), String(server.state.files.getValue(with_file.files.single()).bytes))
        row(list, "schema_dvora.pdf")
        assertEquals(View.GONE, chat.v<View>(R.id.chat_constraint_add_files).visibility)

        // повторный визит: правила больше не показываются сами
        m.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_main
        opened<Master_main_fragment>(m)
        val again = chat_tab(m)
        row(again.v(R.id.chat_recycler_mess), "schema_dvora.pdf")
        frame()
        assertTrue(again.childFragmentManager.fragments.none { it is Bottom_sheet_chat_house_info })
        // а по "Правила чата" открываются
        again.v<View>(R.id.textview_info).performClick()
        sheet<Bottom_sheet_chat_house_info>(again.childFragmentManager)
    }

    @Test
    fun empty_message_is_not_sent() {
        val m = logged_in()
        val chat = chat_tab(m)
        val before = server.state.house_chat.size
        // Three spaces count as an empty message: the send button stays visible and the server's
        // number of chat messages does not change.
        send(chat, "   ")
        frame()
        assertEquals(View.VISIBLE, chat.v<View>(R.id.chat_button_send).visibility)
        assertEquals(before, server.state.house_chat.size)
    }

    @Test
    fun notification_discussion_replies_once_and_close_drops_reply() {
        val m = logged_in()
        val home = opened<Master_main_fragment>(m)
        wait_until { loaded(home) }
        // сообщения от компании → "Отключение горячей воды" → обсудить в чате дома
        home.v<View>(R.id.master_main_button_uk_notifications).performClick()
        val notes = opened<Notifications_list_fragment>(m)
        wait_until { loaded(notes) }
        row(find_recycler(notes.requireView()), "Отключение горячей воды").performClick()
        val detail = opened<Notification_detail_fragment>(m)
        wait_until { loaded(detail) }
        detail.v<View>(R.id.notification_detail_button_chat).performClick()
        val chat = opened<Chat_house_fragment>(m)
        wait_until { loaded(chat) }
        // Opening the chat from a notification's discuss button shows the reply panel, quoting the
        // notification under the prefix "Сообщение от компании: ".
        assertEquals(View.VISIBLE, chat.v<View>(R.id.chat_constraint_reply).visibility)
        assertTrue(texts(chat.v<View>(R.id.chat_textview_reply)).single().startsWith("Сообщение от компании: "))

        send(chat, "А холодную воду тоже отключат?")
        wait_until { server.state.house_chat.last().message == "А холодную воду тоже отключат?" }
        val reply = server.state.house_chat.last()
        // A reply to a notification stores the notification's id, n2, in reply and "notification"
        // in type.
        assertEquals("n2", reply.reply)
        assertEquals("notification", reply.type)
        // ответ показан с цитатой, панель ответа закрыта: следующее сообщение - без ответа
        val quoted = row(chat.v(R.id.chat_recycler_mess), "А холодную воду тоже отключат?")
        // The sent row carries the quoted notification's theme, and the reply panel is hidden
        // after sending.
        assertTrue(texts(quoted).contains("Отключение горячей воды"))
        assertEquals(View.GONE, chat.v<View>(R.id.chat_constraint_reply).visibility)
        send(chat, "Спасибо")
        wait_until { server.state.house_chat.last().message == "Спасибо" }
        // The reply is used only once: the next message goes with an empty reply.
        assertEquals("", server.state.house_chat.last().reply)

        // цитата ведёт к сообщению компании; снова "обсудить", но панель ответа закрыта крестиком - ответ не уходит
        row(chat.v(R.id.chat_recycler_mess), "А холодную воду тоже отключат?").findViewById<View>(R.id.card_chat_mess_constraint_reply).performClick()
        val detail2 = opened<Notification_detail_fragment>(m)
        wait_until { loaded(detail2) }
        assertEquals("Отключение горячей воды", detail2.v<TextView>(R.id.notification_detail_theme).text.toString())
        detail2.v<View>(R.id.notification_detail_button_chat).performClick()
        val chat2 = opened<Chat_house_fragment>(m)
        wait_until { loaded(chat2) }
        // Closing the reply panel with its cross drops the reply, so the next message is stored
        // with an empty type and its row shows no company quote.
        chat2.v<View>(R.id.chat_imageview_reply_close).performClick()
        assertEquals(View.GONE, chat2.v<View>(R.id.chat_constraint_reply).visibility)
        send(chat2, "Без цитаты")
        wait_until { server.state.house_chat.last().message == "Без цитаты" }
        assertEquals("", server.state.house_chat.last().type)
        assertFalse(texts(row(chat2.v(R.id.chat_recycler_mess), "Без цитаты")).contains("Сообщение от компании"))
    }
}
