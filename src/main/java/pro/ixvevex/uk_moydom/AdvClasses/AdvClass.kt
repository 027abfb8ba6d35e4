package pro.ixvevex.uk_moydom.AdvClasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.serialization.json.Json
import org.json.JSONObject
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.DomainClass
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_no_address_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_fragment
import pro.ixvevex.uk_moydom.R
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AdvClass {
    //////////common/////////////
    // получить имя приложения
    fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // labelRes is 0 when the label was given as plain text, so the text is taken from
        // nonLocalizedLabel instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    // json c игнорированием полей
    fun get_Json_with_for_decode(): Json {
        // A new Json instance on each call; unknown keys in server responses are skipped instead
        // of failing the decode.
        return Json {ignoreUnknownKeys = true}
    }

    //оповещение через диалоговое окно
    fun mess(mes : String?, cont: Context) {
        MaterialAlertDialogBuilder(cont)
            .setTitle(getApplicationName(cont))
            .setMessage(mes)
            .setNegativeButton("Ok") { dialog, _ -> dialog.cancel() }
            .show()
    }

    // убрать клавиатуру
    fun hideKeyboard(activity : Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            // A fresh, unattached View has a null window token, so in that case hiding the
            // keyboard does nothing.
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    //переход на активити с звонилкой (если телефон имеется)
    fun to_phone(context: Context, phone : String) : Unit {
        // An empty number opens no dialer and simply does nothing.
        if(phone.length > 0) {
            context.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:$phone")
                )
            )
        }
    }

    // перевод даты из unixtime в нормальную
    fun timestampToString (time_long : Long): String {
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis(time_long)
        // The format depends on the device time zone and locale; for example, 0 becomes 01.01.1970
        // in UTC and may be 31.12.1969 west of UTC.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    // доступен ли сервер
    fun isServerAvailable(activity: Activity): Boolean {
        // Opens a blocking TCP connection to port 80 with a 4000 ms timeout, so this must not run
        // on the main thread, where it would freeze the UI for up to 4 seconds.
        return try {
            val domain_name = DomainClass(activity).domain_name
            val socket = Socket()
            val socketAddress = InetSocketAddress(domain_name, 80)
            socket.connect(socketAddress, 4000)
            socket.close()
            true
        } catch (ignored: IOException) {
            false
        }
    }

    // получения сообщения об ошибке при неудачном запросе
    fun errorMess(activity: Activity) : String {
        // Calls isServerAvailable, so it blocks like that call; it separates a server-side failure
        // from having no connection at all.
        return if(isServerAvailable(activity)) "Возникла ошибка, попробуйте позже или обратитесь в техническую поддержку"
        else "Отсутствует соединение с сервисом"
    }

    // при запросе по fragmentmanager
    // окно с сообщением для сценария onResponse
    fun messOkFragment(mes: String?, cont: Context, fragmentmanager: FragmentManager) {
        val builder = MaterialAlertDialogBuilder(cont)
        // Non-cancelable, so the only way out is the button, which always pops the back stack.
        builder.setTitle(getApplicationName(cont)).setMessage(mes).setCancelable(false)
            .setNegativeButton("ОК") { dialog, id ->
                dialog.cancel()
                fragmentmanager.popBackStack()
            }
        val alert = builder.create()
        alert.show()
    }

    // окно с сообщением об ошибке для сценария onResponse
    fun responseNoSuccessfulFragment(activity: Activity, fragmentmanager: FragmentManager) {
        val mes = "Возникла ошибка, попробуйте позже или обратитесь в техническую поддержку"
        activity.runOnUiThread { messOkFragment(mes, activity, fragmentmanager) }
    }

    // окно с сообщением об ошибке для сценария onFailure
    fun responseOnFailureFragment(
        activity: Activity,
        fragmentmanager: FragmentManager,
        is_cancel: Boolean,
    ) {
        // A cancelled request shows nothing, so leaving a screen does not raise an error dialog
        // over the next one.
        if (!is_cancel) {
            // Computed before posting to the UI thread because errorMess does network I/O and must
            // stay off the main thread.
            val mes = errorMess(activity)
            activity.runOnUiThread { messOkFragment(mes, activity, fragmentmanager) }
        }
    }

    // при запросе по bottomSheetDialogFragment
    // окно с сообщением для сценария onResponse
    fun messOkBottomSheet(mes: String?, cont: Context, bottomSheet: BottomSheetDialogFragment) {
        val builder = MaterialAlertDialogBuilder(cont)
        // Non-cancelable, so the bottom sheet is always dismissed together with the dialog.
        builder.setTitle(getApplicationName(cont)).setMessage(mes).setCancelable(false)
            .setNegativeButton("ОК") { dialog, id ->
                dialog.cancel()
                bottomSheet.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }

    // окно с сообщением об ошибке для сценария onResponse
    fun responseNoSuccessfulBottom(activity: Activity, bottomSheet: BottomSheetDialogFragment) {
        val mes = "Возникла ошибка, попробуйте позже или обратитесь в техническую поддержку"
        activity.runOnUiThread { messOkBottomSheet(mes, activity, bottomSheet) }
    }

    // окно с сообщением об ошибке для сценария onFailure
    fun responseOnFailureBottom(activity: Activity, bottomSheet: BottomSheetDialogFragment) {
        // Same as above: the blocking check runs on the calling thread, and only the dialog goes
        // to the UI thread.
        val mes = errorMess(activity)
        activity.runOnUiThread { messOkBottomSheet(mes, activity, bottomSheet) }
    }

    // при запросе по activity
    // окно с сообщением для сценария onResponse
    fun messOkActivity(mes: String?, cont: Context) {
        val builder = MaterialAlertDialogBuilder(cont)
        // Non-cancelable, and the button closes the activity; cont must therefore be an Activity,
        // or the cast throws.
        builder.setTitle(getApplicationName(cont)).setMessage(mes).setCancelable(false)
            .setNegativeButton("ОК") { dialog, id ->
                dialog.cancel()
                (cont as Activity).finish()
            }
        val alert = builder.create()
        alert.show()
    }

    // окно с сообщением об ошибке для сценария onResponse
    fun responseNoSuccessfulActivity(activity: Activity) {
        val mes = "Возникла ошибка, попробуйте позже или обратитесь в техническую поддержку"
        activity.runOnUiThread { messOkActivity(mes, activity) }
    }

    // окно с сообщением об ошибке для сценария onFailure
    fun responseOnFailureActivity(activity: Activity) {
        // Same as above: the blocking check runs on the calling thread, and only the dialog goes
        // to the UI thread.
        val mes = errorMess(activity)
        activity.runOnUiThread { messOkActivity(mes, activity) }
    }

    // окно для pop up сообщения
    fun messOkApp(mes: String?, activity: Activity) {
        val builder = MaterialAlertDialogBuilder(activity)
        // The button finishes the whole task stack, so use this only for errors the app cannot
        // continue after.
        builder.setTitle(getApplicationName(activity)).setMessage(mes).setCancelable(false)
            .setNegativeButton("ОК") { dialog, id ->
                dialog.cancel()
                ActivityCompat.finishAffinity(activity)
            }
        val alert = builder.create()
        alert.show()
    }

    // при запросе через pop up
    // окно с сообщением об ошибке для сценария onResponse
    fun responseNoSuccessfulMess(activity: Activity, view : View? = null) {
        val mes = "Возникла ошибка, попробуйте позже или обратитесь в техническую поддержку"
        activity.runOnUiThread {
            if(view != null) {
                view.visibility = View.INVISIBLE //невидимый
            }
            mess(mes, activity)
        }
    }

    // окно с сообщением об ошибке для сценария onFailure
    // не показываем сообщение при конце активити
    // убираем с экрана pop up
    fun responseOnFailureMess(activity: Activity, view : View? = null) {
        // Skips the dialog when the activity is finishing, because showing a dialog on a dying
        // window can throw.
        if (!activity.isFinishing) {
            // Runs the blocking server check off the UI thread before any UI work.
            val mes = errorMess(activity)
            if(view != null) {
                activity.runOnUiThread {
                    view.visibility = View.INVISIBLE //невидимый
                }
            }
            activity.runOnUiThread { mess(mes, activity) }
        }
    }

    // показ результата
    fun showResult(view: View, activity: Activity) {
        view.visibility = View.VISIBLE //видимый
        hideKeyboard(activity)
    }

    // обработки возвращения в предыдущий фрагмент
    fun returnToBackFragment(activity: Activity, fragmentmanager: FragmentManager) {
        hideKeyboard(activity)
        var back_navigate = false
        // Reads the top back-stack entry, so the stack must hold at least one entry; on an empty
        // stack the index is -1 and the call throws.
        val lastTransaction = fragmentmanager.getBackStackEntryAt(fragmentmanager.backStackEntryCount - 1)
        // Entries opened from a push, from creation or from vote results are replaced instead of
        // popped, because popping them would return to a screen that no longer fits the flow.
        when(lastTransaction.name) {
            "from_push" -> {
                back_navigate = true
                val transaction = fragmentmanager.beginTransaction()
                // домашний экран по доступу, как в нижнем меню Master_activity
                transaction.replace(R.id.master_fragment, if ((activity as? Master_activity)?.user_access != "full") Master_main_no_address_fragment.newInstance() else Master_main_fragment.newInstance())
                transaction.commit()
            }
            activity.resources.getString(R.string.from_create) -> {
                back_navigate = true
                val transaction = fragmentmanager.beginTransaction()
                transaction.replace(R.id.master_fragment, Master_main_fragment.newInstance())
                transaction.commit()
            }
            activity.resources.getString(R.string.from_votes_result) -> {
                back_navigate = true
                val transaction = fragmentmanager.beginTransaction()
                transaction.replace(R.id.master_fragment, Vote_fragment.newInstance())
                // Tagging the entry "from_create" means the next back press from this screen takes
                // the "from_push"-style branch only if R.string.from_create equals this literal;
                // otherwise it falls through to a plain pop.
                transaction.addToBackStack("from_create")
                transaction.commit()
            }
        }
        // Only a name that matched none of the branches pops the stack; a matched name has already
        // swapped the content.
        if(!back_navigate) {
            fragmentmanager.popBackStack()
        }
    }

    ///////об ошибке////////
    // проверка на ошибку при запросе через fragmentmanager
    // вывод сообщения об ошибке через диалоговое окно
    fun checkErrorFragment(
        jsonObject: JSONObject,
        context: Context,
        fragmentmanager: FragmentManager,
    ): Boolean {
        // The error field name comes from resources, so the key must match the server's JSON; a
        // response holding that field counts as a failure and gets a dialog.
        if (jsonObject.has(context.getString(R.string.error_field_name))) {
            val mess = jsonObject.getString(context.getString(R.string.error_field_name))
            AdvClass().messOkFragment(mess, context,fragmentmanager)
            return true
        }
        return false
    }

    // проверка на ошибку при запросе через pop up
    // вывод сообщения об ошибке через сообщение
    fun checkErrorMess(jsonObject: JSONObject, context: Context): Boolean {
        if (jsonObject.has(context.getString(R.string.error_field_name))) {
            val mess = jsonObject.getString(context.getString(R.string.error_field_name))
            AdvClass().mess(mess, context)
            return true
        }
        return false
    }

    // проверка на ошибку при запросе через activity
    // вывод сообщения об ошибке через диалоговое окно
    fun checkErrorActivity(
        jsonObject: JSONObject,
        context: Context,
    ): Boolean {
        if (jsonObject.has(context.getString(R.string.error_field_name))) {
            val mess = jsonObject.getString(context.getString(R.string.error_field_name))
            AdvClass().messOkActivity(mess, context)
            return true
        }
        return false
    }

    // проверка на предупреждение
    // проверка на ошибку при запросе через pop up
    // вывод сообщения об предупреждении через сообщение
    fun warningCheck(jsonObject: JSONObject, context: Context) {
        // A warning only informs the user; unlike the error checks, it returns nothing and does
        // not stop the caller's processing.
        if (jsonObject.has(context.getString(R.string.warning_field_name))) {
            val mess = jsonObject.getString(context.getString(R.string.warning_field_name))
            AdvClass().mess(mess, context)
        }
    }
}
