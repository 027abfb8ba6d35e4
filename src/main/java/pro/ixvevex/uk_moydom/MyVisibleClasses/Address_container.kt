/*
 * A Fragment that lets the user pick a city, street and house from three linked MaterialSpinners,
 * plus an optional apartment type spinner and an apartment number field. newInstance packs the
 * starting ids, a JSON array of City objects and an apartment type JSON array into arguments.
 * onCreateView decodes them, turns the ids into spinner positions and selects the start city. From
 * there the city listener fills streets and the street listener fills houses. The house and type
 * listeners report the chosen names and ids to an AddressChoiseListener, and edits to the
 * apartment text go to an ApartmentChangeListener. The id_city, id_street and id_house fields are
 * one-shot preselection targets, cleared once the matching level has used them.
 */
package pro.ixvevex.uk_moydom.MyVisibleClasses

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment

import com.tiper.MaterialSpinner

import kotlinx.serialization.decodeFromString

import org.json.JSONArray

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.ExtClasses.AddressChoiseListener
import pro.ixvevex.uk_moydom.ExtClasses.ApartmentChangeListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.City
import pro.ixvevex.uk_moydom.databinding.ContainerAddressBinding

/**
 * Apart from inflating the layout, nothing is set up unless arguments are present: no adapters,
 * listeners, hints or text watcher. newInstance is what supplies those arguments.
 */
class Address_container: Fragment() {

    // слушатели для связи с родительским фрагментом или активностью
    internal var onAddressChoiseListener: AddressChoiseListener? = null

    /**
     * Taken only from the parent fragment, never from the activity, so apartment text changes go
     * unreported when the fragment sits directly in an activity.
     */
    private var onApartmentChangeListener: ApartmentChangeListener? = null

    // данные для отображения
    lateinit var locationObject: Array<City>
    lateinit var locationString: String
    /**
     * The id_* fields hold the ids to preselect. Each listener blanks the next level's id after
     * one use, so later user changes open that level unselected.
     */
    var id_city: String = ""
    var id_street: String = ""
    var id_house: String = ""
    /**
     * Each start position stays -1 when no item's id matches the wanted id; -1 is then used as "no
     * selection".
     */
    var id_city_start_selection = -1
    var id_street_start_selection = -1
    var id_house_start_selection = -1
    var typesApartmentString = ""
    /**
     * Maps a type spinner position to that type's "name". Key -1 maps to an empty string, so
     * getValue with an unselected position returns "" instead of throwing.
     */
    val typesMap: MutableMap<Int, String> = mutableMapOf()
    var apartment_type: String = ""
    var apartment: String = ""
    var current_type: String = ""
    var current_apartment: String = ""
    /**
     * Position of the type whose name equals current_type, or -1 when none matches.
     */
    var start_selection_type = -1

    private var _binding: ContainerAddressBinding? = null
    // Эта собственность действительна только между onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    // спинер для хранение ссылок
    lateinit var street_spinner: MaterialSpinner
    lateinit var house_spinner: MaterialSpinner

    // выбор отправлен из этой формы или стоит заглушка
    var flag_choise: Boolean = false

    // выбор квартиры отправлен из этой формы или стоит заглушка
    var flag_type: Boolean = false

    // плаг вызова из Activity иди фрагмента
    var flag_activity: Boolean = false

    //флаг выхода
    var is_cancel: Boolean = false

    // обработчик спинера Города
    private val listenerCity by lazy { object :
        MaterialSpinner.OnItemSelectedListener {
        /**
         * Builds the street list for the chosen city and looks for id_street in it. For example,
         * if id_street is "12" and that street is the third entry, id_street_start_selection
         * becomes 2. The adapter and listener are swapped in before the selection is made. With no
         * match, both the street and house spinners are cleared.
         */
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
            // Заполняем другой спинер
            val streets: MutableList<String> = mutableListOf()
            var i = 0
            while (i < locationObject[position].streets.size) {
                streets.add(locationObject[position].streets[i].street_name)
                // устанавливаем значение текущей позиции
                if (locationObject[position].streets[i].street_id == id_street){
                    id_street_start_selection = i
                }
                i += 1
            }
            val dataAdapter2 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, streets
            )
            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            street_spinner.setAdapter(dataAdapter2)
            flag_choise = false
            // Attached after the new adapter, so the street listener only ever sees positions that
            // exist in the new list.
            street_spinner.setOnItemSelectedListener(listenerStreet)
            if (id_street_start_selection >= 0){
                street_spinner.setSelection(id_street_start_selection)
            }
            else {
                street_spinner.setSelection(-1)
                // очищаем спинер с домами
                house_spinner.setSelection(-1)
                house_spinner.setAdapter(null)
            }
            // сбрасываем настройки
            id_street =""
            id_street_start_selection = -1
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
        }
        }}
    // обработчик спинера Улица
    private val listenerStreet by lazy { object :
        MaterialSpinner.OnItemSelectedListener {
        /**
         * The city index is read back from spinnerCity, not passed in, so it relies on the city
         * spinner still holding the city whose streets are shown. Otherwise it follows the same
         * steps as the city listener, one level down, using id_house.
         */
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
            // Заполняем другой спинер
            val buildings: MutableList<String> = mutableListOf()
            var i = 0
            while (i < locationObject[binding.spinnerCity.getSelection()].streets[position].houses.size) {
                buildings.add(locationObject[binding.spinnerCity.getSelection()].streets[position].houses[i].house_name)
                // устанавливаем значение текущей позиции
                if (locationObject[binding.spinnerCity.getSelection()].streets[position].houses[i].house_id == id_house){
                    id_house_start_selection = i
                }
                i += 1
            }
            val dataAdapter2 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, buildings
            )
            dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            flag_choise = false
            house_spinner.setAdapter(dataAdapter2)
            house_spinner.setOnItemSelectedListener(listenerHouse)
            if (id_house_start_selection >= 0){
                binding.spinnerHouse.setSelection(id_house_start_selection)
            }
            else {

                house_spinner.setSelection(-1)
            }
            // сбрасываем настройки
            id_house =""
            id_house_start_selection = -1
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
        }
    }}
    // обработчик спинера Дом
    private val listenerHouse by lazy { object :
        MaterialSpinner.OnItemSelectedListener {
        /**
         * Reports the names and ids of the current city, street and house, together with the type
         * name that typesMap holds for the type spinner's position. Every id comes from indexing
         * locationObject with the three current spinner positions.
         */
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
            if (position>=0){
                flag_choise = true
            }
            else{
                flag_choise = false
            }
            // сообщаем слушателю о выбранном адресе
            if (onAddressChoiseListener!=null){
                onAddressChoiseListener?.onChoiseAdressDialog(binding.spinnerCity.selectedItem.toString(),
                    binding.spinnerStreet.selectedItem.toString(),binding.spinnerHouse.selectedItem.toString(),
                    locationObject[binding.spinnerCity.getSelection()].city_id,
                    locationObject[binding.spinnerCity.getSelection()].streets[binding.spinnerStreet.getSelection()].street_id,
                    locationObject[binding.spinnerCity.getSelection()].streets[binding.spinnerStreet.getSelection()].houses[binding.spinnerHouse.getSelection()].house_id,
                    typesMap.getValue(binding.spinnerTypeApartment.getSelection()))
            }
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
            // сообщаем слушателю, что дом не выбран
            if (onAddressChoiseListener!=null){
                onAddressChoiseListener?.onChoiseAdressDialog(
                    binding.spinnerCity.selectedItem.toString(),
                    binding.spinnerStreet.selectedItem.toString(),binding.spinnerHouse.selectedItem.toString(),
                    "","","", typesMap.getValue(binding.spinnerTypeApartment.getSelection()))
            }
        }
    }}
    // обработчик спинера Тип квартиры
    private val listenerType by lazy { object :
        MaterialSpinner.OnItemSelectedListener {
        /**
         * A valid type changes the apartment field hint to the type's label and stores the type's
         * name in apartment_type. Ids are passed only when a house is selected. Otherwise the ids
         * are empty strings, so the listener is told about the type change either way.
         */
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
            if (position >= 0){
                flag_type = true
                binding.tilApartment.setHint(binding.spinnerTypeApartment.selectedItem.toString())
                apartment_type = typesMap.getValue(binding.spinnerTypeApartment.getSelection())
            }
            else {
                flag_type = false
            }
            // сообщаем слушателю о выборе; идентификаторы передаются, только если выбран дом
            if (binding.spinnerHouse.getSelection()>=0){
                if (onAddressChoiseListener!=null){
                    onAddressChoiseListener?.onChoiseAdressDialog(binding.spinnerCity.selectedItem.toString(),
                        binding.spinnerStreet.selectedItem.toString(),binding.spinnerHouse.selectedItem.toString(),
                        locationObject[binding.spinnerCity.getSelection()].city_id,
                        locationObject[binding.spinnerCity.getSelection()].streets[binding.spinnerStreet.getSelection()].street_id,
                        locationObject[binding.spinnerCity.getSelection()].streets[binding.spinnerStreet.getSelection()].houses[binding.spinnerHouse.getSelection()].house_id,
                        typesMap.getValue(binding.spinnerTypeApartment.getSelection()))
                }
            }
            else{
                if (onAddressChoiseListener!=null){
                    onAddressChoiseListener?.onChoiseAdressDialog(binding.spinnerCity.selectedItem.toString(),
                        binding.spinnerStreet.selectedItem.toString(),binding.spinnerHouse.selectedItem.toString(),
                        "","","", typesMap.getValue(binding.spinnerTypeApartment.getSelection()))
                }
            }
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
            val ac = AdvClass()
            ac.hideKeyboard(requireActivity())
        }
    }}

    /**
     * is_cancel marks that the view has been torn down. The binding is dropped here, so any later
     * access through binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        // Потому что объект привязки имеет ту же жизнь, что и View
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The spinner references are stored right after inflating so the lazy listeners can reach
        // them without going through binding.
        _binding = ContainerAddressBinding.inflate(inflater, container, false)
        street_spinner = binding.spinnerStreet
        house_spinner = binding.spinnerHouse
        // получаем данные из аргументов фрагмента

        if (arguments != null) {
            // Calling toString on a missing string argument gives the text "null", not an empty
            // string, so newInstance must supply every key.
            id_city = arguments?.getString("id_city").toString()
            id_street = arguments?.getString("id_street").toString()
            id_house = arguments?.getString("id_house").toString()
            locationString = arguments?.getString("location").toString()
            typesApartmentString = arguments?.getString("typesArartment").toString()
            current_type = arguments?.getString("typeArartment").toString()
            current_apartment = arguments?.getString("numberArartment").toString()
            flag_activity = arguments?.getBoolean("flag_activity")!!
            // Создание объектов из переданной строки json
            val json = AdvClass().get_Json_with_for_decode()
            // The decoding settings come from AdvClass. locationObject must be set here, before
            // any spinner listener runs, because every listener indexes into it.
            locationObject = json.decodeFromString(locationString)
            // заглушки на присвоение слушателей событий
            if (parentFragment is AddressChoiseListener){
                onAddressChoiseListener = parentFragment as AddressChoiseListener
            }
            else {
                if (flag_activity && activity is AddressChoiseListener) {
                    onAddressChoiseListener = activity as AddressChoiseListener
                }
            }

            if (parentFragment is ApartmentChangeListener){
                onApartmentChangeListener = parentFragment as ApartmentChangeListener
            }

            // установка текста подсказок
            binding.spinnerCity.setHint(
                Functions_for_views().read_configuration(
                    "city",
                    requireContext()))
            binding.spinnerStreet.setHint(
                Functions_for_views().read_configuration(
                    "street",
                    requireContext()))
            binding.spinnerHouse.setHint(
                Functions_for_views().read_configuration(
                    "house",
                    requireContext()))
            binding.tilApartment.setHint(
                Functions_for_views().read_configuration(
                    "apartment",
                    requireContext()))
            binding.editEtApartment.setText(current_apartment)
            apartment = current_apartment

            // установим значение в спинеры
            // если id_city не определен, а дом определен, то ищем его и улицу ему принадлежащую
            if (id_house != "" && id_city==""){
                cycloopHouse@ for (city in locationObject){
                    if (id_city!=""){break@cycloopHouse}
                    cycloopStreet@ for (street in city.streets){
                        if (id_city!=""){break@cycloopHouse}
                        cycloopHouse@ for (house in street.houses){
                            if (id_city!=""){break@cycloopHouse}
                            // если нужный дом найден сохраняем регион и улицу
                            if (house.house_id==id_house){
                                id_city = city.city_id
                                id_street = street.street_id
                            }
                        }
                    }
                }
            }
            // Заполняем спинер с помощью адаптера
            val cities: MutableList<String> = mutableListOf()
            // Collects the city names in JSON order while recording the index of id_city. For
            // example, if id_city matches the second city, id_city_start_selection becomes 1.
            var i2=0
            while (i2 < locationObject.size) {
                cities.add(locationObject[i2].city_name)
                // устанавливаем значение текущей позиции
                if (locationObject[i2].city_id == id_city){
                    id_city_start_selection = i2
                }
                i2 += 1
            }
            val dataAdapter1 = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, cities
            )
            dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerCity.setAdapter(dataAdapter1)
            binding.spinnerCity.setOnItemSelectedListener(listenerCity)

            // Тип квартиры: если список типов пуст, скрываем спинер, иначе заполняем его данными
            typesMap[-1] = ""
            if (typesApartmentString.length > 0){
                val json2 = JSONArray(typesApartmentString)
                val typesName: MutableList<String> = mutableListOf()
                var i3=0
                while (i3 < json2.length()) {
                    val type = json2.getJSONObject(i3)
                    // The spinner shows each type's "label", while typesMap keeps its "name" for
                    // the listener. For example, [{"name":"a","label":"A"}] gives typesMap {-1:"",
                    // 0:"a"} and the spinner shows "A".
                    typesMap[i3] = type.optString("name", "")
                    typesName.add(type.optString("label", ""))
                    if (type.optString("name", "") == current_type){
                        start_selection_type = i3
                    }
                    i3+=1
                }
                val adapter2 = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_list_item_1, typesName
                )
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinnerTypeApartment.setAdapter(adapter2)
                binding.spinnerTypeApartment.setOnItemSelectedListener(listenerType)
                // Uses -1 when current_type matched no entry, which leaves the type spinner
                // unselected.
                binding.spinnerTypeApartment.setSelection(start_selection_type)
            }
            else {
                // ничего не заполняем
                binding.spinnerTypeApartment.visibility = View.GONE
            }
            // устанавливаем начальную позицию
            if (id_city_start_selection >= 0){
                binding.spinnerCity.setSelection(id_city_start_selection)
            }
            // Cleared so the search for a house's city does not run on a stale id. Unlike
            // id_street and id_house, this id is not read by any listener.
            id_city = ""

            // Added after setText(current_apartment), so the starting text is not reported as a
            // change.
            binding.editEtApartment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {

                }

                // Every edit updates apartment and passes the full current text, not just the
                // change, to the apartment listener.
                override fun afterTextChanged(s: Editable) {
                    apartment = s.toString()
                    if (onApartmentChangeListener!=null){
                        onApartmentChangeListener?.onApartmentChangeDialog(s.toString())
                    }
                }
            })

        }


        return binding.root
    }

    companion object {
        /**
         * The bundle keys, including the spellings "typesArartment", "typeArartment" and
         * "numberArartment", must match the keys onCreateView reads. activity_flag defaults to
         * false, so an activity listener is used only when the caller asks for it.
         */
        fun newInstance(id_city: String,
                        id_street: String,
                        id_house: String,
                        locationString: String,
                        typesArartment: String,
                        typeArartment: String,
                        numberArartment: String,
                        activity_flag: Boolean = false
        ): Address_container {
            val fragment = Address_container()
            val args = Bundle()
            args.putString("id_city", id_city)
            args.putString("id_street", id_street)
            args.putString("id_house", id_house)
            args.putString("location", locationString)
            args.putString("typesArartment", typesArartment)
            args.putString("typeArartment", typeArartment)
            args.putString("numberArartment", numberArartment)
            args.putBoolean("flag_activity",activity_flag)
            fragment.arguments = args
            return fragment
        }
    }
}
