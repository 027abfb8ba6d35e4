/*
 * Shows one offer, fetched from the server by the id passed in the fragment arguments, and lets
 * the user support it or open a chat about it. onCreateView reads the id, wires the back, support
 * and chat buttons, then calls update, which loads the offer details and fills one of two layouts:
 * the author's own view with status and comment, or another user's view with avatar and support
 * button. like_offer sends the support request and switches the button to its supported state.
 * Both requests finish on OkHttp callbacks, which check is_cancel and _binding before touching
 * views, because the view can be destroyed while a request is still running.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.serialization.decodeFromString
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.AdvClasses.Service_intents
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data
import pro.ixvevex.uk_moydom.MyVisibleClasses.List_files_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.OfferDetailFragmentBinding

class Offer_detail_fragment : Fragment() {

    private var _binding: OfferDetailFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this getter throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Read from the "id" argument in onCreateView, then used by update, like_offer and the chat
     * button.
     */
    var id_offer: String? = null
    /**
     * Stays empty until update receives the offer content; the chat fragment gets whatever value
     * it holds when the chat button is pressed.
     */
    var offer_text: String = ""

    /**
     * Set to true when the view is destroyed so that late network callbacks skip their UI work;
     * onCreateView sets it back to false.
     */
    var is_cancel = false

    companion object {
        /**
         * Stores the id under the "id" key, the same key onCreateView reads back. Because the id
         * lives in the arguments bundle, it is still there when the system recreates the fragment.
         */
        fun newInstance(id: String): Offer_detail_fragment {
            val fragment = Offer_detail_fragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before _binding is cleared, so a callback that checks the flag stops before it would
        // read the cleared binding.
        is_cancel = true
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OfferDetailFragmentBinding.inflate(inflater, container, false)
        // The same fragment instance can get a new view when it comes back from the back stack, so
        // the flag from the last onDestroyView has to be cleared here.
        is_cancel = false
        if (arguments != null) {
            id_offer = arguments?.getString("id")
        } else {
            val ac = AdvClass()
            // With no arguments, id_offer stays null and a message is shown through the AdvClass
            // helper.
            ac.messOkFragment("Не задан идентификатор", requireContext(), requireActivity().supportFragmentManager)
        }
        //фиксируем нажатие кнопки назад
        binding.ivBack.setOnClickListener { AdvClass().returnToBackFragment(requireActivity(), requireActivity().supportFragmentManager) }

        //фиксируем нажатие кнопки подержать
        binding.offerDetailButtonLike.setOnClickListener {
            like_offer(id_offer!!)
        }

        //фиксируем нажатие кнопки чат
        binding.offerDetailButtonChat.setOnClickListener {
            // The chat is opened with the form code from Service_intents, the offer id and the
            // shortened offer text.
            val fragment = Chat_house_fragment.newInstance(
                Service_intents().offer_detail_form_code, id_offer!!, offer_text
            )
            val fragmentManager = getActivity()?.getSupportFragmentManager()
            val fr_transaction = fragmentManager?.beginTransaction()
            // The chat fragment is added on top of this one rather than replacing it, and it is
            // put on the back stack so pressing back returns here.
            fr_transaction!!.add(R.id.master_fragment, fragment)
            fr_transaction.addToBackStack(null)
            fr_transaction.commit()
        }

        // Runs on every view creation, so the offer is loaded again each time the view is rebuilt.
        update()
        return binding.root
    }

    /**
     * Shows the preloader and sends the get_offer request. The response arrives on an OkHttp
     * background thread, and views are only touched inside runOnUiThread.
     */
    fun update() {
        binding.preloaderConstraint.visibility = View.VISIBLE
        //формируем запрос к серверу
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_offer(this.id_offer!!)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // When the fragment is no longer attached there is no activity, so the failure is
                // dropped without a message.
                val act = activity ?: return
                AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
            }

            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if(!response.isSuccessful) {
                        AdvClass().responseNoSuccessfulFragment(requireActivity(), activity!!.supportFragmentManager)
                    } else {
                        // The body is read and parsed on the main thread. The binding check inside
                        // covers a view that was destroyed after the is_cancel check passed.
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            val res_str: String = response.body?.string().toString()
                            val res_str_json = JSONObject(res_str)
                            // The page is filled in only when the helper returns false. When it
                            // returns true, the preloader stays visible and warningCheck is not
                            // called.
                            if (!AdvClass().checkErrorFragment(res_str_json, requireContext(),activity!!.supportFragmentManager)) {
                                // The offer fields are nested under "get_offer_detail". If that
                                // key is missing, no fields are set, but the preloader is still
                                // hidden below.
                                val res_json = res_str_json.optJSONObject("get_offer_detail")
                                if(res_json != null) {
                                    val date = res_json.optString("date","") ?: ""
                                    val content = res_json.optString("content","") ?: ""
                                    val created_by_me = res_json.optBoolean("created_by_me", false)
                                    val files = res_json.optJSONArray("files")
                                    binding.offerDetailContent.text = content
                                    offer_text = content
                                    // Shortens long text for the chat header. For example, 150
                                    // characters of content become the first 100 characters plus
                                    // "...", 103 characters in all.
                                    if(offer_text.length > 100) {
                                        offer_text = offer_text.take(100) + "..."
                                    }
                                    if(files.length() > 0) { binding.offerDetailFragmentFiles.visibility = View.VISIBLE
                                        // The files array is passed to the child fragment as a
                                        // JSON string. Using replace means a repeated update swaps
                                        // the list instead of stacking a second copy.
                                        val newFragment = List_files_container_fragment.newInstance(files.toString())
                                        childFragmentManager.beginTransaction().replace(R.id.offer_detail_fragment_files, newFragment).commit()
                                    }
                                    // For the user's own offer, the date, the support count and
                                    // the status are shown, while the author avatar and the
                                    // support button are hidden.
                                    if (created_by_me) {
                                        val comment = res_json.optString("comment","") ?: ""
                                        val comment_date = res_json.optString("comment_date","") ?: ""
                                        val supported_by = res_json.optInt("supported_by",0)
                                        //отображаемые элементы
                                        val status_code = res_json.optString("status_code","") ?: ""
                                        val status = res_json.optString("status","") ?: ""
                                        binding.offerDetailConstraintAvatar.visibility = View.GONE
                                        binding.offerDetailDate.visibility = View.VISIBLE
                                        binding.offerDetailConstraintLike.visibility = View.VISIBLE
                                        binding.offerDetailButtonLike.visibility = View.GONE
                                        //устанавливаем значения
                                        binding.offerDetailDate.text = date
                                        // The count is joined to the label, so supported_by 5 is
                                        // shown as "5 поддержали".
                                        binding.offerDetailTextviewLike.text = supported_by.toString() + " поддержали"
                                        binding.offerDetailTextviewStatus.text = status
                                        //проверяем статус
                                        if(status_code == "executed") {
                                            binding.offerDetailImageviewStatus.visibility = View.VISIBLE
                                            binding.offerDetailImageviewStatus.setImageResource(R.drawable.image_checked)
                                            binding.offerDetailTextviewStatus.visibility = View.VISIBLE
                                            binding.offerDetailButtonChat.visibility = View.GONE //чат скроем
                                            if(comment.length > 0) {
                                                binding.offerDetailConstraintComment.visibility = View.VISIBLE
                                                binding.offerDetailTextviewCommentContent.text = comment
                                                binding.offerDetailTextviewCommentDate.text = comment_date
                                            }
                                        } else if(status_code == "cancelled") {
                                            binding.offerDetailImageviewStatus.visibility = View.VISIBLE
                                            binding.offerDetailImageviewStatus.setImageResource(R.drawable.image_unchecked)
                                            binding.offerDetailTextviewStatus.visibility = View.VISIBLE
                                            binding.offerDetailButtonChat.visibility = View.GONE //чат скроем
                                            if(comment.length > 0) {
                                                binding.offerDetailConstraintComment.visibility = View.VISIBLE
                                                binding.offerDetailTextviewCommentContent.text = comment
                                                binding.offerDetailTextviewCommentDate.text = comment_date
                                            }
                                        } else {
                                            // Any other status code, including an empty one, keeps
                                            // the chat open and hides the status and comment
                                            // views. INVISIBLE keeps their layout space, unlike
                                            // GONE.
                                            binding.offerDetailButtonChat.visibility = View.VISIBLE
                                            binding.offerDetailConstraintComment.visibility = View.INVISIBLE
                                            binding.offerDetailImageviewStatus.visibility = View.INVISIBLE
                                            binding.offerDetailTextviewStatus.visibility = View.INVISIBLE
                                        }
                                    } else {//не связанно с текущим пользователем
                                        // For another user's offer, the author's avatar, name and
                                        // date are shown together with the support and chat
                                        // buttons.
                                        binding.offerDetailConstraintAvatar.visibility = View.VISIBLE
                                        binding.offerDetailDate.visibility = View.GONE
                                        binding.offerDetailConstraintLike.visibility = View.GONE
                                        binding.offerDetailConstraintComment.visibility = View.GONE
                                        binding.offerDetailButtonLike.visibility = View.VISIBLE
                                        binding.offerDetailButtonChat.visibility = View.VISIBLE
                                        val supported_by_me = res_json.optBoolean("supported_by_me", false)
                                        val user = res_json.optString("user","") ?: ""
                                        val photo = res_json.optJSONObject("photo")
                                        // The photo object is decoded into File_data with the JSON
                                        // settings from AdvClass, and its path is loaded into the
                                        // round avatar view.
                                        val photo_data = AdvClass().get_Json_with_for_decode()
                                        .decodeFromString<File_data>(photo.toString())
                                        Functions_for_views().load_avatar(photo_data.path,binding.offerDetailCircleimageviewAvatar)
                                        binding.offerDetailTextviewAuthorName.text = user
                                        binding.offerDetailTextviewDate.text = date
                                        if(supported_by_me) {
                                            // An offer the user already supports gets a
                                            // non-clickable button with the filled icon, the same
                                            // state like_offer sets after a successful request.
                                            binding.offerDetailButtonLike.isClickable = false
                                            binding.offerDetailButtonLike.text = "Вы поддержали"
                                            binding.offerDetailButtonLike.icon = resources.getDrawable(R.drawable.image_like)
                                        } else {
                                            binding.offerDetailButtonLike.text = "Поддержать"
                                            binding.offerDetailButtonLike.icon = resources.getDrawable(R.drawable.image_like_empty)
                                        }
                                    }
                                }
                                // Reached for any response that passed the error check, whether or
                                // not the detail object was present.
                                binding.preloaderConstraint.visibility = View.INVISIBLE
                                // The same parsed response is also checked for warnings after the
                                // page has been filled in.
                                AdvClass().warningCheck(res_str_json, requireContext())
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Sends the support request for the given offer and updates only the button, without reloading
     * the offer.
     */
    fun like_offer(id: String) {
        //включаем прогресс на кнопке поддержки
        Functions_for_views().start_stop_button_progress(requireActivity(), binding.offerDetailButtonLike, true)
        //формируем запрос
        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).like_offer(id)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // After the view is destroyed, the failure is ignored and the button progress is
                // left as it is, since there is no view left to update.
                if(!is_cancel) {
                    Functions_for_views().start_stop_button_progress(requireActivity(), binding.offerDetailButtonLike)
                    AdvClass().responseOnFailureMess(requireActivity())
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if(!is_cancel) {
                    if(!response.isSuccessful) {
                        Functions_for_views().start_stop_button_progress(requireActivity(), binding.offerDetailButtonLike)
                        AdvClass().responseNoSuccessfulMess(requireActivity())
                    } else {
                        requireActivity().runOnUiThread {
                            if (_binding == null) return@runOnUiThread
                            Functions_for_views().start_stop_button_progress(requireActivity(), binding.offerDetailButtonLike)
                            val res_str: String = response.body?.string().toString()
                            val res_str_json = JSONObject(res_str)
                            // On a response with no error, the button is switched to the supported
                            // state: label "Вы поддержали", filled icon and no clicks. If the
                            // helper reports an error, the button keeps its old label and icon,
                            // and only its progress has stopped.
                            if (!AdvClass().checkErrorMess(res_str_json, requireContext())) {
                                binding.offerDetailButtonLike.text = "Вы поддержали"
                                binding.offerDetailButtonLike.icon = resources.getDrawable(R.drawable.image_like)
                                binding.offerDetailButtonLike.isClickable = false
                            }
                        }
                    }
                }
            }
        })
    }

}
