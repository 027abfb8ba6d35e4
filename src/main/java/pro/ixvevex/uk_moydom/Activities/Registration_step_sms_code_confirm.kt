package pro.ixvevex.uk_moydom.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.RegistrationStepSmsConfirmBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * SMS code step of registration: shows the phone, takes a 4-digit code, and can ask for a resend
 * or roll back to the previous step.
 */
class Registration_step_sms_code_confirm : AppCompatActivity() {
    private lateinit var binding: RegistrationStepSmsConfirmBinding
    var phone:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegistrationStepSmsConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //полчучаем номер телефона для которого шлем смс
        if (intent.extras!=null) { //если запрос передал данные, получаем их и показываем пользователю
            // Only the "phone" extra is read; it is used just for the title.
            phone = intent.extras!!.getString("phone").toString()
        }else{
            AdvClass().messOkActivity("Не задан номер телефона", this)
        }

        binding.registrPhoneSmsCodeTextviewTitle.text = phone

        //маска
        val slots: Array<Slot> = UnderscoreDigitSlotsParser().parseSlots("____")
        // The mask holds exactly four digit slots, so the field accepts no more than four digits.
        val formatter: FormatWatcher = MaskFormatWatcher(
            MaskImpl.createTerminated(slots).apply {
                placeholder = '-' //символ - как дефолтное значение
                isShowingEmptySlots = true //показывать пустые слоты как placeholders
            }
        )
        formatter.installOn(binding.registrPhoneSmsCodeEtCode) //вешаем маску на edittext
        binding.registrPhoneSmsCodeEtCode.isFocusable = true
        // Setting a character and then clearing it sends both changes through the mask watcher
        // just installed, so the field ends up empty with the mask applied and its empty slots
        // shown as placeholders.
        binding.registrPhoneSmsCodeEtCode.setText("-") //сбрасываем начальное значение
        binding.registrPhoneSmsCodeEtCode.setText("") //сбрасываем начальное значение
        binding.registrPhoneSmsCodeEtCode.setSelection(0) //ставим курсор в начало

        //отслеживаем заполнение формы на странице, что бы после заполнения автоматически показать след шаг формы
        binding.registrPhoneSmsCodeEtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                var sms_code:String = s.toString()
                // Because empty slots are shown, the placeholders count towards the length, so
                // this can already be 4 before every digit is typed.
                if (sms_code.length==4){//смс состоит из 4 цифр фиксированной длинны
                    //проверяем что в строке только цифры
                    if( sms_code.toIntOrNull() != null){
                        // The keyboard is hidden before the request so it does not cover the
                        // progress bar or the result message.
                        AdvClass().hideKeyboard(this@Registration_step_sms_code_confirm)//скрываем клавиаутуру
                        //отправляем код из смс на проверку
                        ok_registration_send_sms_code(sms_code)
                    }
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, cur: Int, after: Int) {   }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {    }
        })

    }

    /**
     * Handler for a view click: going back is done through the server rollback, not by just
     * closing the screen.
     */
    fun ok_back(view: View) {
        ok_registration_rollback()
    }

    /**
     * Called with no argument it hides the progress bar.
     */
    fun start_stop_progress(turn:Boolean = false){
        if (turn){
            binding.registrPhoneSmsCodeProgressbar.visibility = View.VISIBLE
        }else{
            // INVISIBLE keeps the bar's space in the layout, so the screen does not shift when
            // loading ends.
            binding.registrPhoneSmsCodeProgressbar.visibility = View.INVISIBLE
        }
    }


    fun ok_registration_retry_sms (){
        //стартуем анимацию загрузки контента
        start_stop_progress(true)
        //запрашиваем повторную отправку смс
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_retry_sms()).enqueue(object : Callback{
            // OkHttp calls back on its own thread, so view changes are posted with runOnUiThread.
            override fun onFailure(call: Call, e: IOException) {
                //прекращаем анимацию
                runOnUiThread() { start_stop_progress(false) }

                //показываем сообщение об ошибке
                AdvClass().responseOnFailureMess(this@Registration_step_sms_code_confirm)
            }

            override fun onResponse(call: Call, response: Response) {
                //если ответили с ошибкой
                if (!response.isSuccessful){

                    //прекращаем анимацию
                    runOnUiThread() { start_stop_progress(false) }

                    // The message helper is handed the activity.
                    AdvClass().responseNoSuccessfulMess(this@Registration_step_sms_code_confirm)
                } else { //если не пришла ошибка
                    runOnUiThread(){
                        //прекращаем анимацию
                        start_stop_progress(false)

                        // The body string can be read only once per response.
                        val answerStr = response.body?.string() //получаем из ответа строку

                        // The whole answer is parsed as one JSON object.
                        val jsonAnswer = JSONObject(answerStr)

                        //проверяем есть ли в ответе ошибка
                        AdvClass().checkErrorMess(jsonAnswer, this@Registration_step_sms_code_confirm)
                    }
                }
            }

        })
    }


    fun ok_registration_send_sms_code (sms_code: String){
        //стартуем анимацию загрузки контента
        start_stop_progress(true)
        //отправляем код из смс на проверку
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_sms_code(sms_code)).enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                //прекращаем анимацию
                runOnUiThread() { start_stop_progress(false) }

                //показываем сообщение об ошибке
                AdvClass().responseOnFailureMess(this@Registration_step_sms_code_confirm)
            }

            override fun onResponse(call: Call, response: Response) {
                //если ответили с ошибкой
                if (!response.isSuccessful){

                    //прекращаем анимацию
                    runOnUiThread() { start_stop_progress(false) }

                    AdvClass().responseNoSuccessfulMess(this@Registration_step_sms_code_confirm)
                } else { //если не пришла ошибка
                    // Work on the answer and the switch to the next step run on the UI thread.
                    runOnUiThread(){
                        //прекращаем анимацию
                        start_stop_progress(false)

                        val answerStr = response.body?.string() //получаем из ответа строку

                        val jsonAnswer = JSONObject(answerStr)

                        //проверяем есть ли в ответе ошибка
                        if (!AdvClass().checkErrorMess(jsonAnswer, this@Registration_step_sms_code_confirm)){
                            //переключаемся на след этап регистрации

                            //создаем запрос для открытия след окна
                            val openNextWin = Intent(applicationContext, Registration_step_three::class.java)
                            // This activity is not finished, so it stays below the next step in
                            // the back stack.
                            startActivity(openNextWin)


                        }
                    }
                }
            }

        })
    }


    //возвращаем обратно
    fun ok_registration_rollback (){
        //стартуем анимацию загрузки контента
        binding.preloaderConstraint.visibility = View.VISIBLE

        //запрашиваем откат шага регистрации
        WebHttpClient.getInstance(this).newCall(WebService(this).registaration_rollback("phone_verification")).enqueue(object : Callback{
            // Failure here only hides the preloader and shows a message; the step is not rolled
            // back.
            override fun onFailure(call: Call, e: IOException) {
                //скрываем анимацию
                runOnUiThread() { binding.preloaderConstraint.visibility = View.INVISIBLE }

                //показываем сообщение об ошибке
                AdvClass().responseOnFailureMess(this@Registration_step_sms_code_confirm)
            }

            // The preloader is hidden for both successful and failed answers.
            override fun onResponse(call: Call, response: Response) {
                //скрываем анимацию
                runOnUiThread() { binding.preloaderConstraint.visibility = View.INVISIBLE }

                //если ответили с ошибкой
                if (!response.isSuccessful){
                    AdvClass().responseNoSuccessfulMess(this@Registration_step_sms_code_confirm)
                } else { //если не пришла ошибка

                    runOnUiThread(){
                        // The body string can be read only once per response.
                        val answerStr = response.body?.string() //получаем из ответа строку

                        val jsonAnswer = JSONObject(answerStr)

                        //проверяем есть ли в ответе ошибка
                        if (!AdvClass().checkErrorMess(jsonAnswer, this@Registration_step_sms_code_confirm)){

                            //создаем запрос для открытия след окна
                            val preAuthWindow = Intent(applicationContext, Registration_step_two::class.java)

                            //передаем в окно все данные что уже получили, что бы они не были потеряны
                            //вытаскиваем данные регистрации из ответа
                            val getRegistrationData = jsonAnswer.optJSONObject("get_registration_data")

                            //получаем данные в переменные
                            val firstName = getRegistrationData.optString("firstName", "")
                            val lastName = getRegistrationData.optString("lastName", "")
                            val secondName = getRegistrationData.optString("secondName", "")
                            // This phone comes from the server answer and is separate from the
                            // phone field of this activity.
                            val phone = getRegistrationData.optString("phone", "")


                            //кладем в intent eданные для передачи
                            preAuthWindow.putExtra("firstName", firstName)
                            preAuthWindow.putExtra("lastName", lastName)
                            preAuthWindow.putExtra("secondName", secondName)
                            // The same keys are used for the extras, so step two reads them under
                            // these names.
                            preAuthWindow.putExtra("phone", phone)
                            // This activity is not finished after step two opens.
                            startActivity(preAuthWindow)


                        }
                    }

                }
            }
        })
    }


    /**
     * Handler for a view click; the view itself is not used.
     */
    fun ok_retry_sms(view: View) {
        ok_registration_retry_sms()
    }

}
