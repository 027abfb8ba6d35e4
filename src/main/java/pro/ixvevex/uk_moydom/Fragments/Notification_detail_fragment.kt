/*
 * Shows one notification's details fetched from the server, identified by the "id" argument that
 * newInstance stores. onCreateView inflates the binding, reads the id, wires the back and chat
 * buttons, then calls update. update enqueues an OkHttp request and, on the UI thread, fills in
 * the date, theme, content, attached files and an optional target-form button. The flags is_cancel
 * and _binding are shared between the view lifecycle and the network callbacks: onDestroyView sets
 * the first and clears the second, so a response that arrives late is dropped. The chat button
 * passes on notifiaction_text, which holds the theme only after a response has been parsed.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.MyVisibleClasses.List_files_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.NotificationDetailFragmentBinding
import java.io.IOException

class Notification_detail_fragment : Fragment() {

private var _binding: NotificationDetailFragmentBinding? = null
    /**
     * Throws if read while _binding is null, that is, after onDestroyView and before the next
     * onCreateView.
     */
    private val binding get() = _binding!!
    var id_notification: String? = null


    /**
     * Set to true in onDestroyView and back to false in onCreateView; both network callbacks read
     * it to tell whether the view they would touch still exists.
     */
    var is_cancel = false
    /**
     * Empty until a response is parsed; it then holds the theme, cut to 100 characters plus "...",
     * and is handed to Chat_house_fragment.
     */
    var notifiaction_text = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is raised before the binding is cleared, so a callback that sees is_cancel
        // false can still expect a live binding up to this point.
        is_cancel = true
        _binding = null

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = NotificationDetailFragmentBinding.inflate(inflater, container, false)
        is_cancel = false

        if (arguments != null) {
            // The key "id" matches the one written in newInstance.
            id_notification = arguments?.getString("id")
        } else {
            val ac = AdvClass()
            // Without arguments only a message is shown here; setup carries on afterwards.
            ac.messOkFragment("Не задан идентификатор уведомления", requireContext(), requireActivity().supportFragmentManager)
        }

        binding.ivBack.setOnClickListener {
            val ac=AdvClass()
            ac.returnToBackFragment(requireActivity()  as Activity, requireActivity().supportFragmentManager)
        }


        // Opens the chat over master_fragment with a back-stack entry, so pressing back returns to
        // this detail view.
        binding.notificationDetailButtonChat.setOnClickListener {
            val f=Service_intents().notification_detail_form_code
            val fragment = Chat_house_fragment.newInstance(f,id_notification!!,notifiaction_text)
            val transaction = activity?.supportFragmentManager?.beginTransaction()!!
            transaction.add(R.id.master_fragment, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }

        // Runs on every view creation, so returning from the back stack fetches the notification
        // again.
        update()

        return binding.root
    }


    fun update() {
        // The preloader stays visible until a response passes checkErrorFragment; it is not hidden
        // on failure or on an unsuccessful status.
        binding.preloaderConstraint.
        visibility = View.VISIBLE


        WebHttpClient.getInstance(requireContext()).
        newCall(WebService(requireContext()).get_notification_detail(id_notification!!)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                val ac=AdvClass()

                // Once the fragment is detached, activity is null and the failure is ignored.
                val act = activity ?: return
                ac.responseOnFailureFragment(act, act.supportFragmentManager, is_cancel )
            }
            override fun onResponse(call: Call, response: Response) {
                // This check runs on the OkHttp thread, before any hop to the UI thread.
                if(!is_cancel) {
                    if (!response.isSuccessful) {
                        val ac = AdvClass()
                        ac.responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    } else {
                        // The body is read and parsed inside this UI-thread block, after the
                        // is_cancel check made on the network thread; the view can be destroyed
                        // between that check and this block running, so the block checks again.
                        requireActivity().runOnUiThread {
                            if (is_cancel || _binding == null) return@runOnUiThread

                            val myResponse = response.body?.string().toString()
                            val jo = JSONObject(myResponse)
                            val ac = AdvClass()
                            // Fields are read only when checkErrorFragment returns false, so
                            // warningCheck at the end runs only on that same path.
                            if (!ac.checkErrorFragment(jo, requireContext(), activity!!.supportFragmentManager)) {

                                val o = jo.optJSONObject("get_notification")
                                // If "get_notification" is missing, the views keep their layout
                                // contents, but the preloader is still hidden below.
                                if (o != null) {
                                    val isChat = o.optBoolean("private", false)
                                    val date = o.optString("date", "") ?: ""
                                    val theme = o.optString("theme", "") ?: ""
                                    val content = o.optString("content", "")?:""
                                    val target_form: String = o.optString("target_form", "") ?: ""
                                    val target_id: String = o.optString("target_id", "") ?: ""
                                    val files_array = o.optJSONArray("files")

                                    // A non-empty "files" array is passed as its JSON text to a
                                    // child fragment placed in the files container; a missing or
                                    // empty array hides that container.
                                    if (files_array != null) {
                                        if (files_array.length() > 0) {
                                            val _fragment = List_files_container_fragment.newInstance(files_array.toString())
                                            val transaction = childFragmentManager.beginTransaction()
                                            transaction.replace(R.id.notification_detail_fragment_files, _fragment).commit()
                                        } else binding.notificationDetailFragmentFiles.visibility=View.GONE
                                    } else binding.notificationDetailFragmentFiles.visibility=View.GONE


                                    binding.notificationDetailDate.setText(date)
                                    binding.notificationDetailTheme.setText(theme)
                                    binding.notificationDetailContent.setText(content)

                                    notifiaction_text=theme

                                    // For example, a 150-character theme becomes its first 100
                                    // characters plus "...", 103 characters in all; a theme of 100
                                    // characters or fewer is kept as is.
                                    if (notifiaction_text.length>100) notifiaction_text=notifiaction_text.take(100)+ "..."



                                    // A fragment target is tried first and an activity intent only
                                    // when that returns null. If both are null, the button keeps
                                    // whatever visibility it already had.
                                    if (target_form != "") {
                                        val _fh = Service_intents().notify_target_form(target_form, target_id)
                                        if (_fh != null) {
                                            binding.notificationDetailButtonForm.visibility = View.VISIBLE
                                            binding.notificationDetailButtonForm.setOnClickListener {
                                                val transaction = activity?.supportFragmentManager?.beginTransaction()!!
                                                // a new fragment on each click
                                                transaction.add(R.id.master_fragment, Service_intents().notify_target_form(target_form, target_id)!!)
                                                transaction.addToBackStack(null)
                                                transaction.commit()
                                            }
                                        } else {
                                            val _ah=Service_intents().notify_target_form_activity(target_form, target_id, requireContext())
                                            if (_ah!=null) {
                                                binding.notificationDetailButtonForm.visibility=View.VISIBLE
                                                binding.notificationDetailButtonForm.setOnClickListener {
                                                    // the target intent is built again on each click
                                                    startActivity(Service_intents().notify_target_form_activity(target_form, target_id, requireContext()))
                                                }
                                            }
                                        }
                                    } else {
                                        binding.notificationDetailButtonForm.visibility = View. GONE
                                    }

                                    // "private" true hides the chat button; false or a missing key
                                    // shows it.
                                    if (isChat) {
                                        binding.notificationDetailButtonChat.
                                        visibility = View.GONE

                                    } else {
                                        binding.notificationDetailButtonChat.
                                        visibility = View.VISIBLE

                                    }
                                }

                                // INVISIBLE keeps the preloader's space in the layout, unlike
                                // GONE.
                                binding.preloaderConstraint.
                                visibility = View.INVISIBLE

                                ac.warningCheck(jo, requireContext())
                            }
                        }
                    }
                }
            }
        })
    }



    companion object {
        /**
         * Creating the fragment through this method is what makes arguments non-null, so
         * onCreateView can read the id.
         */
        fun newInstance(id:String) = Notification_detail_fragment().apply {
            arguments = Bundle().apply {
                putString("id",id)
            }
        }
    }

}
