/*
 * Loads a payment summary from the server and builds a payment screen from it: amount due,
 * account, commission rate, saved card, optional insurance and a receipt link. onCreateView wires
 * the listeners and ends by calling update(), whose response fills the fields that the pay button
 * and check_enable rely on. Paying goes from the amount field through commission rounding to
 * PaymentDialog, which posts a form to the payment gateway in a WebView and hands the redirect to
 * a browser activity. The receipt can be shown inline, downloaded or sent by e-mail. HTTP
 * callbacks run off the UI thread, so they check is_cancel and _binding before touching views.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import com.google.androidbrowserhelper.trusted.LauncherActivity

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.pow

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_files
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.DomainClass
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.FileDownloader
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.PaymentFragmentBinding

/**
 * Also serves as the listener for the insurance switch, so onCheckedChanged below reacts to that
 * switch.
 */
class Payment_fragment : Fragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * The same code is used to request the storage permission and to match the result in
     * onActivityResult.
     */
    val PERMISSION_REQUEST_CODE_DOWNLOAD = 100

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: PaymentFragmentBinding? = null
    /**
     * Throws if it is used while _binding is null, so late callbacks must check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Screen height in pixels, used by the receipt WebView to compute its initial zoom.
     */
    var visota = 0f
    var scale = 0F

    companion object {
        fun newInstance(): Payment_fragment {
            return Payment_fragment()
        }
    }

    /**
     * Sets is_cancel so that HTTP responses arriving after the view is gone skip their UI work,
     * then releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    /**
     * Reset to false in onCreateView and set to true in onDestroyView. Network callbacks read it
     * to decide whether to act.
     */
    var is_cancel = false

    /**
     * Taken from the "get_components" array in update(). It keeps its previous value when no row
     * carries the key.
     */
    var enable_insurance = false
    var insurance_active = false
    var insurance_amount = ""
    /**
     * Insurance amount parsed from insurance_amount. It stays 0.0 unless insurance is offered, and
     * the pay and switch logic only act on insurance when it is above zero.
     */
    var insurance_amount_double = 0.0
    /**
     * Insurance sum currently chosen and passed to PaymentDialog. It is set to the full amount
     * when insurance is offered or the switch is turned on, and to 0.0 when the switch is turned
     * off.
     */
    var insurance_amount_choise_double = 0.0
    var insurance_expired = ""

    /**
     * Filled from payment_data in update(). The defaults "0" and "" make check_enable return false
     * until a response has been applied.
     */
    var payment_id = "0"
    var account = ""
    var commission = "0"
    var card_mask = ""

    var payment_receipt_url = ""
    /**
     * The receipt is loaded into the WebView only while this is false.
     */
    var flag_load_receipt = false

    /**
     * Passed to FileDownloader.download together with the receipt URL.
     */
    var username=""
    var password=""

    /**
     * Base URL for the showUrl.php, good.php and bad.php pages sent to the payment gateway. It is
     * set in update() from the domain's site URL.
     */
    var pay_scripts_dir = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PaymentFragmentBinding.inflate(inflater, container, false)
        // The same fragment instance can create its view again, so cancellation from a previous
        // onDestroyView is cleared here.
        is_cancel = false

        // Screen height and display density are captured once per view creation.
        visota = requireActivity().resources.displayMetrics.heightPixels.toFloat()
        scale = getResources().getDisplayMetrics().density

        // Back navigation is delegated to AdvClass.returnToBackFragment with the hosting
        // activity's fragment manager.
        binding.ivBack.setOnClickListener {
            var ac = AdvClass()
            ac.returnToBackFragment(
                requireActivity(),
                requireActivity().supportFragmentManager
            )
        }

        //ловим ошибки

        RxJavaPlugins.setErrorHandler { throwable: Throwable ->
            Log.e(
                "Error",
                throwable.localizedMessage
            )
        }

        binding.paymentWebviewReceipt.settings.javaScriptEnabled = true


        // Keeps every link followed inside the receipt WebView by loading it there and reporting
        // it as handled.
        binding.paymentWebviewReceipt.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // Half a second after a page finishes, zoom is set to 100 × screenHeight /
            // contentHeight. For example, a 2000 px screen and 4000 px of content give 50, so the
            // page starts at 50%. When the content is shorter than the screen the result is 100 or
            // more and the default scale is kept.
            override fun onPageFinished(view: WebView, url: String) {
                val webview = requireActivity().findViewById<WebView>(R.id.payment_webview_receipt)
                super.onPageFinished(webview, url)
                Handler().postDelayed({
                    var contentHeight = view.getContentHeight()
                    var scale_webview = 100 * (visota / contentHeight.toFloat())
                    if (scale_webview < 100) {
                        webview.setInitialScale(scale_webview.toInt())
                    }
                }, 500)

            }
        }

        // Toggles the receipt panel with an animated transition and swaps the arrow icon. The
        // receipt is loaded only when the panel is being opened.
        binding.paymentConstraintReceiptDropDown.setOnClickListener {
            if (binding.paymentConstraintReceipt.getVisibility() == View.VISIBLE) {
                TransitionManager.beginDelayedTransition(
                    binding.paymentConstraintPayment,
                    AutoTransition()
                )
                binding.paymentConstraintReceipt.setVisibility(View.GONE)
                binding.paymentImageviewPaymentReceiptDrop.setImageResource(R.drawable.image_drop_down)
            } else {
                TransitionManager.beginDelayedTransition(
                    binding.paymentConstraintPayment,
                    AutoTransition()
                )
                binding.paymentConstraintReceipt.setVisibility(View.VISIBLE)
                binding.paymentImageviewPaymentReceiptDrop.setImageResource(R.drawable.image_drop_up)
                binding.paymentWebviewReceipt.settings.javaScriptEnabled = true
                if (!flag_load_receipt) {
                    // The test is true when ".pdf" (in any case) is the last four characters of
                    // the URL. Such links are wrapped in an embedded online document viewer; any
                    // other URL is loaded directly.
                    if (payment_receipt_url.lowercase().lastIndexOf(".pdf") == (payment_receipt_url.length - 4)) {
                        binding.paymentWebviewReceipt.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$payment_receipt_url")
                    } else {
                        binding.paymentWebviewReceipt.loadUrl(payment_receipt_url)
                    }
                }
            }
        }

        // Downloading is handed to Functions_for_files.anyFileDownload, not to download_receipt
        // below.
        binding.paymentConstraintReceiptDownload.setOnClickListener {
            var functions_for_files = Functions_for_files()
            functions_for_files.anyFileDownload(payment_receipt_url, requireContext())
        }

        binding.paymentConstraintReceiptSend.setOnClickListener {
            send_receipt()
        }

        binding.paymentTextviewInsuranceInfo.setOnClickListener {
            showPopupMenu(binding.paymentTextviewInsuranceInfo)
        }

        // The switch reports changes to this fragment's onCheckedChanged.
        binding.paymentSwitchInsurance.setOnCheckedChangeListener(this)

        // Adds the history screen on top of this fragment instead of replacing it, so back returns
        // here. The false flag and the "payments_history_gorod" back-stack name tell it apart from
        // the other history button.
        binding.paymentTextviewHistorySustemGorod.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction().also { trans ->
                val frag = Payment_history_fragment.newInstance(false)
                trans!!.add(R.id.master_fragment, frag)
                trans.show(frag)
                trans.addToBackStack("payments_history_gorod")
                trans.commit()
            }
        }

        // Same as above but with flag true and back-stack name "payments_history_1s".
        binding.paymentTextviewHistoryPayment.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction().also { trans ->
                val frag = Payment_history_fragment.newInstance(true)
                trans!!.add(R.id.master_fragment, frag)
                trans.show(frag)
                trans.addToBackStack("payments_history_1s")
                trans.commit()
            }
        }

        // The checkbox state decides whether card "1" or "0" is sent to the gateway.
        binding.paymentCheckboxCardUse.setOnCheckedChangeListener { buttonView, isChecked ->
            use_card = isChecked
        }

        binding.paymentButtonPay.setOnClickListener {

            val calendar = Calendar.getInstance()
            // Period sent to the gateway, built as "<Calendar MONTH field>/<year>".
            val f_month = calendar.get(Calendar.MONTH).toString() + "/" + calendar.get(Calendar.YEAR)
            // Commission is a percentage rate; a value that is not numeric counts as 0.
            var s_comission =
                if (commission.toFloatOrNull() == null) 0.0f else commission.toFloat()

            // The entered sum is normalised to a dot separator and at most two decimals. For
            // example, "12,345" becomes "12.345", then dropLast(6 − 2 − 3 = 1) gives "12.34";
            // "12." becomes "12.0".
            var s_summ = binding.paymentEtSumm.text.toString().replace(',', '.')
            if (s_summ.indexOf(".") >= 0) {
                if (s_summ.substring(s_summ.indexOf(".") + 1).length > 2) {
                    s_summ = s_summ.dropLast(s_summ.length - s_summ.indexOf(".") - 3)
                }
                if (s_summ.indexOf(".") == s_summ.length - 1) {
                    s_summ = "${s_summ}0"
                }
            }

            var summ_value = text_to_double(s_summ)

            // With insurance switched on, the payment cannot be less than the insurance amount.
            // For example, a sum of 200 with insurance 300 shows a message and stops here.
            if (insurance_amount_double > 0.0 && summ_value < insurance_amount_double && binding.paymentSwitchInsurance.isChecked()) {
                var ac = AdvClass()
                ac.mess("Сумма оплаты не может быть меньше страховки", requireContext())
            } else {
                var cms_summ = 0.0
                // Commission is the sum × rate / 100 rounded to kopecks. For example, 123.45 × 2 /
                // 100 = 2.469, and Math.round(246.9) = 247 gives 2.47. A sum that is not a number,
                // such as an empty field, throws here and shows a message instead of the dialog.
                try {
                    val comission = s_summ.toDouble() * s_comission / 100
                    cms_summ = Math.round(comission * 10.0.pow(2)) / 10.0.pow(2)
                } catch (e: NumberFormatException) {
                    var ac = AdvClass()
                    ac.mess("Не корректно задана сумма оплаты", requireContext())
                    return@setOnClickListener
                }

                // Formatting keeps two decimals, so 2.47 → "2.47" and 15.0 → "15.00".
                var f_comission = double_to_string(cms_summ)
                val f_orderSum = s_summ
                val f_acc = account
                val f_month = f_month
                val f_srv = payment_id
                val f_card: String
                if (use_card) {
                    f_card = "1"
                } else {
                    f_card = "0"
                }

                // The normalised sum string is passed as-is, together with the insurance amount
                // currently chosen by the switch.
                PaymentDialog(f_comission, f_orderSum, f_acc, f_month, f_srv, f_card,insurance_amount_choise_double)

            }

        }

        binding.paymentEtSumm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit re-evaluates check_enable, including edits made by setText in update()
            // and onCheckedChanged.
            override fun afterTextChanged(p0: Editable?) {
                binding.paymentButtonPay.setEnabled(check_enable(p0.toString()))
            }

        })

        // Called after all listeners are attached, so the amount that update() writes also drives
        // the TextWatcher.
        update()

        return binding.root
    }

    /**
     * Each menu item opens a URL from string resources in an external viewer via ACTION_VIEW and
     * reports the click as handled. Unknown items return false.
     */
    private fun showPopupMenu(view: View) {
        val popupMenu = PopupMenu(requireActivity(), view)
        popupMenu.inflate(R.menu.menu_insurance_info)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.info -> {
                    val url = Uri.parse(resources.getString(R.string.url_insurance_info))
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    true
                }

                R.id.polis -> {
                    val url = Uri.parse(resources.getString(R.string.url_insurance_polis))
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    true
                }

                R.id.programm -> {
                    val url = Uri.parse(resources.getString(R.string.url_insurance_programm))
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    true
                }

                R.id.rules -> {
                    val url = Uri.parse(resources.getString(R.string.url_insurance_rules))
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                    true
                }

                else -> false
            }
        }

        popupMenu.setOnDismissListener {
        }
        popupMenu.show()
    }

    /**
     * Shows the preloader and requests the payment data asynchronously. Only a successful response
     * that passes the error check fills the fields and hides the preloader.
     */
    fun update() {

        binding.preloaderConstraint.setVisibility(View.VISIBLE)

        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).get_payment_data()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val ac = AdvClass()
                // Runs on the OkHttp thread. Nothing is shown if the fragment has already been
                // detached.
                val act = activity ?: return
                ac.responseOnFailureFragment(
                    act,
                    act.supportFragmentManager,
                    is_cancel
                )
            }

            override fun onResponse(call: Call, response: Response) {
                // Responses arriving after onDestroyView are ignored.
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(
                            requireActivity(),
                            activity!!.supportFragmentManager
                        )
                    } else {

                        // The JSON is parsed and applied on the UI thread. The binding is checked
                        // again because the view can be destroyed between posting and running this
                        // block.
                        requireActivity().runOnUiThread(Runnable {
                            if (_binding == null) return@Runnable

                            val jsonObject =
                                JSONObject(response.body?.string().toString())

                            val ac = AdvClass()
                            // Fields are applied only when checkErrorFragment returns false.
                            if (!ac.checkErrorFragment(
                                    jsonObject,
                                    requireContext(),
                                    activity!!.supportFragmentManager
                                )
                            ) {

                                var payment_data: JSONObject = jsonObject.optJSONObject("payment_data")

                                val required_components_array =
                                    jsonObject.optJSONArray("get_components")
                                val cnt: Int = required_components_array.length()
                                // Every row is scanned, so when several rows carry
                                // "enable_insurance" the last one decides.
                                for (i in 0 until cnt) {
                                    val row = required_components_array.getJSONObject(i)
                                    //Если в ответе есть страховка
                                    if (row.has("enable_insurance")) {
                                        enable_insurance =
                                            row.optBoolean("enable_insurance", false)
                                    }
                                }

                                if (enable_insurance) {
                                    val data_insurance = payment_data.optJSONObject("insurance")
                                    insurance_active = data_insurance.optBoolean("active", false)
                                    insurance_amount = data_insurance.optString("amount", "")
                                    insurance_expired = data_insurance.optString("expired", "")
                                    // An active policy shows its expiry text and hides the switch.
                                    // A policy link appears only when the URL passes isValidUrl,
                                    // and tapping it downloads that file.
                                    if (insurance_active) {
                                        val polis_url = data_insurance.optString("policy", "")
                                        binding.paymentConstraintInsurance.setVisibility(View.VISIBLE)
                                        binding.paymentSwitchInsurance.setVisibility(View.GONE)
                                        binding.paymentTextviewInsurance.setText(
                                            "Ваша квартира застрахована до " + insurance_expired
                                        )
                                        if (Functions_valid().isValidUrl(polis_url)) {
                                            binding.paymentConstraintInsurancePolis.setVisibility(
                                                View.VISIBLE
                                            )
                                            binding.paymentConstraintInsurancePolis.setOnClickListener {
                                                Functions_for_files().anyFileDownload(
                                                    polis_url,
                                                    requireContext()
                                                )
                                            }
                                        }
                                    } else {
                                        //в страховке есть поле с суммой
                                        if ((insurance_amount.length > 0) && (insurance_amount != "0")) {
                                            binding.paymentConstraintInsurance.setVisibility(
                                                View.VISIBLE
                                            )
                                            binding.paymentSwitchInsurance.setVisibility(View.VISIBLE)
                                            binding.paymentTextviewInsurance.setText("Застраховать квартиру на год (сумма страховки: ${insurance_amount} руб.)")
                                            insurance_amount_double =
                                                text_to_double(insurance_amount)
                                            insurance_amount_choise_double =
                                                insurance_amount_double
                                        } else {
                                            binding.paymentConstraintInsurance.setVisibility(
                                                View.GONE
                                            )
                                        }
                                    }
                                } else {
                                    binding.paymentConstraintInsurance.setVisibility(View.GONE)
                                }

                                // These values are read again by check_enable and the pay button,
                                // so they must be set before the amount field is filled below.
                                payment_id =
                                    payment_data.optString("id", "0")
                                commission =
                                    payment_data.optString("commission", "0")
                                account =
                                    payment_data.optString("account", "")
                                card_mask =
                                    payment_data.optString("mask", "")
                                val paymentLabel =
                                    payment_data.optString("label", "Оплатить")
                                var paymentAmount =
                                    payment_data.optString("amount", "0").replace(",", ".")

                                binding.paymentTextviewPaymentSumm.setText(paymentAmount + " " + "₽")
                                // The prefill depends on the amount due and the insurance. For
                                // example, "1500.5" with insurance 300.0 gives "1800.50". A due
                                // amount of "0" with insurance shows only the insurance amount,
                                // and with no insurance the field is left as it is.
                                if (paymentAmount != "0") {
                                    if (insurance_amount_double > 0.0) {
                                        val full_pay = text_to_double(paymentAmount) + insurance_amount_double
                                        binding.paymentEtSumm.setText(double_to_string(full_pay))
                                    } else {
                                        binding.paymentEtSumm.setText(paymentAmount)
                                    }
                                } else {
                                    if (insurance_amount_double > 0.0) {
                                        binding.paymentEtSumm.setText(insurance_amount)
                                    }
                                }
                                binding.paymentTextviewPaymentDay.setText(paymentLabel)

                                pay_scripts_dir =
                                    DomainClass(requireContext()).sait_url + "/demo/payment_result/"

                                // A saved card mask shows the card and selects it by default.
                                // Without one, the card option is hidden and use_card keeps its
                                // value.
                                if (card_mask.length > 0) {
                                    binding.paymentTextviewCardNumber.setText(card_mask)
                                    use_card = true
                                } else {
                                    binding.paymentConstraintCardUse.setVisibility(View.GONE)
                                }

                                // Checked explicitly because the amount field may not have been
                                // set above, in which case the TextWatcher did not run.
                                binding.paymentButtonPay.setEnabled(
                                    check_enable(
                                        binding.paymentEtSumm.text.toString()
                                    )
                                )

                                payment_receipt_url =
                                    jsonObject.optString("payment_receipt", "")
                                // The receipt panel toggle is shown only for a URL that isValidUrl
                                // accepts.
                                if (Functions_valid().isValidUrl(payment_receipt_url)) {
                                    binding.paymentConstraintReceiptDropDown.setVisibility(
                                        View.VISIBLE
                                    )
                                } else {
                                    binding.paymentConstraintReceiptDropDown.setVisibility(
                                        View.GONE
                                    )
                                }

                                binding.preloaderConstraint.setVisibility(View.INVISIBLE)

                            }

                        })
                    }
                }
            }
        })
    }

    //Функция проверки наличия разрешенй на загрузку файлов
    fun askForPermissions_save_download(): Boolean {
        // Returns true only when the storage permission is already granted. Otherwise it shows the
        // settings dialog (when a rationale should be shown) or asks for the permission, and
        // returns false.
        if (!isPermissionsDownloadAllowed()) {
            // If permissions are not granted, request permissions.
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                showPermissionDeniedDialog()
            } else {
                requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE_DOWNLOAD
                )
            }

        } else {
            // Permission already granted.
            return true
        }
        return false
    }

    // Check for permission being granted or not.
    fun isPermissionsDownloadAllowed(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }


    // Show alert dialog to the user saying a separate permission is needed
    // Launch the settings activity if the user prefers
    private fun showPermissionDeniedDialog() {
        // The positive button opens this app's system details page so the permission can be
        // granted by hand; cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Отсутствуют разрешения")
            .setMessage("Необходимые приложению разрешения отсутствуют, Вы можете включить их в настройках приложения")
            .setPositiveButton("Настройки") { dialog, which ->
                // Send the user to the settings page and prompt them to
                // manually grant the permission.
                startActivity(Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", requireActivity().packageName, null)
                })
            }.setNegativeButton("Отмена", null).show()
    }

    /**
     * Starts download_receipt when a RESULT_OK result arrives with the download request code.
     * Other codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PERMISSION_REQUEST_CODE_DOWNLOAD -> {
                    download_receipt()
                }
            }
        }
    }

    /**
     * Starts as an already-disposed placeholder and is replaced by each new download subscription.
     */
    private var disposable: Disposable = Disposables.disposed()
    /**
     * Created on first use with its own OkHttpClient, separate from WebHttpClient.
     */
    private val fileDownloader by lazy {
        FileDownloader(OkHttpClient.Builder().build())
    }

    /**
     * Saves the receipt into the public Downloads folder under the text after the last '/'; for
     * example ".../files/r123.pdf" is saved as "r123.pdf". Progress values are throttled to the
     * first one in each 2-second window and shown as percentage toasts. Errors show their message,
     * and on completion the file is opened as a PDF.
     */
    fun download_receipt() {
        var f_name =
            payment_receipt_url.substring(payment_receipt_url.lastIndexOf("/") + 1)
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), f_name
        )
        disposable = fileDownloader
            .download(payment_receipt_url, file, username, password)
            .throttleFirst(2, TimeUnit.SECONDS)
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                Toast.makeText(
                    requireContext(),
                    "$it% Downloaded",
                    Toast.LENGTH_SHORT
                ).show()
            }, {

                Toast.makeText(requireContext(), it.localizedMessage, Toast.LENGTH_SHORT).show()
            }, {
                val dest_file = file

                // The file is exposed through a FileProvider with authority "<package>.provider",
                // and the viewer gets read permission on that content URI.
                val dest_uri: Uri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    dest_file
                )
                if (dest_file.exists()) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(dest_uri, "application/pdf")
                    Log.d("thread, current= ", Thread.currentThread().name)
                    // If no app can show PDFs, the failure is only logged.
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Log.d("openPdfReaderApps", e.message!!)
                    }

                }
            })
    }


    /**
     * Disables the send button and shows a spinner, then asks the server to e-mail the receipt.
     * Each failure or response path that runs while the view is alive calls
     * start_stop_progress_send() to restore the button; the confirmation message appears only when
     * checkErrorMess returns false.
     */
    fun send_receipt() {
        start_stop_progress_send(true)
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).payment_receipt_send()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    start_stop_progress_send()
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        start_stop_progress_send()
                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread(Runnable {
                            val jsonObject =
                                JSONObject(response.body?.string().toString())
                            start_stop_progress_send()
                            val ac = AdvClass()
                            if (!ac.checkErrorMess(jsonObject, requireContext())) {

                                val ac = AdvClass()
                                ac.mess("Квитанция отправлена на Ваш E-mail", requireContext())

                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Safe to call from OkHttp threads, because the view changes are posted to the UI thread. It
     * still needs the fragment attached; a cleared binding is skipped.
     */
    fun start_stop_progress_send(turn: Boolean = false) {
        requireActivity().runOnUiThread {
            if (_binding == null) return@runOnUiThread
            // true locks the button and shows the spinner; the default false unlocks it and hides
            // the spinner.
            if (turn) {
                binding.paymentConstraintReceiptSend.setEnabled(false)
                binding.progressbarSend.setVisibility(View.VISIBLE)
            } else {
                binding.paymentConstraintReceiptSend.setEnabled(true)
                binding.progressbarSend.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * Becomes true when the checkbox is checked or a saved card mask is loaded. It is sent to the
     * gateway as card "1" or "0".
     */
    var use_card = false

    /**
     * Shows a confirmation with the commission and the total; for example, "1000.00" plus "15.00"
     * gives "1015.00". Confirming posts the same parameters as a form to the gateway inside the
     * WebView. A first redirect away from showUrl opens payment_uri in the browser launcher
     * activity, while a redirect to showUrl reopens this dialog with the parameters from that URL.
     * A sum that fails to parse throws NumberFormatException, and no dialog is shown.
     */
    fun PaymentDialog(
        f_comission: String,
        f_orderSum: String,
        f_acc: String?,
        f_month: String?,
        f_srv: String?,
        card_flag: String?,
        insurance_double:Double
    ) {
        try {
            val orderSum = f_orderSum.toDouble()
            val commissionSum = f_comission.toDouble()
            val summ = orderSum + commissionSum
            val f_summ = double_to_string(summ)

            val builder = MaterialAlertDialogBuilder(requireContext())
            val ac = AdvClass()
            builder.setTitle(ac.getApplicationName(requireContext()))
            builder.setMessage("Сумма комиссии составит: $f_comission\nСумма оплаты вместе с комиссией: $f_summ")
            // User clicked OK button
            builder.setPositiveButton("Перейти к оплате") { // Positive button
                    dialog, which ->
                binding.progressbarPayment.setVisibility(View.VISIBLE)

                // The GET form of the request, used only when the WebView leaves showUrl.
                // insuranceSum is added only for a positive insurance amount.
                val payment_uri =
                    if (insurance_double>0.0) {
                        Uri.parse("https://pay.kvartplata.ru/pps/pay/gate.action").buildUpon()
                            .appendQueryParameter("acc", f_acc)
                            .appendQueryParameter("srv", f_srv)
                            .appendQueryParameter("month", f_month)
                            .appendQueryParameter("orderSum", "$f_orderSum")
                            .appendQueryParameter("commissionSum", "$f_comission")
                            .appendQueryParameter("showUrl", "${pay_scripts_dir}showUrl.php")
                            .appendQueryParameter("successUrl", "${pay_scripts_dir}good.php")
                            .appendQueryParameter("failUrl", "${pay_scripts_dir}bad.php")
                            .appendQueryParameter("card", card_flag)
                            .appendQueryParameter("insuranceSum", "${double_to_string(insurance_double)}").build()
                    } else {
                        Uri.parse("https://pay.kvartplata.ru/pps/pay/gate.action").buildUpon()
                            .appendQueryParameter("acc", f_acc)
                            .appendQueryParameter("srv", f_srv)
                            .appendQueryParameter("month", f_month)
                            .appendQueryParameter("orderSum", "$f_orderSum")
                            .appendQueryParameter("commissionSum", "$f_comission")
                            .appendQueryParameter("showUrl", "${pay_scripts_dir}showUrl.php")
                            .appendQueryParameter("successUrl", "${pay_scripts_dir}good.php")
                            .appendQueryParameter("failUrl", "${pay_scripts_dir}bad.php")
                            .appendQueryParameter("card", card_flag).build()
                    }
                // The same parameters are encoded as an application/x-www-form-urlencoded body for
                // postUrl, with each value UTF-8 URL-encoded.
                var encodedHTML: String? =null
                try {
                    encodedHTML = "acc=" + URLEncoder.encode(f_acc, "UTF-8")
                        .toString() + "&srv=" + URLEncoder.encode(f_srv, "UTF-8")
                        .toString() + "&month=" + URLEncoder.encode(f_month, "UTF-8")
                        .toString() + "&orderSum="
                        .toString() + URLEncoder.encode(f_orderSum, "UTF-8")
                        .toString() + "&commissionSum=" + URLEncoder.encode(f_comission, "UTF-8")
                        .toString() + "&showUrl=" + URLEncoder.encode(pay_scripts_dir+"showUrl.php", "UTF-8")
                        .toString() + "&successUrl=" + URLEncoder.encode(pay_scripts_dir + "good.php", "UTF-8")
                        .toString() + "&failUrl=" + URLEncoder.encode(pay_scripts_dir + "bad.php", "UTF-8")
                        .toString() + "&card=" + URLEncoder.encode(card_flag, "UTF-8")
                    // The insurance field is appended under the same condition as in payment_uri,
                    // so both requests carry the same parameters.
                    if (insurance_double>0.0) {
                        encodedHTML = encodedHTML+"&insuranceSum=" + URLEncoder.encode(double_to_string(insurance_double), "UTF-8").toString()
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                binding.paymentWebviewPay.settings.javaScriptEnabled = true
                binding.paymentWebviewPay.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        // The spinner is hidden at the first navigation the gateway page attempts.
                        binding.progressbarPayment.setVisibility(View.INVISIBLE)
                        if (!url.contains(pay_scripts_dir + "showUrl.php")) {

                            val browserIntent = Intent(
                                requireContext(),
                                LauncherActivity::class.java
                            )
                            browserIntent.data = payment_uri
                            startActivity(browserIntent)
                        } else {
                            val uri =
                                Uri.parse(url)

                            val srv = uri.getQueryParameter("srv")
                            val orderSum = uri.getQueryParameter("orderSum")
                            val commissionSum =
                                uri.getQueryParameter("commissionSum")
                            val acc = uri.getQueryParameter("acc")
                            var month = uri.getQueryParameter("month")
                            // When the redirect has no month, it is rebuilt from the calendar in
                            // the same format as in the pay button handler.
                            if (month == null) {
                                val calendar = Calendar.getInstance()
                                month =
                                    calendar[Calendar.MONTH].toString() + "/" + calendar[Calendar.YEAR]
                            }

                            var f_card_flag = ""
                            if (use_card) {
                                f_card_flag = "1"
                            } else {
                                f_card_flag = "0"
                            }

                            // Reopens the dialog with the values from the gateway. The card flag
                            // comes from the current use_card, not from the URL.
                            PaymentDialog(commissionSum!!, orderSum!!, acc, month, srv,f_card_flag,insurance_amount_choise_double)
                        }
                        return true
                    }
                }
                // The body must be ready here; it is built above before this line runs.
                binding.paymentWebviewPay.postUrl(
                    "https://pay.kvartplata.ru/pps/pay/gate.action",
                    encodedHTML!!.toByteArray()
                )
            }
            builder.setNegativeButton("Отмена") { _, _ ->

            }
            // The dialog cannot be dismissed by back or outside taps, only by its two buttons.
            builder.setCancelable(false)
            builder.show()

        } catch (nfe: NumberFormatException) {
        }
    }

    /**
     * Returns false for a value that is empty or not a float, for a value of zero or less, for a
     * missing or "0" payment_id, or for an empty account. For example, "150" with id "12" and a
     * non-empty account gives true, while "0.00" or "12,5" gives false.
     */
    fun check_enable(value: String): Boolean {
        var result = true;
        val float_value = value.toFloatOrNull()
        if ((float_value == null) || value.length <= 0 || payment_id.length <= 0 || payment_id == "0" || account.length <= 0 || float_value <= 0.0) {
            result = false;
        }
        return result
    }


    /**
     * Only acts when insurance is offered. Checking adds the insurance to the field, so "1500.00"
     * with 300 becomes "1800.00". Unchecking sets the chosen amount to 0.0 and subtracts the
     * insurance only if the field is non-empty and holds at least that amount; otherwise the field
     * is left as it is.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (insurance_amount_double > 0.0) {
            val value = binding.paymentEtSumm.text.toString()
            var summ_value = text_to_double(value)
            if (isChecked) {
                insurance_amount_choise_double = insurance_amount_double
                summ_value = summ_value + insurance_amount_choise_double
                binding.paymentEtSumm.setText(double_to_string(summ_value))
            } else {
                insurance_amount_choise_double = 0.0
                if (binding.paymentEtSumm.text.toString().length > 0) {
                    if (summ_value >= insurance_amount_double) {
                        summ_value -= insurance_amount_double
                        binding.paymentEtSumm.setText(double_to_string(summ_value))
                    }
                }
            }
        }
    }

    //конвертация текста в формат double
    fun text_to_double(value: String): Double {
        // Accepts a comma or a dot as the decimal separator; text that does not parse gives 0.0.
        // For example, "12,5" → 12.5 and "" → 0.0.
        val s_value_eddited = value.replace(',', '.')
        var result = 0.0
        try {
            result = s_value_eddited.toDouble()
        } catch (e: NumberFormatException) {
        }
        return result
    }

    //конвертация double в текст
    fun double_to_string(value: Double): String {
        // The pattern always gives at least one integer digit and exactly two decimals, with no
        // grouping. The locale's separator is then replaced with a dot, so 5.0 → "5.00" and 0.5 →
        // "0.50".
        val df = DecimalFormat("#0.00")
        val f_result = df.format(value)
        return f_result.replace(',', '.')
    }
}
