/*
 * Screen for requesting a password reset by email. The send button is enabled only while the typed
 * address passes Functions_valid().isValidEmail. Pressing it posts the address with the request
 * built by WebService.forgot_pass. OkHttp callbacks end the button's progress state and pass
 * failures, non-success codes and JSON replies to AdvClass helpers. A reply accepted by
 * checkErrorMess reveals the hidden result panel, whose confirm button opens Main_activity.
 */
package pro.ixvevex.uk_moydom.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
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

class Forgot_password_activity : AppCompatActivity() {

    lateinit var etemail: TextInputEditText
    lateinit var btnsend: MaterialButton
    lateinit var constraint_result: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forgot_password_activity)

        etemail = findViewById(R.id.forgot_pass_et_login)
        btnsend = findViewById(R.id.forgot_pass_btn_send)
        constraint_result = findViewById(R.id.constraint_result)

        // Hidden until an accepted reply; INVISIBLE still keeps its layout space reserved.
        constraint_result.visibility = View.INVISIBLE
        // Registers btnsend with the progress-button library before start_stop_button_progress is
        // used on it.
        this.bindProgressButton(btnsend)

        etemail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Re-evaluated on every edit, so deleting or breaking the address disables sending
                // again.
                btnsend.isEnabled = Functions_valid().isValidEmail(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    //кнопка назад
    fun ok_back(view: View){
        this.finish()
    }

    fun ok_forgotpass_send(view: View){
        // Puts the button into its progress state; both callbacks below call the same helper
        // without the flag to end it.
        Functions_for_views().start_stop_button_progress(this, btnsend, true)

        val client = WebHttpClient.getInstance(this).newCall(WebService(this).forgot_pass(etemail.text.toString()))
        // enqueue runs the call asynchronously, so the callbacks arrive on an OkHttp worker
        // thread, not the main thread.
        client.enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                Functions_for_views().start_stop_button_progress(this@Forgot_password_activity, btnsend)
                AdvClass().responseOnFailureMess(this@Forgot_password_activity)
            }

            override fun onResponse(call: Call, response: Response) {
                Functions_for_views().start_stop_button_progress(this@Forgot_password_activity, btnsend)
                // A non-2xx status gets a generic message, and the body is not read.
                if (!response.isSuccessful) {
                    AdvClass().responseNoSuccessfulMess(this@Forgot_password_activity)
                }else {
                    runOnUiThread {
                        // Parsed inside runOnUiThread so the view changes that follow happen on
                        // the main thread.
                        val obj = JSONObject(response.body?.string())
                        if (!AdvClass().checkErrorMess(obj, this@Forgot_password_activity)){
                            AdvClass().showResult(constraint_result, this@Forgot_password_activity)
                        }
                        // Runs whether or not checkErrorMess reported an error.
                        AdvClass().warningCheck(obj, this@Forgot_password_activity)
                    }
                }
            }
        })
    }

    fun ok_forgotpass_send_ok(view: View){
        val intent = Intent(applicationContext, Main_activity::class.java)
        startActivity(intent)
    }
}
