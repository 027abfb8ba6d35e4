/*
 * Robolectric tests of the meter readings flow. They cover the list of meter groups, the water
 * entry screen with masked input and a torch toggle, and the confirmation screen with the amount
 * to be charged. They also cover submission into server.state.meters, refusals and the history
 * calendar. open_meters, open_water and water_screen chain the navigation, each waiting until its
 * RecyclerView has rows, so a test starts from a loaded screen. field and til find a meter's input
 * row by its title, and type feeds digits into it one at a time. day_cell, icon and click locate
 * and tap a date inside the calendar library's CalendarGridView pages.
 */
package pro.ixvevex.uk_moydom

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.applandeo.materialcalendarview.extensions.CalendarGridView
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Fragments.Meters_add_confirm_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_add_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_calendar_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_date_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_fragment
import stubserver.Reading

// Показания счётчиков и их история
@RunWith(RobolectricTestRunner::class)
class Meters_test : App_test() {

    /**
     * Today in the same dd.MM.yyyy form the server stores on readings and the screens print, so it
     * can be compared with both.
     */
    val today: String = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /**
     * The row is found by meter title, and !! makes a missing row fail the test right here.
     */
    fun field(rows: RecyclerView, meter: String): EditText = row(rows, meter)!!.findViewById(R.id.card_meters_add_edittext)

    fun til(rows: RecyclerView, meter: String): TextInputLayout = row(rows, meter)!!.findViewById(R.id.card_meters_add_til)

    // набирает цифры так, как они стоят на барабане счётчика (маска _____.___)
    fun type(e: EditText, digits: String) {
        e.requestFocus()
        // Each digit is inserted at the cursor with its own call, so the field's mask reacts as to
        // typing. For example, "00141200" ends as "00141.200".
        for (ch in digits) e.text.insert(e.selectionStart, ch.toString())
    }

    fun camera_manager(m: Master_activity) = m.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    // у телефона есть камера со вспышкой: экран показаний светит ею на счётчик
    fun phone_with_camera(m: Master_activity) {
        // Camera "0" is the one whose torch mode submit_readings checks after tapping the flash
        // icon.
        shadowOf(camera_manager(m)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Both callers make this setup before the entry screen opens.
        shadowOf(m.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
    }

    fun open_meters(m: Master_activity): Meters_fragment {
        // The meters card on the home screen leads to the group list.
        tap(m.findViewById(R.id.master_main_constraint_pribor))
        val f = shown<Meters_fragment>(m)
        // Waits until at least one group row is bound.
        wait_until { view<RecyclerView>(f, R.id.meters_recycleview).childCount > 0 }
        return f
    }

    // счётчики воды: экран ввода с двумя строками
    fun open_water(m: Master_activity, meters: Meters_fragment): Meters_add_fragment {
        tap(row(view(meters, R.id.meters_recycleview), "Водоснабжение")!!)
        val add = shown<Meters_add_fragment>(m)
        // Exactly two rows must be bound: cold and hot water.
        wait_until { view<RecyclerView>(add, R.id.meters_add_fragment_recycleview).childCount == 2 }
        return add
    }

    fun water_screen(): Pair<Master_activity, Meters_add_fragment> {
        // Camera setup happens after login but before the entry screen opens.
        val m = logged_in()
        phone_with_camera(m)
        return m to open_water(m, open_meters(m))
    }

    @Test
    fun submit_readings() {
        val m = logged_in()
        phone_with_camera(m)
        val meters = open_meters(m)
        // Each group shows the date of its last submission from the seeded readings.
        assertTrue(texts(meters.requireView()).containsAll(listOf("Водоснабжение", "Последняя передача 20.05.2025", "Отопление", "Последняя передача 20.03.2025")))
        val add = open_water(m, meters)
        val rows = view<RecyclerView>(add, R.id.meters_add_fragment_recycleview)
        // статистика: расход с января по каждому счётчику
        assertTrue(texts(add.requireView()).containsAll(listOf("Холодная вода", "14.3 м³", "Горячая вода", "9.7 м³")))
        // The hint carries the previous reading, 134.8 for cold water.
        assertEquals("Пред. показания 134.8", til(rows, "Холодная вода").hint.toString())
        val send = view<View>(add, R.id.meters_add_fragment_button_send)
        // With no readings typed, the send button is disabled.
        assertFalse(send.isEnabled)
        tap(view(add, R.id.meters_add_imageview_flash))
        // Tapping the flash icon turns on the torch of camera "0".
        assertTrue(shadowOf(camera_manager(m)).getTorchMode("0"))

        // Eight digits fill the mask, five before the point and three after.
        type(field(rows, "Холодная вода"), "00141200")
        type(field(rows, "Горячая вода"), "00092050")
        assertEquals("00141.200", field(rows, "Холодная вода").text.toString())
        assertTrue(send.isEnabled)
        tap(send)

        val confirm = shown<Meters_add_confirm_fragment>(m)
        wait_until { view<RecyclerView>(confirm, R.id.meters_add_fragment_recycleview).childCount == 2 }
        // The charge is the new reading minus the previous one, printed with three decimals. For
        // cold water: 141.200 - 134.8 = 6.400.
        assertTrue(texts(confirm.requireView()).containsAll(listOf("Будет начислено 6.400 м³", "Будет начислено 2.150 м³")))
        tap(view(confirm, R.id.meters_add_fragment_button_send))
        wait_until { view<View>(confirm, R.id.constraint_result).isShown }
        assertTrue(shows(m, "Показания переданы"))
        val m1 = server.state.meters.first { it.id == "m1" }.readings.last()
        val m2 = server.state.meters.first { it.id == "m2" }.readings.last()
        // The server keeps the values without leading or trailing zeros, "141.2" and "92.05",
        // dated today.
        assertEquals(listOf(today, "141.2", today, "92.05"), listOf(m1.date, m1.value, m2.date, m2.value))

        // при следующем входе переданные показания - последние
        tap(view(confirm, R.id.result_button))
        // The result button leads back to the group list.
        val again = shown<Meters_fragment>(m)
        wait_until { view<RecyclerView>(again, R.id.meters_recycleview).childCount > 0 }
        assertTrue(texts(again.requireView()).contains("Последняя передача $today"))
        val add2 = open_water(m, again)
        // The submitted value becomes the previous reading shown in the hint.
        assertEquals("Пред. показания 141.2", til(view(add2, R.id.meters_add_fragment_recycleview), "Холодная вода").hint.toString())
    }

    // Далее доступна, только пока есть хоть одно показание и ни одно не меньше предыдущего;
    // на подтверждение и на сервер уходят только показания больше нуля
    @Test
    fun readings_lower_or_empty() {
        val (m, add) = water_screen()
        val rows = view<RecyclerView>(add, R.id.meters_add_fragment_recycleview)
        val send = view<View>(add, R.id.meters_add_fragment_button_send)
        val cold = field(rows, "Холодная вода")

        // 130.000 is below 134.8, so the send button stays disabled.
        type(cold, "00130000")
        assertFalse(send.isEnabled)
        // The error text appears only once focus leaves the cold field.
        field(rows, "Горячая вода").requestFocus()
        assertEquals("показания меньше предыдущих", til(rows, "Холодная вода").error.toString())

        // The field is cleared first, because type inserts at the cursor and would add to the old
        // digits.
        cold.setText("")
        type(cold, "00135000")
        // 135.000 is not below 134.8, so the error is gone and sending is enabled.
        assertTrue(til(rows, "Холодная вода").error.isNullOrEmpty())
        assertTrue(send.isEnabled)
        // With every field empty, the button is disabled again.
        cold.setText("")
        assertFalse(send.isEnabled)

        type(cold, "00135000")
        // An all-zero hot reading still allows sending, but it is left out below.
        type(field(rows, "Горячая вода"), "00000000")
        assertTrue(send.isEnabled)
        tap(send)
        val confirm = shown<Meters_add_confirm_fragment>(m)
        wait_until { view<RecyclerView>(confirm, R.id.meters_add_fragment_recycleview).childCount > 0 }
        // Only the cold reading reaches the confirmation list.
        assertEquals(1, view<RecyclerView>(confirm, R.id.meters_add_fragment_recycleview).childCount)
        tap(view(confirm, R.id.meters_add_fragment_button_send))
        wait_until { view<View>(confirm, R.id.constraint_result).isShown }
        // "00135000" is stored as "135".
        assertEquals("135", server.state.meters.first { it.id == "m1" }.readings.last().value)
        // The hot meter's last reading keeps its seeded date, so nothing was stored for it.
        assertEquals("20.05.2025", server.state.meters.first { it.id == "m2" }.readings.last().date)
    }

    // сервер отказал (показания уже выше, переданы с другого устройства): его сообщение на экране, ничего не сохранено
    @Test
    fun server_refuses_readings() {
        val (m, add) = water_screen()
        type(field(view(add, R.id.meters_add_fragment_recycleview), "Холодная вода"), "00141200")
        tap(view(add, R.id.meters_add_fragment_button_send))
        val confirm = shown<Meters_add_confirm_fragment>(m)
        val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // The higher reading is added after the confirmation screen opened. The app's own check
        // therefore passed against 134.8, and only the server sees the conflict.
        server.state.meters.first { it.id == "m1" }.readings.add(Reading(yesterday, "150"))
        tap(view(confirm, R.id.meters_add_fragment_button_send))
        // The server's message, quoting its own previous value of 150, is shown in a dialog.
        wait_until { dialog_text()?.contains("меньше предыдущих (150)") == true }
        // No result panel appears on a refusal.
        assertFalse(view<View>(confirm, R.id.constraint_result).isShown)
        // The last stored reading is still yesterday's.
        assertEquals(yesterday, server.state.meters.first { it.id == "m1" }.readings.last().date)
    }

    // последнее показание пришло пустым: оно считается нулём, на подтверждении весь расход
    @Test
    fun blank_previous_reading() {
        // A blank reading dated 21.05.2025 becomes the latest cold-water reading before the app
        // loads.
        server.state.meters.first { it.id == "m1" }.readings.add(Reading("21.05.2025", ""))
        val (m, add) = water_screen()
        type(field(view(add, R.id.meters_add_fragment_recycleview), "Холодная вода"), "00141200")
        tap(view(add, R.id.meters_add_fragment_button_send))
        val confirm = shown<Meters_add_confirm_fragment>(m)
        wait_until { view<RecyclerView>(confirm, R.id.meters_add_fragment_recycleview).childCount == 1 }
        // With the previous value counted as zero, the charge is the whole reading: 141.200 - 0 =
        // 141.200.
        assertTrue(texts(confirm.requireView()).contains("Будет начислено 141.200 м³"))
    }

    // ячейка дня на странице текущего месяца календаря
    fun day_cell(cal: Meters_calendar_fragment, day: LocalDate): Pair<CalendarGridView, Int> {
        // Collects every CalendarGridView under the view, depth first, because the calendar holds
        // several month pages.
        fun grids(v: View): List<CalendarGridView> = when (v) {
            is CalendarGridView -> listOf(v)
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
            else -> listOf()
        }
        // Turns a date into a month count, year*12 plus the zero-based Calendar.MONTH, so May 2025
        // gives 2025*12+4 = 24304.
        fun month_of(d: Date) = Calendar.getInstance().apply { time = d }.let { it.get(Calendar.YEAR) * 12 + it.get(Calendar.MONTH) }
        // LocalDate months start at 1, hence the minus one to match month_of.
        val target = day.year * 12 + day.monthValue - 1
        // A page also shows days of neighbouring months, so the test takes its item 15 as the
        // page's own month. The count check keeps that index in range.
        val grid = grids(cal.requireView()).first { g -> g.adapter.count > 15 && month_of(g.adapter.getItem(15) as Date) == target }
        // Takes the first position matching both month and day, so a neighbouring month's day with
        // the same number is skipped.
        val pos = (0 until grid.adapter.count).first { i ->
            Calendar.getInstance().apply { time = grid.adapter.getItem(i) as Date }.let {
                month_of(it.time) == target && it.get(Calendar.DAY_OF_MONTH) == day.dayOfMonth } }
        return grid to pos
    }

    fun icon(cell: Pair<CalendarGridView, Int>) =
        cell.first.getChildAt(cell.second - cell.first.firstVisiblePosition).findViewById<ImageView>(R.id.dayIcon).drawable

    fun click(cell: Pair<CalendarGridView, Int>) {
        val (g, pos) = cell
        // performItemClick calls the grid's item click listener with the cell view, position and
        // id, as a tap would.
        g.performItemClick(g.getChildAt(pos - g.firstVisiblePosition), pos, g.adapter.getItemId(pos))
    }

    @Test
    fun history_calendar() {
        // The 20th of the current month is used; its next day, the 21st, always falls in the same
        // month.
        val day = LocalDate.now().withDayOfMonth(20)
        val date = day.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        // One water reading and one electricity reading on that day give the date screen two
        // groups.
        server.state.meters.first { it.id == "m1" }.readings.add(Reading(date, "140.2"))
        server.state.meters.first { it.id == "m3" }.readings.add(Reading(date, "5990"))
        val m = logged_in()
        val meters = open_meters(m)
        tap(view(meters, R.id.meters_textview_history))
        val cal = shown<Meters_calendar_fragment>(m)
        // The preloader hides once the history has loaded, and then the day icon is awaited.
        wait_until { !view<View>(cal, R.id.preloader_constraint).isShown }
        wait_until { icon(day_cell(cal, day)) != null }
        val empty_day = day_cell(cal, day.plusDays(1))
        // A day without readings has no icon.
        assertNull(icon(empty_day))

        // день без показаний ничего не открывает
        click(empty_day)
        // Runs all queued main-thread work, so any navigation from the click would already have
        // happened.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(m.supportFragmentManager.fragments.last() is Meters_calendar_fragment)

        click(day_cell(cal, day))
        val date_f = shown<Meters_date_fragment>(m)
        // Two group rows are expected: water and electricity.
        wait_until { view<RecyclerView>(date_f, R.id.meters_date_fragment_recyclerView).childCount == 2 }
        val t = texts(date_f.requireView())
        // The text list is the failure message, so a failing run prints what the screen showed.
        assertTrue(t.toString(), t.containsAll(listOf("От $date", "Водоснабжение", "Холодная вода", "140.2", "Электроэнергия", "Электроэнергия (день)", "5990")))
    }
}
