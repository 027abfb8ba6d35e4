/*
 * Checks bill payment on the payment screen, payment history and receipts, and payment of a paid
 * request with its online receipt. The payment screen is reached from the debt card on the main
 * screen. Paying shows a commission dialog. After confirmation, the WebView's client hands the
 * gateway URL to LauncherActivity, and the test reads the query parameters from the started
 * intent's data URI. Receipts and history go through bottom sheets, the system DownloadManager and
 * the server's mail log in `server.state`. Robolectric shadows stand in for the WebView client,
 * the download queue and toasts.
 */
package pro.ixvevex.uk_moydom

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.androidbrowserhelper.trusted.LauncherActivity
import java.math.BigInteger
import java.security.MessageDigest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pro.ixvevex.uk_moydom.Activities.Master_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_payment_receipt
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Payment_fragment
import pro.ixvevex.uk_moydom.Fragments.Payment_history_fragment
import pro.ixvevex.uk_moydom.Fragments.Ps_service_my_list

// Оплата счёта, история платежей и квитанции, оплата платной заявки и её онлайн-чек
@RunWith(RobolectricTestRunner::class)
class Payment_test : App_test() {

    // Главная -> карточка оплаты (долг по лицевому счёту) -> экран оплаты с данными сервера
    fun open_payment(m: Master_activity): Payment_fragment {
        // The debt is shown split across two views: whole rubles in one, and kopecks with the
        // currency sign in the other. For 3450.75 these read "3450" and ",75 ₽".
        wait_until { m.findViewById<TextView>(R.id.master_main_textview_payment_summ_rur)?.text.toString() == "3450" }
        assertEquals(",75 ₽", m.findViewById<TextView>(R.id.master_main_textview_payment_summ_koop).text.toString())
        m.findViewById<View>(R.id.master_main_constraint_payment).performClick()
        wait_until { top(m) is Payment_fragment && loaded(top(m)) }
        return top(m) as Payment_fragment
    }

    // Платёжный шлюз (вне приложения) уходит со своей страницы: приложение передаёт оплату в LauncherActivity
    fun gateway_moves_on(f: Payment_fragment): Uri {
        val web = f.v<WebView>(R.id.payment_webview_pay)
        // Calls the WebView client's override hook directly with a gateway page address, as if the
        // page had navigated. The app must answer by starting LauncherActivity instead of loading
        // the page in place.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://pay.kvartplata.ru/pps/pay/card.action")
        val intent = next_started()!!
        assertEquals(LauncherActivity::class.java.name, intent.component!!.className)
        // The gateway URL with all payment parameters comes back as the intent's data URI.
        return intent.data!!
    }

    /**
     * Maps each query parameter name to its value. Comparing the whole map also proves that no
     * unexpected parameters were added.
     */
    fun params(uri: Uri) = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }

    @Test
    fun pay_the_bill_with_insurance_opens_gateway_page() {
        val m = logged_in()
        val f = open_payment(m)
        assertEquals("3450.75 ₽", f.v<TextView>(R.id.payment_textview_payment_summ).text.toString())
        // долг 3450.75 + страховка 150.00, переключатель страховки включён
        assertEquals("3600.75", f.v<EditText>(R.id.payment_et_summ).text.toString())
        // The insurance switch starts on, so the amount field opens as debt plus insurance:
        // 3450.75 + 150.00 = 3600.75.
        assertTrue(f.v<SwitchMaterial>(R.id.payment_switch_insurance).isChecked)
        assertEquals("Застраховать квартиру на год (сумма страховки: 150.00 руб.)", f.v<TextView>(R.id.payment_textview_insurance).text.toString())
        assertEquals("4276 **** **** 1234", f.v<TextView>(R.id.payment_textview_card_number).text.toString())
        // The saved card is shown masked, and the "use card" box is ticked. That is why the
        // gateway later receives "card" = "1".
        assertTrue(f.v<CheckBox>(R.id.payment_checkbox_card_use).isChecked)

        f.v<View>(R.id.payment_button_pay).performClick()
        // комиссия 0.8% от 3600.75
        assertEquals("Сумма комиссии составит: 28.81\nСумма оплаты вместе с комиссией: 3629.56", dialog_text())
        // Confirming the commission dialog starts the payment. Idling the main looper runs work
        // the app posts after the click before the gateway navigation is simulated.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val uri = gateway_moves_on(f)
        assertEquals("https://pay.kvartplata.ru/pps/pay/gate.action", uri.buildUpon().clearQuery().build().toString())
        val cal = java.util.Calendar.getInstance()
        val results = "http://localhost:18080/demo/payment_result/"
        // The month parameter uses Calendar.MONTH, which counts from zero, so the first month of a
        // year gives "0/<year>". The three return URLs share the demo results prefix.
        assertEquals(mapOf("acc" to "100200300", "srv" to "4521", "month" to "${cal.get(java.util.Calendar.MONTH)}/${cal.get(java.util.Calendar.YEAR)}",
            "orderSum" to "3600.75", "commissionSum" to "28.81", "showUrl" to "${results}showUrl.php", "successUrl" to "${results}good.php",
            "failUrl" to "${results}bad.php", "card" to "1", "insuranceSum" to "150.00"), params(uri))
    }

    @Test
    fun sum_and_insurance_rules() {
        val m = logged_in()
        val f = open_payment(m)
        val summ = f.v<EditText>(R.id.payment_et_summ)
        val pay = f.v<View>(R.id.payment_button_pay)
        val insurance = f.v<SwitchMaterial>(R.id.payment_switch_insurance)

        // без страховки сумма уменьшается на 150.00, и шлюз получает оплату без insuranceSum
        insurance.performClick()
        // Turning insurance off takes 150.00 away from the field: 3600.75 becomes 3450.75.
        assertEquals("3450.75", summ.text.toString())
        pay.performClick()
        // Commission at 0.8%: 3450.75 × 0.008 = 27.606, rounded to 27.61, and 3450.75 + 27.61 =
        // 3478.36.
        assertEquals("Сумма комиссии составит: 27.61\nСумма оплаты вместе с комиссией: 3478.36", dialog_text())
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val uri = gateway_moves_on(f)
        assertEquals("3450.75", uri.getQueryParameter("orderSum"))
        // With insurance off, the gateway gets the plain debt as orderSum and no insuranceSum
        // parameter at all.
        assertNull(uri.getQueryParameter("insuranceSum"))

        // со страховкой сумма меньше страховки не принимается
        insurance.performClick()
        // Turning insurance back on adds the 150.00 again. Then 100, which is below the insurance
        // sum, is refused with a dialog instead of the commission prompt.
        assertEquals("3600.75", summ.text.toString())
        summ.setText("100")
        pay.performClick()
        assertEquals("Сумма оплаты не может быть меньше страховки", dialog_text())

        // пустая, нулевая или нечисловая сумма: кнопка оплаты выключена
        for (bad in listOf("", "0", "abc")) {
            summ.setText(bad)
            // The assertion message is the bad input itself, so a failure names which of "", "0"
            // or "abc" left the button enabled.
            assertFalse(bad, pay.isEnabled)
        }
        summ.setText("500")
        assertTrue(pay.isEnabled)

        // шлюз возвращает на showUrl: диалог открывается заново с суммами из адреса
        pay.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val web = f.v<WebView>(R.id.payment_webview_pay)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web,
            "http://localhost:18080/demo/payment_result/showUrl.php?srv=4521&acc=100200300&orderSum=700.00&commissionSum=5.60")
        // The dialog takes its amounts from the returned showUrl, 700.00 and 5.60 with a total of
        // 705.60, not from the 500 typed in the field. No activity is started for this URL.
        assertEquals("Сумма комиссии составит: 5.60\nСумма оплаты вместе с комиссией: 705.60", dialog_text())
        assertNull(next_started())
    }

    @Test
    fun receipt_shown_downloaded_and_sent_by_email() {
        val m = logged_in()
        val f = open_payment(m)
        val receipt = "http://localhost:18080/files/seed/receipt_100200300.pdf"

        // квитанция раскрывается: PDF через просмотрщик Google
        f.v<View>(R.id.payment_constraint_receipt_drop_down).performClick()
        assertEquals(View.VISIBLE, f.v<View>(R.id.payment_constraint_receipt).visibility)
        // The receipt is not opened directly: the WebView loads a document viewer address with the
        // receipt URL appended as its "url" parameter.
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=$receipt",
            shadowOf(f.v<WebView>(R.id.payment_webview_receipt)).lastLoadedUrl)

        // скачивание: загрузка передана системному DownloadManager
        f.v<View>(R.id.payment_constraint_receipt_download).performClick()
        assertEquals("Загрузка начата: receipt_100200300.pdf", ShadowToast.getTextOfLatestToast())
        val dm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, dm.requestCount)
        // Scans a few low request ids because the id given to the enqueued download is not known.
        // `single()` fails unless exactly one request is found.
        val request = (0L..5L).mapNotNull { dm.getRequest(it) }.single()
        assertEquals(receipt, shadowOf(request).uri.toString())

        // отправка на e-mail
        f.v<View>(R.id.payment_constraint_receipt_send).performClick()
        wait_until { ShadowDialog.getLatestDialog() is AlertDialog && dialog().isShowing }
        assertEquals("Квитанция отправлена на Ваш E-mail", dialog_text())
        // Sending creates exactly one mail in the server log. It goes to the account's login
        // address, and its text contains the receipt link.
        val mail = server.state.mails.single()
        assertEquals("ivanov@example.com", mail.to)
        assertTrue(mail.text, mail.text.contains(receipt))

        // ошибка сервера показывается: у учётной записи нет e-mail
        dialog().dismiss()
        // Clearing the account's e-mail on the server makes the next send fail. The error text
        // must appear in the dialog, and no second mail may be logged.
        server.state.accounts.first { it.login == "ivanov@example.com" }.email = ""
        f.v<View>(R.id.payment_constraint_receipt_send).performClick()
        // The wait also requires the send control to be enabled again before the dialog text is
        // read.
        wait_until { dialog().isShowing && f.v<View>(R.id.payment_constraint_receipt_send).isEnabled }
        assertEquals("Не указан e-mail", dialog_text())
        assertEquals(1, server.state.mails.size)
    }

    @Test
    fun payment_history_and_receipt_detail() {
        val m = logged_in()
        val f = open_payment(m)

        // история из 1С: суммы и даты, у платежей нет id - квитанция не открывается
        f.v<View>(R.id.payment_textview_history_payment).performClick()
        wait_until { top(m) is Payment_history_fragment && loaded(top(m)) }
        val h1 = top(m)!!
        val list1 = h1.v<RecyclerView>(R.id.payment_history_recycleview_payments)
        wait_until { list1.childCount == 3 }
        // Each row is read as amount, a space, then date. The first history source lists three
        // payments in date order.
        assertEquals(listOf("3380.10 10.03.2025", "3512.40 12.04.2025", "3290.00 11.05.2025"), rows(list1).map {
            it.findViewById<TextView>(R.id.card_payment_summ).text.toString() + " " + it.findViewById<TextView>(R.id.card_payment_date).text })
        rows(list1)[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Payments from this source have no id, so tapping one must not open the receipt sheet.
        assertTrue(m.supportFragmentManager.fragments.none { it is Bottom_sheet_payment_receipt })

        // "Система Город": платёж открывает квитанцию
        h1.v<View>(R.id.iv_back).performClick()
        wait_until { top(m) is Payment_fragment }
        f.v<View>(R.id.payment_textview_history_sustem_gorod).performClick()
        // The second history button opens a new Payment_history_fragment instance. The `!==` check
        // keeps the test from reading the first list again.
        wait_until { top(m) is Payment_history_fragment && top(m) !== h1 && loaded(top(m)) }
        val list2 = top(m)!!.v<RecyclerView>(R.id.payment_history_recycleview_payments)
        wait_until { list2.childCount == 2 }
        row_with(list2, "3290.00").performClick()
        // A lambda, so each call looks the sheet up again. It stays null until the sheet is added,
        // which lets `wait_until` poll it.
        val sheet = { m.supportFragmentManager.fragments.filterIsInstance<Bottom_sheet_payment_receipt>().firstOrNull() }
        wait_until { loaded(sheet()) }
        assertEquals("Платёж №kp2\nЛицевой счёт 100200300\nСумма 3290.00 руб.\nДата 11.05.2025\nСтатус: проведён",
            sheet()!!.v<TextView>(R.id.bottom_sheet_payment_receipt_content).text.toString())
    }

    @Test
    fun pay_for_paid_request_and_view_online_receipt() {
        val m = logged_in()
        home_loaded(m)
        // Услуги -> Мои заказы -> заказ №503 (вызов сантехника, 1500.00, не оплачен)
        m.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.master_bottom_navigation)
            .selectedItemId = R.id.bottom_menu_services
        wait_until { m.findViewById<View>(R.id.master_services_card_my_orders) != null }
        m.findViewById<View>(R.id.master_services_card_my_orders).performClick()
        wait_until { top(m) is Ps_service_my_list && loaded(top(m)) }
        val list = top(m)!!.v<RecyclerView>(R.id.ps_service_my_list_recycler_jobs)
        val order = "Вызов сантехника: замена смесителя в ванной"
        wait_until { rows(list).any { texts(it).contains(order) } }
        row_with(list, order).performClick()
        wait_until { top(m) is Job_my_detail_fragment && loaded(top(m)) }
        var detail = top(m)!!
        // An unpaid order shows the pay button and hides the online receipt button. After payment
        // the two swap.
        assertTrue(detail.v<View>(R.id.master_fragment_detail_job_button_pay).isShown)
        assertFalse(detail.v<View>(R.id.master_fragment_detail_job_button_receipt_online).isShown)

        // оплата: страница шлюза с заказом, суммой и адресом возврата с контрольной суммой
        detail.v<View>(R.id.master_fragment_detail_job_button_pay).performClick()
        val intent = next_started()!!
        assertEquals(LauncherActivity::class.java.name, intent.component!!.className)
        val uri = intent.data!!
        assertEquals("https://pay.kvartplata.ru/pps/pay/gate.action", uri.buildUpon().clearQuery().build().toString())
        // The check value is the MD5 of the order id 503 joined with srv 4521, as 32 lowercase hex
        // characters. `padStart` restores the leading zeros that `BigInteger.toString(16)` drops.
        val check = BigInteger(1, MessageDigest.getInstance("MD5").digest("5034521".toByteArray())).toString(16).padStart(32, '0')
        assertEquals(mapOf("acc" to "503", "srv" to "4521", "orderSum" to "1500.00",
            "successUrl" to "http://localhost:18080/demo/payment_result/successUrlMarketplace.php?id_treatment=503&check=$check",
            "failUrl" to "http://localhost:18080/demo/payment_result/bad.php"), params(uri))

        // шлюз (вне приложения) принял оплату и вернул покупателя на successUrl
        OkHttpClient().newCall(Request.Builder().url(uri.getQueryParameter("successUrl")!!).build()).execute().use { assertEquals(200, it.code) }
        val t = server.state.treatments.first { it.id == 503 }
        // The GET to successUrl with the matching check value is what marks order 503 paid on the
        // server.
        assertTrue(t.paid)

        // заказ снова открыт: вместо оплаты - онлайн-чек
        detail.v<View>(R.id.iv_back).performClick()
        wait_until { top(m) is Ps_service_my_list }
        row_with(list, order).performClick()
        // Reopening the order must create a new detail fragment, so the buttons reflect the paid
        // state freshly loaded from the server.
        wait_until { top(m) is Job_my_detail_fragment && top(m) !== detail && loaded(top(m)) }
        detail = top(m)!!
        assertFalse(detail.v<View>(R.id.master_fragment_detail_job_button_pay).isShown)
        detail.v<View>(R.id.master_fragment_detail_job_button_receipt_online).performClick()
        val sheet = { m.supportFragmentManager.fragments.filterIsInstance<Bottom_sheet_payment_receipt>().firstOrNull() }
        wait_until { loaded(sheet()) }
        val text = sheet()!!.v<TextView>(R.id.bottom_sheet_payment_receipt_content).text.toString()
        // The receipt text starts with the payment id the server stored on the treatment, then the
        // order number and the 1500.00 amount.
        assertTrue(text, text.startsWith("Платёж №${t.payment_id}\nЗаказ №503\nСумма 1500.00 руб."))
    }
}
