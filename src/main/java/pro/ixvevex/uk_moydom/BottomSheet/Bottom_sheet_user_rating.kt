/*
 * Shows a bottom-sheet dialog where the user rates a job by stars and, for low ratings, picks one
 * cause and writes a comment. onCreateView parses the JSON passed in the "ratingdata" argument
 * into a map from star count to rate code and into single-choice cause checkboxes. The send button
 * looks up the rate code for the current star count and calls send, which posts the rating over
 * HTTP. On a successful answer without an error message, the star count is reported to the target
 * fragment through RatingDialogListener and the sheet is dismissed.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.checkbox.MaterialCheckBox
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.BottomSheetUserRatingBinding

class Bottom_sheet_user_rating : BottomSheetDialogFragment() {

    interface RatingDialogListener {
        fun onFinishRatingDialog(rating: Int)
    }

    /**
     * Set in onDestroyView so the network callbacks in send skip view work once the view is gone.
     */
    var is_cancel = false
    private var _binding: BottomSheetUserRatingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, when _binding is non-null.
     */
    private val binding get() = _binding!!
    lateinit var treatment_id: String
    var ratingdata: String = ""

    /**
     * Keyed by whole star count, with the rate code as value. For example, {"id":"17","value":"4"}
     * gives ratesMap[4] = "17".
     */
    val ratesMap = mutableMapOf<Int, String>()
    val causesMap = mutableMapOf<String, String>()

    /**
     * Id of the last cause checkbox that was checked, or empty if none was ever checked. It is
     * sent as the cause code.
     */
    var causecode = ""

    /**
     * Taken from the "type" argument and passed to the request builder in send.
     */
    var type = ""

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

  
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = BottomSheetUserRatingBinding.inflate(inflater, container, false)
        val root = binding.root

        // These keys are the ones written by newInstance.
        if (arguments != null) {
            treatment_id = requireArguments().getString("id").toString()
            ratingdata = requireArguments().getString("ratingdata").toString()
            type = requireArguments().getString("type").toString()
        } else {
            AdvClass().mess("Отсутствуют необходимые параметры", requireContext())
            this.dismiss()
        }

        // Выборка данных по оценкам и причине
        val ratingJson = JSONObject(ratingdata)
        val causesJson = ratingJson.optJSONArray("causes")
        val rates = ratingJson.optJSONArray("rates")
        if (rates != null) {
            for (i in 0 until rates.length()) {
                val rateJson = rates.getJSONObject(i)
                val rate_id = rateJson.optString("id", "0")
                val rate_value = rateJson.optString("value", "0")

                // The value must parse as an integer. Values of zero or less are skipped, and a
                // repeated value overwrites the earlier code.
                val rate_int = rate_value.toInt()

                if (rate_int > 0) {
                    ratesMap[rate_int] = rate_id
                }

            }
        }

        if (causesJson != null) {
            val length = causesJson.length()
            for (i in 0 until length) {
                val causeJson = causesJson.getJSONObject(i)
                val cause_id = causeJson.optString("id", "0")
                val cause_value = causeJson.optString("value", "")

                if (cause_id != "0") {
                    causesMap[cause_value] = cause_id
                }

                //создаём чекбоксы
                val box = MaterialCheckBox(requireContext())
                // The view id is the cause id, so the listener below can find the other boxes with
                // findViewById. This means the cause id must parse as an integer.
                box.id = cause_id.toInt()
                box.text = cause_value
                box.isChecked = false
                // Checking a box unchecks every other cause box, which makes the choice single.
                // The resulting false events on the other boxes do nothing here.
                box.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        causecode = box.id.toString()
                        for (j in 0 until length) {
                            if (j != i) {
                                val cause_id = causesJson.getJSONObject(j).optString("id", "0")
                                if (!cause_id.toInt().equals("0")) {
                                    root.findViewById<MaterialCheckBox>(cause_id.toInt()).isChecked = false
                                }
                            }
                        }
                    }
                }
                binding.userRatingLinearlayoutForCheckbox.addView(box)
            }
        }

        binding.userRatingButtonSend.setOnClickListener {
            // A whole-star count with no entry in ratesMap, including zero stars, is not sent.
            val rateCode = ratesMap[binding.userRatingRatingbar.rating.toInt()]
            if (rateCode == null) {
                AdvClass().mess("Выберите оценку", requireContext())
                return@setOnClickListener
            }
            send(treatment_id, rateCode, causecode, binding.userRatingKomment.text.toString())
        }

        binding.userRatingRatingbar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            binding.userRatingButtonSend.isEnabled = true

            // Ratings above three hide the causes block. For example, 3.5 hides it and 3.0 shows
            // it.
            if (rating>3) {
                binding.userRatingConstraintOtherCauses.visibility = View.GONE
            } else {
                binding.userRatingConstraintOtherCauses.visibility = View.VISIBLE
            }
        }


        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Раскрываем шторку полностью после разметки
        view.getViewTreeObserver().addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            // This listener stays registered, so the sheet is expanded again on every global
            // layout pass.
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheet = bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // With a zero peek height, the sheet has no partially visible collapsed height.
            behavior.peekHeight = 0
            }
        )


    }

    companion object {
        /**
         *
         * @return A new instance of fragment Bottom_sheet_user_rating.
         */
        fun newInstance(treat_number: String, ratingdata: String, type: String) = Bottom_sheet_user_rating().apply {
            // The keys must match those read in onCreateView.
            arguments = Bundle().apply {
                putString("id", treat_number)
                putString("ratingdata", ratingdata)
                putString("type", type)
            }
        }
    }



    fun send(id_job: String, rate_code: String, cause_code: String, comment: String){
        // The true flag puts the button into its progress state. Both callbacks call the function
        // again without the flag to restore the button.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.userRatingButtonSend,true)

        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).job_rating_user(type, id_job, rate_code, cause_code, comment)
        ).enqueue(
            object : Callback {
                // OkHttp calls this on a worker thread, so the is_cancel check guards against
                // using binding after the view is destroyed.
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                            Functions_for_views().start_stop_button_progress(requireActivity(), binding.userRatingButtonSend)
                            AdvClass().responseOnFailureBottom(requireActivity(), this@Bottom_sheet_user_rating)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                            Functions_for_views().start_stop_button_progress(requireActivity(), binding.userRatingButtonSend)

                            if (!response.isSuccessful) {
                                AdvClass().responseNoSuccessfulBottom(requireActivity(), this@Bottom_sheet_user_rating)
                            } else {

                                val bottom_sheet_user_rating = this@Bottom_sheet_user_rating

                                // The view work is moved to the main thread. The _binding check
                                // covers a view that was destroyed between the callback and this
                                // runnable running.
                                requireActivity().runOnUiThread {
                                    if (_binding == null) return@runOnUiThread

                                    val answer = JSONObject(response.body?.string().toString())
                                    // The listener is notified and the sheet dismissed only when
                                    // checkErrorMess returns false for the parsed answer.
                                    if (!AdvClass().checkErrorMess(answer, requireContext())) {
                                        // The target fragment must implement RatingDialogListener,
                                        // otherwise this cast throws ClassCastException.
                                        val edittextrating = (targetFragment as RatingDialogListener)
                                        edittextrating.onFinishRatingDialog(binding.userRatingRatingbar.rating.toInt())
                                        bottom_sheet_user_rating.dismiss()
                                    }

                                }
                            }
                    }
                }
            }
        )
    }


}
