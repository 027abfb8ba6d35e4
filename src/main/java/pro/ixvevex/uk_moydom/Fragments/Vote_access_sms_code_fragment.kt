/*
 * Lets the user enter the SMS code for a vote access request and sends it with the applicant data
 * and two file paths the fragment was created with. newInstance packs that data into the arguments
 * bundle, and onCreateView copies it into the lateinit fields that send and retry_sms_code read.
 * Typing a four-digit number sends the code once, and the resend button asks for a new code. Both
 * requests run on OkHttp threads and reach the view only through runOnUiThread, after checking
 * is_cancel and, where present, _binding, because the view may be gone by the time a reply
 * arrives.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.json.JSONObject
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.VoteAccessSmsCodeFragmentBinding

class Vote_access_sms_code_fragment:Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter asserts non-null,
     * so any code that can run after the view is gone checks _binding first.
     */
    private var _binding: VoteAccessSmsCodeFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * These fields are filled from the arguments bundle in onCreateView under keys of the same
     * names, and then passed unchanged to both requests.
     */
    lateinit var id_registry:String
    lateinit var name:String
    lateinit var lastname:String
    lateinit var thirdname:String
    lateinit var house_id:String
    lateinit var apartment_area:String
    lateinit var apartment_number:String
    lateinit var phone:String
    lateinit var file1_path:String
    lateinit var file2_path:String
    /**
     * Stops the text watcher from sending the same code twice. It is set when a code is sent and
     * cleared only when the field text no longer parses as an integer.
     */
    var flag_send = false
    /**
     * Set true in onDestroyView and back to false in onCreateView. The network callbacks skip all
     * UI work while it is true.
     */
    var is_cancel = false

    companion object {
        /**
         * Stores each value under the key onCreateView reads back. Renaming a key here means
         * renaming it there too.
         */
        fun newInstance(id_registry:String,
                        name:String,
                        lastname:String,
                        thirdname:String,
                        house_id:String,
                        apartment_area:String,
                        apartment_number:String,
                        phone:String,
                        file1_path:String,
                        file2_path:String):
                Vote_access_sms_code_fragment{
            val fragment =
                Vote_access_sms_code_fragment()
            val args = Bundle()
            args.putString("id_registry",id_registry)
            args.putString("name",name)
            args.putString("lastname",lastname)
            args.putString("thirdname",thirdname)
            args.putString("house_id",house_id)
            args.putString("apartment_area",apartment_area)
            args.putString("apartment_number",apartment_number)
            args.putString("phone",phone)
            args.putString("file1_path",file1_path)
            args.putString("file2_path",file2_path)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared, so a callback that checks is_cancel does not go on to
        // use a view that is being torn down.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = VoteAccessSmsCodeFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        if (arguments != null){
            // Kotlin's toString on a null String? gives the text "null", so a missing key yields
            // that string rather than an exception.
            id_registry = arguments?.getString("id_registry").toString()
            name = arguments?.getString("name").toString()
            lastname = arguments?.getString("lastname").toString()
            thirdname = arguments?.getString("thirdname").toString()
            house_id = arguments?.getString("house_id").toString()
            apartment_area = arguments?.getString("apartment_area").toString()
            apartment_number = arguments?.getString("apartment_number").toString()
            phone = arguments?.getString("phone").toString()
            file1_path = arguments?.getString("file1_path").toString()
            file2_path = arguments?.getString("file2_path").toString()
        }else{
            // Without arguments, only a message is shown and the lateinit fields stay unset.
            val ac = AdvClass()
            ac.messOkFragment("Не заданы исходные данные",
                this.requireContext(),this.requireActivity().supportFragmentManager)
        }

        // The title shows the phone number the code was sent to.
        binding.voteSmsCodeTextviewTitle.setText(this.phone)

        binding.ivBack.setOnClickListener {
            val ac = AdvClass()
            ac.returnToBackFragment(this.requireActivity(),this.requireActivity().supportFragmentManager)
        }

        val functions_for_views = Functions_for_views()
        functions_for_views.installSmsCodeMask(binding.voteSmsCodeEtCode)

        // The watcher is attached after the mask is installed, so it sees the text as the mask
        // leaves it.
        binding.voteSmsCodeEtCode.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Example: typing "1234" gives length 4, a parsed value and flag_send false, so
                // one request is sent. Deleting back to "123" still parses, so the flag stays set
                // and retyping a fourth digit sends nothing. An empty field parses to null and
                // re-arms sending.
                if ((s.length == 4)&&(s.toString().toIntOrNull() != null)&&!flag_send){
                    flag_send = true
                    send(id_registry,name,lastname,thirdname,
                        house_id,apartment_area,apartment_number,phone,s.toString(),file1_path,file2_path)
                }
                if (s.toString().toIntOrNull() == null){
                    flag_send = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })


        binding.resultButtonClose.setOnClickListener {
            val trans = getActivity()?.supportFragmentManager!!.beginTransaction()
            trans.add(R.id.master_fragment, Vote_fragment.newInstance())
            trans.addToBackStack(requireActivity().resources.getString(R.string.from_create))
            trans.commit()
        }

        binding.resultButton.setOnClickListener {
            val trans = getActivity()?.supportFragmentManager!!.beginTransaction()
            trans.add(R.id.master_fragment, Vote_fragment.newInstance())
            trans.addToBackStack(requireActivity().resources.getString(R.string.from_create))
            trans.commit()
        }

        // Asks the server for a new code using the same applicant data but no code. The flag_send
        // state is left unchanged.
        binding.voteSmsReplyButtonSend.setOnClickListener {
            retry_sms_code(id_registry,name,lastname,thirdname,
                house_id,apartment_area,apartment_number,phone)
        }


        return binding.root
    }

    /**
     * Shows the progress bar and hides the keyboard, then enqueues the request built by
     * WebService. The reply is handled on an OkHttp thread, so progress changes go through
     * start_stop_progress and the JSON handling through runOnUiThread.
     */
    fun send(id_registry:String,
             name:String,
             lastname:String,
             thirdname:String,
             house_id:String,
             apartment_area:String,
             apartment_number:String,
             phone:String,
             sms_code:String,
             file1_path:String,
             file2_path:String){
        start_stop_progress(true)
        val ac = AdvClass()
        ac.hideKeyboard(this.requireActivity())
        // getInstance returns a nullable client. If it is null, the safe calls skip both building
        // and enqueuing the request.
        WebHttpClient.getInstance(this.requireContext())
            ?.newCall(
                WebService(this.requireContext()).vote_access_send(
                    id_registry,
                    name,
                    lastname,
                    thirdname,
                    house_id,
                    apartment_area,
                    apartment_number,
                    phone,
                    sms_code,
                    file1_path,
                    file2_path
                )
            )
            ?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // A transport failure hides the progress bar and shows a generic message.
                    // flag_send stays set, so the same code is not sent again automatically.
                    if (!is_cancel){
                        start_stop_progress(false)
                        val ac = AdvClass()
                        ac.responseOnFailureMess(this@Vote_access_sms_code_fragment.requireActivity())
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel){
                        // Non-2xx responses get their own message and are not parsed.
                        if (!response.isSuccessful) {
                            start_stop_progress(false)
                            val ac = AdvClass()
                            ac.responseNoSuccessfulMess(this@Vote_access_sms_code_fragment.requireActivity())
                        } else {
                            this@Vote_access_sms_code_fragment.requireActivity().runOnUiThread {
                                // The view may have been destroyed between posting this block and
                                // running it.
                                if (_binding == null) return@runOnUiThread
                                start_stop_progress(false)
                                val JSON =
                                    JSONObject(response.body?.string().toString())
                                val ac = AdvClass()
                                // The result panel is shown only when checkErrorMess returns
                                // false. warningCheck runs on the JSON in both cases.
                                if (!ac.checkErrorMess(JSON,this@Vote_access_sms_code_fragment.requireContext())){
                                    val ac = AdvClass()
                                    ac.showResult(binding.constraintResult,this@Vote_access_sms_code_fragment.requireActivity())
                                }
                                val ac2 = AdvClass()
                                ac2.warningCheck(JSON,this@Vote_access_sms_code_fragment.requireContext())
                            }
                        }
                    }
                }
            })
    }

    /**
     * Uses the same request pattern as send, but does not hide the keyboard. On success it only
     * runs the server error and warning checks, so no result panel is shown.
     */
    fun retry_sms_code(id_registry:String,
                       name:String,
                       lastname:String,
                       thirdname:String,
                       house_id:String,
                       apartment_area:String,
                       apartment_number:String,
                       phone:String){
        start_stop_progress(true)
        WebHttpClient.getInstance(this.requireContext())
            ?.newCall(
                WebService(this.requireContext()).vote_access_request_sms(
                    id_registry,
                    name,
                    lastname,
                    thirdname,
                    house_id,
                    apartment_area,
                    apartment_number,
                    phone
                )
            )
            ?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel){
                        start_stop_progress(false)
                        val ac = AdvClass()
                        ac.responseOnFailureMess(this@Vote_access_sms_code_fragment.requireActivity())
                    }
                }
                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel){
                        if (!response.isSuccessful) {
                            start_stop_progress(false)
                            val ac = AdvClass()
                            ac.responseNoSuccessfulMess(this@Vote_access_sms_code_fragment.requireActivity())
                        } else {
                            this@Vote_access_sms_code_fragment.requireActivity().runOnUiThread {
                                // start_stop_progress does its own _binding check, so no separate
                                // check is needed before it here.
                                start_stop_progress(false)
                                val JSON =
                                    JSONObject(response.body?.string().toString())
                                val ac = AdvClass()
                                ac.checkErrorMess(JSON,this@Vote_access_sms_code_fragment.requireContext())
                                val ac2 = AdvClass()
                                ac2.warningCheck(JSON,this@Vote_access_sms_code_fragment.requireContext())
                            }
                        }
                    }
                }
            })

    }

    /**
     * Posts to the UI thread so the network callbacks can call it directly. It does nothing once
     * the view is gone. With no argument, it hides the bar.
     */
    fun start_stop_progress(turn: Boolean = false){
        requireActivity().runOnUiThread{
            if (_binding == null) return@runOnUiThread
            if (turn){
                binding.voteSmsCodeProgressbar.visibility = View.VISIBLE
            }else{
                // INVISIBLE keeps the bar's layout space, so the other views do not shift when it
                // hides.
                binding.voteSmsCodeProgressbar.visibility = View.INVISIBLE
            }
        }
    }
}
