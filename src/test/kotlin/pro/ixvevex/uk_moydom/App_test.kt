package pro.ixvevex.uk_moydom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Before
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import stubserver.Stub_server

// Общая основа тестов: стенд-сервер на localhost и запуск приложения с Main_activity, как на телефоне
abstract class App_test {
    lateinit var server: Stub_server

    @Before
    fun start_server() {
        // На телефоне поставщики из манифеста создаёт система, Robolectric - нет: Picasso берёт контекст у своего
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        server = Stub_server(18080)
        server.start()
    }

    @After
    fun stop_server() {
        server.stop()
    }

    // Ждёт, пока ответы сервера дойдут до главного потока и условие выполнится
    fun wait_until(timeout_ms: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout_ms
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("условие не выполнилось за $timeout_ms мс")
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    // Следующая активити, которую запустило приложение, запускается по её интенту
    fun next_started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        wait_until { next_started()?.also { intent = it } != null }
        assert(intent!!.component!!.className == cls.name) { "запущена ${intent!!.component}" }
        return start(cls, intent)
    }

    // Вход сохранённой учётной записью: Main_activity -> Login_activity (автовход) -> Master_activity
    fun logged_in(login: String = "ivanov@example.com", pass: String = "Qwerty123"): Master_activity {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("login", login).putString("pass", pass).commit()
        start(Main_activity::class.java)
        follow(pro.ixvevex.uk_moydom.Activities.Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        // первый экран догружается, прежде чем тест уходит с него: ответ, пришедший после ухода, роняет экран
        wait_until {
            val f = master.supportFragmentManager.findFragmentById(R.id.master_fragment)
            f?.view != null && f.requireView().findViewById<View>(R.id.preloader_constraint)?.visibility != View.VISIBLE
        }
        return master
    }

    // Все видимые тексты экрана
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }
}
