/*
 * Drives the login, auto-login, password recovery, registration and logout screens end to end
 * under Robolectric against the stub server. It checks what the screens show and what the server
 * and the default shared preferences end up holding. Each test starts from Main_activity or a
 * screen it opens, types into fields by id, and presses buttons with click, which first asserts
 * the button is enabled. It moves between activities with follow, which takes the next intent the
 * app started and launches that activity itself. Server effects are read from server.state, and
 * the registration step is found by the token the app keeps in preferences.
 */
package pro.ixvevex.uk_moydom

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.google.android.material.textfield.TextInputLayout
import com.tiper.MaterialSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Forgot_password_activity
import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Activities.Registration_step_one
import pro.ixvevex.uk_moydom.Activities.Registration_step_sms_code_confirm
import pro.ixvevex.uk_moydom.Activities.Registration_step_three
import pro.ixvevex.uk_moydom.Activities.Registration_step_two
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_no_address_fragment
import pro.ixvevex.uk_moydom.Fragments.Profile_fragment

// Вход, автовход, восстановление пароля, регистрация и выход — с экрана Main_activity, на стенд-сервере
@RunWith(RobolectricTestRunner::class)
class Auth_test : App_test() {

    /**
     * A getter rather than a stored value, so each read fetches the default preferences of the
     * current test's application; the saved login, password, access level and the registration
     * token are all checked through it.
     */
    val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /**
     * Closes the most recent dialog so that the next message can be waited on; it expects that a
     * dialog has already been shown.
     */
    fun close_dialog() = ShadowDialog.getLatestDialog().dismiss()

    /**
     * Unlike tap in App_test, only the enabled state is asserted, not visibility, and a failure
     * names the button by its resource entry name.
     */
    fun click(activity: android.app.Activity, id: Int) {
        val v = activity.findViewById<View>(id)
        assertTrue("кнопка ${activity.resources.getResourceEntryName(id)} недоступна", v.isEnabled)
        v.performClick()
    }

    /**
     * setText fires the field's text watchers as typing would; the recovery test relies on this
     * when it expects the send button to be disabled right after typing.
     */
    fun type(activity: android.app.Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * Goes through the start screen's auth button rather than launching Login_activity directly,
     * so the test follows the intent that the app itself builds.
     */
    fun open_login(): Login_activity {
        val main = start(Main_activity::class.java)
        click(main, R.id.main_btn_auth)
        return follow(Login_activity::class.java)
    }

    /**
     * Looks up the stub server's registration record by the token saved in preferences. A missing
     * token falls back to "", and an unknown token gives null rather than failing; the tests
     * compare the result with "login", "personal" and "address".
     */
    fun registration_step() = server.state.registrations[prefs.getString("token", "")]?.step

    // регистрация до экрана кода из СМС: стартовый экран -> шаг 1 -> шаг 2
    fun register_to_sms(email: String, phone: String): Registration_step_sms_code_confirm {
        // The password is fixed and passes the server's rules, so step one goes through. The phone
        // is typed as ten digits without the country code.
        val main = start(Main_activity::class.java)
        click(main, R.id.main_btn_registr)
        val one = follow(Registration_step_one::class.java)
        type(one, R.id.registr_et_login, email)
        type(one, R.id.registr_et_pass, "Sidorov2025")
        type(one, R.id.registr_et_pass_retry, "Sidorov2025")
        // Each follow waits for the app to start the next step, so a refused step fails at that
        // point with a timeout rather than at a later assertion.
        click(one, R.id.registr_tv_btn_next)
        val two = follow(Registration_step_two::class.java)
        type(two, R.id.registr_et_lastname, "Сидоров")
        type(two, R.id.registr_et_name, "Пётр")
        type(two, R.id.registr_et_phone, phone)
        click(two, R.id.registr_tv_btn_next)
        return follow(Registration_step_sms_code_confirm::class.java)
    }

    /**
     * Only types the code and presses nothing; callers then wait for the next activity or an error
     * dialog, so the screen is expected to react to the code on its own.
     */
    fun enter_sms_code(sms: Registration_step_sms_code_confirm, code: String) = type(sms, R.id.registr_phone_sms_code_et_code, code)

    // вход с кнопки стартового экрана -> главная с именем и адресом с сервера
    @Test
    fun login_from_start_screen() {
        val login = open_login()
        type(login, R.id.login_et_login, "ivanov@example.com")
        type(login, R.id.login_et_pass, "Qwerty123")
        // The credentials match the account on the stub server, whose home screen then shows the
        // name and address checked below.
        click(login, R.id.login_tv_btn_auth)
        val master = follow(Master_activity::class.java)
        wait_until { shows(master, "Иван Иванов") && shows(master, "Светлогорск, ул. Ленина, д. 10, кв. 15") }
        assertTrue(top(master) is Master_main_fragment)
        // A successful login stores the credentials in default preferences under "login" and
        // "pass", the same keys logged_in in App_test writes to skip this form. "user_access" is
        // "full" for an account with an address, against "limited" in the test that skips the
        // address.
        assertEquals("ivanov@example.com", prefs.getString("login", null))
        assertEquals("Qwerty123", prefs.getString("pass", null))
        assertEquals("full", prefs.getString("user_access", null))
    }

    // пустые поля и неверный пароль отклоняются сообщением, экран входа остаётся
    @Test
    fun login_refused() {
        val login = open_login()
        // Both fields are still empty here, so the first dialog must be the empty-field message.
        click(login, R.id.login_tv_btn_auth)
        wait_until { dialog_text() == "Введите логин и пароль" }
        close_dialog()
        type(login, R.id.login_et_login, "ivanov@example.com")
        // Qwerty124 differs from the stored Qwerty123 only in its last digit, so the login is
        // known and only the password is wrong.
        type(login, R.id.login_et_pass, "Qwerty124")
        click(login, R.id.login_tv_btn_auth)
        wait_until { dialog_text() == "Неверный логин или пароль" }
        // next_started takes the next started intent off the queue; the one for Login_activity was
        // already taken by follow, so null means the refusal started nothing new.
        assertNull(next_started())
        assertFalse(login.isFinishing)
        assertTrue(login.findViewById<View>(R.id.login_et_login).isShown)
        // A failed login saves nothing, so a later start would not try to log in automatically.
        assertFalse(prefs.contains("login"))
    }

    // логин и пароль из старого хранилища "mysettings" переносятся, и автовход ведёт на главную
    @Test
    fun auto_login_from_old_store() {
        // The credentials are written only to the "mysettings" file, not to default preferences.
        // Reaching Master_activity therefore shows the app read them from there, and the asserts
        // below check that they were copied into default preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("mysettings", Context.MODE_PRIVATE).edit()
            .putString("login", "ivanov@example.com").putString("pass", "Qwerty123").commit()
        start(Main_activity::class.java)
        follow(Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        wait_until { shows(master, "Иван Иванов") }
        assertEquals("ivanov@example.com", prefs.getString("login", null))
        assertEquals("Qwerty123", prefs.getString("pass", null))
    }

    // пустой сохранённый пароль — стартовый экран; неверный — форма входа с ошибкой сервера
    @Test
    fun auto_login_branches() {
        // An empty saved password counts as having no saved account: the start screen stays, with
        // its auth button shown, and no activity is started.
        prefs.edit().putString("login", "ivanov@example.com").putString("pass", "").commit()
        val main = start(Main_activity::class.java)
        assertTrue(main.findViewById<View>(R.id.main_btn_auth).isShown)
        assertNull(next_started())

        // A non-empty but wrong password does start auto-login. The server refuses it, and the
        // login form stays open with the server's message instead of returning to the start
        // screen.
        prefs.edit().putString("pass", "Старый1пароль").commit()
        start(Main_activity::class.java)
        val login = follow(Login_activity::class.java)
        wait_until { dialog_text() == "Неверный логин или пароль" }
        assertTrue(login.findViewById<View>(R.id.login_tv_btn_auth).isShown)
        assertNull(next_started())
    }

    // восстановление пароля: ответ сервера показан, письмо ушло
    @Test
    fun recover_password() {
        val login = open_login()
        click(login, R.id.login_tv_fogot_pass)
        val forgot = follow(Forgot_password_activity::class.java)
        type(forgot, R.id.forgot_pass_et_login, "ivanov@example.com")
        click(forgot, R.id.forgot_pass_btn_send)
        wait_until { forgot.findViewById<View>(R.id.constraint_result).visibility == View.VISIBLE }
        assertTrue(shows(forgot, "Письмо для восстановления пароля отправлено"))
        // The stub server records outgoing mail; the letter to this address is expected to contain
        // the account's current password.
        assertTrue(server.state.mails.any { it.to == "ivanov@example.com" && it.text.contains("Qwerty123") })
        click(forgot, R.id.result_button)
        // Only the intent is checked here: the result button leads back to Main_activity, but that
        // activity is not launched.
        assertEquals(Main_activity::class.java.name, next_started()!!.component!!.className)
    }

    // неверный e-mail не отправить; неизвестный — ошибка сервера, результата нет
    @Test
    fun recover_password_refused() {
        val forgot = start(Forgot_password_activity::class.java)
        // Without an @ the address fails the app's own check, and the send button stays disabled.
        type(forgot, R.id.forgot_pass_et_login, "ivanov")
        assertFalse(forgot.findViewById<View>(R.id.forgot_pass_btn_send).isEnabled)
        type(forgot, R.id.forgot_pass_et_login, "nobody@example.com")
        click(forgot, R.id.forgot_pass_btn_send)
        // An address of valid form with no account reaches the server, which answers with this
        // message. The result panel stays INVISIBLE and no mail is recorded.
        wait_until { dialog_text() == "Пользователь с таким e-mail не найден" }
        assertEquals(View.INVISIBLE, forgot.findViewById<View>(R.id.constraint_result).visibility)
        assertTrue(server.state.mails.isEmpty())
    }

    // регистрация со всеми шагами и адресом, затем автовход новой учётной записью
    @Test
    fun register_with_address() {
        val sms = register_to_sms("sidorov@example.com", "9005554433")
        // The title shows the phone typed in step two, 9005554433, in the form +7(900)555-44-33.
        assertEquals("+7(900)555-44-33", text(sms, R.id.registr_phone_sms_code_textview_title))
        // The code is read from the last SMS the stub server recorded, the way a user would read
        // it from the message.
        enter_sms_code(sms, server.last_sms_code()!!)
        val three = follow(Registration_step_three::class.java)
        // The address spinners are used only once the city spinner can be found on the screen.
        wait_until { three.findViewById<View>(R.id.spinner_city) != null }
        // The selections are positions in the server's lists. House position 1 is the second
        // house, which the server stores as h2 and the home screen shows as д. 12.
        three.findViewById<MaterialSpinner>(R.id.spinner_city).setSelection(0)
        three.findViewById<MaterialSpinner>(R.id.spinner_street).setSelection(0)
        three.findViewById<MaterialSpinner>(R.id.spinner_house).setSelection(1)
        three.findViewById<MaterialSpinner>(R.id.spinner_type_apartment).setSelection(0)
        type(three, R.id.edit_et_apartment, "7")
        type(three, R.id.registr_et_lsnumber, "555000111")
        click(three, R.id.registr_tv_btn_next)
        // After step three the app goes through Login_activity again and logs in automatically
        // with the new account.
        follow(Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        wait_until { shows(master, "Пётр Сидоров") && shows(master, "Светлогорск, ул. Ленина, д. 12, кв. 7") }
        val u = server.state.accounts.last()
        assertEquals("sidorov@example.com", u.login)
        // The server keeps the phone as digits only, with a leading 7: 9005554433 becomes
        // 79005554433.
        assertEquals("79005554433", u.phone)
        // Each apartment is flattened to "account house_id apartment type". Exactly one is
        // expected: account 555000111, house h2, flat 7 and the first apartment type, "flat".
        assertEquals(listOf("555000111 h2 7 flat"), u.apartments.map { "${it.account} ${it.house_id} ${it.apartment} ${it.type}" })
        assertEquals("sidorov@example.com", prefs.getString("login", null))
    }

    // неверный код отклоняется, повторная отправка даёт новый код; адрес можно пропустить
    @Test
    fun register_sms_code_retry_and_skip() {
        val sms = register_to_sms("sidorov@example.com", "9005554433")
        val first = server.last_sms_code()!!
        // The wrong code is the real code plus one, taken modulo 10000 and padded to four digits,
        // so it always differs yet keeps four digits: 1234 becomes 1235, and 9999 becomes 0000.
        enter_sms_code(sms, "%04d".format((first.toInt() + 1) % 10000))
        wait_until { dialog_text() == "Неверный код из СМС" }
        close_dialog()
        assertNull(next_started())
        click(sms, R.id.registr_resend_sms_button)
        // The resend adds a second SMS on the server. Waiting for size 2 makes sure last_sms_code
        // gives the new code and not the first one.
        wait_until { server.state.sms.size == 2 }
        enter_sms_code(sms, server.last_sms_code()!!)
        val three = follow(Registration_step_three::class.java)
        click(three, R.id.registr_tv_btn_skip)
        follow(Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        wait_until { top(master) is Master_main_no_address_fragment && shows(master, "Пётр Сидоров") }
        // Skipping the address leaves the account with "limited" access, and the home screen is
        // the no-address variant.
        assertEquals("limited", prefs.getString("user_access", null))
        assertTrue(server.state.accounts.last().let { it.login == "sidorov@example.com" && it.apartments.isEmpty() })
    }

    // шаг 1 — слабый пароль (подсказка сервера) и занятый e-mail отклоняются
    @Test
    fun register_step_one_refused() {
        val main = start(Main_activity::class.java)
        click(main, R.id.main_btn_registr)
        val one = follow(Registration_step_one::class.java)
        type(one, R.id.registr_et_login, "sidorov@example.com")
        // Focus moves into the password field and then to its repeat field before the check. The
        // check expects the server's password_hint as the error on the password layout, and the
        // refusal dialog then repeats the same hint.
        one.findViewById<View>(R.id.registr_et_pass).requestFocus()
        type(one, R.id.registr_et_pass, "abcdefgh")
        type(one, R.id.registr_et_pass_retry, "abcdefgh")
        one.findViewById<View>(R.id.registr_et_pass_retry).requestFocus()
        assertEquals(server.state.config.password_hint, one.findViewById<TextInputLayout>(R.id.registr_til_pass).error.toString())
        click(one, R.id.registr_tv_btn_next)
        wait_until { dialog_text() == "Пароль не соответствует требованиям: ${server.state.config.password_hint}" }
        close_dialog()
        // A valid password with an e-mail that is already registered gives the second refusal.
        type(one, R.id.registr_et_login, "ivanov@example.com")
        type(one, R.id.registr_et_pass, "Sidorov2025")
        type(one, R.id.registr_et_pass_retry, "Sidorov2025")
        click(one, R.id.registr_tv_btn_next)
        wait_until { dialog_text() == "Пользователь с таким e-mail уже зарегистрирован" }
        assertNull(next_started())
        // After both refusals the server still holds this registration at its first step.
        assertEquals("login", registration_step())
    }

    // незаконченная регистрация продолжается со своего шага; «назад» откатывает шаг на сервере
    @Test
    fun register_back_buttons_roll_back() {
        // The registration is left unfinished at the SMS screen. The start screen's registration
        // button then resumes at the SMS screen instead of step one, with the phone shown as
        // before.
        register_to_sms("sidorov@example.com", "9005554433")
        val main = start(Main_activity::class.java)
        click(main, R.id.main_btn_registr)
        val sms = follow(Registration_step_sms_code_confirm::class.java)
        assertEquals("+7(900)555-44-33", text(sms, R.id.registr_phone_sms_code_textview_title))

        // Back on the SMS screen moves the server's step back to "personal". Step two reopens with
        // the surname and the formatted phone entered earlier.
        click(sms, R.id.iv_back)
        val two = follow(Registration_step_two::class.java)
        assertEquals("personal", registration_step())
        assertEquals("Сидоров", text(two, R.id.registr_et_lastname))
        assertEquals("+7(900)555-44-33", text(two, R.id.registr_et_phone))

        // Back again moves the server's step back to "login", and step one keeps the e-mail.
        click(two, R.id.iv_back)
        val one = follow(Registration_step_one::class.java)
        assertEquals("login", registration_step())
        assertEquals("sidorov@example.com", text(one, R.id.registr_et_login))

        // The password fields are not refilled, so they are typed again, and the flow goes forward
        // through SMS to step three.
        type(one, R.id.registr_et_pass, "Sidorov2025")
        type(one, R.id.registr_et_pass_retry, "Sidorov2025")
        click(one, R.id.registr_tv_btn_next)
        val two2 = follow(Registration_step_two::class.java)
        type(two2, R.id.registr_et_lastname, "Сидоров")
        type(two2, R.id.registr_et_name, "Пётр")
        type(two2, R.id.registr_et_phone, "9005554433")
        click(two2, R.id.registr_tv_btn_next)
        val sms2 = follow(Registration_step_sms_code_confirm::class.java)
        enter_sms_code(sms2, server.last_sms_code()!!)
        val three = follow(Registration_step_three::class.java)
        assertEquals("address", registration_step())
        // Back from step three moves the server's step back to "personal", and the name typed in
        // step two is still there.
        click(three, R.id.iv_back)
        val two3 = follow(Registration_step_two::class.java)
        assertEquals("personal", registration_step())
        assertEquals("Пётр", text(two3, R.id.registr_et_name))
    }

    // выход из профиля: логин и пароль стёрты, стартовый экран, и после перезапуска тоже
    @Test
    fun logout() {
        val master = logged_in()
        wait_until { shows(master, "Иван Иванов") }
        // Tapping the user name on the home screen opens the profile, where the exit button is
        // found.
        master.findViewById<View>(R.id.master_main_user_name).performClick()
        wait_until { master.supportFragmentManager.fragments.any { it is Profile_fragment && it.view != null } }
        master.findViewById<View>(R.id.profile_constraint_profile_exit).performClick()
        val main = follow(Main_activity::class.java)
        assertTrue(main.findViewById<View>(R.id.main_btn_auth).isShown)
        // Logout overwrites login and pass with empty strings rather than removing them. An empty
        // password counts as no saved account, so a fresh start also stays on the start screen.
        assertEquals("", prefs.getString("login", null))
        assertEquals("", prefs.getString("pass", null))
        val again = start(Main_activity::class.java)
        assertTrue(again.findViewById<View>(R.id.main_btn_auth).isShown)
        assertNull(next_started())
    }
}
