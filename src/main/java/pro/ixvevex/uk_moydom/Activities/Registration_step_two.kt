package pro.ixvevex.uk_moydom.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.RegistrationStepTwoBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import java.io.IOException

class Registration_step_two : AppCompatActivity() {
    var firstName: String = ""
    var lastName: String = ""
    var secondName: String = ""
    var phone: String = ""
    private lateinit var binding: RegistrationStepTwoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStepTwoBinding.inflate(layoutInflater)
        val view = binding.getRoot()
        setContentView(view)
        //firstName, lastName, secondName, phone
        if (intent.getExtras() != null) {
            // getString with a default never returns null for a present bundle, and toString
            // guards the safe-call chain. A missing key therefore becomes an empty string, not the
            // text "null".
            firstName = intent.getExtras()?.getString("firstName", "").toString()
            lastName = intent.getExtras()?.getString("lastName", "").toString()
            secondName = intent.getExtras()?.getString("secondName", "").toString()
            phone = intent.getExtras()?.getString("phone", "").toString()
        }
        binding.registrEtName.setText(firstName)
        binding.registrEtLastname.setText(lastName)
        binding.registrEtThirdname.setText(secondName)
        binding.registrEtPhone.setText(phone)
        //если lastName и name не пустые, то снимаем класс disable с кнопки
        binding.registrTvBtnNext.isEnabled = check_button_enables(
            binding.registrEtLastname.getText().toString(),
            binding.registrEtName.getText().toString(),
            binding.registrEtPhone.getText().toString()
        )
        //Правила пользования нужно сделать ссылкой
        binding.registrTextviewPublicOffer.setMovementMethod(LinkMovementMethod.getInstance())
        //Установка алгоритма маски ввода для номера телефона
        val slots: Array<Slot> = PhoneNumberUnderscoreSlotsParser().parseSlots(
            resources.getString(R.string.phone_mask)
        )
        //создание объекта маски с автоматически удаляемыми слотами
        val formatWatcher: FormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
        //устанавливаем маску на EditText
        formatWatcher.installOn(binding.registrEtPhone)
        //Подключаем удаление класса disable делаем кнопка Next кликабельной
//при условии что в полях: lastname, name, phone что-то есть
        binding.registrEtPhone.addTextChangedListener(object : TextWatcher {
            // This watcher is added after the mask watcher is installed, so afterTextChanged sees
            // the text after the mask has formatted it. That formatted text is what the
            // 16-character check measures.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                //если lastName и name не пустые, то снимаем класс disable с кнопки
                binding.registrTvBtnNext.isEnabled = check_button_enables(
                    binding.registrEtLastname.getText().toString(),
                    binding.registrEtName.getText().toString(),
                    s.toString()
                )
            }
        })
        //если lastName и name не пустые, то снимаем класс disable с кнопки
        binding.registrEtLastname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                //если lastName и name не пустые, то снимаем класс disable с кнопки
                binding.registrTvBtnNext.isEnabled = check_button_enables(
                    s.toString(),
                    binding.registrEtName.getText().toString(),
                    binding.registrEtPhone.getText().toString()
                )
            }
        })
        //если lastName и name не пустые, то снимаем класс disable с кнопки
        binding.registrEtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                //если lastName и name не пустые, то снимаем класс disable с кнопки
                binding.registrTvBtnNext.isEnabled = check_button_enables(
                    binding.registrEtLastname.getText().toString(),
                    s.toString(),
                    binding.registrEtPhone.getText().toString()
                )
            }
        })
    }

    //Возврат назад
    fun ok_back(view: View) {
        // Going back goes through the server rollback, not through finish(). The previous screen
        // is only started after the server confirms and returns its data.
        ok_registration_rollback()
    }

    //проверка введенных данных
    fun check_button_enables(fam: String, name: String, phone: String): Boolean {
        var enabled = false
        // The phone must be exactly 16 characters because the mask inserts its own separators, so
        // the length counts the formatted text, not the digits. The mask string from
        // R.string.phone_mask decides this number; if the mask changes, this constant must change
        // with it.
        enabled = fam.length > 0 && name.length > 0 && phone.length == 16
        return enabled
    }

    //переход на следующий экран
    fun ok_next(view: View) {
        //получатель имени
        val name = binding.registrEtName.getText().toString()
        //получатель фамилии
        val fam = binding.registrEtLastname.getText().toString()
        //получатель отчества
        val otch = binding.registrEtThirdname.getText().toString()
        //получатель номера телефона
        val phone = binding.registrEtPhone.getText().toString()
        //выполнить регистрацию введеных данных
        ok_registration_personal(name, fam, otch, phone)
    }

    //регистрация введеных данных
    fun ok_registration_personal(
        first_name: String,
        last_name: String,
        second_name: String,
        phone: String
    ) {
        //настройка показателя прогресса
        binding.registrTvBtnNext.showProgress {
            // resources.getColor without a theme is deprecated on newer APIs, but it still returns
            // the plain colour value.
            progressColor = resources.getColor(R.color.deep_ocean)
        }
        //запуск веб-сервиса регистрации персональных данных
        WebHttpClient.getInstance(this).newCall(
            WebService(this).registaration_personal(first_name, last_name, second_name, phone)
        )
            .enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {

                    //Скрытие показателя прогресса
                    runOnUiThread {
                        // Progress is hidden on the UI thread because OkHttp calls onFailure on a
                        // background thread. The button text is restored from
                        // R.string.button_check_phone, not from whatever it showed before.
                        binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_check_phone))
                    }
                    //вызов сообщения об отсутствии ответа на Web запрос
                    AdvClass().responseOnFailureMess(this@Registration_step_two)
                }

                // Both branches touch views only inside runOnUiThread. The AdvClass message calls
                // receive the activity and run on the OkHttp thread.
                override fun onResponse(call: Call, response: Response) {
                    //проверка доступности ответа веб-сервиса
                    if (!response.isSuccessful) {
                        //Скрытие показателя прогресса
                        runOnUiThread {
                            binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_check_phone))
                        }
                        //вызов сообщения об отсутствии ответа на Web запрос
                        AdvClass().responseNoSuccessfulMess(this@Registration_step_two)
                    } else {
                        //обработка ответа в UI-потоке
                        runOnUiThread {
                            //Скрытие показателя прогресса
                            binding.registrTvBtnNext.hideProgress(resources.getString(R.string.button_check_phone))
                            //json принятые данные из json
                            val data = response.body?.string()
                            // The body is read inside the UI-thread block, so the network read
                            // runs on the main thread. A null body is passed straight to
                            // JSONObject, which throws rather than yielding an empty object.
                            val json = JSONObject(data)
                            //вызов сообщения об ошибке при ошибке регистрации
                            if (!AdvClass().checkErrorMess(json, this@Registration_step_two)) {
                                //переход на экран Step sms code confirm
                                val intent = Intent(
                                    applicationContext,
                                    Registration_step_sms_code_confirm::class.java
                                )
                                // This uses the phone parameter of ok_registration_personal, which
                                // is the masked text from the field. The next screen therefore
                                // receives the formatted phone, separators included.
                                intent.putExtra("phone", phone)
                                startActivity(intent)
                            }
                        }
                    }//end request
                }
            })
    }

    //запрос на возврат назад и отправка данных на предыдущий экран
    fun ok_registration_rollback() {
        //включение прогресс бара
        binding.preloaderConstraint.visibility = View.VISIBLE
        //запуск веб-сервиса отката регистрации
        WebHttpClient.getInstance(this).newCall(
            WebService(this).registaration_rollback("personal")
        ).enqueue(object : Callback {
            // A failed rollback leaves the user on this screen, and the entered fields are kept.
            override fun onFailure(call: Call, e: IOException) {

                //выключение прогресс бара
                runOnUiThread {
                    // The preloader is made INVISIBLE rather than GONE, so it keeps its layout
                    // space.
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                }
                //вызов сообщения об отсутствии ответа на Web запрос
                AdvClass().responseOnFailureMess(this@Registration_step_two)
            }

            override fun onResponse(call: Call, response: Response) {
                //выключение прогресс бара
                runOnUiThread {
                    // The preloader is hidden before the success check, so it disappears even when
                    // the response is an error.
                    binding.preloaderConstraint.visibility = View.INVISIBLE
                }
                //проверка доступности ответа веб-сервиса
                if (!response.isSuccessful) {
                    //вызов сообщения об отсутствии ответа на Web запрос
                    AdvClass().responseNoSuccessfulMess(this@Registration_step_two)
                } else {
                    //обработка ответа в UI-потоке
                    runOnUiThread {
                        //полученные данные из json запроса
                        val data = response.body?.string()
                        // As in the registration callback, the body is read on the main thread,
                        // and a null body makes JSONObject throw.
                        val json = JSONObject(data)

                        //при ошибке регистрации вызов сообщения об ошибке
                        if (!AdvClass().checkErrorMess(json, this@Registration_step_two)) {
                            //переход на экран Step one
                            val intent =
                                Intent(applicationContext, Registration_step_one::class.java)
                            //get_registration_data
                            val jsonRegistrationData = json.optJSONObject("get_registration_data")
                            // optJSONObject returns null when the key is missing or is not an
                            // object. This call then throws, so the response must carry both
                            // get_registration_data and password_data whenever checkErrorMess
                            // reports no error.
                            val email = jsonRegistrationData.optString("email", "")
                            //password_data
                            val jsonPasswordData = json.optJSONObject("password_data")
                            // A missing regexp or hint becomes an empty string, and the previous
                            // screen receives it unchanged.
                            val password_regexp = jsonPasswordData.optString("regexp", "")
                            val password_hint = jsonPasswordData.optString("hint", "")
                            //запись полученных значений
                            intent.putExtra("email", email)
                            intent.putExtra("password_regexp", password_regexp)
                            intent.putExtra("password_hint", password_hint)
                            //переход на заданный экран
                            startActivity(intent)
                        }
                    }
                }//end request
            }
        })
    }
}
