/*
 * Robolectric tests of the home screen in Master_activity, run against a stub server whose state
 * many tests edit before the app starts through home(), or through home with an email and password
 * for a freshly added account. The tests seed server.state where they need to: accounts,
 * apartments, config.mobile_version or config.banners. They then start the activity and block with
 * wait_until until asynchronous loads reach the views. Finally they assert on visible texts, the
 * fragment on top, started intents and the server state the app changed. Sheet and apartment_sheet
 * wrap the apartment bottom sheet for the two apartment-switching tests.
 */
package pro.ixvevex.uk_moydom

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Live_streaming_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_apartment_list
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_barrier_info
import pro.ixvevex.uk_moydom.Fragments.Cleaning_rating_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_no_address_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_apartment_add_fragment
import pro.ixvevex.uk_moydom.Fragments.Services_all_fragment
import pro.ixvevex.uk_moydom.Fragments.Video_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_fragment
import stubserver.Account
import stubserver.Apartment

// Главный экран, значки и обновление, смена квартиры, плитки сервисов и баннеры
@RunWith(RobolectricTestRunner::class)
class Home_test : App_test() {

    @Test
    fun full_user_sees_dashboard() {
        // home() without credentials ends on the account stored first in server.state.accounts, as
        // badges_and_token confirms by comparing tokens.
        val master = home()
        assertTrue(top(master) is Master_main_fragment)
        val shown = texts(master)
        assertTrue(shown.contains("Иван Иванов"))
        assertTrue(shown.contains("Светлогорск, ул. Ленина, д. 10, кв. 15"))
        // The amount is split over two views: the whole rubles in one, and the comma, kopecks and
        // currency sign in the other. So 3450.75 reads as "3450" plus ",75 ₽".
        assertEquals("3450", master.findViewById<TextView>(R.id.master_main_textview_payment_summ_rur).text.toString())
        assertEquals(",75 ₽", master.findViewById<TextView>(R.id.master_main_textview_payment_summ_koop).text.toString())
        // The meters card must be visible for this account; Meters_test opens the readings screen
        // by tapping this same view.
        assertTrue(master.findViewById<View>(R.id.master_main_constraint_pribor).isShown)
        // новое личное уведомление n1 и два сообщения компании
        assertEquals("1", master.findViewById<TextView>(R.id.master_main_top_textview_new_notifications).text.toString())
        assertEquals("2 сообщения от компании", master.findViewById<TextView>(R.id.master_main_button_uk_notifications).text.toString())
        val tiles = master.findViewById<RecyclerView>(R.id.master_main_recycleview_services)
        // Comparing lists checks both the set and the order of the service tiles, using only the
        // first text of each tile row.
        assertEquals(listOf("Шлагбаум", "Оценка уборки", "Видеокамеры"), rows(tiles).map { texts(it).first() })
        // row yields null when no banner row holds the text, so this asserts that the meters
        // banner is present.
        assertTrue(row(master.findViewById(R.id.master_main_recycleview_banners), "Передайте показания счётчиков") != null)
        // A normal start with the stock config must raise no dialog, unlike in
        // update_prompt_by_server_version.
        assertNull(dialog_text())
    }

    @Test
    fun limited_user_sees_add_apartment() {
        // The new account is built with id 3 and no apartments argument, and the login below uses
        // its email and password. The screens asserted next are those for an account without an
        // address.
        server.state.accounts.add(Account(3, "sidorov@example.com", "Sidorov2025", "Пётр", "Сидоров", phone = "79005550000", email = "sidorov@example.com"))
        val master = home("sidorov@example.com", "Sidorov2025")
        assertTrue(top(master) is Master_main_no_address_fragment)
        // Both texts must be present: the name built from the account and the prompt to add an
        // address.
        assertTrue(shows(master, "Пётр Сидоров") && shows(master, "Добавьте адрес"))
        // без адреса нет вкладок заявок, услуг и чата
        val menu = master.navigation.menu
        // The menu must have exactly two items, main and contacts, in this order.
        assertEquals(listOf(R.id.bottom_menu_main, R.id.bottom_menu_contacts), (0 until menu.size()).map { menu.getItem(it).itemId })
        // возврат на экран (onResume) оставляет домашний экран без адреса
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(master); callActivityOnResume(master) }
        wait_until { true }
        assertTrue(top(master) is Master_main_no_address_fragment)
        // экран, открытый пушем: стрелка назад ведёт на домашний экран без адреса
        val pushed = start(Master_activity::class.java, Intent(RuntimeEnvironment.getApplication(), Master_activity::class.java)
            .putExtra("type_notification", "notification").putExtra("id", "n2"))
        // Waiting on a non-empty theme, not only on the fragment type, ensures the detail request
        // has answered before the test moves on.
        wait_until { top(pushed) is Notification_detail_fragment && pushed.findViewById<TextView>(R.id.notification_detail_theme).text.isNotEmpty() }
        // все ответы дошли до экрана, прежде чем с него уйти
        wait_until { pro.ixvevex.uk_moydom.Web.WebHttpClient.getInstance(pushed).dispatcher.runningCallsCount() == 0 }
        // Back from a screen opened by a push must build the home screen for an account without an
        // address, not the full dashboard.
        pushed.findViewById<View>(R.id.iv_back).performClick()
        wait_until { top(pushed) is Master_main_no_address_fragment }
        // From the no-address screen, the add button leads to the apartment add form.
        master.findViewById<View>(R.id.master_main_button_add_apartment).performClick()
        wait_until { top(master) is Profile_apartment_add_fragment }
    }

    @Test
    fun badges_and_token() {
        val master = home()
        // The token is read from default shared preferences under "token" with an empty default,
        // so an empty result would mean login stored nothing.
        val token = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", "")
        // Badges are filled asynchronously after login, so the test waits for the jobs badge
        // before reading any numbers.
        wait_until { master.navigation.getBadge(R.id.bottom_menu_jobs)?.isVisible == true }
        assertEquals(1, master.navigation.getBadge(R.id.bottom_menu_jobs)!!.number)
        assertEquals(1, master.navigation.getBadge(R.id.bottom_menu_chat)!!.number)
        assertTrue(master.navigation.getBadge(R.id.bottom_menu_chat)!!.isVisible)
        assertTrue(token!!.isNotEmpty())
        // The stored token must equal the one the stub server recorded for the first account.
        assertEquals(token, server.state.accounts[0].token)
        // Selecting the chat tab hides its badge at once, with no wait, although the badge showed
        // 1 just before.
        master.navigation.selectedItemId = R.id.bottom_menu_chat
        assertFalse(master.navigation.getBadge(R.id.bottom_menu_chat)!!.isVisible)
    }

    @Test
    fun update_prompt_by_server_version() {
        // критическая версия выше 5.94112: окно без отмены, "ОК" закрывает приложение
        server.state.config.mobile_version = Json.parseToJsonElement("""{"latest":"6.1","critical":"6.0"}""") as JsonObject
        // master is a var because the second half calls home() again with another config and
        // checks that activity instead.
        var master = home()
        wait_until { dialog_text() != null }
        assertEquals("Обновите приложение для возможности использования", dialog_text())
        // getLatestDialog returns the last dialog Robolectric recorded, which here is the critical
        // update prompt.
        val critical = ShadowDialog.getLatestDialog() as AlertDialog
        // A back press must not dismiss the critical prompt.
        critical.onBackPressed()
        assertTrue(critical.isShowing)
        // The negative button of the critical prompt finishes the activity, and waiting on
        // isFinishing confirms it.
        critical.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        wait_until { master.isFinishing }
        // не критическая: предложение, "Обновить" открывает магазин
        server.state.config.mobile_version = Json.parseToJsonElement("""{"latest":"5.95","critical":"5.9"}""") as JsonObject
        master = home()
        wait_until { dialog_text() == "Обновите приложение для доступа к новым функциям" }
        // Drains every intent started so far, so the next next_started() returns only what the
        // positive button launches.
        while (next_started() != null) {}
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        var store: Intent? = null
        // Polls next_started until an intent appears and keeps it in store.
        wait_until { next_started()?.also { store = it } != null }
        assertEquals(Intent.ACTION_VIEW, store!!.action)
        // The store link is the market scheme with the application id pro.ixvevex.uk_moydom.
        assertEquals("market://details?id=pro.ixvevex.uk_moydom", store!!.data.toString())
        // Unlike the critical case, accepting the optional prompt leaves the activity running.
        assertFalse(master.isFinishing)
    }

    @Test
    fun switch_apartment() {
        // The second apartment's "100200400" is the account checked on the server below, and its
        // "7" appears as the flat number in the new address.
        server.state.accounts[0].apartments.add(Apartment("100200400", "h3", "7", "flat"))
        val master = home()
        // The water meter icon is visible for the first apartment, so the check at the end proves
        // that the switch hid it.
        assertTrue(master.findViewById<View>(R.id.master_main_imageview_pribor_icon_water).isShown)
        // Tapping the address block opens the apartment bottom sheet.
        master.findViewById<View>(R.id.master_main_constraint_user_apartment).performClick()
        val (sheet, list) = apartment_sheet(master).let { it.fragment to it.list }
        // The sheet lists a header row "Квартира" followed by one row per address, in server order
        // and without flat numbers.
        assertEquals(listOf(listOf("Квартира"), listOf("Светлогорск, ул. Ленина, д. 10"), listOf("Светлогорск, ул. Садовая, д. 5")), rows(list).map { texts(it) })
        // Each row has its own button; tapping the Садовая one asks the server to switch.
        row(list, "ул. Садовая")!!.findViewById<MaterialButton>(R.id.card_apartment_button).performClick()
        // The header address changes only after the server answers, so the test waits for the full
        // address with the flat.
        wait_until { master.findViewById<TextView>(R.id.master_main_user_apartment).text.toString() == "Светлогорск, ул. Садовая, д. 5, кв. 7" }
        // single throws unless exactly one apartment is checked, so this also proves the first
        // apartment was unchecked.
        assertEquals("100200400", server.state.accounts[0].apartments.single { it.checked }.account)
        // The sheet closes itself after a successful switch.
        assertFalse(sheet.isAdded)
        // у новой квартиры счётчиков нет: значки прежней скрыты
        assertFalse(master.findViewById<View>(R.id.master_main_imageview_pribor_icon_water).isShown)
    }

    @Test
    fun switch_apartment_rules() {
        val second = Apartment("100200400", "h3", "7", "flat")
        server.state.accounts[0].apartments.add(second)
        val master = home()
        // текущая квартира: лист закрывается, на сервере ничего не меняется
        master.findViewById<View>(R.id.master_main_constraint_user_apartment).performClick()
        var sheet = apartment_sheet(master)
        row(sheet.list, "ул. Ленина")!!.findViewById<MaterialButton>(R.id.card_apartment_button).performClick()
        wait_until { !sheet.fragment.isAdded }
        assertFalse(second.checked)
        // квартира, которой на сервере уже нет: ошибка сервера, лист остаётся, адрес прежний
        master.findViewById<View>(R.id.master_main_constraint_user_apartment).performClick()
        sheet = apartment_sheet(master)
        // The apartment is removed after the sheet has loaded, so its row is still listed but the
        // server no longer knows it.
        server.state.accounts[0].apartments.remove(second)
        row(sheet.list, "ул. Садовая")!!.findViewById<MaterialButton>(R.id.card_apartment_button).performClick()
        // The server's error text reaches the user in a dialog.
        wait_until { dialog_text() == "Объект не найден" }
        assertTrue(sheet.fragment.isAdded)
        assertEquals("Светлогорск, ул. Ленина, д. 10, кв. 15", master.findViewById<TextView>(R.id.master_main_user_apartment).text.toString())
    }

    /**
     * Pairs the sheet fragment, used for isAdded checks, with its list, used for row lookups.
     */
    class Sheet(val fragment: Bottom_sheet_apartment_list, val list: RecyclerView)

    /**
     * Takes the list from the sheet's dialog, because a bottom sheet's views live in its dialog
     * window. It also waits for the Садовая row, so it returns only a loaded list and works only
     * in tests that added that apartment.
     */
    fun apartment_sheet(master: Master_activity): Sheet {
        var f: Bottom_sheet_apartment_list? = null
        /**
         * lastOrNull combined with isAdded picks the newest sheet still shown, skipping any
         * dismissed earlier in the same test.
         */
        wait_until { (master.supportFragmentManager.fragments.lastOrNull { it is Bottom_sheet_apartment_list && it.isAdded } as Bottom_sheet_apartment_list?)?.also { f = it } != null }
        val list = f!!.dialog!!.findViewById<RecyclerView>(R.id.bottom_sheet_apartments_list_recyclerview)
        wait_until { row(list, "ул. Садовая") != null }
        return Sheet(f!!, list)
    }

    @Test
    fun service_tiles_and_all_services() {
        val master = home()
        val tiles = master.findViewById<RecyclerView>(R.id.master_main_recycleview_services)
        // Tiles load asynchronously, so all three must be bound before any row is clicked.
        wait_until { rows(tiles).size == 3 }
        row(tiles, "Шлагбаум")!!.performClick()
        // The barrier tile opens a bottom sheet over the home screen instead of replacing the top
        // fragment, so the test searches the fragment list.
        wait_until { master.supportFragmentManager.fragments.any { it is Bottom_sheet_barrier_info } }
        row(tiles, "Оценка уборки")!!.performClick()
        wait_until { top(master) is Cleaning_rating_fragment && loaded(top(master)) }
        // Back returns to the same home screen, whose tiles list is reused for the next click.
        master.onBackPressed()
        wait_until { top(master) is Master_main_fragment }
        row(tiles, "Видеокамеры")!!.performClick()
        wait_until { top(master) is Video_fragment && loaded(top(master)) }
        master.onBackPressed()
        wait_until { top(master) is Master_main_fragment }
        master.findViewById<View>(R.id.master_main_button_all_services).performClick()
        wait_until { top(master) is Services_all_fragment }
        val all = master.findViewById<RecyclerView>(R.id.service_all_recycleview_services)
        // The full list has six services, three more than the home tiles.
        assertEquals(6, rows(all).size)
        // Each pair names a list row and the fragment class that tapping it must open; isInstance
        // lets one wait handle all three.
        for ((name, cls) in listOf("Предложения" to Offer_fragment::class.java, "Голосования" to Vote_fragment::class.java, "Опросы" to Poll_fragment::class.java)) {
            row(all, name)!!.performClick()
            // назад - только после загрузки экрана
            wait_until { cls.isInstance(top(master)) && loaded(top(master)) }
            master.onBackPressed()
            wait_until { top(master) is Services_all_fragment }
        }
    }

    @Test
    fun banners_open_browser_screen_or_stream() {
        // IMG marks where an image field is spliced into each banner, so one template serves both
        // the bare config and the refreshed one.
        val list = """[
            {"title":"Передайте показания",IMG"action":"send_pribor"},
            {"title":"Новости дома",IMG"action":"https://uk-moydom.example/news"},
            {"title":"Трансляция собрания",IMG"action":"live_video"}]"""
        // Replacing IMG with nothing gives banners with only a title and an action.
        server.state.config.banners = Json.parseToJsonElement(list.replace("IMG", "")) as JsonArray
        val master = home()
        val banners = master.findViewById<RecyclerView>(R.id.master_main_recycleview_banners)
        wait_until { rows(banners).size == 3 }
        // картинки пришли с обновлением: строки, что были без них, их показывают
        server.state.config.banners = Json.parseToJsonElement(list.replace("IMG", "\"image\":\"http://localhost:18080/files/seed/news.png\",")) as JsonArray
        pull_to_refresh(top(master)!!.v(R.id.swiperefresh))
        // Every row, including those bound before the images existed, must show its icon after the
        // refresh.
        wait_until { rows(banners).all { it.findViewById<View>(R.id.card_banner_imageview_ico).visibility == View.VISIBLE } }
        // The action "send_pribor" opens the meters screen.
        row(banners, "Передайте показания")!!.performClick()
        wait_until { top(master) is Meters_fragment && loaded(top(master)) }
        master.onBackPressed()
        wait_until { top(master) is Master_main_fragment }
        // Drains earlier intents so the browser intent is the next one.
        while (next_started() != null) {}
        row(banners, "Новости дома")!!.performClick()
        // A URL action is opened as an ACTION_VIEW intent carrying that exact link.
        val browser = next_started()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://uk-moydom.example/news", browser.data.toString())
        // Exactly one intent is started, and the home screen stays on top.
        assertNull(next_started())
        assertTrue(top(master) is Master_main_fragment)
        // The action "live_video" starts Live_streaming_activity, which follow expects next.
        row(banners, "Трансляция собрания")!!.performClick()
        follow(Live_streaming_activity::class.java)
    }
}
