package pro.ixvevex.uk_moydom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.Activities.Master_activity
import stubserver.Stub_server
import java.io.File
import java.time.Duration

// Общая основа тестов: стенд-сервер на localhost и запуск приложения с Main_activity, как на телефоне
abstract class App_test {
    lateinit var server: Stub_server

    @Before
    fun start_server() {
        // На телефоне поставщики из манифеста создаёт система, Robolectric - нет: Picasso берёт контекст у своего
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // The port is fixed. If the previous test did not reach stop_server, this start runs
        // against a port that may still be taken.
        server = Stub_server(18080)
        server.start()
    }

    @After
    fun stop_server() {
        // Stopping after every test frees the port for the next test's @Before.
        server.stop()
    }

    // Ждёт, пока ответы сервера дойдут до главного потока и условие выполнится
    fun wait_until(timeout_ms: Long = 15000, condition: () -> Boolean) {
        // The deadline is computed once. The loop idles and checks the condition before it checks
        // the time, so even a zero timeout gets one full check.
        val end = System.currentTimeMillis() + timeout_ms
        while (true) {
            // Runs every task posted to the main looper, including server responses that
            // background threads have handed back to the UI.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("условие не выполнилось за $timeout_ms мс")
            // The 20 ms pause gives background threads time to finish the next network call before
            // the looper is idled again.
            Thread.sleep(20)
        }
    }

    /**
     * `setup()` takes the activity through create, start and resume. Without an intent, an
     * explicit one for `cls` is built, matching a launch from the app itself.
     */
    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    // Следующая активити, которую запустило приложение, запускается по её интенту
    fun next_started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun <T : Activity> follow(cls: Class<T>): T {
        var intent: Intent? = null
        // `nextStartedActivity` removes the intent from Robolectric's queue, so it is kept here.
        // The caller then never sees it again through next_started.
        wait_until { next_started()?.also { intent = it } != null }
        // Only the first activity started counts. If another activity was queued earlier, this
        // fails even when `cls` was started later.
        assert(intent!!.component!!.className == cls.name) { "запущена ${intent!!.component}" }
        return start(cls, intent)
    }

    // Вход сохранённой учётной записью: Main_activity -> Login_activity (автовход) -> Master_activity
    fun logged_in(login: String = "ivanov@example.com", pass: String = "Qwerty123"): Master_activity {
        // `commit()` writes synchronously, so the saved account is in place before Main_activity
        // reads it for auto-login.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("login", login).putString("pass", pass).commit()
        start(Main_activity::class.java)
        follow(pro.ixvevex.uk_moydom.Activities.Login_activity::class.java)
        val master = follow(Master_activity::class.java)
        // первый экран догружается, прежде чем тест уходит с него: ответ, пришедший после ухода, роняет экран
        wait_until {
            val f = top(master)
            // Any visibility other than VISIBLE passes here, GONE included. loaded() accepts only
            // INVISIBLE.
            f?.view != null && f.requireView().findViewById<View>(R.id.preloader_constraint)?.visibility != View.VISIBLE
        }
        return master
    }

    // Все видимые тексты экрана
    fun texts(view: View): List<String> = when {
        // A hidden parent drops its whole subtree, even children that are themselves VISIBLE.
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOf(view.text.toString())
        // Depth-first walk, so texts come out in child order.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    // Главный экран с именем жильца
    fun home(login: String = "ivanov@example.com", pass: String = "Qwerty123"): Master_activity {
        val master = logged_in(login, pass)
        // The name is filled only after the profile response arrives, so a non-empty name means
        // the home data is in.
        wait_until { master.findViewById<TextView>(R.id.master_main_user_name)?.text?.isNotEmpty() == true }
        return master
    }

    // Экран в master_fragment
    fun top(a: FragmentActivity): Fragment? = a.supportFragmentManager.findFragmentById(R.id.master_fragment)

    // Экран загрузился: прелоадер показан и скрыт
    fun loaded(f: Fragment?) = f?.view?.findViewById<View>(R.id.preloader_constraint)?.visibility == View.INVISIBLE

    // Главная загрузилась (до этого вкладки не переключаем)
    fun home_loaded(m: Master_activity) = wait_until { loaded(top(m)) }

    // последний показанный фрагмент этого типа (не тот, что был раньше)
    inline fun <reified T : Fragment> shown(a: FragmentActivity, not: Fragment? = null): T {
        var f: T? = null
        // The last resumed match is the most recently added one. `not` is compared by identity, so
        // passing the old instance waits for a fresh fragment of the same type.
        wait_until { f = a.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.isResumed && it.view != null && it !== not }; f != null }
        return f!!
    }

    fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    fun <T : View> view(f: Fragment, id: Int): T = f.v(id)

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    fun tap(v: View) {
        // `performClick` would call the listener even on a hidden or disabled view. The assert
        // limits taps to what a user could press.
        assertTrue("не нажать: $v", v.isShown && v.isEnabled)
        v.performClick()
    }

    /**
     * Throws if no dialog has been shown yet or the latest one is not an androidx AlertDialog.
     */
    fun dialog(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    // Текст сообщения открытого диалога, или null
    open fun dialog_text(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    // Строки списка (список раскладывается заново, чтобы строки были на месте)
    open fun rows(list: RecyclerView): List<View> {
        // Robolectric does not lay views out by itself. A 1080×20000 exact size lets RecyclerView
        // bind as many rows as fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        // Only rows that are bound and laid out exist as children. Items beyond 20000 px need
        // scrolling, see row_with.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    open fun row(list: RecyclerView, text: String): View? = rows(list).firstOrNull { r -> texts(r).any { it.contains(text) } }

    // Строка списка с текстом; список прокручивается, пока она не покажется
    fun row_with(list: RecyclerView, text: String): View {
        // Tries at most itemCount scroll positions. If the text never appears, the final `!!`
        // throws.
        for (p in 0 until list.adapter!!.itemCount) {
            row(list, text)?.let { return it }
            // Position p is scrolled to only after the current layout has been searched, so
            // position 0 is searched without scrolling.
            list.scrollToPosition(p)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return row(list, text)!!
    }

    // Потянуть список вниз: SwipeRefreshLayout зовёт своего слушателя, когда анимация жеста доходит до конца
    // (анимации видов Robolectric не рисует, поэтому слушатель зовётся так же, как его зовёт виджет)
    fun pull_to_refresh(srl: SwipeRefreshLayout) {
        // Set first so the widget is in the refreshing state its own gesture would leave before it
        // calls the listener.
        srl.isRefreshing = true
        // Reads the private field `mListener` by reflection. This breaks if the library renames
        // it, and the cast throws when no listener has been set.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Advances main-looper time by 50 ms, running tasks posted with delays up to that point
     * (popup, dialog and sheet showing).
     */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    // Файл, выбранный как документ через меню "добавить файл" (кнопка add): путь как у PickiT
    fun pick_document(activity: Activity, add_button: View, name: String, content: String): File {
        val app = RuntimeEnvironment.getApplication()
        // Granted so reading the picked file's path does not turn into a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Written to cacheDir under `name`. A second call with the same name overwrites it.
        val file = File(app.cacheDir, name).apply { writeText(content) }
        add_button.performClick()
        // The popup is shown through the looper. Without this frame, its window is not yet in
        // window_roots.
        frame()
        // меню выбора (androidx PopupMenu) - окно со списком пунктов; пункт "Файлы"
        val menu = window_roots().flatMap { lists(it) }.last { l -> (0 until l.adapter.count).any { l.adapter.getItem(it) is MenuItem } }
        // Throws if the menu has no item with id `R.id.files`.
        val pos = (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as? MenuItem)?.itemId == R.id.files }
        menu.performItemClick(menu, pos, menu.adapter.getItemId(pos))
        // Removes the intent from the queue. Null means the menu item started nothing, and the
        // next line then throws.
        val started = shadowOf(activity).nextStartedActivityForResult
        assert(started.intent.action == Intent.ACTION_OPEN_DOCUMENT) { "запущено ${started.intent}" }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return file
    }

    // Корневые виды всех окон приложения (активити, диалоги, всплывающие меню)
    @Suppress("UNCHECKED_CAST")
    fun window_roots(): List<View> {
        // `WindowManagerGlobal` and its `mViews` field are hidden platform API, reached by
        // reflection.
        val cls = Class.forName("android.view.WindowManagerGlobal")
        val global = cls.getMethod("getInstance").invoke(null)
        val field = cls.getDeclaredField("mViews").apply { isAccessible = true }
        // Copied so that windows opened or closed later do not change the list the caller
        // iterates.
        return (field.get(global) as List<View>).toList()
    }

    /**
     * Depth-first, so a ListView nested inside another group is found too.
     */
    fun lists(v: View): List<ListView> = when (v) {
        is ListView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> listOf()
    }
}
