/*
 * Confirms a set of vote answers with a four-digit SMS code and then offers a way back to the vote
 * list or on to the vote's details. newInstance puts the phone, vote id and answers into the
 * arguments, and onCreateView reads them, requests a code at once and watches the code field. When
 * the field holds four digits, send posts the code with the answers, and a reply without an error
 * message reveals the result panel. The network callbacks run off the main thread, so UI work is
 * posted to the activity's UI thread. Each UI update is skipped once is_cancel is set by
 * onDestroyView.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteSmsCodeFragmentBinding
import java.io.IOException

class Vote_sms_code_fragment : Fragment() {

    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView, so reading
     * binding outside that window throws through the !! below.
     */
    private var _binding: VoteSmsCodeFragmentBinding? = null
    /**
     * phone, id_vote and answers are filled only from the arguments Bundle, so the fragment must
     * be built through newInstance before its view is created.
     */
    lateinit var phone: String
    lateinit var id_vote: String
    lateinit var answers: String
    /**
     * Keeps one send per completed code, because afterTextChanged can fire again while the text is
     * still the same four digits.
     */
    var flag_send: Boolean = false
    private val binding get() = _binding!!
    /**
     * Shared with the network callbacks, which check it before touching the view.
     */
    var is_cancel: Boolean = false

    companion object {
        /**
         * The keys "phone", "id" and "answers" must match the ones read in onCreateView.
         */
        fun newInstance(phone: String, id: String, answers: String) =
            Vote_sms_code_fragment().apply {
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putString("id", id)
                    putString("answers", answers)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = VoteSmsCodeFragmentBinding.inflate(inflater, container, false)
        // Reset because the same instance can get a new view from the back stack after
        // onDestroyView set it to true.
        is_cancel = false
        if (arguments != null) {
            // getString gives null for a missing key, and toString turns that into the text "null"
            // rather than failing.
            phone = requireArguments().getString("phone").toString()
            id_vote = requireArguments().getString("id").toString()
            answers = requireArguments().getString("answers").toString()
        } else {
            AdvClass().messOkFragment("Не задан телефон", requireContext(), requireActivity().supportFragmentManager)
        }

        binding.voteSmsCodeTextviewTitle.setText(phone)

        binding.ivBack.setOnClickListener {
            // переход на обратный фрагмент
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        Functions_for_views().installSmsCodeMask(binding.voteSmsCodeEtCode)
        binding.voteSmsCodeEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // For example, "1234" has length 4 and parses, so it is sent; "12-4" has length 4
                // but fails toIntOrNull, so nothing is sent.
                if ((s.length == 4) && (s.toString().toIntOrNull() != null)) {
                    if (!flag_send) {
                        flag_send = true
                        send(id_vote, phone, s.toString(), answers)
                    }
                }
                // The flag resets only when the text stops parsing as an Int; the mask fills empty
                // slots with "-", so clearing the field or deleting a digit ("123-") re-arms it.
                if (s.toString().toIntOrNull() == null) {
                    flag_send = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.resultButtonClose.setOnClickListener {
            // Adds the vote list on top of this fragment rather than replacing it, under the back
            // stack name "back_to_votes".
            val ft: FragmentTransaction = activity?.supportFragmentManager?.beginTransaction()!!
            ft.add(R.id.master_fragment, Vote_fragment.newInstance())
            ft.addToBackStack("back_to_votes")
            ft.commit()
        }

        binding.resultButton.setOnClickListener {
            val ft: FragmentTransaction = activity?.supportFragmentManager?.beginTransaction()!!
            ft.add(R.id.master_fragment, Vote_detail_fragment.newInstance(id_vote))
            // The back stack entry is named by a string resource rather than a literal.
            ft.addToBackStack(resources.getString(R.string.from_votes_result))
            ft.commit()
        }
        binding.voteSmsReplyButtonSend.setOnClickListener {
            // Lets the user ask for a fresh code after the automatic request made below.
            retry_sms_code(id_vote, phone)
        }

        // отправить ещё раз смс для проверки
        retry_sms_code(id_vote, phone)

        return binding.root

    }

    /**
     * Shows the progress bar and hides the keyboard, then enqueues the check request. Its
     * callbacks run on an OkHttp background thread.
     */
    fun send(id: String, phone: String, sms_code: String, answers: String) {
        start_stop_progress(true)
        AdvClass().hideKeyboard(requireActivity())
        WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).vote_answers_check_sms_code(id, phone, sms_code, answers))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Skips all UI work once the view has been destroyed.
                    if (!is_cancel) {
                        start_stop_progress(false)
                        AdvClass().responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            start_stop_progress(false)
                            AdvClass().responseNoSuccessfulMess(requireActivity())
                        } else {
                            requireActivity().runOnUiThread() {
                                // Checked again because the view can be destroyed between posting
                                // this block and running it.
                                if (is_cancel) return@runOnUiThread
                                start_stop_progress(false)
                                val response_str = response.body?.string().toString()
                                val response_obj = JSONObject(response_str)
                                val check_error_mess = AdvClass().checkErrorMess(response_obj, requireContext())
                                // The result panel appears only when checkErrorMess returns false,
                                // while warningCheck runs in both cases.
                                if (!check_error_mess) {
                                    AdvClass().showResult(binding.constraintResult,
                                        requireActivity())
                                }
                                AdvClass().warningCheck(response_obj, requireContext())

                            }
                        }
                    }
                }
            })
    }

    /**
     * Same request flow as send, but it asks the server for a code. The value returned by
     * checkErrorMess is ignored, and no result panel is shown.
     */
    fun retry_sms_code(id: String, phone: String) {
        start_stop_progress(true)
        WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).vote_answers_request_sms_code(id, phone))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                        start_stop_progress(false)
                        AdvClass().responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            start_stop_progress(false)
                            AdvClass().responseNoSuccessfulMess(requireActivity())
                        } else {
                            requireActivity().runOnUiThread() {
                                if (is_cancel) return@runOnUiThread
                                start_stop_progress(false)
                                val response_str = response.body?.string().toString()
                                val response_obj = JSONObject(response_str)
                                AdvClass().checkErrorMess(response_obj, requireContext())
                                AdvClass().warningCheck(response_obj, requireContext())

                            }
                        }
                    }
                }
            })
    }

    /**
     * The default of false hides the bar. The work is posted to the UI thread so the background
     * callbacks can call this.
     */
    fun start_stop_progress(turn: Boolean = false) {
        requireActivity().runOnUiThread() {
            if (is_cancel) return@runOnUiThread
            if (turn) {
                binding.voteSmsCodeProgressbar.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the bar's space in the layout, so the views
                // around it do not shift.
                binding.voteSmsCodeProgressbar.visibility = View.INVISIBLE
            }
        }
    }

}
