/*
 * Lets the user enter a new phone number in a masked field, sends it to the server and, when the
 * reply carries no error, opens the SMS-code step for that number. onCreateView wires the back and
 * send buttons and enables sending only once the masked text is full length. send marks the button
 * busy, enqueues an OkHttp call built by WebService.change_phone and handles the reply on a
 * background thread. The is_cancel flag and the nullable binding, both cleared in onDestroyView,
 * make those callbacks skip UI work once the view is gone.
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

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfilePhoneChangeFragmentBinding

class Profile_phone_change_fragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ProfilePhoneChangeFragmentBinding? = null
    private val binding get() = _binding!!
    var is_cancel = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before _binding is cleared so that a request still in flight sees the view as gone
        // and does not touch the binding.
        is_cancel = true
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This is the same call used when a request finishes, without the true flag, so the send
        // button is reset whenever the screen resumes, for example on returning from the SMS step.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePhoneChangeButtonSend)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfilePhoneChangeFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        Functions_for_views().installPhoneMask(requireContext(), binding.profilePhoneChangeEtPhone)
        binding.profilePhoneChangeEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s :CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s :CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The masked phone number is complete at 16 characters
                if (s.length == 16) {
                    // Any other length, such as 15 while typing or after deleting a digit,
                    // disables the button again.
                    binding.profilePhoneChangeButtonSend.isEnabled = true
                } else {
                    binding.profilePhoneChangeButtonSend.isEnabled = false
                }
            }
        })
        binding.profilePhoneChangeButtonSend.setOnClickListener {
            // The masked text is sent as shown, mask characters included.
            send(binding.profilePhoneChangeEtPhone.text.toString())
        }

        return binding.root
    }

    fun send(phone : String){
        // Passing true is the form used at the start of a request; every finished path calls it
        // without the flag.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePhoneChangeButtonSend, true)
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread, not the main
        // thread.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).change_phone(phone))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePhoneChangeButtonSend)
                        AdvClass().responseOnFailureFragment(requireActivity(), getActivity()!!.supportFragmentManager, is_cancel)
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePhoneChangeButtonSend)
                            AdvClass().responseNoSuccessfulMess(requireActivity())
                        } else {
                            requireActivity().runOnUiThread {
                                // The view may have been destroyed after the is_cancel check but
                                // before this runnable ran, so _binding is checked again here.
                                if (_binding == null) return@runOnUiThread
                                Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePhoneChangeButtonSend)
                                // The body can be read only once, so it is turned into a string
                                // and parsed here a single time.
                                val obj = JSONObject(response.body?.string().toString())
                                if(!AdvClass().checkErrorMess(obj, requireContext())) {
                                    AdvClass().hideKeyboard(requireActivity())
                                    val fragmentTransaction =
                                        activity?.supportFragmentManager?.beginTransaction()!!
                                    // add rather than replace keeps this fragment under the SMS
                                    // screen, and the back-stack entry lets back return to it.
                                    fragmentTransaction.add(R.id.master_fragment, Profile_phone_sms_code_fragment.newInstance(phone))
                                    fragmentTransaction.addToBackStack("change_phone_sms_code")
                                    fragmentTransaction.commit()
                                }
                                // Runs on every parsed reply, whether or not an error message was
                                // found.
                                AdvClass().warningCheck(obj, requireContext())
                            }
                        }
                    }
                }
            })
    }



    companion object {
        fun newInstance(): Profile_phone_change_fragment {
            return Profile_phone_change_fragment()
        }
    }
}
