/*
 * Implements the screen for changing the account email. It shows the current address and its
 * confirmation state, checks the new address and password as they are typed, and sends either a
 * change request or a request to resend the confirmation. Creating the view inflates the binding,
 * wires listeners and then calls get_status. Each network call runs through the shared
 * WebHttpClient with an OkHttp callback. A callback first checks is_cancel, which onDestroyView
 * sets, then moves to the UI thread and returns early if the binding has already been cleared. A
 * successful body is parsed as JSON and passed through AdvClass error checks before any view
 * changes.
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
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfileEmailChangeFragmentBinding

class Profile_email_change_fragment : Fragment() {
    private var _binding: ProfileEmailChangeFragmentBinding? = null
    /**
     * Throws once _binding is null after onDestroyView, which is why every UI-thread callback
     * checks _binding before touching binding.
     */
    private val binding get() = _binding!!
    /**
     * Set to true in onDestroyView and back to false in onCreateView. OkHttp callbacks read it on
     * their own thread and skip all work once the view is gone.
     */
    var is_cancel = false

    var email = ""

    companion object {
        fun newInstance() = Profile_email_change_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so that late callbacks see the cancel flag and leave
        // the views alone.
        is_cancel = true
        _binding = null
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ProfileEmailChangeFragmentBinding.inflate(inflater, container, false)
        // Reset here because the same fragment instance can create its view again, for example
        // when it comes back from the back stack. Without the reset, every later response would be
        // ignored.
        is_cancel = false

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }


        // The address is checked only when the field loses focus, so no error appears while the
        // user is still typing. The error is cleared only by the text watcher below, once the text
        // becomes a valid address.
        binding.profileEmailChangeEtEmail.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if(hasFocus==false){
                val fv = Functions_valid()
                val email = binding.profileEmailChangeEtEmail.text.toString()
                if(fv.isValidEmail(email)==false){
                    binding.profileEmailChangeTilEmail.error = getString(R.string.error_email_format)
                }
            }
        }

        binding.profileEmailChangeEtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.profileEmailChangeButtonSend.isEnabled = chech_button_enable(s.toString(), binding.profileEmailChangeEtPassword.text.toString())
                val fv = Functions_valid()
                if(fv.isValidEmail(s.toString())==true){
                    // The error is cleared by assigning an empty string. An invalid address does
                    // not set the error here; that happens only on focus loss.
                    binding.profileEmailChangeTilEmail.error = ""
                }
            }
        })

        binding.profileEmailChangeEtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Mirrors the email watcher, reading the address from the other field so that the
                // button depends on both inputs.
                binding.profileEmailChangeButtonSend.isEnabled = chech_button_enable(binding.profileEmailChangeEtEmail.text.toString(), s.toString())
            }
        })


        // Both result-panel buttons do the same thing: they replace the master_fragment container
        // with a new Profile_fragment and push the transaction under "back_to_profile", so Back
        // pops it again.
        binding.resultButtonClose.setOnClickListener {
            val transaction = activity?.getSupportFragmentManager()?.beginTransaction()!!
            transaction.replace(R.id.master_fragment, Profile_fragment.newInstance())
            transaction.addToBackStack("back_to_profile")
            transaction.commit()
        }

        binding.resultButton.setOnClickListener {
            val transaction = activity?.getSupportFragmentManager()?.beginTransaction()!!
            transaction.replace(R.id.master_fragment, Profile_fragment.newInstance())
            transaction.addToBackStack("back_to_profile")
            transaction.commit()
        }



        binding.profileEmailChangeButtonSend.setOnClickListener {
            send(binding.profileEmailChangeEtEmail.text.toString(), binding.profileEmailChangeEtPassword.text.toString())
        }

        binding.profileEmailChangeTextviewVerify.setOnClickListener {
            re_send()
        }


        // Called last, after all listeners are set, so the status is requested on every view
        // creation.
        get_status()

        return binding.root
    }


    /**
     * Shows the full-screen preloader and asks the server for the current email and its
     * confirmation flag. The preloader is hidden only on the success path below; the failure paths
     * are handed to AdvClass with the fragment manager.
     */
    fun get_status(){
        //------------- Вид прелоадер. -----------
        binding.preloaderConstraint.visibility = View.VISIBLE

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_email_status()).enqueue(object : Callback {
            // Runs on an OkHttp background thread, not the main thread, so any view work has to be
            // left to the AdvClass helper.
            override fun onFailure(call: Call, e: IOException) {
                // Ошибка при выполнении запроса.
                if (is_cancel == false) {
                    val ac = AdvClass()
                    // The cancel flag is checked first and is also handed to the helper.
                    ac.responseOnFailureFragment(requireActivity(), activity!!.supportFragmentManager, is_cancel)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (is_cancel == false) {
                    if (response.isSuccessful==false) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    }
                    else {
                        // View updates have to run on the main thread, while OkHttp delivers
                        // onResponse on a background thread.
                        requireActivity().runOnUiThread(Runnable {
                            // Запрос прошел успешно. (Это не гарантия что бизнес-логика внутри вернула что-то полезное в json.)
                            if (_binding == null) return@Runnable
                            val ba = response.body

                            // The body is read once. If the body is null, the text becomes "null"
                            // before it reaches JSONObject.
                            val str = ba?.string().toString()
                            var jo: JSONObject
                            jo = JSONObject(str) // - - - JSON

                            // --- проверка сообщений error, error_mess -------
                            val ac = AdvClass()
                            // Only a false result lets the payload be parsed, the preloader be
                            // hidden and warnings be checked. On true the screen stays in its
                            // preloader state.
                            val str_data = ac.checkErrorFragment(jo, requireContext(), activity!!.supportFragmentManager)
                            if(str_data==false) {
                                //--- Парсим ответ ----------------------------------------
                                val jt = jo.optJSONObject("get_email_status")
                                if(jt!=null) {
                                    val email = jt.optString("email", "")
                                    val confirmed = jt.optBoolean("confirmed", false)

                                    binding.profileEmailChangeTextviewCurrentEmail.setText(email)

                                    if(confirmed==true){
                                        binding.profileEmailChangeTextviewVerifyStatus.setText("Подтвержден")
                                        binding.profileEmailChangeTextviewVerifyStatus.setTextColor(resources.getColor(R.color.email_verify_color))

                                        // INVISIBLE hides the resend link but keeps its space in
                                        // the layout. When the address is not confirmed, the link
                                        // stays visible so that re_send can be triggered.
                                        binding.profileEmailChangeTextviewVerify.visibility = View.INVISIBLE

                                        binding.profileEmailChangeImageviewVerify.setImageDrawable(resources.getDrawable(R.drawable.image_profile_email_verify))
                                    }else{
                                        binding.profileEmailChangeTextviewVerifyStatus.setText("Не подтвержден")
                                        binding.profileEmailChangeTextviewVerifyStatus.setTextColor(resources.getColor(R.color.email_not_verify_color))

                                        binding.profileEmailChangeTextviewVerify.visibility = View.VISIBLE

                                        binding.profileEmailChangeImageviewVerify.setImageDrawable(resources.getDrawable(R.drawable.image_profile_email_not_verify))
                                    }
                                }

                                //-вид обычный-------------------------------
                                binding.preloaderConstraint.visibility = View.INVISIBLE
                                // Here warningCheck runs only when checkErrorFragment returned
                                // false, unlike in send and re_send, where it runs after every
                                // successful HTTP response.
                                ac.warningCheck(jo, requireContext())
                            }
                        })
                    }
                }
            }
        })
    }


    /**
     * Puts the send button into its progress state with the true flag, then sends the trimmed
     * address and the password unchanged. Each path that runs while the view exists restores the
     * button by calling the helper without the flag. When is_cancel is set, nothing is restored.
     */
    fun send(email:String, password:String){
        val fv = Functions_for_views()
        fv.start_stop_button_progress(requireActivity(), binding.profileEmailChangeButtonSend, true)


        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).change_email(email.trim(), password)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Ошибка при выполнении запроса.
                if (is_cancel == false) {
                    val fv = Functions_for_views()
                    fv.start_stop_button_progress(requireActivity(), binding.profileEmailChangeButtonSend)
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (is_cancel == false) {
                    if (response.isSuccessful==false) {
                        val fv = Functions_for_views()
                        fv.start_stop_button_progress(requireActivity(), binding.profileEmailChangeButtonSend)

                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(requireActivity())
                    }
                    else {
                        requireActivity().runOnUiThread(Runnable {
                            if (_binding == null) return@Runnable
                            // Запрос прошел успешно. (Это не гарантия что бизнес-логика внутри вернула что-то полезное в json.)

                            val fv = Functions_for_views()
                            // The button is restored before the body is parsed, so it recovers
                            // regardless of what the error check decides.
                            fv.start_stop_button_progress(requireActivity(), binding.profileEmailChangeButtonSend)

                            val ba = response.body

                            val str = ba?.string().toString()
                            var jo: JSONObject
                            jo = JSONObject(str) // - - - JSON

                            // --- проверка сообщений error, error_mess -------
                            val ac = AdvClass()
                            val str_data = ac.checkErrorMess(jo, requireContext())
                            if(str_data==false) {

                                // A clean response reveals the constraintResult panel, whose two
                                // buttons both lead back to the profile.
                                ac.showResult(binding.constraintResult, requireActivity())
                            }
                            ac.warningCheck(jo, requireContext())

                        })
                    }
                }
            }
        })
    }


    /**
     * Asks the server to resend the confirmation message while the small progress bar is shown.
     * The failure helpers receive that progress bar, and the success path hides it on the UI
     * thread before it shows the same result panel as send.
     */
    fun re_send(){
        //------------- Вид прелоадер. -----------
        binding.chatProgressbarSend.visibility = View.VISIBLE

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).resend_email_confirmation()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Ошибка при выполнении запроса.
                if (is_cancel == false) {
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity(), binding.chatProgressbarSend)
                }
            }
            override fun onResponse(call: Call, response: Response) {
                if (is_cancel == false) {
                    if (response.isSuccessful==false) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(requireActivity(), binding.chatProgressbarSend)

                    }
                    else {
                        requireActivity().runOnUiThread(Runnable {
                            if (_binding == null) return@Runnable
                            // Запрос прошел успешно. (Это не гарантия что бизнес-логика внутри вернула что-то полезное в json.)
                            binding.chatProgressbarSend.visibility = View.INVISIBLE

                            val ba = response.body

                            val str = ba?.string().toString()
                            var jo: JSONObject
                            jo = JSONObject(str) // - - - JSON

                            // --- проверка сообщений error, error_mess -------
                            val ac = AdvClass()
                            val str_data = ac.checkErrorMess(jo, requireContext())
                            if(str_data==false) {

                                ac.showResult(binding.constraintResult, requireActivity())
                            }
                            ac.warningCheck(jo, requireContext())
                        })
                    }
                }
            }
        })
    }


    /**
     * Enables sending only for a non-empty address that isValidEmail accepts, together with a
     * password longer than three characters. For example, "1234" passes and "123" fails.
     */
    fun chech_button_enable(email:String, password: String):Boolean{
        val fv = Functions_valid()
        if(email.length>0 && fv.isValidEmail(email)==true && password.length>3){
            return true
        }
        return false
    }

}
