/*
 * Lets the user cancel a treatment by entering a comment and sending it to the server. newInstance
 * puts the treatment id into the arguments under "id", and onCreateView reads it back.
 * onCreateView also adds a text watcher that enables the send button once the comment is long
 * enough, and the button's click calls send. send shows progress on the button and enqueues an
 * OkHttp call built by WebService.job_cancel. Its callbacks check is_cancel, which onDestroyView
 * sets, before touching the binding. When the reply has no error message, the sheet tells its
 * target fragment through TreatmentCancelDialogListener, shows warnings and dismisses itself.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetTreatmentCancelBinding

class Bottom_sheet_treatment_cancel : BottomSheetDialogFragment() {


    private var _binding: BottomSheetTreatmentCancelBinding? = null
    /**
     * Assigned only in onCreateView, and only when arguments are present.
     */
    lateinit var treatment_id: String
    /**
     * Becomes true in onDestroyView; the network callbacks read it because they can arrive after
     * the view and binding are gone.
     */
    var is_cancel = false

    companion object {

        fun newInstance(treat_number:String):Bottom_sheet_treatment_cancel {
            val fragment = Bottom_sheet_treatment_cancel()
            val args = Bundle()
            args.putString("id", treat_number)
            fragment.arguments = args
            return fragment
        }
    }

    private val binding: BottomSheetTreatmentCancelBinding get() { return _binding!! }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so callbacks that arrive later skip all view work.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = BottomSheetTreatmentCancelBinding.inflate(inflater, container, false)
        val root: View = binding.root

        if (arguments!= null) {
            // A missing "id" key gives the text "null", since toString is called on a nullable
            // String.
            treatment_id = requireArguments().getString("id").toString()
        } else {
            val ac = AdvClass()
            // Only shows a message; building the view continues afterwards.
            ac.messOkFragment("Не задан идентификатор обращения", requireContext(), requireActivity().supportFragmentManager)
        }

        // --- Для активации кнопки отправки комментария
        binding.bottomSheetTreatmentCancelEtKomment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable) {
                // Re-checked on every edit, for example "abcd" enables the button and deleting
                // back to "abc" disables it.
                binding.bottomSheetTreatmentCancelButSend.isEnabled = check_Button_send_active(p0.toString())
            }
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int){}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

        })

        // --- Отправить сообщение
        binding.bottomSheetTreatmentCancelButSend.setOnClickListener{
            send(treatment_id,binding.bottomSheetTreatmentCancelEtKomment.text.toString()) }

        return root
    }

    // ---- Отправка отмены обращения с комментарием ------------------------------------------------------------------
    fun send(id_job:String, comment:String) {

        val functions = Functions_for_views()
        // Called with true here; both callbacks call it again without that argument once a reply
        // or failure arrives.
        functions.start_stop_button_progress(requireActivity(), binding.bottomSheetTreatmentCancelButSend, true)

        val okhttp = WebHttpClient.getInstance(requireContext())
        // enqueue returns at once, and OkHttp invokes the callbacks on its own background thread,
        // not the UI thread.
        okhttp.newCall(WebService(requireContext()).job_cancel(id_job, comment)).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {

                // Вид уже уничтожен — ответ не обрабатываем
                if (!is_cancel) {

                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.bottomSheetTreatmentCancelButSend)
                    AdvClass().responseOnFailureBottom(requireActivity(), this@Bottom_sheet_treatment_cancel)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Вид уже уничтожен — ответ не обрабатываем
                if (!is_cancel) {

                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.bottomSheetTreatmentCancelButSend)

                    // Covers non-2xx statuses; the sheet stays open so the user can retry.
                    if (!response.isSuccessful) {

                        AdvClass().responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_treatment_cancel)

                    } else {

                        // The body is read, and the listener called, inside the block posted to
                        // the UI thread.
                        requireActivity().runOnUiThread {

                            val responseData = response.body?.string().toString()
                            val json = JSONObject(responseData)

                            if (!AdvClass().checkErrorMess(json, requireContext())) {

                                // ----- Сообщаем вызвавшему фрагменту об отмене обращения
                                val listener = targetFragment as TreatmentCancelDialogListener
                                listener.onTreatmentCancel()

                                // ----- Вывод предупреждений из ответа
                                AdvClass().warningCheck(json, requireContext())

                                // The sheet is dismissed only on this path; on an error message it
                                // stays open with the button restored.
                                dismiss()
                            }
                        }
                    }
                }
            }
        })
    }

    // ---- Если введено больше 3 символов, кнопка отправки активируется  ----------------------------------------
    fun check_Button_send_active(mess: String) : Boolean { return mess.length > 3 }

    /**
     * Implemented by the fragment set as this sheet's target, which is told once the cancellation
     * succeeds.
     */
    interface TreatmentCancelDialogListener {
        fun onTreatmentCancel()
    }
}
