/*
 * Adds an apartment to the user's profile from a personal account number and an address picked in
 * a child fragment. When the view is created, a flag is read from the arguments and update() is
 * called. update() requests the address scheme and, if one comes back, mounts an Address_container
 * as a child fragment. The save button is enabled only when the account field is non-empty and the
 * child reports both flag_choise and flag_type. This rule is checked on every text change and in
 * onChoiseAdressDialog, which also stores id_house. add_apartment sends the request and then,
 * depending on flag_no_address, either opens Profile_fragment or starts Login_activity, while
 * is_cancel stops network callbacks from touching a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.preference.PreferenceManager

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.Activities.Login_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.ExtClasses.AddressChoiseListener
import pro.ixvevex.uk_moydom.MyVisibleClasses.Address_container
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfileApartmentAddFragmentBinding

/**
 * Implementing AddressChoiseListener makes onChoiseAdressDialog the point where an address
 * selection reaches this fragment.
 */
class Profile_apartment_add_fragment : Fragment(), AddressChoiseListener  {

    /**
     * Nulled in onDestroyView, so the non-null binding getter would throw afterwards; this is why
     * the UI-thread blocks check _binding first.
     */
    private var _binding: ProfileApartmentAddFragmentBinding? = null
    /**
     * Assigned only after appartment_edit_init returns a non-empty get_location_scheme; until
     * then the save button stays disabled.
     */
    lateinit var adressFragment:Address_container
    private val binding get() = _binding!!

    /**
     * Set true in onDestroyView and reset in onCreateView; each network callback checks it so that
     * late responses are dropped.
     */
    var is_cancel = false
    /**
     * Chooses where add_apartment navigates after a successful save.
     */
    var flag_no_address = false
    /**
     * Empty until onChoiseAdressDialog stores the picked house id; it is sent as the house
     * argument of add_apartment.
     */
    var id_house = ""

    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = ProfileApartmentAddFragmentBinding.inflate(inflater, container, false)
        // Reset here because a fragment kept on the back stack can get a new view after
        // onDestroyView set the flag.
        is_cancel = false
        // получение всех данных из аргументов
        val bundle = arguments
        if (bundle != null) {
            // A missing key gives false, which is also the default of newInstance.
            flag_no_address = bundle.getBoolean(ARG_PARAM_FLAG_NO_ADDRESS, false)
        }

        //обработчик назад
        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }

        // кнопка добавления при изменениии лицевого счёта
        binding.profileApartmentAddEtLsnumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The isInitialized check is needed because adressFragment is lateinit and is only
                // assigned once the scheme has loaded. For example, typing "1" before that keeps
                // the button disabled instead of throwing.
                if (this@Profile_apartment_add_fragment::adressFragment.isInitialized && adressFragment.flag_choise && (s.toString().length > 0) && (adressFragment.flag_type) ) {
                    binding.profileApartmentAddBtnSave.isEnabled = true
                }else{
                    binding.profileApartmentAddBtnSave.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })

        // кнопка добавления квартиры
        binding.profileApartmentAddBtnSave.setOnClickListener{
            // Sends the typed account, the house id stored by the listener, and the apartment
            // number and type held by the child fragment.
            add_apartment(binding.profileApartmentAddEtLsnumber.text.toString(), id_house,adressFragment.apartment,adressFragment.apartment_type)
        }

        update()

        return binding.root
    }

    fun update() {
        // The preloader stays visible until the successful-response branch hides it on the UI
        // thread.
        binding.preloaderConstraint.visibility = View.VISIBLE
        val client1 = WebHttpClient.getInstance(requireContext())
        val mRequest1 = WebService(requireContext()).appartment_edit_init()
        // OkHttp runs these callbacks on a background thread, so view changes are posted through
        // runOnUiThread.
        client1.newCall(mRequest1).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // If the fragment is no longer attached, activity is null and the failure is
                // dropped.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    } else {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            val jsonObject = JSONObject(response.body?.string().toString())
                            if (!AdvClass().checkErrorFragment(jsonObject,requireContext(), activity!!.supportFragmentManager)){
                                //ошибок нет
                                val location_scheme = jsonObject.optJSONArray("get_location_scheme")
                                // If the array is missing or empty, no child is mounted,
                                // adressFragment stays uninitialized and the save button cannot
                                // become enabled.
                                if (location_scheme != null && location_scheme.length() > 0) {
                                    //заполнение дангых об адресе
                                    val str_location_scheme = location_scheme.toString()
                                    val array_components = jsonObject.optJSONArray("get_components")
                                    val str_components = array_components.toString()

                                    // commitNow attaches the child synchronously, so it is in
                                    // place before the preloader is hidden below.
                                    adressFragment = Address_container.newInstance("", "", "", str_location_scheme, str_components,"","")
                                    childFragmentManager
                                        .beginTransaction()
                                        .replace(R.id.profile_apartment_add_fragment_address, adressFragment)
                                        .commitNow()
                                }
                            }
                            // Runs whether or not checkErrorFragment reported an error.
                            binding.preloaderConstraint.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })
    }

    fun add_apartment(account:String, house:String, apartment:String, type:String){
        // Passing true starts the progress state on the button; each later call without the flag
        // restores it on every path that is not cancelled.
        Functions_for_views().start_stop_button_progress(requireActivity(),binding.profileApartmentAddBtnSave,true)
        val client2 = WebHttpClient.getInstance(requireContext())
        val mRequest2 = WebService(requireContext()).add_apartment(account,house,apartment,type)
        // Callbacks from this call follow the same is_cancel and _binding checks as update().
        client2.newCall(mRequest2).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(),binding.profileApartmentAddBtnSave)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!is_cancel) {
                    if (!response.isSuccessful) {
                        Functions_for_views().start_stop_button_progress(requireActivity(),binding.profileApartmentAddBtnSave)
                        AdvClass().responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            Functions_for_views().start_stop_button_progress(requireActivity(),binding.profileApartmentAddBtnSave)
                            val jsonObject = JSONObject(response.body?.string().toString())
                            // Navigation happens only when checkErrorMess finds no error;
                            // otherwise the user stays on this screen.
                            if (!AdvClass().checkErrorMess(jsonObject,requireContext())){
                                AdvClass().hideKeyboard(requireActivity())
                                var ft: FragmentTransaction? = null
                                // Without the flag, master_fragment is replaced by
                                // Profile_fragment and the transaction is pushed under
                                // "back_to_apartment_list", so Back returns here.
                                if (!flag_no_address) {
                                    ft = activity?.supportFragmentManager?.beginTransaction()
                                    ft!!.replace(R.id.master_fragment, Profile_fragment.newInstance())
                                    ft.addToBackStack("back_to_apartment_list")
                                    ft.commit()
                                }else{
                                    //переходим для нового профиля
                                    val intent = Intent(requireActivity(), Login_activity::class.java)
                                    val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
                                    // Credentials are forwarded with autologin only when both keys
                                    // exist; otherwise Login_activity starts with no extras.
                                    if (sp.contains("login") && sp.contains("pass")) {
                                        val loc_login = sp.getString("login", "")
                                        val loc_pass = sp.getString("pass", "")
                                        intent.putExtra("login", loc_login.toString())
                                        intent.putExtra("password", loc_pass.toString())
                                        intent.putExtra("autologin", true)
                                    }
                                    startActivity(intent)

                                }
                            }
                            // Runs for every parsed response, whether or not an error was shown.
                            AdvClass().warningCheck(jsonObject,requireContext())
                        }
                    }
                }
            }
        })
    }

    /**
     * Stores house_id and applies the same enable rule as the text watcher, so either input can be
     * completed first; the other parameters are not read here.
     */
    override fun onChoiseAdressDialog(
        city_name: String,
        street_name: String,
        house_name: String,
        city_id: String,
        street_id: String,
        house_id: String,
        type_apartment: String
    ) {
        id_house = house_id
        if (binding.profileApartmentAddEtLsnumber.text.toString().length >0  && adressFragment.flag_choise &&  (adressFragment.flag_type) ){
            binding.profileApartmentAddBtnSave.isEnabled = true
        }else{
            binding.profileApartmentAddBtnSave.isEnabled = false
        }
    }

    companion object {

        const val ARG_PARAM_FLAG_NO_ADDRESS = "flag_no_address"
        /**
         * With the default false, a successful save returns to Profile_fragment rather than to
         * login.
         */
        fun newInstance(flag_no_address:Boolean = false) =
            Profile_apartment_add_fragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM_FLAG_NO_ADDRESS, flag_no_address)
                }
            }
    }

}
