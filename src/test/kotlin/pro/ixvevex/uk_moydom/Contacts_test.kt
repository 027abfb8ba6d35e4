/*
 * Tests the contacts tab, the contact sheet and the flows started from its buttons, checking the
 * screens against the stub server's data. The helpers open the tab, open a contact's schedule
 * sheet and go from the house manager's sheet to the appointment screen. They also drive the
 * wdullaer date picker and read the time spinner's options. The appointment tests rely on the
 * server's reception plan, copied in `reception_days`, and on three half-hour slots per day.
 * Conflicts are created by writing directly into `server.state.appointments` before the app sends.
 */
package pro.ixvevex.uk_moydom

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tiper.MaterialSpinner
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_contact_schedule
import pro.ixvevex.uk_moydom.BottomSheet.Master_contacts_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.Fragments.Schedule_fragment
import stubserver.Appointment

// Контакты и графики, запись на приём, обращение в поддержку
@RunWith(RobolectricTestRunner::class)
class Contacts_test : App_test() {

    /**
     * Name of the house manager. The tests use it to find his row, as the expected title of his
     * sheet and as the executor of a request sent from it.
     */
    val smirnov = "Смирнов Алексей Викторович"
    /**
     * Date format the server uses in appointment records and that the date field shows.
     */
    val d_fmt: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * Returns null when no contact sheet is attached, which lets tests wait for a sheet to close
     * as well as open.
     */
    fun sheet(m: Master_activity) = m.supportFragmentManager.fragments.filterIsInstance<Bottom_sheet_contact_schedule>().firstOrNull()

    // Вкладка "Контакты" со списком сотрудников
    fun open_contacts(m: Master_activity): Master_contacts_fragment {
        home_loaded(m)
        // Setting `selectedItemId` switches tabs through the navigation's own selection handling,
        // as a tap would.
        m.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_contacts
        wait_until { top(m) is Master_contacts_fragment && loaded(top(m)) }
        return top(m) as Master_contacts_fragment
    }

    // Строка контакта -> шторка с его графиком
    fun open_contact(m: Master_activity, name: String): Bottom_sheet_contact_schedule {
        val contacts = top(m) as Master_contacts_fragment
        row_with(contacts.v(R.id.master_contacts_recycler_contacts), name).performClick()
        // The sheet is added asynchronously, so the test waits for it to load before returning it.
        wait_until { loaded(sheet(m)) }
        return sheet(m)!!
    }

    // Управляющий домом -> "Запись на приём" -> экран записи с данными сервера
    fun open_schedule(m: Master_activity): Schedule_fragment {
        // The first button on the manager's sheet leads to the appointment screen.
        open_contact(m, smirnov).v<View>(R.id.contact_schedule_button_send).performClick()
        wait_until { top(m) is Schedule_fragment && loaded(top(m)) }
        return top(m) as Schedule_fragment
    }

    // Касание поля даты открывает календарь wdullaer
    fun date_picker(m: Master_activity, f: Schedule_fragment): DatePickerDialog {
        val date = f.v<EditText>(R.id.schedule_et_date)
        // The field opens the calendar on gaining focus. Clearing focus first makes `requestFocus`
        // a real focus change even if the field already had focus.
        date.clearFocus()
        date.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the main looper lets the dialog fragment's transaction commit so it can be found
        // by its tag.
        return m.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
    }

    // День выбран в календаре и подтверждён кнопкой OK
    fun pick(picker: DatePickerDialog, day: LocalDate) {
        // The picker takes a zero-based month, so `monthValue` (1–12) is reduced by one.
        picker.onDayOfMonthSelected(day.year, day.monthValue - 1, day.dayOfMonth)
        // Only the OK button confirms the choice and writes the date into the field; selecting a
        // day alone does not.
        picker.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun spinner_items(f: Schedule_fragment): List<String> {
        val adapter = f.v<MaterialSpinner>(R.id.schedule_spinner_time).adapter!!
        // Reads the options through the adapter rather than the views, so items that are not shown
        // are included too.
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    // Дни приёма Смирнова по плану сервера: вторник и четверг в ближайшие 21 день
    fun reception_days(): List<LocalDate> = (1L..21L).map { LocalDate.now().plusDays(it) }
        .filter { it.dayOfWeek == DayOfWeek.TUESDAY || it.dayOfWeek == DayOfWeek.THURSDAY }

    @Test
    fun contacts_schedule_call_map_and_request_to_staff() {
        val m = logged_in()
        val c = open_contacts(m)
        assertEquals("ООО «УК Мой дом»", c.v<TextView>(R.id.master_contacts_textview_uk_name).text.toString())
        assertEquals("Светлогорск, ул. Ленина, д. 1", c.v<TextView>(R.id.master_contacts_textview_address).text.toString())
        val list = c.v<RecyclerView>(R.id.master_contacts_recycler_contacts)
        // Five employees are expected: dispatch, the house manager, accounting, the emergency
        // service and app support.
        wait_until { list.adapter!!.itemCount == 5 }
        for (name in listOf("Диспетчерская служба", smirnov, "Бухгалтерия", "Аварийная служба", "Поддержка приложения"))
            row_with(list, name)

        // адрес компании -> карта
        c.v<View>(R.id.master_contacts_cardview_adress).performClick()
        val map = next_started()!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The map intent is a geo URI at 0,0 whose query is the company name and address joined by
        // a space.
        assertEquals("geo:0,0?q=ООО «УК Мой дом» Светлогорск, ул. Ленина, д. 1", map.data.toString())

        // управляющий домом: график приёма, телефон, две кнопки действий
        val s = open_contact(m, smirnov)
        assertEquals(smirnov, s.v<TextView>(R.id.contact_schedule_title).text.toString())
        assertEquals("Управляющий домом", s.v<TextView>(R.id.contact_schedule_textview_info).text.toString())
        assertEquals("Часы приёма", s.v<TextView>(R.id.contact_schedule_textview_schedule_title).text.toString())
        s.v<View>(R.id.contact_schedule_imageview_dropdown).performClick()
        val days = s.v<RecyclerView>(R.id.contact_schedule_recycleview_schedule_content)
        // The schedule list is hidden until the dropdown is tapped; five rows means one per
        // working day.
        wait_until { days.childCount == 5 }
        // Blank text views in the row are dropped, leaving only the day name and its hours.
        assertEquals(listOf("Понедельник", "09:00–18:00"), texts(days.getChildAt(0)).filter { it.isNotBlank() })
        assertEquals("Запись на приём", s.v<TextView>(R.id.contact_schedule_button_send).text.toString())
        assertEquals("Обращение", s.v<TextView>(R.id.contact_schedule_button_2_send).text.toString())
        s.v<View>(R.id.contact_schedule_textview_phone).performClick()
        val dial = next_started()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+7(846)200-00-02", dial.data.toString())

        // "Обращение" -> новая заявка, адресованная этому сотруднику
        s.v<View>(R.id.contact_schedule_button_2_send).performClick()
        // Pressing "Обращение" both opens the request screen and closes the sheet, so both are
        // awaited.
        wait_until { top(m) is Job_create_fragment && loaded(top(m)) && sheet(m) == null }
        val job = top(m)!!
        job.v<EditText>(R.id.job_create_edittext_job_content).setText("Прошу проверить счётчик в подвале")
        job.v<View>(R.id.job_create_button_send).performClick()
        wait_until { server.state.treatments.any { it.content == "Прошу проверить счётчик в подвале" } }
        val t = server.state.treatments.first { it.content == "Прошу проверить счётчик в подвале" }
        // The request is addressed to the employee whose sheet it came from and belongs to the
        // logged-in user 1.
        assertEquals(smirnov, t.executor)
        assertEquals(1, t.user_id)
    }

    @Test
    fun contact_sheet_follows_schedule_and_actions() {
        val m = logged_in()
        open_contacts(m)
        // одно действие "treatment": главная кнопка "Создать заявку", вторая скрыта
        var s = open_contact(m, "Диспетчерская служба")
        // The sheet's layout depends on the contact's data. Dispatch has one action, so its main
        // button creates a request and the second button is gone.
        assertEquals("Круглосуточно", s.v<TextView>(R.id.contact_schedule_textview_schedule_title).text.toString())
        assertEquals("Создать заявку", s.v<TextView>(R.id.contact_schedule_button_send).text.toString())
        assertEquals(View.GONE, s.v<View>(R.id.contact_schedule_button_2_send).visibility)
        s.dismiss()
        wait_until { sheet(m) == null }
        // без графика и действий: блок графика и обе кнопки скрыты
        s = open_contact(m, "Аварийная служба")
        assertEquals("+7(846)200-00-04", s.v<TextView>(R.id.contact_schedule_textview_phone).text.toString())
        // A contact with neither schedule nor actions shows only the phone: the schedule block and
        // both buttons are `GONE`, so they take no space.
        assertEquals(View.GONE, s.v<View>(R.id.contact_schedule_constraint_schedule).visibility)
        assertEquals(View.GONE, s.v<View>(R.id.contact_schedule_button_send).visibility)
        assertEquals(View.GONE, s.v<View>(R.id.contact_schedule_button_2_send).visibility)
    }

    @Test
    fun book_appointment_on_offered_day_and_time() {
        val m = logged_in()
        open_contacts(m)
        var f = open_schedule(m)
        // The author block is filled from the logged-in user's profile.
        assertEquals("Иванов Иван Петрович", f.v<TextView>(R.id.schedule_textview_author_name).text.toString())
        assertEquals("+7(900)123-45-67", f.v<TextView>(R.id.schedule_textview_author_phone).text.toString())
        assertTrue(f.v<TextView>(R.id.schedule_textview_author_adress).text.endsWith("кв. 15"))

        // в календаре можно выбрать только дни, которые дал сервер
        var picker = date_picker(m, f)
        // The server offers Tuesdays and Thursdays from tomorrow through the 21st day ahead.
        // Twenty-one consecutive days hold each weekday exactly three times, so this is six dates.
        val offered = reception_days()
        // The picker's selectable days must equal the offered dates exactly, in order. Both sides
        // are formatted the same way so their time parts do not matter.
        assertEquals(offered.map { it.format(d_fmt) },
            picker.selectableDays.map { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it.time) })
        // Any seven consecutive days contain one Monday, so `first` always finds one. The server
        // never offers Mondays, so the picker must mark it out of range.
        val monday = LocalDate.now().plusDays(1).let { d -> (0L..6L).map { d.plusDays(it) }.first { it.dayOfWeek == DayOfWeek.MONDAY } }
        assertTrue(picker.isOutOfRange(monday.year, monday.monthValue - 1, monday.dayOfMonth))
        val day = offered.first()
        pick(picker, day)
        assertEquals(day.format(d_fmt), f.v<EditText>(R.id.schedule_et_date).text.toString())
        // A free day offers three half-hour slots starting at 10:00.
        assertEquals(listOf("10:00-10:30", "10:30-11:00", "11:00-11:30"), spinner_items(f))

        // Slot 0 is "10:00-10:30"; the stored appointment splits it into from "10:00" and to
        // "10:30".
        f.v<MaterialSpinner>(R.id.schedule_spinner_time).selection = 0
        f.v<EditText>(R.id.schedule_edittext_theme).setText("Перерасчёт за отопление")
        f.v<View>(R.id.schedule_button_send).performClick()
        wait_until { f.v<View>(R.id.constraint_result).visibility == View.VISIBLE }
        val result = f.v<TextView>(R.id.result_text).text.toString()
        assertTrue(result, result.startsWith("Вы записались на приём ") && result.contains(" в 10:00 "))
        val a = server.state.appointments.single()
        // The appointment is stored with the manager's id, the chosen date and slot, the topic and
        // the author's name, phone, house and apartment.
        assertEquals(listOf(1, "u10", day.format(d_fmt), "10:00", "10:30", "Перерасчёт за отопление", "Иванов Иван Петрович", "+7(900)123-45-67", "h1", "15"),
            listOf(a.user_id, a.official, a.date, a.from, a.to, a.theme, a.name, a.phone, a.house_id, a.apartment))

        // назад к контактам; в этот день занятое время больше не предлагается
        f.v<View>(R.id.result_button).performClick()
        wait_until { top(m) is Master_contacts_fragment && loaded(top(m)) }
        f = open_schedule(m)
        picker = date_picker(m, f)
        pick(picker, day)
        // The booked 10:00 slot is no longer offered for that day, leaving two slots.
        assertEquals(listOf("10:30-11:00", "11:00-11:30"), spinner_items(f))
    }

    @Test
    fun appointment_rules_and_server_refusal() {
        val m = logged_in()
        open_contacts(m)
        val f = open_schedule(m)
        val send = f.v<View>(R.id.schedule_button_send)
        val day = reception_days().first()

        // кнопка записи ждёт тему, дату и время
        assertFalse(send.isEnabled)
        // The button needs the topic, the date and the time together; each assertion adds one of
        // them, and only the third makes it enabled.
        f.v<EditText>(R.id.schedule_edittext_theme).setText("Вопрос по начислениям")
        assertFalse(send.isEnabled)
        pick(date_picker(m, f), day)
        assertFalse(send.isEnabled)
        // Selection 1 is the 10:30–11:00 slot, which is taken on the server just below.
        f.v<MaterialSpinner>(R.id.schedule_spinner_time).selection = 1
        assertTrue(send.isEnabled)

        // пока выбирали, это время занял другой житель: сервер отказывает, запись не создаётся
        server.state.appointments.add(Appointment(2, "u10", day.format(d_fmt), "10:30", "11:00", "Другое", "Петрова Анна Игоревна", "+7(900)765-43-21", "h1", "27"))
        // The app still offers the slot, so only the server can refuse it when the request
        // arrives.
        send.performClick()
        wait_until { ShadowDialog.getLatestDialog() is AlertDialog && dialog().isShowing }
        assertEquals("Это время уже занято", dialog_text())
        assertFalse(f.v<View>(R.id.constraint_result).isShown)
        // After the refusal the result screen is not shown and user 1 has no appointment.
        assertTrue(server.state.appointments.none { it.user_id == 1 })
        dialog().dismiss()

        // все дни заняты: календарь не открывается, приложение сообщает об этом
        for (d in reception_days()) for (t in listOf("10:00", "10:30", "11:00"))
            // Six offered days with three slots each gives 18 bookings. That fills every slot, so
            // the server has no free day left.
            server.state.appointments.add(Appointment(2, "u10", d.format(d_fmt), t, "", "Другое", "", "", "h1", "27"))
        // The schedule screen is left and reopened so that it loads availability again after the
        // new bookings.
        f.v<View>(R.id.iv_back).performClick()
        wait_until { top(m) is Master_contacts_fragment }
        val again = open_schedule(m)
        val date = again.v<EditText>(R.id.schedule_et_date)
        // Same focus trick as `date_picker`, but the helper is not used because no calendar opens
        // here.
        date.clearFocus()
        date.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        // With no free days the app shows a message instead of the calendar.
        assertEquals("Отсутствуют доступные дни для записи", dialog_text())
    }

    @Test
    fun support_message_sent_from_contacts() {
        val m = logged_in()
        val c = open_contacts(m)
        // The support contact opens a message screen instead of a schedule sheet.
        row_with(c.v(R.id.master_contacts_recycler_contacts), "Поддержка приложения").performClick()
        wait_until { top(m) is Offer_development_fragment && loaded(top(m)) }
        val f = top(m)!!
        assertEquals("Иванов Иван Петрович", f.v<TextView>(R.id.offer_development_textview_author_name).text.toString())
        assertEquals("+7(900)123-45-67", f.v<TextView>(R.id.offer_development_textview_author_phone).text.toString())
        assertTrue(f.v<TextView>(R.id.offer_development_textview_author_adress).text.endsWith("кв. 15"))

        val text = f.v<EditText>(R.id.offer_development_edittext_content)
        val send = f.v<View>(R.id.offer_development_button_send)
        text.setText("Добавьте, пожалуйста, тёмную тему")
        send.performClick()
        wait_until { f.v<View>(R.id.constraint_result).visibility == View.VISIBLE }
        // Exactly one support message is stored, from user 1 with the typed text.
        val msg = server.state.support_messages.single()
        assertEquals(1, msg.user_id)
        assertEquals("Добавьте, пожалуйста, тёмную тему", msg.message)

        // результат закрыт - снова контакты
        f.v<View>(R.id.result_button).performClick()
        wait_until { top(m) is Master_contacts_fragment && loaded(top(m)) }
    }

    @Test
    fun support_refuses_empty_text() {
        val m = logged_in()
        val c = open_contacts(m)
        row_with(c.v(R.id.master_contacts_recycler_contacts), "Поддержка приложения").performClick()
        wait_until { top(m) is Offer_development_fragment && loaded(top(m)) }
        val f = top(m)!!
        val text = f.v<EditText>(R.id.offer_development_edittext_content)
        val send = f.v<View>(R.id.offer_development_button_send)

        // пустой текст без файлов: отправить нельзя
        assertFalse(send.isEnabled)
        // The button follows the text field as it changes: enabled for non-empty text, disabled
        // again when cleared.
        text.setText("Идея")
        assertTrue(send.isEnabled)
        text.setText("")
        assertFalse(send.isEnabled)

        // одни пробелы: сервер отказывает, его сообщение показано, ничего не сохранено
        text.setText("   ")
        // The app treats spaces as text and enables sending; the server rejects a blank message,
        // and nothing is stored.
        send.performClick()
        wait_until { ShadowDialog.getLatestDialog() is AlertDialog && dialog().isShowing }
        assertEquals("Введите сообщение", dialog_text())
        assertTrue(server.state.support_messages.isEmpty())
        assertFalse(f.v<View>(R.id.constraint_result).isShown)

        // без текста, но с файлом: сообщение уходит, имя файла сохранено как есть
        dialog().dismiss()
        text.setText("")
        // Attaches a file through the picker. A file alone is enough to send, even with empty
        // text.
        pick_document(m, f.v(R.id.button_add_file), "Снимок экрана.pdf", "%PDF-1.1 снимок")
        wait_until { send.isEnabled }
        send.performClick()
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        // The stored path ends with the original file name, spaces and Cyrillic letters included.
        assertTrue(server.state.support_messages.single().files.single().endsWith("/Снимок экрана.pdf"))
    }
}
