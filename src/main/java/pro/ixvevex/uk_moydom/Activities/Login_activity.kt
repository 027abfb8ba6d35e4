/*
 * Login screen that either signs in at once with credentials passed in the launching intent or
 * shows a login form. onCreate reads the extras and sets autologin, which decides whether the form
 * layout and its views exist at all. send_login_auth queues the request and posts its results to
 * the UI thread. On success it stores configuration, credentials and an access value in default
 * shared preferences, asks Firebase for a token, and opens Master_activity with the push extras.
 * If an automatic attempt fails, turnNoAutoMode shows the form so the user can try again.
 */
package pro.ixvevex.uk_moydom.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.iid.FirebaseInstanceId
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

class Login_activity : AppCompatActivity() {

    /**
     * These views are assigned only when the form layout is shown. Reading them while autologin is
     * true throws UninitializedPropertyAccessException, which is why each use below checks
     * autologin first.
     */
    lateinit var etlogin: TextInputEditText
    lateinit var etpass: TextInputEditText
    lateinit var btnauth: MaterialButton
    /**
     * Both defaults are replaced whenever extras exist. A missing "type_notification" gives null,
     * and a missing "id" gives the text "null", because a null is placed inside a string template.
     */
    var push_type_notification: String? = "0"
    var push_id: String? = "0"
    var login: String = ""
    var password: String = ""
    /**
     * Only turnNoAutoMode sets this back to false. Once it is false, the form views exist.
     */
    var autologin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(intent.extras != null){
            login = intent.extras!!.getString("login", "").toString()
            password = intent.extras!!.getString("password", "").toString()
            // The getBoolean result falls back to false, so a missing or unreadable flag means the
            // form is shown.
            autologin = intent.extras?.getBoolean("autologin", false)?:false
            push_type_notification = intent.extras!!.getString("type_notification")
            push_id = "${intent.extras!!.getString("id")}"
        }

        // The automatic path never calls setContentView, so the activity has no layout until a
        // failed attempt calls turnNoAutoMode.
        if(autologin){
            send_login_auth(login, password)
        } else {
            setContentView(R.layout.login_activity)
            etlogin = findViewById(R.id.login_et_login)
            etpass = findViewById(R.id.login_et_pass)
            btnauth = findViewById(R.id.login_tv_btn_auth)

            etlogin.setText(login)
            etpass.setText(password)
            this.bindProgressButton(btnauth)
        }
    }

    fun ok_back(view: View){
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The check is needed because btnauth is unset in automatic mode.
        if(!autologin)
            btnauth.hideProgress(resources.getString(R.string.button_login))
    }

    fun send_login_auth(login: String, password: String){
        if(!autologin)
            btnauth.showProgress { progressColor = resources.getColor(R.color.deep_ocean) }
        // enqueue runs the call on an OkHttp worker thread. Every view change in the callbacks is
        // therefore wrapped in runOnUiThread.
        WebHttpClient.getInstance(context = this).newCall(
            WebService(this@Login_activity).login(
                username = login, password = password
            )
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    // In automatic mode there is no spinner to hide, so a network failure switches
                    // to the form instead.
                    if(autologin){
                        turnNoAutoMode()
                    } else {
                        btnauth.hideProgress(resources.getString(R.string.button_login))
                    }
                }
                AdvClass().responseOnFailureMess(this@Login_activity)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    runOnUiThread {
                        // An HTTP error status is handled the same way as a network failure.
                        if(autologin){
                            turnNoAutoMode()
                        } else {
                            btnauth.hideProgress(resources.getString(R.string.button_login))
                        }
                    }
                    AdvClass().responseNoSuccessfulMess(this@Login_activity)
                } else {
                    runOnUiThread {
                        if(!autologin){
                            btnauth.hideProgress(resources.getString(R.string.button_login))
                            AdvClass().hideKeyboard(this@Login_activity)
                        }
                        val body = response.body
                        val json_body = JSONObject(body?.string())
                        // checkErrorMess decides whether the JSON holds an error. When it does,
                        // the automatic path falls back to the form; in form mode the call does
                        // nothing.
                        if(!AdvClass().checkErrorMess(jsonObject = json_body, context = this@Login_activity)) {
                            // optString gives "" and optJSONArray gives null when a key is
                            // missing, so a sparse reply still reaches the save calls.
                            val user_access = json_body.optString("mobile_application_customer_access", "")
                            val components = json_body.optJSONArray("get_components")
                            val navbar = json_body.optJSONArray("customer_navbar")
                            Functions_for_views().save_configuration(components, this@Login_activity)
                            Functions_for_views().save_configuration_navbar(navbar, this@Login_activity)
                            // Values are written under "login" and "pass", and apply() saves them
                            // in the background.
                            PreferenceManager.getDefaultSharedPreferences(this@Login_activity).edit().apply {
                                putString("login", login)
                                putString("pass", password)
                                putString("user_access", user_access)
                            }.apply()
                            // The token request finishes asynchronously, possibly after
                            // Master_activity has started. If it fails, any stored token is left
                            // as it was.
                            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener{ task->
                                if(!task.isSuccessful) return@addOnCompleteListener
                                val token = task.result?.token
                                PreferenceManager.getDefaultSharedPreferences(this@Login_activity).edit().apply {
                                    putString("token", token.toString())
                                }.apply()
                            }
                            // This activity is not finished, so it remains in the back stack.
                            startActivity(Intent(applicationContext, Master_activity::class.java).apply {
                                putExtra("type_notification", push_type_notification)
                                putExtra("id", push_id)
                            })
                        } else {
                            turnNoAutoMode()
                        }
                    }
                }
            }
        })
    }

    fun ok_forgot(view: View){
        startActivity(Intent(applicationContext, Forgot_password_activity::class.java))
    }

    fun ok_login_auth(view: View){
        var temp = etlogin.text.toString()
        if(this@Login_activity.packageName == "test.pro.ixvevex.uk_moydom"){
            // Test build: the login field may carry "login&server_url" to switch the server address
            if (etlogin.text.toString().contains("https://") && etlogin.text.toString().takeLast(16) == "customer.example") {
                PreferenceManager.getDefaultSharedPreferences(this).edit().apply {
                    temp = etlogin.text.toString().substringBefore("&", "")
                    putString("adv_url", etlogin.text.toString().substringAfter("&", ""))
                }.apply()
            }
            // This runs on every test-package login, whether or not adv_url changed.
            WebHttpClient.setNullInstance()
        }
        send_login_auth(temp, etpass.text.toString())
    }

    /**
     * When autologin is already false, this does nothing, so calling it again is harmless. It does
     * not bind the progress button or refill the fields.
     */
    fun turnNoAutoMode(){
        if(autologin){
            autologin = false
            setContentView(R.layout.login_activity)
            etlogin = findViewById(R.id.login_et_login)
            etpass = findViewById(R.id.login_et_pass)
            btnauth = findViewById(R.id.login_tv_btn_auth)
        }
    }

}
