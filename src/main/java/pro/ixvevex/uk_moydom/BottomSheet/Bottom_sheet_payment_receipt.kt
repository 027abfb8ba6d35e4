/*
 * Shows one payment receipt in a bottom sheet. It reads the receipt id from the arguments,
 * requests the receipt from the server through okhttp, and shows the "payment_detail" text. The
 * request starts inside onCreateView right after the binding is set, and a preloader stays visible
 * until a successful reply is shown. Callbacks arrive off the main thread, so results are posted
 * to the UI thread. is_cancel and the null-binding check stop late replies from touching a
 * destroyed view.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetPaymentReceiptBinding

// Страница с просмотром отдельной квитанции
class Bottom_sheet_payment_receipt : BottomSheetDialogFragment() {

    private var _binding: BottomSheetPaymentReceiptBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set true in onDestroyView; both network callbacks check it so a reply arriving after the
     * view is gone is dropped.
     */
    var is_cancel = false
    var id = ""

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BottomSheetPaymentReceiptBinding.inflate(inflater, container, false).let {
        // Must be assigned before update runs, because update reads binding at once.
        _binding = it
        if (arguments != null) {
            // toString turns a missing value into the text "null", which is then sent as the id.
            id = arguments?.getString("id").toString()
        }
        update(id)
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every layout pass, keeping the sheet fully expanded with no peek height.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?

            var bottomSheet: View =
                dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    companion object {
        fun newInstance(id: String): Bottom_sheet_payment_receipt {
            val fragment = Bottom_sheet_payment_receipt()
            val arguments = Bundle()
            arguments.putString("id", id)
            fragment.arguments = arguments
            return fragment
        }
    }

    // Загружаем данные с сервера
    fun update(id:String) {
        // Hidden again only on a successful reply; the failure paths leave it to the AdvClass
        // helpers.
        binding.preloaderConstraint.visibility = View.VISIBLE
        val client = WebHttpClient.getInstance(requireContext())
        client.newCall(WebService(requireContext()).payment__receipt_kvartplata(id)).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Error handling is skipped once the view has been destroyed.
                    if (!is_cancel) {
                        AdvClass().responseOnFailureBottom(
                            requireActivity(),
                            this@Bottom_sheet_payment_receipt
                        )
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            AdvClass().responseNoSuccessfulBottom(
                                requireActivity(),
                                this@Bottom_sheet_payment_receipt
                            )
                        } else {
                            val content = this@Bottom_sheet_payment_receipt
                            // okhttp calls onResponse on a background thread, and views may only
                            // change on the UI thread.
                            content.requireActivity().runOnUiThread(java.lang.Runnable {
                                // The view can be destroyed between posting the runnable and its
                                // running, so this second check is needed.
                                if (_binding == null) return@Runnable
                                binding.preloaderConstraint.visibility = View.INVISIBLE
                                val jObject = JSONObject(response.body?.string().toString())
                                // The detail is shown only when checkErrorMess returns false;
                                // warningCheck runs in both cases.
                                if (!AdvClass().checkErrorMess(jObject, this@Bottom_sheet_payment_receipt.requireContext())) {
                                    // A reply without the key shows empty text.
                                    val s = jObject.optString("payment_detail", "")
                                    binding.bottomSheetPaymentReceiptContent.setText(s)
                                }
                                AdvClass().warningCheck(jObject, requireContext())
                            })
                        }
                    }
                }
            }
        )
    }
}
