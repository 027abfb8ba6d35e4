/*
 * Drives the main screen's service tiles end to end under Robolectric and checks both the screens
 * and the stub server's stored state. The cleaning-rating tests seed or add ratings in
 * `server.state.cleaning`, then read back the averages, counts and what was stored. The barrier
 * tests follow the three-step guide sheet into the barrier list. They check that the guide is
 * shown only until it has been finished once. The camera test checks how selecting and closing a
 * camera switches the WebView, its loaded URL and the play icons in the camera strip.
 */
package pro.ixvevex.uk_moydom

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_barrier
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_barrier_info
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_cleaning_rating
import pro.ixvevex.uk_moydom.Fragments.Cleaning_rating_fragment
import pro.ixvevex.uk_moydom.Fragments.Video_fragment
import stubserver.Cleaning_rate

// Оценка уборки, шлагбаум, видеокамеры: плитки сервисов главного экрана
@RunWith(RobolectricTestRunner::class)
class Cleaning_barrier_video_test : App_test() {

    /**
     * ISO `LocalDate` text begins with a four-digit year, a hyphen and a two-digit month, so the
     * first seven characters give the year-month key that ratings are stored under.
     */
    val month: String = LocalDate.now().toString().take(7)

    // плитка сервиса на главном экране
    fun tile(m: Master_activity, name: String) {
        // The tile lookup needs laid-out rows, so it waits for at least one child before searching
        // by name.
        val services = m.findViewById<RecyclerView>(R.id.master_main_recycleview_services)
        wait_until { services.childCount > 0 }
        tap(row(services, name)!!)
    }

    @Test
    fun cleaning_rating() {
        // Seeds a neighbour's rating for the same house and month: user 2 gave the yard 2 and the
        // entrance 3. The screen therefore starts from one rating per category instead of zero.
        server.state.cleaning.add(Cleaning_rate(2, "h1", month, 2, 3, null))   // сосед уже оценил
        val m = logged_in()
        tile(m, "Оценка уборки")
        val f = shown<Cleaning_rating_fragment>(m)
        wait_until { view<TextView>(f, R.id.cleaning_rating_textview_tcount_current_month_dvor).text.isNotEmpty() }
        // One neighbour rating gives yard 2.0 and entrance 3.0, each from one rating. The comma is
        // replaced because the average may be formatted with a locale decimal comma.
        assertEquals(listOf("2.0", "1 оценка", "3.0", "1 оценка"), listOf(R.id.cleaning_rating_textview_rating_current_month_dvor,
            R.id.cleaning_rating_textview_tcount_current_month_dvor, R.id.cleaning_rating_textview_rating_current_month_podezd,
            R.id.cleaning_rating_textview_tcount_current_month_podezd).map { view<TextView>(f, it).text.toString().replace(',', '.') })
        tap(view(f, R.id.cleaning_rating_button_next_rating_send))

        val sheet = shown<Bottom_sheet_cleaning_rating>(m)
        val send = view<View>(sheet, R.id.cleaning_rating_button_send)
        // Sending needs both the yard and the entrance rated, so the button stays disabled while
        // either bar is still zero.
        assertFalse(send.isEnabled)
        view<RatingBar>(sheet, R.id.cleaning_rating_ratingbar_dvor).rating = 4f
        assertFalse(send.isEnabled)   // подъезд ещё не оценён
        view<RatingBar>(sheet, R.id.cleaning_rating_ratingbar_podezd).rating = 5f
        view<EditText>(sheet, R.id.cleaning_rating_komment).setText("Во дворе чисто")
        tap(send)

        // The "my rating" block appears only after the server has accepted the rating and the
        // fragment has reloaded.
        wait_until { view<View>(f, R.id.cleaning_rating_constraint_next_rating_my).isShown }
        val mine = server.state.cleaning.single { it.user_id == 1 }
        // Exactly one rating must exist for user 1, stored with the house, the current month, both
        // scores and the comment as typed.
        assertEquals(listOf("h1", month, "4", "5", "Во дворе чисто"), listOf(mine.house_id, mine.month, "${mine.yard}", "${mine.entrance}", mine.comment))
        assertFalse(sheet.isAdded)
        // The new averages follow from the two ratings: yard (2 + 4) / 2 = 3.0 from 2 ratings,
        // entrance (3 + 5) / 2 = 4.0.
        assertEquals(listOf("3.0", "2 оценки", "4.0"), listOf(R.id.cleaning_rating_textview_rating_current_month_dvor,
            R.id.cleaning_rating_textview_tcount_current_month_dvor, R.id.cleaning_rating_textview_rating_current_month_podezd)
            .map { view<TextView>(f, it).text.toString().replace(',', '.') })
        assertEquals(4f, view<RatingBar>(f, R.id.cleaning_rating_ratingbar_next_rating_dvor).rating)
        assertEquals(5f, view<RatingBar>(f, R.id.cleaning_rating_ratingbar_next_rating_podezd).rating)
        assertEquals("Во дворе чисто", view<TextView>(f, R.id.cleaning_rating_textview_next_rating_comment).text.toString())
        // Once this month is rated, the button for a new rating is hidden, so a second rating
        // cannot be started from this screen.
        assertFalse(view<View>(f, R.id.cleaning_rating_button_next_rating_send).isShown)
    }

    // оценка этого месяца уже есть (с другого устройства): сервер отказывает, его сообщение на экране, окно оценки остаётся
    @Test
    fun cleaning_rating_refused() {
        val m = logged_in()
        tile(m, "Оценка уборки")
        val f = shown<Cleaning_rating_fragment>(m)
        wait_until { view<TextView>(f, R.id.cleaning_rating_textview_tcount_current_month_dvor).text.isNotEmpty() }
        tap(view(f, R.id.cleaning_rating_button_next_rating_send))
        val sheet = shown<Bottom_sheet_cleaning_rating>(m)
        view<RatingBar>(sheet, R.id.cleaning_rating_ratingbar_dvor).rating = 1f
        view<RatingBar>(sheet, R.id.cleaning_rating_ratingbar_podezd).rating = 2f
        // The rating is added to the server after the sheet is open and before sending, which is
        // the case where the app last saw no rating of its own.
        server.state.cleaning.add(Cleaning_rate(1, "h1", month, 5, 5, null))
        tap(view(sheet, R.id.cleaning_rating_button_send))
        wait_until { dialog_text()?.contains("Вы уже оценили уборку в этом месяце") == true }
        // On refusal the sheet stays open with the chosen scores, and the stored yard score is
        // still 5, not the 1 just sent. `single` also proves no second record was added.
        assertTrue(sheet.isAdded)
        assertEquals(5, server.state.cleaning.single { it.user_id == 1 }.yard)
    }

    @Test
    fun barrier_guide_then_list_and_call() {
        val m = logged_in()
        tile(m, "Шлагбаум")
        val info = shown<Bottom_sheet_barrier_info>(m)
        // The guide has three steps. The open button stays disabled until the last step, and on
        // that step the next button's label changes.
        val next = view<TextView>(info, R.id.bottom_sheet_barrier_button_info_next)
        val open = view<View>(info, R.id.bottom_sheet_barrier_button_info_open)
        val step_text = { view<TextView>(info, R.id.bottom_sheet_barrier_textview_info_info2).text.toString() }
        assertEquals("Выберите нужный шлагбаум", step_text())
        assertFalse(open.isEnabled)
        tap(next)
        assertEquals("Позвоните по указанному номеру", step_text())
        assertFalse(open.isEnabled)
        tap(next)
        assertEquals("Шлагбаум примет звонок и откроет проезд", step_text())
        assertEquals("Всё понятно", next.text.toString())
        tap(open)

        val list_sheet = shown<Bottom_sheet_barrier>(m)
        assertFalse(info.isAdded)
        val list = view<RecyclerView>(list_sheet, R.id.bottom_sheet_barrier_recyclerview)
        wait_until { list.childCount == 2 }
        assertTrue(texts(list).containsAll(listOf("Шлагбаум, въезд с ул. Ленина", "Ворота паркинга")))
        // The open button on a barrier row starts a dial intent with that barrier's number. It is
        // a dial, not a call, so the user still confirms the call.
        tap(row(list, "Ворота паркинга")!!.findViewById(R.id.card_barrier_button_open))
        val call = next_started()!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:+79001110001", call.data.toString())

        // второй раз - сразу список шлагбаумов, без инструкции
        list_sheet.dialog!!.cancel()
        // The dialog is cancelled asynchronously, so the test waits for removal before tapping the
        // tile again; otherwise `shown` could return the old sheet.
        wait_until { !list_sheet.isAdded }
        tile(m, "Шлагбаум")
        val again = shown<Bottom_sheet_barrier>(m)
        // A new list instance appears and no guide sheet is present, because the guide was
        // finished on the first pass.
        assertTrue(again !== list_sheet)
        assertTrue(m.supportFragmentManager.fragments.none { it is Bottom_sheet_barrier_info })
    }

    // инструкцию закрыли кнопкой «Всё понятно»: список не открывается, но и инструкция больше не показывается
    @Test
    fun barrier_guide_closed_without_opening() {
        val m = logged_in()
        tile(m, "Шлагбаум")
        val info = shown<Bottom_sheet_barrier_info>(m)
        val next = view<View>(info, R.id.bottom_sheet_barrier_button_info_next)
        // Two taps advance to the last step; the third tap hits "Всё понятно", which closes the
        // guide without opening the list.
        repeat(3) { tap(next) }
        wait_until { !info.isAdded }
        assertTrue(m.supportFragmentManager.fragments.none { it is Bottom_sheet_barrier })
        // The guide records completion in default shared preferences under `barrier_save_field`.
        // The empty default makes the check fail if nothing was written.
        assertEquals("finish", PreferenceManager.getDefaultSharedPreferences(m).getString(m.getString(R.string.barrier_save_field), ""))
        tile(m, "Шлагбаум")
        shown<Bottom_sheet_barrier>(m)
        assertTrue(m.supportFragmentManager.fragments.none { it is Bottom_sheet_barrier_info })
    }

    @Test
    fun video_cameras() {
        val m = logged_in()
        tile(m, "Видеокамеры")
        val f = shown<Video_fragment>(m)
        val cams = view<RecyclerView>(f, R.id.video_fragment_recycler_camera)
        // The adapter count and the laid-out child count are both awaited: the adapter may know
        // both cameras before any row is laid out.
        wait_until { cams.adapter!!.itemCount == 2 && cams.childCount > 0 }
        assertEquals(2, cams.childCount)   // обе камеры видны в ленте сразу
        val web = view<WebView>(f, R.id.video_fragment_webview_main_video)
        // No camera is selected yet, so the player WebView starts hidden.
        assertFalse(web.isShown)
        // лента камер листается вбок
        val play = { pos: Int, name: String ->
            cams.scrollToPosition(pos)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            row(cams, name)!!.findViewById<View>(R.id.card_video_imageview_play).visibility
        }
        // `play` scrolls the horizontal strip to a position and idles the main looper so the
        // scroll and layout finish. It then reads the play icon's visibility on the named row.
        assertEquals(View.VISIBLE, play(1, "Подъезд 1, вход"))

        tap(row(cams, "Подъезд 1, вход")!!)
        // Selecting a camera loads that camera's stream URL from the local stub server into the
        // WebView.
        wait_until { shadowOf(web).lastLoadedUrl == "http://localhost:18080/video/cam2" }
        assertTrue(web.isShown && view<View>(f, R.id.video_fragment_button_close).isShown)
        // The selected camera shows no play icon, while the other camera still shows one.
        assertEquals(View.INVISIBLE, play(1, "Подъезд 1, вход"))   // выбранная камера крупнее, без значка «play»
        assertEquals(View.VISIBLE, play(0, "Двор, детская площадка"))

        tap(view(f, R.id.video_fragment_button_close))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Closing loads `about:blank` into the WebView, hides the player, puts the play icon back
        // on the camera and leaves no dialog showing.
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
        assertFalse(web.isShown)
        assertEquals(View.VISIBLE, play(1, "Подъезд 1, вход"))
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
