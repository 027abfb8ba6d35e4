/*
 * Shows a bottom-sheet dialog where the user picks a city, street and house from linked spinners,
 * types an apartment and may pick a user group, then hands the choice to the target fragment.
 * newInstance packs the starting ids and two JSON strings into the arguments. onCreateView reads
 * them, decodes the location JSON into an array of City and fills the city spinner. Each spinner's
 * listener then fills the level below it. The incoming street and house ids preselect matching
 * entries once and are then cleared, so later manual picks reset the lower spinners instead.
 */
package pro.ixvevex.uk_moydom.BottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tiper.MaterialSpinner
import kotlinx.serialization.decodeFromString
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.City
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.User_Group
import pro.ixvevex.uk_moydom.databinding.BottomSheetAddressBinding

class Bottom_sheet_address : BottomSheetDialogFragment() {
    /**
     * Starting ids and apartment text taken from the arguments; each id is compared with the
     * decoded entries to find where its spinner should start.
     */
    var id_city= ""
    var id_street= ""
    var id_house= ""
    var apartment= ""
    /**
     * Index of the entry whose id matched the incoming id, or -1 when none did; for cities with
     * ids "1" and "7" and id_city "7", the city index becomes 1.
     */
    var id_city_start_selection = -1
    var id_street_start_selection = -1
    var id_house_start_selection = -1

    /**
     * Raw JSON from the arguments; locationObject and groupObject are decoded from these in
     * onCreateView, and groupObject is assigned only when groupString is not empty.
     */
    lateinit var locationString: String
    lateinit var groupString: String
    lateinit var locationObject: Array<City>
    lateinit var groupObject: Array<User_Group>
    /**
     * Spinners and button cached from the binding so the listeners can reach them directly.
     */
    lateinit var street_spinner: MaterialSpinner
    lateinit var house_spinner: MaterialSpinner
    lateinit var group_spinner: MaterialSpinner
    lateinit var button_send: Button

    /**
     * Runs when a city is picked: lists that city's streets and records the index of the street
     * whose id equals id_street.
     */
    private val listenerCity by lazy { object: MaterialSpinner.OnItemSelectedListener {
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val list = ArrayList<String>()
            for (i in 0 until locationObject[position].streets.size) {
                list.add(locationObject[position].streets[i].street_name)
                if (locationObject[position].streets[i].street_id == id_street) {
                    id_street_start_selection = i
                }
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, list).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            street_spinner.adapter = adapter
            // Send is turned off on every city change, so a new house must be picked before
            // sending.
            button_send.isEnabled = false
            street_spinner.onItemSelectedListener = listenerStreet
            // With a matched street it is selected; otherwise street and house are cleared and the
            // house spinner loses its adapter, so houses of the previous street can't stay
            // selectable.
            if (id_street_start_selection  >= 0){
                street_spinner.selection = id_street_start_selection
            } else {
                street_spinner.selection = -1
                house_spinner.selection = -1
                house_spinner.adapter = null
            }
            // Clearing id_street here means only the first city selection can preselect a street;
            // later city changes always start with no street.
            id_street = ""
            id_street_start_selection = -1
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
        }

    }}


    /**
     * The binding is valid only between onCreateView and onDestroyView; the getter throws once
     * _binding is null, so the listeners that use it must only run while the view exists.
     */
    private var _binding: BottomSheetAddressBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = BottomSheetAddressBinding.inflate(inflater, container, false)
        val view = binding.root
        // Each key read here is written by newInstance; a key that is absent still yields the text
        // "null", because toString is called on the nullable result.
        if (arguments != null) {
            id_city = requireArguments().getString("id_city").toString()
            id_street = requireArguments().getString("id_street").toString()
            id_house = requireArguments().getString("id_house").toString()
            apartment = requireArguments().getString("apartment").toString()
            locationString = requireArguments().getString("location").toString()
            groupString = requireArguments().getString("group").toString()
        } else {
            // Without arguments the user is shown a message and the dialog is dismissed.
            AdvClass().mess(
                "Отсутствуют необходимые параметры",
                requireContext()
            )
            dismiss()
        }
        // The same kotlinx.serialization format decodes both the location and the group JSON
        // below.
        val mJsonAdvanced = AdvClass().get_Json_with_for_decode()
        val functions_for_views = Functions_for_views()
        // Spinner and field hints are read by key through read_configuration.
        binding.adressSpinnerCity.hint = functions_for_views.read_configuration("city", requireContext())
        binding.adressSpinnerStreet.hint = functions_for_views.read_configuration("street", requireContext())
        binding.adressSpinnerHouse.hint = functions_for_views.read_configuration("house", requireContext())
        binding.addressTilApartment.hint = functions_for_views.read_configuration("apartment", requireContext())
        street_spinner = binding.adressSpinnerStreet
        house_spinner = binding.adressSpinnerHouse
        group_spinner = binding.spinnerGroup
        button_send = binding.adressButtonSend
        // The decoded City array is the tree that every later index lookup walks: city, then its
        // streets, then their houses.
        locationObject = mJsonAdvanced.decodeFromString(locationString)

        // Builds the city names in array order, so a spinner position equals the City index.
        val list = ArrayList<String>()
        for (i in 0 until locationObject.size) {
            list.add(locationObject[i].city_name)
            if (locationObject[i].city_id == id_city) {
                id_city_start_selection = i
            }
        }
        val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, list).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.adressSpinnerCity. setAdapter(adapter)
        // The listener is attached now, but the matched starting city is selected only in
        // onViewCreated.
        binding.adressSpinnerCity. setOnItemSelectedListener(listenerCity)

        binding.adressButtonSend.setOnClickListener {
            // When no group is selected, both the group name and the group id are sent as empty
            // strings.
            val groupName = if (binding.spinnerGroup.selection >= 0){ binding.spinnerGroup.selectedItem.toString() } else ""
            val groupId = if (binding.spinnerGroup.selection >= 0){ groupObject[binding.spinnerGroup.selection].id } else ""

            // The target fragment must implement SaveAdressDialogListener for this cast to
            // succeed.
            val saveAdressDialogListener = targetFragment as SaveAdressDialogListener
            // Ids are found by walking the decoded tree with the three selected positions: the
            // city position picks the City, the street position picks its street and the house
            // position picks that street's house. Send is enabled only after a house is selected,
            // which needs a city and a street first.
            saveAdressDialogListener.onFinishAdressDialog(
                binding.adressSpinnerCity.selectedItem.toString(),
                binding.adressSpinnerStreet.selectedItem.toString(),
                binding.adressSpinnerHouse.selectedItem.toString(),
                locationObject[binding.adressSpinnerCity.selection].city_id,
                locationObject[binding.adressSpinnerCity.selection].streets[binding.adressSpinnerStreet.selection].street_id,
                locationObject[binding.adressSpinnerCity.selection].streets[binding.adressSpinnerStreet.selection].houses[binding.adressSpinnerHouse.selection].house_id,
                binding.addressEtApartment.text.toString(),
                groupName,
                groupId
            )
            dismiss()
        }
        // если не от куда брать юзер группы, скрываем список групп
        if (groupString == ""){
            binding.spinnerGroup.visibility = View.GONE
        } else {
            // Group names are listed in array order, so the spinner position indexes groupObject
            // directly.
            groupObject = mJsonAdvanced.decodeFromString(groupString)
            val listGroup = ArrayList<String>()
            for (i in 0 until groupObject.size) {
                listGroup.add(groupObject[i].name)
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, listGroup).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            binding.spinnerGroup.adapter = adapter
            binding.spinnerGroup.onItemSelectedListener = listenerGroup
            // The first group is selected at once, so with groups present a house pick alone can
            // enable send.
            binding.spinnerGroup.selection =0
        }

        binding.addressEtApartment.setText(apartment)
        binding.addressEtApartment.setOnFocusChangeListener{ _, hasFocus ->
            if (!hasFocus) hideKeyboard()
        }
        return view
    }
    /**
     * Works one level below listenerCity: lists the houses of the picked street in the currently
     * selected city, and preselects the house whose id equals id_house.
     */
    private val listenerStreet by lazy { object: MaterialSpinner.OnItemSelectedListener {
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            val list = ArrayList<String>()
            for (i in 0 until locationObject[binding.adressSpinnerCity.selection].streets[position].houses.size) {
                list.add(locationObject[binding.adressSpinnerCity.selection].streets[position].houses[i].house_name)
                if (locationObject[binding.adressSpinnerCity.selection].streets[position].houses[i].house_id == id_house) {
                    id_house_start_selection = i
                }
            }
            val adapter = ArrayAdapter(requireContext(),android.R.layout.simple_list_item_1, list).also {
                    it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
            // As with a city change, send stays off until a house is picked.
            button_send.isEnabled = false
            house_spinner.adapter = adapter
            house_spinner.onItemSelectedListener = listenerHouse

            if (id_house_start_selection  >= 0){
                binding.adressSpinnerHouse.selection = id_house_start_selection
            } else {
                house_spinner.selection = -1
            }
            // Clearing id_house means only the first street selection preselects a house.
            id_house = ""
            id_house_start_selection = -1
        }

        override fun onNothingSelected(parent: MaterialSpinner) {
        }

    }}

    private val listenerHouse by lazy { object: MaterialSpinner.OnItemSelectedListener {
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            // Send is enabled when a house is picked and either a group is picked or no group JSON
            // was given; for example, house position 2 with an empty groupString enables it.
            if (( position >= 0 ) && (( group_spinner.selection >= 0) || ( groupString == "" ))){
                button_send.isEnabled = true
            } else {
                button_send.isEnabled = false
            }
        }
        override fun onNothingSelected(parent: MaterialSpinner) {
        }
    }}
    private val listenerGroup by lazy { object: MaterialSpinner.OnItemSelectedListener {
        override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
            // Mirrors listenerHouse from the group side: a picked group enables send only if a
            // house is already selected.
            if (( position >= 0 ) && ( house_spinner.selection >= 0 ) ){
                button_send.isEnabled = true
            } else {
                button_send.isEnabled = false
            }
        }
        override fun onNothingSelected(parent: MaterialSpinner) {
        }
    }}

    /**
     * Called when the apartment field loses focus; calls toggleSoftInput on InputMethodManager.
     */
    fun hideKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selecting the matched city here, with id_street still set, lets listenerCity run its
        // street preselection; id_city is cleared afterwards.
        if (id_city_start_selection >= 0){
            binding.adressSpinnerCity.selection = id_city_start_selection
        }
        id_city = ""
        // This runs on every layout pass and keeps the sheet fully expanded; a peek height of 0
        // means it has no partly shown state.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog  = dialog as BottomSheetDialog?
            val bottomSheet = dialog!!.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
        }
    }

    companion object {
        /**
         * groupString defaults to empty, and an empty value hides the group spinner, so send then
         * needs only a house.
         */
        fun newInstance(
            id_city: String,
            id_street: String,
            id_house: String,
            apartment: String,
            locationString: String,
            groupString: String = ""
        ) = Bottom_sheet_address().apply {
            arguments = Bundle().apply {
                putString("id_city", id_city)
                putString("id_street", id_street)
                putString("id_house", id_house)
                putString("apartment", apartment)
                putString("location", locationString)
                putString("group", groupString)
            }
        }
    }
    /**
     * Implemented by the target fragment; it receives the names and ids of the picked city, street
     * and house, the apartment text, and the group name and id, which are empty when no group
     * applies.
     */
    interface SaveAdressDialogListener {
        fun onFinishAdressDialog(
            city_name:String,
            street_name:String,
            house_name:String,
            city_id:String,
            street_id:String,
            house_id:String,
            apartment:String,
            group_name:String = "",
            group_id:String = ""
        )
    }

}
