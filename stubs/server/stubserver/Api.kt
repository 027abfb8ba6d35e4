// Stand-in for the company's backend: the services the app asks for, working on the in-memory
// State. One call runs one batch of services; an Api_error anywhere makes the whole answer
// {"error": message}.
package stubserver

import java.math.BigDecimal
import java.net.URLEncoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlin.random.Random
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class Api(val st: State) {

    // one request: the base URL it came to and the user it is made for
    class Ctx(val base: String, var user: Account?)

    private val ru = Locale("ru")
    private val d_fmt = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val status_labels = linkedMapOf("new" to "Новая", "accepted" to "Принята в работу", "assigned_time" to "Назначено время",
        "executed" to "Выполнена", "cancelled" to "Отменена")
    private val closed = setOf("executed", "cancelled")
    private val months = listOf("Янв", "Фев", "Мар", "Апр", "Май", "Июн", "Июл", "Авг", "Сен", "Окт", "Ноя", "Дек")
    private val answer_labels = linkedMapOf("Yes" to "За", "No" to "Против", "Abstained" to "Воздержался")

    fun run(services: List<Service_call>, auth: String?, base: String): JsonObject {
        val c = Ctx(base, null)
        if (auth != null) {
            val pair = try { String(java.util.Base64.getDecoder().decode(auth.substringAfter("Basic ").trim()), Charsets.UTF_8) } catch (e: Exception) { "" }
            c.user = find_account(pair.substringBefore(':'), pair.substringAfter(':', "")) ?: fail("Неверный логин или пароль")
        }
        if (services.isEmpty()) fail("Некорректный запрос")
        val out = linkedMapOf<String, JsonElement>()
        for (s in services) out[s.name] = call(s.name, s.attrs, c)
        return JsonObject(out)
    }

    private fun call(name: String, a: Attrs, c: Ctx): JsonElement = when (name) {
        // ---- auth, registration ----
        "login" -> {
            if (a.s("login").isBlank() || a.s("password").isEmpty()) fail("Введите логин и пароль")
            val u = find_account(a.s("login").trim(), a.s("password")) ?: fail("Неверный логин или пароль")
            c.user = u
            obj("id" to u.id.toString(), "name" to full_name(u))
        }
        "mobile_application_customer_access" -> j(if (user(c).apartments.isNotEmpty()) "full" else "limited")
        "get_components" -> st.config.components[a.s("category")] ?: JsonArray(listOf())
        "customer_navbar" -> st.config.navbar
        "password_data" -> obj("regexp" to st.config.password_regexp, "hint" to st.config.password_hint)
        "restore_password" -> {
            val email = a.s("email").trim()
            if (email.isEmpty()) fail("Введите e-mail")
            val u = st.accounts.firstOrNull { it.email.equals(email, true) || it.login.equals(email, true) } ?: fail("Пользователь с таким e-mail не найден")
            mail(u.email, "Восстановление пароля: ваш логин ${u.login}, пароль ${u.password}")
            j(true)
        }
        "step_registration" -> j(reg(a).step)
        "get_registration_data" -> reg(a).let { obj("email" to it.email, "phone" to fmt_phone(it.phone), "firstName" to it.first_name, "lastName" to it.last_name, "secondName" to it.second_name) }
        "mobile_registration" -> registration(a)
        "step_rollback_registration" -> {
            val r = reg(a)
            r.step = when (a.s("action")) { "personal" -> "login"; "phone_verification", "address" -> "personal"; else -> r.step }
            j(r.step)
        }
        "registration_location_scheme", "get_location_scheme" -> location_scheme()

        // ---- badges, dashboard, profile ----
        "my_new_messages" -> j(user(c).let { u -> st.treatments.filter { it.user_id == u.id }.sumOf { t -> t.messages.count { it.user_id != u.id && u.id !in it.read_by } } })
        "house_chat_new_messages" -> j(user(c).let { u -> val h = cur(u)?.house_id; st.house_chat.count { it.house_id == h && it.id > u.house_chat_seen && it.user_id != u.id } })
        "set_token" -> { user(c).token = a.s("token"); j(true) }
        "mobile_version" -> st.config.mobile_version
        "customer_dashboard" -> dashboard(user(c))
        "my_profile" -> profile(user(c), c)
        "my_new_notifications" -> j(user(c).let { u -> visible_notifications(u, "private").count { u.id !in it.read_by } })
        "mobile_get_owner" -> user(c).let { obj("access" to it.owner_access, "phone" to fmt_phone(it.owner_phone)) }
        "get_email_status" -> user(c).let { obj("email" to it.email, "confirmed" to it.email_confirmed) }
        "edit_my_profile" -> edit_profile(user(c), a)
        "change_password" -> {
            val u = user(c)
            if (a.s("old_password") != u.password) fail("Неверный текущий пароль")
            check_password(a.s("new_password"), a.s("confirm"))
            u.password = a.s("new_password")
            j(true)
        }
        "edit_my_phone" -> {
            val u = user(c)
            val p = phone_digits(a.s("phone"))
            if (p.length != 11) fail("Некорректный номер телефона")
            if (st.accounts.any { it.phone == p && it !== u }) fail("Этот номер телефона уже используется")
            sms(p, "phone:${u.id}:$p")
            j(true)
        }
        "confirm_my_phone" -> {
            val u = user(c)
            val p = phone_digits(a.s("phone"))
            check_sms("phone:${u.id}:$p", a.s("code"))
            u.phone = p
            j(true)
        }
        "edit_my_email" -> {
            val u = user(c)
            val email = a.s("email").trim()
            check_email(email)
            if (a.s("password") != u.password) fail("Неверный пароль")
            if (st.accounts.any { it !== u && (it.email.equals(email, true) || it.login.equals(email, true)) }) fail("Этот e-mail уже используется")
            u.email = email
            u.email_confirmed = false
            confirm_mail(u, c)
            j(true)
        }
        "resend_email_confirmation" -> {
            val u = user(c)
            if (u.email.isEmpty()) fail("Не указан e-mail")
            if (u.email_confirmed) fail("E-mail уже подтверждён")
            confirm_mail(u, c)
            j(true)
        }

        // ---- apartments ----
        "my_property" -> my_property(user(c))
        "switch_property" -> {
            val u = user(c)
            val ap = u.apartments.firstOrNull { it.account == a.s("account") } ?: fail("Объект не найден")
            u.apartments.forEach { it.checked = it === ap }
            j(true)
        }
        "add_property" -> {
            val u = user(c)
            val ap = apartment_from(a, a.s("account"))
            if (u.apartments.any { it.account == ap.account }) fail("Этот лицевой счёт уже добавлен")
            ap.checked = u.apartments.none { it.checked }
            u.apartments.add(ap)
            ensure_account_data(ap.account)
            j(true)
        }
        "edit_property" -> {
            val u = user(c)
            val ap = u.apartments.firstOrNull { it.account == a.s("account") } ?: fail("Объект не найден")
            val new_ap = apartment_from(a, a.s("new_account").ifEmpty { ap.account })
            if (new_ap.account != ap.account && u.apartments.any { it.account == new_ap.account }) fail("Этот лицевой счёт уже добавлен")
            if (new_ap.account != ap.account) {
                st.meters.filter { it.account == ap.account }.forEach { it.account = new_ap.account }
                st.payments.filter { it.account == ap.account }.forEach { it.account = new_ap.account }
            }
            ap.account = new_ap.account; ap.house_id = new_ap.house_id; ap.apartment = new_ap.apartment; ap.type = new_ap.type
            ensure_account_data(ap.account)
            j(true)
        }
        "delete_property" -> {
            val u = user(c)
            val ap = u.apartments.firstOrNull { it.account == a.s("account") } ?: fail("Объект не найден")
            u.apartments.remove(ap)
            if (ap.checked) u.apartments.firstOrNull()?.checked = true
            j(true)
        }
        "my_address" -> address(user(c))

        // ---- notifications ----
        "my_notifications" -> notifications(user(c), a.s("mode"))
        "touch_all_notifications" -> {
            val u = user(c)
            visible_notifications(u, a.s("mode")).forEach { if (u.id !in it.read_by) it.read_by.add(u.id) }
            j(true)
        }
        "get_notification" -> {
            val u = user(c)
            val n = (visible_notifications(u, "private") + visible_notifications(u, "public")).firstOrNull { it.id == a.s("id") } ?: fail("Уведомление не найдено")
            if (u.id !in n.read_by) n.read_by.add(u.id)
            obj("id" to n.id, "date" to n.date, "time" to n.time, "theme" to n.theme, "content" to n.content.ifEmpty { n.text },
                "private" to (n.mode == "private"), "target_form" to n.target_form, "target_id" to n.target_id, "files" to n.files.map { file(it, c) })
        }

        // ---- treatments ----
        "my_treatments" -> treatment_groups(user(c), a.s("mode"), false, c)
        "ps_my_treatments" -> treatment_groups(user(c), a.s("mode"), true, c)
        "ps_get_by_treatment" -> {
            val u = user(c)
            val t = st.treatments.firstOrNull { it.id.toString() == a.s("treatmentID") && it.user_id == u.id }
            if (t == null || t.service_id.isEmpty()) obj("isActive" to false)
            else obj("isActive" to true, "citySystemID" to (payment_of(t.user_id)?.srv_id ?: ""), "amount" to t.amount,
                "citySystemPaymentID" to t.payment_id, "status" to t.paid, "type" to "card")
        }
        "my_treatment_detail" -> treatment_detail(treatment(user(c), a.s("id")), user(c), c)
        "executor_rating_data" -> st.config.rating_data
        "rate_executor", "rate_customer" -> {
            val t = treatment(user(c), a.s("treatment_id"))
            if (t.status_code != "executed") fail("Оценить можно только выполненную заявку")
            if (t.rate.isNotEmpty()) fail("Заявка уже оценена")
            val rates = (st.config.rating_data["rates"] as? JsonArray ?: JsonArray(listOf())).map { it.jsonObject["id"]?.jsonPrimitive?.contentOrNull }
            if (a.s("rate") !in rates) fail("Поставьте оценку")
            t.rate = a.s("rate"); t.rate_cause = a.s("cause"); t.rate_comment = a.s("comment")
            j(true)
        }
        "cancel_treatment" -> {
            val t = treatment(user(c), a.s("id"))
            if (t.status_code in closed) fail("Эту заявку нельзя отменить")
            if (a.s("reason").isBlank()) fail("Укажите причину отмены")
            t.status_code = "cancelled"
            t.cancel_reason = a.s("reason")
            t.events.add(Event(today(), now_time(), "Заявка отменена: ${a.s("reason")}", status_labels.getValue("cancelled"), "cancelled"))
            j(true)
        }
        "create_treatment" -> {
            val u = user(c)
            if (a.s("content").isBlank()) fail("Опишите проблему")
            val ex = st.contacts.firstOrNull { it.user.isNotEmpty() && it.user == a.s("executor") }
            j(new_treatment(u, a, "", a.s("content")).also { t ->
                t.comfort_date = a.s("comfort_date")
                if (ex != null) { t.executor = ex.name; t.executor_photo = ex.photo }
                a.attachments().forEach { t.files.add(save(it)) }
            }.id)
        }
        "ps_list" -> JsonArray(st.paid_services.filter { it.active || a.s("active") != "true" }.map { obj("id" to it.id, "name" to it.name, "iconSmall" to file(it.icon_small, c)) })
        "ps_get" -> (st.paid_services.firstOrNull { it.id == a.s("id") } ?: fail("Услуга не найдена")).let {
            obj("id" to it.id, "name" to it.name, "description" to it.description, "price" to it.price, "iconBig" to file(it.icon_big, c))
        }
        "ps_count_paid_treatments" -> obj("active" to st.treatments.count { it.user_id == user(c).id && it.service_id.isNotEmpty() && it.status_code !in closed })
        "ps_add_treatment" -> {
            val u = user(c)
            val s = st.paid_services.firstOrNull { it.id == a.s("serviceID") } ?: fail("Услуга не найдена")
            new_treatment(u, a, s.id, a.s("content").ifBlank { s.name }).amount = s.amount
            j(true)
        }

        // ---- chats ----
        "get_chat" -> {
            val u = user(c)
            val t = treatment(u, a.s("id"))
            t.messages.forEach { if (u.id !in it.read_by) it.read_by.add(u.id) }
            JsonArray(t.messages.map { chat_mess(it, u, c) })
        }
        "get_chat_last_activity" -> {
            val t = treatment(user(c), a.s("id"))
            obj("name" to t.executor.ifEmpty { "Диспетчер" }, "last_activity" to (t.messages.lastOrNull { it.user_id != t.user_id }?.time ?: ""))
        }
        "add_chat_message" -> {
            val u = user(c)
            val t = treatment(u, a.s("treatment_id"))
            if (a.s("message").isBlank() && a.attachments().isEmpty()) fail("Введите сообщение")
            val m = Chat_message(st.next_id(), u.id, full_name(u), now(), a.s("message"), a.attachments().map { save(it) }, read_by = mutableListOf(u.id))
            t.messages.add(m)
            j(m.id)
        }
        "house_chat" -> {
            val u = user(c)
            val h = cur(u)?.house_id ?: fail("Чат дома доступен после добавления адреса")
            val list = st.house_chat.filter { it.house_id == h }
            u.house_chat_seen = maxOf(u.house_chat_seen, list.maxOfOrNull { it.id } ?: 0)
            JsonArray(list.groupBy { it.time.substringBefore(' ') }.map { (d, ms) ->
                obj("date" to d, "messages" to ms.map { JsonObject(chat_mess(it, u, c) + ("time" to j(it.time.substringAfter(' ')))) })
            })
        }
        "add_house_chat_message" -> {
            val u = user(c)
            val h = cur(u)?.house_id ?: fail("Чат дома доступен после добавления адреса")
            if (a.s("message").isBlank() && a.attachments().isEmpty()) fail("Введите сообщение")
            val m = Chat_message(st.next_id(), u.id, full_name(u), now(), a.s("message"), a.attachments().map { save(it) }, h, a.s("reply"), a.s("type"))
            st.house_chat.add(m)
            j(m.id)
        }

        // ---- contacts, appointments ----
        "my_contacts" -> JsonArray(st.contacts.map { obj("id" to it.id, "name" to it.name, "description" to it.description, "type" to it.type) })
        "get_contact" -> (st.contacts.firstOrNull { it.id == a.s("id") } ?: fail("Контакт не найден")).let { ct ->
            val wd = LocalDate.now().dayOfWeek.value
            obj("id" to ct.id, "name" to ct.name, "description" to ct.description, "phone" to ct.phone, "user" to ct.user, "photo" to file(ct.photo, c),
                "schedule" to (if (ct.schedule.isEmpty() && ct.schedule_title.isEmpty()) null else
                    obj("available" to ct.schedule_title, "day" to ct.schedule.map { obj("name" to it.name, "time" to it.time, "today" to (it.weekday == wd)) })),
                "actions" to ct.actions)
        }
        "appointment_available_time" -> JsonArray(free_slots(a.s("id")).map { (d, slots) -> obj("date" to d, "time" to slots.map { obj("from" to it.from, "to" to it.to) }) })
        "add_appointment" -> {
            val u = user(c)
            if (a.s("date").isEmpty() || a.s("from").isEmpty()) fail("Выберите дату и время приёма")
            if (a.s("theme").isBlank()) fail("Укажите тему обращения")
            if (a.s("phone").isBlank()) fail("Укажите телефон")
            val free = free_slots(a.s("official_id"))[a.s("date")] ?: fail("На эту дату запись недоступна")
            if (free.none { it.from == a.s("from") }) fail("Это время уже занято")
            st.appointments.add(Appointment(u.id, a.s("official_id"), a.s("date"), a.s("from"), a.s("to"), a.s("theme"), a.s("name"), a.s("phone"), a.s("house_id"), a.s("apartment")))
            j(true)
        }

        // ---- payments ----
        "payment_data" -> payment(user(c)).let {
            obj("id" to it.srv_id, "commission" to it.commission, "account" to it.account, "mask" to it.mask, "label" to it.label, "amount" to it.amount,
                "insurance" to obj("active" to it.insurance_active, "amount" to it.insurance_amount, "expired" to it.insurance_expired, "policy" to url(it.insurance_policy, c)))
        }
        "payment_receipt" -> j(url(payment(user(c)).receipt, c))
        "send_receipt" -> {
            val u = user(c)
            if (u.email.isEmpty()) fail("Не указан e-mail")
            val p = payment(u)
            if (p.receipt.isEmpty()) fail("Квитанция ещё не сформирована")
            mail(u.email, "Квитанция по лицевому счёту ${p.account}: ${url(p.receipt, c)}")
            j(true)
        }
        "my_payment_history" -> JsonArray(payment(user(c)).history_1s.map { pay(it) })
        "my_kvarplata_history" -> JsonArray(payment(user(c)).history_kvartplata.map { pay(it) })
        "payment_detail" -> j((payment(user(c)).history_kvartplata.firstOrNull { it.id == a.s("id") && it.id.isNotEmpty() } ?: fail("Платёж не найден")).detail)

        // ---- meters ----
        "meter_dashboard" -> meter_dashboard(user(c))
        "meter_history" -> meter_history(user(c))
        "last_indications" -> JsonArray(meters(user(c), a.s("type")).map {
            obj("id" to it.id, "name" to it.name, "value" to (last(it)?.value ?: "0"), "type" to it.code, "measure" to unit(it.type))
        })
        "meter_statistics" -> meter_statistics(meters(user(c), a.s("type")))
        "meter_data" -> obj("unit" to unit(a.s("type")), "label" to meters(user(c), a.s("type")).map { obj("type" to it.code, "value" to it.name) })
        "add_indications" -> add_indications(user(c), a.s("indications"))

        // ---- polls ----
        "customer_polls" -> user(c).let { u ->
            JsonArray(st.polls.filter { it.mode == a.s("mode").ifEmpty { "active" } }.map { p ->
                obj("id" to p.id, "period" to p.period, "question" to p.question, "mode" to p.mode, "photo" to p.photo.map { file(it, c) },
                    "answers" to "Ответов: ${p.votes.size}", "selected" to p.votes.any { it.user_id == u.id })
            })
        }
        "get_poll_detail" -> poll_detail(user(c), poll(a.s("id")), c)
        "add_choice" -> {
            val u = user(c)
            val p = poll(a.s("poll"))
            if (p.mode != "active") fail("Опрос завершён")
            if (p.votes.any { it.user_id == u.id }) fail("Вы уже ответили на этот опрос")
            val i = a.s("answer").toIntOrNull()
            if (i == null || i !in p.choices.indices) fail("Выберите вариант ответа")
            p.votes.add(Poll_vote(u.id, i))
            j(true)
        }

        // ---- votes ----
        "mobile_get_vote_list" -> user(c).let { u ->
            val wanted = if (a.s("mode") == "expired") setOf("expired") else setOf("active", "awaiting")
            JsonArray(st.votes.filter { it.status in wanted }.map { v ->
                obj("id" to v.id, "theme" to v.theme, "status" to v.status, "iVoted" to v.ballots.any { it.user_id == u.id }, "period" to v.period,
                    "answers" to "Проголосовали: ${v.ballots.size}", "photo" to v.photo.map { file(it, c) })
            })
        }
        "mobile_detail_vote" -> vote_detail(user(c), vote(a.s("id")), c)
        "add_vote_activity" -> { vote(a.s("voteID")).video_views++; j(true) }
        "mobile_confirm_answer" -> {
            val u = user(c)
            val v = vote(a.s("voteID"))
            if (v.status != "active") fail("Голосование недоступно")
            if (!u.owner_access) fail("Нет доступа к голосованию")
            if (phone_digits(a.s("phone")) != u.owner_phone) fail("Номер телефона не совпадает с указанным в заявке на доступ")
            if (v.ballots.any { it.user_id == u.id }) fail("Вы уже проголосовали")
            sms(u.owner_phone, "vote:${u.id}:${v.id}")
            j(true)
        }
        "mobile_check_confirm_answer" -> {
            val u = user(c)
            val v = vote(a.s("voteID"))
            if (v.status != "active" || !u.owner_access) fail("Голосование недоступно")
            if (v.ballots.any { it.user_id == u.id }) fail("Вы уже проголосовали")
            check_sms("vote:${u.id}:${v.id}", a.s("code"))
            val given = try { Json.parseToJsonElement(a.s("answers")) as JsonArray } catch (e: Exception) { fail("Ответьте на все вопросы") }
            val answers = given.associate { it.jsonObject["id"]?.jsonPrimitive?.contentOrNull.orEmpty() to answer_code(it.jsonObject["val"]?.jsonPrimitive?.contentOrNull.orEmpty()) }
            if (v.questions.any { answers[it.id] == null }) fail("Ответьте на все вопросы")
            v.ballots.add(Ballot(u.id, u.owner_area, v.questions.associate { it.id to answers.getValue(it.id)!! }))
            j(true)
        }
        "mobile_check_access" -> {
            val u = user(c)
            val p = phone_digits(a.s("phone"))
            val pending = st.access_requests.any { it.user_id == u.id }
            when {
                u.owner_access && p == u.owner_phone -> obj("access" to true, "registry" to true, "message" to "Доступ к голосованию получен")
                pending && p == u.owner_phone -> obj("access" to false, "registry" to true, "message" to "Заявка на доступ к голосованию рассматривается")
                else -> obj("access" to false, "registry" to false, "message" to "")
            }
        }
        "mobile_get_owners" -> {
            user(c)
            JsonArray(st.vote_registry.filter { it.house_id == a.s("houseID") && it.apartment == a.s("apartmentNumber") }.map {
                obj("id" to it.id, "lastNameRR" to it.last_name, "nameRR" to it.name, "thirdNameRR" to it.third_name, "apartmentAreaRR" to it.area)
            })
        }
        "mobile_confirm_statement" -> { val u = user(c); statement(a); sms(phone_digits(a.s("phone")), "access:${u.id}"); j(true) }
        "mobile_check_confirm_statement" -> {
            val u = user(c)
            val r = statement(a)
            check_sms("access:${u.id}", a.s("code"))
            val main = a.upload("photoMain"); val second = a.upload("photoReg")
            if (main == null || second == null) fail("Приложите фото паспорта")
            val p = phone_digits(a.s("phone"))
            st.access_requests.add(Access_request(u.id, r.id, a.s("lastName"), a.s("name"), a.s("thirdName"), a.s("houseID"), a.s("apartmentNumber"),
                a.s("apartmentArea"), p, save(main), save(second)))
            u.owner_phone = p
            u.owner_access = false
            u.owner_area = r.area.replace(',', '.').toDoubleOrNull() ?: 0.0
            j(true)
        }

        // ---- offers ----
        "all_offers" -> user(c).let { u ->
            obj("my" to st.offers.count { it.user_id == u.id },
                "all" to st.offers.filter { it.status_code == "accepted" || it.status_code == "executed" }.sortedByDescending { it.id }.map { o ->
                    obj("id" to o.id.toString(), "user" to o.user, "photo" to file(author_photo(o.user_id), c), "content" to o.content,
                        "supported_by" to o.likes.size, "supported_by_me" to (u.id in o.likes), "date" to o.date)
                })
        }
        "my_offers" -> user(c).let { u ->
            val archive = a.s("mode") == "archive"
            JsonArray(st.offers.filter { it.user_id == u.id && (it.status_code in closed) == archive }.sortedByDescending { it.id }.map { o ->
                obj("id" to o.id.toString(), "content" to o.content, "supported_by" to o.likes.size, "status_code" to o.status_code, "date" to o.date, "comment" to o.comment)
            })
        }
        "get_offer_detail" -> user(c).let { u ->
            val o = offer(a.s("id"))
            obj("id" to o.id.toString(), "date" to o.date, "content" to o.content, "created_by_me" to (o.user_id == u.id), "files" to o.files.map { file(it, c) },
                "comment" to o.comment, "comment_date" to o.comment_date, "supported_by" to o.likes.size, "supported_by_me" to (u.id in o.likes),
                "status_code" to o.status_code, "status" to o.status, "user" to o.user, "photo" to file(author_photo(o.user_id), c))
        }
        "like_offer" -> {
            val u = user(c)
            val o = offer(a.s("id"))
            if (o.user_id == u.id) fail("Нельзя поддержать своё предложение")
            if (u.id in o.likes) fail("Вы уже поддержали это предложение")
            o.likes.add(u.id)
            j(true)
        }
        "add_offer" -> {
            val u = user(c)
            if (a.s("content").isBlank()) fail("Опишите предложение")
            val o = Offer(st.next_id(), u.id, a.s("user_name").ifBlank { full_name(u) }, a.s("house_id"), a.s("apartment"), a.s("phone"), a.s("address"),
                a.s("content"), today(), "new", "На рассмотрении", files = a.attachments().map { save(it) })
            st.offers.add(o)
            j(o.id)
        }

        // ---- cleaning, support, video, barrier ----
        "cleaning_rating_statistics" -> cleaning(user(c))
        "add_cleaning_rating" -> {
            val u = user(c)
            val h = cur(u)?.house_id ?: fail("Не указан адрес")
            val yard = a.s("yard").toIntOrNull(); val entrance = a.s("entrance").toIntOrNull()
            if (yard == null || entrance == null || yard !in 1..5 || entrance !in 1..5) fail("Оцените уборку двора и подъезда")
            val month = LocalDate.now().toString().take(7)
            if (st.cleaning.any { it.user_id == u.id && it.house_id == h && it.month == month }) fail("Вы уже оценили уборку в этом месяце")
            st.cleaning.add(Cleaning_rate(u.id, h, month, yard, entrance, a.s("comment").ifBlank { null }))
            j(true)
        }
        "contact_support" -> {
            val u = user(c)
            if (a.s("message").isBlank() && a.attachments().isEmpty()) fail("Введите сообщение")
            st.support_messages.add(Support_message(u.id, a.s("message"), a.attachments().map { save(it) }, now()))
            j(true)
        }
        "my_video" -> { user(c); JsonArray(st.cameras.map { obj("id" to it.id, "link" to url(it.preview, c), "description" to it.description) }) }
        "get_video" -> { user(c); (st.cameras.firstOrNull { it.id == a.s("id") } ?: fail("Камера не найдена")).let {
            obj("id" to it.id, "link" to "${c.base}/video/${it.id}", "description" to it.description) } }
        "my_barrier" -> { user(c); JsonArray(st.barriers.map { obj("phone" to it.phone, "image" to (if (it.image.isEmpty()) null else file(it.image, c)), "description" to it.description) }) }

        else -> fail("Неизвестный сервис: $name")
    }

    // ================= helpers =================

    private fun user(c: Ctx): Account = c.user ?: fail("Требуется авторизация")

    private fun find_account(login: String, password: String): Account? {
        if (login.isEmpty()) return null
        val digits = phone_digits(login)
        return st.accounts.firstOrNull {
            (it.login.equals(login, true) || it.email.equals(login, true) || (digits.length == 11 && it.phone == digits && !login.contains('@'))) && it.password == password
        }
    }

    private fun full_name(u: Account) = listOf(u.last_name, u.first_name, u.second_name).filter { it.isNotEmpty() }.joinToString(" ")

    private fun cur(u: Account): Apartment? = u.apartments.firstOrNull { it.checked } ?: u.apartments.firstOrNull()

    private fun phone_digits(s: String): String {
        val d = s.filter { it.isDigit() }
        return when {
            d.length == 10 -> "7$d"
            d.length == 11 && d.startsWith("8") -> "7" + d.drop(1)
            else -> d
        }
    }

    private fun fmt_phone(d: String) = if (d.length == 11) "+${d[0]}(${d.substring(1, 4)})${d.substring(4, 7)}-${d.substring(7, 9)}-${d.substring(9)}" else d

    private fun today(): String = LocalDate.now().format(d_fmt)
    private fun now_time(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))
    private fun now(): String = "${today()} ${now_time()}"
    private fun date_of(s: String): LocalDate? = try { LocalDate.parse(s.take(10), d_fmt) } catch (e: Exception) { null }

    private fun url(path: String, c: Ctx) = if (path.isEmpty() || path.startsWith("http")) path
        else c.base + path.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }

    private fun file(path: String, c: Ctx): JsonObject {
        if (path.isEmpty()) return obj("name" to "", "path" to "", "extension" to "", "size" to "")
        val size = st.files[path]?.bytes?.size ?: 1024
        return obj("name" to path.substringAfterLast('/'), "path" to url(path, c), "extension" to path.substringAfterLast('.', "").lowercase(),
            "size" to if (size < 1024 * 1024) "${maxOf(1, size / 1024)} КБ" else "${size / (1024 * 1024)} МБ")
    }

    private fun save(u: Upload): String {
        val name = u.file_name.substringAfterLast('/').ifEmpty { "file" }
        val path = "/files/${st.next_id()}/$name"
        val type = when (name.substringAfterLast('.', "").lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"; "png" -> "image/png"; "pdf" -> "application/pdf"; "mp4" -> "video/mp4"
            else -> u.content_type
        }
        st.files[path] = Stored_file(name, type, u.bytes)
        return path
    }

    private fun sms(phone: String, key: String) {
        val code = "%04d".format(Random.nextInt(10000))
        st.sms.add(Sms(phone, code, key))
        println("SMS to ${if (phone.length == 11) "+$phone" else phone}: $code")
    }

    private fun check_sms(key: String, code: String) {
        val sent = st.sms.lastOrNull { it.key == key } ?: fail("Код не запрашивался")
        if (code.trim() != sent.code) fail("Неверный код из СМС")
    }

    private fun mail(to: String, text: String) {
        st.mails.add(Mail(to, text))
        println("E-mail to $to: $text")
    }

    private fun confirm_mail(u: Account, c: Ctx) {
        u.email_key = UUID.randomUUID().toString()
        mail(u.email, "Подтвердите e-mail: ${c.base}/confirm_email/${u.email_key}")
    }

    private fun check_email(email: String) {
        if (email.isEmpty()) fail("Введите e-mail")
        if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail("Некорректный e-mail")
    }

    private fun check_password(p: String, confirm: String) {
        if (p.isEmpty()) fail("Введите пароль")
        if (!Regex(st.config.password_regexp).matches(p)) fail("Пароль не соответствует требованиям: ${st.config.password_hint}")
        if (p != confirm) fail("Пароли не совпадают")
    }

    private fun house(id: String): Triple<City, Street, House>? {
        for (ci in st.cities) for (s in ci.streets) for (h in s.houses) if (h.house_id == id) return Triple(ci, s, h)
        return null
    }

    private fun house_label(id: String) = house(id)?.let { (ci, s, h) -> "${ci.city_name}, ${s.street_name}, ${h.house_name}" } ?: ""

    private fun type_label(code: String) = (st.config.components["property_labels"] ?: JsonArray(listOf()))
        .map { it.jsonObject }.firstOrNull { it["name"]?.jsonPrimitive?.contentOrNull == code }?.get("label")?.jsonPrimitive?.contentOrNull

    private fun location_scheme() = JsonArray(st.cities.map { ci ->
        obj("city_id" to ci.city_id, "city_name" to ci.city_name, "streets" to ci.streets.map { s ->
            obj("street_id" to s.street_id, "street_name" to s.street_name, "houses" to s.houses.map { obj("house_id" to it.house_id, "house_name" to it.house_name) })
        })
    })

    // ---- registration ----

    private fun reg(a: Attrs): Registration = st.registrations.getOrPut(a.s("token")) { Registration() }

    private fun registration(a: Attrs): JsonElement {
        val r = reg(a)
        when {
            a.has("email") -> {
                val email = a.s("email").trim()
                check_email(email)
                if (st.accounts.any { it.login.equals(email, true) || it.email.equals(email, true) }) fail("Пользователь с таким e-mail уже зарегистрирован")
                check_password(a.s("password"), a.s("confirm_password"))
                r.email = email; r.password = a.s("password"); r.step = "personal"
            }
            a.has("first_name") -> {
                if (r.step == "login") fail("Сначала укажите e-mail и пароль")
                if (a.s("first_name").isBlank() || a.s("last_name").isBlank()) fail("Укажите фамилию и имя")
                val p = phone_digits(a.s("phone"))
                if (p.length != 11) fail("Некорректный номер телефона")
                if (st.accounts.any { it.phone == p }) fail("Этот номер телефона уже используется")
                r.first_name = a.s("first_name").trim(); r.last_name = a.s("last_name").trim(); r.second_name = a.s("second_name").trim(); r.phone = p
                r.step = "phone_verification"
                sms(p, "reg:${a.s("token")}")
            }
            a.has("retry") -> {
                if (r.step != "phone_verification") fail("Код не запрашивался")
                sms(r.phone, "reg:${a.s("token")}")
            }
            a.has("code") -> {
                if (r.step != "phone_verification") fail("Код не запрашивался")
                check_sms("reg:${a.s("token")}", a.s("code"))
                r.step = "address"
            }
            a.has("skip") || a.has("house") -> {
                if (r.step != "address") fail("Сначала подтвердите номер телефона")
                val aps = if (a.has("skip")) mutableListOf() else mutableListOf(apartment_from(a, a.s("account")).also { it.checked = true })
                val u = Account(st.accounts.maxOf { it.id } + 1, r.email, r.password, r.first_name, r.last_name, r.second_name, r.phone, r.email, apartments = aps)
                st.accounts.add(u)
                aps.forEach { ensure_account_data(it.account) }
                st.registrations.remove(a.s("token"))
            }
            else -> fail("Некорректный запрос")
        }
        return j(true)
    }

    private fun apartment_from(a: Attrs, account: String): Apartment {
        if (house(a.s("house")) == null) fail("Выберите дом")
        if (a.s("apartment").isBlank()) fail("Укажите номер помещения")
        if (type_label(a.s("type")) == null) fail("Выберите тип помещения")
        if (account.isBlank()) fail("Укажите лицевой счёт")
        return Apartment(account.trim(), a.s("house"), a.s("apartment").trim(), a.s("type"))
    }

    // a new account number gets its meters (from the template) and an empty bill
    private fun ensure_account_data(account: String) {
        if (st.meters.none { it.account == account })
            st.meter_template.forEach { st.meters.add(Meter("m${st.next_id()}", account, it.type, it.code, it.name)) }
        if (st.payments.none { it.account == account }) st.payments.add(Payment_info(account))
    }

    // ---- dashboard, profile ----

    private fun dashboard(u: Account): JsonObject {
        val ap = cur(u)
        val items = mutableListOf<JsonObject>()
        if (ap != null) {
            val p = payment_of(u.id)
            items.add(obj("action" to "payment", "name" to "Оплата", "description" to "К оплате по лицевому счёту ${ap.account}", "arrear" to (p?.amount ?: "0")))
            val types = meters(u, "").map { it.type }.distinct()
            items.add(obj("action" to "meters", "name" to "Счётчики", "description" to "Передайте показания",
                "expected" to obj("indications" to types.map { t -> obj("type" to t, "expected" to !sent_this_month(u, t)) })))
        }
        return obj("date" to LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM", ru)),
            "notifications" to obj("count" to visible_notifications(u, "public").count { u.id !in it.read_by }),
            "menu_items" to items, "banners" to st.config.banners, "services" to st.config.services)
    }

    private fun profile(u: Account, c: Ctx): JsonObject {
        val ap = cur(u)
        val m = linkedMapOf<String, Any?>("name" to full_name(u), "short_name" to "${u.first_name} ${u.last_name}".trim(),
            "first_name" to u.first_name, "last_name" to u.last_name, "second_name" to u.second_name, "phone" to fmt_phone(u.phone), "email" to u.email,
            "address" to (ap?.let { "${house_label(it.house_id)}, кв. ${it.apartment}" } ?: ""),
            "property" to (if (u.apartments.isEmpty()) "Нет объектов" else "Объектов: ${u.apartments.size}"))
        if (u.photo.isNotEmpty()) m["photo"] = url(u.photo, c)
        return j(m) as JsonObject
    }

    private fun edit_profile(u: Account, a: Attrs): JsonElement {
        val photo = a.upload("photo")
        when {
            photo != null -> u.photo = save(photo)
            a.has("first_name") || a.has("last_name") -> {
                if (a.s("first_name").isBlank() || a.s("last_name").isBlank()) fail("Укажите фамилию и имя")
                u.first_name = a.s("first_name").trim(); u.last_name = a.s("last_name").trim(); u.second_name = a.s("second_name").trim()
            }
            else -> fail("Нет данных для изменения")
        }
        return j(true)
    }

    private fun address(u: Account): JsonObject {
        val ap = cur(u) ?: return obj("city" to "", "street" to "", "house" to "", "apartment" to "", "label" to "")
        val h = house(ap.house_id)
        return obj("city" to (h?.first?.city_id ?: ""), "street" to (h?.second?.street_id ?: ""), "house" to ap.house_id, "apartment" to ap.apartment,
            "label" to "${house_label(ap.house_id)}, кв. ${ap.apartment}")
    }

    private fun my_property(u: Account): JsonArray {
        val codes = (st.config.components["property_labels"] ?: JsonArray(listOf())).mapNotNull { it.jsonObject["name"]?.jsonPrimitive?.contentOrNull }
        return JsonArray(codes.filter { code -> u.apartments.any { it.type == code } }.map { code ->
            obj("type" to type_label(code), "type_code" to code, "objects" to u.apartments.filter { it.type == code }.map {
                obj("account" to it.account, "house" to house_label(it.house_id), "apartment" to it.apartment, "checked" to (it === cur(u)),
                    "house_id" to it.house_id, "type_code" to it.type)
            })
        })
    }

    // ---- notifications ----

    private fun visible_notifications(u: Account, mode: String) = st.notifications.filter { it.mode == mode && (it.user_id == 0 || it.user_id == u.id) }

    private fun notifications(u: Account, mode: String): JsonArray {
        val list = visible_notifications(u, mode).sortedWith(compareByDescending<Notification> { date_of(it.date) }.thenByDescending { it.time })
        return JsonArray(list.groupBy { it.date }.map { (d, ns) ->
            obj("date" to d, "notifications" to ns.map { obj("id" to it.id, "theme" to it.theme, "text" to it.text, "time" to it.time, "is_read" to (u.id in it.read_by)) })
        })
    }

    // ---- treatments ----

    private fun treatment(u: Account, id: String) = st.treatments.firstOrNull { it.id.toString() == id && it.user_id == u.id } ?: fail("Заявка не найдена")

    private fun new_treatment(u: Account, a: Attrs, service: String, content: String): Treatment {
        val fio = a.s("fio").ifBlank { full_name(u) }
        if (a.s("house_id").isEmpty() || house(a.s("house_id")) == null) fail("Укажите адрес")
        if (phone_digits(a.s("phone")).length < 10) fail("Укажите телефон")
        val t = Treatment(st.next_id(), u.id, a.s("house_id"), a.s("apartment"), fio, fmt_phone(phone_digits(a.s("phone"))), content,
            created_at = now(), status_code = "new", service_id = service)
        t.events.add(Event(today(), now_time(), "Заявка создана", status_labels.getValue("new"), "new"))
        st.treatments.add(t)
        return t
    }

    private fun treatment_groups(u: Account, mode: String, paid: Boolean, c: Ctx): JsonObject {
        val archive = mode == "archive"
        val list = st.treatments.filter { it.user_id == u.id && (!paid || it.service_id.isNotEmpty()) && (it.status_code in closed) == archive }.sortedByDescending { it.id }
        return obj("schedule" to status_labels.keys.filter { s -> list.any { it.status_code == s } }.map { s ->
            obj("status" to status_labels[s], "status_code" to s, "treatments" to list.filter { it.status_code == s }.map { t ->
                obj("id" to t.id.toString(), "content" to t.content, "created_at" to t.created_at, "executor" to t.executor, "execution_time" to t.execution_time,
                    "photo" to file(t.executor_photo, c), "chat" to t.messages.size, "city_system_id" to (payment_of(u.id)?.srv_id ?: ""),
                    "payment_sum" to (if (t.service_id.isNotEmpty() && !t.paid) t.amount else "0"))
            })
        })
    }

    private fun treatment_detail(t: Treatment, u: Account, c: Ctx): JsonObject {
        val h = house(t.house_id)
        val ps = if (t.service_id.isNotEmpty()) payment_of(u.id) else null
        return obj("id" to t.id.toString(), "content" to t.content, "customer" to t.fio, "phone" to t.phone,
            "address" to (h?.let { "${it.second.street_name}, ${it.third.house_name}, кв. ${t.apartment}" } ?: ""),
            "full_address" to "${house_label(t.house_id)}, кв. ${t.apartment}", "time" to t.created_at,
            "unread_messages_count" to t.messages.count { it.user_id != u.id && u.id !in it.read_by },
            "available_rate" to (t.status_code == "executed" && t.rate.isEmpty()), "available_cancel" to (t.status_code !in closed),
            "files" to t.files.map { file(it, c) }, "customer_photo" to file(u.photo, c),
            "events" to t.events.groupBy { it.date }.map { (d, es) ->
                obj("date" to d, "events" to es.map { e ->
                    obj("time" to e.time, "event" to e.event, "status" to e.status, "status_code" to e.status_code, "executor" to e.executor.ifEmpty { t.executor },
                        "executor_photo" to file(t.executor_photo, c), "execution_time" to e.execution_time, "gps" to obj("x" to e.gps_x, "y" to e.gps_y),
                        "payment_job" to (ps != null), "payment_type" to (if (ps != null) "card" else ""), "payment_sum" to (if (ps != null) t.amount else "0"),
                        "payment_status" to t.paid)
                })
            })
    }

    private fun chat_mess(m: Chat_message, u: Account, c: Ctx): JsonObject {
        val text = when (m.type) {
            "offer" -> st.offers.firstOrNull { it.id.toString() == m.reply }?.content ?: ""
            "notification" -> st.notifications.firstOrNull { it.id == m.reply }?.theme ?: ""
            else -> ""
        }
        return obj("id" to m.id.toString(), "author" to m.author, "time" to m.time, "message" to m.message, "file" to m.files.map { file(it, c) },
            "my" to (m.user_id == u.id), "reply" to m.reply, "type" to m.type, "text" to text)
    }

    private fun author_photo(user_id: Int) = st.accounts.firstOrNull { it.id == user_id }?.photo ?: ""

    // ---- appointments ----

    // free slots of an official by date (dd.MM.yyyy), from tomorrow on, by the contact's plan
    private fun free_slots(official: String): Map<String, List<Slot>> {
        val plan = st.contacts.firstOrNull { it.user == official && official.isNotEmpty() }?.appointment ?: return mapOf()
        val out = linkedMapOf<String, List<Slot>>()
        for (i in 1..plan.days_ahead) {
            val d = LocalDate.now().plusDays(i.toLong())
            if (d.dayOfWeek.value !in plan.weekdays) continue
            val ds = d.format(d_fmt)
            val free = plan.slots.filter { s -> st.appointments.none { it.official == official && it.date == ds && it.from == s.from } }
            if (free.isNotEmpty()) out[ds] = free
        }
        return out
    }

    // ---- payments ----

    private fun payment_of(user_id: Int): Payment_info? {
        val ap = st.accounts.firstOrNull { it.id == user_id }?.let { cur(it) } ?: return null
        return st.payments.firstOrNull { it.account == ap.account }
    }

    private fun payment(u: Account): Payment_info {
        val ap = cur(u) ?: fail("Добавьте адрес, чтобы оплачивать услуги")
        ensure_account_data(ap.account)
        return payment_of(u.id)!!
    }

    private fun pay(p: Pay) = obj("id" to p.id, "title" to p.title, "amount" to p.amount, "time" to "", "date" to p.date)

    // the gateway's return to successUrlMarketplace.php after a paid request was paid ("Система Город"):
    // check = md5(<request id><srv>); marks the request paid and adds the payment to its history
    fun paid_job_return(id_treatment: String, check: String): Boolean {
        val t = st.treatments.firstOrNull { it.id.toString() == id_treatment && it.service_id.isNotEmpty() } ?: return false
        val p = payment_of(t.user_id) ?: return false
        val md5 = java.security.MessageDigest.getInstance("MD5").digest((id_treatment + p.srv_id).toByteArray())
        if (java.math.BigInteger(1, md5).toString(16).padStart(32, '0') != check) return false
        if (!t.paid) {
            t.paid = true
            t.payment_id = "kp${st.next_id()}"
            p.history_kvartplata.add(Pay(t.payment_id, "Оплата заказа №$id_treatment", t.amount, today(),
                "Платёж №${t.payment_id}\nЗаказ №$id_treatment\nСумма ${t.amount} руб.\nДата ${today()}\nСтатус: проведён"))
        }
        return true
    }

    // ---- meters ----

    private fun meters(u: Account, type: String): List<Meter> {
        val ap = cur(u) ?: return listOf()
        return st.meters.filter { it.account == ap.account && (type.isEmpty() || it.type == type) }
    }

    private fun sorted(m: Meter) = m.readings.sortedBy { date_of(it.date) }
    private fun last(m: Meter) = sorted(m).lastOrNull()
    private fun unit(type: String) = st.meter_types.firstOrNull { it.type == type }?.unit ?: ""

    private fun sent_this_month(u: Account, type: String): Boolean {
        val now = LocalDate.now()
        return meters(u, type).any { m -> m.readings.any { r -> date_of(r.date)?.let { it.year == now.year && it.month == now.month } == true } }
    }

    private fun meter_dashboard(u: Account): JsonObject {
        val ms = meters(u, "")
        val last_date = ms.flatMap { it.readings }.maxByOrNull { date_of(it.date) ?: LocalDate.MIN }?.date ?: ""
        return obj("last_date" to last_date, "indications" to st.meter_types.filter { t -> ms.any { it.type == t.type } }.map { t ->
            val d = ms.filter { it.type == t.type }.mapNotNull { last(it) }.maxByOrNull { date_of(it.date) ?: LocalDate.MIN }?.date
            obj("type" to t.type, "label" to t.label, "last_transfer" to (if (d == null) "Показания не передавались" else "Последняя передача $d"),
                "expected" to !sent_this_month(u, t.type))
        })
    }

    private fun meter_history(u: Account): JsonArray {
        val ms = meters(u, "")
        val dates = ms.flatMap { m -> m.readings.map { it.date } }.distinct().sortedBy { date_of(it) }
        return JsonArray(dates.map { d ->
            val of_day = ms.filter { m -> m.readings.any { it.date == d } }
            obj("date" to d, "label" to d, "types" to of_day.map { it.type }.distinct().map { t ->
                obj("type" to t, "label" to (st.meter_types.firstOrNull { it.type == t }?.label ?: t), "values" to of_day.filter { it.type == t }.map { m ->
                    obj("id" to m.id, "name" to m.name, "value" to m.readings.first { it.date == d }.value, "type" to m.code)
                })
            })
        })
    }

    private fun dec(s: String) = s.trim().replace(',', '.').toBigDecimalOrNull()

    // consumption per month = difference between a reading and the one before it
    private fun meter_statistics(ms: List<Meter>): JsonObject {
        val per_month = sortedMapOf<String, MutableMap<String, BigDecimal>>()   // yyyy-MM -> code -> value
        val total = linkedMapOf<String, BigDecimal>()
        for (m in ms) {
            val rs = sorted(m)
            for (i in 1 until rs.size) {
                val d = date_of(rs[i].date) ?: continue
                val v = (dec(rs[i].value) ?: continue) - (dec(rs[i - 1].value) ?: continue)
                val key = "%04d-%02d".format(d.year, d.monthValue)
                per_month.getOrPut(key) { linkedMapOf() }.merge(m.code, v, BigDecimal::add)
                total.merge(m.code, v, BigDecimal::add)
            }
            total.putIfAbsent(m.code, BigDecimal.ZERO)
        }
        val num = { v: BigDecimal -> v.setScale(3, java.math.RoundingMode.HALF_UP).toDouble() }
        return obj("statistics" to per_month.entries.groupBy { it.key.take(4) }.map { (year, ms2) ->
            obj("year" to year, "months" to ms2.map { (k, vs) ->
                obj("month" to months[k.takeLast(2).toInt() - 1], "types" to vs.map { (code, v) -> obj("type" to code, "value" to num(v)) })
            })
        }, "total" to total.map { (code, v) -> obj("type" to code, "value" to num(v)) })
    }

    private fun add_indications(u: Account, json: String): JsonElement {
        val list = try { Json.parseToJsonElement(json) as JsonArray } catch (e: Exception) { fail("Некорректные показания") }
        if (list.isEmpty()) fail("Введите показания")
        val mine = meters(u, "")
        val checked = list.map { e ->
            val o = e.jsonObject
            val m = mine.firstOrNull { it.id == o["id"]?.jsonPrimitive?.contentOrNull } ?: fail("Счётчик не найден")
            val raw = o["value"]?.jsonPrimitive?.contentOrNull.orEmpty()
            val v = dec(raw) ?: fail("Некорректное значение показаний счётчика «${m.name}»")
            if (v.signum() <= 0) fail("Введите показания счётчика «${m.name}»")
            val prev = sorted(m).lastOrNull { it.date != today() }?.let { dec(it.value) }
            if (prev != null && v < prev) fail("Показания счётчика «${m.name}» меньше предыдущих ($prev)")
            m to v.stripTrailingZeros().toPlainString()
        }
        for ((m, v) in checked) {
            val r = m.readings.firstOrNull { it.date == today() }
            if (r != null) r.value = v else m.readings.add(Reading(today(), v))
        }
        return j(true)
    }

    // ---- polls ----

    private fun poll(id: String) = st.polls.firstOrNull { it.id == id } ?: fail("Опрос не найден")

    private fun poll_detail(u: Account, p: Poll, c: Ctx): JsonObject {
        val mine = p.votes.firstOrNull { it.user_id == u.id }?.choice
        val counts = p.choices.indices.map { i -> p.votes.count { it.choice == i } }
        val max = counts.maxOrNull() ?: 0
        return obj("id" to p.id, "period" to p.period, "question" to p.question, "answers" to "Ответов: ${p.votes.size}", "selected" to (mine != null),
            "active" to (p.mode == "active"), "photo" to p.photo.map { file(it, c) }, "files" to p.files.map { file(it, c) },
            "statistics" to p.choices.mapIndexed { i, ch ->
                obj("number" to i + 1, "choice" to ch, "choices_percent" to (if (p.votes.isEmpty()) 0 else Math.round(counts[i] * 100.0 / p.votes.size).toInt()),
                    "choices_count" to counts[i], "selected" to (mine == i), "highlight" to (max > 0 && counts[i] == max))
            })
    }

    // ---- votes ----

    private fun vote(id: String) = st.votes.firstOrNull { it.id == id } ?: fail("Голосование не найдено")

    private fun answer_code(s: String) = answer_labels.keys.firstOrNull { it.equals(s, true) }

    private fun area(v: Double) = "${BigDecimal(v).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString()} м²"

    private fun vote_detail(u: Account, v: Vote, c: Ctx): JsonObject {
        val mine = v.ballots.firstOrNull { it.user_id == u.id }
        val m = linkedMapOf<String, Any?>("id" to v.id, "theme" to v.theme, "iVoted" to (mine != null), "status" to v.status,
            "votedArea" to area(v.ballots.sumOf { it.area }), "period" to v.period, "videoLink" to url(v.video_link, c),
            "isActiveBroadcast" to v.broadcast, "answers" to "Проголосовали: ${v.ballots.size}", "photo" to v.photo.map { file(it, c) },
            "videoViews" to v.video_views.toString(),
            "questions" to v.questions.map { q ->
                val areas = answer_labels.keys.associateWith { k -> v.ballots.filter { it.answers[q.id] == k }.sumOf { it.area } }
                val sum = areas.values.sum()
                val top = areas.values.maxOrNull() ?: 0.0
                obj("number" to q.number, "id" to q.id, "question" to q.question, "countMethod" to q.count_method,
                    "attachment" to (if (q.attachment.isEmpty()) null else file(q.attachment, c)),
                    "answers" to answer_labels.map { (k, label) ->
                        k to obj("label" to label, "area" to area(areas.getValue(k)), "percent" to (if (sum > 0) Math.round(areas.getValue(k) * 100 / sum).toInt() else 0),
                            "winner" to (v.status == "expired" && top > 0 && areas.getValue(k) == top), "my" to (mine?.answers?.get(q.id) == k))
                    }.toMap())
            })
        if (v.attachment.isNotEmpty()) m["attachment"] = file(v.attachment, c)
        if (v.agenda.isNotEmpty()) m["agenda"] = file(v.agenda, c)
        return j(m) as JsonObject
    }

    private fun statement(a: Attrs): Registry_entry {
        if (listOf("id_registry", "name", "lastName", "houseID", "apartmentNumber", "phone").any { a.s(it).isBlank() }) fail("Заполните все поля")
        if (phone_digits(a.s("phone")).length != 11) fail("Некорректный номер телефона")
        return st.vote_registry.firstOrNull { it.id == a.s("id_registry") && it.house_id == a.s("houseID") && it.apartment == a.s("apartmentNumber") }
            ?: fail("Собственник не найден в реестре")
    }

    // ---- offers ----

    private fun offer(id: String) = st.offers.firstOrNull { it.id.toString() == id } ?: fail("Предложение не найдено")

    // ---- cleaning ----

    private fun cleaning(u: Account): JsonObject {
        val h = cur(u)?.house_id ?: fail("Не указан адрес")
        val now = LocalDate.now()
        val month = now.toString().take(7)
        val rs = st.cleaning.filter { it.house_id == h && it.month == month }
        val mine = rs.firstOrNull { it.user_id == u.id }
        val avg = { l: List<Int> -> if (l.isEmpty()) 0.0 else BigDecimal(l.average()).setScale(1, java.math.RoundingMode.HALF_UP).toDouble() }
        return obj("current_label" to "Оценка уборки за ${now.format(DateTimeFormatter.ofPattern("LLLL yyyy", ru))}",
            "next_label" to "Следующая оценка с ${now.plusMonths(1).withDayOfMonth(1).format(DateTimeFormatter.ofPattern("d MMMM", ru))}",
            "entrance_average" to avg(rs.map { it.entrance }), "entrance_count" to rs.size,
            "yard_average" to avg(rs.map { it.yard }), "yard_count" to rs.size,
            "entrance_current" to (mine?.entrance?.toString() ?: ""), "yard_current" to (mine?.yard?.toString() ?: ""),
            "comment" to mine?.comment, "hide_statistics" to false)
    }
}
