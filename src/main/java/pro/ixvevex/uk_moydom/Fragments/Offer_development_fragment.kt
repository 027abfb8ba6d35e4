/*
 * Shows a form for sending a development proposal: free text plus files attached through a child
 * container fragment, under a header with the author's name, phone, photo and address.
 * onCreateView inflates the binding, installs the child file fragment, wires the listeners and
 * then calls update(). update() runs an OkHttp call that fills the header and hides the preloader
 * when it succeeds. The send button is enabled while the text is non-empty or at least one file is
 * counted, and send() posts the text and files, then shows a result panel whose buttons open
 * Master_contacts_fragment. is_cancel marks a destroyed view, and the callbacks check it or the
 * binding before touching views.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import pro.ixvevex.uk_moydom.BottomSheet.Master_contacts_fragment
import pro.ixvevex.uk_moydom.ExtClasses.FileAddListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.My_Adress
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.OfferDevelopmentFragmentBinding

/**
 * Implements FileAddListener so that onFileAdd can report the number of attached files, which
 * feeds the send button's enabled state.
 */
class Offer_development_fragment : Fragment(), FileAddListener {

    private var _binding: OfferDevelopmentFragmentBinding? = null
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Last file count given to onFileAdd; check_Button_send_active combines it with the current
     * text.
     */
    var count_files = 0
    /**
     * Created in onCreateView; send() reads its dataList, so send() must not run before
     * onCreateView.
     */
    lateinit var addfileFragment: Add_file_container_fragment

    /**
     * Set to true in onDestroyView and back to false in onCreateView; the network callbacks read
     * it to skip work once the view is gone.
     */
    var is_cancel = false

    /**
     * Assigned only in update()'s successful branch, so reading it before a successful response
     * throws UninitializedPropertyAccessException.
     */
    lateinit var MyAdress: My_Adress


    companion object {
        fun newInstance() = Offer_development_fragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so a callback that checks is_cancel sees the flag no
        // later than it could see a null binding.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfferDevelopmentFragmentBinding.inflate(inflater, container, false)
        // Reset because the same fragment instance can create a new view after an earlier
        // onDestroyView.
        is_cancel = false

        //----------------- add file creat fragment ---------------
        addfileFragment = Add_file_container_fragment()
        // The child transaction is committed asynchronously, so addfileFragment may not be
        // attached yet when onCreateView returns.
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.offer_development_frame_files_container, addfileFragment).commit()


        binding.offerDevelopmentEdittextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, so the enabled state tracks the text; with an empty field and
            // count_files 2, the button stays enabled.
            override fun afterTextChanged(s: Editable) {
                //---------------- for material edittext ------------------------
                if (s.length > 0) {
                    // Switches to the label-style hint as soon as there is text; the plain hint
                    // comes back only through the focus listener below.
                    binding.offerDevelopmentTilContent
                        .hint = resources.getString(R.string.offer_development_hint_label)
                }

                binding.offerDevelopmentButtonSend
                    .isEnabled = check_Button_send_active("$s", count_files)
            }
        })


        //---------------- for material edittext -----------------------
        binding.offerDevelopmentEdittextContent.setOnFocusChangeListener { v, b ->
            if (b) {
                binding.offerDevelopmentTilContent
                    .hint = resources.getString(R.string.offer_development_hint_label)
            } else {
                // On focus loss the plain hint returns only when the field is empty, so typed text
                // keeps the label hint.
                if ("${binding.offerDevelopmentEdittextContent.text}".length == 0) {
                    binding.offerDevelopmentTilContent
                        .hint = resources.getString(R.string.offer_development_hint)
                }
            }
        }


        //************ if click back toolbar ********************************
        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            // The back arrow delegates navigation to AdvClass with the activity's own fragment
            // manager, not childFragmentManager.
            ac.returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager)
        }


        //****************** выход после удачной отправки  ******************************************
        binding.resultButtonClose.setOnClickListener {
            // Both result buttons replace the activity's master_fragment container with a new
            // Master_contacts_fragment; transaction!! throws if the fragment has no activity at
            // that moment.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction!!.replace(R.id.master_fragment, Master_contacts_fragment.newInstance())
            transaction.commit()
        }
        binding.resultButton.setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction!!.replace(R.id.master_fragment, Master_contacts_fragment.newInstance())
            transaction.commit()
        }


        //------------------- send button click ------------------------
        binding.offerDevelopmentButtonSend.setOnClickListener {
            // The template turns the Editable into a plain String; the attached files are read
            // inside send().
            send("${binding.offerDevelopmentEdittextContent.text}")
        }


        // Called last, after all listeners are set, so the preloader covers the form until the
        // init request finishes.
        update()
        return binding.root
    }

    //************** для отображения активности кнопки отправить ************
    fun check_Button_send_active(mess: String, count_files: Int): Boolean {
        var active = false
        if (mess.length > 0) {
            active = true
        } else {
            if (count_files > 0) active = true
        }
        return active
    }

//*************** инициализация информации кому и как направить... - прежде чем отправить ******
    fun update() {
        // включение прелоадера *****************
        binding.preloaderConstraint.visibility = View.VISIBLE

        // The preloader shown above is hidden only at the end of the successful branch; the
        // failure and error paths leave that to the AdvClass helpers.
        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(requireContext()).offer_development_init()
        )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val ac = AdvClass()
                    // The callback can arrive after the fragment is detached; a null activity ends
                    // the callback here.
                    val act = activity ?: return
                    ac.responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
                }

                override fun onResponse(call: Call, response: Response) {
                    // OkHttp calls back on a worker thread, possibly after the view is gone;
                    // is_cancel is set in onDestroyView and the posted runnable checks the binding
                    // again, so a late response never touches the cleared binding.
                    if (!is_cancel) {
                        // A non-2xx status goes to AdvClass's error handling and skips parsing, so
                        // the header stays empty.
                        if (!response.isSuccessful)
                            //******* check error server *******
                        {
                            val ac = AdvClass()
                            ac.responseNoSuccessfulFragment(requireActivity() ,activity!!.supportFragmentManager)
                        } else
                        {
                            requireActivity().runOnUiThread(Runnable {
                                if (_binding == null) return@Runnable
                                // The body can be read only once, so it is turned into a string a
                                // single time and parsed from that.
                                val string = "${response.body?.string()}"
                                val object1Json = JSONObject(string)

                                val ac1 = AdvClass()
                                // checkErrorFragment returning true means the server reported an
                                // error; the header is filled and the preloader hidden only when
                                // it returns false.
                                if (!ac1.checkErrorFragment(object1Json, requireContext(), activity!!.supportFragmentManager)){

                                    val my_profile = object1Json.optJSONObject("my_profile")
                                    // A missing my_profile object or missing keys give empty
                                    // strings, so the text views are cleared rather than left
                                    // unset.
                                    val name = my_profile?.optString("name", "") ?: ""
                                    val phone = my_profile?.optString("phone", "") ?: ""
                                    var photo_var: String? = null
                                    if (my_profile != null) {
                                        photo_var = my_profile.optString("photo", null)
                                    }

                                    binding.offerDevelopmentTextviewAuthorName.text = name
                                    binding.offerDevelopmentTextviewAuthorPhone.text = phone
                                    if (photo_var != null) {
                                        // The image loads only for a URL that Functions_valid
                                        // accepts; otherwise the image view keeps whatever it
                                        // showed before, and the placeholder appears only while
                                        // Picasso loads.
                                        if (Functions_valid().isValidUrl(photo_var)) {
                                            Picasso.get().load(photo_var)
                                                .placeholder(R.drawable.image_no_photo)
                                                .into(binding.offerDevelopmentImagevieAuthor)
                                        }
                                    }

                                    val my_address = object1Json.optJSONObject("my_address")
                                    // Decodes my_address with the Json configuration from AdvClass
                                    // into My_Adress and keeps the result in MyAdress.
                                    MyAdress = AdvClass().get_Json_with_for_decode()
                                        .decodeFromString<My_Adress>("$my_address")
                                    // The address label is shown only when house is non-empty;
                                    // otherwise the view keeps its layout text.
                                    if (MyAdress.house != "") {
                                        binding.offerDevelopmentTextviewAuthorAdress.text =
                                            MyAdress.label
                                    }

                                    //-------------- отключение прелоадена --------------
                                    binding.preloaderConstraint.visibility = View.INVISIBLE

                                }
                            })
                        }

                    }
                }
            })
    }


    //-------------- функция отправки предложения по развитию ----------------------------
    fun send(content: String) {
        // Starts the progress state on the send button; each response path below stops it by
        // making the same call without the true flag.
        Functions_for_views().start_stop_button_progress(
            requireActivity(),
            binding.offerDevelopmentButtonSend, true
        )

        WebHttpClient.getInstance(requireContext()).newCall(
            WebService(
                requireContext()
            ).send_offer_development(content, addfileFragment.dataList.toList())
        )
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                        Functions_for_views().start_stop_button_progress(
                            requireActivity(),
                            binding.offerDevelopmentButtonSend
                        )

                        //******* message about failure ********
                        AdvClass().responseOnFailureMess(requireActivity())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        if (!response.isSuccessful) {
                            //******* check error server **************************************************
                            Functions_for_views().start_stop_button_progress(
                                requireActivity(),
                                binding.offerDevelopmentButtonSend
                            )
                            AdvClass().responseNoSuccessfulMess(requireActivity())
                        } else {
                            requireActivity().runOnUiThread(Runnable {
                                if (_binding == null) return@Runnable
                                Functions_for_views().start_stop_button_progress(
                                    requireActivity(),
                                    binding.offerDevelopmentButtonSend
                                )
                                val string = "${response.body?.string()}"
                                val object1Json = JSONObject(string)

                                val ac = AdvClass()
                                // The result panel opens only when checkErrorMess finds no error,
                                // while warningCheck below runs in both cases.
                                if (!ac.checkErrorMess(object1Json, requireContext())) {
                                    //************ для показа результата **********************************
                                    AdvClass().showResult(binding.constraintResult, requireActivity())
                                }

                                //****** warning check function *****************************************
                                AdvClass().warningCheck(object1Json, requireContext())
                            })
                        }

                    }
                }
            })
    }

    // *********************** interface for return to check button active *****************************************
    override fun onFileAdd(count: Int) {
        // Stores the reported count and recomputes the enabled state with the current text; this
        // reads binding, so it needs the view to exist.
        count_files = count

        binding.offerDevelopmentButtonSend
            .isEnabled = check_Button_send_active("${binding.offerDevelopmentEdittextContent.text}", count_files)
    }


}
