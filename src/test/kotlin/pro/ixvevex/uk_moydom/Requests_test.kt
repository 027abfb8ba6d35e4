/*
 * Robolectric tests drive a resident's requests end to end against a stub server: the active and
 * archive lists, creating a request, its status history and full content, cancelling it, rating
 * the executor, and the request chat. Most tests reach the jobs tab through jobs_tab, open a
 * request through open_request, and fetch bottom sheets through sheet once they are showing.
 * Assertions compare the rendered views with the mutable server.state, and tests also edit that
 * state directly between UI steps to act as the company. Results that arrive later are polled with
 * wait_until instead of being asserted at once.
 */
package pro.ixvevex.uk_moydom

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.firebase.messaging.RemoteMessage
import com.tiper.MaterialSpinner
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.Activities.ImageView_activity
import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_address
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_author
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_comfort_time
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_treatment_cancel
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_user_rating
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_detail_content_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_jobs_fragment
import pro.ixvevex.uk_moydom.Services.MyFirebaseMessagingService

// Заявки жильца (задачи 16-20, 22): список, создание, подробности, отмена, оценка, чат по заявке
@RunWith(RobolectricTestRunner::class)
class Requests_test : App_test() {

    /**
     * Read again from Robolectric on every access; the tests use it to build intents, read default
     * preferences and reach system services.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * The view type is inferred at each call site, so naming the wrong type only fails where the
     * result is used.
     */
    fun <T : View> Activity.v(id: Int): T = findViewById(id)

    /**
     * The type parameter is reified so that both the `is T` check and filterIsInstance can test
     * the fragment class at run time.
     */
    inline fun <reified T : DialogFragment> sheet(a: FragmentActivity): T {
        // Waits until the fragment is added and its dialog is actually showing, so tests never
        // type into a sheet that is not yet on screen.
        wait_until { a.supportFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        // Of all fragments of type T, the one that comes last in the manager's list is returned.
        return a.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /**
     * The default credentials belong to the seeded resident who has requests; the no-requests test
     * passes a different account.
     */
    fun jobs_tab(login: String = "ivanov@example.com", pass: String = "Qwerty123"): Master_activity {
        val master = logged_in(login, pass)
        // главный экран сначала догружается, как его видит жилец, потом вкладка "Заявки"
        home_loaded(master)
        // Setting selectedItemId runs the same selection handling as tapping the bottom-menu item.
        master.v<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_jobs
        // и список заявок догружается, прежде чем переключать активные/архив
        wait_until { top(master) is Master_jobs_fragment && loaded(top(master)) }
        return master
    }

    // открывает заявку из списка (активные или архив) и ждёт её историю статусов
    fun open_request(master: Master_activity, content: String, archive: Boolean = false): Job_my_detail_fragment {
        // A single RecyclerView holds both lists; the active and archive radio buttons only change
        // what it shows.
        val rv = master.v<RecyclerView>(R.id.master_jobs_fragment_recycler_jobs)
        // The tab is switched before waiting, so the wait below looks for the row in the archive
        // list.
        if (archive) master.v<RadioButton>(R.id.jobs_rb_archive).performClick()
        // The row only appears once the list has loaded, so it is awaited before it is clicked.
        wait_until { row(rv, content) != null }
        row(rv, content)!!.performClick()
        // Both conditions matter: the detail fragment can be on top before its history arrives,
        // and every request's history has a "Заявка создана" row, so callers get a loaded screen.
        wait_until { top(master) is Job_my_detail_fragment && row(master.v(R.id.detail_job_recycleview_jobs_status), "Заявка создана") != null }
        return top(master) as Job_my_detail_fragment
    }

    /**
     * The returned controller lets a test drive the rest of the lifecycle itself, as the chat test
     * does with pause, stop and destroy.
     */
    fun <T : Activity> follow_controller(cls: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        // The lambda stores the intent it receives, so the intent that ended the wait is the one
        // checked and launched.
        wait_until { next_started()?.also { intent = it } != null }
        // Fails early when the app started some other activity than the one the test expects.
        assertEquals(cls.name, intent!!.component!!.className)
        // setup() runs the activity through create, start, resume and becoming visible, using the
        // same intent the app sent, extras included.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    // ---------------------------------------------------------------- 16. Мои заявки

    @Test
    fun my_requests_active_archive_refresh() {
        // The default resident has two active requests and one archived request in the seeded
        // data.
        val master = jobs_tab()
        val rv = master.v<RecyclerView>(R.id.master_jobs_fragment_recycler_jobs)
        wait_until { row(rv, "Течёт кран на кухне") != null }
        // активные: заголовок статуса, за ним его заявки
        val active = rows(rv).map { texts(it) }
        val kran = active.indexOfFirst { it.contains("Течёт кран на кухне") }
        assertEquals(listOf("Принята в работу"), active[kran - 1])
        // A card shows the creation time, the executor, the agreed time window and the count of
        // chat messages.
        assertTrue(active[kran].containsAll(listOf("01.06.2025 09:12", "Сидоров Пётр", "02.06.2025 10:00–12:00", "1 сообщение")))
        val batareya = active.indexOfFirst { it.contains("Не греет батарея в детской комнате") }
        assertEquals(listOf("Назначено время"), active[batareya - 1])
        assertTrue(active[batareya].containsAll(listOf("04.06.2025 08:30", "Сидоров Пётр", "05.06.2025 14:00–16:00")))
        // The archived request must not leak into the active list.
        assertTrue(active.none { r -> r.any { it.contains("Не горит свет") } })

        master.v<RadioButton>(R.id.jobs_rb_archive).performClick()
        wait_until { row(rv, "Не горит свет") != null }
        // In the archive the first row is the "Выполнена" header, and two rows means that header
        // plus one request.
        assertEquals(listOf("Выполнена"), texts(rows(rv)[0]))
        assertEquals(2, rows(rv).size)

        // компания выполнила заявку 501: после жеста обновления она в архиве под "Выполнена"
        server.state.treatments.first { it.id == 501 }.status_code = "executed"
        // The gesture reloads the list that is showing, which is still the archive.
        pull_to_refresh(master.v(R.id.swiperefresh))
        wait_until { row(rv, "Течёт кран на кухне") != null }
        // The refresh indicator must be turned off once the reload finishes.
        assertFalse(master.v<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing)
        // Still one header, now with two requests under it: three rows in all.
        assertEquals(listOf("Выполнена"), texts(rows(rv)[0]))
        assertEquals(3, rows(rv).size)

        // кнопка чата на карточке открывает чат заявки, сама карточка - подробности
        row(rv, "Течёт кран на кухне")!!.findViewById<View>(R.id.card_job_my_button_chat).performClick()
        // The chat button starts the activity directly, so the started intent is inspected without
        // launching it.
        val chat = next_started()!!
        assertEquals(Chat_activity::class.java.name, chat.component!!.className)
        // The request id travels as a string extra named "id".
        assertEquals("501", chat.getStringExtra("id"))
        row(rv, "Не горит свет")!!.performClick()
        wait_until { top(master) is Job_my_detail_fragment }
        // The detail screen title holds the number of the request whose card was tapped.
        wait_until { text(master, R.id.detail_job_textview_job_number) == "Заявка №502" }
    }

    @Test
    fun no_requests_offers_to_create_one() {
        // This account has no requests at all.
        val master = jobs_tab("petrova@example.com", "Petrova2024")
        // The empty-state panel replaces the add button in the active tab.
        wait_until { master.v<View>(R.id.master_jobs_constraint_no_jobs).visibility == View.VISIBLE }
        assertEquals(View.GONE, master.v<View>(R.id.master_jobs_fragment_imagebutton_job_add).visibility)
        // пустой архив панель не показывает, в активных она снова есть
        val srl = master.v<SwipeRefreshLayout>(R.id.swiperefresh)
        master.v<RadioButton>(R.id.jobs_rb_archive).performClick()
        // The wait on the refresh indicator makes sure the archive has finished loading before
        // visibility is checked.
        wait_until { !srl.isRefreshing }
        assertEquals(View.GONE, master.v<View>(R.id.master_jobs_constraint_no_jobs).visibility)
        // The empty archive shows neither the panel nor, in place of it, a hidden add button.
        assertEquals(View.VISIBLE, master.v<View>(R.id.master_jobs_fragment_imagebutton_job_add).visibility)
        master.v<RadioButton>(R.id.jobs_rb_active).performClick()
        wait_until { !srl.isRefreshing }
        assertEquals(View.VISIBLE, master.v<View>(R.id.master_jobs_constraint_no_jobs).visibility)
        // The panel's own button opens the same create screen as the add button.
        master.v<View>(R.id.master_jobs_button_no_jobs).performClick()
        wait_until { top(master) is Job_create_fragment }
    }

    // ---------------------------------------------------------------- 17. Создание заявки

    @Test
    fun create_request() {
        // Default resident, so the profile fills the author and address cards.
        val master = jobs_tab()
        master.v<View>(R.id.master_jobs_fragment_imagebutton_job_add).performClick()
        wait_until { top(master) is Job_create_fragment }
        // автор и адрес из профиля
        wait_until { text(master, R.id.job_create_textview_author_name) == "Иван Петрович Иванов" }
        assertEquals("+7(900)123-45-67", text(master, R.id.job_create_textview_author_phone))
        assertEquals("Светлогорск, ул. Ленина, д. 10, кв. 15", text(master, R.id.job_create_textview_author_adress))

        // автор: другая жительница квартиры
        master.v<View>(R.id.job_create_cardview_author).performClick()
        val author = sheet<Bottom_sheet_author>(master)
        // The sheet takes first name, last name and patronymic in separate fields.
        author.v<EditText>(R.id.author_et_name).setText("Мария")
        author.v<EditText>(R.id.author_et_lastname).setText("Иванова")
        author.v<EditText>(R.id.author_et_thirdname).setText("Сергеевна")
        // The phone is cleared first so the new digits are not appended to the profile phone.
        author.v<EditText>(R.id.author_et_phone).setText("")
        author.v<EditText>(R.id.author_et_phone).setText("9001112233")
        author.v<View>(R.id.author_button_send).performClick()
        // The card shows first name, patronymic, last name in that order, and the ten typed digits
        // come out as the "+7(900)111-22-33" format.
        assertEquals("Мария Сергеевна Иванова", text(master, R.id.job_create_textview_author_name))
        assertEquals("+7(900)111-22-33", text(master, R.id.job_create_textview_author_phone))

        // адрес: тот же город и улица, другой дом
        master.v<View>(R.id.job_create_cardview_adress).performClick()
        val address = sheet<Bottom_sheet_address>(master)
        // The house spinner starts on the profile's house.
        assertEquals("д. 10", address.v<MaterialSpinner>(R.id.adress_spinner_house).selectedItem)
        // Index 1 is the second house of the street, which the server stores as house_id "h2".
        address.v<MaterialSpinner>(R.id.adress_spinner_house).selection = 1
        address.v<EditText>(R.id.address_et_apartment).setText("42")
        address.v<View>(R.id.adress_button_send).performClick()
        // The address chosen in the sheet is rendered in a shorter form than the profile address,
        // without commas between city, street and house.
        assertEquals("Светлогорск ул. Ленина д. 12,кв 42", text(master, R.id.job_create_textview_author_adress))

        // удобное время: сегодня в 10:00
        master.v<RadioButton>(R.id.radio_button_current_time).performClick()
        val time = sheet<Bottom_sheet_comfort_time>(master)
        val times = time.v<RecyclerView>(R.id.fragment_comfort_time_recycleview_time)
        // The hours list is awaited implicitly by sheet; the "10:00" row is picked by its text.
        row(times, "10:00")!!.performClick()
        time.v<View>(R.id.comfort_time_button_send).performClick()
        val today = java.util.Calendar.getInstance()
        val d = today.get(java.util.Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so one is added to match the month number the app
        // sends.
        val m = today.get(java.util.Calendar.MONTH) + 1
        // The label reads the day number, a lowercase month word and the hour, so it is matched by
        // pattern.
        assertTrue(text(master, R.id.radio_button_current_time).matches(Regex("$d [а-я]+ в 10:00")))

        // файл и текст
        val files = master.v<View>(R.id.job_create_frame_files_container)
        // The helper is given the add-file button, a file name and the file body.
        pick_document(master, files.findViewById(R.id.button_add_file), "окно.pdf", "%PDF-1.4 фото окна")
        wait_until { row(files.findViewById(R.id.recycleview_files), "окно.pdf") != null }
        master.v<EditText>(R.id.job_create_edittext_job_content).setText("Не закрывается окно в подъезде")
        master.v<View>(R.id.job_create_button_send).performClick()
        // The result panel appears only after the server has accepted the request.
        wait_until { master.v<View>(R.id.constraint_result).visibility == View.VISIBLE }

        // A new request is appended, so it is the last in the server's list.
        val t = server.state.treatments.last()
        assertEquals("Не закрывается окно в подъезде", t.content)
        assertEquals("Мария Сергеевна Иванова", t.fio)
        assertEquals("+7(900)111-22-33", t.phone)
        assertEquals("h2", t.house_id)
        assertEquals("42", t.apartment)
        // Day and month are plain numbers without zero padding: day 5 of month 6 gives "5.6.<year>
        // 10:00".
        assertEquals("$d.$m.${today.get(java.util.Calendar.YEAR)} 10:00", t.comfort_date)
        assertEquals("new", t.status_code)
        // The request must carry exactly one file path, and the server's stored bytes under that
        // path must equal what was picked.
        assertEquals("%PDF-1.4 фото окна", String(server.state.files.getValue(t.files.single()).bytes))
        assertTrue(t.files.single().endsWith("/окно.pdf"))

        // "Открыть заявку" - её подробности
        master.v<View>(R.id.result_button).performClick()
        wait_until { top(master) is Job_my_detail_fragment }
        wait_until { text(master, R.id.detail_job_textview_job_number) == "Заявка №${t.id}" }
        wait_until { text(master, R.id.master_fragment_detail_job_textview_content) == "Не закрывается окно в подъезде" }
    }

    @Test
    fun create_request_refuses_empty_text_and_unpicked_time() {
        val master = jobs_tab()
        master.v<View>(R.id.master_jobs_fragment_imagebutton_job_add).performClick()
        // The author name is awaited so the profile has loaded before the button state is checked.
        wait_until { top(master) is Job_create_fragment && text(master, R.id.job_create_textview_author_name).isNotBlank() }
        val send = master.v<View>(R.id.job_create_button_send)
        val content = master.v<EditText>(R.id.job_create_edittext_job_content)
        // пустой текст: кнопка не нажимается, поле просит описать проблему
        assertFalse(send.isEnabled)
        assertEquals("Опишите проблему", master.v<com.google.android.material.textfield.TextInputLayout>(R.id.job_create_til_job_content).hint)
        content.setText("Кран")
        assertTrue(send.isEnabled)
        content.setText("")
        assertFalse(send.isEnabled)
        // одни пробелы: сервер отказывает, приложение показывает его сообщение, заявка не создана
        val before = server.state.treatments.size
        // Three spaces make the field non-empty, so the button enables and the request reaches the
        // server.
        content.setText("   ")
        send.performClick()
        // The refusal is shown as a dialog that carries the server's message.
        wait_until { dialog_text() == "Опишите проблему" }
        assertEquals(before, server.state.treatments.size)
        // The result panel stays hidden, so the screen remains ready for editing.
        assertEquals(View.GONE, master.v<View>(R.id.constraint_result).visibility)
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()

        // удобное время без выбранного часа не принимается
        master.v<RadioButton>(R.id.radio_button_current_time).performClick()
        val time = sheet<Bottom_sheet_comfort_time>(master)
        time.v<View>(R.id.comfort_time_button_send).performClick()
        // Sending with no hour picked gives a toast and no request.
        assertEquals("Не выбрано время", ShadowToast.getTextOfLatestToast())
        // The sheet stays open so the resident can still pick an hour.
        assertTrue(time.dialog!!.isShowing)
    }

    // ---------------------------------------------------------------- 18. Подробности заявки

    @Test
    fun request_detail_statuses_content_files_map() {
        val master = jobs_tab()
        // The request with an assigned time is both active and cancellable.
        open_request(master, "Не греет батарея")
        assertEquals("Заявка №504", text(master, R.id.detail_job_textview_job_number))
        assertEquals("Не греет батарея в детской комнате", text(master, R.id.master_fragment_detail_job_textview_content))
        assertEquals(View.VISIBLE, master.v<View>(R.id.master_fragment_detail_job_button_cancel).visibility)
        // Rating is offered only for archived requests, never for this active one.
        assertEquals(View.GONE, master.v<View>(R.id.master_fragment_detail_job_button_rate).visibility)
        val rv = master.v<RecyclerView>(R.id.detail_job_recycleview_jobs_status)
        val statuses = rows(rv).map { texts(it) }
        // The history opens with a date row, then one row per status with its name, time and
        // description.
        assertEquals(listOf("04.06.2025"), statuses[0])
        assertEquals(listOf("Новая", "08:30", "Заявка создана"), statuses[1])
        // The time-assigned status also shows the executor and the agreed window.
        assertTrue(statuses[2].containsAll(listOf("Назначено время", "09:15", "Назначено время выполнения", "Сидоров Пётр", "05.06.2025 14:00–16:00")))

        // точка на карте у статуса с координатами исполнителя
        val gps = row(rv, "Назначено время выполнения")!!.findViewById<View>(R.id.card_job_status_imageview_gps)
        assertEquals(View.VISIBLE, gps.visibility)
        // Statuses without coordinates keep the icon as INVISIBLE, not GONE, so their rows keep
        // the same layout.
        assertEquals(View.INVISIBLE, row(rv, "Заявка создана")!!.findViewById<View>(R.id.card_job_status_imageview_gps).visibility)
        gps.performClick()
        val map = next_started()!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The geo URI repeats the coordinates with four decimals as the query and labels the point
        // with the status time.
        assertEquals("geo:53.2000,50.1500?q=53.2000,50.1500(Данные на 09:15)", map.data.toString())

        // карточка заявки - полное содержание с автором, адресом и файлами
        master.v<View>(R.id.detail_job_cardview_job).performClick()
        wait_until { top(master) is Job_detail_content_fragment }
        // The content screen writes the name last name first, unlike the create screen.
        assertEquals("Иванов Иван Петрович", text(master, R.id.master_fragment_detail_job_contant_textview_user_fio))
        assertEquals("Светлогорск, ул. Ленина, д. 10, кв. 15", text(master, R.id.master_fragment_detail_job_contant_textview_user_adress))
        assertEquals("Не греет батарея в детской комнате", text(master, R.id.master_fragment_detail_job_contant_textview_contant))
        val files = master.v<View>(R.id.master_fragment_detail_job_contant_fragment_fileslist)
        wait_until { row(files.findViewById(R.id.recycleview_files), "batareya.jpg") != null }
        master.v<TextView>(R.id.master_fragment_detail_job_contant_textview_user_phone).performClick()
        val dial = next_started()!!
        // A phone tap opens the dialer without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+7(900)123-45-67", dial.data.toString())
        // Only the file-name text is clickable, so the click goes to that view and not to the row.
        row(files.findViewById(R.id.recycleview_files), "batareya.jpg")!!.findViewById<View>(R.id.card_file_record_textview_filename).performClick()
        val viewer = next_started()!!
        // An image file opens in the app's own viewer, which gets the file address from the stub
        // server as an extra.
        assertEquals(ImageView_activity::class.java.name, viewer.component!!.className)
        assertEquals("http://localhost:18080/files/seed/batareya.jpg", viewer.getStringExtra("url"))
        // "закрыть" - назад к истории статусов
        master.v<View>(R.id.master_fragment_detail_job_content_button_close).performClick()
        wait_until { top(master) is Job_my_detail_fragment }
    }

    // ---------------------------------------------------------------- 19. Отмена

    @Test
    fun cancel_request() {
        val master = jobs_tab()
        open_request(master, "Течёт кран на кухне")
        master.v<View>(R.id.master_fragment_detail_job_button_cancel).performClick()
        // The cancel sheet opens from the detail screen of an active request.
        val cancel = sheet<Bottom_sheet_treatment_cancel>(master)
        val send = cancel.v<View>(R.id.bottom_sheet_treatment_cancel_but_send)
        // An empty reason keeps sending disabled.
        assertFalse(send.isEnabled)
        cancel.v<EditText>(R.id.bottom_sheet_treatment_cancel_et_komment).setText("Сам")
        assertFalse(send.isEnabled)   // причина короче четырёх букв не принимается
        cancel.v<EditText>(R.id.bottom_sheet_treatment_cancel_et_komment).setText("Починил сам")
        assertTrue(send.isEnabled)
        send.performClick()
        // The same object the stub server edits, so the wait below sees the change in place.
        val t = server.state.treatments.first { it.id == 501 }
        // The status becomes "cancelled" only once the server accepts the request.
        wait_until { t.status_code == "cancelled" }
        assertEquals("Починил сам", t.cancel_reason)
        // подробности перечитаны: новый статус, отменять больше нечего
        val rv = master.v<RecyclerView>(R.id.detail_job_recycleview_jobs_status)
        // The new status row shows the reason after "Заявка отменена:".
        wait_until { row(rv, "Заявка отменена: Починил сам") != null }
        // Cancelled requests no longer offer cancelling.
        assertEquals(View.GONE, master.v<View>(R.id.master_fragment_detail_job_button_cancel).visibility)
        // The sheet is dismissed after success.
        assertFalse(cancel.isAdded)
    }

    @Test
    fun cancel_refused_by_server_keeps_sheet() {
        val master = jobs_tab()
        open_request(master, "Не греет батарея")
        master.v<View>(R.id.master_fragment_detail_job_button_cancel).performClick()
        val cancel = sheet<Bottom_sheet_treatment_cancel>(master)
        // пока жилец писал причину, компания выполнила заявку
        server.state.treatments.first { it.id == 504 }.status_code = "executed"
        cancel.v<EditText>(R.id.bottom_sheet_treatment_cancel_et_komment).setText("Уже не нужно")
        cancel.v<View>(R.id.bottom_sheet_treatment_cancel_but_send).performClick()
        // The server refuses because the request is already executed, and the app shows that
        // message.
        wait_until { dialog_text() == "Эту заявку нельзя отменить" }
        // On refusal the sheet stays open with what was typed.
        assertTrue(cancel.isAdded && cancel.dialog!!.isShowing)
        assertEquals("executed", server.state.treatments.first { it.id == 504 }.status_code)
        // The refused cancel leaves the stored reason as the empty string.
        assertEquals("", server.state.treatments.first { it.id == 504 }.cancel_reason)
    }

    // ---------------------------------------------------------------- 20. Оценка исполнителя

    @Test
    fun rate_executor() {
        val master = jobs_tab()
        // The executed request is found in the archive tab.
        open_request(master, "Не горит свет", archive = true)
        val rate = master.v<View>(R.id.master_fragment_detail_job_button_rate)
        assertEquals(View.VISIBLE, rate.visibility)
        assertEquals(View.GONE, master.v<View>(R.id.master_fragment_detail_job_button_cancel).visibility)
        rate.performClick()
        val sheet = sheet<Bottom_sheet_user_rating>(master)
        val send = sheet.v<View>(R.id.user_rating_button_send)
        val causes = sheet.v<View>(R.id.user_rating_constraint_other_causes)
        // With no stars sending is disabled.
        assertFalse(send.isEnabled)
        // звёзды сняты до нуля: оценка не отправляется
        sheet.v<RatingBar>(R.id.user_rating_ratingbar).rating = 1f
        // The bar is moved to 1 and back to 0, so the sheet has seen a rating change; sending at
        // zero answers with the dialog.
        sheet.v<RatingBar>(R.id.user_rating_ratingbar).rating = 0f
        send.performClick()
        assertEquals("Выберите оценку", dialog_text())
        // пять звёзд - причины не нужны; две - появляется выбор причины, отмечена одна
        sheet.v<RatingBar>(R.id.user_rating_ratingbar).rating = 5f
        // Any nonzero rating enables sending.
        assertTrue(send.isEnabled)
        // Five stars need no reason, so the causes block stays hidden.
        assertEquals(View.GONE, causes.visibility)
        sheet.v<RatingBar>(R.id.user_rating_ratingbar).rating = 2f
        // Two stars show the causes block.
        assertEquals(View.VISIBLE, causes.visibility)
        // The texts of the causes block are the labels of its check boxes.
        val boxes = texts(causes)
        assertTrue(boxes.containsAll(listOf("Долго выполняли", "Некачественно выполнено", "Невежливый исполнитель")))
        // The cause boxes are found by the plain view ids 1 and 2, so the sheet must give its
        // check boxes those ids.
        val slow = sheet.v<MaterialCheckBox>(1)
        val bad = sheet.v<MaterialCheckBox>(2)
        slow.performClick()
        bad.performClick()
        // Clicking the second box clears the first, so only one cause can be marked, and that
        // cause's number 2 is sent.
        assertFalse(slow.isChecked)
        assertTrue(bad.isChecked)
        sheet.v<EditText>(R.id.user_rating_komment).setText("Лампа снова перегорела через день")
        send.performClick()
        val t = server.state.treatments.first { it.id == 502 }
        // rate starts empty and is filled by the server when the rating arrives.
        wait_until { t.rate.isNotEmpty() }
        assertEquals("12", t.rate)      // id оценки "2 звезды"
        assertEquals("2", t.rate_cause)
        assertEquals("Лампа снова перегорела через день", t.rate_comment)
        // подробности перечитаны: оценивать больше нечего
        wait_until { !sheet.isAdded && rate.visibility == View.GONE }
    }

    // ---------------------------------------------------------------- 22. Чат по заявке

    @Test
    fun request_chat_messages_file_and_draft() {
        val master = jobs_tab()
        open_request(master, "Течёт кран на кухне")
        // Unlike the card button in the list, the chat button here is followed into a real
        // activity.
        master.v<View>(R.id.master_fragment_detail_job_button_chat).performClick()
        var ctl = follow_controller(Chat_activity::class.java)
        var chat = ctl.get()
        val rv = chat.v<RecyclerView>(R.id.chat_recycler_mess)
        // The executor's message is in the seeded chat.
        wait_until { row(rv, "Подойду завтра с 10 до 12") != null }
        // Incoming messages show the sender's name.
        assertTrue(texts(row(rv, "Подойду завтра")!!).contains("Сидоров Пётр"))
        // The last row is the executor's last-seen line, not a message.
        assertEquals("Сидоров Пётр был(а) в сети 01.06.2025 10:05", texts(rows(rv).last()).single())

        // своё сообщение: на сервере и в ленте как своё
        val t = server.state.treatments.first { it.id == 501 }
        chat.v<EditText>(R.id.chat_et_mess).setText("Хорошо, буду дома")
        chat.v<View>(R.id.chat_button_send).performClick()
        // The seeded chat holds one message, so two means the new one has been stored.
        wait_until { t.messages.size == 2 }
        assertEquals("Хорошо, буду дома", t.messages.last().message)
        // User id 1 is the logged-in resident; the seeded executor message uses another id.
        assertEquals(1, t.messages.last().user_id)
        wait_until { row(rv, "Хорошо, буду дома") != null }
        // Own messages are bound to ChatMyViewHolder, the type that marks them as the resident's.
        assertTrue(rv.getChildViewHolder(row(rv, "Хорошо, буду дома")!!) is pro.ixvevex.uk_moydom.GenericRecycleAdapter.ViewHolderFactory.ChatMyViewHolder)
        // The input is cleared after a successful send.
        assertEquals("", chat.v<EditText>(R.id.chat_et_mess).text.toString())

        // файл без текста
        pick_document(chat, chat.v(R.id.chat_button_add_file), "kran.pdf", "%PDF-1.4 фото крана")
        // A pending attachment shows the attachments panel.
        wait_until { chat.v<View>(R.id.chat_constraint_add_files).visibility == View.VISIBLE }
        // A message with a file and no text is allowed.
        chat.v<View>(R.id.chat_button_send).performClick()
        wait_until { t.messages.size == 3 }
        // The third message carries one file path whose stored bytes match the picked file.
        assertEquals("%PDF-1.4 фото крана", String(server.state.files.getValue(t.messages.last().files.single()).bytes))
        wait_until { row(rv, "kran.pdf") != null }
        // The panel hides once the attachment is sent.
        assertEquals(View.GONE, chat.v<View>(R.id.chat_constraint_add_files).visibility)

        // черновик: недописанный текст ждёт при следующем открытии чата этой заявки
        chat.v<EditText>(R.id.chat_et_mess).setText("Ещё вопрос")
        // The draft is written to preferences by the time destroy returns.
        ctl.pause().stop().destroy()
        // Drafts live in default preferences under the chat_save_field key as one JSON object,
        // keyed by request id.
        val drafts = JSONObject(PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.chat_save_field), "")!!)
        assertEquals("Ещё вопрос", drafts.getString("501"))
        // Reopening goes through the detail screen, as a user would.
        master.v<View>(R.id.master_fragment_detail_job_button_chat).performClick()
        ctl = follow_controller(Chat_activity::class.java)
        chat = ctl.get()
        // The new chat activity restores the draft for request 501.
        assertEquals("Ещё вопрос", chat.v<EditText>(R.id.chat_et_mess).text.toString())
        chat.v<View>(R.id.chat_button_send).performClick()
        // Sending the draft clears the field and adds a fourth message.
        wait_until { t.messages.size == 4 && chat.v<EditText>(R.id.chat_et_mess).text.isEmpty() }
        ctl.pause()
        // After sending, pausing leaves no draft entry for 501.
        assertFalse(JSONObject(PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.chat_save_field), "")!!).has("501"))
    }

    @Test
    fun chat_opened_from_push() {
        // пуш "новое сообщение в чате заявки 501" при закрытом приложении: запуск с данными пуша
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("login", "ivanov@example.com").putString("pass", "Qwerty123").commit()
        // The extras carry the push payload: the kind of event and the request id.
        start(Main_activity::class.java, Intent(app, Main_activity::class.java).putExtra("form", "chat_for_creater").putExtra("id", "501"))
        // The chain goes through sign-in and the main screen before the chat opens.
        follow(Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        val chat = follow(Chat_activity::class.java)
        // The chat opens for the request id from the payload.
        assertEquals("501", chat.id_chat)
        wait_until { row(chat.v(R.id.chat_recycler_mess), "Подойду завтра") != null }
        // под чатом - подробности той же заявки
        wait_until { top(master) is Job_my_detail_fragment }
        wait_until { text(master, R.id.detail_job_textview_job_number) == "Заявка №501" }
        // пуш о новом сообщении, пока чат открыт: чат перечитывается, уведомления нет
        server.state.treatments.first { it.id == 501 }.messages.add(
            stubserver.Chat_message(9001, 0, "Сидоров Пётр", "01.06.2025 10:20", "Возьму с собой новый смеситель"))
        // The service is created and handed the same payload a real push would carry.
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage(mapOf("form" to "chat_for_creater", "id" to "501"), RemoteMessage.Notification("Сидоров Пётр", "Возьму с собой новый смеситель")))
        // The open chat for 501 reloads and shows the new message.
        wait_until { row(chat.v(R.id.chat_recycler_mess), "Возьму с собой новый смеситель") != null }
        // With that chat open, no notification is posted.
        assertTrue(shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun chat_refuses_foreign_request_and_empty_message() {
        // Default sign-in, without going through the jobs tab.
        logged_in()
        // чужая заявка: сообщение сервера, "ОК" закрывает чат
        val foreign = start(Chat_activity::class.java, Intent(app, Chat_activity::class.java).putExtra("id", "999"))
        wait_until { dialog_text() == "Заявка не найдена" }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        wait_until { foreign.isFinishing }
        // пустое сообщение без файлов не отправляется
        val chat = start(Chat_activity::class.java, Intent(app, Chat_activity::class.java).putExtra("id", "501"))
        wait_until { row(chat.v(R.id.chat_recycler_mess), "Подойду завтра") != null }
        // Whitespace alone counts as an empty message.
        chat.v<EditText>(R.id.chat_et_mess).setText("   ")
        chat.v<View>(R.id.chat_button_send).performClick()
        // отправка не началась: кнопка не сменилась на индикатор, на сервере одно сообщение
        assertEquals(View.VISIBLE, chat.v<View>(R.id.chat_button_send).visibility)
        assertEquals(View.GONE, chat.v<View>(R.id.chat_progressbar_send).visibility)
        // The server still holds only the seeded message.
        assertEquals(1, server.state.treatments.first { it.id == 501 }.messages.size)
    }
}
