/*
 * Lets the user edit the first name, second name and last name taken from a profile JSON string
 * passed in the arguments, then sends the new values to the server. onCreateView parses the
 * "my_profile" object and stores the loaded names in fields. It fills the edit texts and adds
 * watchers that enable the send button only while checkChange sees a difference. Pressing send
 * starts the button progress and enqueues a change_profile request through WebHttpClient. Its
 * callbacks check is_cancel, which onDestroyView sets, before touching views, and on success a
 * result panel offers a return to Profile_fragment.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfilePersonalChangeFragmentBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import java.io.IOException

class Profile_personal_change_fragment : Fragment() {
    private var _binding: ProfilePersonalChangeFragmentBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * after _binding is cleared throws.
     */
    private val binding get() = _binding!!
    var profile_Json: String? = null
    /**
     * These hold the loaded values that checkChange compares against, so checkChange must not run
     * before onCreateView assigns them.
     */
    lateinit var name: String
    lateinit var second_name: String
    lateinit var last_name: String
    /**
     * Reset to false in onCreateView and set to true in onDestroyView; the network callbacks read
     * it to skip UI work once the view is gone.
     */
    var is_cancel: Boolean = false

    companion object {
        /**
         * Stores the JSON under the "profile_Json" key that onCreateView reads back.
         */
        fun newInstance(profile_Json: String?) : Profile_personal_change_fragment {
            val myFragment = Profile_personal_change_fragment()
            val args = Bundle()
            args.putString("profile_Json", profile_Json)
            myFragment.arguments = args
            return myFragment
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Flagged before the binding is dropped so that a request still in flight stops before
        // reaching binding.
        is_cancel = true
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Called without the true flag that send passes, the same form used when a request
        // finishes.
        Functions_for_views().start_stop_button_progress(
            requireActivity(), binding.profilePersonalChangeButtonSend)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ProfilePersonalChangeFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        // With no arguments, profile_Json stays null and a message is shown.
        if (arguments != null) { profile_Json = arguments?.getString("profile_Json") }
        else {
            AdvClass().messOkFragment(
                "Не удалось загрузить данные профиля",
                requireContext(), requireActivity().supportFragmentManager)
        }

        binding.ivBack.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }


        // The mask comes from the phone_mask string resource, whose underscores mark digit slots;
        // a terminated mask accepts no input beyond its last slot.
        val formatWatcher5 = MaskFormatWatcher(
            MaskImpl.createTerminated(PhoneNumberUnderscoreSlotsParser().parseSlots(resources.getString(R.string.phone_mask)))
        )
        formatWatcher5.installOn(binding.profilePersonalChangeEtPhone)

        binding.profilePersonalChangeTextviewPhoneChange.setOnClickListener {
            val transactional = activity?.supportFragmentManager?.beginTransaction()!!
            // add rather than replace keeps this fragment beneath the phone screen, and the back
            // stack entry lets back return here.
            transactional.add(R.id.master_fragment, Profile_phone_change_fragment.newInstance())
            transactional.addToBackStack("change_phone")
            transactional.commit()
        }


        // optString with a "" default and the elvis fallback give an empty string when a key or
        // the whole my_profile object is missing; with no my_profile all three names are "", so
        // send stays unavailable until a name or second name is typed.
        val myProfile = JSONObject(profile_Json).optJSONObject("my_profile")
        name = myProfile?.optString("first_name", "") ?: ""
        last_name = myProfile?.optString("last_name", "") ?: ""
        second_name = myProfile?.optString("second_name", "") ?: ""
        val phone: String = myProfile?.optString("phone", "") ?: ""

        // Watchers are attached only after these calls, so filling the fields does not change the
        // send button's enabled state.
        binding.profilePersonalChangeEtName.setText(name)
        binding.profilePersonalChangeEtThirdname.setText(second_name)
        binding.profilePersonalChangeEtLastname.setText(last_name)
        binding.profilePersonalChangeEtPhone.setText(phone)


        // Each of the three watchers passes its own new text plus the current text of the other
        // two fields, so checkChange always gets name, second name and last name in that order.
        binding.profilePersonalChangeEtName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { binding.profilePersonalChangeButtonSend.isEnabled = checkChange(
                s.toString(),
                binding.profilePersonalChangeEtThirdname.text.toString(),
                binding.profilePersonalChangeEtLastname.text.toString()
            ) }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })

        binding.profilePersonalChangeEtThirdname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {  binding.profilePersonalChangeButtonSend.isEnabled = checkChange(
                binding.profilePersonalChangeEtName.text.toString(),
                s.toString(),
                binding.profilePersonalChangeEtLastname.text.toString()
            ) }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })

        binding.profilePersonalChangeEtLastname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {  binding.profilePersonalChangeButtonSend.isEnabled = checkChange(
                binding.profilePersonalChangeEtName.text.toString(),
                binding.profilePersonalChangeEtThirdname.text.toString(),
                s.toString()
            ) }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        })

        // Both result buttons replace the container with a new Profile_fragment and push a
        // back_to_profile entry.
        binding.resultButtonClose.setOnClickListener {
            val transactional = activity?.supportFragmentManager?.beginTransaction()!!
            transactional.replace(R.id.master_fragment, Profile_fragment.newInstance())
            transactional.addToBackStack("back_to_profile")
            transactional.commit()
        }

        binding.resultButton.setOnClickListener {
            val transactional = activity?.supportFragmentManager?.beginTransaction()!!
            transactional.replace(R.id.master_fragment, Profile_fragment.newInstance())
            transactional.addToBackStack("back_to_profile")
            transactional.commit()
        }

        binding.profilePersonalChangeButtonSend.setOnClickListener {
            AdvClass().hideKeyboard(requireActivity())
            send(
                binding.profilePersonalChangeEtName.text.toString(),
                binding.profilePersonalChangeEtThirdname.text.toString(),
                binding.profilePersonalChangeEtLastname.text.toString()
            )
        }

        return binding.root
    }

    // True when any field differs from the loaded profile and the name or patronymic is not empty
    fun checkChange(n: String?, o: String?, f: String?) : Boolean {
        // equals with ignoreCase false is case-sensitive, so "Ann" to "ann" counts as a change.
        // For example, loaded ("Ann","","Lee") and input ("Ann","","Li") gives true, while input
        // ("","","Li") gives false because name and second name are both empty.
        return !(n.equals(name, false) && o.equals(second_name, false)
        && f.equals(last_name, false)) && (o!!.length > 0 || n!!.length > 0)
    }

    fun send(n: String, o: String, f: String) {
        // Passing true puts the button into its progress state while the request runs.
        Functions_for_views().start_stop_button_progress(
            requireActivity(), binding.profilePersonalChangeButtonSend, true)

        // enqueue runs the request asynchronously, and OkHttp delivers both callbacks on a
        // background thread.
        WebHttpClient.getInstance (requireContext()).newCall(
            WebService(requireContext()).change_profile(n, o, f)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Skipped after onDestroyView so that requireActivity and binding are not used for
                // a destroyed view.
                if (!is_cancel) {
                    Functions_for_views().start_stop_button_progress(
                        requireActivity(), binding.profilePersonalChangeButtonSend)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // Returns without reading the body when the view has already been destroyed.
                if (is_cancel) { return }

                if (!response.isSuccessful) {
                    Functions_for_views().start_stop_button_progress(
                        requireActivity(), binding.profilePersonalChangeButtonSend)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                } else {
                    // Parsing and view updates run on the main thread; the _binding check covers a
                    // view destroyed between the callback and this block.
                    requireActivity().runOnUiThread {
                        if (_binding == null) return@runOnUiThread
                        Functions_for_views().start_stop_button_progress(
                            requireActivity(), binding.profilePersonalChangeButtonSend)

                        val jsonObject = JSONObject(response.body?.string().toString())
                        // Only when checkErrorMess returns false is the result panel shown;
                        // warningCheck runs in both cases.
                        if (!AdvClass().checkErrorMess(jsonObject, requireContext())) {
                            AdvClass().showResult (binding.constraintResult, requireActivity())
                        }
                        AdvClass().warningCheck(jsonObject, requireContext())
                    }
                }
            }
        } )
    }

}
