/*
 * Robolectric tests drive the app's polls, owner votes and vote-access screens against a stub
 * server, checking both what the screens show and what the server recorded. open_service logs in
 * and opens a service tile. open_votes, open_vote, answer_all and fill_ballot build on it to reach
 * and fill a ballot, while request_access_until_code walks the access request up to its SMS-code
 * screen. Tests change fields of server.state, mostly the ivanov account, before navigating, to
 * pick which branch the screens take. Screen work is asynchronous, so most steps poll with
 * wait_until before acting, and m must be set by open_service before top() or view() is used.
 */
package pro.ixvevex.uk_moydom

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tiper.MaterialSpinner
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.ImageView_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_detail_answer_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_fragment
import pro.ixvevex.uk_moydom.Fragments.Services_all_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_access_check_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_access_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_access_sms_code_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_sms_code_fragment
import stubserver.Poll_vote

// Опросы, голосования собственников и доступ к голосованию: от плитки сервиса на главном экране
@RunWith(RobolectricTestRunner::class)
class Votes_test : App_test() {

    /**
     * Assigned only in open_service, from logged_in(); reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var m: Master_activity

    /**
     * Passes the current activity to the inherited top(); tests compare the result's type to learn
     * which screen is in front.
     */
    fun top() = top(m)

    /**
     * Looks the id up in the front fragment; the !! turns a missing front fragment into a
     * NullPointerException instead of a null view.
     */
    fun <T : View> view(id: Int): T = view(top()!!, id)

    /**
     * The getter runs the search on every read, so it always reflects server.state; first throws
     * if no account has id 1. Tests change owner_access and owner_phone on it to choose the access
     * branch, and user_id 1 in votes, ballots and SMS keys refers to this same account.
     */
    val ivanov get() = server.state.accounts.first { it.id == 1 }

    // Главный экран -> «Все сервисы» -> плитка сервиса
    fun open_service(name: String) {
        m = logged_in()
        // The main fragment must be in front before its buttons are looked up on the activity.
        wait_until { top() is Master_main_fragment }
        val all = m.findViewById<View>(R.id.master_main_button_all_services)
        // кнопка работает, когда главный экран получил список сервисов
        wait_until { if (top() !is Services_all_fragment) all.performClick(); top() is Services_all_fragment }
        val tiles = view<RecyclerView>(R.id.service_all_recycleview_services)
        // Tiles load asynchronously, so the row is looked up again after the wait rather than kept
        // from an earlier lookup.
        wait_until { row(tiles, name) != null }
        row(tiles, name)!!.performClick()
    }

    // Плитка «Голосования» -> список голосований
    fun open_votes(): RecyclerView {
        // The tile label must match the text shown on the tile, since row matches by name.
        open_service("Голосования")
        wait_until { top() is Vote_fragment }
        return view<RecyclerView>(R.id.vote_recycleview_votes)
    }

    /**
     * Waits for the row, taps it, then waits until the detail fragment replaces the list.
     */
    fun open_vote(list: RecyclerView, theme: String) {
        wait_until { row(list, theme) != null }
        row(list, theme)!!.performClick()
        wait_until { top() is Vote_detail_fragment }
    }

    // Ответ на каждый вопрос бюллетеня, по порядку
    fun answer_all(answers: List<String>) {
        val questions = view<RecyclerView>(R.id.vote_detail_recycleview_questions)
        // getChildAt only reaches laid-out children, so every question card must be on screen, and
        // their count must equal answers.size; answers[i] goes to the i-th card.
        wait_until { questions.childCount == answers.size }
        val send = view<Button>(R.id.vote_detail_button_send)
        // With three answers the button reads "Осталось вопросов: 3" and stays disabled until
        // every question has a choice.
        assertEquals("Осталось вопросов: ${answers.size}", send.text.toString())
        assertFalse(send.isEnabled)
        for ((i, answer) in answers.withIndex()) {
            val q = questions.getChildAt(i).findViewById<RecyclerView>(R.id.card_vote_question_recycleview_files)
            // Each card's answer list fills in on its own, so the radio button is awaited per
            // question.
            wait_until { radio(q, answer) != null }
            radio(q, answer)!!.performClick()
        }
        // After the last answer the button switches to confirmation text and becomes enabled.
        assertEquals("Подтвердить выбор", send.text.toString())
        assertTrue(send.isEnabled)
    }

    // «Годовое общее собрание» из списка голосований, все вопросы отвечены
    fun fill_ballot(answers: List<String>) {
        // Opens the vote list fresh, so callers start from a new login through open_service.
        open_vote(open_votes(), "Годовое общее собрание")
        answer_all(answers)
    }

    /**
     * Scans only visible children, takes each row's answer radio button if it has one, and returns
     * the first whose text equals label exactly, or null; callers treat null as "not loaded yet"
     * or "no choices offered".
     */
    fun radio(list: RecyclerView, label: String): RadioButton? =
        (0 until list.childCount).map { list.getChildAt(it) }.mapNotNull { it.findViewById<RadioButton>(R.id.card_poll_answer_radiobutton_rb) }
            .firstOrNull { it.text.toString() == label }

    fun type_code(code: String) {
        // No button is pressed after the code is entered, so callers then just wait for a result
        // or error, relying on the screen reacting to the text alone.
        view<EditText>(R.id.vote_sms_code_et_code).setText(code)
    }

    // опрос -> выбор ответа -> отправка; на экране результаты, на сервере ответ
    @Test
    fun poll_answer_shows_results() {
        open_service("Опросы")
        wait_until { top() is Poll_fragment }
        val list = view<RecyclerView>(R.id.poll_recycleview_polls)
        wait_until { row(list, "детская площадка") != null }
        row(list, "детская площадка")!!.performClick()
        wait_until { top() is Poll_detail_answer_fragment }
        val answers = view<RecyclerView>(R.id.poll_detail_recycleview_questions)
        wait_until { radio(answers, "Нет") != null }
        val send = view<Button>(R.id.poll_detail_button_choise)
        // The send button stays disabled until an answer is picked.
        assertFalse(send.isEnabled)
        radio(answers, "Нет")!!.performClick()
        assertTrue(send.isEnabled)
        send.performClick()
        // The poll object is read from server.state so the stored vote can be checked after
        // sending.
        val poll = server.state.polls.first { it.id == "p1" }
        wait_until { view<View>(R.id.poll_detail_button_close).visibility == View.VISIBLE }
        // The answer "Нет" is stored for user 1 as choice 1.
        assertEquals(1, poll.votes.first { it.user_id == 1 }.choice)
        println("POLL RESULTS: " + texts(top()!!.requireView()).filter { it.isNotBlank() })
        // The percentage appears only after the screen switches to results, so the row text is
        // polled.
        wait_until { row(answers, "Нет")?.let { r -> texts(r).any { it.contains("50%") } } == true }
        // Once results are shown, the send button is hidden rather than disabled.
        assertEquals(View.GONE, send.visibility)
    }

    // архивный опрос показывает только результаты; ответ, уже данный с другого устройства, сервер отклоняет
    @Test
    fun poll_archive_results_and_repeated_answer_refused() {
        open_service("Опросы")
        wait_until { top() is Poll_fragment }
        val list = view<RecyclerView>(R.id.poll_recycleview_polls)
        wait_until { row(list, "детская площадка") != null }
        row(list, "детская площадка")!!.performClick()
        wait_until { top() is Poll_detail_answer_fragment }
        val answers = view<RecyclerView>(R.id.poll_detail_recycleview_questions)
        wait_until { radio(answers, "Да") != null }
        radio(answers, "Да")!!.performClick()
        val poll = server.state.polls.first { it.id == "p1" }
        // The lock is taken on server.state while adding the earlier vote for user 1, so the
        // server rejects the answer sent next.
        synchronized(server.state) { poll.votes.add(Poll_vote(1, 2)) }   // ответил с другого телефона
        view<Button>(R.id.poll_detail_button_choise).performClick()
        wait_until { dialog_text() == "Вы уже ответили на этот опрос" }
        // Only the earlier choice 2 is kept; the "Да" just sent was not added.
        assertEquals(listOf(2), poll.votes.filter { it.user_id == 1 }.map { it.choice })
        // The refusal dialog is closed before leaving the screen.
        ShadowDialog.getLatestDialog().dismiss()

        view<View>(R.id.iv_back).performClick()
        wait_until { top() is Poll_fragment }
        // The archive filter reloads the same list view, so the list reference from before is
        // reused.
        view<RadioButton>(R.id.poll_rb_archive_poll).performClick()
        wait_until { row(list, "качество уборки") != null }
        // The active poll must not appear among archived ones.
        assertTrue(row(list, "детская площадка") == null)
        row(list, "качество уборки")!!.performClick()
        wait_until { top() is Poll_detail_answer_fragment }
        val results = view<RecyclerView>(R.id.poll_detail_recycleview_questions)
        // The archived poll has two answer rows; waiting on the count makes sure all are laid out
        // before the checks.
        wait_until { results.childCount == 2 }
        println("ARCHIVE: " + texts(top()!!.requireView()).filter { it.isNotBlank() })
        // No radio buttons in archived results means no answer can be given.
        assertTrue(radio(results, "Да") == null)
        assertTrue(texts(results).any { it.contains("67%") })
        assertEquals(View.GONE, view<View>(R.id.poll_detail_button_choise).visibility)
    }

    // бюллетень с доступом -> СМС-код -> голос принят; видеозапись считает просмотр
    @Test
    fun vote_ballot_confirmed_by_sms() {
        fill_ballot(listOf("За", "Против", "Воздержался"))
        val vote = server.state.votes.first { it.id == "v1" }
        assertEquals(View.VISIBLE, view<View>(R.id.vote_detail_button_agenda).visibility)
        // The view count shown comes from the server, and tapping the video button raises it there
        // by one, to 13.
        assertEquals("12", view<TextView>(R.id.vote_detail_textview_video_count).text.toString())
        view<View>(R.id.vote_detail_button_video).performClick()
        wait_until { vote.video_views == 13 }
        view<View>(R.id.vote_detail_button_agenda).performClick()
        // Both the video and the agenda taps queue a download, giving two requests.
        assertEquals(2, shadowOf(m.getSystemService(DownloadManager::class.java)).requestCount)   // видеозапись и повестка
        // документ к вопросу открывается в просмотре файлов
        val questions = view<RecyclerView>(R.id.vote_detail_recycleview_questions)
        // find_text matches the whole text exactly, so the file name must equal the label shown on
        // the question card.
        find_text(questions, "repair_plan.pdf")!!.performClick()
        val open = next_started()!!
        assertEquals(ImageView_activity::class.java.name, open.component!!.className)
        // The file viewer gets the document's server path through the "url" extra.
        assertTrue(open.getStringExtra("url")!!.endsWith("/files/seed/repair_plan.pdf"))

        view<View>(R.id.vote_detail_button_send).performClick()
        wait_until { top() is Vote_sms_code_fragment }
        // The SMS key names user 1 and vote v1; waiting on it makes sure the code exists before it
        // is read.
        wait_until { server.state.sms.any { it.key == "vote:1:v1" } }
        // The code screen shows the account's phone in its masked form.
        assertEquals("+7(900)123-45-67", view<TextView>(R.id.vote_sms_code_textview_title).text.toString())
        type_code(server.last_sms_code()!!)
        wait_until { view<View>(R.id.constraint_result).visibility == View.VISIBLE }
        val ballot = vote.ballots.first { it.user_id == 1 }
        // Answer labels are sent as server values, for example "За" becomes "Yes", keyed by
        // question id.
        assertEquals(mapOf("q1" to "Yes", "q2" to "No", "q3" to "Abstained"), ballot.answers)
        // The ballot records the owner's apartment area, the same 54.2 chosen in the access form.
        assertEquals(54.2, ballot.area, 0.001)

        // «Посмотреть результаты»: голосование открывается с итогами и моим ответом
        view<View>(R.id.result_button).performClick()
        wait_until { top() is Vote_detail_fragment }
        // The detail screen reloads in results mode, so the title text is polled instead of the
        // fragment type alone.
        wait_until { view<TextView>(R.id.vote_detail_textview_result_title).text.toString() == "Результаты голосования" }
        println("RESULTS: " + texts(top()!!.requireView()).filter { it.isNotBlank() })
        assertEquals(View.GONE, view<View>(R.id.vote_detail_button_send).visibility)
        // The total voted area is shown with one decimal and the м² unit.
        assertEquals("Проголосовали 115.2 м²", view<TextView>(R.id.vote_detail_textview_votes_count).text.toString())
    }

    // архив - только завершённые голосования; итоги и протокол, без бюллетеня
    @Test
    fun vote_archive_shows_results_and_protocol() {
        val list = open_votes()
        wait_until { row(list, "Годовое общее собрание") != null }
        // Switching to the archive removes active votes from the list, as the next assertion
        // checks.
        view<RadioButton>(R.id.vote_rb_archive_vote).performClick()
        wait_until { row(list, "ремонта кровли") != null }
        assertTrue(row(list, "Годовое общее собрание") == null)
        // снова текущие: строка архивного голосования без фото показывает фото собрания
        view<RadioButton>(R.id.vote_rb_active_vote).performClick()
        wait_until { row(list, "Годовое общее собрание") != null }
        // The avatars block must be visible on the active vote's row.
        assertEquals(View.VISIBLE, row(list, "Годовое общее собрание")!!.findViewById<View>(R.id.vote_constraint_avatars).visibility)
        view<RadioButton>(R.id.vote_rb_archive_vote).performClick()
        wait_until { row(list, "ремонта кровли") != null }
        open_vote(list, "ремонта кровли")
        wait_until { view<TextView>(R.id.vote_detail_textview_result_title).text.toString() == "Результаты голосования" }
        val questions = view<RecyclerView>(R.id.vote_detail_recycleview_questions)
        wait_until { questions.childCount == 1 }
        println("ARCHIVE VOTE: " + texts(top()!!.requireView()).filter { it.isNotBlank() })
        // The first question card of an archived vote offers no radio buttons.
        assertTrue(radio(questions.getChildAt(0).findViewById(R.id.card_vote_question_recycleview_files), "За") == null)
        // Each answer shows both its share and the area behind it, one decimal with the unit.
        assertTrue(texts(questions).containsAll(listOf("47%", "54.2 м²", "53%", "61.0 м²")))
        // Archived votes offer the protocol download in place of the send button.
        assertEquals(View.VISIBLE, view<View>(R.id.vote_detail_button_protocol).visibility)
        assertEquals(View.GONE, view<View>(R.id.vote_detail_button_send).visibility)
    }

    // неверный код из СМС отклоняется, голос не записан
    @Test
    fun vote_wrong_sms_code_refused() {
        fill_ballot(listOf("За", "За", "За"))
        view<View>(R.id.vote_detail_button_send).performClick()
        wait_until { top() is Vote_sms_code_fragment && server.state.sms.any { it.key == "vote:1:v1" } }
        val code = server.last_sms_code()!!
        // Picks a code sure to differ from the real one: "2222" if the real code is "1111",
        // otherwise "1111".
        type_code(if (code == "1111") "2222" else "1111")
        wait_until { dialog_text() == "Неверный код из СМС" }
        // The result panel must stay hidden and no ballot may be stored for user 1.
        assertTrue(view<View>(R.id.constraint_result).visibility != View.VISIBLE)
        assertTrue(server.state.votes.first { it.id == "v1" }.ballots.none { it.user_id == 1 })
    }

    // заявка на доступ подана, но не одобрена: в списке «Ожидайте», в бюллетене - панель «Нет доступа», код не запрашивается
    @Test
    fun vote_pending_access_shows_no_access() {
        // Only owner_access is cleared and the phone stays set, giving the "request pending" state
        // in the list and the ballot.
        ivanov.owner_access = false
        fill_ballot(listOf("За", "Против", "За"))
        // The list fragment stays behind the detail screen, so it is found among all fragments
        // rather than through top().
        m.supportFragmentManager.fragments.filterIsInstance<Vote_fragment>().first().requireView().let {
            assertEquals("Ожидайте обработки заявки на доступ", it.findViewById<TextView>(R.id.vote_textview_access_content).text.toString())
        }
        view<View>(R.id.vote_detail_button_send).performClick()
        // With no condition to wait for, the main looper is run dry so any navigation the tap
        // queued would have happened before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(top() is Vote_detail_fragment)
        assertEquals(View.VISIBLE, view<View>(R.id.constraint_result_not_access).visibility)
        // No SMS may be requested while access is pending.
        assertTrue(server.state.sms.isEmpty())
    }

    // Фото паспорта: «Галерея» в меню выбора файла, картинка возвращается из галереи
    fun pick_passport(choise: Int, name: String) {
        // Tapping the passport block opens a popup menu, read from the application shadow as the
        // latest popup.
        view<View>(choise).performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The menu list may not carry android.R.id.list, so the popup's views are searched for the
        // first ListView.
        val menu = popup.contentView.findViewById<ListView>(android.R.id.list) ?: find_list(popup.contentView)!!
        // Finds the "Галерея" entry by its text, not a fixed position; first throws if it is
        // missing.
        val pos = (0 until menu.adapter.count).first { menu.adapter.getItem(it).toString() == "Галерея" }
        menu.performItemClick(menu.adapter.getView(pos, null, menu), pos, menu.adapter.getItemId(pos))
        // The gallery entry must start an activity for result with ACTION_PICK.
        val started = shadowOf(m).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        // Writes a small byte array to a cache file so the returned Uri points to a real file for
        // the form to read and upload.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // Hands the file Uri back as a successful result, as a gallery would.
        shadowOf(m).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Depth-first search that returns the first TextView, including buttons and edit fields, whose
     * whole text equals text, or null.
     */
    fun find_text(v: View, text: String): TextView? = when (v) {
        is TextView -> v.takeIf { it.text.toString() == text }
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find_text(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Depth-first search for the first ListView, the root itself included, or null.
     */
    fun find_list(v: View): ListView? = when (v) {
        is ListView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find_list(v.getChildAt(it)) }
        else -> null
    }

    // Заявки на доступ нет: из бюллетеня (без телефона) или с панели доступа в списке голосований -> проверка
    // телефона -> заявка (адрес, собственник из реестра, фото паспорта) -> код из СМС
    fun request_access_until_code(from_ballot: Boolean) {
        ivanov.owner_access = false
        // Clearing the phone as well as access takes the flow through phone verification before
        // the form.
        ivanov.owner_phone = ""
        // Grants storage read permission in advance for the passport picks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        if (from_ballot) {
            fill_ballot(listOf("За", "За", "Против"))
            view<View>(R.id.vote_detail_button_send).performClick()
        } else {
            open_votes()
            wait_until { view<View>(R.id.vote_constraint_access).visibility == View.VISIBLE }
            assertEquals("Подтвердите, что вы собственник", view<TextView>(R.id.vote_textview_access_content).text.toString())
            view<View>(R.id.vote_constraint_access).performClick()
        }
        wait_until { top() is Vote_access_check_fragment }
        val check = view<Button>(R.id.vote_access_check_button_send)
        view<EditText>(R.id.vote_access_check_et_phone).setText("900123")
        // A partial number keeps the check button disabled.
        assertFalse(check.isEnabled)   // номер не полный
        view<EditText>(R.id.vote_access_check_et_phone).setText("9001234567")
        // Ten digits are shown under the +7 mask, and only then is the button enabled.
        assertEquals("+7(900)123-45-67", view<EditText>(R.id.vote_access_check_et_phone).text.toString())
        assertTrue(check.isEnabled)
        check.performClick()
        wait_until { top() is Vote_access_fragment }
        val lastname = view<MaterialSpinner>(R.id.vote_access_spinner_lastname)
        // The surname spinner fills from the server's owner registry, which offers two surnames
        // here.
        wait_until { (lastname.adapter?.count ?: 0) == 2 }
        println("ACCESS FORM: " + texts(top()!!.requireView()).filter { it.isNotBlank() })
        // Choosing the surname fills name, patronymic and apartment area on its own, as the next
        // assertions show.
        lastname.setSelection((0 until 2).first { lastname.adapter!!.getItem(it) == "Иванов" })
        assertEquals("Иван", view<MaterialSpinner>(R.id.vote_access_spinner_name).selectedItem)
        assertEquals("Петрович", view<MaterialSpinner>(R.id.vote_access_spinner_thirdname).selectedItem)
        assertEquals("54.2", view<MaterialSpinner>(R.id.vote_access_spinner_apart_area).selectedItem)
        view<EditText>(R.id.vote_access_et_phone).setText("9001234567")
        val send = view<Button>(R.id.vote_access_btn_send)
        // Sending stays disabled until both passport photos are attached.
        assertFalse(send.isEnabled)
        pick_passport(R.id.vote_access_constraint_passport_1, "passport_main.jpg")
        wait_until { view<TextView>(R.id.vote_access_textview_filename_passport_1).text.toString() == "passport_main.jpg" }
        pick_passport(R.id.vote_access_constraint_passport_2, "passport_reg.jpg")
        wait_until { view<TextView>(R.id.vote_access_textview_filename_passport_2).text.toString() == "passport_reg.jpg" }
        // Both photos attached, with names shown, enables sending.
        assertTrue(send.isEnabled)
        send.performClick()
        wait_until { top() is Vote_access_sms_code_fragment }
        // The SMS key for the access request names user 1; waiting on it makes sure a code exists
        // for the caller.
        wait_until { server.state.sms.any { it.key == "access:1" } }
    }

    // заявка подтверждена кодом из СМС; после одобрения компанией голосования открыты
    @Test
    fun access_request_confirmed_then_votes_open() {
        request_access_until_code(from_ballot = true)
        type_code(server.last_sms_code()!!)
        wait_until { view<View>(R.id.constraint_result).visibility == View.VISIBLE }
        // single() also checks that exactly one request was stored.
        val req = server.state.access_requests.single()
        assertEquals("r1", req.registry_id)
        // The phone is stored as bare digits, without the input mask.
        assertEquals("79001234567", req.phone)
        assertTrue(server.state.files.keys.any { it.endsWith("passport_main.jpg") })
        // Confirming the request also saves the phone on the account.
        assertEquals("79001234567", ivanov.owner_phone)

        view<View>(R.id.result_button).performClick()
        wait_until { top() is Vote_fragment }
        // After the request, the vote list shows the pending message instead of the call to
        // confirm ownership.
        wait_until { view<TextView>(R.id.vote_textview_access_content).text.toString() == "Ожидайте обработки заявки на доступ" }

        // компания одобрила заявку: после обновления списка панели доступа нет, бюллетень уходит на подтверждение кодом
        ivanov.owner_access = true
        val list = view<RecyclerView>(R.id.vote_recycleview_votes)
        // Toggling to the archive and back makes the list reload, so it picks up the changed
        // owner_access.
        view<RadioButton>(R.id.vote_rb_archive_vote).performClick()
        wait_until { row(list, "ремонта кровли") != null }
        view<RadioButton>(R.id.vote_rb_active_vote).performClick()
        // With access approved, the access panel is hidden once the active list is back.
        wait_until { row(list, "Годовое общее собрание") != null && view<View>(R.id.vote_constraint_access).visibility == View.GONE }
        open_vote(list, "Годовое общее собрание")
        answer_all(listOf("За", "За", "Против"))
        view<View>(R.id.vote_detail_button_send).performClick()
        // The ballot now goes to SMS confirmation instead of the access request.
        wait_until { top() is Vote_sms_code_fragment }
    }

    // неверный код из СМС к заявке отклоняется, заявка не сохранена
    @Test
    fun access_wrong_sms_code_refused() {
        // This run starts from the access panel in the vote list rather than from the ballot.
        request_access_until_code(from_ballot = false)
        val code = server.last_sms_code()!!
        type_code(if (code == "1111") "2222" else "1111")
        wait_until { dialog_text() == "Неверный код из СМС" }
        // A refused code stores no request and leaves the cleared phone unchanged.
        assertTrue(server.state.access_requests.isEmpty())
        assertEquals("", ivanov.owner_phone)
    }
}
