// Stand-in for the company's backend (its data): the in-memory state of Stub_server,
// read from stubs/server/seed.json at each construction. Plain Kotlin classes and collections,
// so a test can read and change them (server.state).
package stubserver

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
class State(
    val config: Config,
    val cities: List<City>,
    val accounts: MutableList<Account>,
    val meter_types: List<Meter_type>,
    val meter_template: List<Meter_template>,
    val meters: MutableList<Meter>,
    val payments: MutableList<Payment_info>,
    val contacts: List<Contact>,
    val appointments: MutableList<Appointment> = mutableListOf(),
    val treatments: MutableList<Treatment>,
    val house_chat: MutableList<Chat_message>,
    val offers: MutableList<Offer>,
    val polls: MutableList<Poll>,
    val votes: MutableList<Vote>,
    val vote_registry: List<Registry_entry>,
    val access_requests: MutableList<Access_request> = mutableListOf(),
    val notifications: MutableList<Notification>,
    val paid_services: List<Paid_service>,
    val cameras: List<Camera>,
    val barriers: List<Barrier>,
    val cleaning: MutableList<Cleaning_rate> = mutableListOf(),
    val support_messages: MutableList<Support_message> = mutableListOf(),
    var seq: Int = 1000,
) {
    // registration in progress, keyed by the token the app sends
    @Transient val registrations: MutableMap<String, Registration> = mutableMapOf()
    // every SMS "sent" (the stand-in for the SMS gateway), oldest first
    @Transient val sms: MutableList<Sms> = mutableListOf()
    // every e-mail "sent", oldest first
    @Transient val mails: MutableList<Mail> = mutableListOf()
    // uploaded files, keyed by the path of their URL (/files/<n>/<name>)
    @Transient val files: MutableMap<String, Stored_file> = mutableMapOf()

    fun next_id(): Int = ++seq
}

@Serializable
class Config(
    val components: Map<String, JsonArray>,   // get_components by category
    val navbar: JsonArray,
    val mobile_version: JsonObject,
    val password_regexp: String,
    val password_hint: String,
    val banners: JsonArray,
    val services: JsonArray,
    val rating_data: JsonObject,
)

@Serializable class City(val city_id: String, val city_name: String, val streets: List<Street>)
@Serializable class Street(val street_id: String, val street_name: String, val houses: List<House>)
@Serializable class House(val house_id: String, val house_name: String)

@Serializable
class Account(
    val id: Int,
    var login: String,
    var password: String,
    var first_name: String,
    var last_name: String,
    var second_name: String = "",
    var phone: String = "",            // digits, 7XXXXXXXXXX
    var email: String = "",
    var email_confirmed: Boolean = false,
    var email_key: String = "",
    var photo: String = "",            // path of a file served here, or ""
    val apartments: MutableList<Apartment> = mutableListOf(),
    var token: String = "",
    var owner_access: Boolean = false, // voting access granted
    var owner_phone: String = "",      // phone given in the voting access request
    var owner_area: Double = 0.0,
    var house_chat_seen: Int = 0,
)

@Serializable
class Apartment(var account: String, var house_id: String, var apartment: String, var type: String, var checked: Boolean = false)

@Serializable class Meter_type(val type: String, val label: String, val unit: String)
@Serializable class Meter_template(val type: String, val code: String, val name: String)

@Serializable
class Meter(val id: String, var account: String, val type: String, val code: String, val name: String,
            val readings: MutableList<Reading> = mutableListOf())

@Serializable class Reading(val date: String, var value: String)   // date dd.MM.yyyy

@Serializable
class Payment_info(
    var account: String,
    val srv_id: String = "0",
    val commission: String = "0",
    val mask: String = "",
    val label: String = "Оплатить",
    var amount: String = "0.00",
    val insurance_active: Boolean = false,
    val insurance_amount: String = "0",
    val insurance_expired: String = "",
    val insurance_policy: String = "",
    val receipt: String = "",
    val history_1s: List<Pay> = listOf(),
    val history_kvartplata: MutableList<Pay> = mutableListOf(),
)

@Serializable class Pay(val id: String = "", val title: String = "", val amount: String, val date: String = "", val detail: String = "")

@Serializable
class Contact(
    val id: String, val name: String, val description: String = "", val type: String,
    val phone: String = "", val user: String = "", val photo: String = "",
    val schedule_title: String = "", val schedule: List<Schedule_day> = listOf(),
    val actions: List<String> = listOf(),
    val appointment: Appointment_plan? = null,
)

@Serializable class Schedule_day(val name: String, val time: String, val weekday: Int)   // weekday 1 = Monday
@Serializable class Appointment_plan(val weekdays: List<Int>, val days_ahead: Int, val slots: List<Slot>)
@Serializable class Slot(val from: String, val to: String)

@Serializable
class Appointment(val user_id: Int, val official: String, val date: String, val from: String, val to: String,
                  val theme: String, val name: String, val phone: String, val house_id: String, val apartment: String)

@Serializable
class Treatment(
    val id: Int,
    val user_id: Int,
    var house_id: String,
    var apartment: String,
    var fio: String,
    var phone: String,
    var content: String,
    var comfort_date: String = "",
    var created_at: String,             // dd.MM.yyyy HH:mm
    var status_code: String,            // new, accepted, assigned_time, executed, cancelled
    var executor: String = "",
    var executor_photo: String = "",
    var execution_time: String = "",
    val files: MutableList<String> = mutableListOf(),
    val events: MutableList<Event> = mutableListOf(),
    val messages: MutableList<Chat_message> = mutableListOf(),
    var rate: String = "",
    var rate_cause: String = "",
    var rate_comment: String = "",
    var cancel_reason: String = "",
    val service_id: String = "",        // paid service ordered, or ""
    var amount: String = "0",
    var paid: Boolean = false,
    var payment_id: String = "",
)

@Serializable
class Event(val date: String, val time: String, val event: String, val status: String, val status_code: String,
            val executor: String = "", val execution_time: String = "",
            val gps_x: String = "0", val gps_y: String = "0")   // where the executor was at this status

@Serializable
class Chat_message(
    val id: Int,
    val user_id: Int,                   // 0 = company staff
    val author: String,
    val time: String,
    val message: String = "",
    val files: List<String> = listOf(),
    val house_id: String = "",          // house chat only
    val reply: String = "",
    val type: String = "",              // offer | notification
    val read_by: MutableList<Int> = mutableListOf(),
)

@Serializable
class Offer(
    val id: Int, val user_id: Int, val user: String, val house_id: String = "", val apartment: String = "",
    val phone: String = "", val address: String = "", val content: String, val date: String,
    var status_code: String, var status: String, var comment: String = "", var comment_date: String = "",
    val likes: MutableList<Int> = mutableListOf(), val files: List<String> = listOf(),
)

@Serializable
class Poll(val id: String, val period: String, val question: String, var mode: String,
           val photo: List<String> = listOf(), val files: List<String> = listOf(),
           val choices: List<String>, val votes: MutableList<Poll_vote> = mutableListOf())

@Serializable class Poll_vote(val user_id: Int, val choice: Int)

@Serializable
class Vote(
    val id: String, val theme: String, var status: String, val period: String,
    val video_link: String = "", val broadcast: Boolean = false,
    val photo: List<String> = listOf(), val attachment: String = "", val agenda: String = "",
    var video_views: Int = 0,
    val questions: List<Vote_question>,
    val ballots: MutableList<Ballot> = mutableListOf(),
)

@Serializable class Vote_question(val id: String, val number: String = "", val question: String, val count_method: String = "", val attachment: String = "")
@Serializable class Ballot(val user_id: Int, val area: Double, val answers: Map<String, String>)   // question id -> Yes | No | Abstained

@Serializable
class Registry_entry(val id: String, val house_id: String, val apartment: String, val last_name: String,
                     val name: String, val third_name: String, val area: String)

@Serializable
class Access_request(val user_id: Int, val registry_id: String, val last_name: String, val name: String, val third_name: String,
                     val house_id: String, val apartment: String, val area: String, val phone: String,
                     val photo_main: String, val photo_reg: String)

@Serializable
class Notification(
    val id: String, val mode: String, val user_id: Int = 0,   // mode private | public; user 0 = everyone
    val date: String, val time: String, val theme: String, val text: String = "", val content: String = "",
    val target_form: String = "", val target_id: String = "", val files: List<String> = listOf(),
    val read_by: MutableList<Int> = mutableListOf(),
)

@Serializable
class Paid_service(val id: String, val name: String, val description: String = "", val price: String = "",
                   val amount: String = "0", val icon_small: String = "", val icon_big: String = "", val active: Boolean = true)

@Serializable class Camera(val id: String, val preview: String, val description: String)
@Serializable class Barrier(val phone: String, val image: String = "", val description: String = "")
@Serializable class Cleaning_rate(val user_id: Int, val house_id: String, val month: String, val yard: Int, val entrance: Int, val comment: String?)
@Serializable class Support_message(val user_id: Int, val message: String, val files: List<String>, val time: String)

class Registration(
    var step: String = "login",
    var email: String = "", var password: String = "",
    var first_name: String = "", var last_name: String = "", var second_name: String = "", var phone: String = "",
)

class Sms(val phone: String, val code: String, val key: String)
class Mail(val to: String, val text: String)
class Stored_file(val name: String, val content_type: String, val bytes: ByteArray)
