/*
 * Runs the screen where the user types the SMS code that confirms a new phone number, which
 * arrives through the arguments bundle built by newInstance. When the field holds a full numeric
 * code, the text watcher calls send, which posts the code through WebHttpClient and, if the reply
 * carries no error, reveals the result panel. The resend button calls retry_phone to request a new
 * code for the same number. OkHttp callbacks arrive off the main thread, so view work is posted
 * through runOnUiThread, and is_cancel plus a null _binding check keep late replies from touching
 * a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.IOException
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfilePhoneSmsCodeFragmentBinding

class Profile_phone_sms_code_fragment : Fragment() {
    companion object {
        /**
         * Stores the number under the "phone" key, which onCreateView reads back.
         */
        fun newInstance(phone: String): Profile_phone_sms_code_fragment {
            val frag = Profile_phone_sms_code_fragment()
            val args = Bundle()
            args.putString("phone", phone)
            frag.arguments = args
            return frag
        }
    }

    private var _binding: ProfilePhoneSmsCodeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, so code that can run later checks
     * _binding for null before using it.
     */
    private val binding get() = _binding!!
    lateinit var phone: String
    /**
     * Set when a code is submitted and cleared by the watcher once the text stops parsing as a
     * number, so one entered code is sent at most once.
     */
    var flag_send = false
    /**
     * Set in onDestroyView and reset in onCreateView; both network callbacks test it before
     * reaching for the activity or views.
     */
    var is_cancel = false
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfilePhoneSmsCodeFragmentBinding.inflate(inflater, container, false)
        is_cancel = false
        if (arguments != null) {
            phone = arguments?.getString("phone").toString()
        }else{
            val ac = AdvClass()
            ac.messOkFragment("\u041d\u0435 \u0437\u0430\u0434\u0430\u043d \u0442\u0435\u043b\u0435\u0444\u043e\u043d", this.requireContext(), this.requireActivity().supportFragmentManager)
        }
        binding.profilePhoneSmsCodeTextviewTitle.setText(phone)
        binding.ivBack.setOnClickListener(View.OnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(this.requireActivity(), this.requireActivity().supportFragmentManager)
        })
        val funcs = Functions_for_views()
        funcs.installSmsCodeMask(binding.profilePhoneSmsCodeEtCode)
        binding.profilePhoneSmsCodeEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Example: typing the fourth digit gives "1234", which has length 4, parses, and
                // finds flag_send false, so send runs once; further change events carrying "1234"
                // do nothing while the flag stays true.
                if (s.length == 4 && s.toString().toIntOrNull() != null && !flag_send) {
                    flag_send = true
                    send(phone, s.toString())
                }
                // Re-arms sending only when the text stops parsing as an integer; the mask fills
                // empty slots with "-", so clearing the field or deleting a digit ("123-") re-arms it.
                if (s.toString().toIntOrNull() == null) {
                    flag_send = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        binding.resultButtonClose.setOnClickListener(View.OnClickListener {
            // Replaces the screens in the container with a fresh profile (as the other profile
            // screens do), putting this step on the back stack under "back_to_profile".
            activity?.supportFragmentManager?.beginTransaction()!!.apply {

                replace(R.id.master_fragment, Profile_fragment.newInstance())
                addToBackStack("back_to_profile")
                commit()
            }
        })
        // Does the same as the close button, so both buttons leave the result panel for a fresh
        // profile screen.
        binding.resultButton.setOnClickListener(View.OnClickListener {
            activity?.supportFragmentManager?.beginTransaction()!!.apply {

                replace(R.id.master_fragment, Profile_fragment.newInstance())
                addToBackStack("back_to_profile")
                commit()
            }
        })
        binding.profilePersonalChangeButtonSend.setOnClickListener(View.OnClickListener {
                retry_phone(phone)
        })
        return binding.root
    }

    fun send(phone: String, sms_code: String) {
        // The progress bar is shown before the request is queued, and each callback branch that
        // passes the is_cancel check hides it again.
        start_stop_progress(true)

        WebHttpClient.getInstance(this.requireContext()).newCall(WebService(this.requireContext()).change_phone_confirm(phone, sms_code)).enqueue(object : Callback {
            override fun onResponse(call: okhttp3.Call, response: Response) {
                if (!is_cancel) {

                    if (!response.isSuccessful) {
                        start_stop_progress()
                        val ac = AdvClass()
                        // After a failed status flag_send stays true, so the same code is not
                        // resent until the user edits the field.
                        ac.responseNoSuccessfulMess(this@Profile_phone_sms_code_fragment.requireActivity())
                    } else {
                        requireActivity().runOnUiThread {
                            // Checked again on the main thread because the view can be destroyed
                            // between the network callback and this posted block.
                            if (_binding == null) return@runOnUiThread

                            start_stop_progress()
                            val json = response.body?.string().toString()
                            val jo = JSONObject(json)
                            val ac = AdvClass()
                            // The result panel appears only when checkErrorMess returns false,
                            // while warningCheck runs on every parsed reply.
                            if (!ac.checkErrorMess(jo, this@Profile_phone_sms_code_fragment.requireContext())) {
                                ac.showResult(binding.constraintResult, this@Profile_phone_sms_code_fragment.requireActivity()) //показываем результаты
                            }
                            ac.warningCheck(jo, this@Profile_phone_sms_code_fragment.requireContext())

                        }
                    }
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                if (!is_cancel) {
                    start_stop_progress()
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }
        })
    }

    /**
     * Repeats the change_phone request for the same number to get a new code; a successful reply
     * only passes through the error and warning checks and shows no result panel.
     */
    fun retry_phone(phone: String) {
        start_stop_progress(true)

        WebHttpClient.getInstance(this.requireContext()).newCall(WebService(this.requireContext()).change_phone(phone)).enqueue(object : Callback {
            override fun onResponse(call: okhttp3.Call, response: Response) {
                if (!is_cancel) {

                    if (!response.isSuccessful) {
                        start_stop_progress()
                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(this@Profile_phone_sms_code_fragment.requireActivity())
                    } else {
                        requireActivity().runOnUiThread {

                            start_stop_progress()
                            val json = response.body?.string().toString()
                            val jo = JSONObject(json)
                            val ac = AdvClass()
                            ac.checkErrorMess(jo, this@Profile_phone_sms_code_fragment.requireContext())
                            ac.warningCheck(jo, this@Profile_phone_sms_code_fragment.requireContext())

                        }
                    }
                }
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                if (!is_cancel) {
                    start_stop_progress()
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }
        })
    }

    /**
     * Called with no argument, turn is false and the bar is hidden; INVISIBLE keeps its layout
     * space, and the work is posted to the main thread because network callbacks call it.
     */
    fun start_stop_progress(turn: Boolean = false) {
        requireActivity().runOnUiThread {
            if (_binding == null) return@runOnUiThread
            if (turn) {
                binding.profilePhoneSmsCodeProgressbar.visibility = View.VISIBLE
            } else {
                binding.profilePhoneSmsCodeProgressbar.visibility = View.INVISIBLE
            }
        }
    }
}
