/*
 * Turns server form codes and user actions into navigation targets: a payment-gateway Intent,
 * fragments or activities chosen by form code, and transactions that add fragments into the
 * master_fragment container. notification_type_by_form_code gives a screen type name, while
 * notify_target_form and notify_target_form_activity build the actual fragment or activity from
 * the raw form code. Unmatched codes yield an empty string or null, so callers must check the
 * result before using it. barrier_open chooses between two bottom sheets from a value kept in
 * default shared preferences. The two mutable fields are the only instance state, read by
 * notify_target_form.
 */
package pro.ixvevex.uk_moydom.AdvClasses

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import com.google.androidbrowserhelper.trusted.LauncherActivity
import pro.ixvevex.uk_moydom.Activities.Live_streaming_activity
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_barrier
import pro.ixvevex.uk_moydom.BottomSheet.Bottom_sheet_barrier_info
import pro.ixvevex.uk_moydom.DomainClass
import pro.ixvevex.uk_moydom.Fragments.Cleaning_rating_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_fragment
import pro.ixvevex.uk_moydom.Fragments.Payment_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_detail_answer_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_fragment
import pro.ixvevex.uk_moydom.Fragments.Video_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_fragment
import pro.ixvevex.uk_moydom.R

class Service_intents {
    /**
     * notify_target_form compares against these values, so reassigning either one changes which
     * form code opens the offer or notification detail fragment.
     */
    var offer_detail_form_code     = "offer"
    var notification_detail_form_code     = "notification"

    /**
     * The success return URL carries check, the MD5 of id_treatment followed directly by
     * city_system_id; for example, id "12" and system "7" hash the string "127", so swapping the
     * order changes the value.
     */
    fun open_payment_page_for_paid_job(context: Context, city_system_id: String, id_treatment: String, payment_sum: String): Intent {
        var sait_param       = DomainClass(context)
        var sait_base_URL    = sait_param.sait_url
        var success_url      = "$sait_base_URL/demo/payment_result/"
        var for_hash         = id_treatment + city_system_id
        var check            = Functions_valid().md5(for_hash)
        var KVARTPLATA_URL   = "https://pay.kvartplata.ru/pps/pay/gate.action"
        // Query parameters are appended one by one so that the nested return URLs get encoded
        val url: Uri         = Uri.parse(KVARTPLATA_URL).buildUpon()
            .appendQueryParameter("acc", id_treatment)
            .appendQueryParameter("srv", city_system_id)
            .appendQueryParameter("orderSum", payment_sum)
            .appendQueryParameter("successUrl", "${success_url}successUrlMarketplace.php?id_treatment=$id_treatment&check=$check")
            .appendQueryParameter("failUrl", "${success_url}bad.php")
            .build()
        // The Intent targets the androidbrowserhelper launcher activity, which opens the built
        // gateway URL set as its data.
        val templateIntent   = Intent(context, LauncherActivity::class.java)
        templateIntent!!.data = url
        return templateIntent
    }
    /**
     * Maps a notification form code to an internal screen type name by exact, case-sensitive
     * match; several codes pass through unchanged, "rate_dvor" gives "cleaning", and any unknown
     * or empty code returns an empty string.
     */
    fun notification_type_by_form_code(form_code: String) : String{
        var out           = ""
        if(form_code == "detail_treatment_user"){out = "job_my_detail"}
        else if(form_code == "default_notification"){out = "notification"}
        else if(form_code == "chat_for_creater"){out = "message"}
        else if(form_code == "detail_offer"){out = "offer_detail"}
        else if(form_code == "detail_opros"){out = "poll_detail"}
        else if(form_code == "payment"){out = "payment"}
        else if(form_code == "send_pribor"){out = "meters"}
        else if(form_code == "rate_dvor"){out = "cleaning"}
        else if(form_code == "detail_vote"){out = "vote_detail"}
        else if(form_code == "create_obr"){out = "create_obr"}
        else if(form_code == "create_offer"){out = "create_offer"}
        else if(form_code == "create_offer_development"){out = "create_offer_development"}
        else if(form_code == "list_opros"){out = "list_opros"}
        else if(form_code == "live_video"){out = "live_video"}
        return out
    }
    /**
     * Only "live_video" resolves to an activity; every other form returns null, and target_id is
     * not passed to the Intent.
     */
    fun notify_target_form_activity(target_form: String, target_id: String, context: Context) : Intent? {
        var out           :Intent?   =   null

        if(target_form == "live_video"){
            out      = Intent(context, Live_streaming_activity::class.java)
        }

        return out
    }
    /**
     * Expects raw form codes, not the names from notification_type_by_form_code. Detail forms pass
     * target_id to the new fragment, list and create forms ignore it, and unmatched codes return
     * null. The first matching branch wins, so if a field is reassigned to an earlier code, its
     * branch is never reached.
     */
    fun notify_target_form(target_form: String, target_id: String) : androidx.fragment.app.Fragment? {
        var out           :androidx.fragment.app.Fragment?   =   null

        if(target_form == "detail_treatment_user"){
            out = Job_my_detail_fragment.newInstance(target_id)
        }
        else if(target_form == "detail_opros"){
            out = Poll_detail_answer_fragment.newInstance(target_id)
        }
        else if(target_form == "detail_vote"){
            out = Vote_detail_fragment.newInstance(target_id)
        }
        else if(target_form == "list_opros"){
            out = Poll_fragment.newInstance()
        }
        else if(target_form == "create_offer_development"){
            out = Offer_development_fragment.newInstance()
        }
        else if(target_form == "create_offer"){
            out = Offer_create_fragment.newInstance()
        }
        else if(target_form == "rate_dvor"){
            out = Cleaning_rating_fragment.newInstance()
        }
        else if(target_form == "payment"){
            out = Payment_fragment.newInstance()
        }
        else if(target_form == "send_pribor"){
            out = Meters_fragment.newInstance()
        }
        else if(target_form == "create_obr"){
            out = Job_create_fragment.newInstance()
        }
        else if(target_form == offer_detail_form_code){
            out = Offer_detail_fragment.newInstance(target_id)
        }
        else if(target_form == notification_detail_form_code){
            out = Notification_detail_fragment.newInstance(target_id)
        }
        return out
    }

    /**
     * Shows the barrier sheet only when the saved direction equals "finish", otherwise the info
     * sheet. The request codes 303 and 302 come back to the source fragment with the result,
     * letting it tell which sheet answered.
     */
    fun barrier_open(source_fragment: androidx.fragment.app.Fragment, fragmentmanager: FragmentManager): Unit {
        val prefs = PreferenceManager.getDefaultSharedPreferences(source_fragment.requireContext())
        var direction = ""
        if(prefs.contains(source_fragment.resources.getString(R.string.barrier_save_field))){
            // If the stored value is null, toString yields the text "null", which also falls
            // through to the info sheet.
            direction = prefs.getString(source_fragment.resources.getString(R.string.barrier_save_field),  "").toString()
        }
        if(direction == "finish"){
            val bottom_sheet_barrier: Bottom_sheet_barrier = Bottom_sheet_barrier.newInstance()
            bottom_sheet_barrier.setTargetFragment(source_fragment, 303)
            bottom_sheet_barrier.show(fragmentmanager, "TAG")
        }
        else{
            val bottom_sheet_barrier_info: Bottom_sheet_barrier_info = Bottom_sheet_barrier_info.newInstance()
            bottom_sheet_barrier_info.setTargetFragment(source_fragment, 302)
            bottom_sheet_barrier_info.show(fragmentmanager, "TAG")
        }
    }
    /**
     * Adds rather than replaces, so the current fragment stays underneath, and the back stack
     * entry lets Back remove the video fragment again.
     */
    fun video_open(fragmentmanager: FragmentManager): Unit{
        var fTrans = fragmentmanager.beginTransaction()
        fTrans.add(R.id.master_fragment, Video_fragment.newInstance())
        fTrans.addToBackStack(null)
        fTrans.commit()
    }
    /**
     * The methods below follow the same add-and-back-stack pattern, each creating a fresh fragment
     * instance on every call, so repeated taps stack duplicate screens.
     */
    fun cleaning_open(fragmentmanager: FragmentManager): Unit{
        var fTrans = fragmentmanager.beginTransaction()
        fTrans.add(R.id.master_fragment, Cleaning_rating_fragment.newInstance())
        fTrans.addToBackStack(null)
        fTrans.commit()
    }
    fun offers(fragmentmanager: FragmentManager): Unit{
        var fTrans = fragmentmanager.beginTransaction()
        fTrans.add(R.id.master_fragment, Offer_fragment.newInstance())
        fTrans.addToBackStack(null)
        fTrans.commit()
    }
    fun polls(fragmentmanager: FragmentManager): Unit{
        var fTrans = fragmentmanager.beginTransaction()
        fTrans.add(R.id.master_fragment, Poll_fragment.newInstance())
        fTrans.addToBackStack(null)
        fTrans.commit()
    }
    /**
     * Each Back press removes one added Vote_fragment, in reverse order of these calls.
     */
    fun votes(fragmentmanager: FragmentManager): Unit{
        var fTrans = fragmentmanager.beginTransaction()
        fTrans.add(R.id.master_fragment, Vote_fragment.newInstance())
        fTrans.addToBackStack(null)
        fTrans.commit()
    }
}
