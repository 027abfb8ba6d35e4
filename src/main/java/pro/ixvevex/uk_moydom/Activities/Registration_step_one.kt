/*
 * Runs the first registration step, where the user enters an email, a password and a repeat of the
 * password. The screen can be prefilled from intent extras with a password pattern, a hint and an
 * email. Text watchers re-evaluate the Next button on every edit and clear field errors once input
 * becomes valid. Focus-loss listeners are the only place that sets those errors. Pressing Next
 * sends a registration request; on success the credentials are saved to default shared preferences
 * and the second step is opened.
 */
package pro.ixvevex.uk_moydom.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.RegistrationStepOneBinding

/**
 * The suppression covers ok_registration_login, whose parameters email and password shadow the
 * same-named fields.
 */
@Suppress("NAME_SHADOWING")
class Registration_step_one : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or click handler can reach it.
     */
    private lateinit var binding: RegistrationStepOneBinding
    /**
     * An empty pattern (the default when the extra is missing) turns off the password pattern
     * check in both the password watcher and the password focus listener.
     */
    var password_regexp = ""
    /**
     * Shown as the password field error when the pattern does not match on focus loss.
     */
    var password_hint = ""
    /**
     * Only used to prefill the login field; the request and the stored login take the text from
     * the field instead.
     */
    var email = ""
    var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegistrationStepOneBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        if (intent.getExtras() != null) {
            // getString with a default returns an empty string for a missing key, so these fields
            // never end up holding a missing value.
            password_regexp = (intent.getExtras()!!.getString("password_regexp", "")).toString()
            password_hint = (intent.getExtras()!!.getString("password_hint", "")).toString()
            email = (intent.getExtras()!!.getString("email", "")).toString()
        }
        binding.registrEtLogin.setText(email)


        // Evaluated once at startup, so a prefilled email alone leaves the button disabled,
        // because the empty password fails the length check.
        binding.registrTvBtnNext.setEnabled(
            check_button_enables(
                binding.registrEtLogin.text.toString(),
                binding.registrEtPass.text.toString(),
                binding.registrEtPassRetry.text.toString()
            )
        )

        binding.registrTextviewPublicOffer.setMovementMethod(LinkMovementMethod.getInstance())

        binding.registrEtLogin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                // Each watcher combines its own new text with the current text of the other two
                // fields, so the button state always reflects all three fields.
                binding.registrTvBtnNext.setEnabled(
                    check_button_enables(
                        s.toString(),
                        binding.registrEtPass.text.toString(),
                        binding.registrEtPassRetry.text.toString()
                    )
                )
                var functions_valid = Functions_valid()
                if (functions_valid.isValidEmail(
                        binding.registrEtLogin.text.toString()
                    )
                ) {
                    // Typing only clears this error and never sets it; the error appears only when
                    // the field loses focus.
                    binding.registrTilLogin.error = ""
                }

            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })

        binding.registrEtPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                binding.registrTvBtnNext.setEnabled(
                    check_button_enables(
                        binding.registrEtLogin.text.toString(),
                        s.toString(),
                        binding.registrEtPassRetry.text.toString()
                    )
                )

                // The pattern check here is separate from the button rule, which needs only three
                // characters.
                if (password_regexp.length > 0) {
                    if (password_check(
                            password_regexp,
                            binding.registrEtPass.text.toString()
                        ) == true
                    ) {
                        binding.registrTilPass.error = ""
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })

        binding.registrEtPassRetry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                binding.registrTvBtnNext.setEnabled(
                    check_button_enables(
                        binding.registrEtLogin.text.toString(),
                        binding.registrEtPass.text.toString(),
                        s.toString()
                    )
                )
                // Once the repeat matches the password again, the mismatch error set by the focus
                // listener below is removed.
                if (s.toString().equals(binding.registrEtPass.text.toString())) {
                    binding.registrTilPassRetry.error = ""
                }
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}
        })
        // The listener fires on both gain and loss of focus; checks run only when b is false, that
        // is, on leaving the field.
        binding.registrEtPassRetry.setOnFocusChangeListener { view, b ->
            if (b == false) {
                if (!binding.registrEtPassRetry.text.toString()
                        .equals(binding.registrEtPass.text.toString())
                ) {
                    binding.registrTilPassRetry.error = "Пароль не совпадает"
                }
            }
        }

        binding.registrEtPass.setOnFocusChangeListener { view, b ->
            if (b == false && password_regexp.length > 0) {
                if (password_check(password_regexp, binding.registrEtPass.text.toString()) == false) {
                    binding.registrTilPass.error = password_hint
                }
            }
        }

        binding.registrEtLogin.setOnFocusChangeListener { view, b ->
            if (b == false) {
                var functions_valid = Functions_valid()
                if (functions_valid.isValidEmail(
                        binding.registrEtLogin.text.toString()
                    ) == false
                ) {
                    binding.registrTilLogin.error = getString(R.string.error_email_format)
                }
            }
        }

    }

    /**
     * Starts the main activity without finishing this one.
     */
    fun ok_back(view: View) {
        startActivity(Intent(getApplicationContext(), Main_activity::class.java))
    }


    /**
     * The values are passed as typed; the email is trimmed only when the request is built.
     */
    fun ok_next(view: View) {
        ok_registration_login(
            binding.registrEtLogin.text.toString(),
            binding.registrEtPass.text.toString(),
            binding.registrEtPassRetry.text.toString()
        )
    }

    /**
     * The rule is a valid email, at least 3 password characters and an exact repeat. For example,
     * "abc"/"abc" passes, while "ab"/"ab" or "abc"/"abd" fails. The server pattern is not applied
     * here.
     */
    fun check_button_enables(email: String, pass: String, pass_retry: String): Boolean {
        var functions_valid = Functions_valid()
        if (functions_valid.isValidEmail(email) &&
            pass.length >= 3 &&
            pass_retry.equals(pass)
        ) {
            return true
        } else {
            return false
        }
    }

    fun ok_registration_login(email: String, password: String, confirm_password: String) {

        // The progress spinner replaces the button text until one of the callbacks below restores
        // the continue label.
        binding.registrTvBtnNext.showProgress {
            progressColor = getResources().getColor(R.color.deep_ocean)
        }

        val context: Context = this
        // enqueue runs the callbacks on an OkHttp background thread, so every view change is
        // posted through runOnUiThread.
        WebHttpClient.getInstance(context)
            .newCall(
                WebService(context).registaration_login(email.trim(), password, confirm_password)
            )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        binding.registrTvBtnNext.hideProgress(getResources().getString(R.string.button_continue))
                    }
                    AdvClass().responseOnFailureMess(this@Registration_step_one)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                        runOnUiThread {
                            binding.registrTvBtnNext.hideProgress(getResources().getString(R.string.button_continue))
                        }
                        AdvClass().responseNoSuccessfulMess(this@Registration_step_one)
                    } else {
                        runOnUiThread {

                            binding.registrTvBtnNext.hideProgress(getResources().getString(R.string.button_continue))

                            // The body is read and parsed inside the UI-thread block. A body that
                            // is not JSON makes the JSONObject constructor throw there.
                            val json = JSONObject(response.body?.string())
                            val ac = AdvClass()
                            // Navigation happens only when checkErrorMess returns false for the
                            // parsed response.
                            if (!ac.checkErrorMess(json, this@Registration_step_one)) {
                                // Remember the entered credentials for the next registration step
                                val editor = PreferenceManager.getDefaultSharedPreferences(this@Registration_step_one).edit()
                                // email and password here are the method parameters, not the
                                // activity fields, so the stored login is the field text before
                                // trimming.
                                editor.putString("pre_login", email)
                                editor.putString("pre_pass", password)
                                editor.apply()

                                val intent = Intent(applicationContext, Registration_step_two::class.java)
                                startActivity(intent)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Regex.matches requires the whole password to match. For example, with the pattern [a-z]{6,},
     * "abc" gives false and "abcdef" gives true. The result is never null even though the type
     * allows it, and an invalid pattern throws when the Regex is built.
     */
    fun password_check(reg_exp: String, pswd: String): Boolean? {
        val valid =
            if (Regex(reg_exp).matches(pswd) == false) {
                false
            } else {
                true
            }
        return valid
    }

}
