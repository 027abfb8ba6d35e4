/*
 * Covers the paid-services path in Master_activity: the services tab, service detail, the order
 * form, the author and address bottom sheets, the created order in the jobs list, and the "my
 * orders" lists. Helpers come from Jobs_chat_steps. `services_tab` and `order_form` chain
 * navigation steps, each waiting for the next fragment to be opened and loaded. That gives a test
 * a ready order form for a named catalogue row. The results are checked in two places: the views,
 * and the treatments stored in `server.state`, which is also changed directly to move an order
 * between the active and archive lists.
 */
package pro.ixvevex.uk_moydom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tiper.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pro.ixvevex.uk_moydom.Activities.Chat_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_address
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_author
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_jobs_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_services_fragment
import pro.ixvevex.uk_moydom.Fragments.Ps_service_create
import pro.ixvevex.uk_moydom.Fragments.Ps_service_detail
import pro.ixvevex.uk_moydom.Fragments.Ps_service_my_list

// Платные услуги: каталог → услуга → заказ (автор и адрес в листах) → список заявок; мои заказы
@RunWith(RobolectricTestRunner::class)
class Paid_services_test : Jobs_chat_steps() {

    /**
     * Requires the main fragment first, then switches tabs by setting the bottom navigation's
     * selected item. It waits for the catalogue to load so callers can look up rows at once.
     */
    fun services_tab(m: Master_activity): Master_services_fragment {
        opened<Master_main_fragment>(m)
        m.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_services
        val services = opened<Master_services_fragment>(m)
        wait_until { loaded(services) }
        return services
    }

    /**
     * Goes catalogue row, then detail, then the detail's send button, then the create form. The
     * form is returned already loaded, with the service name and author fields filled in.
     */
    fun order_form(m: Master_activity, service: String): Ps_service_create {
        val services = services_tab(m)
        row(services.v(R.id.master_services_recycler), service).performClick()
        val detail = opened<Ps_service_detail>(m)
        wait_until { loaded(detail) }
        detail.v<View>(R.id.ps_service_detail_button_send).performClick()
        val form = opened<Ps_service_create>(m)
        wait_until { loaded(form) }
        return form
    }

    @Test
    fun order_from_catalogue_with_other_author_and_address_shows_in_jobs() {
        val m = logged_in()
        val services = services_tab(m)
        val list = services.v<RecyclerView>(R.id.master_services_recycler)
        println("Services tab shows: " + texts(services.requireView()).filter { it.isNotBlank() } + " rows " + row_texts(list))
        // The badge on "my orders" counts the active paid orders. The fixture has one, order 503,
        // so the single text is "1".
        assertEquals("1", texts(services.v(R.id.master_services_textview_my_orders_badge)).single())   // заказ 503 активен
        row(list, "Генеральная уборка квартиры").performClick()
        val detail = opened<Ps_service_detail>(m)
        wait_until { loaded(detail) }
        assertEquals("Генеральная уборка квартиры", detail.v<TextView>(R.id.ps_service_detail_name).text.toString())
        assertEquals("Уборка квартиры силами клининговой службы", detail.v<TextView>(R.id.ps_service_detail_content).text.toString())
        // Only the ending of the price text is checked, because this service shows a note rather
        // than a fixed number.
        assertTrue(detail.v<TextView>(R.id.ps_service_detail_price).text.toString().endsWith("ссылке"))
        detail.v<View>(R.id.ps_service_detail_button_send).performClick()

        val form = opened<Ps_service_create>(m)
        wait_until { loaded(form) }
        // The form opens pre-filled with the service name and the account's own author and
        // address. The bottom sheets below replace both.
        assertEquals("Генеральная уборка квартиры", form.v<EditText>(R.id.job_create_edittext_ps_service_name).text.toString())
        assertEquals("Иван Петрович Иванов", form.v<TextView>(R.id.job_create_textview_author_name).text.toString())
        assertEquals("Светлогорск, ул. Ленина, д. 10, кв. 15", form.v<TextView>(R.id.job_create_textview_author_adress).text.toString())

        // автор: заказывает жена, со своим телефоном
        form.v<View>(R.id.job_create_cardview_author).performClick()
        val author = sheet<Bottom_sheet_author>(m.supportFragmentManager)
        author.v<EditText>(R.id.author_et_name).setText("Мария")
        author.v<EditText>(R.id.author_et_thirdname).setText("Сергеевна")
        author.v<EditText>(R.id.author_et_lastname).setText("Иванова")
        author.v<EditText>(R.id.author_et_phone).setText("+7(900)765-43-21")
        author.v<View>(R.id.author_button_send).performClick()
        // The sheet's send copies the author straight into the form. The name is shown as first
        // name, then the "thirdname" field, then last name.
        assertEquals("Мария Сергеевна Иванова", form.v<TextView>(R.id.job_create_textview_author_name).text.toString())

        // адрес: дом на Садовой, кв. 8
        form.v<View>(R.id.job_create_cardview_address).performClick()
        val address = sheet<Bottom_sheet_address>(m.supportFragmentManager)
        // Street and house are picked by spinner position, index 1 and 0, not by text. The send
        // button must be enabled once an apartment is entered.
        address.v<MaterialSpinner>(R.id.adress_spinner_street).selection = 1
        address.v<MaterialSpinner>(R.id.adress_spinner_house).selection = 0
        address.v<EditText>(R.id.address_et_apartment).setText("8")
        assertTrue(address.v<View>(R.id.adress_button_send).isEnabled)
        address.v<View>(R.id.adress_button_send).performClick()
        // The address chosen in the sheet is written in a different format from the pre-filled
        // one: no comma after the city and ",кв" before the apartment.
        assertEquals("Светлогорск ул. Садовая д. 5,кв 8", form.v<TextView>(R.id.job_create_textview_author_adress).text.toString())

        form.v<EditText>(R.id.job_create_edittext_ps_service_name).setText("Генеральная уборка после ремонта")
        form.v<View>(R.id.job_create_button_send).performClick()
        wait_until { form.v<View>(R.id.constraint_result).visibility == View.VISIBLE }
        // The new order is the last stored treatment. Fields changed in the sheets must reach the
        // server: house h3 from the spinners and apartment "8". The content comes from the edited
        // name field.
        val order = server.state.treatments.last()
        assertEquals("ps2", order.service_id)
        assertEquals("Генеральная уборка после ремонта", order.content)
        assertEquals("Мария Сергеевна Иванова", order.fio)
        assertEquals("+7(900)765-43-21", order.phone)
        assertEquals("h3", order.house_id)
        assertEquals("8", order.apartment)
        // The amount is never entered in the form, yet the order carries 4500.00 tied to service
        // ps2.
        assertEquals("4500.00", order.amount)

        // The result panel's button leads to the jobs list, and the new order must appear there
        // under its edited name.
        form.v<View>(R.id.result_button).performClick()
        val jobs = opened<Master_jobs_fragment>(m)
        val order_row = row(jobs.v(R.id.master_jobs_fragment_recycler_jobs), "Генеральная уборка после ремонта")
        println("Jobs list shows: " + row_texts(jobs.v(R.id.master_jobs_fragment_recycler_jobs)))
        assertTrue(texts(order_row).isNotEmpty())
    }

    @Test
    fun order_refused_by_server_shows_its_message() {
        val m = logged_in()
        val form = order_form(m, "Вызов сантехника")
        val before = server.state.treatments.size
        form.v<View>(R.id.job_create_cardview_author).performClick()
        val author = sheet<Bottom_sheet_author>(m.supportFragmentManager)
        // Clearing the phone in the author sheet leaves the order without a phone when it is sent.
        author.v<EditText>(R.id.author_et_phone).setText("")
        author.v<View>(R.id.author_button_send).performClick()
        form.v<View>(R.id.job_create_button_send).performClick()
        wait_until { shown_message() == "Укажите телефон" }
        // The number of treatments is unchanged and the result panel stays GONE, so nothing was
        // stored and the form did not switch to its result state.
        assertEquals(before, server.state.treatments.size)
        assertEquals(View.GONE, form.v<View>(R.id.constraint_result).visibility)
    }

    // Текст последнего сообщения приложения (диалог или тост)
    fun shown_message(): String? {
        // Uses the latest dialog's standard message view. The text is null when no dialog was
        // shown or it has no such view.
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // Falls back to the latest toast text, so a message counts whether it came as a dialog or
        // a toast.
        return text ?: ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun my_orders_active_and_archive_open_detail_and_chat() {
        val m = logged_in()
        val services = services_tab(m)
        services.v<View>(R.id.master_services_card_my_orders).performClick()
        val mine = opened<Ps_service_my_list>(m)
        wait_until { loaded(mine) }
        val list = mine.v<RecyclerView>(R.id.ps_service_my_list_recycler_jobs)
        row(list, "Вызов сантехника: замена смесителя в ванной")
        println("My paid orders show: " + row_texts(list))
        // The first row of the active list is a single status label, "Новая". The regular, unpaid
        // request must not appear among paid orders.
        assertEquals(listOf("Новая"), row_texts(list).first())
        assertTrue(row_texts(list).none { r -> r.any { it.contains("Течёт кран") } })      // обычная заявка не здесь

        mine.v<View>(R.id.jobs_rb_archive).performClick()
        // Switching between the active and archive radio buttons reloads the list. The wait on the
        // refresh spinner makes sure the item count is read after the reload.
        wait_until { !mine.v<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing }
        assertEquals(0, list.adapter!!.itemCount)
        // Marking order 503 executed directly on the server moves it from active to archive on the
        // next reload. The active list is then empty and the archive shows it.
        server.state.treatments.first { it.id == 503 }.status_code = "executed"
        mine.v<View>(R.id.jobs_rb_active).performClick()
        wait_until { !mine.v<SwipeRefreshLayout>(R.id.swiperefresh).isRefreshing }
        assertEquals(0, list.adapter!!.itemCount)
        mine.v<View>(R.id.jobs_rb_archive).performClick()
        row(list, "Вызов сантехника: замена смесителя в ванной").performClick()

        val detail = opened<Job_my_detail_fragment>(m)
        wait_until { loaded(detail) }
        println("Paid order detail shows: " + texts(detail.requireView()).filter { it.isNotBlank() })
        assertEquals("Вызов сантехника: замена смесителя в ванной", detail.v<TextView>(R.id.master_fragment_detail_job_textview_content).text.toString())
        detail.v<View>(R.id.master_fragment_detail_job_button_chat).performClick()
        val chat = follow(Chat_activity::class.java)
        // The chat opened from a paid order's detail uses the order number as the chat id, here
        // "503".
        assertEquals("503", chat.id_chat)
    }
}
