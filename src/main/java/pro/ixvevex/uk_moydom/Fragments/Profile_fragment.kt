/*
 * Shows the user's profile screen, lets the user change the avatar and opens the related profile,
 * apartment, voting, security and logout actions. onCreateView inflates the binding, embeds an
 * Add_file_container_fragment for avatar picking, wires the click listeners and calls update().
 * update() fetches the profile, stores the raw JSON in progile_Json, fills the views through
 * repaint() and then sets the voting and email state. A chosen avatar comes back through
 * onFileAddProfile, which calls send_photo(); that uploads it and repaints from the reply. The
 * is_cancel flag, cleared in onCreateView and set in onDestroyView, tells late network callbacks
 * to skip their UI work.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.Activities.Main_activity
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_profile_security
import pro.ixvevex.uk_moydom.ExtClasses.FileAddProfileListener
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.MyVisibleClasses.Add_file_container_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.ProfileFragmentBinding

/**
 * Implements FileAddProfileListener so the embedded add-file fragment has an entry point,
 * onFileAddProfile, for handing back the chosen avatar files.
 */
class Profile_fragment : Fragment(), FileAddProfileListener {

    companion object {
        fun newInstance() = Profile_fragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter below throws
     * outside that window, so async code checks _binding or is_cancel before touching views.
     */
    private var _binding : ProfileFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateView before the avatar click listener can run, so that listener always
     * finds it initialised.
     */
    lateinit var addfileFragment: Add_file_container_fragment

    /**
     * Read by every network callback in this class; true means the view is gone and the result
     * must be dropped.
     */
    var is_cancel: Boolean = false
    /**
     * Defaults to true until a profile response supplies get_email_status; its value is passed to
     * the security bottom sheet.
     */
    var confirmed_email: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Set before the binding is cleared so callbacks already in flight see the cancellation
        // first.
        is_cancel = true
        _binding = null
    }

    /**
     * Raw text of the last accepted profile or photo-change reply, handed to the personal settings
     * screen; it stays null until the first response, so an early click passes null.
     */
    var progile_Json : String? = null

    /**
     * Chooses which screen the vote card opens; it stays false until a response grants access.
     */
    var userVoteAccess = false
    /**
     * Becomes true when any dashboard service has action "vote"; it decides whether the vote card
     * is shown.
     */
    var vote_service = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ProfileFragmentBinding.inflate(inflater, container, false)
        // A new view must accept callbacks again after an earlier onDestroyView set the flag.
        is_cancel = false

        //add file
        addfileFragment = Add_file_container_fragment.newInstance(flag_chat = false, flag_profile = true)
        // Uses the activity's fragment manager, replacing whatever sits in the avatar container.
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        ft.replace(R.id.profile_fragment_file_add_avatar, addfileFragment).commit()


        binding.profileCircleimageviewAvatar.setOnClickListener {
            // Clearing first means only the newly picked image is held when the picker adds a
            // file.
            addfileFragment.clear_files()
            addfileFragment.add_file(binding.profileCircleimageviewAvatar)
        }

        binding.profileConstraintProfileSettings.setOnClickListener {
            // Adds rather than replaces on master_fragment and records a back stack entry, so Back
            // returns to this profile screen with its state.
            val ft = activity?.supportFragmentManager?.beginTransaction()!!
            ft.add(R.id.master_fragment, Profile_personal_change_fragment.newInstance(progile_Json))
            ft.addToBackStack("personal_settings")
            ft.commit()
        }

        binding.profileConstraintProfileApartments.setOnClickListener {
            val ft = activity?.supportFragmentManager?.beginTransaction()!!
            ft.add(R.id.master_fragment, Profile_apartments_list_fragment.newInstance())
            ft.addToBackStack("personal_settings")
            ft.commit()
        }

        binding.profileConstraintProfileVote.setOnClickListener {

            // The value comes from the last response, so a click before update() finishes always
            // opens the access check screen.
            if (userVoteAccess) { //Если уже разрешено голосование
                val ft = activity?.supportFragmentManager?.beginTransaction()!!
                ft.add(R.id.master_fragment, Vote_fragment.newInstance())
                ft.addToBackStack("vote_from_profile")
                ft.commit()

            } else { //разрешения еще нет
                val ft = activity?.supportFragmentManager?.beginTransaction()!!
                ft.add(R.id.master_fragment, Vote_access_check_fragment.newInstance())
                ft.addToBackStack("vote_check_from_profile")
                ft.commit()
            }
        }

        binding.ivBack.setOnClickListener {
            // Replaces the master container instead of adding to it, but still pushes a back stack
            // entry.
            val ft = activity?.supportFragmentManager?.beginTransaction()!!
            ft.replace(R.id.master_fragment, Master_main_fragment.newInstance())
            ft.addToBackStack("back_to_master")
            ft.commit()
        }

        binding.profileConstraintProfileExit.setOnClickListener {
            // Logging out blanks the stored login and pass, then starts Main_activity; the current
            // activity is not finished here.
            val ps = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val editor = ps.edit()
            editor.putString("login", "")
            editor.putString("pass", "")
            editor.apply()

            val myIntent = Intent(activity as Context, Main_activity::class.java)
            startActivity(myIntent)
        }

        binding.profileConstraintProfileLogin.setOnClickListener {
            // Request code 300 and the target fragment let the sheet report results back to this
            // fragment.
            val bottomSheetFragment = Bottom_sheet_profile_security.newInstance(confirmed_email)
            bottomSheetFragment.setTargetFragment(this, 300)
            bottomSheetFragment.show(requireActivity().supportFragmentManager, "TAG")
        }

        binding.profileFragmentTextviewPolitik.setOnClickListener {
            // The policy address comes from a string resource and opens in whatever app handles
            // ACTION_VIEW.
            val uri = Uri.parse(resources.getString(R.string.url_security_politic))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        // The first load happens while the view is being built, so the preloader covers the screen
        // from the start.
        update()

        return binding.root


    }


    fun update(){
        // In this method the preloader is hidden only at the end of the success path.
        binding.preloaderConstraint.visibility = View.VISIBLE

        WebHttpClient.getInstance(requireContext())
            .newCall(WebService(requireContext()).get_profile()).enqueue(object :
                Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // A detached fragment has no activity, so the failure is silently dropped.
                        val act = activity ?: return
                        AdvClass().responseOnFailureFragment(act, act.supportFragmentManager, is_cancel)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Skips the whole reply once the view is destroyed.
                        if (!is_cancel) {
                            if (!response.isSuccessful) {
                                AdvClass().responseNoSuccessfulFragment(requireActivity(),
                                    activity!!.supportFragmentManager)
                            } else {
                                // OkHttp calls back on a worker thread, so view updates are posted
                                // to the main thread.
                                requireActivity().runOnUiThread {
                                    // The view can be destroyed between posting and running this
                                    // block, so this second check is still needed.
                                    if (_binding == null) return@runOnUiThread
                                    val body = response.body
                                    val jsonStr = body?.string().toString()
                                    val jsonObject = JSONObject(jsonStr)

                                    // checkErrorFragment returns true when the reply reports an
                                    // error; the screen only updates when it returns false.
                                    if (!AdvClass().checkErrorFragment(jsonObject, requireContext(), activity!!.supportFragmentManager)) {
                                        progile_Json = jsonStr
                                        repaint(jsonObject, requireActivity())

                                        val mobile_get_owner  = jsonObject.optJSONObject("mobile_get_owner")
                                        val customer_dashboard  = jsonObject.optJSONObject("customer_dashboard")

                                        if (customer_dashboard != null) {
                                            val services = customer_dashboard!!.optJSONArray("services")

                                            // Scans every service entry; for example,
                                            // [{"action":"pay"},{"action":"vote"}] sets
                                            // vote_service to true.
                                            for (a in 0 until services.length()) {
                                                val service = services.getJSONObject(a)
                                                val action = service.optString("action", "")
                                                if (action == "vote") {
                                                    vote_service = true
                                                }
                                            }
                                        }

                                        val get_email_status = jsonObject.optJSONObject("get_email_status")
                                        if (get_email_status != null) {
                                            val email = get_email_status?.optString("email", "") ?: ""
                                            confirmed_email = get_email_status.optBoolean("confirmed", false)
                                            if (email.length > 0 && !confirmed_email) {
                                                binding.profileTextviewDescriptionProfileLogin.setText("Подтвердить электронную почту")
                                            }
                                        }

                                        // Vote card states: without the vote service it is hidden;
                                        // with access it says access granted; without access but
                                        // with a phone the request is pending; with neither, the
                                        // original click listener still opens the access check
                                        // screen.
                                        if (mobile_get_owner != null) {
                                            userVoteAccess =
                                                mobile_get_owner?.optBoolean("access", false)
                                                    ?: false

                                            val phone = mobile_get_owner?.optString("phone", "") ?: ""

                                            if ( vote_service) { //Если зарегистрирован в сервисе услуга голосования
                                                binding.profileConstraintProfileVote.visibility =
                                                    View.VISIBLE

                                                if (!userVoteAccess) { //если разрешения еще нет
                                                    if (phone.length > 0) { // телефон указан
                                                        binding.profileTextviewDescriptionProfileVote.setText(
                                                            "Ожидайте обработки заявки на доступ"
                                                        )
                                                        // Clicks do nothing while the access request is pending
                                                        binding.profileConstraintProfileVote.setOnClickListener {
                                                        }
                                                    } else {
                                                        binding.profileTextviewDescriptionProfileVote.setText(
                                                            "Требуется получить доступ"
                                                        )
                                                    }
                                                } else {
                                                    binding.profileTextviewDescriptionProfileVote.setText(
                                                        "Доступ получен"
                                                    )
                                                }

                                            } else {
                                                binding.profileConstraintProfileVote.visibility =
                                                    View.GONE
                                            }
                                        }
                                        // Reached only when the reply passed the error check.
                                        binding.preloaderConstraint.visibility = View.INVISIBLE
                                    } //checkError

                                }



                            } //successfull

                        } //is cancel

                    }

                })
    }

    /**
     * Finds views through the given activity rather than the binding, so send_photo's callback can
     * call it with its own activity; missing fields become empty text, and a missing photo leaves
     * the avatar unchanged.
     */
    fun repaint(jsonObject: JSONObject, activity: Activity) {

        val my_profile  = jsonObject.optJSONObject("my_profile")
        val fio = my_profile?.optString("name", "") ?: ""
        val phone = my_profile?.optString("phone", "") ?: ""
        val apartment = my_profile?.optString("property", "") ?: ""
        val photo = my_profile?.optString("photo", null)

        val profile_textview_fio = activity.findViewById<TextView>(R.id.profile_textview_fio)
        val profile_textview_phone = activity.findViewById<TextView>(R.id.profile_textview_phone)
        val profile_textview_description_profile_apartment = activity.findViewById<TextView>(R.id.profile_textview_description_profile_apartment)
        val profile_circleimageview_avatar = activity.findViewById<CircleImageView>(R.id.profile_circleimageview_avatar)

        profile_textview_fio.text = fio
        profile_textview_phone.text = phone
        profile_textview_phone.text = phone
        profile_textview_description_profile_apartment.text = apartment

        if (photo != null) {
            // Picasso loads only URLs that pass isValidUrl, showing image_no_photo while loading.
            if (Functions_valid().isValidUrl(photo)) {
                Picasso.get()
                    .load(photo)
                    .placeholder(R.drawable.image_no_photo)
                    .into(profile_circleimageview_avatar)
            }
        }

    }

    /**
     * Shows the progress bar, uploads the files through profile_photo_change and repaints from the
     * reply; the progress bar is hidden on every path that is not cancelled.
     */
    fun send_photo(context: Context, activity: Activity, files: List<SomeData>){

        start_stop_progress(true, activity)

        WebHttpClient.getInstance(context)
            .newCall(WebService(context).profile_photo_change(files)).enqueue(object :
                Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (!is_cancel) {
                        start_stop_progress(false, activity)
                        AdvClass().responseOnFailureMess(activity)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (!is_cancel) {
                        start_stop_progress(false, activity)
                        if (!response.isSuccessful) {
                            AdvClass().responseNoSuccessfulMess(activity)
                        } else {
                            activity.runOnUiThread {
                                val body = response.body
                                val jsonStr = body?.string().toString()
                                val jsonObject = JSONObject(jsonStr)

                                // A reply without an error also replaces progile_Json, so the
                                // settings screen gets the updated profile.
                                if (!AdvClass().checkErrorMess(jsonObject, context)) {
                                    progile_Json = jsonStr
                                    repaint(jsonObject, activity)
                                }

                                // Runs whether or not the error check passed.
                                AdvClass().warningCheck(jsonObject, context)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Always posts to the UI thread because it is called from network callbacks; INVISIBLE keeps
     * the bar's layout space so nothing shifts.
     */
    fun start_stop_progress(turn: Boolean = false, activity: Activity) {
        activity.runOnUiThread {
            val progressbar_send = activity.findViewById<ProgressBar>(R.id.profile_progressbar_send)

            if (turn) {
                progressbar_send.visibility = View.VISIBLE
            } else {
                progressbar_send.visibility = View.INVISIBLE
            }
        }
    }


    override fun onFileAddProfile(count: Int, context: Context, activity: Activity, files: List<SomeData>) {
        // Only a count of exactly 1 starts an upload; any other count is ignored.
        when (count) {
            1 -> {
                send_photo(context, activity, files)
            }
        }
    }
}
