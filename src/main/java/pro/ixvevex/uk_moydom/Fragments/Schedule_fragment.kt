/*
 * Lets the user book an appointment with the person whose id arrives in the "id" argument.
 * onCreateView wires the listeners and calls update, which loads the user's profile, address and
 * the list of dates with free time slots from the server. The date picker offers only those dates,
 * onDateSet fills the time spinner for the chosen day, and the spinner listener stores the slot
 * bounds. The send button is enabled only when the note text, a date and a time are all set, and
 * send posts the booking and shows a result panel. Network callbacks check is_cancel, which
 * onDestroyView sets, so late responses do not touch a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.tiper.MaterialSpinner
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.BottomSheet.Master_contacts_fragment
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Appointment_available
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.My_Adress
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ScheduleFragmentBinding

/**
 * Implements OnDateSetListener so the fragment itself receives the picker's result in onDateSet.
 */
class Schedule_fragment : Fragment(), DatePickerDialog.OnDateSetListener {

    //используем binding
    private var _binding: ScheduleFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why the asynchronous
     * callbacks check is_cancel before touching views.
     */
    private val binding get() = _binding!!

    /**
     * Set to true in onDestroyView and back to false in onCreateView, so a recreated view accepts
     * responses again.
     */
    var is_cancel = false  //отслеживание отмены запроса (если экран переключен)

    var id_schedule_user: String? = null //пользователь, к которому пользователь пытается записаться

    lateinit var MyAdress: My_Adress //адрес зарегистрированного пользователя
    /**
     * Each entry pairs a date string in dd.MM.yyyy form with its from/to slots; the picker,
     * onDateSet and the spinner listener all index into this array.
     */
    lateinit  var Available_time: Array<Appointment_available> //массив дат с временем доступности времени записи

    var flag_data = false //флаг выбора даты
    var flag_time = false //флаг выбора времени
    var date_number = -1 //порядковый номер выбранной даты в массиве доступных дат - сюда спинер подсовывает нужное время
    var time_from = ""  //начало выбранного временного интервала
    var time_to=""
    /**
     * Millisecond value of the picked day at local midnight, used only to format the date in the
     * success message of send.
     */
    var date_select_long:Long = 0

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is raised before the binding is cleared, so a callback that checks it stops
        // before dereferencing the null binding.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {

        //используем binding
        _binding = ScheduleFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // получаем аргументы
        if(arguments != null) {
            // newInstance stores the id under this same "id" key.
            id_schedule_user = arguments?.getString("id")
        }
        else{
            //что-то пошло не так - нет идентификатора - выдаем окно с сообщением
            AdvClass().messOkFragment("Не задан идентификатор пользователя",requireContext(),requireActivity().supportFragmentManager)
        }

        //исодный текст заметки
        binding.scheduleEdittextTheme.addTextChangedListener(object : TextWatcher {
            // Runs after every edit: the hint becomes the label once there is text, and the send
            // button is re-evaluated with the current date and time flags.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.scheduleTilTheme.hint=resources.getString(R.string.schedule_hint_label)
                }
                binding.scheduleButtonSend.isEnabled = check_Button_send_active(s.toString(),flag_data,flag_time)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.scheduleEdittextTheme.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                 binding.scheduleTilTheme.hint=resources.getString(R.string.schedule_hint_label)
            }
            else {
                // The placeholder hint comes back only when the field is left empty, so typed text
                // keeps the label hint.
                if (binding.scheduleEdittextTheme.text.toString().isEmpty()) binding.scheduleTilTheme.hint=resources.getString(R.string.schedule_hint)
            }
        }

        // The date field opens the picker on gaining focus; onDateSet clears focus afterwards so
        // the next tap opens it again.
        binding.scheduleEtDate.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if(Available_time.isNotEmpty()) {
                    val now: Calendar = Calendar.getInstance()
                    // Initial selection is today; the selectable days set below limit what can
                    // actually be picked.
                    val datePickerDialog = DatePickerDialog.newInstance(
                        this@Schedule_fragment,
                        now[Calendar.YEAR], // Initial year selection
                        now[Calendar.MONTH], // Initial month selection
                        now[Calendar.DAY_OF_MONTH] // Inital day selection
                    )
                    // Each available date string is parsed to a Calendar at local midnight, the
                    // same form onDateSet compares against.
                    val sdf_local = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    var dataArray: MutableList<Calendar> = mutableListOf()
                    for (i in Available_time.indices) {
                        val ft = Available_time[i].date
                        val cl: Calendar = Calendar.getInstance()
                        cl.time = sdf_local.parse(ft)
                        dataArray.add(cl)
                    }
                    // Only these days on the list can be selected
                    val arr = dataArray.toTypedArray()
                    datePickerDialog.setSelectableDays(arr)
                    datePickerDialog.show(
                        requireFragmentManager(),
                        "Datepickerdialog"
                    ) // show the dialog to the user
                }
                else{
                    AdvClass().mess("Отсутствуют доступные дни для записи",requireContext())
                }
            }
        }

        // First access here creates the lazy listener.
        binding.scheduleSpinnerTime.onItemSelectedListener = listenerTime

        //возврат на предыдущий экран из заголовка
        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        // вернуться к нижней панели
        binding.resultButtonClose.setOnClickListener {
            // This button and resultButton do the same thing, replacing the master_fragment
            // container with a new contacts fragment.
            val transaction =activity?.supportFragmentManager?.beginTransaction()!!
            transaction.replace(R.id.master_fragment, Master_contacts_fragment.newInstance())
            transaction.commit()
        }

        // закрыть окно результата
        binding.resultButton.setOnClickListener {
            val transaction =activity?.supportFragmentManager?.beginTransaction()!!
            transaction.replace(R.id.master_fragment, Master_contacts_fragment.newInstance())
            transaction.commit()
        }

        //отправка записи на приём
        binding.scheduleButtonSend.setOnClickListener {
            // time_from and time_to come from the spinner listener, and the date is the text
            // onDateSet put into the date field.
            send(id_schedule_user!!,binding.scheduleTextviewAuthorName.text.toString(),binding.scheduleTextviewAuthorPhone.text.toString(), MyAdress.house,MyAdress.apartment,binding.scheduleEtDate.text.toString(),time_from,time_to,binding.scheduleEdittextTheme.text.toString())
        }

        // Called on every onCreateView, so the data is reloaded whenever the view is recreated.
        update() //летим на сервер за загрузкой данных
        return binding.root
    }

    private val listenerTime by lazy {
        object: MaterialSpinner.OnItemSelectedListener{
            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                flag_time = true
                // date_number stays -1 until onDateSet matches a date, so a selection before that
                // sets only the flag. Example: date_number 2 and position 1 read the bounds from
                // Available_time[2].time[1].
                if(date_number>=0) {
                    time_from = Available_time[date_number].time[position].from
                    time_to = Available_time[date_number].time[position].to
                }
                binding.scheduleButtonSend.isEnabled=check_Button_send_active(binding.scheduleEdittextTheme.text.toString(),flag_data,flag_time)

            }

            override fun onNothingSelected(parent: MaterialSpinner) {
            }

        }
    }

    //проверка активности кнопки быстрого сообщения
    fun check_Button_send_active(mess:String, data_flag: Boolean, time_flag:Boolean): Boolean {
            // True only when all three conditions hold; an empty note alone keeps the button
            // disabled.
            if (mess.isNotEmpty() && data_flag &&  time_flag) {
                return true
            }
            return false
    }

    //update - запрос к серверу на получение содержимого
    fun update() {

        // включаем прелоадер
        binding.preloaderConstraint.visibility = View.VISIBLE

        //формируем запрос
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).schedule_init(id_schedule_user!!)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // If the fragment is already detached, nothing is shown; otherwise the helper gets
                // is_cancel to decide how to react.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act,act.supportFragmentManager,is_cancel)
            }
            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if (!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulFragment(requireActivity(),activity!!.supportFragmentManager)
                    } else {
                        // OkHttp runs callbacks on a background thread, so views are updated on
                        // the UI thread, and is_cancel is checked again because the view may be
                        // destroyed between posting and running.
                        requireActivity().runOnUiThread {
                            if (is_cancel) return@runOnUiThread

                            // The body is read once here; a null body becomes the text "null"
                            // through toString, not an empty string.
                            val strJSON = response.body?.string().toString()
                            val myJSON = JSONObject(strJSON) //JSONObject :объект JSON

                            //  если  на стороне сервера вернулась ошибка error_mess
                            if(!AdvClass().checkErrorFragment(myJSON,requireContext(),activity!!.supportFragmentManager)) // error_mess на стороне сервера
                            {
                                //Данные о пользователе
                                val my_profile = myJSON.optJSONObject("my_profile")

                                // Missing profile or missing fields fall back to empty strings.
                                val name = my_profile?.optString("name", "") ?: ""
                                val phone = my_profile?.optString("phone", "") ?: ""
                                val photo:String? = my_profile?.optString("photo", null)

                                binding.scheduleTextviewAuthorName.text =name
                                binding.scheduleTextviewAuthorPhone.text =phone
                                // The photo is loaded only when it is present and passes the URL
                                // check; otherwise the image view keeps what the layout sets.
                                if((photo!= null) && Functions_valid().isValidUrl(photo))
                                {
                                    val imview : ImageView = binding.scheduleImagevieAuthor as ImageView
                                    Picasso.get().load(photo) .placeholder(R.drawable.image_no_photo).into(imview)
                                }

                                //Данные об адресе пользователя
                                val my_address = myJSON.optJSONObject("my_address")
                                val json_format = AdvClass().get_Json_with_for_decode()
                                // The address object is decoded into My_Adress with the shared
                                // Json configuration from AdvClass; send later reads its house and
                                // apartment.
                                MyAdress= json_format.decodeFromString(my_address.toString()) //myJSON = первоначальная распаковка Json на входе
                                // An empty house leaves the address text as the layout sets it.
                                if(MyAdress.house ==""){
                                    //не зарегистрирован
                                }
                                else{
                                    // показывать данные об адресе с возможностью изменить
                                    binding.scheduleTextviewAuthorAdress.text =MyAdress.label
                                }

                                //массив дат с доступными временными интревалами на запись
                                val appointment_available_time = myJSON.optJSONArray("appointment_available_time")
                                // Available_time is assigned only when the response carries the
                                // array.
                                if(appointment_available_time != null) {
                                    Available_time = json_format.decodeFromString(appointment_available_time.toString())
                                }
                                //переключить на показ основного экрана - отключаем прогресс
                                binding.preloaderConstraint.visibility= View.INVISIBLE
                             }
                        }
                    }
                }
            }
        })
    }

    /**
     * Button progress starts before the request, and every response path that gets past the
     * is_cancel check stops it again.
     */
    fun send(id_user:String,fio:String,phone:String, house_id: String,apartment:String,date:String,from:String, to:String,theme:String){
        //функция нажатой кнопки отпраки сообщения
        // запускаем прогресс на кнопке
        Functions_for_views().start_stop_button_progress(requireActivity(),binding.scheduleButtonSend, true)
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).schedule_send(id_user,fio,phone,house_id,apartment,date,from,to,theme)).enqueue(object :
            Callback {
            override fun onFailure(call: Call, e: IOException) {
                // With the view destroyed, the failure is dropped without stopping progress or
                // showing a message.
                if (!is_cancel) {
                    // останавливаем прогресс на кнопке
                    Functions_for_views().start_stop_button_progress(requireActivity(),binding.scheduleButtonSend)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }
            override fun onResponse(call: Call, response: Response) {

                if(!is_cancel) {
                    if(!response.isSuccessful) {
                        // останавливаем прогресс на кнопке
                        Functions_for_views().start_stop_button_progress(requireActivity(),binding.scheduleButtonSend)
                        AdvClass().responseNoSuccessfulMess(requireActivity())
                    }
                    else{
                        requireActivity().runOnUiThread {
                            if (is_cancel) return@runOnUiThread
                            // останавливаем прогресс на кнопке
                            Functions_for_views().start_stop_button_progress(requireActivity(),binding.scheduleButtonSend)
                            val strJSON = response.body?.string().toString()
                            val myJSON = JSONObject(strJSON) //JSONObject :объект JSON

                            //  если  на стороне сервера вернулась ошибка error_mess
                            if(!AdvClass().checkErrorMess(myJSON,requireContext())) // error_mess на стороне сервера
                            {
                                // показываем окно - результат
                                val myDateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
                                // The picked day is formatted with the full month name of the
                                // default locale, e.g. the 5th of March becomes "05 March" in an
                                // English locale.
                                val date1 = myDateFormat.format(date_select_long).toString()

                                binding.resultText.text ="Вы записались на приём "+date1+" в "+from+" — информация о приёме направлена на ваш E-mail"
                                AdvClass().showResult(binding.constraintResult,requireActivity())//показать окно результата
                            }
                            // проверяем сообщение от сервера
                            AdvClass().warningCheck(myJSON,requireContext())
                        }
                    }
                }
            }
        })
    }

    companion object{
        /**
         * Factory that puts the id into the arguments under the "id" key read in onCreateView.
         */
        fun newInstance(id:String): Schedule_fragment {
            val schedule_fragment = Schedule_fragment()
            val arguments = Bundle()
            arguments.putString("id",id)
            schedule_fragment.arguments =arguments
            return schedule_fragment
        }
    }

    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {

        // The pattern d.M.yyyy reads both the unpadded picker string and the padded dd.MM.yyyy
        // server dates, giving local midnight in both cases.
        val sdf_local = SimpleDateFormat("d.M.yyyy", Locale.getDefault())
        // monthOfYear is zero-based, so day 5 with monthOfYear 2 becomes the string "5.3." plus
        // the year, meaning 5 March.
        val date: Date = sdf_local.parse("$dayOfMonth.${(monthOfYear+1)}.$year") // all done
        val cl: Calendar = Calendar.getInstance()
        cl.time = date
        date_select_long = cl.timeInMillis
        binding.scheduleEtDate.setText(AdvClass().timestampToString(cl.timeInMillis))

        // The spinner is first reset to an empty adapter with no selection and flag_time false, so
        // a slot from the previously picked date cannot carry over.
        var spinnerArray :MutableList<String> = mutableListOf()
        val spinnerArrayAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, spinnerArray)
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.scheduleSpinnerTime.adapter = spinnerArrayAdapter
        binding.scheduleSpinnerTime.selection=-1
        flag_time = false

        //наполняем спинер с временными окнами
        for (i in Available_time.indices) {
            var ft =Available_time[i].date
            val cld: Calendar = Calendar.getInstance()
            cld.time = sdf_local.parse(ft) // all done
            // Both sides are local midnight, so equal milliseconds mean the same calendar day; the
            // matching index goes into date_number for the spinner listener.
            if(cld.timeInMillis==cl.timeInMillis) {
                date_number=i
                spinnerArray = mutableListOf()
                for(j in Available_time[i].time.indices){
                    // Each spinner row reads "from-to", in the same order as the slots, so the
                    // spinner position maps straight to the time index.
                    spinnerArray.add(Available_time[i].time[j].from+"-"+Available_time[i].time[j].to)
                }
                val spinnerArrayAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, spinnerArray)
                spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.scheduleSpinnerTime.adapter = spinnerArrayAdapter
            }
        }

        //убираем курсор
        if (requireActivity().currentFocus != null) {
            requireActivity().currentFocus!!.clearFocus()
        }
        // Even with the date set, the button stays disabled until a slot is picked, because
        // flag_time was reset above.
        flag_data = true
        binding.scheduleButtonSend.isEnabled=check_Button_send_active(binding.scheduleEdittextTheme.text.toString(),flag_data,flag_time)
    }

}
