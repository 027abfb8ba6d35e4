/*
 * Edits or deletes one account linked to the user's apartment. Starting values come from the
 * arguments set by newInstance, and update() loads an address scheme into a child
 * Address_container. The save button is governed by check_button. It runs again when the account
 * text changes, or when the child reports a house, type or apartment through onChoiseAdressDialog
 * or onApartmentChangeDialog; each of these compares against the starting value and sets a change_
 * flag. Save and delete send requests through WebHttpClient and replace master_fragment with
 * Profile_fragment when the reply carries no error. is_cancel and the nulled _binding make late
 * network callbacks skip their UI work.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.ExtClasses.AddressChoiseListener
import pro.ixvevex.uk_moydom.ExtClasses.ApartmentChangeListener
import pro.ixvevex.uk_moydom.MyVisibleClasses.Address_container
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfileApartmentEditFragmentBinding

/**
 * A simple [Fragment] subclass.
 * Use the [Profile_apartment_edit_fragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class Profile_apartment_edit_fragment : Fragment(), AddressChoiseListener, ApartmentChangeListener {
    /**
     * The current_ fields keep the values the screen opened with, and every change_ flag is
     * computed by comparing input against them.
     */
    var current_account: String = ""
    var current_type: String = ""
    var current_house: String = ""
    var current_apartment: String = ""
    /**
     * Empty until onChoiseAdressDialog stores the house id reported by the child; edit_apartment
     * sends it as the house argument.
     */
    var id_house: String = ""
    /**
     * Set true in onDestroyView and false in onCreateView; network callbacks test it to drop
     * results that arrive after the view is gone.
     */
    var is_cancel: Boolean = false
    /**
     * One flag per editable value; check_button needs at least one of them true to enable saving.
     */
    var change_account: Boolean = false
    var change_type: Boolean = false
    var change_house: Boolean = false
    var change_apartment: Boolean = false

    /**
     * Assigned only in update's success path when the scheme array is non-empty, so check_button
     * guards it with isInitialized.
     */
    lateinit var adressFragment: Address_container

    private var _binding: ProfileApartmentEditFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the UI-thread callbacks check _binding
     * for null before calling this.
     */
    private val binding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        // Marked cancelled before the binding is cleared, so callbacks already in flight skip the
        // view.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = ProfileApartmentEditFragmentBinding.inflate(inflater, container, false)
        // Reset here because the same instance can build its view again after returning from the
        // back stack.
        is_cancel = false


        if (getArguments() != null) {
            // getString returns null for a missing key, and toString() then yields the text
            // "null", which becomes the starting value.
            current_account = getArguments()?.getString("account").toString()
            current_house = getArguments()?.getString("house").toString()
            current_type = getArguments()?.getString("type").toString()
            current_apartment = getArguments()?.getString("apartment").toString()
        } else {
            // The message is shown, but setup still continues with the current_ fields left empty.
            val ac = AdvClass()
            ac.messOkFragment(
                "Не удалось загрузить исходные данные",
                requireContext(),
                requireActivity().supportFragmentManager
            )
        }

        // Filled before the watcher below is attached, so this initial text does not set
        // change_account.
        binding.profileApartmentEditEtLsnumber.setText(current_account)

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }
        binding.profileApartmentEditEtLsnumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            // Compares the whole text with the starting account. If the start is "123", typing
            // "1234" sets the flag and deleting back to "123" clears it.
            override fun afterTextChanged(s: Editable) {
                if(s.toString() == current_account){
                    change_account = false
                }else{
                    change_account = true
                }
                check_button()
            }
        })

        // The old account identifies the record and the edited text is its new number; apartment
        // and type are read from the child at click time. The button can only be enabled after
        // adressFragment exists.
        binding.profileApartmentEditBtnSave.setOnClickListener {
            edit_apartment(
                current_account,
                binding.profileApartmentEditEtLsnumber.text.toString(),
                id_house,
                adressFragment.apartment,
                adressFragment.apartment_type
            )
        }
        // Deletes by the account the screen opened with, not by the edited text.
        binding.profileApartmentEditTextviewDelete.setOnClickListener {
            delete_apartment(current_account)
        }
        update()


        val root: ConstraintLayout = binding.root
        return root
    }

    /**
     * Shows the preloader and requests the initial data. On a reply with no error, it builds
     * Address_container from get_location_scheme and get_components, seeded with the starting
     * house, type and apartment. A missing or empty scheme attaches no child, which leaves saving
     * disabled.
     */
    fun update() {
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).appartment_edit_init()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val act = activity ?: return
                val ac = AdvClass()
                // The cancellation flag is handed on so the helper can decide how to react.
                ac.responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                // A response that arrives after the view is destroyed is ignored.
                if(is_cancel){

                }else{
                    if(!response.isSuccessful){
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity?.supportFragmentManager!!)
                    }else{
                        requireActivity().runOnUiThread {
                            // The view may be destroyed between posting this block and running it.
                            if (_binding == null) return@runOnUiThread
                            val string_result = response.body?.string().toString()
                            val obj_result = JSONObject(string_result)
                            val ac = AdvClass()
                            val bool_error =
                                ac.checkErrorFragment(obj_result, requireContext(), activity?.supportFragmentManager!!)
                            if (!bool_error) {
                                val json_arr_scheme = obj_result.optJSONArray("get_location_scheme")
                                if (json_arr_scheme != null) {
                                    if (json_arr_scheme.length() > 0) {
                                        // commitNow applies the replacement synchronously, before
                                        // check_button below reads the child's flags.
                                        adressFragment=
                                        Address_container.newInstance("", "", current_house, json_arr_scheme.toString(), obj_result.optJSONArray("get_components").toString(), current_type, current_apartment)
                                        childFragmentManager.beginTransaction()
                                            .replace(R.id.profile_apartment_edit_fragment_address, adressFragment)
                                            .commitNow()

                                    }
                                }

                            }

                            // Runs even on an error or an empty scheme; the isInitialized guard
                            // then keeps the button disabled.
                            check_button()
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }
                    }
                }



            }


        })
    }
    /**
     * Puts the save button into its progress state and sends the edit request. Each non-cancelled
     * outcome (failure, unsuccessful status, or reply) calls start_stop_button_progress again
     * without the third argument. After a reply with no error, it navigates to the profile screen.
     */
    fun edit_apartment(old_account: String, new_account: String, house: String, apartment: String, type: String) {
        val functions_for_views = Functions_for_views()
        // The true argument is passed only here; every later call in this method omits it.
        functions_for_views.start_stop_button_progress(
            requireActivity(),
            binding.profileApartmentEditBtnSave,
            true
        )
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).edit_apartment(old_account, new_account, house, apartment, type)
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (is_cancel) {

                } else {
                    val functions_for_views = Functions_for_views()
                    functions_for_views.start_stop_button_progress(
                        requireActivity(),
                        binding.profileApartmentEditBtnSave
                    )
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) {

                } else {
                    if (!response.isSuccessful) {
                        val functions_for_views = Functions_for_views()
                        functions_for_views.start_stop_button_progress(
                            requireActivity(),
                            binding.profileApartmentEditBtnSave
                        )
                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            val functions_for_views = Functions_for_views()
                            functions_for_views.start_stop_button_progress(
                                requireActivity(),
                                binding.profileApartmentEditBtnSave
                            )
                            // The body is read inside the UI block, after the null check on the
                            // binding.
                            val string_result = response.body?.string().toString()
                            val obj_result = JSONObject(string_result)
                            val ac = AdvClass()
                            val bool_error = ac.checkErrorMess(obj_result, requireContext())
                            // Navigation happens only when checkErrorMess returns false.
                            if (!bool_error) {
                                val ac = AdvClass()
                                ac.hideKeyboard(requireActivity())
                                // Adding to the back stack means Back undoes this replacement and
                                // shows the edit screen again.
                                val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                                transaction.replace(R.id.master_fragment, Profile_fragment.newInstance())
                                transaction.addToBackStack("back_to_apartment_list")
                                transaction.commit()

                            }
                            // warningCheck runs whether or not an error was reported.
                            val ac1 = AdvClass()
                            ac1.warningCheck(obj_result, requireContext())
                }

                    }
                }
            }
        })
    }
    /**
     * Shows the full-screen preloader instead of button progress, then handles the reply the same
     * way as edit_apartment, including navigation and warningCheck.
     */
    fun delete_apartment(account: String) {
        binding.preloaderConstraint.visibility = View.VISIBLE
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).delete_apartment(account)
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (is_cancel) {

                } else {
                    // Hiding the preloader is posted to the UI thread, while the failure message
                    // is called from the callback thread.
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        binding.preloaderConstraint.visibility = View.INVISIBLE
                    }
                    val ac = AdvClass()
                    ac.responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) {

                } else {
                    if (!response.isSuccessful) {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }
                        val ac = AdvClass()
                        ac.responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                            val string_result = response.body?.string().toString()
                            val obj_result = JSONObject(string_result)
                            val ac = AdvClass()
                            val bool_error = ac.checkErrorMess(obj_result, requireContext())
                            if (!bool_error) {
                                val ac = AdvClass()
                                ac.hideKeyboard(requireActivity())
                                val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                                transaction.replace(R.id.master_fragment, Profile_fragment.newInstance())
                                transaction.addToBackStack("back_to_apartment_list")
                                transaction.commit()

                            }
                            val ac1 = AdvClass()
                            ac1.warningCheck(obj_result, requireContext())
                        }

                    }
                }
            }
        })
    }

    /**
     * Only house_id and type_apartment are used; the names and other ids are ignored. If
     * current_house is "15" and the child reports "15" with a different type, change_house becomes
     * false and change_type becomes true, so saving can be enabled.
     */
    override fun onChoiseAdressDialog(city_name: String,
                                      street_name: String,
                                      house_name: String,
                                      city_id: String,
                                      street_id: String,
                                      house_id: String,
                                      type_apartment: String
                                        ){
        id_house = house_id
        if(house_id == current_house){
            change_house = false
        }else{
            change_house = true
        }
        if(type_apartment == current_type){
            change_type = false
        }else{
            change_type = true
        }

        check_button()

    }

    /**
     * Save is enabled only when all of these hold: the account text is non-empty, the child exists
     * and reports both flag_choise and flag_type, and at least one change_ flag is set. Clearing
     * the text, for example, disables the button even if the house changed.
     */
    fun check_button(){
        if(binding.profileApartmentEditEtLsnumber.text.toString().length > 0 &&
            ::adressFragment.isInitialized && adressFragment.flag_choise &&
            adressFragment.flag_type &&
            (change_account || change_house || change_type || change_apartment)){
            binding.profileApartmentEditBtnSave.setEnabled(true)
        }else{
            binding.profileApartmentEditBtnSave.setEnabled(false)
        }
    }

    /**
     * The same comparison pattern as the account watcher: returning to the starting apartment
     * clears the flag.
     */
    override fun onApartmentChangeDialog(apartment: String) {
        if(current_apartment == apartment){
            change_apartment = false
        }else{
            change_apartment = true
        }
        check_button()

    }




    /**
     * The four strings are stored under the keys that onCreateView reads. The parameter order
     * differs from the key names, so callers must pass type before house.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment Profile_apartment_edit_fragment.
         */
        fun newInstance(
            account: String,
            type: String,
            house: String,
            apartment: String
        ): Profile_apartment_edit_fragment {
            val fragment = Profile_apartment_edit_fragment()
            val args = Bundle()
                args.putString("account", account)
                args.putString("type", type)
                args.putString("house", house)
                args.putString("apartment", apartment)


            fragment.arguments = args
            return fragment
        }

    }
}
