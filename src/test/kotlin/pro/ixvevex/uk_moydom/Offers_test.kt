/*
 * Robolectric tests of residents' offers. They cover the feed with its counts, the detail card
 * with attached files, a like given only once, and discussion in the house chat with a reply
 * quote. They also cover the user's own offers split into active and archive, creating an offer
 * with a file, and a blank offer refused by the server. The class extends Jobs_chat_steps, whose
 * helpers such as opened, open_service, v, pick_document and find_recycler drive navigation, while
 * feed reaches the list from the home screen. Each test checks the views and then
 * server.state.offers, house_chat or files to see what the app sent.
 */
package pro.ixvevex.uk_moydom

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_list_fragment
import stubserver.Offer

// Предложения жителей: лента, карточка (файлы, поддержать один раз, обсудить), мои предложения, новое предложение
@RunWith(RobolectricTestRunner::class)
class Offers_test : Jobs_chat_steps() {

    /**
     * Opens the feed from the home screen's services and returns it once loaded; the returned
     * instance is the one the back button must come back to.
     */
    fun feed(m: Master_activity): Offer_fragment {
        opened<Master_main_fragment>(m)
        open_service(m, "Предложения")
        val feed = opened<Offer_fragment>(m)
        wait_until { loaded(feed) }
        return feed
    }

    @Test
    fun feed_detail_like_once_and_discuss() {
        val m = logged_in()
        val feed = feed(m)
        val list = feed.v<RecyclerView>(R.id.offer_list_fragment_recycler_offers)
        row(list, "Установить велопарковку у первого подъезда")
        // Prints the visible non-blank texts to the test output.
        println("Offer feed shows: " + texts(feed.requireView()).filter { it.isNotBlank() })
        // The title counts all offers, and the badge counts the user's own.
        assertEquals("Все (2)", feed.v<TextView>(R.id.offer_textview_title_all_offers).text.toString())
        assertEquals("1", feed.v<TextView>(R.id.offer_textview_my_offers_badge).text.toString())
        // The row shows the author, the date and a like count of 0.
        assertTrue(texts(row(list, "Установить велопарковку")).containsAll(listOf("Петрова Анна", "15.05.2025", "0")))

        row(list, "Установить велопарковку у первого подъезда").performClick()
        val detail = opened<Offer_detail_fragment>(m)
        wait_until { loaded(detail) }
        println("Offer detail shows: " + texts(detail.requireView()).filter { it.isNotBlank() })
        assertEquals("Петрова Анна", detail.v<TextView>(R.id.offer_detail_textview_author_name).text.toString())
        // The attached file is listed inside the detail's files view.
        row(find_recycler(detail.v(R.id.offer_detail_fragment_files)), "bike_parking.jpg")
        val like = detail.v<TextView>(R.id.offer_detail_button_like)
        assertEquals("Поддержать", like.text.toString())
        like.performClick()
        wait_until { like.text.toString() == "Вы поддержали" }
        // The server records the like once, as the id 1 of the logged-in user.
        assertEquals(listOf(1), server.state.offers.first { it.id == 601 }.likes)
        assertFalse(like.isClickable)                                 // второй раз не нажать

        // назад в ленту, обновить: у предложения один голос; карточка снова - "Вы поддержали"
        detail.v<View>(R.id.iv_back).performClick()
        // Back pops to the same feed instance, so list still refers to its RecyclerView.
        assertTrue(opened<Offer_fragment>(m) === feed)
        pull_to_refresh(feed.v(R.id.swiperefresh))
        // After the refresh, the like count in the row reads 1.
        wait_until { texts(row(list, "Установить велопарковку")).contains("1") }
        row(list, "Установить велопарковку у первого подъезда").performClick()
        val again = opened<Offer_detail_fragment>(m)
        // The reopened card reads the like back and shows it as already given.
        wait_until { again.v<TextView>(R.id.offer_detail_button_like).text.toString() == "Вы поддержали" }
        assertFalse(again.v<View>(R.id.offer_detail_button_like).isClickable)
        // Reopening and refreshing add no second like.
        assertEquals(1, server.state.offers.first { it.id == 601 }.likes.size)

        // обсудить в чате дома: ответ на предложение
        again.v<View>(R.id.offer_detail_button_chat).performClick()
        val chat = opened<Chat_house_fragment>(m)
        wait_until { loaded(chat) }
        // The reply banner quotes the offer behind a "Предложение: " prefix.
        assertEquals("Предложение: Установить велопарковку у первого подъезда", chat.v<TextView>(R.id.chat_textview_reply).text.toString())
        chat.v<EditText>(R.id.chat_et_mess).setText("Поддерживаю, велосипедов много")
        chat.v<View>(R.id.chat_button_send).performClick()
        wait_until { server.state.house_chat.last().message == "Поддерживаю, велосипедов много" }
        // The message is stored as a reply to offer 601 with the type "offer".
        assertEquals("601", server.state.house_chat.last().reply)
        assertEquals("offer", server.state.house_chat.last().type)
        // цитата ведёт обратно к предложению
        val quoted = row(chat.v(R.id.chat_recycler_mess), "Поддерживаю, велосипедов много")
        assertTrue(texts(quoted).contains("Установить велопарковку у первого подъезда"))
        // Tapping the quote block opens the quoted offer.
        quoted.findViewById<View>(R.id.card_chat_mess_constraint_reply).performClick()
        val from_quote = opened<Offer_detail_fragment>(m)
        // Waiting on the content confirms that the detail loaded offer 601.
        wait_until { from_quote.v<TextView>(R.id.offer_detail_content).text.toString() == "Установить велопарковку у первого подъезда" }
    }

    @Test
    fun my_offers_and_create_with_file() {
        // An extra offer by user 1 with the status code "executed" gives the archive tab one item
        // to show.
        server.state.offers.add(Offer(server.state.next_id(), 1, "Иванов Иван", content = "Покрасить скамейки", date = "01.04.2025", status_code = "executed", status = "Выполнено"))
        val m = logged_in()
        val feed = feed(m)
        feed.v<View>(R.id.offer_card_my_offers).performClick()
        val mine = opened<Offer_list_fragment>(m)
        wait_until { loaded(mine) }
        val list = mine.v<RecyclerView>(R.id.offer_list_fragment_recycler_offers)
        row(list, "Сделать пандус у второго подъезда")
        println("My offers show: " + row_texts(list))
        // Each tab switch reloads the list, so the test waits for refreshing to stop before
        // counting.
        mine.v<View>(R.id.offer_rb_archive).performClick()
        wait_until { !mine.v<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing }
        // Only the executed offer is in the archive.
        assertEquals(1, list.adapter!!.itemCount)
        mine.v<View>(R.id.offer_rb_active).performClick()
        wait_until { !mine.v<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing }
        // строка нового предложения не хранит отметку выполненного из архива
        assertNull(row(list, "Сделать пандус у второго подъезда")!!.findViewById<ImageView>(R.id.card_offer_imageview_result).drawable)

        mine.v<View>(R.id.offer_fragment_imagebutton_offer_add).performClick()
        val create = opened<Offer_create_fragment>(m)
        wait_until { loaded(create) }
        // The author's address is filled in from the current apartment.
        assertEquals("Светлогорск, ул. Ленина, д. 10, кв. 15", create.v<TextView>(R.id.offer_create_textview_author_adress).text.toString())
        val send = create.v<View>(R.id.offer_create_button_send)
        assertFalse(send.isEnabled)                                   // без текста не отправить
        create.v<EditText>(R.id.offer_create_edittext_content).setText("Поставить скамейки у детской площадки")
        assertTrue(send.isEnabled)
        // Attaches a document named skameyki.pdf with the given text and returns the file for the
        // byte check below.
        val file = pick_document(m, create.v(R.id.button_add_file), "skameyki.pdf", "%PDF-1.1 эскиз")
        // The chosen file appears in the form's file list.
        row(create.v(R.id.recycleview_files), "skameyki.pdf")
        send.performClick()
        wait_until { create.v<View>(R.id.constraint_result).visibility == View.VISIBLE }
        val offer = server.state.offers.last()
        assertEquals("Поставить скамейки у детской площадки", offer.content)
        // The server offer carries the user's id, full name, house, flat and formatted phone, none
        // of which was typed into the form.
        assertEquals(1, offer.user_id)
        assertEquals("Иван Петрович Иванов", offer.user)
        assertEquals("h1", offer.house_id)
        assertEquals("15", offer.apartment)
        assertEquals("+7(900)123-45-67", offer.phone)
        // Exactly one file is attached, and its stored bytes match what was picked.
        assertEquals(file.readText(), String(server.state.files.getValue(offer.files.single()).bytes))

        // Closing the result returns to the user's list, which now holds both the new offer and
        // the earlier one.
        create.v<View>(R.id.result_button_close).performClick()
        val mine2 = opened<Offer_list_fragment>(m)
        row(mine2.v(R.id.offer_list_fragment_recycler_offers), "Поставить скамейки у детской площадки")
        row(mine2.v(R.id.offer_list_fragment_recycler_offers), "Сделать пандус у второго подъезда")
    }

    @Test
    fun blank_offer_is_refused_by_server_message() {
        val m = logged_in()
        val feed = feed(m)
        feed.v<View>(R.id.offer_fragment_imagebutton_offer_add).performClick()
        val create = opened<Offer_create_fragment>(m)
        wait_until { loaded(create) }
        // The offer count before sending, kept to prove that nothing is added.
        val before = server.state.offers.size
        // The test expects the refusal for whitespace-only text to come as the server's message,
        // shown in a dialog.
        create.v<EditText>(R.id.offer_create_edittext_content).setText("   ")
        create.v<View>(R.id.offer_create_button_send).performClick()
        wait_until { dialog_text() == "Опишите предложение" }
        assertEquals(before, server.state.offers.size)
        // The result panel stays hidden after the refusal.
        assertEquals(View.GONE, create.v<View>(R.id.constraint_result).visibility)
    }
}
