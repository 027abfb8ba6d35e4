/*
 * Builds OkHttp Request objects for the app's calls to its server; nothing in this class sends
 * them, and callers must execute the returned requests themselves. Each public method builds a
 * form or multipart body that batches one or more named services, each as service[n][name] with
 * parameters under service[n][attributes][...]. It then joins sair_url, a path field and a script
 * field into the URL and passes URL and body to post_request or post_multipart_request. Those two
 * read the stored "login" and "pass" preferences at call time and, when the caller's flag allows
 * it, add a Basic Authorization header. Registration calls carry a client token taken from
 * preferences instead of credentials. The path fields are fixed at construction, so one instance
 * can build any number of requests.
 */
package pro.ixvevex.uk_moydom.Web

import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import java.io.File
import java.nio.charset.Charset
import okhttp3.Credentials
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import pro.ixvevex.uk_moydom.DomainClass
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.File_data_add
import pro.ixvevex.uk_moydom.GenericRecycleAdapter.SomeData
import pro.ixvevex.uk_moydom.R

/**
 * Класс взаимодействует с серсисом
 */

class WebService(input_context: Context)
{
    /**
     * Kept so string resources can be read each time a request is built: the auth header charset
     * and the preference key for the fallback registration token.
     */
    val ws_context = input_context
    /**
     * Default shared preferences. They are read on every request build, not copied here, so
     * credentials or a token stored after construction apply to the next request built.
     */
    val mSettings = PreferenceManager.getDefaultSharedPreferences(ws_context)
    /**
     * Only sait_url of this object is used in this class.
     */
    val Domain = DomainClass(input_context)
    /**
     * Base address placed before every path below. It is copied once at construction, so an
     * existing WebService keeps the address it started with.
     */
    val sair_url: String = Domain.sait_url
    /**
     * Path prefixes. Every *_path field below starts with one of them and ends with a slash, so a
     * script name can be appended with no separator of its own.
     */
    val root_dir:String  = "/version2/mobile/"
    val api_root_dir:String = "/api/mobile/"
    val api_dir_executor:String = "/api/mobile/executor/"
    val api_dir_customer:String = "/api/mobile/customer/"

    val action_dir:String = "action"
    /**
     * Worked example: "/api/mobile/" + "action" + "/" gives "/api/mobile/action/", so login posts
     * to sair_url + "/api/mobile/action/login".
     */
    val action_path = "$api_root_dir$action_dir/"
    val auth_script:String = "login"
    val forgot_password_script:String = "restore"

    /**
     * Profile calls use two bases. profile_path, under the customer prefix, serves the property
     * calls and get_badges. profile_executor_path, under the executor prefix, serves profile info,
     * edits, photo, password, phone and email calls.
     */
    val profile_dir:String = "profile"
    val profile_path = "$api_dir_customer$profile_dir/"
    val profile_executor_path = "$api_dir_executor$profile_dir/"
    /**
     * A script name may contain a slash, which adds one more path level after the base:
     * profile_path + this gives "/api/mobile/customer/profile/property/list".
     */
    val profile_property_list_script:String = "property/list"
    val profile_property_add_script:String = "property/add"
    val profile_property_set_script:String = "property/switch"
    val profile_property_edit_script:String = "property/edit"
    val profile_property_delete_script:String = "property/delete"
    val profile_get_version_script:String = "version"
    val profile_script:String = "info"
    val profile_rating_script:String = "rating"
    val profile_edit_script = "edit"
    val change_password_script = "password/change"
    val change_phone_script = "phone/change"
    val change_phone_confirm_script = "phone/confirm"
    val email_status_script = "email/status"
    val change_email_script = "email/change"
    val change_email_confirm_script = "email/confirm"

    /**
     * Every registration step below posts to this same base plus registraration_script, so the
     * body alone tells the steps apart.
     */
    val registraration_path = "$api_dir_customer$profile_dir/registration/"
    val registraration_script:String = "register"
    val registraration_data_script:String = "data"

    /**
     * Appended straight to api_dir_customer, giving "/api/mobile/customer/dashboard" with no extra
     * group level.
     */
    val dasboard_script:String = "dashboard"

    /**
     * Built with + instead of a template; the result is the same form:
     * "/api/mobile/customer/video/".
     */
    val video_path = "$api_dir_customer" + "video/"
    val video_script:String = "list"

    val barrier_path = "$api_dir_customer"+ "barrier/"
    val barrier_script:String = "list"

    /**
     * Each meter call uses its own script under this one base: dashboard, history, last and add.
     */
    val meters_path = "$api_dir_customer"+ "meter/"
    val meters_dashboard_script:String = "dashboard"
    val meters_history_script:String = "history"
    val meters_last_script:String = "last"
    val meters_add_script:String = "add"

    /**
     * Payment scripts: receipt data and receipt send, plus two history variants and one detail.
     */
    val payments_path = "$api_dir_customer" + "payment/"
    val payment_data_script :String = "receipt"
    val payment_receipt_send_script :String = "send"
    val payment_history_script :String = "history"
    val payment_history_kvarplata_script :String = "kvarplata"
    val payment_detail_kvarplata_script :String = "detail"

    /**
     * Treatment calls use two bases. jobs_path, under the executor prefix, serves listing,
     * creating, the create form and rating. jobs_my_path, under the root prefix, serves only the
     * treatment detail.
     */
    val jobs_dir:String = "treatment"
    val jobs_path = "$api_dir_executor$jobs_dir/"
    val jobs_my_path = "$api_root_dir$jobs_dir/"
    val jobs_today_script:String = "dashboard"
    val jobs_complex_script:String = "complex"
    val jobs_calendar_script:String = "calendar"
    val jobs_list_script:String = "list"
    val jobs_expired_count:String = "expired/count"
    val jobs_expired_script:String = "expired/list"
    val job_detail_script:String = "detail"
    val job_exec_script:String = "complete"
    val job_create_script:String = "create"
    val job_rating_user_script:String = "rating/customer/add"
    val job_rating_executor_script:String = "rating/executor/add"
    /**
     * Unlike the fields around it, this holds a whole path rather than a script name, so
     * job_cancel appends it directly to sair_url with no separate base.
     */
    val jobs_customer_cancel:String = "$api_root_dir/customer/treatment/cancel"

    /**
     * Treatment chats and the house chat all sit under the executor prefix.
     */
    val chat_dir:String = "chat"
    val chat_path = "$api_dir_executor$chat_dir/"
    val chat_list_script:String = "list"
    val chat_script:String = "get"
    val chat_house_script:String = "house/get"
    val chat_message_script:String = "add"
    val chat_house_message_script:String = "house/add"

    /**
     * Notification list, detail and mark-all calls share this executor base.
     */
    val notifications_dir:String = "notification"
    val notifications_path = "$api_dir_executor$notifications_dir/"
    val notifications_list_script:String = "list"
    val notification_detail_script:String = "get"
    val notification_create_script:String = "add"
    val notifications_read_all_script:String = "touch"

    /**
     * Contacts sit under the root prefix: "/version2/mobile/contacts/".
     */
    val contacts_dir:String = "contacts"
    val contacts_path = "$api_root_dir$contacts_dir/"
    val contacts_script:String = "requisites"
    val contact_schedule_script:String = "get"

    /**
     * Appointment calls sit under the executor prefix.
     */
    val schedule_to_user_dir:String = "appointment"
    val schedule_to_user_path = "$api_dir_executor$schedule_to_user_dir/"
    val schedule_to_user_init_script:String = "get"
    val schedule_to_user_send_script:String = "add"


    /**
     * Cleaning statistics and rating send share this customer base.
     */
    val cleaning_path = "$api_dir_customer" + "cleaning/"
    val cleaning_data_script:String = "statistics"
    val cleaning_send_script:String = "add"

    val gps_dir:String = "gps"
    val gps_path = "$api_dir_executor$gps_dir/"
    val gps_script:String = "set"

    val offers_dir:String = "offer"
    val offers_path = "$api_dir_executor$offers_dir/"
    val offers_list_script:String = "list"
    val offers_my_list_script:String = "my"
    val offers_detail_script:String = "get"
    val offers_like_script:String = "like"
    val offers_create_script:String = "add"

    /**
     * Poll list and answer go to the customer base, poll_customer_path. Poll detail goes to the
     * executor base, poll_path.
     */
    val poll_dir:String = "poll"
    val poll_path = "$api_dir_executor$poll_dir/"
    val poll_customer_path = "$api_dir_customer$poll_dir/"
    val poll_list_script:String = "list"
    val poll_detail_script:String = "get"
    val poll_choise_script:String = "choose"

    /**
     * vote_detail_script serves both vote_detail and vote_add_video_count; only the service name
     * in the body differs between them.
     */
    val vote_dir:String = "vote"
    val vote_customer_path = "$api_dir_customer$vote_dir/"
    val vote_owner_script:String = "owner"
    val vote_owners_script:String = "owners"
    val vote_statment_confirm_script:String = "statement/confirm"
    val vote_statment_check_script:String = "statement/check"
    val vote_list_script:String = "list"
    val vote_detail_script:String = "detail"
    val vote_answers_request_sms_code:String = "answer/confirm"
    val vote_answers_check_sms_code:String = "answer/check"
    val vote_access_check_script:String = "access/check"

    /**
     * service_path is shared by the support form init and the support message send; both use
     * support_script.
     */
    val service_dir:String =  "service"
    val service_path = "$api_root_dir$service_dir/"
    val support_script:String = "support"

    /**
     * Appended straight to api_dir_customer, giving "/api/mobile/customer/promo/list".
     */
    val services_promo_list_script:String = "promo/list"

    val service_paid_dir:String =  "paid"
    /**
     * Paid services sit under the customer prefix: "/api/mobile/customer/paid/".
     */
    val service_paid_path = "$api_dir_customer$service_paid_dir/"
    val service_paid_list_script:String = "services/list"
    val service_paid_detail_script:String = "services/get"
    val service_paid_tratment_add_script:String = "treatments/add"
    val service_paid_tratments_list_script:String = "treatments/list"

    /**
     * Builds a POST with the given form body. The Authorization header is added only when
     * auth_flag is true and preferences hold both "login" and "pass". If either key is absent, the
     * request goes out without the header even when auth_flag is true. Credentials.basic forms
     * "Basic " plus Base64 of login:pass, encoded in the charset named by the service_charset
     * resource.
     */
    fun post_request(url:String,body : FormBody, auth_flag:Boolean):Request
    {
        return if ((mSettings!!.contains("login")) and (mSettings!!.contains("pass")) && auth_flag)
        {
            val login_value = mSettings!!.getString("login", "")
            val password_value = mSettings!!.getString("pass", "")
            // Charset.forName throws for an unknown name, so this resource must name a charset the
            // runtime supports, or every authenticated request fails while being built.
            val charset = ws_context!!.getString(R.string.service_charset).toString()

            Request.
                Builder().
                addHeader("Authorization", Credentials.basic(login_value.toString(), password_value.toString(), Charset.forName(charset))).
                url(url).
                post(body).
                build()

        }
        else
        {
            // Unauthenticated branch: it is taken when auth_flag is false or no credentials are
            // stored, and it uses the same URL and body.
            Request.
                Builder().
                url(url).
                post(body).
                build()
        }
    }
    /**
     * Builds a GET for the URL; Request.Builder uses GET when no method is set. The Authorization
     * header follows the same rule as post_request, including the auth_flag check and the resource
     * charset.
     */
    fun download_request(url:String, auth_flag:Boolean):Request
    {
        return if ((mSettings!!.contains("login")) and (mSettings!!.contains("pass")) && auth_flag)
        {
            val login_value = mSettings!!.getString("login", "")
            val password_value = mSettings!!.getString("pass", "")
            val charset = ws_context!!.getString(R.string.service_charset).toString()

            Request.
                Builder().
                addHeader("Authorization", Credentials.basic(login_value.toString(), password_value.toString(), Charset.forName(charset))).
                url(url).
                build()

        }
        else
        {
            Request.
                Builder().
                url(url).
                build()
        }
    }

    /**
     * Like post_request, but for a MultipartBody. The authenticated branch also adds an explicit
     * content-type header. The body itself already has the type multipart/form-data with its
     * boundary, because every caller sets MultipartBody.FORM.
     */
    fun post_multipart_request(url: String, body : MultipartBody, auth_flag: Boolean):Request
    {
        return if ((mSettings!!.contains("login")) and (mSettings!!.contains("pass")) && auth_flag)
        {
            val login_value = mSettings!!.getString("login", "")
            val password_value = mSettings!!.getString("pass", "")
            val charset = ws_context!!.getString(R.string.service_charset).toString()

            Request.
                Builder().
                addHeader("Authorization", Credentials.basic(login_value.toString(), password_value.toString(), Charset.forName(charset))).
                addHeader("content-type", "multipart/form-data;").
                url(url).
                post(body).
                build()

        }
        else
        {
            Request.
                Builder().
                url(url).
                post(body).
                build()
        }
    }

    /**
     * Builds a GET with no auth_flag: credentials are attached whenever login and pass are stored.
     * The charset is read from the "charset_auth_header" preference, not from the resource. That
     * preference must therefore hold a valid charset name whenever both credentials are stored, or
     * Charset.forName throws.
     */
    fun get_request(url:String):Request
    {
        return if ((mSettings!!.contains("login")) and (mSettings!!.contains("pass")))
        {
            val login_value = mSettings!!.getString("login", "")
            val password_value = mSettings!!.getString("pass", "")
            val charset = mSettings!!.getString("charset_auth_header", "")

            Request.
                Builder().
                addHeader("Authorization", Credentials.basic(login_value.toString(), password_value.toString(), Charset.forName(charset))).
                url(url).
                build()

        }
        else
        {
            Request.
                Builder().
                url(url).
                build()
        }
    }

    /**
     * Turns a zero-based list position into the attachment key suffix. With i = 0 it returns
     * "[attachment1]", so the part name becomes "service[0][attributes][attachment1]".
     */
    fun fname(i : Int):String
    {
        return "[attachment" + (i + 1) + "]"
    }
    /**
     * Every attached file is labelled image/jpg, whatever its real content. The literal parses as
     * a media type, so the !! does not throw.
     */
    fun set_media_type():MediaType
    {
        return "image/jpg".toMediaTypeOrNull()!!
    }

    /**
     * Sent with auth_flag false, because the login and password travel in the body itself. The
     * body batches four service entries, numbered 0 to 3, and only services 0 and 2 carry
     * attributes.
     */
    fun login(username: String, password: String): Request
    {


        val body = FormBody.Builder().
                add("service[0][name]","login").
                add("service[0][attributes][login]",username).
                add("service[0][attributes][password]",password).
                add("service[1][name]","mobile_application_customer_access").
                add("service[2][name]","get_components").
                add("service[2][attributes][category]","configuration").
                add("service[3][name]","customer_navbar").
                build()

        return post_request(sair_url + action_path + auth_script,body,false)
    }

    /**
     * Unauthenticated; only the email goes in, under restore_password.
     */
    fun forgot_pass(email: String): Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","restore_password").
            add("service[0][attributes][email]",email).
            build()

        return post_request(sair_url + action_path + forgot_password_script,body,false)
    }

    /**
     * First registration request; it batches four services. Every registration call in this class
     * passes auth_flag false, so stored credentials are never attached. The client token in the
     * body is the only identity these requests send.
     */
    fun registaration_init():Request
    {

        // Uses the "token" preference when the key exists, otherwise "". toString() keeps the
        // result a non-null String for the check below.
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        // An empty token falls back to the value stored under the preference key named by the
        // hms_random string resource. If that entry is missing as well, client_token is "" and the
        // empty token attribute is still sent.
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        // The same client token goes to service 0 and to service 1. ignore_srp is sent as the text
        // "true", because form values are always strings.
        val body = FormBody.Builder().
            add("service[0][name]","step_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][ignore_srp]","true").
            add("service[1][name]","get_registration_data").
            add("service[1][attributes][token]",client_token).
            add("service[2][name]","password_data").
            add("service[3][name]","get_components").
            add("service[3][attributes][category]","configuration").
            build()

        return post_request(sair_url + registraration_path + registraration_script, body,false)

    }


    /**
     * Uses the same token rule and URL as registaration_init but sends only service 0,
     * mobile_registration. Password and confirmation are passed on unchanged, and nothing here
     * checks that they match.
     */
    fun registaration_login(email: String, password: String, confirm_password: String):Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][email]",email).
            add("service[0][attributes][password]",password).
            add("service[0][attributes][confirm_password]",confirm_password).
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Personal-details step. The endpoint and token rule are the same; only the attribute set
     * differs from the other mobile_registration steps.
     */
    fun registaration_personal(first_name: String, last_name: String, second_name: String, phone: String):Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][first_name]",first_name).
            add("service[0][attributes][last_name]",last_name).
            add("service[0][attributes][second_name]",second_name).
            add("service[0][attributes][phone]",phone).
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Asks for another SMS by sending retry = "true"; the only other attribute is the token.
     */
    fun registaration_retry_sms():Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][retry]","true").
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Sends the user's code under the attribute key code, together with the token.
     */
    fun registaration_sms_code(sms_code: String):Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][code]",sms_code).
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Sends neither a token nor credentials. service[1] is added before service[0]; the indices
     * come from the key text, not from the order of adding, so the body still names services 0 and
     * 1.
     */
    fun registaration_address_init():Request
    {

        val body = FormBody.Builder().
            add("service[1][name]","registration_location_scheme").
            add("service[0][name]","get_components").
            add("service[0][attributes][category]","property_labels").
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Mind the parameter order: house, apartment, account, type. It differs from add_apartment
     * (account, house, apartment, type), so callers using positional arguments must follow this
     * signature. The order in which attributes are added does not matter, because each one is
     * keyed by name.
     */
    fun registaration_address(house: String, apartment: String, account: String, type: String):Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][house]",house).
            add("service[0][attributes][apartment]",apartment).
            add("service[0][attributes][type]",type).
            add("service[0][attributes][account]",account).
            add("service[0][attributes][ignore_srp]","true").
            build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * Skips the address step by sending skip = "true" with the token and ignore_srp.
     */
    fun registaration_address_skip():Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","mobile_registration").
            add("service[0][attributes][token]",client_token).
            add("service[0][attributes][skip]","true").
            add("service[0][attributes][ignore_srp]","true").build()
        return post_request(sair_url + registraration_path + registraration_script, body,false)
    }

    /**
     * action is sent unchanged to step_rollback_registration as service 1. get_registration_data
     * is service 0 and password_data is service 2; all of them go to the same registration URL.
     */
    fun registaration_rollback(action: String):Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        var client_token = if (token.length == 0) mSettings!!.getString(ws_context!!.resources.getString(R.string.hms_random), "").toString() else token

        val body = FormBody.Builder().
            add("service[0][name]","get_registration_data").
            add("service[0][attributes][token]",client_token).
            add("service[1][name]","step_rollback_registration").
            add("service[1][attributes][token]",client_token).
            add("service[1][attributes][action]",action).
            add("service[1][attributes][ignore_srp]","true").
            add("service[2][name]","password_data").
            build()

        return post_request(sair_url + registraration_path + registraration_script, body, false)
    }

    /**
     * Besides the two unread-message services, this call sends the token to set_token and asks for
     * mobile_version. There is no hms_random fallback here, so a missing "token" preference sends
     * an empty token attribute. Credentials are attached when they are stored.
     */
    fun get_badges():Request
    {
        val token = if (mSettings!!.contains("token")) mSettings!!.getString("token", "").toString() else ""
        val body = FormBody.Builder().
                add("service[0][name]","my_new_messages").
                add("service[0][attributes][is_customer]","true").
                add("service[1][name]","house_chat_new_messages").
                add("service[2][name]","set_token").
                add("service[2][attributes][token]",token).
                add("service[2][attributes][os]","android " + Build.VERSION.SDK_INT + " " + Build.MANUFACTURER + " " + Build.MODEL + " v 5.94112").
                add("service[3][name]","mobile_version").
                add("service[3][attributes][platform]","android").
                build()

        // Posts to "/api/mobile/customer/profile/version" under the customer profile base.
        return post_request(sair_url + profile_path + profile_get_version_script,body, true)
    }

    /**
     * Batches three services; only my_new_notifications takes an attribute, mode "private".
     */
    fun get_dashboard_info():Request
    {
        val body = FormBody.Builder().
                add("service[0][name]","customer_dashboard").
                add("service[1][name]","my_profile").
                add("service[2][name]","my_new_notifications").
                add("service[2][attributes][mode]","private").build()

        return post_request(sair_url + api_dir_customer + dasboard_script,body, true)
    }

    /**
     * Posts to the executor profile base with four services and no attributes; get_email_status is
     * batched here as service 3 and is also available alone below.
     */
    fun get_profile():Request
    {
        val body = FormBody.Builder().
                add("service[0][name]","my_profile").
                add("service[1][name]","mobile_get_owner").
                add("service[2][name]","customer_dashboard").
                add("service[3][name]","get_email_status").
                build()
        return post_request(sair_url + profile_executor_path + profile_script,body, true)
    }

    /**
     * The property calls that follow all identify a property by an account string.
     */
    fun get_apartment_list():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_property").
            build()
        return post_request(sair_url + profile_path + profile_property_list_script,body, true)
    }

    /**
     * Switches the default property to the given account, via switch_property.
     */
    fun set_apartment_default(account:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","switch_property").
            add("service[0][attributes][account]", account).build()
        return post_request(sair_url + profile_path + profile_property_set_script,body, true)
    }

    /**
     * Gets the data for the add-property form. This call passes auth_flag false, so no
     * Authorization header is added even when credentials are stored. It posts to the add script,
     * the same URL add_apartment uses.
     */
    fun appartment_edit_init():Request
    {
        // service[1] comes before service[0] in the body; the indices come from the keys, and
        // extended is sent as "0".
        val body = FormBody.Builder().add("service[1][name]","get_location_scheme").add("service[1][attributes][extended]","0").add("service[0][name]","get_components").add("service[0][attributes][category]","property_labels").build()
        return post_request(sair_url + profile_path + profile_property_add_script,body, false)
    }

    /**
     * Shares its URL with appartment_edit_init; the service name add_property in the body selects
     * the action.
     */
    fun add_apartment(account: String, house: String, apartment: String, type: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","add_property").
            add("service[0][attributes][account]", account).
            add("service[0][attributes][house]", house).
            add("service[0][attributes][apartment]", apartment).
            add("service[0][attributes][type]", type).build()
        return post_request(sair_url + profile_path + profile_property_add_script,body, true)
    }

    /**
     * account identifies the existing property and new_account carries the new value; both are
     * always sent.
     */
    fun edit_apartment(account: String, new_account: String, house: String, apartment: String, type: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","edit_property").
            add("service[0][attributes][account]", account).
            add("service[0][attributes][new_account]", new_account).
            add("service[0][attributes][house]", house).
            add("service[0][attributes][apartment]", apartment).
            add("service[0][attributes][type]", type).build()
        return post_request(sair_url + profile_path + profile_property_edit_script,body, true)
    }

    /**
     * Only the account is needed to delete.
     */
    fun delete_apartment(account: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","delete_property").
            add("service[0][attributes][account]", account).build()
        return post_request(sair_url + profile_path + profile_property_delete_script,body, true)
    }

    /**
     * Parameter order is name, second_name, last_name. They are keyed first_name, last_name and
     * second_name, so positional callers must follow the signature, not the key order.
     */
    fun change_profile(name: String, second_name: String, last_name: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","edit_my_profile").
            add("service[0][attributes][first_name]", name).
            add("service[0][attributes][last_name]", last_name).
            add("service[0][attributes][second_name]", second_name).
            build()
        return post_request(sair_url + profile_executor_path + profile_edit_script,body, true)
    }

    /**
     * Only files[0] is examined, so the list must not be empty: get(0) on an empty list throws
     * IndexOutOfBoundsException. If that item is not a File_data_add, the body carries only the
     * two service names and no photo.
     */
    fun profile_photo_change(files: List<SomeData>):Request
    {
        var builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]", "edit_my_profile")

        if (files.get(0) is File_data_add)
        {
            val file = File((files.get(0) as File_data_add).file_path)
            val file_name = file.name

            // A plain "filename" text part is sent next to the file part. The file part also
            // carries the same name as the filename of its Content-Disposition.
            builder.addFormDataPart("filename", file_name)
            // RequestBody.create(MediaType, File) reads the file only when the body is written.
            // The path must therefore still point at a readable file when the request is executed,
            // not just when it is built.
            builder.addFormDataPart("service[0][attributes][photo]", file.name,
                RequestBody.create(
                    set_media_type()
                    , file))
        }
        // my_profile is added as service 1, after the file part, in the same multipart body.
        builder.addFormDataPart("service[1][name]", "my_profile")
        val body = builder.build()

        // Authenticated multipart POST to the executor profile edit script, the same URL
        // change_profile uses.
        return post_multipart_request(sair_url + profile_executor_path + profile_edit_script, body, true)

    }

    /**
     * Gets the password rules. It uses the same URL as change_password; the service name tells the
     * two apart.
     */
    fun password_politic_init():Request
    {
        val body = FormBody.Builder().add("service[0][name]", "password_data").build()
        return post_request(sair_url + profile_executor_path + change_password_script,body, true)
    }

    /**
     * All three values go in as given; nothing here checks new_password against confirm.
     */
    fun change_password(old_password: String, new_password: String, confirm: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","change_password").
            add("service[0][attributes][old_password]", old_password).
            add("service[0][attributes][new_password]", new_password).
            add("service[0][attributes][confirm]", confirm).
            build()
        return post_request(sair_url + profile_executor_path + change_password_script,body, true)
    }

    /**
     * First step of changing the phone; change_phone_confirm follows with the phone and the code.
     */
    fun change_phone(phone: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","edit_my_phone").
            add("service[0][attributes][phone]", phone).
            build()
        return post_request(sair_url + profile_executor_path + change_phone_script,body, true)
    }

    /**
     * The phone is sent again together with the code, under confirm_my_phone.
     */
    fun change_phone_confirm(phone: String, sms_code: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","confirm_my_phone").
            add("service[0][attributes][phone]", phone).
            add("service[0][attributes][code]", sms_code).

            build()
        return post_request(sair_url + profile_executor_path + change_phone_confirm_script,body, true)
    }

    fun get_email_status():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","get_email_status").
            build()
        return post_request(sair_url + profile_executor_path + email_status_script,body, true)
    }

    /**
     * The account password goes in the body next to the new email. It is separate from the
     * Authorization header, which is added only when credentials are stored.
     */
    fun change_email(email: String, password: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","edit_my_email").
            add("service[0][attributes][email]", email).
            add("service[0][attributes][password]", password).
            build()
        return post_request(sair_url + profile_executor_path + change_email_script,body, true)
    }

    /**
     * A single service with no attributes.
     */
    fun resend_email_confirmation():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","resend_email_confirmation").
            build()
        return post_request(sair_url + profile_executor_path + change_email_confirm_script,body, true)
    }

    /**
     * type is sent as mode; read_all_notifications takes the same kind of value.
     */
    fun get_notifications_list(type: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_notifications").
            add("service[0][attributes][mode]", type).
            build()
        return post_request(sair_url + notifications_path + notifications_list_script,body, true)
    }

    fun get_notification_detail(id: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","get_notification").
            add("service[0][attributes][id]", id).
            build()
        return post_request(sair_url + notifications_path + notification_detail_script,body, true)
    }

    /**
     * Marks all notifications of one mode as touched. The same body asks for that mode's list
     * again as service 1, so one call both updates and lists.
     */
    fun read_all_notifications(type: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","touch_all_notifications").add("service[0][attributes][mode]", type).add("service[1][name]","my_notifications").add("service[1][attributes][mode]", type).build()
        return post_request(sair_url + notifications_path + notifications_read_all_script,body, true)
    }

    /**
     * from, to and mode are sent exactly as passed; no date parsing or checking happens here.
     */
    fun get_jobs_my_list(start_date: String, finish_date: String, mode_active: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_treatments").
            add("service[0][attributes][from]", start_date).
            add("service[0][attributes][to]", finish_date).
            add("service[0][attributes][mode]", mode_active).
            build()
        return post_request(sair_url + jobs_path + jobs_list_script,body, true)
    }

    fun get_video_camera_list():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_video").
            build()
        return post_request(sair_url + video_path + video_script,body, true)
    }

    /**
     * Posts to the same list script as get_video_camera_list; only the service name and the id
     * attribute differ.
     */
    fun get_video_camera(id: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","get_video").
            add("service[0][attributes][id]", id).
            build()
        return post_request(sair_url + video_path + video_script,body, true)
    }

    fun get_barrier_list():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_barrier").
            build()
        return post_request(sair_url + barrier_path + barrier_script,body, true)
    }

    fun get_meters_list():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","meter_dashboard").
            build()
        return post_request(sair_url + meters_path + meters_dashboard_script,body, true)
    }

    fun get_meters_calendar():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","meter_history").
            build()
        return post_request(sair_url + meters_path + meters_history_script,body, true)
    }

    /**
     * The same type value is sent to all three services: last_indications, meter_statistics and
     * meter_data.
     */
    fun get_meters_last_indications(type: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","last_indications").
            add("service[0][attributes][type]", type).
            add("service[1][name]","meter_statistics").
            add("service[1][attributes][type]", type).
            add("service[2][name]","meter_data").
            add("service[2][attributes][type]", type).
            build()
        return post_request(sair_url + meters_path + meters_last_script,body, true)
    }

    /**
     * indications is sent as one string; any inner structure is built by the caller.
     */
    fun send_indications(indications: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","add_indications").
            add("service[0][attributes][indications]", indications).
            build()
        return post_request(sair_url + meters_path + meters_add_script,body, true)
    }

    /**
     * One id goes in under two keys: treatmentID for ps_get_by_treatment and id for
     * my_treatment_detail. The URL uses the root prefix: "/version2/mobile/treatment/detail".
     */
    fun get_job_my_detail(id:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","ps_get_by_treatment").
            add("service[0][attributes][treatmentID]",id).
            add("service[1][name]","my_treatment_detail").
            add("service[1][attributes][id]",id).
            add("service[2][name]","executor_rating_data").
            build()
        return post_request(sair_url + jobs_my_path+job_detail_script,body, true)
    }

    /**
     * Nine text attributes come first, then one file part for each File_data_add item in files.
     * Other items are skipped but still use up their position number.
     */
    fun create_job(fio: String, id_house: String, apartment: String, phone: String, content: String, comfort_date: String, parent_id: String, id_exec: String, files: List<SomeData>):Request
    {
        var builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        builder.addFormDataPart("service[0][name]","create_treatment")
        builder.addFormDataPart("service[0][attributes][fio]", fio)
        builder.addFormDataPart("service[0][attributes][house_id]", id_house)
        builder.addFormDataPart("service[0][attributes][apartment]", apartment)
        builder.addFormDataPart("service[0][attributes][phone]", phone)
        builder.addFormDataPart("service[0][attributes][content]", content)
        builder.addFormDataPart("service[0][attributes][comfort_date]", comfort_date)
        builder.addFormDataPart("service[0][attributes][parent]", parent_id)
        builder.addFormDataPart("service[0][attributes][executor]", id_exec)

        // Worked example: files = [non-file item, a.jpg, b.jpg] gives parts attachment2 and
        // attachment3. Each is preceded by a "filename" text part, so the body carries one
        // "filename" part per attached file.
        for ( i in 0 until  files.size)
        {
            if (files.get(i) is File_data_add)
            {
                var file = File((files.get(i) as File_data_add).file_path)
                var file_name = file.name

                builder.addFormDataPart("filename", file_name)
                builder.addFormDataPart("service[0][attributes]" + fname(i), file.name,
                    RequestBody.create(
                        set_media_type()
                        , file))

            }
        }

        var body = builder.build()



        // Posts to the same create URL as job_create_init.
        return post_multipart_request(sair_url + jobs_path + job_create_script,body, true)
    }

    /**
     * Gets profile, location scheme (extended "0") and address for the create form, all in one
     * call.
     */
    fun job_create_init():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_profile").
            add("service[1][name]","get_location_scheme").
            add("service[1][attributes][extended]","0").
            add("service[2][name]","my_address").
            build()
        return post_request(sair_url + jobs_path+job_create_script,body, true)
    }

    /**
     * A type of exactly "user" selects rate_customer and the customer rating script. Any other
     * value, including "", selects rate_executor and the executor script. Both bodies carry the
     * same five attributes.
     */
    fun job_rating_user(type:String, id: String, rate_code: String, cause_code: String, comment: String):Request
    {
        if (type.equals("user"))
        {
            val body = FormBody.Builder().add("service[0][name]", "rate_customer").add("service[0][attributes][treatment_id]", id).add("service[0][attributes][cause]", cause_code).add("service[0][attributes][rate]", rate_code).add("service[0][attributes][comment]", comment).build()
            return post_request(sair_url + jobs_path+job_rating_user_script,body, true)
        }
        else
        {
            val body = FormBody.Builder().add("service[0][name]", "rate_executor").add("service[0][attributes][treatment_id]", id).add("service[0][attributes][cause]", cause_code).add("service[0][attributes][rate]", rate_code).add("service[0][attributes][comment]", comment).build()
            return post_request(sair_url + jobs_path+job_rating_executor_script,body, true)
        }
    }

    /**
     * The comment is sent as reason. The URL is sair_url plus the full path in
     * jobs_customer_cancel.
     */
    fun job_cancel(id: String, comment: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]", "cancel_treatment").add("service[0][attributes][id]", id).add("service[0][attributes][reason]", comment).build()
        return post_request(sair_url + jobs_customer_cancel,body, true)
    }

    /**
     * Asks for the chat and its last activity for the same id in one call.
     */
    fun get_chat(id: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","get_chat").add("service[0][attributes][id]",id).add("service[1][name]","get_chat_last_activity").add("service[1][attributes][id]",id).build()
        return post_request(sair_url + chat_path+chat_script,body, true)
    }

    /**
     * id is sent as treatment_id for the new message, then as id for services 1 and 2. Those two
     * get the chat and its last activity in the same call. Attachment keys follow fname numbering
     * by list position.
     */
    fun send_chat_message(id: String, message: String, files: List<SomeData>):Request
    {
        var builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]","add_chat_message")
        builder.addFormDataPart("service[0][attributes][treatment_id]",id)
        builder.addFormDataPart("service[0][attributes][message]",message)

        for ( i in 0 until  files.size)
        {
            if (files.get(i) is File_data_add)
            {

                var file = File((files.get(i) as File_data_add).file_path)
                var file_name = file.name
                        builder.addFormDataPart("filename", file_name)
                builder.addFormDataPart("service[0][attributes]" + fname(i), file.name,
                    RequestBody.create(
                        set_media_type()
                        , file))

            }
        }

        // These parts are added after the attachments. Multipart parts keep the order in which
        // they are added, and each one is keyed by its service index.
        builder.addFormDataPart("service[1][name]","get_chat")
        builder.addFormDataPart("service[1][attributes][id]",id)
        builder.addFormDataPart("service[2][name]","get_chat_last_activity")
        builder.addFormDataPart("service[2][attributes][id]",id)

        var body = builder.build()
        return post_multipart_request(sair_url + chat_path + chat_message_script,body, true)
    }

    fun get_chat_house():Request
    {
        // A single service with no attributes.
        val body = FormBody.Builder().add("service[0][name]","house_chat").build()
        return post_request(sair_url + chat_path + chat_house_script,body, true)
    }

    /**
     * Reply attributes are added only when both reply_id and reply_type are non-empty. If either
     * one is "", neither is sent: reply_id "15" with reply_type "" sends no reply attributes.
     */
    fun send_chat_house_message(message: String, reply_id: String, reply_type: String, files: List<SomeData>):Request
    {
        var builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]","add_house_chat_message")
        builder.addFormDataPart("service[0][attributes][message]",message)

        for ( i in 0 until  files.size)
        {
            if (files.get(i) is File_data_add)
            {

                var file = File((files.get(i) as File_data_add).file_path)
                var file_name = file.name
                builder.addFormDataPart("filename", file_name)
                builder.addFormDataPart("service[0][attributes]" + fname(i), file.name,
                    RequestBody.create(
                        set_media_type()
                        , file))

            }
        }
        if ((reply_id.length>0) &&  (reply_type.length>0))
        {
            builder.addFormDataPart("service[0][attributes][reply]",reply_id)
            builder.addFormDataPart("service[0][attributes][type]",reply_type)
        }

        // house_chat is batched as service 1, after the message and any reply attributes.
        builder.addFormDataPart("service[1][name]","house_chat")

        val body = builder.build()
        return post_multipart_request(sair_url + chat_path+chat_house_message_script,body, true)
    }

    fun get_contacts():Request
    {
        // Batches the company_requisites components with my_contacts.
        val body = FormBody.Builder().add("service[0][name]","get_components").add("service[0][attributes][category]","company_requisites").add("service[1][name]","my_contacts").build()
        return post_request(sair_url + contacts_path + contacts_script,body, true)
    }

    fun get_contact_schedule(id: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","get_contact").add("service[0][attributes][id]", id).build()
        return post_request(sair_url + contacts_path + contact_schedule_script,body, true)
    }

    fun get_payment_data():Request
    {
        // Batches payment data, the receipt and the configuration components in one call.
        val body = FormBody.Builder().add("service[0][name]","payment_data").add("service[1][name]","payment_receipt").add("service[2][name]","get_components").add("service[2][attributes][category]","configuration").build()
        return post_request(sair_url + payments_path + payment_data_script,body, true)
    }

    fun payment_receipt_send():Request
    {
        val body = FormBody.Builder().add("service[0][name]","send_receipt").build()
        return post_request(sair_url + payments_path + payment_receipt_send_script,body, true)
    }

    /**
     * Histories use two scripts under payments_path: "history" here and "kvarplata" for
     * payment__history_kvartplata.
     */
    fun payment__history_1s():Request
    {
        val body = FormBody.Builder().add("service[0][name]","my_payment_history").build()
        return post_request(sair_url + payments_path + payment_history_script,body, true)
    }

    fun payment__history_kvartplata():Request
    {
        val body = FormBody.Builder().add("service[0][name]","my_kvarplata_history").build()
        return post_request(sair_url + payments_path + payment_history_kvarplata_script,body, true)
    }

    fun payment__receipt_kvartplata(id: String):Request
    {
        // Detail of one entry, identified by id, under the detail script.
        val body = FormBody.Builder().add("service[0][name]","payment_detail").add("service[0][attributes][id]",id).build()
        return post_request(sair_url + payments_path + payment_detail_kvarplata_script,body, true)
    }

    fun get_poll_list(poll_type: String):Request
    {
        // poll_type is sent as mode; this call uses the customer poll base.
        val body = FormBody.Builder().add("service[0][name]","customer_polls").add("service[0][attributes][mode]",poll_type).build()
        return post_request(sair_url + poll_customer_path + poll_list_script,body, true)

    }

    fun get_poll_detail(id: String):Request
    {
        // Poll detail uses the executor base, unlike the list and the answer.
        val body = FormBody.Builder().add("service[0][name]","get_poll_detail").add("service[0][attributes][id]", id).build()
        return post_request(sair_url + poll_path + poll_detail_script,body, true)
    }

    fun answer_to_poll(id_poll: String, id_choise: String):Request
    {
        // id_poll is sent as poll and id_choise as answer.
        val body = FormBody.Builder().add("service[0][name]","add_choice").add("service[0][attributes][poll]",id_poll).add("service[0][attributes][answer]",id_choise).build()
        return post_request(sair_url + poll_customer_path + poll_choise_script,body, true)
    }

    fun get_all_offer_list(offer_type: String):Request
    {
        // offer_type is sent as mode for all_offers; get_my_offer_list sends it the same way for
        // my_offers.
        val body = FormBody.Builder().add("service[0][name]","all_offers").add("service[0][attributes][mode]",offer_type).build()
        return post_request(sair_url + offers_path + offers_list_script,body, true)

    }

    fun get_my_offer_list(offer_type: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","my_offers").add("service[0][attributes][mode]",offer_type).build()
        return post_request(sair_url + offers_path + offers_my_list_script,body, true)
    }

    fun get_offer(id: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","get_offer_detail").add("service[0][attributes][id]", id).build()
        return post_request(sair_url + offers_path + offers_detail_script,body, true)
    }

    fun like_offer(id: String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","like_offer").add("service[0][attributes][id]", id).build()
        return post_request(sair_url + offers_path + offers_like_script,body, true)
    }

    /**
     * fio is sent as user_name. Attachments follow the same fname numbering and "filename" parts
     * as create_job.
     */
    fun create_offer(fio: String, phone: String, content: String, address: String, id_house: String, apartment: String, files: List<SomeData>):Request
    {
        var builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]","add_offer")
        builder.addFormDataPart("service[0][attributes][user_name]", fio)
        builder.addFormDataPart("service[0][attributes][content]", content)
        builder.addFormDataPart("service[0][attributes][phone]", phone)
        builder.addFormDataPart("service[0][attributes][address]", address)
        builder.addFormDataPart("service[0][attributes][house_id]", id_house)
        builder.addFormDataPart("service[0][attributes][apartment]", apartment)

        for ( i in 0 until  files.size)
        {
            if (files.get(i) is File_data_add)
            {

                var file = File((files.get(i) as File_data_add).file_path)
                var file_name = file.name
                            builder.addFormDataPart("filename", file_name)
                builder.addFormDataPart("service[0][attributes]" + fname(i), file.name,
                    RequestBody.create(
                        set_media_type()
                        , file))

            }
        }

        var body = builder.build()
        return post_multipart_request(sair_url + offers_path + offers_create_script, body, true)

    }
    fun get_cleaning_rating_statistics():Request
    {
        val body = FormBody.Builder().add("service[0][name]","cleaning_rating_statistics").build()
        return post_request(sair_url + cleaning_path + cleaning_data_script,body, true)

    }

    fun send_cleaning_rating(dvor: String, podezd: String, comment: String):Request
    {
        // dvor and podezd are sent under the keys yard and entrance, with comment alongside.
        val body = FormBody.Builder().
            add("service[0][name]","add_cleaning_rating").
            add("service[0][attributes][yard]", dvor).
            add("service[0][attributes][entrance]", podezd).
            add("service[0][attributes][comment]", comment).
            build()
        return post_request(sair_url + cleaning_path + cleaning_send_script,body, true)

    }

    /**
     * Gets profile and address for the support form; it posts to the same URL as
     * send_offer_development.
     */
    fun offer_development_init():Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","my_profile").
            add("service[2][name]","my_address").
            build()
        return post_request(sair_url + service_path + support_script,body, true)
    }

    /**
     * Sends the support message as contact_support. Attachments are numbered by list position, as
     * in create_job.
     */
    fun send_offer_development(content: String, files: List<SomeData>):Request
    {
        var builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]", "contact_support")
        builder.addFormDataPart("service[0][attributes][message]", content)

        for ( i in 0 until  files.size)
        {
            if (files.get(i) is File_data_add)
            {

                var file = File((files.get(i) as File_data_add).file_path)
                var file_name = file.name
                builder.addFormDataPart("filename", file_name)
                builder.addFormDataPart("service[0][attributes]" + fname(i), file.name,
                    RequestBody.create(
                        set_media_type()
                        , file))

            }
        }

        var body = builder.build()


        return  post_multipart_request(sair_url + service_path + support_script,body, true)
    }

    /**
     * id_user is sent as id for appointment_available_time; profile and address come in the same
     * call.
     */
    fun schedule_init(id_user: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","appointment_available_time").
            add("service[0][attributes][id]", id_user).
            add("service[1][name]","my_profile").
            add("service[2][name]","my_address").
            build()
        return post_request(sair_url + schedule_to_user_path + schedule_to_user_init_script,body, true)
    }

    /**
     * id_user is sent as official_id and fio as name; date, from and to are passed as given.
     */
    fun schedule_send(id_user: String, fio: String, phone: String, house_id: String, apartment: String, date: String, from: String, to: String, theme: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","add_appointment").
            add("service[0][attributes][name]", fio).
            add("service[0][attributes][official_id]", id_user).
            add("service[0][attributes][phone]", phone).
            add("service[0][attributes][house_id]", house_id).
            add("service[0][attributes][apartment]", apartment).
            add("service[0][attributes][date]", date).
            add("service[0][attributes][from]", from).
            add("service[0][attributes][to]", to).
            add("service[0][attributes][theme]", theme).
            build()
        return post_request(sair_url + schedule_to_user_path + schedule_to_user_send_script,body, true)
    }

    /**
     * Gets the location scheme and address for the owner form, under the vote owner script.
     */
    fun vote_access_init():Request
    {
        val body = FormBody.Builder().
            add("service[1][name]","get_location_scheme").
            add("service[1][attributes][extended]","0").
            add("service[2][name]","my_address").
            build()
        return post_request(sair_url + vote_customer_path + vote_owner_script,body, true)
    }

    /**
     * Asks for an SMS for the owner statement. vote_access_send later sends the same eight fields
     * again, with the code and two photos.
     */
    fun vote_access_request_sms(id_registry: String, name: String, lastname: String, thirdname: String, house_id: String, apartment_area: String, apartment_number:String, phone: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_confirm_statement").
            add("service[0][attributes][id_registry]", id_registry).
            add("service[0][attributes][name]", name).
            add("service[0][attributes][lastName]", lastname).
            add("service[0][attributes][thirdName]", thirdname).
            add("service[0][attributes][houseID]", house_id).
            add("service[0][attributes][apartmentArea]", apartment_area).
            add("service[0][attributes][apartmentNumber]", apartment_number).
            add("service[0][attributes][phone]", phone).
            build()
        return post_request(sair_url + vote_customer_path + vote_statment_confirm_script,body, true)
    }

    /**
     * Both paths are used with no type check or skipping, unlike the list-based uploads. The first
     * file becomes photoMain and the second photoReg, each preceded by its own "filename" part,
     * and both are read when the request is executed.
     */
    fun vote_access_send(id_registry: String, name: String, lastname: String, thirdname: String, house_id: String, apartment_area: String, apartment_number:String, phone: String, sms_code: String, file1_path: String, file2_path: String):Request
    {
        var builder: MultipartBody.Builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("service[0][name]","mobile_check_confirm_statement")
        builder.addFormDataPart("service[0][attributes][id_registry]", id_registry)
        builder.addFormDataPart("service[0][attributes][name]", name)
        builder.addFormDataPart("service[0][attributes][lastName]", lastname)
        builder.addFormDataPart("service[0][attributes][thirdName]", thirdname)
        builder.addFormDataPart("service[0][attributes][houseID]", house_id)
        builder.addFormDataPart("service[0][attributes][apartmentArea]", apartment_area)
        builder.addFormDataPart("service[0][attributes][apartmentNumber]", apartment_number)
        builder.addFormDataPart("service[0][attributes][phone]", phone)
        builder.addFormDataPart("service[0][attributes][code]", sms_code)


        // file holds file1_path and goes with photoMain; file1 holds file2_path and goes with
        // photoReg.
        var file = File(file1_path)
        var file1 = File(file2_path)

        var file_name = file.name
        var file_name2 = file1.name

        builder.addFormDataPart("filename", file_name)
        builder.addFormDataPart("service[0][attributes][photoMain]", file.name,
            RequestBody.create( set_media_type(), file))
        builder.addFormDataPart("filename", file_name2)
        builder.addFormDataPart("service[0][attributes][photoReg]", file1.name,
            RequestBody.create( set_media_type(), file1))

        var body = builder.build()
        return post_multipart_request(sair_url + vote_customer_path + vote_statment_check_script,body, true)
    }

    /**
     * house_id and apartment are sent as houseID and apartmentNumber.
     */
    fun vote_access_find(house_id:String, apartment:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_get_owners").
            add("service[0][attributes][houseID]", house_id).
            add("service[0][attributes][apartmentNumber]", apartment).
            build()
        return post_request(sair_url + vote_customer_path + vote_owners_script,body, true)
    }

    /**
     * Batches owner status and the vote list in one call; mode is attached only to the list
     * service.
     */
    fun vote_list_and_user_access(mode:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_get_owner").
            add("service[1][name]","mobile_get_vote_list").
            add("service[1][attributes][mode]", mode).
            build()
        return post_request(sair_url + vote_customer_path + vote_list_script,body, true)
    }
    fun vote_detail(id:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_detail_vote").
            add("service[0][attributes][id]", id).
            add("service[1][name]","mobile_get_owner").
            build()
        return post_request(sair_url + vote_customer_path + vote_detail_script,body, true)
    }

    /**
     * Shares the detail script URL with vote_detail, but sends only add_vote_activity with voteID.
     */
    fun vote_add_video_count(id:String):Request
    {
        val body = FormBody.Builder().add("service[0][name]","add_vote_activity").add("service[0][attributes][voteID]", id).build()
        return post_request(sair_url + vote_customer_path + vote_detail_script,body, true)
    }

    /**
     * First of two steps for submitting answers; vote_answers_check_sms_code follows with the same
     * vote id and phone.
     */
    fun vote_answers_request_sms_code(id:String, phone: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_confirm_answer").
            add("service[0][attributes][voteID]", id).
            add("service[0][attributes][phone]", phone).
            build()
        return post_request(sair_url + vote_customer_path + vote_answers_request_sms_code,body, true)
    }

    /**
     * Sends the code together with the answers, which are one string built by the caller.
     */
    fun vote_answers_check_sms_code(id:String, phone: String, code: String, answers: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_check_confirm_answer").
            add("service[0][attributes][voteID]", id).
            add("service[0][attributes][phone]", phone).
            add("service[0][attributes][code]", code).
            add("service[0][attributes][answers]", answers).
            build()
        return post_request(sair_url + vote_customer_path + vote_answers_check_sms_code,body, true)
    }

    fun vote_check_access(phone:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","mobile_check_access").
            add("service[0][attributes][phone]", phone).
            build()
        return post_request(sair_url + vote_customer_path + vote_access_check_script,body, true)
    }

    fun get_services_promo_list():Request
    {
        // Asks for the promo components; the URL uses api_dir_customer directly.
        val body = FormBody.Builder().
            add("service[0][name]","get_components").
            add("service[0][attributes][category]","promo").
            build()
        return post_request(sair_url + api_dir_customer+ services_promo_list_script,body, true)
    }

    fun get_services_list():Request
    {
        // Batches the paid-treatment count with the service list; active is sent as the text
        // "true".
        val body = FormBody.Builder().
            add("service[0][name]","ps_count_paid_treatments").
            add("service[1][name]","ps_list").
            add("service[1][attributes][active]","true").
            build()
        return post_request(sair_url + service_paid_path + service_paid_list_script,body, true)
    }

    fun get_service_detail(id:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","ps_get").
            add("service[0][attributes][id]", id).
            build()
        return post_request(sair_url + service_paid_path + service_paid_detail_script,body, true)
    }

    /**
     * id is sent as serviceID and hoise_id as house_id.
     */
    fun create_service(id: String, fio: String, phone: String, hoise_id:String, apartment: String, content: String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","ps_add_treatment").
            add("service[0][attributes][serviceID]", id).
            add("service[0][attributes][fio]", fio).
            add("service[0][attributes][phone]", phone).
            add("service[0][attributes][house_id]", hoise_id).
            add("service[0][attributes][apartment]", apartment).
            add("service[0][attributes][content]", content).
            build()

        return post_request(sair_url + service_paid_path + service_paid_tratment_add_script,body, true)
    }

    /**
     * Sends the same from, to and mode attributes as get_jobs_my_list. They are added in a
     * different order, which does not change their keys.
     */
    fun get_my_service_list(start_date: String, finish_date:String, mode_active:String):Request
    {
        val body = FormBody.Builder().
            add("service[0][name]","ps_my_treatments").
            add("service[0][attributes][mode]", mode_active).
            add("service[0][attributes][from]", start_date).
            add("service[0][attributes][to]", finish_date).
            build()
        return post_request(sair_url + service_paid_path + service_paid_tratments_list_script,body, true)
    }
}
