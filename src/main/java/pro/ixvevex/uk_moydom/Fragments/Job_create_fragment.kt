/*
 * Shows a form for creating a request and sends it to the server. onCreateView inflates the
 * binding, puts the file-attachment child fragment into its container, wires the listeners, then
 * calls load_info. load_info fetches the author profile, the current address and the location
 * scheme, and fills the form with them. Three bottom-sheet dialogs return the chosen author,
 * address and convenient time through the listener callbacks, which update the fields that send
 * reads later. Network callbacks check is_cancel and _binding before touching views, because the
 * view may already be gone.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import java.io.IOException
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_address
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_author
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_comfort_time
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.My_Adress
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.JobCreateFragmentBinding

/**
 * Implements the three dialog listener interfaces so each bottom sheet, registered with
 * setTargetFragment, can hand its result back to this fragment.
 */
class Job_create_fragment : Fragment(), Bottom_sheet_author.SaveAuthorDialogListener,
    Bottom_sheet_address.SaveAdressDialogListener, Bottom_sheet_comfort_time.SaveComfortTimeDialogListener {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so asynchronous code checks _binding or is_cancel first.
     */
    private var _binding: JobCreateFragmentBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView and written again by the author dialog callback.
     */
    lateinit var textview_author_name: TextView

    /**
     * Text of the "get_location_scheme" JSON array. It stays empty until load_info succeeds, and
     * the address button opens its dialog only when this text is non-empty.
     */
    var locationString: String = ""
    /**
     * Decoded from "my_address" in load_info. The address dialog callback then overwrites city,
     * street and house with ids, and send reads house and apartment from it.
     */
    lateinit var MyAdress: My_Adress

    /**
     * Filled from the profile in load_info and passed to the author dialog as its preselection.
     * The author callback updates the three name parts but not phone.
     */
    var lastname = ""
    var firstname = ""
    var secondname = ""
    var phone = ""
    /**
     * Set to true only by the convenient-time callback and cleared when "any time" is chosen. send
     * passes comfortdate only while this is true, otherwise an empty string.
     */
    var flag_comfort = false  //флаг - удобное время подтверждено
    /**
     * Holds the machine value from the time dialog, not the text shown on the radio button.
     */
    var comfortdate = ""

    /**
     * Read from the arguments and passed as the last field of the create request.
     */
    var id_executor = ""
    /**
     * Stays 0 until a send response supplies "create_treatment". The result button opens the
     * detail screen only for values above 0.
     */
    var id_job = 0 // id обращения чтоб передать ссылку на него в открываемый фрагмент

    /**
     * Set in onDestroyView and reset in onCreateView. Every network callback returns early while
     * it is true.
     */
    var is_cancel = false
    /**
     * Child fragment whose dataList is sent with the request as the attachments.
     */
    lateinit var addfileFragment: Add_file_container_fragment


    /**
     * The flag is raised before the binding is cleared, so a pending callback sees is_cancel and
     * stops instead of reading a null binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Обязательно страхуемся, когда фрагмент закрывается / убирается
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = JobCreateFragmentBinding.inflate(inflater, container, false)
        // Reset so that a view recreated from the back stack accepts responses again.
        is_cancel = false


        // newInstance always puts this key, so the value is the passed executor id or an empty
        // string.
        arguments?.let {
            id_executor = arguments?.getString("id_executor").toString()
        }

        textview_author_name = binding.jobCreateTextviewAuthorName

        //******************************************** КОНТЕЙНЕР ПРИЛОЖЕННЫХ ФАЙЛОВ ***********************

        //фрагмент отображения приложенных файлов с произвольным количеством отображаемых файлов
        addfileFragment = Add_file_container_fragment()
        //добавлем фрагмент в контейнер
        val fragmentManager = childFragmentManager
        // The child fragment manager ties the attachment fragment's lifecycle to this fragment's.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.job_create_frame_files_container, addfileFragment)
        fragmentTransaction.commit()

        //******************************************** ОСТАЛЬНОЕ ***********************************************

        //подключение обработчика изменения текста
        binding.jobCreateEdittextJobContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // A non-empty text turns the hint into the label and enables sending. Deleting the
            // last character disables the button again but leaves the label, which the focus
            // listener restores.
            override fun afterTextChanged(s: Editable) {

                if (s.length > 0) {
                    binding.jobCreateTilJobContent.hint = resources.getString(R.string.job_hint_label)
                    binding.jobCreateButtonSend.isEnabled = true
                } else {
                    binding.jobCreateButtonSend.isEnabled = false
                }

            }
        })

        //слушатель изменения фокуса - меняет лейбл на тот что в hint при получении фокуса
        binding.jobCreateEdittextJobContent.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                // On focus the label text is always shown. On focus loss the placeholder hint
                // returns only if the field is empty.
                binding.jobCreateTilJobContent.hint = resources.getString(R.string.job_hint_label)
            else {
                //пустое поле - меняем
                if (binding.jobCreateEdittextJobContent.text.toString().length == 0)
                    binding.jobCreateTilJobContent.hint = resources.getString(R.string.job_hint)

            }
        }

        //оработчик нажатий на кнопки фрагмента и строки меню
        binding.ivBack.setOnClickListener {
            //выходим назад
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // Replaces the host container with the jobs list without a back stack entry, so Back does
        // not return to this form.
        binding.resultButtonClose.setOnClickListener {

            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.replace(
                    R.id.master_fragment,
                    Master_jobs_fragment.newInstance()
            )
            transaction.commit()

        }

        //кнопка перехода в созданную заявку
        binding.resultButton.setOnClickListener {
            //переход в созданную заявку по ее id
            if (id_job > 0) {
                //уход на накладной фрагмент с передачей параметра id_job
                val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                // Adds the detail screen over this one instead of replacing it, with a named back
                // stack entry. Back therefore returns here with the result panel still shown.
                transaction.add(
                        R.id.master_fragment,
                        Job_my_detail_fragment.newInstance(id_job.toString())
                )
                transaction.addToBackStack(this.resources.getString(R.string.from_create))
                transaction.commit()
            } else {
                // Reached when the send response lacked "create_treatment", because id_job then
                // stayed 0.
                AdvClass().mess(
                        "Ошибка получения идентификатора обращения",
                        requireContext()
                )
            }

        }

        //*************************************************************************************************************

        //кнопка автора обращения
        binding.jobCreateCardviewAuthor.setOnClickListener {

            // создаем BottomSheetDialogFragment
            val bottomSheetDialogFragment = Bottom_sheet_author.newInstance(
                    firstname,
                    lastname,
                    secondname,
                    phone
            )

            // Request code 300 goes with the target registration, and the result arrives in
            // onFinishDialog(first_name, last_name, second_name, phone).
            bottomSheetDialogFragment.setTargetFragment(this, 300)

            // отображаем его
            bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "TAG")


        }

        //кнопка адреса обращения
        binding.jobCreateCardviewAdress.setOnClickListener {

            // A non-empty scheme means load_info has succeeded. The dialog then gets the current
            // ids from MyAdress plus the scheme string.
            if (locationString.length > 0) {

                // создаем BottomSheetDialogFragment
                val bottomSheetDialogFragment =
                        Bottom_sheet_address.newInstance(
                                MyAdress.city,
                                MyAdress.street,
                                MyAdress.house,
                                MyAdress.apartment,
                                locationString
                        )

                // The address result comes back through onFinishAdressDialog.
                bottomSheetDialogFragment.setTargetFragment(this, 301)

                // отображаем его
                bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "TAG")

            } else {
                AdvClass().mess(
                        "Ошибка загрузки списка адресов, попробуйте позже",
                        requireContext()
                )
            }
        }

        binding.jobCreateRadiogroupComfortTime.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radio_button_any_time -> {
                    // Only the flag is cleared. comfortdate keeps its old value, which send
                    // ignores while the flag is false.
                    flag_comfort = false
                }
                R.id.radio_button_current_time -> {
                    //*вызываем диалог
                    //1)==получаем массив
                    val labels = resources.getStringArray(R.array.times)

                    //2)==передаем массив и по его значениям предварительно выбранные значения спиннеров
                    val bottomSheetDialogFragment =
                            Bottom_sheet_comfort_time.newInstance(
                                    1,
                                    1,
                                    labels
                            )

                    bottomSheetDialogFragment.setTargetFragment(this, 300)

                    // отображаем его
                    bottomSheetDialogFragment.show(requireActivity().supportFragmentManager, "TAG")

                }
            }
        }

        binding.jobCreateButtonSend.setOnClickListener {

            // For example, with flag_comfort false the request carries an empty comfort date even
            // after a time was picked earlier.
            val date_str: String = if (flag_comfort) comfortdate
            else
                ""

            // The name and phone are taken from the text views, while house and apartment come
            // from MyAdress. parent_id is always empty from this form.
            send(binding.jobCreateTextviewAuthorName.text.toString(), MyAdress.house, MyAdress.apartment,
                    binding.jobCreateTextviewAuthorPhone.text.toString(), binding.jobCreateEdittextJobContent.text.toString(),
                    date_str, "", id_executor)


        }

        load_info()

        return binding.root
    }

    /**
     * Turns the send button into a progress state, builds the request from the arguments and a
     * snapshot of the attachments, and enqueues it. OkHttp runs the callback on a background
     * thread. On success it stores id_job and shows the result panel.
     */
    fun send(
            fio: String, id_house: String, apartment_number: String,
            phone: String, content: String, comfort_date: String, parent_id: String, id_exec: String
    ) {
        // true starts the progress state. The callbacks call the same function without the flag to
        // stop it.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.jobCreateButtonSend, true)

        val client = WebHttpClient.getInstance(requireContext())

        // обработка ответа сервера на создание обращения
        class CallGetWeb : Callback {


            override fun onFailure(call: Call, e: IOException) {
                // After onDestroyView the failure is dropped and no message is shown.
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.jobCreateButtonSend)
                    AdvClass().responseOnFailureMess(requireActivity())
                }


            }

            override fun onResponse(call: Call, response: Response) {

                if (is_cancel) return

                if (!response.isSuccessful) {
                    //server responded with non 200 code
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.jobCreateButtonSend)
                    AdvClass().responseNoSuccessfulMess(requireActivity())

                } else {
                    // The UI work is posted to the main thread. _binding is checked again because
                    // the view can be destroyed between posting and running.
                    requireActivity().runOnUiThread(Runnable {
                        if (_binding == null) return@Runnable
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.jobCreateButtonSend)
                        val json =
                                JSONObject(response.body?.string().toString())
                        // The creation result is applied only when checkErrorMess returns false.
                        if (!AdvClass().checkErrorMess(
                                        json,
                                        requireContext()
                                )
                        ) {
                            //*всё норм, можно продолжить разбор
                            //**получим номер ранее созданного обращения
                            id_job = json.optInt("create_treatment", 0)
                            //расшарим экран информационный скрываем форму
                            AdvClass().showResult(binding.constraintResult, requireActivity()) //показываем результат
                        }
                        //**проверка результата на warnings, если есть выводим ворнинг на экран
                        AdvClass().warningCheck(json, requireContext())

                    }
                    )
                }
            }
        }

        //отправка обращения на сервер
        client.newCall(
                WebService(requireContext()).create_job(
                        fio,
                        id_house,
                        apartment_number, phone, content,
                        comfort_date, parent_id, id_exec,
                        addfileFragment.dataList.toList()
                )
        ).enqueue(CallGetWeb())
    }

    //обработка возврата из диалога с авторами
    override fun onFinishDialog(
            first_name: String,
            last_name: String,
            second_name: String,
            phone: String
    ) {
        // Shown in the same first, second, last order that load_info uses. The phone is displayed
        // but the phone field keeps the profile value.
        textview_author_name.text = "$first_name $second_name $last_name"
        binding.jobCreateTextviewAuthorPhone.text = phone
        //**сохраняем выбранное для отправки на сервер
        firstname = first_name
        lastname = last_name
        secondname = second_name
    }

    /**
     * The names are used only for the displayed text, while MyAdress receives the ids that send
     * and the next address dialog use.
     */
    override fun onFinishAdressDialog(
            city_name: String,
            street_name: String,
            house_name: String,
            city_id: String,
            street_id: String,
            house_id: String,
            apartment: String,
            group_name: String,
            group_id: String
    ) {

        // For example, city "A", street "B", house "5" and apartment "12" give "A B 5,кв 12".
        binding.jobCreateTextviewAuthorAdress.text =
                "$city_name $street_name $house_name" + ",кв $apartment"

        //**сохраняем выбранное для отправки на сервер
        MyAdress.city = city_id
        MyAdress.street = street_id
        MyAdress.house = house_id
        // Kept equal to the displayed text, matching how load_info shows MyAdress.label.
        MyAdress.label = "$city_name $street_name $house_name" + ",кв $apartment"
        MyAdress.apartment = apartment

    }


    override fun onFinishDialog(date_string: String, date: String) {
        // date_string replaces the radio button text, and date is what gets sent.
        binding.radioButtonCurrentTime.text = date_string
        comfortdate = date
        flag_comfort = true
    }

    //запускает загрузку информации с сайта
    fun load_info() {
        // setup views

        binding.preloaderConstraint.visibility = View.VISIBLE

        // Shows the preloader and requests the initial screen data. On success it fills the
        // author, photo, address and location scheme, then hides the preloader. On an error
        // response the preloader stays visible.
        val client = WebHttpClient.getInstance(requireContext())

        // обработка ответа сервера с данными для экрана
        class CallGetWeb : Callback {

            override fun onFailure(call: Call, e: IOException) {
                // The fragment may already be detached, so a null activity ends the handler.
                // is_cancel is passed on for the helper to take into account.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {

                if (is_cancel) return

                if (!response.isSuccessful) {
                    //server responded with non 200 code
                    AdvClass().responseNoSuccessfulFragment(requireActivity(), requireActivity().supportFragmentManager)
                } else {
                    requireActivity().runOnUiThread(Runnable {
                        // The view may have been destroyed after the runnable was posted.
                        if (_binding == null) return@Runnable

                        val json = JSONObject(response.body?.string().toString())

                        if (!AdvClass().checkErrorFragment(
                                        json,
                                        requireContext(),
                                        requireActivity().supportFragmentManager
                                )
                        ) {

                            //**получаем значение моего профиля и упихиваем его сразу в контрол
                            val jsonObj_child: JSONObject? = json.optJSONObject("my_profile")
                            // The null default lets photo_url be null when the key is missing,
                            // which skips the image load below.
                            val photo_url: String? = jsonObj_child?.optString("photo", null)
                            // The elvis fallbacks cover a missing "my_profile" object, giving
                            // empty strings.
                            firstname = jsonObj_child?.optString("first_name", "") ?: ""
                            lastname = jsonObj_child?.optString("last_name", "") ?: ""
                            secondname = jsonObj_child?.optString("second_name", "") ?: ""
                            phone = jsonObj_child?.optString("phone", "") ?: ""


                            binding.jobCreateTextviewAuthorName.setText("$firstname $secondname $lastname")
                            binding.jobCreateTextviewAuthorPhone.setText(phone)
                            //Если фото есть и оно прошло проверку валидации - загружаем его
                            if (photo_url != null && Functions_valid().isValidUrl(photo_url)) {
                                // The placeholder shows until Picasso finishes loading. When the
                                // URL is null or fails validation, the image view is left
                                // unchanged.
                                Picasso.get().load(photo_url).placeholder(R.drawable.image_no_photo)
                                        .into(binding.jobCreateImagevieAuthor)
                            }
                            //*****************************************************************

                            //получаем json для адреса и от него получаем кучу данных

                            locationString = json.optJSONArray("get_location_scheme")?.toString() ?: ""
                            //decode
                            val my_adress_select_json_str: JSONObject? = json.optJSONObject("my_address")
                            // Decoded with the shared Json configuration that
                            // get_Json_with_for_decode returns.
                            MyAdress = AdvClass().get_Json_with_for_decode().decodeFromString<My_Adress>(my_adress_select_json_str.toString())

                            // An empty house id means no address is set, so the address text view
                            // is left unchanged.
                            if (MyAdress.house != "") {
                                binding.jobCreateTextviewAuthorAdress.setText(MyAdress.label)
                            }
                            //*****************************************************************

                            binding.preloaderConstraint.visibility = View.INVISIBLE


                        }
                    })
                }
            }
        }

        //инциализация экрана - 1 захват всех данных
        client.newCall(
                WebService(requireContext()).job_create_init()
        ).enqueue(CallGetWeb())

    }


    companion object {
        /**
         * id_executor defaults to an empty string and is always stored in the arguments, which
         * onCreateView reads back.
         */
        fun newInstance(id_executor: String = "") =
                Job_create_fragment().apply {
                    //пихаем в возвращаемый экземпляр созданного фрагмента аргументы
                    //т.е. создаем bundle- комплект, связку
                    // и в него пихаем аргументы с ключами
                    arguments = Bundle().apply {
                        putString("id_executor", id_executor)
                    }
                }
    }
}
