package pro.ixvevex.uk_moydom.Activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import pro.ixvevex.uk_moydom.AdvClasses.AdvClass
import pro.ixvevex.uk_moydom.AdvClasses.Functions_for_views
import pro.ixvevex.uk_moydom.BottomSheet.Master_contacts_fragment
import pro.ixvevex.uk_moydom.Fragments.Chat_house_fragment
import pro.ixvevex.uk_moydom.Fragments.Cleaning_rating_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Job_my_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_jobs_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_main_no_address_fragment
import pro.ixvevex.uk_moydom.Fragments.Master_services_fragment
import pro.ixvevex.uk_moydom.Fragments.Meters_fragment
import pro.ixvevex.uk_moydom.Fragments.Notification_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_create_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_detail_fragment
import pro.ixvevex.uk_moydom.Fragments.Offer_development_fragment
import pro.ixvevex.uk_moydom.Fragments.Payment_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_detail_answer_fragment
import pro.ixvevex.uk_moydom.Fragments.Poll_fragment
import pro.ixvevex.uk_moydom.Fragments.Vote_detail_fragment
import pro.ixvevex.uk_moydom.R
import pro.ixvevex.uk_moydom.Web.WebHttpClient
import pro.ixvevex.uk_moydom.Web.WebService

class Master_activity : AppCompatActivity() {
    lateinit var mServiceIntent: Intent
    lateinit var mActivity: Activity
    lateinit var navigation: BottomNavigationView
    var user_access: String = ""
    override fun onBackPressed() {
        val fr_current = supportFragmentManager.findFragmentById(R.id.master_fragment)
        if (fr_current is Master_jobs_fragment || (fr_current is Master_main_fragment && user_access=="full") || (fr_current is Master_main_no_address_fragment && user_access!="full") || fr_current is Master_contacts_fragment || fr_current is Master_services_fragment || fr_current is Chat_house_fragment){
            if (count_click == 0) {
                count_click = 1
                Toast.makeText(this, "Нажмите повторно для выхода", Toast.LENGTH_SHORT).show()
                startTimeCounter()
            } else {
                count_click = 0
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }else{
            supportFragmentManager.popBackStack()
        }
    }
    fun loadFragment(fragment: Fragment, flag_push:Boolean=false) {
        val fr_current = supportFragmentManager.findFragmentById(R.id.master_fragment)
        if (fr_current==null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.master_fragment, fragment)
            if (flag_push){
                transaction.addToBackStack("from_push")
            }else {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }else if (fragment.javaClass!=fr_current.javaClass) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.master_fragment, fragment)
            if (flag_push){
                transaction.addToBackStack("from_push")
            }else {
                transaction.addToBackStack(null)
            }
            transaction.commit()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.master_activity)
        val context = this
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (prefs.contains("user_access")) {
            user_access = prefs.getString("user_access", "").toString()
        }
        navigation = findViewById(R.id.master_bottom_navigation)
        if (Functions_for_views().read_navbar_items("contact", context).length>0) {
            navigation.menu.getItem(4).setTitle(Functions_for_views().read_navbar_items("contact", context))
        }else{
            navigation.menu.removeItem(R.id.bottom_menu_contacts)
        }
        if (Functions_for_views().read_navbar_items("main", context).length>0) {
            navigation.menu.getItem(0).setTitle(Functions_for_views().read_navbar_items("main", context))
        }
        if (user_access=="limited"){
            navigation.menu.removeItem(R.id.bottom_menu_jobs)
            navigation.menu.removeItem(R.id.bottom_menu_services)
            navigation.menu.removeItem(R.id.bottom_menu_chat)
        }else{
            if (Functions_for_views().read_navbar_items("chat", context).length>0) {
                navigation.menu.getItem(3).setTitle(Functions_for_views().read_navbar_items("chat", context))
            }else{
                navigation.menu.removeItem(R.id.bottom_menu_chat)
            }
            if (Functions_for_views().read_navbar_items("service", context).length>0) {
                navigation.menu.getItem(2).setTitle(Functions_for_views().read_navbar_items("service", context))
            }else{
                navigation.menu.removeItem(R.id.bottom_menu_services)
            }
            if (Functions_for_views().read_navbar_items("treatment", context).length>0) {
                navigation.menu.getItem(1).setTitle(Functions_for_views().read_navbar_items("treatment", context))
            }else{
                navigation.menu.removeItem(R.id.bottom_menu_jobs)
            }
        }
        navigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.bottom_menu_main -> {
                    if (user_access!="full") {
                        loadFragment(Master_main_no_address_fragment.newInstance())
                    }else {
                        loadFragment(Master_main_fragment.newInstance())
                    }
                    true
                }
                R.id.bottom_menu_jobs -> {
                    loadFragment(Master_jobs_fragment.newInstance())
                    true
                }
                R.id.bottom_menu_services -> {
                    loadFragment(Master_services_fragment.newInstance())
                    true
                }
                R.id.bottom_menu_chat -> {
                    loadFragment(Chat_house_fragment.newInstance())
                    val badgeDrawable = navigation.getOrCreateBadge(R.id.bottom_menu_chat)
                    badgeDrawable.isVisible = false
                    true
                }
                R.id.bottom_menu_contacts -> {
                    loadFragment(Master_contacts_fragment.newInstance())

                    true
                }
                else -> false
            }
        }
        val extras = if (intent.extras != null) {
            intent.extras
        } else {
            null
        }
        val push_type = extras?.getString("type_notification")
        if (push_type != null) {
            when (push_type) {
                "job_my_detail" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Job_my_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                "list_opros" -> {
                    val ft2 = Poll_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "create_obr" -> {
                    val ft2 = Job_create_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "create_offer" -> {
                    val ft2 = Offer_create_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "create_offer_development" -> {
                    val ft2 = Offer_development_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "meters" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Meters_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "message" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Job_my_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                    val intent_chat = Intent(context, Chat_activity::class.java)
                    intent_chat.putExtra("id", id_push)
                    startActivity(intent_chat)
                }
                "notification" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Notification_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                "cleaning" -> {
                    val ft2 = Cleaning_rating_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "live_video" -> {
                    navigation.setSelectedItemId(R.id.bottom_menu_main)
                    val i = Intent(context, Live_streaming_activity::class.java)
                    startActivity(i)
                }
                "payment" -> {
                    val ft2 = Payment_fragment.newInstance()
                    loadFragment(ft2, true)
                }
                "offer" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Offer_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                "offer_detail" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Offer_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                "vote_detail" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Vote_detail_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                "poll_detail" -> {
                    val id_push = intent.extras!!.getString("id").toString()
                    val ft2 = Poll_detail_answer_fragment.newInstance(id_push)
                    loadFragment(ft2, true)
                }
                else -> {
                    navigation.setSelectedItemId(R.id.bottom_menu_main)
                }
            }
        } else {
            navigation.setSelectedItemId(R.id.bottom_menu_main)
        }
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                if (user_access == "full") {
                    loadFragment(Master_main_fragment.newInstance())
                }else if (user_access == "limited") {
                    loadFragment(Master_main_no_address_fragment.newInstance())
                }
            }
        }

    }
    fun update_badges(){
        val context = this
        WebHttpClient.getInstance(context).newCall(WebService(context).get_badges()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    runOnUiThread {
                        val result_bytes = response.body?.string()
                        val result_json = JSONObject(result_bytes.toString())
                        if (!result_json.has(resources.getString(R.string.error_field_name))) {
                            val job_count = result_json.optInt("my_new_messages", 0)
                            val chat_house_count = result_json.optInt("house_chat_new_messages", 0)
                            val badgeDrawable1 = navigation.getOrCreateBadge(R.id.bottom_menu_jobs)
                            val badgeDrawable2 = navigation.getOrCreateBadge(R.id.bottom_menu_chat)
                            if (job_count>0){
                                badgeDrawable1.isVisible = true
                                badgeDrawable1.number = job_count
                            }else{
                                badgeDrawable1.isVisible = false
                            }
                            if (chat_house_count>0){
                                badgeDrawable2.isVisible = true
                                badgeDrawable2.number = chat_house_count
                            }else{
                                badgeDrawable2.isVisible = false
                            }
                            if (count_update_mess%10==0) {
                                val m_v = result_json.optJSONObject("mobile_version")
                                val m_v_l = m_v.optString("latest", "")
                                val m_v_c = m_v.optString("critical", "")


                            val mobile_version = "5.94112".toFloatOrNull()
                            val m_v_l_float = m_v_l.toFloatOrNull()
                            val m_v_c_float = m_v_c.toFloatOrNull()
                            if (mobile_version!=null && m_v_c_float!=null && m_v_l_float!=null){
                                if (mobile_version < m_v_c_float) {
                                    messUpdateApp("Обновите приложение для возможности использования")
                                } else if (mobile_version < m_v_l_float) {
                                    messUpdateApp_not_critical("Обновите приложение для доступа к новым функциям")
                                }
                                count_update_mess += 1
                            }
                            }
                            AdvClass().warningCheck(result_json,this@Master_activity)
                        }
                    }
                }
            }
        })
    }
    var count_click = 0
    var count_update_mess = 0
    fun startTimeCounter() {
        object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() {
                count_click = 0
            } // кнока снова на нажатие // очитка
        }.start()
    }
    fun messUpdateApp(mes:String) {
        val context = this
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(AdvClass().getApplicationName(context))
            .setMessage(mes)
            .setCancelable(false)
            .setNegativeButton("ОК") { di, id ->
                di.cancel()
                finish()
            }
            .setPositiveButton("Обновить") { di, id ->
                    val appPackageName = packageName
                    if (Build.MANUFACTURER.lowercase().contains("huawei") || Build.MANUFACTURER.lowercase().contains("honor")){
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("appmarket://details?id=$appPackageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            val Huawei_id=getString(R.string.Huawei_id)
                            if (Huawei_id.length>0){
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/C$Huawei_id")))
                            }
                        }
                    }else{
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                        }
                    }

                finish()
            }
        val alert = builder.create()
        alert.show()
    }
    fun messUpdateApp_not_critical(mes:String) {
        val context = this
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(AdvClass().getApplicationName(context))
            .setMessage(mes)
            .setCancelable(false)
            .setNegativeButton("ОК") { di, id ->
                di.cancel()
            }
            .setPositiveButton("Обновить") { di, id ->
                val appPackageName = packageName
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
        val alert = builder.create()
        alert.show()
    }
    override fun onResume() {
        super.onResume()
        var context = this
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        if (prefs.contains("user_access")) {
            user_access = prefs.getString("user_access", "").toString()
        }

        val fragmentManager =supportFragmentManager
        val back_stack_count = fragmentManager.backStackEntryCount
        if (back_stack_count == 0) {
            loadFragment(Master_main_fragment.newInstance())
        }

        update_badges()
    }

}
