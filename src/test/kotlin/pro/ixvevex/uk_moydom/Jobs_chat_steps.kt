package pro.ixvevex.uk_moydom

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.Fragments.Services_all_fragment

// Шаги тестов чата, платных услуг и предложений: экраны в master_fragment, строки списков, выбор файла
abstract class Jobs_chat_steps : App_test() {

    // Ждёт, пока поверх master_fragment откроется экран типа T
    inline fun <reified T : Fragment> opened(m: Master_activity): T {
        try {
            wait_until { top(m) is T && top(m)!!.view != null }
        } catch (e: AssertionError) {
            throw AssertionError("ждали ${T::class.simpleName}, открыт ${top(m)}; на экране " + texts(m).filter { it.isNotBlank() })
        }
        return top(m) as T
    }

    // Строки списка (после кадра отрисовки); пустой список с данными раскладывается заново
    override fun rows(list: RecyclerView): List<View> {
        frame()
        if (list.childCount == 0 && (list.adapter?.itemCount ?: 0) > 0) return super.rows(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun row_texts(list: RecyclerView): List<List<String>> = rows(list).map { texts(it).filter { t -> t.isNotBlank() } }

    // Ждёт строку списка с этим текстом
    override fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        try {
            wait_until { super.row(list, text).also { found = it } != null }
        } catch (e: AssertionError) {
            throw AssertionError("нет строки «$text» в списке: " + row_texts(list))
        }
        return found!!
    }

    // Плитка сервиса на экране "все сервисы" главной
    fun open_service(m: Master_activity, name: String) {
        wait_until { m.findViewById<View>(R.id.master_main_button_all_services) != null && top(m)?.view != null }
        val home = top(m)!!
        wait_until { home.view?.findViewById<RecyclerView>(R.id.master_main_recycleview_services)?.adapter?.itemCount ?: 0 > 0 }
        home.v<View>(R.id.master_main_button_all_services).performClick()
        val all = opened<Services_all_fragment>(m)
        val list = all.requireView().let { v -> find_recycler(v) }
        row(list, name).performClick()
    }

    fun find_recycler(v: View): RecyclerView {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) {
            try { return find_recycler(v.getChildAt(i)) } catch (e: NoSuchElementException) {}
        }
        throw NoSuchElementException("нет списка")
    }

    // Нижний лист (DialogFragment) с этим тегом, показанный менеджером fm
    inline fun <reified T : Fragment> sheet(fm: FragmentManager): T {
        wait_until { fm.fragments.any { it is T && it.view != null } }
        return fm.fragments.first { it is T } as T
    }
}
