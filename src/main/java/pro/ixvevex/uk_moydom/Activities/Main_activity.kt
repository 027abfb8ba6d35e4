/*
 * Serves as the launch screen: it collects push-payload extras, copies stored credentials from the
 * old "mysettings" file into default shared preferences, and then either starts Login_activity in
 * autologin mode or shows the layout with the auth and registration buttons. Tapping registration
 * first stores a Firebase instance-ID token, then ok_registration sends a registration init
 * request through WebHttpClient and WebService. The JSON reply is checked by AdvClass, its
 * components are saved, and step_registration picks the next registration screen. flag_create
 * links onCreate to onResume.
 */
package pro.ixvevex.uk_moydom.Activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.firebase.iid.FirebaseInstanceId
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService

class Main_activity : AppCompatActivity() {
    /**
     * push_form and push_id stay "0" unless the launching intent carries "form" or "id" extras,
     * and both are passed on to Login_activity when autologin starts.
     */
    var push_form: String? = "0"
    var push_id: String? = "0"
    /**
     * Set to 1 only on the autologin path, where onCreate never inflates a layout.
     */
    var flag_create = 0

    override fun onResume() {
        super.onResume()
        // After returning from the autologin Login_activity, this is the first point at which the
        // layout gets set.
        if (flag_create == 1) {
            setContentView(R.layout.main_activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //берем значения из extra, вдруг есть push
        if (intent.getExtras() != null) {
            val keys = intent.extras!!.keySet()
            for (key in keys) {
                // Bundle.getString returns null for a non-String value, so push_form can become
                // null and later be passed on as the text "null".
                val extra_value = intent.extras!!.getString(key)
                if (key == "form")  push_form = extra_value
                if (key == "id")    push_id = extra_value
            }
        }
        //читаем старые настройки
        val service = getSharedPreferences("mysettings", Context.MODE_PRIVATE)
        //читаем новые настройки
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        //если в старых настройках есть логин, пароль,а в новых нет, то пересохраняем
        if (service.contains("login") && service.contains("pass") && !preferences.contains("login") && !preferences.contains("pass")){
            //переносим в новые настройки
            val login = "${service.getString("login","")}"
            val pass = "${service.getString("pass","")}"
            // The copy runs only when both keys exist in the old file and neither exists in the
            // new one, so existing new values are never overwritten; the old file is not cleared.
            val editor = preferences.edit()
            editor.putString("login", login)
            editor.putString("pass", pass)
            editor.apply()
        }
        //если в настройках есть логин и пароль, страницу не показываем, а сразу стартуем авторизацию
        if (preferences.contains("login") && preferences.contains("pass")) {
            val login = "${preferences.getString("login","")}"
            val pass = "${preferences.getString("pass","")}"
            // Keys that are present but hold empty strings fall through to the normal screen
            // instead of autologin.
            if (login != "" && pass != "") {
                val intent = Intent(applicationContext, Login_activity::class.java)
                // With no push, the form code "0" is mapped by Service_intents.
                intent.putExtra("type_notification", Service_intents().notification_type_by_form_code("$push_form"))
                intent.putExtra("id", push_id)
                intent.putExtra("login", login)
                intent.putExtra("password", pass)
                intent.putExtra("autologin", true) //запускаем в тихом режиме, нажимать не нужно
                // Set before startActivity so the flag is already 1 when onResume runs on return.
                flag_create = 1
                startActivity(intent)
            }else {
                setContentView(R.layout.main_activity) // логин или пароль пустые
            }
        }else {
            setContentView(R.layout.main_activity) //просто показываем интерфейс
        }
    }

    //открытие экрана авторизации
    fun ok_auth(view: View){
        val intent = Intent(this, Login_activity::class.java)
        startActivity(intent)
    }

    //открытие экрана регистрации
    fun ok_registr(view: View){
        // A fresh token is requested on every tap; if the task fails, the listener returns and no
        // registration request is made.
        val firebaseInstance = FirebaseInstanceId.getInstance()
        firebaseInstance.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            // Get new Instance ID token
            val refreshedToken = task.result?.token
            val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
            // The string template stores a null token as the text "null".
            editor.putString("token", "$refreshedToken")
            editor.apply()
            // Called from the listener, so the request starts only after the token has been
            // written to preferences.
            ok_registration()
        }
    }


    fun ok_registration(){
        val btnregistr: Button = findViewById<Button>(R.id.main_btn_registr)
        // The spinner stays until one of the three outcomes below restores the button label.
        btnregistr.showProgress {
            progressColor = resources.getColor(R.color.deep_ocean)
        }

        //собираем запрос
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_init()).enqueue(object : Callback {
            // OkHttp runs these callbacks off the main thread, so each view change is posted with
            // runOnUiThread.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread(java.lang.Runnable {
                    btnregistr.hideProgress(resources.getString(R.string.button_registr))
                })
                AdvClass().responseOnFailureMess(this@Main_activity)
            }
            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    runOnUiThread(java.lang.Runnable {
                        btnregistr.hideProgress(resources.getString(R.string.button_registr))
                    })
                    AdvClass().responseNoSuccessfulMess(this@Main_activity)
                }else{
                    runOnUiThread(java.lang.Runnable {
                        btnregistr.hideProgress(resources.getString(R.string.button_registr))
                        // The body is read inside the UI runnable, and it can be read only once.
                        val myResponse = response.body?.string()
                        val json = JSONObject(myResponse)
                        // Navigation happens only when checkErrorMess returns false.
                        if (!AdvClass().checkErrorMess(json, this@Main_activity)){
                            val step_registration: String = json.optString("step_registration", "")
                            val get_components: JSONArray = json.optJSONArray("get_components")
                            val intent: Intent
                            val password_data: JSONObject = json.optJSONObject("password_data") //объект с инструкцией для пароля
                            // The components are saved before any screen opens, so whichever
                            // screen is chosen next finds the configuration already stored.
                            Functions_for_views().save_configuration(get_components, this@Main_activity) //сохраняем конфигурацию
                            // For example, "phone_verification" opens the SMS confirm screen with
                            // the phone from get_registration_data, while a missing step such as
                            // "" opens Registration_step_one without the password extras.
                            when (step_registration) {
                                "login" -> { intent = Intent(applicationContext, Registration_step_one::class.java)
                                    intent.putExtra("password_regexp", password_data.optString("regexp", "")) //регулярное выражение
                                    intent.putExtra("password_hint", password_data.optString("hint", "")) //подсказка
                                }
                                "phone_verification" -> {
                                    val firebase_data: JSONObject = json.optJSONObject("get_registration_data")
                                    val phone = firebase_data.optString("phone", "")
                                    intent = Intent(applicationContext, Registration_step_sms_code_confirm::class.java)
                                    intent.putExtra("phone", phone)
                                }
                                "personal" -> intent = Intent(applicationContext, Registration_step_two::class.java)
                                "address" -> intent = Intent(applicationContext, Registration_step_three::class.java)
                                else -> {
                                    //по умолчанию переехать на 1 шаг регистрации
                                    intent = Intent(applicationContext, Registration_step_one::class.java)
                                }
                            }
                            // Each branch assigns the val intent exactly once, which Kotlin
                            // requires before this use.
                            startActivity(intent)
                        }
                    })
                }
            }
        })
    }
}
