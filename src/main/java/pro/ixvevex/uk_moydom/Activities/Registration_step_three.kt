/*
 * Runs the address step of a registration flow. On creation it asks the server for an address
 * scheme and, if one arrives, puts an Address_container fragment into the spinner frame. The next
 * button is enabled only while the account-number field is non-empty and that fragment has both
 * its choice and type flags set. Save, skip and rollback each send an asynchronous request through
 * WebHttpClient and WebService and handle the reply on the UI thread. Success opens
 * Login_activity, or Registration_step_two after a rollback.
 */
package pro.ixvevex.uk_moydom.Activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import androidx.preference.PreferenceManager
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.ExtClasses.AddressChoiseListener
import pro.ixvevex.uk_moydom.MyVisibleClasses.Address_container
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.RegistrationStepThreeBinding

/**
 * Implements AddressChoiseListener, whose onChoiseAdressDialog receives the selected city, street,
 * house and apartment-type values.
 */
class Registration_step_three : AppCompatActivity(), AddressChoiseListener {

    private lateinit var binding : RegistrationStepThreeBinding

    /**
     * Assigned only when the init response carries a non-empty registration_location_scheme.
     * check_button tests ::adressFragment.isInitialized before reading its flags, so the button
     * stays disabled until then.
     */
    lateinit var adressFragment : Address_container

    /**
     * Stays empty until onChoiseAdressDialog stores a house_id, and is sent as the house argument
     * when saving.
     */
    var id_house = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegistrationStepThreeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Only afterTextChanged acts: it re-evaluates the button after every edit, so clearing the
        // field disables the next button again.
        binding.registrEtLsnumber.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                 check_button()
            }

        })

        // The init request starts once the watcher is attached, and its result arrives later on a
        // network thread.
        ok_registration_address_init()

    }

    /**
     * Takes a View so it can serve as a click handler; it ignores the view and starts the rollback
     * request.
     */
    fun ok_back(view: View){
        ok_registration_rollback()
    }

    //проверяем необходимость активации кнопки
    fun check_button(){

        // All four conditions must hold. For example, text "123" with the fragment attached,
        // flag_choise true and flag_type false leaves the button disabled.
        if ((binding.registrEtLsnumber.text.toString().length > 0) && ::adressFragment.isInitialized && (adressFragment.flag_choise) && (adressFragment.flag_type)) binding.registrTvBtnNext.isEnabled = true else binding.registrTvBtnNext.isEnabled = false

    }

    fun ok_registration_address_init(){
        // The preloader is shown before the request and is hidden again only in the
        // successful-response branch.
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_address_init()).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                AdvClass().responseOnFailureActivity(this@Registration_step_three)
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-success HTTP status is handed to AdvClass directly from the callback
                // thread, without parsing the body.
                if (!response.isSuccessful) AdvClass().responseNoSuccessfulActivity(this@Registration_step_three)
                else {
                    // The view changes and the fragment transaction below need the main thread, so
                    // the body is also read and parsed inside this block.
                    runOnUiThread {
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        val responseData = response.body?.string()
                        val pageObject = JSONObject(responseData)
                        // When checkErrorActivity returns true, processing stops and no fragment
                        // is created.
                        if (AdvClass().checkErrorActivity(pageObject, this@Registration_step_three)) return@runOnUiThread
                        val ar_registration_location_scheme = pageObject.optJSONArray("registration_location_scheme")

                        // A missing or empty scheme array leaves adressFragment unassigned, so
                        // check_button can never enable the next button.
                        if ((ar_registration_location_scheme == null) || (ar_registration_location_scheme!!.length() <= 0)) return@runOnUiThread //no data

                        val ar_registration_next_location_scheme = ar_registration_location_scheme.toString()
                        val ar_get_components = pageObject.optJSONArray("get_components").toString()
                        // The scheme and get_components arrays are passed in as JSON strings; the
                        // other string arguments are empty and the last argument is true.
                        adressFragment = Address_container.newInstance("","","",  ar_registration_next_location_scheme, ar_get_components, "", "", true)
                        val fm = supportFragmentManager.beginTransaction()
                        // commitNow attaches the fragment synchronously, before this block
                        // returns, rather than at a later time.
                        fm.replace(R.id.registr_frame_for_spinner, adressFragment).commitNow()

                    }
                }
            }

        })
    }

    // saving ALL
    fun ok_registration_adddress(house : String, apartment : String, account : String, type : String){
        // showProgress replaces the button label with a spinner. Every outcome below restores the
        // button_save label through hideProgress.
        binding.registrTvBtnNext.showProgress {
            progressColor = resources.getColor(R.color.deep_ocean)
        }

        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_address(house, apartment, account, type)).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    // OkHttp callbacks run off the main thread, so restoring the button must be
                    // posted with runOnUiThread.
                    binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_save))
                }
                AdvClass().responseOnFailureMess(this@Registration_step_three)
            }

            override fun onResponse(call: Call, response: Response) {

                if (!response.isSuccessful) {
                    runOnUiThread {
                        binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_save))
                    }
                    AdvClass().responseNoSuccessfulMess(this@Registration_step_three)
                }
                else{
                    runOnUiThread {
                        binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_save))
                        val responseData = response.body?.string()
                        val pageObject = JSONObject(responseData)
                        // If the server reports an error in the JSON, the flow stops here and does
                        // not navigate; the button has already been restored.
                        if (AdvClass().checkErrorMess(pageObject, this@Registration_step_three)) return@runOnUiThread

                        val intent = Intent(applicationContext, Login_activity::class.java)
                        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@Registration_step_three)
                        // Both keys must exist. If either is missing, Login_activity starts with
                        // no extras and autologin is not set.
                        if (preferences.contains("pre_login") && preferences.contains("pre_pass")) {
                            val login: String = preferences.getString("pre_login", "").toString()
                            val password: String = preferences.getString("pre_pass", "").toString()
                            intent.putExtra("login", login)
                            intent.putExtra("password", password)
                            intent.putExtra("autologin", true)
                        }
                        // This activity is not finished, so it stays on the back stack under the
                        // login screen.
                        startActivity(intent)
                    }
                }

            }

        })
    }

    //skip step
    fun ok_registration_adddress_skip(){
        binding.registrTvBtnSkip.showProgress {
            progressColor = resources.getColor(R.color.deep_ocean)
        }

        // Follows the same pattern as saving but sends no address data, and restores the skip
        // button with the button_skip label.
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_address_skip()).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    binding.registrTvBtnSkip.hideProgress(resources.getString(R.string.button_skip))
                }
                AdvClass().responseOnFailureMess(this@Registration_step_three)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful)
                {
                    runOnUiThread {
                        binding.registrTvBtnSkip.hideProgress(resources.getString(R.string.button_skip))
                    }
                    AdvClass().responseNoSuccessfulMess(this@Registration_step_three)
                }
                else{
                    runOnUiThread {
                        binding.registrTvBtnSkip.hideProgress(resources.getString(R.string.button_skip))
                        val responseData = response.body?.string()
                        val pageObject = JSONObject(responseData)
                        if (AdvClass().checkErrorMess(pageObject, this@Registration_step_three)) return@runOnUiThread
                        val intent = Intent(applicationContext, Login_activity::class.java)
                        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@Registration_step_three)

                        if (preferences.contains("pre_login") && preferences.contains("pre_pass")) {
                            val login: String = preferences.getString("pre_login", "").toString()
                            val password: String = preferences.getString("pre_pass", "").toString()
                            intent.putExtra("login", login)
                            intent.putExtra("password", password)
                            intent.putExtra("autologin", true)
                        }
                        startActivity(intent)
                    }
                }
            }

        })
    }

    // rollback to step two
    fun ok_registration_rollback(){
        binding.preloaderProgressbar.visibility = View.VISIBLE
        // Sends "address" as the rollback target. On success the flow returns to
        // Registration_step_two.
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_rollback("address")).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                // Like the other requests, this callback changes the progress bar visibility
                // inside runOnUiThread.
                runOnUiThread { binding.preloaderProgressbar.visibility = View.INVISIBLE }
                AdvClass().responseOnFailureMess(this@Registration_step_three)
            }

            override fun onResponse(call: Call, response: Response) {
                // The progress bar is hidden on every response, before the success check runs.
                runOnUiThread { binding.preloaderProgressbar.visibility = View.INVISIBLE }
                if (!response.isSuccessful) AdvClass().responseNoSuccessfulMess(this@Registration_step_three)
                else
                {
                    runOnUiThread {
                        val responseData = response.body?.string()
                        val pageObject = JSONObject(responseData)
                        if (AdvClass().checkErrorMess(pageObject, this@Registration_step_three)) return@runOnUiThread
                        val intent = Intent(applicationContext, Registration_step_two::class.java)
                        // The name and phone fields from get_registration_data are copied, each
                        // defaulting to "", into extras so Registration_step_two can show them
                        // again.
                        val data = pageObject.optJSONObject("get_registration_data")
                        val fname = data.optString("firstName", "")
                        val lname = data.optString("lastName", "")
                        val sname = data.optString("secondName", "")
                        val phone = data.optString("phone", "")
                        intent.putExtra("firstName", fname)
                        intent.putExtra("lastName", lname)
                        intent.putExtra("secondName", sname)
                        intent.putExtra("phone", phone)
                        startActivity(intent)
                    }

                }
            }

        })
    }

    override fun onChoiseAdressDialog(
        city_name: String,
        street_name: String,
        house_name: String,
        city_id: String,
        street_id: String,
        house_id: String,
        type_apartment: String
    ) {
        // Only house_id is kept; the names, the other ids and type_apartment are not stored here.
        id_house = house_id
        //проверяем необходимость активации кнопки
        check_button()
    }

    fun ok_skip(view: View){
        ok_registration_adddress_skip()
    }

    fun ok_next(view: View){
        // The apartment and apartment type are read from the fragment at click time, and the
        // account comes from the text field.
        ok_registration_adddress(id_house, adressFragment.apartment, binding.registrEtLsnumber.text.toString(), adressFragment.apartment_type)
    }
}
