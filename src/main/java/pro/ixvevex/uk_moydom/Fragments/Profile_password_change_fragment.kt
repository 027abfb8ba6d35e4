/*
 * Changes the account password against a rule read from the server. update fills password_regexp
 * and password_hint; one TextWatcher on all three fields and two focus listeners clear or set the
 * field errors, and check_button enables sending only when every check holds. send posts the
 * change; its callbacks check is_cancel both before and after moving to the UI thread. On success
 * the new password is stored in the "pass" preference and the result panel is shown; the back
 * arrow and both result buttons return to the previous fragment.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfilePasswordChangeFragmentBinding

/**
 * Смена пароля: правило пароля с сервера (password_data {regexp, hint}), текущий пароль, новый и
 * его повтор. После смены новый пароль записывается в настройку "pass", которой подписываются
 * все запросы.
 */
class Profile_password_change_fragment : Fragment() {
    /**
     * Nullable so the view can be released in onDestroyView while the fragment instance lives on.
     */
    private var _binding: ProfilePasswordChangeFragmentBinding? = null
    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * True from onDestroyView until the next onCreateView; callbacks check it before touching
     * binding.
     */
    var is_cancel = false

    /**
     * Both stay "" until update's answer arrives, so until then password_check accepts any
     * password and no hint is shown.
     */
    var password_regexp = ""
    var password_hint = ""

    companion object {
        fun newInstance() = Profile_password_change_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The same two-argument call that send uses to end the progress state, so the button is
        // back to normal each time the screen resumes.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePasswordChangeButtonSend)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ProfilePasswordChangeFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // The result panel stays hidden until a successful change.
        binding.constraintResult.visibility = View.INVISIBLE
        binding.resultButton.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        binding.resultButtonClose.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // Enabled only by check_button, once all three fields pass.
        binding.profilePasswordChangeButtonSend.isEnabled = false
        // One watcher on all three fields, so an edit in any of them re-checks the errors and the
        // button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Ошибки снимаются, как только поле исправлено
                if (password_check(binding.profilePasswordChangeEtNewPassword.text.toString())) {
                    binding.profilePasswordChangeTilNewPassword.error = null
                }
                // Equal texts clear the repeat error; two empty fields count as equal too.
                if (binding.profilePasswordChangeEtNewReplyPassword.text.toString() == binding.profilePasswordChangeEtNewPassword.text.toString()) {
                    binding.profilePasswordChangeTilNewReplyPassword.error = null
                }
                check_button()
            }
        }
        binding.profilePasswordChangeEtCurrentPassword.addTextChangedListener(watcher)
        binding.profilePasswordChangeEtNewPassword.addTextChangedListener(watcher)
        binding.profilePasswordChangeEtNewReplyPassword.addTextChangedListener(watcher)

        // Ошибки показываются при уходе из поля, чтобы не мигать во время набора
        binding.profilePasswordChangeEtNewPassword.setOnFocusChangeListener { _, hasFocus ->
            val password = binding.profilePasswordChangeEtNewPassword.text.toString()
            // An empty field gets no error when it loses focus; the hint from the server is
            // preferred over the fixed message.
            if (!hasFocus && password.isNotEmpty() && !password_check(password)) {
                binding.profilePasswordChangeTilNewPassword.error =
                    if (password_hint.isNotEmpty()) password_hint else "Пароль не соответствует требованиям"
            }
        }
        // The repeat error is set only on leaving a non-empty field that differs from the new
        // password.
        binding.profilePasswordChangeEtNewReplyPassword.setOnFocusChangeListener { _, hasFocus ->
            val reply = binding.profilePasswordChangeEtNewReplyPassword.text.toString()
            if (!hasFocus && reply.isNotEmpty() && reply != binding.profilePasswordChangeEtNewPassword.text.toString()) {
                binding.profilePasswordChangeTilNewReplyPassword.error = "Пароль не совпадает"
            }
        }

        binding.profilePasswordChangeButtonSend.setOnClickListener {
            send(binding.profilePasswordChangeEtCurrentPassword.text.toString(),
                binding.profilePasswordChangeEtNewPassword.text.toString(),
                binding.profilePasswordChangeEtNewReplyPassword.text.toString())
        }

        update()

        return binding.root
    }

    /**
     * An empty server pattern accepts any password.
     */
    fun password_check(password: String): Boolean {
        // An empty pattern accepts any password.
        if (password_regexp.isEmpty()) return true
        // matches needs the whole string to fit; with the pattern ".{8,}", "abc" fails and
        // "abcdefgh" passes.
        return Regex(password_regexp).matches(password)
    }

    fun check_button() {
        val current = binding.profilePasswordChangeEtCurrentPassword.text.toString()
        val password = binding.profilePasswordChangeEtNewPassword.text.toString()
        val reply = binding.profilePasswordChangeEtNewReplyPassword.text.toString()
        // Example: current "a", new "abcdefgh", repeat "abcdefgh" under ".{8,}" enables the
        // button; a repeat of "abcdefg" disables it.
        binding.profilePasswordChangeButtonSend.isEnabled =
            current.isNotEmpty() && password.isNotEmpty() && password_check(password) && reply == password
    }

    /**
     * Reads the password rule; its hint is shown under the new-password field.
     */
    fun update() {
        // The preloader covers the form until the rule has been read.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).password_politic_init()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    // is_cancel is false at this point, since the branch runs only then.
                    AdvClass().responseOnFailureFragment(requireActivity(), requireActivity().supportFragmentManager, is_cancel)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulFragment(requireActivity(), requireActivity().supportFragmentManager)
                    return
                }
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    val jsonObject = JSONObject(body)
                    // On an error the fields stay at their empty defaults, so password_check
                    // accepts any password.
                    if (!AdvClass().checkErrorFragment(jsonObject, requireContext(), requireActivity().supportFragmentManager)) {
                        val password_data = jsonObject.optJSONObject("password_data")
                        // A response without password_data leaves both fields empty, so any new
                        // password passes and no helper text is set.
                        password_regexp = password_data?.optString("regexp", "") ?: ""
                        password_hint = password_data?.optString("hint", "") ?: ""
                        if (password_hint.isNotEmpty()) {
                            binding.profilePasswordChangeTilNewPassword.helperText = password_hint
                        }
                        // The rule may now reject text typed before it arrived, so the button is
                        // checked again.
                        check_button()
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        AdvClass().warningCheck(jsonObject, requireContext())
                    }
                }
            }
        })
    }

    fun send(old_password: String, new_password: String, confirm: String) {
        // The third argument true starts the progress state; the later two-argument calls end it.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePasswordChangeButtonSend, true)
        // The repeat is sent along with the old and new passwords.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).change_password(old_password, new_password, confirm))
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePasswordChangeButtonSend)
                        AdvClass().responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (is_cancel) return
                    if (!response.isSuccessful) {
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePasswordChangeButtonSend)
                        AdvClass().responseNoSuccessfulMess(requireActivity())
                        return
                    }
                    val body = response.body?.string().toString()
                    requireActivity().runOnUiThread {
                        if (is_cancel) return@runOnUiThread
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.profilePasswordChangeButtonSend)
                        val jsonObject = JSONObject(body)
                        // On an error the form stays as it is, so the user can correct it and send
                        // again.
                        if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                            // Дальше запросы подписываются новым паролем
                            val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                            // apply writes in the background, but the new value can be read from
                            // the preferences at once.
                            editor.putString("pass", new_password)
                            editor.apply()
                            binding.resultText.text = "Пароль успешно изменён"
                            // The result panel's buttons return to the previous fragment, as the
                            // back arrow does.
                            AdvClass().showResult(binding.constraintResult, requireActivity())
                        }
                        AdvClass().warningCheck(jsonObject, requireContext())
                    }
                }
            })
    }
}
