/*
 * Drives the app's push and notification flows end to end under Robolectric: notification lists,
 * detail screens, push routing, chat pushes, launcher extras and server errors. A message is fed
 * straight into MyFirebaseMessagingService. The test reads back what was posted under notification
 * id 0 through the shadow NotificationManager. It then fires that notification's PendingIntent and
 * starts Master_activity with the captured intent to check which fragment ends up on top.
 * Server-side effects are checked against the shared `server.state` fixture inherited from
 * App_test.
 */
package pro.ixvevex.uk_moydom

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.Activities.ImageView_activity
import pro.ixvevex.uk_moydom.Activities.Live_streaming_activity
import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.Fragments.Cleaning_rating_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Notifications_list_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.Fragments.Payment_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_detail_answer_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_detail_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory
import pro.ixvevex.uk_moydom.MyVisibleClasses.List_files_container_fragment
import pro.ixvevex.uk_moydom.Services.MyFirebaseMessagingService
import stubserver.Chat_message

// Уведомления и маршруты пушей
@RunWith(RobolectricTestRunner::class)
class Notifications_test : App_test() {

    /**
     * A getter, so every access asks the application for the NotificationManager again and wraps
     * it in a new Robolectric shadow. The shadow is what exposes the posted notifications to the
     * tests.
     */
    val notification_manager get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    // Пуш, пришедший в сервис приложения: выложенное уведомление или null, если его нет
    fun push(form: String, id: String, title: String? = "Заголовок", body: String = "Текст"): android.app.Notification? {
        // Keeps the notification already posted under id 0, so the identity check at the end can
        // tell a freshly posted one from a leftover.
        val before = notification_manager.getNotification(0)
        // Creates and starts a new service instance for every push. The data map always carries
        // "form" and "id". A notification part is added only when a title is given, so passing
        // null models a data-only push.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("form" to form, "id" to id), title?.let { RemoteMessage.Notification(it, body) }))
        val n = notification_manager.getNotification(0)
        // Identity comparison, not equality: if the service posted nothing, the slot still holds
        // the earlier object and the result is null. The chat test relies on this when the open
        // chat swallows the push.
        return if (n == null || n === before) null else n
    }

    // Нажатие на уведомление: интент, который оно запускает
    fun tap(n: android.app.Notification): Intent {
        // Drains every activity start recorded so far. Without this, the intent returned below
        // could be an older start rather than the one the tap caused.
        while (next_started() != null) {}
        n.contentIntent.send()
        // The `!!` makes the test fail right away if sending the PendingIntent started no
        // activity.
        return next_started()!!
    }

    @Test
    fun private_list_read_all_and_detail() {
        val master = home()
        master.findViewById<View>(R.id.master_main_top_notification_image).performClick()
        // The bell icon on the main screen opens the private notification list. The public list
        // has its own button, used in the next test.
        wait_until { top(master) is Notifications_list_fragment }
        val list = master.findViewById<RecyclerView>(R.id.notifications_list_fragment_recycler_notifications)
        wait_until { row(list, "Заявка №501 принята в работу") != null }
        // Row 0 holds only the date, so the list puts date headers in rows of their own above the
        // notifications.
        assertEquals(listOf("01.06.2025"), texts(rows(list)[0]))
        // Before "read all", notification 501 must be bound with the unread view holder. After the
        // click it must switch to the read holder.
        assertTrue(list.getChildViewHolder(row(list, "Заявка №501")!!) is ViewHolderFactory.NotificationNotReadViewHolder)
        master.findViewById<View>(R.id.notifications_list_fragment_textview_read_all).performClick()
        wait_until { list.getChildViewHolder(row(list, "Заявка №501")!!) is ViewHolderFactory.NotificationReadViewHolder }
        val n1 = server.state.notifications.first { it.id == "n1" }
        // Only n1 gets the reader added, as the list [1]. n2 stays unread because reading
        // everything on the private list leaves the public notification alone.
        assertEquals(listOf(1), n1.read_by)
        assertTrue(server.state.notifications.first { it.id == "n2" }.read_by.isEmpty())
        row(list, "Заявка №501")!!.performClick()
        wait_until { top(master) is Notification_detail_fragment && shows(master, "Ваша заявка №501 принята в работу") }
        // The private notification detail hides the chat button. The public "hot water"
        // notification below shows it.
        assertFalse(master.findViewById<View>(R.id.notification_detail_button_chat).isShown)
        // «Перейти», назад и снова «Перейти»: заявка загружается оба раза
        for (i in 1..2) {
            master.findViewById<View>(R.id.notification_detail_button_form).performClick()
            wait_until { top(master) is Job_my_detail_fragment && loaded(top(master)) }
            // The form button must pass the request number through the fragment arguments under
            // "id". The loop runs this twice to prove that returning and pressing again reloads
            // the request.
            assertEquals("501", top(master)!!.requireArguments().getString("id"))
            master.onBackPressed()
            wait_until { top(master) is Notification_detail_fragment }
        }
    }

    @Test
    fun public_list_detail_files_form_and_discuss() {
        val master = home()
        master.findViewById<View>(R.id.master_main_button_uk_notifications).performClick()
        wait_until { top(master) is Notifications_list_fragment }
        val list = master.findViewById<RecyclerView>(R.id.notifications_list_fragment_recycler_notifications)
        wait_until { row(list, "Отключение горячей воды") != null }
        // Only the first text of each row is compared, so the expected order is: header 05.06, its
        // notification, header 01.06, its notification. Newer dates come first.
        assertEquals(listOf("05.06.2025", "Отключение горячей воды", "01.06.2025", "Общее собрание собственников"), rows(list).map { texts(it).first() })
        row(list, "Общее собрание собственников")!!.performClick()
        // The meeting notification carries a form, so the detail shows the form button. The wait
        // also covers that button becoming visible after loading.
        wait_until { top(master) is Notification_detail_fragment && master.findViewById<View>(R.id.notification_detail_button_form).isShown }
        master.findViewById<View>(R.id.notification_detail_button_form).performClick()
        wait_until { top(master) is Vote_detail_fragment && loaded(top(master)) }
        master.onBackPressed()
        wait_until { top(master) is Notification_detail_fragment }
        master.onBackPressed()
        wait_until { top(master) is Notifications_list_fragment }
        row(list, "Отключение горячей воды")!!.performClick()
        // Waits for the theme text to be filled, since the fragment can be on top before its data
        // has arrived.
        wait_until { top(master) is Notification_detail_fragment && master.findViewById<TextView>(R.id.notification_detail_theme).text.isNotEmpty() }
        val detail = top(master)!!
        // The attached files live in a child fragment of the detail, which is added after the data
        // loads. That is why the test waits for it before looking up the files list.
        wait_until { detail.childFragmentManager.fragments.any { it is List_files_container_fragment } }
        val files = master.findViewById<RecyclerView>(R.id.recycleview_files)
        wait_until { row(files, "schedule_hot_water.pdf") != null }
        // Clears earlier activity starts so that `viewer` below is the start triggered by the file
        // click.
        while (next_started() != null) {}
        row(files, "schedule_hot_water.pdf")!!.findViewById<View>(R.id.card_file_record_textview_filename).performClick()
        val viewer = next_started()!!
        // Even a PDF opens in ImageView_activity, and the file URL goes in the "url" extra.
        assertEquals(ImageView_activity::class.java.name, viewer.component!!.className)
        assertEquals("http://localhost:18080/files/seed/schedule_hot_water.pdf", viewer.getStringExtra("url"))
        // The hot-water notification has no form, so the form button stays hidden and only the
        // chat button is offered.
        assertFalse(master.findViewById<View>(R.id.notification_detail_button_form).isShown)
        master.findViewById<View>(R.id.notification_detail_button_chat).performClick()
        wait_until { top(master) is Chat_house_fragment }
        wait_until { master.findViewById<TextView>(R.id.chat_textview_reply)?.isShown == true }
        // Opening the house chat from a notification pre-fills a reply preview made of the prefix
        // and the notification theme.
        assertEquals("Сообщение от компании: Отключение горячей воды", master.findViewById<TextView>(R.id.chat_textview_reply).text.toString())
        val chat = top(master)!!.requireView()
        chat.findViewById<EditText>(R.id.chat_et_mess).setText("А горячую воду точно дадут в 18:00?")
        chat.findViewById<View>(R.id.chat_button_send).performClick()
        wait_until { server.state.house_chat.any { it.message == "А горячую воду точно дадут в 18:00?" } }
        val sent = server.state.house_chat.last()
        // The sent chat message is stored as type "notification", with reply pointing at
        // notification n2, so the server links the message to the notification it answers.
        assertEquals("notification", sent.type)
        assertEquals("n2", sent.reply)
    }

    @Test
    fun push_opens_the_screen_its_form_names() {
        home()
        // Each triple is push form, id and the fragment expected on top. An empty id means the
        // screen takes no "id" argument, so only the fragment class is checked. "unknown_form"
        // checks the fallback to the main screen.
        val routes = listOf(
            Triple("detail_treatment_user", "501", Job_my_detail_fragment::class.java),
            Triple("default_notification", "n1", Notification_detail_fragment::class.java),
            Triple("detail_offer", "601", Offer_detail_fragment::class.java),
            Triple("detail_opros", "p1", Poll_detail_answer_fragment::class.java),
            Triple("payment", "", Payment_fragment::class.java),
            Triple("send_pribor", "", Meters_fragment::class.java),
            Triple("rate_dvor", "", Cleaning_rating_fragment::class.java),
            Triple("detail_vote", "v1", Vote_detail_fragment::class.java),
            Triple("create_obr", "", Job_create_fragment::class.java),
            Triple("create_offer", "", Offer_create_fragment::class.java),
            Triple("create_offer_development", "", Offer_development_fragment::class.java),
            Triple("list_opros", "", Poll_fragment::class.java),
            Triple("chat_for_creater", "501", Job_my_detail_fragment::class.java),
            Triple("live_video", "", Master_main_fragment::class.java),
            Triple("unknown_form", "", Master_main_fragment::class.java))
        // уведомление, которое не открыли, заменяется следующим и открывает экран следующего
        push("detail_vote", "v1")
        for ((form, id, cls) in routes) {
            // The `!!` asserts that each push posts a new notification object. Title and body
            // carry the form name, so a stale notification cannot pass the title check.
            val n = push(form, id, "Пуш $form", "Текст $form")!!
            assertEquals("Пуш $form", n.extras.getCharSequence("android.title").toString())
            val intent = tap(n)
            assertEquals(Master_activity::class.java.name, intent.component!!.className)
            // Starts a fresh Master_activity for every route with the exact intent the tap
            // produced. That way routing depends only on the intent's extras.
            val master = start(Master_activity::class.java, intent)
            wait_until { cls.isInstance(top(master)) }
            // When a route has an id, it must reach the fragment unchanged under the "id"
            // argument. For example, detail_offer with 601 checks that
            // `requireArguments().getString("id")` is "601".
            if (id.isNotEmpty()) assertEquals(id, top(master)!!.requireArguments().getString("id"))
            // Two forms start an extra activity over the main one. chat_for_creater opens
            // Chat_activity with id 501 on top of the request detail. live_video opens
            // Live_streaming_activity while the main fragment stays underneath.
            when (form) {
                "chat_for_creater" -> assertEquals("501", next_started()!!.also { assertEquals(Chat_activity::class.java.name, it.component!!.className) }.getStringExtra("id"))
                "live_video" -> assertEquals(Live_streaming_activity::class.java.name, next_started()!!.component!!.className)
            }
        }
        // пуш только с данными: заголовок пустой, а не "null"
        assertEquals("", push("payment", "", null)!!.extras.getCharSequence("android.title").toString())
    }

    @Test
    fun chat_push_goes_to_open_chat_or_badges() {
        val master = home()
        // The jobs badge starts at 1 from the fixture. A new message on request 501 must raise it
        // to 2.
        wait_until { master.navigation.getBadge(R.id.bottom_menu_jobs)?.number == 1 }
        val t = server.state.treatments.first { it.id == 501 }
        // на экране Master_activity: значок заявок обновляется, уведомление выкладывается
        t.messages.add(Chat_message(9001, 0, "Сидоров Пётр", "01.06.2025 11:00", "Буду через час"))
        // Pushing while Master_activity is shown still posts a notification, since the `!!` in tap
        // would fail otherwise. The intent is kept for the next step.
        val intent = tap(push("chat_for_creater", "501")!!)
        wait_until { master.navigation.getBadge(R.id.bottom_menu_jobs)?.number == 2 }
        // открываем уведомление: заявка и её чат
        start(Master_activity::class.java, intent)
        val chat = follow(Chat_activity::class.java)
        wait_until { shows(chat, "Буду через час") }
        // экран чата открыт: пуш уходит в него рассылкой "chat_reciver", уведомления нет
        t.messages.add(Chat_message(9002, 0, "Сидоров Пётр", "01.06.2025 11:05", "Уже подхожу"))
        // Once Chat_activity for 501 is open, push returns null. The service posted no new
        // notification and the message still reaches the open chat.
        assertEquals(null, push("chat_for_creater", "501"))
        wait_until { shows(chat, "Уже подхожу") }
    }

    @Test
    fun launcher_push_passes_form_and_id_through_login() {
        // Saved login and password in the default preferences let Main_activity go through
        // Login_activity without typing. `commit()` writes them synchronously before the activity
        // starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("login", "ivanov@example.com").putString("pass", "Qwerty123").commit()
        val launch = Intent(RuntimeEnvironment.getApplication(), Main_activity::class.java)
            .putExtra("form", "detail_vote").putExtra("id", "v1")
        // "form" and "id" are put on the launcher intent the way a tapped system notification
        // would deliver them. They must survive two activity hops to decide the first screen in
        // Master_activity.
        start(Main_activity::class.java, launch)
        follow(Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        wait_until { top(master) is Vote_detail_fragment }
        assertEquals("v1", top(master)!!.requireArguments().getString("id"))
        // Waiting for the vote title proves the vote with id v1 was actually fetched, not only
        // that the fragment was opened.
        wait_until { shows(master, "Годовое общее собрание собственников 2025") }
    }

    @Test
    fun push_for_missing_notification_shows_server_error() {
        home()
        // n404 has no matching notification in the fixture, so the posted notification still opens
        // the detail route but the load fails.
        val intent = tap(push("default_notification", "n404")!!)
        val master = start(Master_activity::class.java, intent)
        wait_until { dialog_text() == "Уведомление не найдено" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The negative button of the error dialog leaves the failed detail and falls back to the
        // main fragment.
        wait_until { top(master) is Master_main_fragment }
    }
}
