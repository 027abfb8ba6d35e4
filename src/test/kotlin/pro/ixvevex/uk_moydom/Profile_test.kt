/*
 * Robolectric UI tests for the profile area of Master_activity: personal data, phone with SMS
 * code, e-mail, password, apartments and file attachments. Each test logs in, drives real views by
 * clicks and typed text, and then checks both the screen and server.state, the data the app sent
 * to the test server. Clicks are followed by idle() or a wait so that posted main-thread work runs
 * before anything is asserted. The helpers stand in for things outside the app: dialog_text reads
 * and closes alert dialogs, popup finds PopupMenu windows, and answer_permission and answer_pick
 * return results from system or third-party activities. Navigation helpers such as open_profile,
 * phone_screen and password_screen wait until loading finishes, so callers can read fields right
 * away.
 */
package pro.ixvevex.uk_moydom

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import pro.ixvevex.uk_moydom.Activities.ImageView_activity
import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_profile_security
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_no_address_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Notifications_list_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_apartment_add_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_apartment_edit_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_apartments_list_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_email_change_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_password_change_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_personal_change_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_phone_change_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_phone_sms_code_fragment

// Профиль, личные данные, телефон, e-mail, пароль, объекты, файлы
@RunWith(RobolectricTestRunner::class)
class Profile_test : App_test() {

    /**
     * Looked up from Robolectric on each access; used for the content resolver, granted
     * permissions, system services and default shared preferences.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Account with id 1 in the server state; first throws if it is missing. Tests read its fields
     * after an action to see what the app sent, and one test changes its apartments before logging
     * in.
     */
    fun ivanov() = server.state.accounts.first { it.id == 1 }

    /**
     * Runs every task that is already due on the paused main looper without moving the clock;
     * tasks posted with a delay stay queued, which is why wait_clock exists.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // текст диалога с сообщением (его ждём); диалог закрывается
    override fun dialog_text(): String {
        // Set inside the wait lambda so the dialog found on the last poll is the one read below.
        var d: Dialog? = null
        // The lambda both stores the latest dialog and reports whether it is on screen, so the
        // wait ends only on a visible dialog.
        wait_until { d = ShadowDialog.getLatestDialog(); d?.isShowing == true }
        // android.R.id.message is the message view of a standard AlertDialog; the !! fails if no
        // dialog was ever found.
        val text = d!!.findViewById<TextView>(android.R.id.message).text.toString()
        // Dismissing before returning means the next call does not stop at this same dialog, since
        // it is no longer showing.
        d!!.dismiss()
        idle()
        return text
    }

    // ввод с клавиатуры по одному символу (маски телефона и кода)
    fun type(et: EditText, s: String) {
        // Inserts one character at a time at the cursor, so text watchers such as the phone mask
        // react to each key as with real typing; selectionStart is -1 when there is no selection,
        // hence maxOf with 0.
        for (ch in s) et.text.insert(maxOf(et.selectionStart, 0), ch.toString())
        idle()
    }

    /**
     * Encodes a blank RGB image of w by h pixels as PNG bytes; tests later compare these bytes
     * with stored files or check the decoded size, e.g. png(4, 3) must come back as a 4x3 bitmap.
     */
    fun png(w: Int, h: Int): ByteArray {
        val out = ByteArrayOutputStream()
        ImageIO.write(BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out)
        return out.toByteArray()
    }

    // файл, который отдаёт другое приложение (галерея, документы) по своему content://
    fun shared_uri(uri: String, bytes: ByteArray): Uri =
        Uri.parse(uri).also { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes)) }

    // всплывающее меню (PopupMenu) на экране: его пункты; выбранный пункт нажимается
    @Suppress("UNCHECKED_CAST")
    fun popup(pick: String? = null): List<String> {
        // Idles first so that a popup opened by the preceding click is attached before the window
        // list is read.
        idle()
        val g = Class.forName("android.view.WindowManagerGlobal")
        // A PopupMenu lives in its own window, not in the activity's view tree, so the root views
        // of every attached window are read by reflection from WindowManagerGlobal's mViews list.
        val roots = g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>
        // Depth-first search that returns the first ListView under v, or null when there is none.
        fun find(v: View): ListView? = when (v) {
            is ListView -> v
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Roots are reversed so the newest window is searched first; only shown roots count, and
        // firstNotNullOf throws if no shown window holds a ListView.
        val list = roots.reversed().firstNotNullOf { r -> find(r)?.takeIf { r.isShown } }
        // A popup menu's list adapter holds MenuItem objects, so their titles are the visible
        // entries in screen order.
        val titles = (0 until list.adapter.count).map { (list.adapter.getItem(it) as MenuItem).title.toString() }
        if (pick != null) {
            // pick must match one of the titles exactly; the click goes to that position with the
            // adapter's item id.
            val pos = titles.indexOf(pick)
            list.performItemClick(null, pos, list.adapter.getItemId(pos))
            idle()
        }
        // The titles are returned whether or not an item was picked, so a caller can assert the
        // menu and choose an entry in one call.
        return titles
    }

    // ответ в системном окне запроса разрешений (его запускает Activity.requestPermissions);
    // возвращает запрошенные разрешения
    fun answer_permission(a: Activity, grant: Boolean): List<String> {
        // The next started intent must be the permission request that Activity.requestPermissions
        // starts; any other intent, or none, fails the test.
        val req = next_started()?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
            ?: throw AssertionError("разрешение не запрошено")
        val names = req.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // Granting in the shadow application as well makes later permission checks see the
        // permission, not only the answer delivered below.
        if (grant) shadowOf(app).grantPermissions(*names)
        // One result per requested name, all granted or all denied; e.g. one name with grant=false
        // gives [PERMISSION_DENIED].
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // The answer is returned for the same request intent, carrying the requested names and the
        // results under the extras used by the permission request.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        idle()
        // The requested names are returned so tests can check which permission the screen asked
        // for.
        return names.toList()
    }

    // ожидание с ходом часов главного потока (для отложенных задач, например пакетов Picasso)
    fun wait_clock(condition: () -> Boolean) = wait_until {
        // Each poll moves the main looper clock forward by 100 ms, running delayed tasks that
        // idle() alone would leave in the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        condition()
    }

    // запущенное для результата приложение (галерея, камера, документы) возвращает ответ
    fun answer_pick(a: Activity, action: String, data: Intent?): Intent {
        // The next started intent must exist and carry the expected action; data may be null and
        // is passed back unchanged with RESULT_OK.
        val started = next_started() ?: throw AssertionError("ничего не запущено")
        assertEquals(action, started.action)
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, data)
        idle()
        return started
    }

    fun open_profile(m: Master_activity): Profile_fragment {
        // The user-name view is on the home screen, so waiting for it ensures the home screen
        // exists before it is clicked to open the profile.
        wait_until { m.findViewById<View>(R.id.master_main_user_name) != null }
        m.findViewById<View>(R.id.master_main_user_name).performClick()
        val p = shown<Profile_fragment>(m)
        // Returns only after profile data has arrived (progile_Json set) and the preloader is
        // hidden, so profile text can be read at once.
        wait_until { p.progile_Json != null && !p.v<View>(R.id.preloader_constraint).isShown }
        return p
    }

    fun security_sheet(m: Master_activity, p: Profile_fragment): RecyclerView {
        // The login row opens the security bottom sheet; its rows load afterwards, hence the wait
        // for two of them.
        p.v<View>(R.id.profile_constraint_profile_login).performClick()
        val sheet = shown<Bottom_sheet_profile_security>(m)
        val rv = sheet.v<RecyclerView>(R.id.profile_security_recycler_selector)
        // As used by the tests, row 0 is the e-mail action (change or confirm) and row 1 opens the
        // password screen.
        wait_until { rows(rv).size == 2 }
        return rv
    }

    // ---------------- Профиль ----------------

    @Test
    fun profile_avatar_and_privacy_policy() {
        val m = logged_in()
        val p = open_profile(m)
        // Prints all non-blank texts of the profile so a failing assertion below can be read
        // against the actual screen.
        println("PROFILE: " + texts(p.requireView()).filter { it.isNotBlank() })
        // Expected values come from the server data for account 1: full name, the stored phone
        // 79001234567 shown through the mask, and one apartment.
        assertEquals("Иванов Иван Петрович", p.v<TextView>(R.id.profile_textview_fio).text.toString())
        assertEquals("+7(900)123-45-67", p.v<TextView>(R.id.profile_textview_phone).text.toString())
        assertEquals("Объектов: 1", p.v<TextView>(R.id.profile_textview_description_profile_apartment).text.toString())

        // аватар: галерея (в профиле без пункта «Файлы»), разрешение на чтение, выбор фото
        p.v<View>(R.id.profile_circleimageview_avatar).performClick()
        // In the profile the avatar popup offers only the gallery and the camera; choosing the
        // gallery asks for storage read permission first.
        assertEquals(listOf("Галерея", "Камера"), popup("Галерея"))
        assertEquals(listOf("android.permission.READ_EXTERNAL_STORAGE"), answer_permission(m, true))
        val photo = png(4, 3)
        // The photo is registered behind a content URI as if another app shared it, so the app
        // reads exactly these bytes through its content resolver.
        val pick = answer_pick(m, Intent.ACTION_PICK, Intent().setData(shared_uri("content://com.example.gallery/images/avatar.png", photo)))
        assertEquals("image/*", pick.type)
        // The upload finishes asynchronously; the account's photo field is filled once the server
        // stores the file, whose bytes must equal the picked PNG.
        wait_until { ivanov().photo.isNotEmpty() }
        assertArrayEquals(photo, server.state.files[ivanov().photo]!!.bytes)
        println("SERVER photo: " + ivanov().photo)
        // новое фото на аватаре (Picasso загрузил его с сервера)
        val avatar = p.v<ImageView>(R.id.profile_circleimageview_avatar)
        // The avatar image is set after delayed main-thread work, so the clock is advanced until
        // the drawable becomes a PicassoDrawable.
        wait_clock { avatar.drawable.javaClass.simpleName == "PicassoDrawable" }
        // PicassoDrawable is a BitmapDrawable, so the cast works; a 4x3 bitmap shows that the
        // uploaded photo was loaded back from the server.
        val bmp = (avatar.drawable as BitmapDrawable).bitmap
        assertEquals(4 to 3, bmp.width to bmp.height)
        // After the upload the avatar's add marker is expected to be hidden.
        assertFalse(p.v<View>(R.id.profile_fragment_file_add_avatar).isShown)

        // политика конфиденциальности открывается в браузере
        p.v<View>(R.id.profile_fragment_textview_politik).performClick()
        // The privacy policy link starts a view intent whose data string equals the
        // url_security_politic string resource.
        val browser = next_started()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(m.getString(R.string.url_security_politic), browser.dataString)
    }

    // ---------------- Личные данные ----------------

    @Test
    fun personal_data_change() {
        val m = logged_in()
        val old = open_profile(m)
        // The settings row opens the personal data screen, which is filled in from the loaded
        // profile.
        old.v<View>(R.id.profile_constraint_profile_settings).performClick()
        val f = shown<Profile_personal_change_fragment>(m)
        val send = f.v<Button>(R.id.profile_personal_change_button_send)
        assertEquals("Иван", f.v<EditText>(R.id.profile_personal_change_et_name).text.toString())
        assertEquals("Петрович", f.v<EditText>(R.id.profile_personal_change_et_thirdname).text.toString())
        // Changing the last and first names makes the form differ from the stored data, which
        // enables send.
        f.v<EditText>(R.id.profile_personal_change_et_lastname).setText("Сидоров")
        f.v<EditText>(R.id.profile_personal_change_et_name).setText("Пётр")
        assertTrue(send.isEnabled)
        send.performClick()
        // The result panel appears only after the server accepts; the stored names are then
        // compared in first, last and second-name order.
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        assertEquals(listOf("Пётр", "Сидоров", "Петрович"), ivanov().let { listOf(it.first_name, it.last_name, it.second_name) })
        f.v<View>(R.id.result_button).performClick()
        // Passing old as not excludes the profile opened earlier, so the full name is read from a
        // newly shown profile, in last, first, second-name order.
        val p = shown<Profile_fragment>(m, not = old)
        wait_until { p.v<TextView>(R.id.profile_textview_fio).text.toString() == "Сидоров Пётр Петрович" }
    }

    /**
     * Checks when send is enabled on the client and that the server refuses an empty last name.
     */
    @Test
    fun personal_data_rules() {
        val m = logged_in()
        open_profile(m).v<View>(R.id.profile_constraint_profile_settings).performClick()
        val f = shown<Profile_personal_change_fragment>(m)
        val send = f.v<Button>(R.id.profile_personal_change_button_send)
        val name = f.v<EditText>(R.id.profile_personal_change_et_name)
        val third = f.v<EditText>(R.id.profile_personal_change_et_thirdname)
        val last = f.v<EditText>(R.id.profile_personal_change_et_lastname)
        // без имени и отчества не отправить
        name.setText(""); third.setText("")
        assertFalse(send.isEnabled)
        // те же данные, что были, не отправить
        name.setText("Иван"); third.setText("Петрович")
        assertFalse(send.isEnabled)
        // без фамилии сервер отказывает
        last.setText("")
        assertTrue(send.isEnabled)
        send.performClick()
        // The server's message appears in a dialog, no result panel is shown and the stored last
        // name stays unchanged.
        assertEquals("Укажите фамилию и имя", dialog_text())
        assertFalse(f.v<View>(R.id.constraint_result).isShown)
        assertEquals("Иванов", ivanov().last_name)
    }

    // ---------------- Телефон ----------------

    fun phone_screen(m: Master_activity, p: Profile_fragment = open_profile(m)): Profile_phone_change_fragment {
        // The phone screen is reached through the phone link on the personal data screen; the
        // default argument opens the profile when the caller has none open.
        p.v<View>(R.id.profile_constraint_profile_settings).performClick()
        shown<Profile_personal_change_fragment>(m).v<View>(R.id.profile_personal_change_textview_phone_change).performClick()
        // The fragment type is inferred from the declared return type.
        return shown(m)
    }

    @Test
    fun phone_change_with_sms_code() {
        val m = logged_in()
        val old = open_profile(m)
        val f = phone_screen(m, old)
        val et = f.v<EditText>(R.id.profile_phone_change_et_phone)
        val send = f.v<Button>(R.id.profile_phone_change_button_send)
        // Nine digits after the mask's +7 are not a full number, so send stays disabled; the tenth
        // digit completes +7(900)555-66-77.
        type(et, "900555667")
        assertFalse(send.isEnabled)
        type(et, "7")
        assertEquals("+7(900)555-66-77", et.text.toString())
        assertTrue(send.isEnabled)
        send.performClick()
        val sms = shown<Profile_phone_sms_code_fragment>(m)
        assertEquals("+7(900)555-66-77", sms.v<TextView>(R.id.profile_phone_sms_code_textview_title).text.toString())
        // The server receives the phone without mask characters, as 11 digits starting with 7.
        assertEquals("79005556677", server.state.sms.last().phone)
        val code = sms.v<EditText>(R.id.profile_phone_sms_code_et_code)
        // неверный код отвергнут
        val good = server.last_sms_code()!!
        type(code, if (good == "0000") "1111" else "0000")
        assertEquals("Неверный код из СМС", dialog_text())
        // After a wrong code the stored phone is unchanged.
        assertEquals("79001234567", ivanov().phone)
        // повторная отправка кода, ввод нового кода: отправляется сам на 4-й цифре
        val count = server.state.sms.size
        sms.v<View>(R.id.profile_personal_change_button_send).performClick()
        wait_until { server.state.sms.size == count + 1 }
        // The field is cleared first so the new code does not follow the wrong digits already
        // typed.
        code.setText("")
        type(code, server.last_sms_code()!!)
        wait_until { sms.v<View>(R.id.constraint_result).isShown }
        assertEquals("79005556677", ivanov().phone)
        sms.v<View>(R.id.result_button).performClick()
        val p = shown<Profile_fragment>(m, not = old)
        wait_until { p.v<TextView>(R.id.profile_textview_phone).text.toString() == "+7(900)555-66-77" }
    }

    /**
     * A number that belongs to another account is refused before any SMS is sent, and no code
     * screen is opened.
     */
    @Test
    fun phone_of_another_resident_refused() {
        val m = logged_in()
        val f = phone_screen(m)
        // All ten digits are typed, so send is enabled and the refusal comes from the server.
        type(f.v(R.id.profile_phone_change_et_phone), "9007654321")
        f.v<View>(R.id.profile_phone_change_button_send).performClick()
        assertEquals("Этот номер телефона уже используется", dialog_text())
        assertTrue(server.state.sms.isEmpty())
        assertTrue(m.supportFragmentManager.fragments.none { it is Profile_phone_sms_code_fragment })
    }

    // ---------------- E-mail ----------------

    @Test
    fun email_change_and_confirmation() {
        val m = logged_in()
        var p = open_profile(m)
        var sheet = security_sheet(m, p)
        // While the address is confirmed, row 0 offers a change of the e-mail.
        assertTrue(texts(rows(sheet)[0]).contains("Сменить " + m.getString(R.string.email_label)))
        rows(sheet)[0].performClick()
        var f = shown<Profile_email_change_fragment>(m)
        wait_until { !f.v<View>(R.id.preloader_constraint).isShown }
        // The screen shows the current address as confirmed and hides the link that sends a
        // confirmation mail.
        assertEquals("ivanov@example.com", f.v<TextView>(R.id.profile_email_change_textview_current_email).text.toString())
        assertEquals("Подтвержден", f.v<TextView>(R.id.profile_email_change_textview_verify_status).text.toString())
        assertFalse(f.v<View>(R.id.profile_email_change_textview_verify).isShown)
        f.v<EditText>(R.id.profile_email_change_et_email).setText("ivan.new@example.com")
        f.v<EditText>(R.id.profile_email_change_et_password).setText("Qwerty123")
        f.v<View>(R.id.profile_email_change_button_send).performClick()
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        // The server stores the new address at once as unconfirmed and sends a mail to it.
        assertEquals("ivan.new@example.com", ivanov().email)
        assertFalse(ivanov().email_confirmed)
        assertTrue(server.state.mails.last().to == "ivan.new@example.com")

        // профиль просит подтвердить почту; письмо отправляется ещё раз
        f.v<View>(R.id.result_button).performClick()
        p = shown(m, not = p)
        // Back on a new profile, the login row asks for e-mail confirmation, and row 0 of the
        // sheet switches to confirming.
        wait_until { p.v<TextView>(R.id.profile_textview_description_profile_login).text.toString() == "Подтвердить электронную почту" }
        sheet = security_sheet(m, p)
        assertTrue(texts(rows(sheet)[0]).contains("Подтвердить " + m.getString(R.string.email_label)))
        rows(sheet)[0].performClick()
        // The type of f carries over from its declaration, so shown looks for a
        // Profile_email_change_fragment again.
        f = shown(m)
        wait_until { f.v<TextView>(R.id.profile_email_change_textview_verify_status).text.toString() == "Не подтвержден" }
        // Tapping the confirmation link on the screen must add exactly one mail on the server.
        val mails = server.state.mails.size
        f.v<View>(R.id.profile_email_change_textview_verify).performClick()
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        assertEquals(mails + 1, server.state.mails.size)
        // ссылка из письма подтверждает адрес
        val link = Regex("http\\S+").find(server.state.mails.last().text)!!.value
        assertEquals(200, (URL(link).openConnection() as HttpURLConnection).responseCode)
        assertTrue(ivanov().email_confirmed)
        // из профиля назад: экран почты загружается снова
        f.v<View>(R.id.result_button).performClick()
        shown<Profile_fragment>(m, not = p)
        m.onBackPressed()
        wait_until { f.isResumed && f.view != null && !f.v<View>(R.id.preloader_constraint).isShown }
        assertEquals("Подтвержден", f.v<TextView>(R.id.profile_email_change_textview_verify_status).text.toString())
    }

    // ---------------- Пароль ----------------

    fun password_screen(m: Master_activity): Profile_password_change_fragment {
        val p = open_profile(m)
        // Row 1 of the security sheet opens the password screen, which is returned only after its
        // preloader is hidden.
        rows(security_sheet(m, p))[1].performClick()
        val f = shown<Profile_password_change_fragment>(m)
        wait_until { !f.v<View>(R.id.preloader_constraint).isShown }
        return f
    }

    fun login_form(login: String, pass: String) {
        // Starts Main_activity and goes to the login screen through its auth button; follow takes
        // the Login_activity that click started.
        val main = start(Main_activity::class.java)
        main.findViewById<View>(R.id.main_btn_auth).performClick()
        val l = follow(Login_activity::class.java)
        l.findViewById<EditText>(R.id.login_et_login).setText(login)
        l.findViewById<EditText>(R.id.login_et_pass).setText(pass)
        // The button only submits; callers check the outcome either through a dialog or through
        // the activity started next.
        l.findViewById<View>(R.id.login_tv_btn_auth).performClick()
    }

    @Test
    fun password_change_then_login() {
        val m = logged_in()
        val f = password_screen(m)
        // The hint under the new password field is the password rule text from the server's
        // config.
        assertEquals(server.state.config.password_hint, f.v<TextInputLayout>(R.id.profile_password_change_til_new_password).helperText.toString())
        f.v<EditText>(R.id.profile_password_change_et_current_password).setText("Qwerty123")
        f.v<EditText>(R.id.profile_password_change_et_new_password).setText("Newpass456")
        f.v<EditText>(R.id.profile_password_change_et_new_reply_password).setText("Newpass456")
        f.v<View>(R.id.profile_password_change_button_send).performClick()
        // Success shows the result panel, and the server stores the new password.
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        assertEquals("Пароль успешно изменён", f.v<TextView>(R.id.result_text).text.toString())
        assertEquals("Newpass456", ivanov().password)
        f.v<View>(R.id.result_button).performClick()
        // выход из профиля и вход заново: старый пароль не подходит, новый подходит
        val p = shown<Profile_fragment>(m)
        p.v<View>(R.id.profile_constraint_profile_exit).performClick()
        assertEquals(Main_activity::class.java.name, next_started()!!.component!!.className)
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("pass", null))
        // The old password is refused with a dialog and no activity is started; the new one leads
        // into Master_activity.
        login_form("ivanov@example.com", "Qwerty123")
        assertEquals("Неверный логин или пароль", dialog_text())
        assertEquals(null, next_started())
        login_form("ivanov@example.com", "Newpass456")
        follow(Master_activity::class.java)
    }

    @Test
    fun password_rules() {
        val m = logged_in()
        val f = password_screen(m)
        val cur = f.v<EditText>(R.id.profile_password_change_et_current_password)
        val new = f.v<EditText>(R.id.profile_password_change_et_new_password)
        val rep = f.v<EditText>(R.id.profile_password_change_et_new_reply_password)
        val send = f.v<View>(R.id.profile_password_change_button_send)
        // новый пароль не по правилу сервера: ошибка под полем, кнопка выключена
        new.requestFocus(); new.setText("short"); rep.setText("short"); cur.setText("Qwerty123")
        rep.requestFocus()
        assertEquals(server.state.config.password_hint, f.v<TextInputLayout>(R.id.profile_password_change_til_new_password).error.toString())
        assertFalse(send.isEnabled)
        // повтор не совпадает
        new.setText("Newpass456"); rep.setText("Newpass457")
        cur.requestFocus()
        assertEquals("Пароль не совпадает", f.v<TextInputLayout>(R.id.profile_password_change_til_new_reply_password).error.toString())
        assertFalse(send.isEnabled)
        // без текущего пароля
        rep.setText("Newpass456"); cur.setText("")
        assertFalse(send.isEnabled)
        // неверный текущий пароль отвергнут сервером
        cur.setText("Wrong1234")
        assertTrue(send.isEnabled)
        send.performClick()
        assertEquals("Неверный текущий пароль", dialog_text())
        assertEquals("Qwerty123", ivanov().password)
        assertEquals("Qwerty123", PreferenceManager.getDefaultSharedPreferences(app).getString("pass", null))
    }

    // ---------------- Объекты ----------------

    // адрес в Address_container: город, улица, дом, тип, номер помещения
    fun choose_address(host: Fragment, city: Int, street: Int, house: Int, type: Int, apartment: String) {
        // Spinner values are positions in the lists already loaded into the spinners, chosen city
        // first, then street, house and type, then the apartment number; one idle afterwards lets
        // the screen react.
        val v = host.requireView()
        v.findViewById<MaterialSpinner>(R.id.spinner_city).setSelection(city)
        v.findViewById<MaterialSpinner>(R.id.spinner_street).setSelection(street)
        v.findViewById<MaterialSpinner>(R.id.spinner_house).setSelection(house)
        v.findViewById<MaterialSpinner>(R.id.spinner_type_apartment).setSelection(type)
        v.findViewById<EditText>(R.id.edit_et_apartment).setText(apartment)
        idle()
    }

    fun add_screen(m: Master_activity): Profile_apartment_add_fragment {
        val f = shown<Profile_apartment_add_fragment>(m)
        // The view may not exist yet, hence the null-safe calls; the screen counts as ready once
        // the city spinner has an adapter.
        wait_until { f.view?.findViewById<MaterialSpinner>(R.id.spinner_city)?.adapter != null }
        return f
    }

    @Test
    fun apartments_list_add_edit_delete() {
        val m = logged_in()
        val prof = open_profile(m)
        prof.v<View>(R.id.profile_constraint_profile_apartments).performClick()
        var list = shown<Profile_apartments_list_fragment>(m)
        var rv = list.v<RecyclerView>(R.id.profile_apartments_list_recycleview_apartments)
        // The first row is the account's seeded apartment, checked to be of the flat type.
        wait_until { row(rv, "Светлогорск, ул. Ленина, д. 10") != null }
        println("APARTMENTS: " + rows(rv).map { texts(it) })
        assertTrue(texts(rows(rv)[0]).contains("Квартира"))

        // добавить машиноместо
        list.v<View>(R.id.profile_apartments_list_imagebutton_add).performClick()
        val add = add_screen(m)
        val save = add.v<Button>(R.id.profile_apartment_add_btn_save)
        // An account number alone does not enable save; a full address is also needed.
        add.v<EditText>(R.id.profile_apartment_add_et_lsnumber).setText("100200999")
        assertFalse(save.isEnabled)
        // With these positions the server stores house h3, type parking and number М-7, as the
        // assertion below shows.
        choose_address(add, 0, 1, 0, 1, "М-7")
        assertTrue(save.isEnabled)
        save.performClick()
        var p = shown<Profile_fragment>(m, not = prof)
        // The reloaded profile counts two objects once the add has gone through.
        wait_until { p.v<TextView>(R.id.profile_textview_description_profile_apartment).text.toString() == "Объектов: 2" }
        val added = ivanov().apartments.first { it.account == "100200999" }
        assertEquals(listOf("h3", "М-7", "parking"), listOf(added.house_id, added.apartment, added.type))

        // изменить номер помещения
        p.v<View>(R.id.profile_constraint_profile_apartments).performClick()
        list = shown(m, not = list)
        rv = list.v(R.id.profile_apartments_list_recycleview_apartments)
        wait_until { row(rv, "ул. Садовая, д. 5") != null }
        println("APARTMENTS: " + rows(rv).map { texts(it) })
        // The new apartment's row is found by its street and house, and its card button opens the
        // edit screen.
        row(rv, "ул. Садовая, д. 5")!!.findViewById<View>(R.id.card_apartment_button).performClick()
        var edit = shown<Profile_apartment_edit_fragment>(m)
        // The edit screen is taken as filled in once the house spinner has selection 0.
        wait_until { edit.view?.findViewById<MaterialSpinner>(R.id.spinner_house)?.selection == 0 }
        assertEquals("100200999", edit.v<EditText>(R.id.profile_apartment_edit_et_lsnumber).text.toString())
        assertEquals("М-7", edit.v<EditText>(R.id.edit_et_apartment).text.toString())
        assertEquals("Машиноместо", edit.v<MaterialSpinner>(R.id.spinner_type_apartment).selectedItem)
        val esave = edit.v<Button>(R.id.profile_apartment_edit_btn_save)
        // The form still equals the stored apartment, so save is disabled.
        assertFalse(esave.isEnabled)
        // только тип: номер уходит прежним
        edit.v<MaterialSpinner>(R.id.spinner_type_apartment).setSelection(2)
        idle()
        assertTrue(esave.isEnabled)
        esave.performClick()
        p = shown(m, not = p)
        // added was taken from server state before the edit, so this wait relies on the server
        // updating that object in place.
        wait_until { added.type == "storage" }
        assertEquals(listOf("h3", "М-7"), listOf(added.house_id, added.apartment))

        // удалить его
        p.v<View>(R.id.profile_constraint_profile_apartments).performClick()
        list = shown(m, not = list)
        rv = list.v(R.id.profile_apartments_list_recycleview_apartments)
        wait_until { row(rv, "ул. Садовая, д. 5") != null }
        row(rv, "ул. Садовая, д. 5")!!.findViewById<View>(R.id.card_apartment_button).performClick()
        edit = shown(m, not = edit)
        wait_until { !edit.v<View>(R.id.preloader_constraint).isShown }
        // Delete on the edit screen removes the apartment and returns to a profile that counts one
        // object again.
        edit.v<View>(R.id.profile_apartment_edit_textview_delete).performClick()
        p = shown(m, not = p)
        wait_until { p.v<TextView>(R.id.profile_textview_description_profile_apartment).text.toString() == "Объектов: 1" }
        assertEquals(listOf("100200300"), ivanov().apartments.map { it.account })
    }

    @Test
    fun apartment_from_no_address_home_gives_full_access() {
        // Clearing the apartments before login makes the app treat the account as limited and show
        // the home screen without an address.
        ivanov().apartments.clear()
        val m = logged_in()
        assertEquals("limited", PreferenceManager.getDefaultSharedPreferences(app).getString("user_access", ""))
        val home = shown<Master_main_no_address_fragment>(m)
        home.v<View>(R.id.master_main_button_add_apartment).performClick()
        val add = add_screen(m)
        add.v<EditText>(R.id.profile_apartment_add_et_lsnumber).setText("100200400")
        // These positions lead the server to store house h2, apartment 3 and type flat.
        choose_address(add, 0, 0, 1, 0, "3")
        add.v<View>(R.id.profile_apartment_add_btn_save).performClick()
        // повторный вход с полным доступом
        val m2 = follow(Login_activity::class.java).let { follow(Master_activity::class.java) }
        assertEquals("full", PreferenceManager.getDefaultSharedPreferences(app).getString("user_access", ""))
        shown<Master_main_fragment>(m2)
        val menu = m2.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).menu
        // Full access adds the jobs and services items to the bottom menu.
        assertTrue(menu.findItem(R.id.bottom_menu_jobs) != null && menu.findItem(R.id.bottom_menu_services) != null)
        // single() also requires exactly one apartment on the account.
        assertEquals(listOf("100200400", "h2", "3", "flat"), ivanov().apartments.single().let { listOf(it.account, it.house_id, it.apartment, it.type) })
    }

    @Test
    fun apartment_account_already_added_refused() {
        val m = logged_in()
        open_profile(m).v<View>(R.id.profile_constraint_profile_apartments).performClick()
        val list = shown<Profile_apartments_list_fragment>(m)
        // The list must finish loading before add is pressed.
        wait_until { rows(list.v(R.id.profile_apartments_list_recycleview_apartments)).size == 2 }
        list.v<View>(R.id.profile_apartments_list_imagebutton_add).performClick()
        val add = add_screen(m)
        // 100200300 is the account number already on the account, so the server refuses it.
        add.v<EditText>(R.id.profile_apartment_add_et_lsnumber).setText("100200300")
        choose_address(add, 0, 0, 0, 0, "15")
        add.v<View>(R.id.profile_apartment_add_btn_save).performClick()
        assertEquals("Этот лицевой счёт уже добавлен", dialog_text())
        assertEquals(1, ivanov().apartments.size)
        // The same add screen stays shown after the refusal, and the account keeps one apartment.
        assertEquals(add, shown<Profile_apartment_add_fragment>(m))
    }

    // ---------------- Файлы ----------------

    @Test
    fun attach_files_from_gallery_camera_documents() {
        // External storage is set as mounted before login.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val m = logged_in()
        m.findViewById<BottomNavigationView>(R.id.master_bottom_navigation).selectedItemId = R.id.bottom_menu_contacts
        var contacts: RecyclerView? = null
        // The contacts list is created after the tab switch, so it is looked up on each poll until
        // the support row exists.
        wait_until { contacts = m.findViewById(R.id.master_contacts_recycler_contacts); contacts != null && row(contacts!!, "Поддержка приложения") != null }
        row(contacts!!, "Поддержка приложения")!!.performClick()
        val f = shown<Offer_development_fragment>(m)
        wait_until { !f.v<View>(R.id.preloader_constraint).isShown }
        val files = f.v<RecyclerView>(R.id.recycleview_files)
        val add = f.v<View>(R.id.button_add_file)

        // галерея: разрешение на чтение (отказ, затем согласие)
        add.performClick()
        // This screen's popup also offers documents, unlike the avatar popup in the profile.
        assertEquals(listOf("Галерея", "Камера", "Файлы"), popup("Галерея"))
        // Denying storage permission shows a dialog and nothing is attached; the second attempt
        // asks again and is granted.
        answer_permission(m, false)
        assertEquals("Недостаточно разрешений для приложения", dialog_text())
        add.performClick()
        popup("Галерея")
        assertEquals(listOf("android.permission.READ_EXTERNAL_STORAGE"), answer_permission(m, true))
        val photo = png(8, 6)
        answer_pick(m, Intent.ACTION_PICK, Intent().setData(shared_uri("content://com.example.gallery/images/yard.png", photo)))
        // The picked gallery file appears in the list under its file name.
        wait_until { row(files, "yard.png") != null }

        // камера: своё разрешение, снимок в файл приложения
        add.performClick()
        popup("Камера")
        // The camera needs its own permission, even though storage read was granted earlier.
        assertEquals(listOf("android.permission.CAMERA"), answer_permission(m, true))
        val shot = png(5, 5)
        // The camera intent carries an output URI from the app; the test writes the shot there as
        // a camera app would and returns RESULT_OK with no data.
        val camera = next_started()!!
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        @Suppress("DEPRECATION") val out = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // потоки FileProvider не закрываются: закрытие ParcelFileDescriptor под Robolectric на Java 17
        // требует --add-opens java.base/java.io
        app.contentResolver.openOutputStream(out)!!.write(shot)
        shadowOf(m).receiveResult(camera, Activity.RESULT_OK, null)
        idle()
        // The shot is the second attached file.
        wait_until { rows(files).size == 2 }

        // документы: чтение уже разрешено, выбор файла открывается сразу
        add.performClick()
        popup("Файлы")
        val act = "%PDF-1.1 акт".toByteArray()
        val doc = answer_pick(m, Intent.ACTION_OPEN_DOCUMENT, Intent().setData(shared_uri("content://com.example.documents/document/act.pdf", act)))
        // The document picker is asked for any MIME type.
        assertEquals("*/*", doc.type)
        wait_until { row(files, "act.pdf") != null }
        println("ATTACHED: " + rows(files).map { texts(it) })

        // приложенный файл открывается в другом приложении через FileProvider
        row(files, "act.pdf")!!.findViewById<View>(R.id.card_file_record_textview_filename).performClick()
        val view = next_started()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("pro.ixvevex.uk_moydom.provider", view.data!!.authority)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Reading that URI must give back the exact document bytes.
        assertArrayEquals(act, app.contentResolver.openInputStream(view.data!!)!!.readBytes())
        println("VIEW: " + view.data + " " + view.type)

        // снимок убран из списка, остальное отправлено
        rows(files)[1].findViewById<View>(R.id.card_file_record_imageview_delete_file).performClick()
        wait_until { rows(files).size == 2 }
        f.v<EditText>(R.id.offer_development_edittext_content).setText("Фото двора и акт")
        f.v<View>(R.id.offer_development_button_send).performClick()
        wait_until { f.v<View>(R.id.constraint_result).isShown }
        // Exactly one support message reaches the server, carrying the remaining files in order,
        // each stored with the original bytes.
        val sent = server.state.support_messages.single()
        assertEquals(listOf("yard.png", "act.pdf"), sent.files.map { it.substringAfterLast('/') })
        assertArrayEquals(photo, server.state.files[sent.files[0]]!!.bytes)
        assertArrayEquals(act, server.state.files[sent.files[1]]!!.bytes)
    }

    @Test
    fun open_and_download_server_file() {
        val m = logged_in()
        // The notifications button is on the home screen, so it is awaited before the click.
        wait_until { m.findViewById<View>(R.id.master_main_button_uk_notifications) != null }
        m.findViewById<View>(R.id.master_main_button_uk_notifications).performClick()
        val list = shown<Notifications_list_fragment>(m)
        val rv = list.v<RecyclerView>(R.id.notifications_list_fragment_recycler_notifications)
        wait_until { row(rv, "Отключение горячей воды") != null }
        row(rv, "Отключение горячей воды")!!.performClick()
        val detail = shown<Notification_detail_fragment>(m)
        var files: RecyclerView? = null
        // The detail's file list is looked up on each poll until the seeded file row appears.
        wait_until { files = detail.view?.findViewById(R.id.recycleview_files); files != null && row(files!!, "schedule_hot_water.pdf") != null }
        val file_row = row(files!!, "schedule_hot_water.pdf")!!
        file_row.findViewById<View>(R.id.card_file_record_textview_filename).performClick()
        // Tapping the file name opens ImageView_activity with the server file URL in its "url"
        // extra.
        val viewer = follow(ImageView_activity::class.java)
        val url = "http://localhost:18080/files/seed/schedule_hot_water.pdf"
        assertEquals(url, viewer.intent.getStringExtra("url"))
        // The WebView does not load the file URL directly but through an embedding document viewer
        // URL with the file URL appended.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=$url",
            shadowOf(viewer.findViewById<WebView>(R.id.image_view_webview)).lastLoadedUrl)
        // The back button finishes the viewer.
        viewer.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(viewer.isFinishing)
        // скачивание в «Загрузки»
        file_row.findViewById<View>(R.id.card_file_record_imageview_download_file).performClick()
        // Downloading shows a toast with the file name and queues exactly one DownloadManager
        // request.
        assertEquals("Загрузка начата: schedule_hot_water.pdf", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
    }
}
