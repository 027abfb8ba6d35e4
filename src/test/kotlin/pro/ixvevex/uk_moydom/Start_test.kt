/*
 * Robolectric test of the start screen: both buttons must show, registration must carry its string
 * label, and a login tap must start Login_activity.
 */
package pro.ixvevex.uk_moydom

import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.Activities.Main_activity

// Запуск приложения: стартовый экран с кнопками входа и регистрации
@RunWith(RobolectricTestRunner::class)
class Start_test : App_test() {
    @Test
    fun start_screen_opens_login() {
        val main = start(Main_activity::class.java)
        println("Main_activity shows: " + texts(main).filter { it.isNotBlank() })
        val auth = main.findViewById<Button>(R.id.main_btn_auth)
        val registr = main.findViewById<Button>(R.id.main_btn_registr)
        // isShown also needs every ancestor visible, so a hidden parent fails this.
        assertTrue(auth.isShown && registr.isShown)
        assertEquals(main.getString(R.string.button_registr), registr.text.toString())
        auth.performClick()
        // The !! turn a missing intent or component into a NullPointerException rather than an
        // assertion failure.
        assertEquals(Login_activity::class.java.name, next_started()!!.component!!.className)
    }
}
