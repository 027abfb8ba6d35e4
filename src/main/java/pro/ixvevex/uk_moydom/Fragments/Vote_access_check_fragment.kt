/*
 * Collects a phone number, asks the server through WebHttpClient and the request from
 * WebService.vote_check_access whether that phone may vote, and routes the user by the answer. The
 * send button is enabled only when the typed text is exactly as long as the phone mask string. The
 * response's "mobile_check_access" flags, read on the UI thread, choose between a message,
 * Vote_access_fragment, or Vote_sms_code_fragment carrying the phone, vote id and answers given to
 * newInstance. The is_cancel flag and a null check on _binding keep late network callbacks away
 * from a destroyed view.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteAccessCheckFragmentBinding

class Vote_access_check_fragment : Fragment() {


    /**
     * Backing field for binding: set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: VoteAccessCheckFragmentBinding? = null

    /**
     * Set false when the view is created and true when it is destroyed; both network callbacks
     * return early while it is true.
     */
    var is_cancel:Boolean = false

    /**
     * Filled in onCreateView from the mask string's length and compared against the field's text
     * length on every edit.
     */
    var phone_length: Int = 0

    /**
     * Vote id and answers from the arguments; the SMS step opens only if both are non-empty.
     */
    var id_vote:String =""
    var answers:String =""

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * is_cancel is raised before _binding is cleared so pending callbacks stop before they reach
     * the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        is_cancel=true
        _binding = null
    }

    /**
     * Turns off the button's progress state that send turns on, for example when the user comes
     * back to this fragment.
     */
    override fun onResume() {
        super.onResume()
        Functions_for_views().start_stop_button_progress(requireActivity(),binding.voteAccessCheckButtonSend,false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = VoteAccessCheckFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        if (arguments!=null){
            // Keys match the ones written by newInstance.
            id_vote= requireArguments().getString("id").toString()
            answers= requireArguments().getString("answers").toString()
        }

        binding.ivBack.setOnClickListener{
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        Functions_for_views().installPhoneMask(requireContext(), binding.voteAccessCheckEtPhone)

        // For example, with an 18-character mask the button is enabled only when the text has
        // exactly 18 characters.
        phone_length = resources.getString(R.string.phone_mask).length

        binding.voteAccessCheckEtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Exact equality: both shorter and longer text disable the button.
                if (s.length == phone_length) {
                    binding.voteAccessCheckButtonSend.isEnabled = true
                } else {
                    binding.voteAccessCheckButtonSend.isEnabled = false
                }
            }
        })

        binding.voteAccessCheckButtonSend.setOnClickListener{
            // The field's text is passed unchanged and is later forwarded to
            // Vote_sms_code_fragment as the phone.
            send(binding.voteAccessCheckEtPhone.text.toString())
        }

        binding.resultButtonCloseNotAccess.setOnClickListener {
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        binding.resultButtonNotAccess.setOnClickListener{
            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
        }

        return binding.root
    }

    companion object {
        /**
         * Empty defaults mean an accessed, registered user gets the message dialog instead of the
         * SMS step.
         */
        fun newInstance(id:String="",answers:String=""): Vote_access_check_fragment {
            val fragment = Vote_access_check_fragment()
            val args = Bundle()
            args.putString("id", id)
            args.putString("answers", answers)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows progress on the button, then posts the phone check asynchronously; the result is
     * handled in the callback below.
     */
    fun send(phone:String){
        Functions_for_views().start_stop_button_progress(requireActivity(),binding.voteAccessCheckButtonSend,true)

        // OkHttp runs these callbacks on a background thread, not the UI thread.
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).vote_check_access(phone)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // The view is gone, so the result is dropped.
                if (is_cancel) return
                Functions_for_views().start_stop_button_progress(requireActivity(),binding.voteAccessCheckButtonSend,false)
                AdvClass().responseOnFailureFragment(requireActivity(),activity!!.supportFragmentManager,is_cancel)
            }


            override fun onResponse(call: Call, response: Response) {
                if (is_cancel) return
                if (!response.isSuccessful) {
                    Functions_for_views().start_stop_button_progress(requireActivity(),binding.voteAccessCheckButtonSend,false)
                    AdvClass().responseNoSuccessfulMess(requireActivity())
                    return
                }

                // JSON handling and navigation run on the UI thread. _binding is checked again
                // because the view may be destroyed between the callback and this post.
                requireActivity().runOnUiThread {
                    if (_binding == null) return@runOnUiThread


                    Functions_for_views().start_stop_button_progress(requireActivity(),binding.voteAccessCheckButtonSend,false)


                    // The body is read once, in full, as a string.
                    val response = response.body?.string().toString()


                    val jsonOb = JSONObject(response)
                    // The flags are examined only when checkErrorMess returns false.
                    if (!AdvClass().checkErrorMess(jsonOb, requireContext())) {
                        AdvClass().hideKeyboard(requireActivity())


                        // If this object is missing, nothing navigates and only warningCheck runs.
                        var jsonObjectResModel = jsonOb.optJSONObject("mobile_check_access")

                        if (jsonObjectResModel != null) {

                            // optBoolean yields false for a missing key, so an absent flag counts
                            // as not registered or no access.
                            var access = jsonObjectResModel.optBoolean("access")
                            var registry = jsonObjectResModel.optBoolean("registry")
                            var result_text = jsonObjectResModel.optString("message","")


                            // registry without access shows the message, or Vote_access_fragment
                            // if the message is empty. Both true goes to SMS. Both false opens
                            // Vote_access_fragment. access without registry matches no branch and
                            // does nothing.
                            if (registry && !access) {
                                //показываем вывод сообщения
                                if (result_text.length>0) {
                                    AdvClass().mess(result_text,requireContext())
                                } else {
                                    val supportFragmentManager=activity?.supportFragmentManager
                                    val fragmentTransaction: FragmentTransaction? = supportFragmentManager?.beginTransaction()
                                    // add rather than replace keeps this fragment beneath the new
                                    // one, and the back-stack entry lets Back return here.
                                    fragmentTransaction!!.add(R.id.master_fragment,
                                            Vote_access_fragment.newInstance() )
                                    fragmentTransaction.addToBackStack(resources.getString(R.string.from_votes_result))
                                    fragmentTransaction.commit()
                                }

                            } else
                            if (registry && access) {
                                // переходим на отправку смс
                                if (id_vote.length>0 && answers.length>0){
                                    // Hands the phone, vote id and answers to the SMS-code step.
                                    val supportFragmentManager=activity?.supportFragmentManager
                                    val fragmentTransaction: FragmentTransaction? = supportFragmentManager?.beginTransaction()
                                    fragmentTransaction!!.add(R.id.master_fragment,
                                            Vote_sms_code_fragment.newInstance(phone, id_vote, answers) )
                                    fragmentTransaction.addToBackStack(resources.getString(R.string.from_votes_result))
                                    fragmentTransaction.commit()
                                } else MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(AdvClass().getApplicationName(requireContext()))
                                        .setMessage(result_text)
                                        .setNegativeButton("Ok") { dialog, which ->
                                            dialog.cancel()
                                            // Closing the dialog also leaves this screen.
                                            AdvClass().returnToBackFragment(requireActivity(),requireActivity().supportFragmentManager)
                                        }
                                    .show()
                            } else
                            if (!registry && !access){
                                val supportFragmentManager=activity?.supportFragmentManager
                                val fragmentTransaction: FragmentTransaction? = supportFragmentManager?.beginTransaction()
                                fragmentTransaction!!.add(R.id.master_fragment, Vote_access_fragment.newInstance())
                                fragmentTransaction.addToBackStack(resources.getString(R.string.from_votes_result))
                                fragmentTransaction.commit()
                            }
                        }
                    }

                    // Runs for every parsed response, after the branching, including those where
                    // checkErrorMess returned true.
                    AdvClass().warningCheck(jsonOb, requireContext())

                }
            }

        })
    }



}
