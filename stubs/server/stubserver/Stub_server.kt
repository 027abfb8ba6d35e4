// Stand-in for the company's backend (which can't be had): a small working server on the JDK's
// HTTP server. State lives in memory (State.kt), seeded from stubs/server/seed.json; the
// services the app asks for are in Api.kt. Every POST is a batch of service[N][name] with
// service[N][attributes][...] (form or multipart); the answer is one JSON object keyed by the
// service names, HTTP 200 always, failures as a top-level "error". Uploaded files are kept in
// memory and served back by GET at the URLs handed out. SMS codes and e-mails are printed to
// stdout and kept (last_sms_code()).
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class Stub_server(val port: Int = 18080, seed_path: String = "stubs/server/seed.json") {

    val state: State = seed_json.decodeFromString(State.serializer(), File(seed_path).readText())
    private val api = Api(state)
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    fun start() {
        val p = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(port), 0)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.executor = p
        s.start()
        server = s
        pool = p
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    // last SMS code "sent" (registration, phone change, vote, voting access), or null
    fun last_sms_code(): String? = synchronized(state) { state.sms.lastOrNull()?.code }

    private fun handle(ex: HttpExchange) {
        val host = ex.requestHeaders.getFirst("Host") ?: "localhost:$port"
        val base = "http://$host"
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8").replace(Regex("/+"), "/")
        if (ex.requestMethod == "POST") {
            val body = ex.requestBody.readBytes()
            val answer = try {
                val services = parse_services(ex.requestHeaders.getFirst("Content-Type") ?: "", body)
                val auth = ex.requestHeaders.getFirst("Authorization")
                synchronized(state) { api.run(services, auth, base) }
            } catch (e: Api_error) {
                JsonObject(mapOf("error" to JsonPrimitive(e.message)))
            } catch (e: Exception) {
                e.printStackTrace()
                JsonObject(mapOf("error" to JsonPrimitive("Внутренняя ошибка сервера: ${e.message}")))
            }
            send(ex, 200, "application/json; charset=utf-8", answer.toString().toByteArray())
            return
        }
        // GET: files, stream pages, e-mail confirmation, payment result pages
        val f = synchronized(state) { state.files[path] }
        when {
            f != null -> send(ex, 200, f.content_type, f.bytes)
            path.startsWith("/files/seed/") -> placeholder(ex, path)
            path.startsWith("/video/") -> send(ex, 200, "text/html; charset=utf-8",
                "<html><body><h1>Видеотрансляция ${path.substringAfterLast('/')}</h1></body></html>".toByteArray())
            path.startsWith("/confirm_email/") -> {
                val key = path.substringAfterLast('/')
                val ok = synchronized(state) { state.accounts.firstOrNull { it.email_key == key && key.isNotEmpty() }?.also { it.email_confirmed = true; it.email_key = "" } != null }
                send(ex, if (ok) 200 else 404, "text/html; charset=utf-8",
                    "<html><body>${if (ok) "E-mail подтверждён" else "Ссылка недействительна"}</body></html>".toByteArray())
            }
            path == "/demo/payment_result/successUrlMarketplace.php" -> {
                val q = (ex.requestURI.rawQuery ?: "").split('&').associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
                val ok = synchronized(state) { api.paid_job_return(q["id_treatment"] ?: "", q["check"] ?: "") }
                send(ex, if (ok) 200 else 404, "text/html; charset=utf-8",
                    "<html><body>${if (ok) "Заказ оплачен" else "Заказ не найден"}</body></html>".toByteArray())
            }
            path.startsWith("/demo/payment_result/") -> send(ex, 200, "text/html; charset=utf-8",
                "<html><body>${path.substringAfterLast('/')}</body></html>".toByteArray())
            path == "/docs/security_politic" -> send(ex, 200, "text/html; charset=utf-8", POLICY.toByteArray())
            else -> send(ex, 404, "text/plain", "Not found".toByteArray())
        }
    }

    // a seeded file with no stored content: a 1x1 PNG for images, a one-page PDF, else text
    private fun placeholder(ex: HttpExchange, path: String) {
        when (path.substringAfterLast('.').lowercase()) {
            "jpg", "jpeg", "png" -> send(ex, 200, "image/png", Base64.getDecoder().decode(PNG))
            "pdf" -> send(ex, 200, "application/pdf", PDF.toByteArray())
            else -> send(ex, 200, "text/plain; charset=utf-8", "Файл ${path.substringAfterLast('/')}".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    companion object {
        private val seed_json = Json { ignoreUnknownKeys = true }
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        // the privacy policy page the profile links to (string url_security_politic)
        const val POLICY = "<html><head><meta charset=\"utf-8\"><title>Политика конфиденциальности</title></head><body>" +
            "<h1>Политика конфиденциальности</h1><p>ООО «УК Мой дом» обрабатывает персональные данные жильцов (ФИО, телефон, " +
            "e-mail, адрес) только для оказания услуг по управлению домом и не передаёт их третьим лицам без согласия.</p></body></html>"
        const val PDF = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n" +
            "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n"
    }
}

class Api_error(message: String) : Exception(message)

fun fail(message: String): Nothing = throw Api_error(message)

// a file part of a multipart body
class Upload(val file_name: String, val content_type: String, val bytes: ByteArray)

// the attributes of one service: strings, uploads, or nested maps for [k][] and [k][i][j]
class Attrs(val map: Map<String, Any>) {
    fun s(k: String): String = map[k] as? String ?: ""
    fun has(k: String): Boolean = map.containsKey(k)
    fun upload(k: String): Upload? = map[k] as? Upload
    fun attachments(): List<Upload> = map.entries.filter { it.key.startsWith("attachment") && it.value is Upload }
        .sortedBy { it.key.removePrefix("attachment").toIntOrNull() ?: 0 }.map { it.value as Upload }
}

class Service_call(val index: Int, val name: String, val attrs: Attrs)

private val key_regex = Regex("""^service\[([^\]]*)\]\[(name|attributes)\](.*)$""")
private val seg_regex = Regex("""\[([^\]]*)\]""")

// reads a form or multipart body into the services it asks for, in index order
fun parse_services(content_type: String, body: ByteArray): List<Service_call> {
    val fields = mutableListOf<Pair<String, Any>>()
    if (content_type.contains("multipart", true) || body.take(2) == listOf('-'.code.toByte(), '-'.code.toByte())) {
        fields.addAll(parse_multipart(body))
    } else {
        String(body, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val v = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            fields.add(k to v)
        }
    }
    val names = mutableMapOf<String, String>()
    val attrs = mutableMapOf<String, MutableMap<String, Any>>()
    for ((k, v) in fields) {
        val m = key_regex.find(k) ?: continue
        val idx = m.groupValues[1]
        if (m.groupValues[2] == "name") { names[idx] = v as? String ?: ""; continue }
        val segs = seg_regex.findAll(m.groupValues[3]).map { it.groupValues[1] }.toList()
        if (segs.isEmpty()) continue
        var cur = attrs.getOrPut(idx) { mutableMapOf() }
        for (i in 0 until segs.size - 1) {
            val key = segs[i].ifEmpty { cur.size.toString() }
            @Suppress("UNCHECKED_CAST")
            cur = cur.getOrPut(key) { mutableMapOf<String, Any>() } as? MutableMap<String, Any> ?: break
        }
        cur[segs.last().ifEmpty { cur.size.toString() }] = v
    }
    return names.map { (idx, name) -> Service_call(idx.toIntOrNull() ?: Int.MAX_VALUE, name, Attrs(attrs[idx] ?: mapOf())) }
        .sortedBy { it.index }
}

private fun parse_multipart(body: ByteArray): List<Pair<String, Any>> {
    // the boundary is the first line of the body (the app may also send a bare "multipart/form-data;")
    val first_end = index_of(body, "\r\n".toByteArray(), 0)
    if (first_end < 0) return listOf()
    val delim = "\r\n".toByteArray() + body.copyOfRange(0, first_end)
    val out = mutableListOf<Pair<String, Any>>()
    var pos = first_end + 2
    while (pos < body.size) {
        val end = index_of(body, delim, pos)
        if (end < 0) break
        val part = body.copyOfRange(pos, end)
        val he = index_of(part, "\r\n\r\n".toByteArray(), 0)
        if (he >= 0) {
            val headers = String(part, 0, he, Charsets.UTF_8)
            val content = part.copyOfRange(he + 4, part.size)
            val disp = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            val name = Regex("""(?:^|;)\s*name="([^"]*)"""").find(disp.substringAfter(':'))?.groupValues?.get(1)
            val file_name = Regex("""filename="([^"]*)"""").find(disp)?.groupValues?.get(1)
            val type = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "application/octet-stream"
            if (name != null) out.add(name to (if (file_name != null) Upload(file_name, type, content) else String(content, Charsets.UTF_8)))
        }
        pos = end + delim.size
        if (pos + 1 < body.size && body[pos] == '-'.code.toByte() && body[pos + 1] == '-'.code.toByte()) break
        pos += 2
    }
    return out
}

private fun index_of(a: ByteArray, what: ByteArray, from: Int): Int {
    outer@ for (i in from..a.size - what.size) {
        for (j in what.indices) if (a[i + j] != what[j]) continue@outer
        return i
    }
    return -1
}

// Kotlin values to JSON: String, Number, Boolean, null, Map, Iterable, JsonElement
fun j(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to j(it.value) })
    is Iterable<*> -> JsonArray(v.map { j(it) })
    else -> JsonPrimitive(v.toString())
}

fun obj(vararg p: Pair<String, Any?>): JsonObject = JsonObject(p.associate { it.first to j(it.second) })

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 18080
    val server = if (args.size > 1) Stub_server(port, args[1]) else Stub_server(port)
    server.start()
    println("Stub server: http://localhost:$port")
    Thread.currentThread().join()
}
