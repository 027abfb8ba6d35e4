/*
 * Inflates each generated binding class through its static `inflate(LayoutInflater)` under the app
 * theme, so any layout that fails to inflate or bind fails the test.
 */
package pro.ixvevex.uk_moydom

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

// Каждый макет надувается через свой класс привязки: bind() падает, если нужного вида нет или он другого типа
@RunWith(RobolectricTestRunner::class)
class Layouts_test {
    @Test
    fun every_layout_inflates_through_its_binding() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val bindings = File("src/main/java/pro/ixvevex/uk_moydom/databinding").list()!!.map { it.removeSuffix(".java") }
        assertTrue(bindings.size >= 118)
        for (name in bindings) {
            val cls = Class.forName("pro.ixvevex.uk_moydom.databinding.$name")
            cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
        // These three layouts are also inflated directly, without a binding.
        for (layout in listOf(R.layout.forgot_password_activity, R.layout.image_view_activity, R.layout.container_list_files))
            inflater.inflate(layout, null)
    }
}
