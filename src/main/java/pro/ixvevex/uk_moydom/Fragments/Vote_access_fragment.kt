/*
 * Collects a premises owner's details for the vote-access request. The Address_container child
 * reports the house and apartment through the two listener methods, and each report starts
 * find_owners. find_owners' answer either fills a cascade of spinners from the registry or leaves
 * the text fields for manual entry. The two Add_file_container_fragment children report passport
 * photos back through onFileAddVoteAccess. Every change ends in check_button, which enables
 * sending only when all required parts are present. The shared state is is_cancel, find_call and
 * the id_house, apartment, owners and file path fields, and all methods need the binding from
 * onCreateView.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import com.tiper.MaterialSpinner

import de.hdodenhof.circleimageview.CircleImageView

import kotlinx.serialization.decodeFromString

import java.io.File
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.ExtClasses.AddressChoiseListener
import pro.ixvevex.uk_moydom.ExtClasses.ApartmentChangeListener
import pro.ixvevex.uk_moydom.ExtClasses.FileAddVoteAccessListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data_add
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.Vote_owners
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.MyVisibleClasses.Address_container
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteAccessFragmentBinding

/**
 * Заявка на доступ к голосованию (проверка собственника): адрес помещения, собственник из реестра
 * (выпадающие списки по ответу mobile_get_owners) или введенный вручную, если в реестре никого
 * нет, телефон и две фотографии паспорта. Отправка запрашивает SMS-код (mobile_confirm_statement) и
 * открывает Vote_access_sms_code_fragment, который и отправляет заявку с кодом и фотографиями.
 */
class Vote_access_fragment : Fragment(), FileAddVoteAccessListener, AddressChoiseListener, ApartmentChangeListener {

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: VoteAccessFragmentBinding? = null
    // Valid only between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Set to true when the view is destroyed. Callbacks and start_stop_owners_progress check it
     * before touching views.
     */
    var is_cancel = false

    /**
     * Created only when vote_access_init returns a non-empty location scheme.
     */
    lateinit var adressFragment: Address_container
    /**
     * Both photo containers are created in onViewCreated. The click listeners that use them can
     * only fire after that.
     */
    lateinit var addfileFragment1: Add_file_container_fragment
    lateinit var addfileFragment2: Add_file_container_fragment

    /**
     * "" until the address container reports a house. Only a change of house starts a new search.
     */
    var id_house = ""
    /**
     * Starts from my_address in update. It is then replaced, trimmed, by each
     * onApartmentChangeDialog.
     */
    var apartment = ""
    // Собственники помещения из реестра; пусто - данные вводятся вручную
    var owners: List<Vote_owners> = listOf()
    /**
     * "" means that passport page has no photo. set_passport fills these, and the close buttons
     * reset them.
     */
    var file1_path = ""
    var file2_path = ""
    /**
     * The phone counts as complete only when its text is exactly as long as the mask string.
     */
    var phone_length = 0
    // Поиск собственников идет на каждое изменение номера помещения, прошлый запрос отменяется
    var find_call: Call? = null

    companion object {
        fun newInstance() = Vote_access_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        // Cancelling marks the pending search as canceled, so its callbacks return early.
        find_call?.cancel()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Takes the send button out of its progress state each time the fragment resumes.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.voteAccessBtnSend)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = VoteAccessFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // The result panel starts hidden, and both of its buttons simply go back.
        binding.constraintResult.visibility = View.INVISIBLE
        binding.resultButton.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        binding.resultButtonClose.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // Пока помещение не найдено в реестре - поля для ручного ввода
        binding.voteAccessConstraintAccessInfo.visibility = View.GONE
        // owners is still empty here, so the manual text fields are shown.
        show_owner_fields()
        start_stop_owners_progress(false)
        // One listener serves all four spinners. It tells them apart by the parent spinner.
        binding.voteAccessSpinnerLastname.setOnItemSelectedListener(listenerOwners)
        binding.voteAccessSpinnerName.setOnItemSelectedListener(listenerOwners)
        binding.voteAccessSpinnerThirdname.setOnItemSelectedListener(listenerOwners)
        binding.voteAccessSpinnerApartArea.setOnItemSelectedListener(listenerOwners)

        Functions_for_views().installPhoneMask(requireContext(), binding.voteAccessEtPhone)
        phone_length = resources.getString(R.string.phone_mask).length

        // Any edit to a manual field or the phone re-evaluates the send button.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                check_button()
            }
        }
        binding.voteAccessEtLastname.addTextChangedListener(watcher)
        binding.voteAccessEtName.addTextChangedListener(watcher)
        binding.voteAccessEtThirdname.addTextChangedListener(watcher)
        binding.voteAccessEtApartArae.addTextChangedListener(watcher)
        binding.voteAccessEtPhone.addTextChangedListener(watcher)

        // Фото паспорта: строка выбора, после выбора - строка с превью, именем файла и крестиком
        binding.voteAccessConstraintPassport1Result.visibility = View.GONE
        binding.voteAccessConstraintPassport2Result.visibility = View.GONE
        // Clears what the container held before, then lets the user pick a new photo for this
        // page.
        binding.voteAccessConstraintPassport1.setOnClickListener {
            addfileFragment1.clear_files()
            addfileFragment1.add_file(binding.voteAccessImageviewPassport1)
        }
        binding.voteAccessConstraintPassport2.setOnClickListener {
            addfileFragment2.clear_files()
            addfileFragment2.add_file(binding.voteAccessImageviewPassport2)
        }
        // Removing a photo resets its path and swaps back to the choice row. It also re-checks the
        // button, which then turns off.
        binding.voteAccessImageviewPassport1Close.setOnClickListener {
            file1_path = ""
            addfileFragment1.clear_files()
            binding.voteAccessConstraintPassport1Result.visibility = View.GONE
            binding.voteAccessConstraintPassport1.visibility = View.VISIBLE
            check_button()
        }
        binding.voteAccessImageviewPassport2Close.setOnClickListener {
            file2_path = ""
            addfileFragment2.clear_files()
            binding.voteAccessConstraintPassport2Result.visibility = View.GONE
            binding.voteAccessConstraintPassport2.visibility = View.VISIBLE
            check_button()
        }

        // Stays off until check_button finds everything filled.
        binding.voteAccessBtnSend.isEnabled = false
        binding.voteAccessBtnSend.setOnClickListener {
            request_sms()
        }

        update()

        return binding.root
    }

    /**
     * Runs after onCreateView returns, so the photo containers exist only from here on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // vote_number_photo 1 и 2 - какая страница паспорта; выбранные файлы приходят в
        // onFileAddVoteAccess
        addfileFragment1 = Add_file_container_fragment.newInstance(vote_number_photo = 1)
        addfileFragment2 = Add_file_container_fragment.newInstance(vote_number_photo = 2)
        childFragmentManager.beginTransaction()
            .replace(R.id.vote_access_add_file_fragment_passport_1, addfileFragment1)
            .replace(R.id.vote_access_add_file_fragment_passport_2, addfileFragment2)
            .commit()
    }

    /**
     * Address scheme and the user's address; the address container starts on that address.
     */
    fun update() {
        binding.preloaderConstraint.visibility = View.VISIBLE
        // One request returns both the address scheme and the user's saved address.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).vote_access_init()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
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
                    if (!AdvClass().checkErrorFragment(jsonObject, requireContext(), requireActivity().supportFragmentManager)) {
                        val location_scheme = jsonObject.optJSONArray("get_location_scheme")
                        val my_address = jsonObject.optJSONObject("my_address")
                        // The apartment is taken even when no scheme arrives. In that case no
                        // address container is shown, id_house stays "", and the button never
                        // enables.
                        apartment = my_address?.optString("apartment", "") ?: ""
                        if (location_scheme != null && location_scheme.length() > 0) {
                            // Без типов помещений: их список в контейнере скрыт
                            adressFragment = Address_container.newInstance(
                                my_address?.optString("city", "") ?: "",
                                my_address?.optString("street", "") ?: "",
                                my_address?.optString("house", "") ?: "",
                                location_scheme.toString(), "", "", apartment)
                            // commitNow attaches the container at once rather than on a later
                            // frame.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.vote_access_fragment_address, adressFragment)
                                .commitNow()
                        }
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                        AdvClass().warningCheck(jsonObject, requireContext())
                    }
                }
            }
        })
    }

    override fun onChoiseAdressDialog(city_name: String, street_name: String, house_name: String, city_id: String, street_id: String, house_id: String, type_apartment: String) {
        // A repeated report of the same house is ignored. Other fields passed in, such as
        // type_apartment, are not kept.
        if (house_id != id_house) {
            id_house = house_id
            find_owners()
        }
    }

    override fun onApartmentChangeDialog(apartment: String) {
        // Every report starts a search, even if the trimmed number did not change.
        this.apartment = apartment.trim()
        find_owners()
    }

    /**
     * Looks the owners of the chosen premises up in the registry (mobile_get_owners: [Vote_owners]).
     */
    fun find_owners() {
        if (is_cancel) return
        // Any earlier search is cancelled first, so only the newest one can fill the form.
        find_call?.cancel()
        // Without both a house and an apartment there is nothing to search. The form returns to
        // manual entry, the info panel is hidden, and no request is sent.
        if (id_house.isEmpty() || apartment.isEmpty()) {
            find_call = null
            start_stop_owners_progress(false)
            binding.voteAccessConstraintAccessInfo.visibility = View.GONE
            set_owners(listOf())
            return
        }
        start_stop_owners_progress(true)
        val find = WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).vote_access_find(id_house, apartment))
        // Kept so that the UI callback can tell whether this call is still the newest.
        find_call = find
        find.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Отмененный (устаревший) поиск молча пропускаем
                if (is_cancel || call.isCanceled()) return
                start_stop_owners_progress(false)
                AdvClass().responseOnFailureMess(requireActivity())
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel || call.isCanceled()) return
                if (!response.isSuccessful) {
                    start_stop_owners_progress(false)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                    return
                }
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    // Identity check. It drops an answer whose call finished before it could be
                    // cancelled but was replaced meanwhile. For example, typing "12" then "125"
                    // discards the "12" answer.
                    if (is_cancel || find_call !== find) return@runOnUiThread
                    start_stop_owners_progress(false)
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                        // Each array element is decoded into Vote_owners with the app's JSON
                        // decoder. An empty or missing array means manual entry.
                        val decoder = AdvClass().get_Json_with_for_decode()
                        val list = mutableListOf<Vote_owners>()
                        val array = jsonObject.optJSONArray("mobile_get_owners")
                        if (array != null) {
                            for (i in 0 until array.length()) {
                                list.add(decoder.decodeFromString<Vote_owners>(array.getJSONObject(i).toString()))
                            }
                        }
                        // After any successful search the info panel appears, with a text that
                        // depends on whether owners were found.
                        binding.voteAccessConstraintAccessInfo.visibility = View.VISIBLE
                        binding.voteAccessTextviewAccessInfo.text = if (list.isNotEmpty())
                            "Собственники помещения найдены в реестре. Выберите свои данные"
                        else
                            "Собственник помещения не найден в реестре. Введите свои данные"
                        set_owners(list)
                    }
                    AdvClass().warningCheck(jsonObject, requireContext())
                }
            }
        })
    }

    /**
     * Posts to the UI thread, so the OkHttp failure callbacks can call it directly.
     */
    fun start_stop_owners_progress(turn: Boolean) {
        requireActivity().runOnUiThread {
            if (is_cancel) return@runOnUiThread
            val visibility = if (turn) View.VISIBLE else View.INVISIBLE
            binding.lastnameProgressbar.visibility = visibility
            binding.nameProgressbar.visibility = visibility
            binding.thirdProgressbar.visibility = visibility
            binding.apartProgressbar.visibility = visibility
        }
    }

    /**
     * Replaces the registry owners and switches between spinners and text fields. The three lower
     * spinners are emptied and the last-name spinner is filled, so that any earlier choice is
     * discarded.
     */
    fun set_owners(list: List<Vote_owners>) {
        owners = list
        show_owner_fields()
        fill_spinner(binding.voteAccessSpinnerApartArea, listOf())
        fill_spinner(binding.voteAccessSpinnerThirdname, listOf())
        fill_spinner(binding.voteAccessSpinnerName, listOf())
        // distinct collapses owners who share a last name. Two owners both named "Ivanov" give one
        // entry.
        fill_spinner(binding.voteAccessSpinnerLastname, owners.map { it.lastNameRR }.distinct())
        check_button()
    }

    /**
     * Registry owners are chosen in the spinners, otherwise the owner is typed in the text fields.
     */
    fun show_owner_fields() {
        val registry = owners.isNotEmpty()
        val spinners = if (registry) View.VISIBLE else View.GONE
        val fields = if (registry) View.GONE else View.VISIBLE
        binding.voteAccessSpinnerLastname.visibility = spinners
        binding.voteAccessSpinnerName.visibility = spinners
        binding.voteAccessSpinnerThirdname.visibility = spinners
        binding.voteAccessSpinnerApartArea.visibility = spinners
        binding.voteAccessTilLastname.visibility = fields
        binding.voteAccessTilName.visibility = fields
        binding.voteAccessTilThirdname.visibility = fields
        binding.voteAccessTilApartArea.visibility = fields
    }

    /**
     * A single choice is selected at once, which carries the cascade on to the next spinner.
     */
    fun fill_spinner(spinner: MaterialSpinner, values: List<String>) {
        // The spinner gets a new adapter each time, which also clears its selection.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, values)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)
        // An automatic selection fires listenerOwners, so the next level fills itself. A single
        // last name fills the names, and a single name there fills the third names.
        if (values.size == 1) spinner.setSelection(0)
    }

    /**
     * "" when nothing is selected.
     */
    fun selected(spinner: MaterialSpinner): String = spinner.selectedItem?.toString() ?: ""

    /**
     * Owners matching the first `level` choices, in the order last name, name, third name, area.
     */
    fun owners_filtered(level: Int): List<Vote_owners> = owners.filter {
        (level < 1 || it.lastNameRR == selected(binding.voteAccessSpinnerLastname)) &&
        (level < 2 || it.nameRR == selected(binding.voteAccessSpinnerName)) &&
        (level < 3 || it.thirdNameRR == selected(binding.voteAccessSpinnerThirdname)) &&
        (level < 4 || it.apartmentAreaRR == selected(binding.voteAccessSpinnerApartArea))
    }

    // Каскад: фамилия -> имя -> отчество -> площадь
    private val listenerOwners = object : MaterialSpinner.OnItemSelectedListener {
        // Choosing a level empties every level below it and fills only the next one, from the
        // owners matching the levels above. Choosing the area changes no spinner and only
        // re-checks the button.
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            AdvClass().hideKeyboard(requireActivity())
            when (parent) {
                binding.voteAccessSpinnerLastname -> {
                    fill_spinner(binding.voteAccessSpinnerApartArea, listOf())
                    fill_spinner(binding.voteAccessSpinnerThirdname, listOf())
                    fill_spinner(binding.voteAccessSpinnerName, owners_filtered(1).map { it.nameRR }.distinct())
                }
                binding.voteAccessSpinnerName -> {
                    fill_spinner(binding.voteAccessSpinnerApartArea, listOf())
                    fill_spinner(binding.voteAccessSpinnerThirdname, owners_filtered(2).map { it.thirdNameRR }.distinct())
                }
                binding.voteAccessSpinnerThirdname -> {
                    fill_spinner(binding.voteAccessSpinnerApartArea, owners_filtered(3).map { it.apartmentAreaRR }.distinct())
                }
            }
            check_button()
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
            check_button()
        }
    }

    /**
     * With registry owners the value comes from the spinner, otherwise from the trimmed text
     * field.
     */
    fun owner_value(spinner: MaterialSpinner, et: TextInputEditText): String =
        if (owners.isNotEmpty()) selected(spinner) else et.text.toString().trim()

    // id записи реестра выбранного собственника; "" при ручном вводе
    fun id_registry(): String = if (owners.isNotEmpty()) owners_filtered(4).firstOrNull()?.id ?: "" else ""

    /**
     * The third name is not required. With registry owners the four choices must also lead to a
     * registry record.
     */
    fun check_button() {
        if (is_cancel) return
        val lastname = owner_value(binding.voteAccessSpinnerLastname, binding.voteAccessEtLastname)
        val name = owner_value(binding.voteAccessSpinnerName, binding.voteAccessEtName)
        val area = owner_value(binding.voteAccessSpinnerApartArea, binding.voteAccessEtApartArae)
        val phone = binding.voteAccessEtPhone.text.toString()
        binding.voteAccessBtnSend.isEnabled = id_house.isNotEmpty() && apartment.isNotEmpty() &&
                lastname.isNotEmpty() && name.isNotEmpty() && area.isNotEmpty() &&
                phone.length == phone_length &&
                file1_path.isNotEmpty() && file2_path.isNotEmpty() &&
                (owners.isEmpty() || id_registry().isNotEmpty())
    }

    /**
     * Asks the server to send the SMS code, then hands everything to the code screen.
     */
    fun request_sms() {
        // Values are captured before the request, so edits made while it runs do not change what
        // the code screen receives.
        val id_registry = id_registry()
        val lastname = owner_value(binding.voteAccessSpinnerLastname, binding.voteAccessEtLastname)
        val name = owner_value(binding.voteAccessSpinnerName, binding.voteAccessEtName)
        val thirdname = owner_value(binding.voteAccessSpinnerThirdname, binding.voteAccessEtThirdname)
        val area = owner_value(binding.voteAccessSpinnerApartArea, binding.voteAccessEtApartArae)
        val phone = binding.voteAccessEtPhone.text.toString()
        val house_id = id_house
        val apartment_number = apartment
        val photo1 = file1_path
        val photo2 = file2_path

        // The button shows progress until the answer arrives. Every path back, including errors,
        // resets it.
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.voteAccessBtnSend, true)
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).vote_access_request_sms(id_registry, name, lastname, thirdname, house_id, area, apartment_number, phone)
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.voteAccessBtnSend)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.voteAccessBtnSend)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                    return
                }
                val body = response.body?.string().toString()
                requireActivity().runOnUiThread {
                    if (is_cancel) return@runOnUiThread
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.voteAccessBtnSend)
                    val jsonObject = JSONObject(body)
                    if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                        AdvClass().hideKeyboard(requireActivity())
                        // Экран кода открывается поверх, назад - к заполненной заявке
                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                        // The code screen gets the same values that were sent here, plus the two
                        // local photo paths it needs to upload.
                        transaction.add(R.id.master_fragment, Vote_access_sms_code_fragment.newInstance(
                            id_registry, name, lastname, thirdname, house_id, area, apartment_number, phone, photo1, photo2))
                        transaction.addToBackStack("vote_access_sms_code")
                        transaction.commit()
                    }
                    AdvClass().warningCheck(jsonObject, requireContext())
                }
            }
        })
    }

    // Выбранное фото паспорта из контейнера файлов (number_photo 1 или 2)
    override fun onFileAddVoteAccess(number_photo: Int, context: Context, activity: Activity, files: List<SomeData>, view_tag: String) {
        // The Context, Activity and view_tag parameters are not needed here. Only the page number
        // and the files are used.
        set_passport(number_photo, files)
    }

    fun set_passport(number_photo: Int, files: List<SomeData>) {
        // Takes the last File_data_add in the list. If there is none, the form is left unchanged.
        val file = files.lastOrNull { it is File_data_add } as File_data_add? ?: return
        // Page numbers other than 1 or 2 change nothing, but the button is still re-checked.
        when (number_photo) {
            1 -> {
                file1_path = file.file_path
                show_passport(file, binding.voteAccessConstraintPassport1, binding.voteAccessConstraintPassport1Result,
                    binding.voteAccessTextviewFilenamePassport1, binding.voteAccessAvatarPassport1)
            }
            2 -> {
                file2_path = file.file_path
                show_passport(file, binding.voteAccessConstraintPassport2, binding.voteAccessConstraintPassport2Result,
                    binding.voteAccessTextviewFilenamePassport2, binding.voteAccessAvatarPassport2)
            }
        }
        check_button()
    }

    /**
     * Swaps the choice row for the result row and shows the file name. The local image is loaded
     * as a 200 by 200 centre-cropped preview, with a placeholder until it loads.
     */
    fun show_passport(file: File_data_add, choise: ConstraintLayout, result: ConstraintLayout, filename: MaterialTextView, avatar: CircleImageView) {
        choise.visibility = View.GONE
        result.visibility = View.VISIBLE
        filename.text = file.file_name
        Picasso.get().load(File(file.file_path))
            .placeholder(R.drawable.image_no_photo)
            .resize(200, 200)
            .centerCrop()
            .into(avatar)
    }
}
