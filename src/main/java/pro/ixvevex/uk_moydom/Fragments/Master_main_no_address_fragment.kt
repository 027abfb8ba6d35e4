/*
 * Shows the dashboard screen for a master user who has no address. When the view is created and on
 * each swipe-to-refresh, it requests dashboard info over HTTP and fills in the user name, photo,
 * unread-notification badge and date. Taps on the header photo, name, notification icon and
 * add-apartment button each add another screen on top of this one in R.id.master_fragment and push
 * it on the back stack. `_binding` and `is_cancel` are set in onCreateView and cleared in
 * onDestroyView, and the asynchronous callbacks read them to skip work after the view is gone.
 */
package pro.ixvevex.uk_moydom.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.squareup.picasso.Picasso

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONObject

import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_valid
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService
import pro.ixvevex.uk_moydom.databinding.MasterMainNoAddressFragmentBinding

class Master_main_no_address_fragment: Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter throws if it is
     * read outside that window.
     */
    private var _binding: MasterMainNoAddressFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Read by the network callbacks so that a response arriving after onDestroyView does no UI
     * work.
     */
    var is_cancel = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is raised before the binding is cleared, so a late onResponse sees it and
        // returns without touching views.
        is_cancel = true
        _binding = null
    }

    companion object {
        /**
         * Takes no arguments, so no argument bundle is attached to the fragment.
         */
        fun newInstance(): Master_main_no_address_fragment {
            val myFragment = Master_main_no_address_fragment()
            return myFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MasterMainNoAddressFragmentBinding.inflate(inflater, container, false)
        // The flag must be reset because the same instance can get a new view after an earlier
        // onDestroyView left it true.
        is_cancel = false

        // Runs only after the binding is inflated, because update reads binding.swiperefresh.
        update()

        binding.swiperefresh.setColorSchemeResources(R.color.swipe_refresh_color)
        // A pull gesture reruns the same request; the refresh spinner is stopped inside update's
        // successful-response block.
        binding.swiperefresh.setOnRefreshListener {
            update()
        }

        // The photo and name listeners do the same thing. Profile_fragment is added rather than
        // replacing this fragment, and Back pops the "profile" entry to return here.
        binding.masterMainTopPhoto.setOnClickListener{
            val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            val myFragment = Profile_fragment.newInstance()
            fragmentTransaction.add(R.id.master_fragment, myFragment)
            fragmentTransaction.show(myFragment)
            fragmentTransaction.addToBackStack("profile")
            fragmentTransaction.commit()
        }
        binding.masterMainUserName.setOnClickListener{
            val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            val fragment: Fragment = Profile_fragment.newInstance()
            fragmentTransaction.add(R.id.master_fragment, fragment)
            fragmentTransaction.show(fragment)
            fragmentTransaction.addToBackStack("profile")
            fragmentTransaction.commit()
        }
        binding.masterMainTopNotificationImage.setOnClickListener{
            val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            // The "private" argument selects which list Notifications_list_fragment shows.
            val myFragment = Notifications_list_fragment.newInstance("private")
            fragmentTransaction.add(R.id.master_fragment, myFragment)
            fragmentTransaction.show(myFragment)
            fragmentTransaction.addToBackStack("private_notifications")
            fragmentTransaction.commit()
        }

        binding.masterMainButtonAddApartment.setOnClickListener{
            val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            // The add-apartment screen gets `true`, and its back stack entry name is distinct from
            // the profile and notification entries.
            val myFragment = Profile_apartment_add_fragment.newInstance(true)
            fragmentTransaction.add(R.id.master_fragment, myFragment)
            fragmentTransaction.show(myFragment)
            fragmentTransaction.addToBackStack("add_apartment_from_no_address")
            fragmentTransaction.commit()
        }

        val root: View = binding.root
        return root
    }

    /**
     * The full-screen preloader is shown only when the pull-to-refresh spinner is not already
     * running, so the two indicators never show together. The callbacks below run on an OkHttp
     * background thread.
     */
    fun update(){

        if(!binding.swiperefresh.isRefreshing){
            binding.preloaderConstraint.visibility = View.VISIBLE
        }

        WebHttpClient.getInstance(requireContext()).newCall(WebService(requireContext()).get_dashboard_info())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    val ac = AdvClass()
                    // If the fragment is no longer attached, there is no activity and the failure
                    // is dropped; otherwise is_cancel is passed on to the shared handler.
                    val act = activity ?: return
                    ac.responseOnFailureFragment(act, act.getSupportFragmentManager(), is_cancel)
                }
                override fun onResponse(call: Call, response: Response) {
                    // When the view has been destroyed, the whole response is ignored.
                    if(!is_cancel){
                        if (!response.isSuccessful) {
                            val ac = AdvClass()
                            ac.responseNoSuccessfulFragment(requireActivity(), getActivity()?.getSupportFragmentManager()!!)
                        } else {
                            // The network callback runs off the main thread, so all view changes
                            // here are posted to the UI thread; the view can be destroyed before
                            // this block runs, so the block checks _binding first.
                            requireActivity().runOnUiThread {
                                if (_binding == null) return@runOnUiThread
                                binding.swiperefresh.setRefreshing(false)

                                // string() consumes the body, so it is read once here and then
                                // parsed into the object used by every step below.
                                val result = response.body?.string().toString()
                                val object1Json = JSONObject(result)

                                val ac = AdvClass()
                                // Profile and dashboard fields are filled in only when
                                // checkErrorFragment returns false.
                                if(!ac.checkErrorFragment(object1Json, requireContext(), getActivity()?.getSupportFragmentManager()!!)){

                                    // The dashboard object supplies only the date; the profile
                                    // object supplies the name and photo.
                                    val dashboard = object1Json.optJSONObject("customer_dashboard")
                                    val profileJson = object1Json.optJSONObject("my_profile")

                                    //данные профиля:
                                    val user_name = profileJson.optString("short_name", "")
                                    val address = profileJson.optString("address", "")
                                    val photo = profileJson.optString("photo", "")

                                    binding.masterMainUserName.text = user_name ?: ""

                                    //изображение пользователя
                                    if(Functions_valid().isValidUrl(photo)){
                                        Picasso.get()
                                            .load(photo)
                                            .placeholder(R.drawable.image_no_photo)
                                            .into(binding.masterMainTopPhoto)
                                    }

                                    //уведомления
                                    val new_notifications = object1Json.optInt("my_new_notifications", 0)
                                    // With zero or a negative count the badge is hidden.
                                    if(new_notifications > 0){
                                        binding.masterMainTopTextviewNewNotifications.visibility = View.VISIBLE
                                        // The badge caps at two digits: 7 shows "7", 99 shows
                                        // "99", and 100 or 250 shows "99+".
                                        if(new_notifications<100){
                                            binding.masterMainTopTextviewNewNotifications.text = new_notifications.toString()
                                        }else{
                                            binding.masterMainTopTextviewNewNotifications.text = "99+"
                                        }
                                    }else{
                                        binding.masterMainTopTextviewNewNotifications.visibility = View.INVISIBLE
                                    }

                                    //сегодняшний день
                                    val calendar = Calendar.getInstance()
                                    val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
                                    val today_date = dateFormat.format(calendar.time)
                                    // The server's "date" is shown when present; otherwise today's
                                    // day and month are shown, formatted in the device locale.
                                    val date = dashboard.optString("date", today_date)
                                    binding.masterMainTextviewToday.text = date

                                }

                                // The preloader is hidden whether or not checkErrorFragment
                                // reported an error, but only on this successful-HTTP path.
                                binding.preloaderConstraint.visibility = View.INVISIBLE

                                // warningCheck runs on every parsed response, including ones that
                                // checkErrorFragment flagged.
                                AdvClass().warningCheck(object1Json, requireContext())

                            }
                        }
                    }
                }
            })
    }

}
