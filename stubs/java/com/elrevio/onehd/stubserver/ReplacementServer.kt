/*
 * Replacement server: a small working stand-in for the app's backends (phone middleware, the media
 * portal "Kira" with its concurrency calls, the auth/OTP gateway, geo and IP look-ups, the
 * short-video and micro-drama APIs, and the player catalogue). One host on 127.0.0.1, JDK HttpServer
 * and Gson; state in memory; catalogue from stubs/data/catalog.json (or -Donehd.catalog=PATH).
 *
 * URL keys: pointAppAtMe() sets System property "onehd.url.<key>" = baseUrl for each key of URL_KEYS:
 *   middleware   https://api.middleware-host.example/  (core MiddlewareRestService)
 *   kira         https://api.media-portal.example/     (KiraRestService and the lambda/concurrency calls)
 *   geolocation  https://support.brightcovecdn.com/    (GeoLocationService: /geo)
 *   httpbin      https://httpbin.org/                  (/ip)
 *   ipify        https://api.ipify.org/                (/?format=json)
 *   ipapi        http://ip-api.com/                    (/json)
 *   gateway      https://gateway.example/              (auth gateway: request-otp, verify-otp, verify-phone-number, ais network type)
 *   auth         https://api.example/                  (auth gateway: request-otp, verify-phone-number, signup)
 *   shortvideo   https://cdn.shortvideo.example/       (ShortVideoApiService and MicroDramaApiService)
 *   brightcove   https://edge.api.brightcove.com/      (player catalogue: /playback/v1/videos/{id})
 *   tvmiddleware https://api.middleware.example/       (TV build; only the routes it shares with the phone)
 *   byteplus     (the BytePlus player stand-in's subtitle service: /vod/subtitles/{subtitle token})
 *   remoteconfig (the Firebase Remote Config stand-in's fetch: /remoteconfig answers `remoteConfig`, key -> value;
 *                the In-App Messaging stand-in's: /inappmessaging answers `inAppCampaigns`)
 *   billing      (the Play Billing stand-in: client/products for its products, POST play/purchases for each purchase it reports)
 *
 * Tokens: the Authorization value, with or without "Bearer ", names the user. A JWT-shaped token
 * (a.b.c) names it in its payload claim user_id, uid or sub (read, not verified); any other non-empty
 * value is itself the user id; "", "null" and no header are anonymous. The custom tokens that
 * verify-otp and signup hand out are unsigned JWTs {"uid","phone_number"}.
 * OTP: request-otp gives out a random 6-digit pin; a test reads it with otpFor(mobile), a run sees it
 * printed. TV codes: issueActivationCode() makes one; the phone's validate call binds it to its user.
 * Maintenance: set `maintenance = true` (or -Donehd.maintenance=true) and middleware/Kira calls answer 403
 * with code 403.01. Start: mvn -q compile exec:java -Dexec.mainClass=com.elrevio.onehd.stubserver.ReplacementServer
 * [-Donehd.port=8080]; or java -cp <classes, gson, kotlin-stdlib> com.elrevio.onehd.stubserver.ReplacementServer [port].
 */
package com.elrevio.onehd.stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ReplacementServer(private val catalogPath: String = System.getProperty("onehd.catalog") ?: "stubs/data/catalog.json") {

    companion object {
        val URL_KEYS = listOf("middleware", "kira", "geolocation", "httpbin", "ipify", "ipapi", "gateway", "auth", "shortvideo", "brightcove", "tvmiddleware", "byteplus", "remoteconfig", "billing")
        private const val SESSION_TTL_MS = 10 * 60 * 1000L
        private const val DAY_MS = 24 * 3600 * 1000L
        private val PROFILE_KEYS = listOf("firstName", "lastName", "email", "phone", "date_of_birth", "gender")
        private val PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC")

        /** Starts the server on the port given as argument or -Donehd.port (default 8080) and prints its URL. */
        @JvmStatic fun main(args: Array<String>) {
            val server = ReplacementServer().start((args.firstOrNull() ?: System.getProperty("onehd.port"))?.toInt() ?: 8080, daemon = false)
            println("Replacement server at ${server.baseUrl} (URL keys: ${URL_KEYS.joinToString()})")
        }
    }

    class Fail(val status: Int, val name: String, message: String, val code: Number = status) : Exception(message)
    private class Reply(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())
    private class Call(val ex: HttpExchange, val m: MatchResult, val query: Map<String, String>, val body: JsonObject, val uid: String?) {
        operator fun get(i: Int) = m.groupValues[i]
        fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
    }

    private class User(val uid: String) {
        val profile = JsonObject()
        val favorites = LinkedHashSet<String>()
        val playheads = LinkedHashMap<String, Pair<Int, Long>>() // content id -> progress %, time
        var subscription: JsonObject? = null
        var subscriptionEnd = 0L
        val liked = HashSet<String>(); val bookmarked = HashSet<String>(); val followed = HashSet<String>()
        val sessions = HashMap<String, Long>() // device id -> last ping
        val premium get() = subscription != null && subscriptionEnd > System.currentTimeMillis()
    }
    private class Otp(val mobile: String, val pin: String)

    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private lateinit var http: HttpServer
    private lateinit var pool: ExecutorService
    private lateinit var cat: JsonObject
    private val titles = HashMap<String, JsonObject>()
    private val users = LinkedHashMap<String, User>()
    private val otps = LinkedHashMap<String, Otp>()    // otp token -> request
    private val registerTokens = HashMap<String, String>() // register token -> mobile
    private val activationCodes = HashMap<String, Pair<Long, String?>>() // code -> expiry, bound uid
    private val counts = HashMap<String, Int>()        // likes/bookmarks/follows by id, over all users
    private var orderNo = 0
    private val purchases = HashMap<String, List<String>>() // purchase token -> product ids, as billing reported them

    @Volatile var maintenance = System.getProperty("onehd.maintenance") == "true"
    /** The Remote Config values the server hands out (none by default, so the app's defaults answer). */
    val remoteConfig: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()
    /** The In-App Messaging campaigns the server hands out (the catalogue's `inAppCampaigns`; a test may add one). */
    val inAppCampaigns: MutableList<Map<String, String>> by lazy {
        java.util.concurrent.CopyOnWriteArrayList(cat.getAsJsonArray("inAppCampaigns").map { c -> c.asJsonObject.entrySet().associate { it.key to it.value.asString } })
    }
    lateinit var baseUrl: String
        private set

    fun start(port: Int = 0): ReplacementServer = start(port, daemon = true)

    private fun start(port: Int, daemon: Boolean): ReplacementServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        cat = JsonParser.parseString(File(catalogPath).readText().replace("{base}", baseUrl)).asJsonObject
        cat.getAsJsonArray("titles").forEach { titles[it.asJsonObject.str("id")!!] = it.asJsonObject }
        pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "replacement-server").also { it.isDaemon = daemon } }
        http.executor = pool
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        return this
    }

    fun stop() { http.stop(0); pool.shutdownNow() }

    /** Points every base URL the app names at this server. */
    fun pointAppAtMe() = URL_KEYS.forEach { System.setProperty("onehd.url.$it", baseUrl) }

    /** The pin last given out for this mobile number (as the app sends it), or null. */
    @Synchronized fun otpFor(mobile: String): String? = otps.values.lastOrNull { it.mobile == phone(mobile) }?.pin

    /** A new TV activation code (8 characters, as the TV shows it), valid for ten minutes. */
    @Synchronized fun issueActivationCode(): String =
        (10000000..99999999).random().toString().also { activationCodes[it] = System.currentTimeMillis() + 600_000 to null }

    /** The user a TV activation code was bound to by the phone, or null. */
    @Synchronized fun activatedUser(code: String): String? = activationCodes[code]?.second

    // ---------------------------------------------------------------- routing

    private val routes: List<Triple<String, Regex, (Call) -> Any?>> = listOf(
        // phone middleware
        r("GET", "/client/user/check_registration") { checkRegistration(it) },
        r("POST", "/client/user/profile") { c -> user(c).also { u -> mergeProfile(u, c.body) }.let { userInfo(it) } },
        r("GET", "/client/user/profile") { userInfo(user(it)) },
        r("GET", "/client/home") { expand(cat["home"]) },
        r("GET", "/client/detail/([^/]+)") { detail(it[1]) },
        r("GET", "/client/collections/([^/]+)/items") { c -> title(c[1]).getAsJsonArray("items")?.let { expandList(it) } ?: JsonArray() },
        r("GET", "/client/collections/([^/]+)") { c -> expand(title(c[1])) },
        r("GET", "/client/page/([^/]+)") { c -> (cat.getAsJsonObject("pages")[c[1]] ?: cat["home"].takeIf { c[1] == "home" })?.let { expand(it) } ?: fail(404, "page") },
        r("POST", "/client/user/playhead") { playhead(it) },
        r("POST", "/client/user/profile/favorites") { favorites(it) },
        r("GET", "/client/channels") { channels() },
        r("GET", "/(?:v2/)?client/search/results") { search(it) },
        r("GET", "/client/search") { expand(cat["search"]) },
        r("GET", "/client/strings") { strings(it) },
        r("GET", "/client/config") { cat["config"] },
        r("GET", "/client/products") { cat["products"] },
        r("POST", "/client/user/subscription") { subscribe(it) },
        r("POST", "/play/purchases") { c -> purchases[c.body.str("purchaseToken") ?: fail(400, "MissingPurchaseToken")] = c.body.getAsJsonArray("productIds")?.map { it.asString }.orEmpty(); null },
        r("POST", "/client/user/check_entitlement") { entitlement(it) },
        r("POST", "/client/user/device/activation_code/validate") { validateTvCode(it) },
        // auth gateway (absolute @Url calls)
        r("POST", "/frontend/v1/api/auth/verify-phone-number") { c -> mapOf("success" to (userByPhone(c.body.str("mobile")) != null)) },
        r("POST", "/frontend/v1/api/auth/request-otp") { requestOtp(it) },
        r("POST", "/frontend/v1/api/auth/verify-otp") { verifyOtp(it) },
        r("POST", "/frontend/v1/api/auth/signup") { signup(it) },
        r("POST", "/frontend/v1/api/ais/get-network-type") { aisNetworkType(it) },
        // Kira
        r("GET", "/lambda/profile") { userInfo(user(it)) },
        r("GET", "/lambda/watching") { c -> mapOf("watching" to watching(user(c), c.query["seriesId"])) },
        r("GET", "/lambda/concurrency/check-access") { concurrency(it, "check") },
        r("GET", "/lambda/concurrency/ping") { concurrency(it, "ping") },
        r("DELETE", "/lambda/concurrency/session") { concurrency(it, "delete") },
        // geo and IP
        r("GET", "/geo") { c -> cat.getAsJsonObject("geo").deepCopy().apply { addProperty("ip", c.query["ip"]) } },
        r("GET", "/ip") { c -> mapOf("origin" to ip(c)) },
        r("GET", "/json") { c -> mapOf("query" to ip(c), "country" to cat.getAsJsonObject("geo").str("country_name"), "countryCode" to cat.getAsJsonObject("geo").str("country_code")) },
        r("GET", "/") { c -> if (c.query["format"] == "json") mapOf("ip" to ip(c)) else fail(404, "page") },
        // short videos
        r("GET", "/v1/short-highlight/for-you") { c -> cursorPage(c, shortVideos(), c.uid) },
        r("GET", "/v1/short-highlight/following") { c -> user(c).let { u -> cursorPage(c, shortVideos().filter { it.str("channelId") in u.followed }, u.uid) } },
        r("GET", "/v1/short-highlight/home") { shortsHome(it) },
        r("GET", "/v1/ad-config") { cat.getAsJsonObject("shorts")["adConfig"] },
        r("GET", "/v1/home") { newHome(it) },
        r("GET", "/v1/short-highlight/highlight-bookmarks") { c -> user(c).let { u -> shortVideos().filter { it.str("id") in u.bookmarked }.map { shortVideo(it, u.uid) } } },
        r("GET", "/v1/short-highlight/channel/([^/]+)/full") { channelFull(it) },
        r("GET", "/v1/short-highlight/channel/([^/]+)/playlist/([^/]+)/highlights") { playlistHighlights(it) },
        r("GET", "/v2/short-highlight/channel/([^/]+)/contents") { channelContents(it) },
        r("POST", "/v1/short-highlight/highlight/([^/]+)/like") { c -> shortVideo(c[1]); toggle(c, user(c).liked, c[1], "isLiked") },
        r("POST", "/v1/short-highlight/highlight/([^/]+)/bookmark") { c -> shortVideo(c[1]); toggle(c, user(c).bookmarked, c[1], "isBookmarked") },
        r("POST", "/v1/short-highlight/channel/([^/]+)/follow") { c -> shortChannel(c[1]).let { toggle(c, user(c).followed, it.str("id")!!, "isFollowing") } },
        r("GET", "/v1/short-highlight/([^/]+)/highlight/([^/]+)") { highlightFromPlaylist(it) },
        // micro-drama
        r("GET", "/v1/micro-drama/home") { c -> mapOf("success" to true, "data" to mdCollections().map { mdCollection(it, c.uid) }) },
        r("GET", "/v1/micro-drama/content/([^/]+)/episode/all") { mdEpisodes(it) },
        r("POST", "/v1/micro-drama/content/([^/]+)/episode/([^/]+)/like") { c -> mdEpisode(c[1], c[2]); toggle(c, user(c).liked, c[2], "isLiked") },
        r("POST", "/v1/micro-drama/content/([^/]+)/episode/([^/]+)/bookmark") { c -> mdEpisode(c[1], c[2]); toggle(c, user(c).bookmarked, c[2], "isBookmarked") },
        // player catalogue, pictures, web pages
        r("GET", "/playback/v1/videos/([^/]+)") { playbackVideo(it[1]) },
        r("GET", "/vod/subtitles/st-(.+)-ep\\d+") { c -> mdSeries(c[1]).getAsJsonArray("subtitles") ?: fail(404, "SubtitlesNotFound") },
        r("GET", "/remoteconfig") { remoteConfig.toMap() },
        r("GET", "/inappmessaging") { inAppCampaigns.toList() },
        r("GET", "/img/.*") { Reply(200, PNG, mapOf("Content-Type" to "image/png")) },
        r("GET", "/pages/(.*)") { c -> Reply(200, "<html><body><h1>${c[1]}</h1></body></html>", mapOf("Content-Type" to "text/html")) },
    )

    private fun r(method: String, path: String, h: (Call) -> Any?) = Triple(method, Regex(path), h)

    private fun handle(ex: HttpExchange) {
        val uri = ex.requestURI // a request line "//a/b" parses as authority "a": put it back into the path
        val raw = (if (uri.scheme == null && uri.rawAuthority != null) "/" + uri.rawAuthority else "") + uri.rawPath.orEmpty()
        val path = raw.replace(Regex("/+"), "/").let { if (it.length > 1) it.trimEnd('/') else it }
        val reply = try {
            synchronized(this) { route(ex, path) }
        } catch (f: Fail) {
            Reply(f.status, mapOf("name" to f.name, "message" to f.message, "code" to f.code, "path" to path, "version" to "", "success" to false))
        } catch (e: Exception) {
            Reply(500, mapOf("name" to "ServerError", "message" to e.toString(), "code" to 500, "path" to path, "version" to "", "success" to false))
        }
        ex.requestBody.close()
        reply.headers.forEach { (k, v) -> ex.responseHeaders.set(k, v) }
        val bytes = when (val b = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is String -> b.toByteArray()
            else -> gson.toJson(b).toByteArray().also { ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8") }
        }
        ex.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    private fun route(ex: HttpExchange, path: String): Reply {
        val method = ex.requestMethod.uppercase()
        val hits = routes.mapNotNull { (m, re, h) -> re.matchEntire(path)?.let { Triple(m, it, h) } }
        val (_, match, handler) = hits.firstOrNull { it.first == method } ?: fail(if (hits.isEmpty()) 404 else 405, "route")
        if (maintenance && (path.startsWith("/client/") || path.startsWith("/v2/client/") || path.startsWith("/lambda/"))) {
            throw Fail(403, "MaintenanceMode", "The service is under maintenance, please come back later.", 403.01)
        }
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2); dec(kv[0]) to dec(kv.getOrElse(1) { "" })
        }
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val json = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text) }.getOrNull() ?: fail(400, "InvalidJson")
        val body = if (json.isJsonObject) json.asJsonObject else JsonObject()
        val call = Call(ex, match, query, body, uidOf(ex.requestHeaders.getFirst("Authorization")))
        return when (val out = handler(call)) { is Reply -> out; else -> Reply(200, out) }
    }

    // ---------------------------------------------------------------- users, tokens, auth gateway

    private fun uidOf(header: String?): String? {
        val token = header.orEmpty().trim().removePrefix("Bearer").trim()
        if (token.isEmpty() || token == "null") return null
        val parts = token.split('.')
        if (parts.size == 3) runCatching {
            val claims = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
            return claims.str("user_id") ?: claims.str("uid") ?: claims.str("sub")
        }
        return token
    }

    private fun user(c: Call): User { val uid = c.uid ?: fail(401, "Unauthorized"); return users.getOrPut(uid) { User(uid) } }

    private fun customToken(u: User): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val claims = mapOf("uid" to u.uid, "phone_number" to u.profile.str("phone"))
        return enc.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." + enc.encodeToString(gson.toJson(claims).toByteArray()) + "."
    }

    /** Mobile numbers as the app sends them: digits, with a leading 0 instead of a country code 66. */
    private fun phone(raw: String?): String = raw.orEmpty().filter { it.isDigit() }.let { if (it.startsWith("66")) "0" + it.drop(2) else it }

    private fun userByPhone(raw: String?) = phone(raw).takeIf { it.isNotEmpty() }?.let { p -> users.values.firstOrNull { phone(it.profile.str("phone")) == p } }

    private fun mergeProfile(u: User, body: JsonObject) {
        for (k in PROFILE_KEYS) body.str(k)?.let { u.profile.addProperty(k, it) }
        (body.str("dob") ?: body.str("birthDate"))?.let { u.profile.addProperty("date_of_birth", it) }
    }

    private fun userInfo(u: User) = u.profile.deepCopy().apply {
        add("favorites", gson.toJsonTree(u.favorites.mapNotNull { titles[it] }.map { expand(it) }))
        add("watching", gson.toJsonTree(watching(u, null)))
        u.subscription?.let { add("subscription", it.deepCopy().apply { addProperty("subscription_status", if (u.premium) "Active" else "Expired") }) }
    }

    private fun checkRegistration(c: Call): Any? {
        c.query["email"]?.let { email ->
            return if (users.values.any { it.profile.str("email").equals(email, true) }) mapOf("registered" to true) else fail(404, "NotRegistered")
        }
        return if (userByPhone(c.query["phone_number"]) != null) null else fail(404, "NotRegistered")
    }

    private fun requestOtp(c: Call): Any {
        val mobile = phone(c.body.str("mobile") ?: c.body.str("phoneNumber"))
        if (mobile.length !in 9..10) fail(400, "InvalidPhoneNumber")
        val token = UUID.randomUUID().toString()
        val pin = (0..5).joinToString("") { (0..9).random().toString() }
        otps[token] = Otp(mobile, pin)
        println("Replacement server: OTP for $mobile is $pin")
        val action = if (userByPhone(mobile) != null) "login" else "register"
        return mapOf("success" to true, "data" to mapOf("otp_token" to token, "action" to action, "mobile" to mobile))
    }

    private fun verifyOtp(c: Call): Any {
        val otp = otps[c.body.str("otp_token")]
        if (otp == null || otp.pin != c.body.str("pin") || otp.mobile != phone(c.body.str("mobile") ?: otp.mobile)) fail(400, "InvalidOtp")
        otps.remove(c.body.str("otp_token"))
        val existing = userByPhone(otp.mobile)
        val data = if (existing != null) mapOf("custom_token" to customToken(existing))
        else mapOf("register_token" to UUID.randomUUID().toString().also { registerTokens[it] = otp.mobile })
        return mapOf("success" to true, "data" to data)
    }

    private fun signup(c: Call): Any {
        val mobile = registerTokens.remove(c.body.str("register_token")) ?: fail(400, "InvalidRegisterToken")
        val u = userByPhone(mobile) ?: User("u-" + UUID.randomUUID().toString().take(12)).also { users[it.uid] = it }
        u.profile.addProperty("phone", mobile)
        mergeProfile(u, c.body)
        return mapOf("success" to true, "data" to mapOf("custom_token" to customToken(u)))
    }

    private fun aisNetworkType(c: Call): Any {
        val mobile = phone(c.body.str("phoneNumber") ?: c.body.str("mobile"))
        val ais = cat.getAsJsonArray("aisPrefixes").any { mobile.startsWith(it.asString) }
        return mapOf("code" to if (ais) 200 else 404, "message" to if (ais) "AIS network" else "Other network", "success" to true)
    }

    private fun validateTvCode(c: Call): Any {
        val u = user(c)
        val code = c.body.str("activation_code").orEmpty()
        val entry = activationCodes[code]
        if (entry == null || entry.first < System.currentTimeMillis() || entry.second != null) fail(400, "InvalidActivationCode")
        activationCodes[code] = entry.first to u.uid
        return mapOf("message" to "Device activated", "status" to "success")
    }

    // ---------------------------------------------------------------- catalogue

    /** A title by its id or by its player video id. */
    private fun findTitle(id: String) = titles[id] ?: titles.values.firstOrNull { it.str("video_id") == id }
    private fun title(id: String) = findTitle(id) ?: fail(404, "NotFound")

    /** A copy of [e] where every title id inside an "items" list is replaced by that title. */
    private fun expand(e: JsonElement?): JsonElement = when {
        e == null || e.isJsonNull -> JsonObject()
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, if (k == "items" && v.isJsonArray) expandList(v.asJsonArray)
            else if (k == "content" && v.isJsonPrimitive) titles[v.asString]?.let { expand(it) } ?: v else expand(v)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(expand(it)) } }
        else -> e
    }

    private fun expandList(a: JsonArray) = JsonArray().also { out ->
        a.forEach { out.add(if (it.isJsonPrimitive) titles[it.asString]?.let { t -> expand(t) } ?: it else expand(it)) }
    }

    /** Details page: [0] the title's header (seasons of its series), [1] the title itself, [2] more like it. */
    private fun detail(id: String): Any {
        val t = title(id)
        val series = (t.str("series_id")?.let { titles[it] } ?: t).takeIf { it.str("collection_type") == "Series" }
        val content = expand(t).asJsonObject.apply {
            t.str("description")?.let { addProperty("long_description", it) }
            add("related_content", JsonArray()); remove("items")
            addProperty("duration", t["duration"]?.asString.orEmpty())
            addProperty("start_date", t.str("start_date").orEmpty())
        }
        val related = titles.values.filter { it.str("content_type") == "movie" && it.str("id") != t.str("id") }
        return mapOf("id" to t.str("id"), "type" to "VideoDetail", "sections" to listOf(
            mapOf("id" to "detail-hero", "type" to "Hero", "name" to (series ?: t).str("name"), "image" to (series ?: t).str("image"),
                "collectionType" to series?.str("collection_type"), "items" to (series?.getAsJsonArray("items")?.let { expandList(it) } ?: JsonArray())),
            mapOf("id" to "detail-content", "type" to "VideoDetail", "name" to t.str("name"), "image" to t.str("image").orEmpty(), "content" to content),
            mapOf("id" to "detail-related", "type" to "Carousel", "name" to "More like this", "image" to "", "items" to related.map { expand(it) })))
    }

    private fun search(c: Call): Any {
        val q = c.query["q"].orEmpty().trim()
        val hits = titles.values.filter { t -> q.isNotEmpty() && listOf("name", "display_name", "description", "genre").any { t.str(it)?.contains(q, true) == true } }
        val items = hits.take(c.int("page_size", 20)).map { searchEntry(it) }
        return mapOf("results" to mapOf("totalCount" to hits.size, "items" to items))
    }

    /** A search hit with every field a search entry carries: a collection plays its first video; what a title leaves out comes empty. */
    private fun searchEntry(t: JsonObject) = expand(t).asJsonObject.apply {
        remove("items"); str("description")?.let { d -> addProperty("long_description", d) }
        if (!has("video_id")) firstVideo(t)?.let { addProperty("video_id", it) }
        listOf("end_date", "video_id", "long_description", "name", "availability", "state", "series_id", "content_type", "id", "trailer_id", "reference_id",
            "playback_rights_id", "created_at", "display_name", "updated_at", "start_date", "description").forEach { if (!has(it)) addProperty(it, "") }
        if (!has("duration")) addProperty("duration", 0)
        listOf("tags", "cue_points").forEach { if (!has(it)) add(it, JsonArray()) }
    }

    private fun firstVideo(t: JsonObject): String? =
        t.str("video_id") ?: t.getAsJsonArray("items")?.firstOrNull()?.let { titles[it.asString] }?.let { firstVideo(it) }

    private fun strings(c: Call): Any {
        val q = c.query["q"].orEmpty()
        val all = cat.getAsJsonArray("strings").map { it.asJsonObject }.filter { s -> q.isEmpty() || listOf("label", "scope").any { s.str(it)?.contains(q, true) == true } }
        val size = c.int("page_size", all.size.coerceAtLeast(1)); val page = c.int("page", 1).coerceAtLeast(1)
        val items = all.drop((page - 1) * size).take(size)
        return mapOf("lastEvaluatedKey" to if (page * size < all.size) (page + 1).toString() else null, "results" to mapOf("items" to items))
    }

    /** Channels with today's schedule (times HH:mm, as the live screen compares them). */
    private fun channels(): Any {
        val today = LocalDate.now()
        return cat.getAsJsonArray("channels").map { ch ->
            ch.asJsonObject.deepCopy().apply {
                val schedules = remove("schedules").asJsonArray.map { s -> s.asJsonObject.deepCopy().apply { if (!has("image")) addProperty("image", ch.asJsonObject.str("image")) } }
                add("epg", gson.toJsonTree(mapOf("day" to today.toString(), "dayName" to today.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH), "schedules" to schedules)))
            }
        }
    }

    /** Player catalogue entry by video id, or by "ref:<reference id>". */
    private fun playbackVideo(id: String): Any {
        // The public Brightcove Playback API will not answer a video request that lacks a policy
        // key, sent in the Accept or BCOV-Policy header. This route reads no request headers and
        // answers any id it can find in the catalogue, its channels or its short videos.
        val ref = id.removePrefix("ref:").takeIf { id.startsWith("ref:") }
        val t = titles.values.firstOrNull { if (ref != null) it.str("reference_id") == ref else it.str("video_id") == id || it.str("id") == id && it.has("video_id") }
        val ch = cat.getAsJsonArray("channels").map { it.asJsonObject }.firstOrNull { if (ref != null) it.getAsJsonObject("metadata")?.str("reference_id") == ref else it.str("assetId") == id }
        val sv = shortVideos().firstOrNull { it.str("videoId") == id }
        val name = t?.str("name") ?: ch?.str("name") ?: sv?.str("title") ?: fail(404, "VideoNotFound")
        // As the player catalogue answers: not before the title's start date, and only in its "countries" when it names them.
        if (t?.str("start_date").orEmpty().take(10) > LocalDate.now().toString())
            return Reply(403, listOf(mapOf("error_code" to "VIDEO_NOT_PLAYABLE", "message" to "This video is not playable yet")))
        if (t?.getAsJsonArray("countries")?.none { it.asString == cat.getAsJsonObject("geo").str("country_code") } == true)
            return Reply(403, listOf(mapOf("error_code" to "ACCESS_DENIED", "error_subcode" to "CLIENT_GEO", "message" to "Access denied by geographic restrictions")))
        val live = ch != null
        val vid = t?.str("video_id") ?: ch?.str("assetId") ?: sv?.str("videoId") ?: id
        val cues = t?.getAsJsonArray("cue_points")?.map { it.asJsonObject.let { c -> mapOf("time" to c["time"].asDouble, "name" to c.str("name"), "type" to c.str("type")) } } ?: emptyList()
        return mapOf("id" to vid, "name" to name, "description" to (t?.str("description") ?: ch?.getAsJsonObject("metadata")?.str("description") ?: sv?.str("description")),
            "custom_fields" to (t?.get("custom_fields") ?: JsonObject()), "duration" to if (live) -1 else t?.get("duration")?.asLong ?: ((sv?.get("duration")?.asDouble ?: 0.0) * 1000).toLong(),
            "poster" to (t?.getAsJsonObject("images")?.getAsJsonObject("poster")?.str("src") ?: t?.str("image") ?: ch?.str("image") ?: sv?.str("thumbnailUrl")),
            "sources" to listOf(mapOf("src" to "${baseUrl}media/$vid/${if (live) "live" else "index"}.m3u8", "type" to "application/x-mpegURL")), "cuePoints" to cues,
            "text_tracks" to (t?.get("text_tracks") ?: JsonArray()), "audio_tracks" to (t?.get("audio_tracks") ?: JsonArray()))
    }

    // ---------------------------------------------------------------- favourites, playheads, subscription, entitlement, concurrency

    private fun favorites(c: Call): Any {
        val u = user(c)
        val ids = c.body.getAsJsonArray("items")?.map { it.asString }.orEmpty()
        when (c.body.str("type")) {
            "insert" -> ids.forEach { u.favorites.add(title(it).str("id")!!) }
            "delete" -> u.favorites.removeAll(ids.map { findTitle(it)?.str("id") ?: it }.toSet())
            else -> fail(400, "InvalidType")
        }
        return u.favorites.toList()
    }

    private fun playhead(c: Call): Any? {
        val u = user(c)
        val id = title(c.body.str("content_id") ?: fail(400, "MissingContentId")).str("id")!!
        val progress = c.body["progress"]?.asInt ?: 0
        if (progress <= 0) u.playheads.remove(id) else u.playheads[id] = progress to System.currentTimeMillis()
        return null
    }

    /** Titles with a playhead, newest first, carrying progress and watched_at. */
    private fun watching(u: User, seriesId: String?) = u.playheads.entries.sortedByDescending { it.value.second }
        .mapNotNull { (id, p) -> titles[id]?.let { t -> expand(t).asJsonObject.apply {
            addProperty("progress", p.first); addProperty("watched_at", iso(p.second)); remove("items")
        } } }.filter { seriesId == null || it.str("series_id") == seriesId }

    private fun subscribe(c: Call): Any {
        val u = user(c)
        val pid = c.body.str("appServiceID")
        val product = cat.getAsJsonArray("products").map { it.asJsonObject }
            .firstOrNull { p -> p.str("productID") == pid || p.getAsJsonArray("appChannels")?.any { it.asJsonObject.str("appID") == pid } == true } ?: fail(404, "UnknownProduct")
        // Granted only for a purchase of this product that billing reported: txID is the app's Base64 JSON of orderId and purchaseToken.
        val token = c.body.getAsJsonObject("paymentmethodInfo")?.getAsJsonObject("transactionReferenceMsg")?.str("txID")
            ?.let { runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(it))).asJsonObject.str("purchaseToken") }.getOrNull() }
        if (pid !in purchases[token].orEmpty()) fail(402, "PurchaseNotFound")
        val now = System.currentTimeMillis()
        u.subscriptionEnd = maxOf(now, u.subscriptionEnd) + product["duration"].asLong * DAY_MS
        u.subscription = gson.toJsonTree(mapOf("bu" to "oned", "sp_account_id" to c.body.str("spAccountID"), "subscription_plan_name" to product.str("productName"),
            "subscription_plan_id" to pid, "subscription_start_date" to iso(now), "subscription_end_date" to iso(u.subscriptionEnd),
            "payment_method" to (c.body.getAsJsonObject("paymentmethodInfo")?.str("label") ?: "google_play"))).asJsonObject
        return mapOf("channalPartnerID" to product.str("channelPartnerID"), "fromUserId" to u.uid, "toUserId" to u.uid, "message" to "Subscription added",
            "orderID" to "ORD-${++orderNo}", "orderedProductIds" to listOf(pid), "responseCode" to "200", "status" to "SUCCESS",
            "validityTill" to u.subscriptionEnd, "failureMessage" to emptyList<Any>())
    }

    private fun entitlement(c: Call): Reply {
        if (c.uid == null) throw Fail(401, "Unauthorized", "Sign in to watch.") // the dialog's text reads a number in it as days
        val u = user(c)
        val body = mapOf("content_id" to c.body.str("content_id"), "user_id" to u.uid, "subscription_status" to if (u.premium) "Active" else "Inactive",
            "subscription_end_date" to if (u.subscription != null) iso(u.subscriptionEnd) else "", "features" to features(u))
        return Reply(200, body, mapOf("Date" to httpDate(System.currentTimeMillis())))
    }

    private fun features(u: User) = cat.getAsJsonObject("features").getAsJsonObject(if (u.premium) "premium" else "free")

    private fun concurrency(c: Call, op: String): Any {
        val u = user(c)
        val device = c.ex.requestHeaders.getFirst("X-Device-ID") ?: fail(400, "MissingDeviceId")
        val now = System.currentTimeMillis()
        u.sessions.entries.removeIf { now - it.value > SESSION_TTL_MS }
        val limit = features(u)["concurrency"].asInt
        val (ok, message) = when {
            op == "delete" -> (u.sessions.remove(device) != null) to "Session ended"
            op == "ping" && device !in u.sessions -> false to "Session not found"
            op == "ping" || device in u.sessions || u.sessions.size < limit -> true.also { u.sessions[device] = now } to "Access granted"
            else -> false to "You are watching on $limit device(s) already. Stop one to watch here."
        }
        return mapOf("success" to ok, "message" to message, "data" to mapOf("activeSessions" to u.sessions.size, "limit" to limit))
    }

    // ---------------------------------------------------------------- short videos

    private fun shorts() = cat.getAsJsonObject("shorts")
    private fun shortVideos() = shorts().getAsJsonArray("videos").map { it.asJsonObject }
    private fun shortVideo(id: String) = shortVideos().firstOrNull { it.str("id") == id } ?: fail(404, "HighlightNotFound")
    private fun shortChannel(id: String) = shorts().getAsJsonArray("channels").map { it.asJsonObject }.firstOrNull { it.str("id") == id || it.str("channelId") == id } ?: fail(404, "ChannelNotFound")
    private fun playlists(channelId: String) = shorts().getAsJsonArray("playlists").map { it.asJsonObject }.filter { it.str("channelId") == channelId }
    private fun likedBy(uid: String?, set: (User) -> Set<String>, id: String) = uid?.let { users[it] }?.let { id in set(it) } == true
    private fun count(base: JsonObject, key: String, id: String) = (base[key]?.asLong ?: 0) + (counts["$key:$id"] ?: 0)

    /** A short video as the app reads it, with its channel, playlist, counts and this user's state. */
    private fun shortVideo(v: JsonObject, uid: String?) = v.deepCopy().apply {
        val id = v.str("id")!!
        val ch = shortChannel(v.str("channelId")!!)
        addProperty("channelName", ch.str("channelName"))
        add("channel", channel(ch, uid))
        add("playlist", gson.toJsonTree(mapOf("id" to v.str("playlistId"), "name" to shorts().getAsJsonArray("playlists").map { it.asJsonObject }.firstOrNull { it.str("playlistId") == v.str("playlistId") }?.str("name"))))
        addProperty("playerToken", "pt-${v.str("videoId")}")
        addProperty("mainPlayUrl", "${baseUrl}media/${v.str("videoId")}/index.m3u8")
        addProperty("videoUrl", "${baseUrl}media/${v.str("videoId")}/index.m3u8")
        addProperty("likeCount", count(v, "likeCount", id)); addProperty("bookmarkCount", count(v, "bookmarkCount", id))
        addProperty("isLiked", likedBy(uid, { it.liked }, id)); addProperty("isBookmarked", likedBy(uid, { it.bookmarked }, id))
        addProperty("isChannelFollowed", likedBy(uid, { it.followed }, ch.str("id")!!))
    }

    private fun channel(ch: JsonObject, uid: String?) = ch.deepCopy().apply {
        val id = ch.str("id")!!
        addProperty("isFollowed", likedBy(uid, { it.followed }, id))
        addProperty("followerCount", count(ch, "followerCount", id))
        addProperty("likesCount", (ch["likesCount"]?.asLong ?: 0) + shortVideos().filter { it.str("channelId") == id }.sumOf { counts["likeCount:${it.str("id")}"] ?: 0 })
    }

    private fun cursorPage(c: Call, list: List<JsonObject>, uid: String?, firstIndex: Int = 0): Any {
        val size = c.int("batchSize", 10).coerceAtLeast(1)
        val from = c.query["cursor"]?.toIntOrNull() ?: firstIndex
        val page = list.drop(from).take(size).map { shortVideo(it, uid) }
        val more = from + size < list.size
        return mapOf("data" to page, "pagination" to mapOf("nextCursor" to if (more) (from + size).toString() else null, "hasMore" to more))
    }

    private fun highlightFromPlaylist(c: Call): Any {
        val target = shortVideo(c[2])
        val list = shortVideos().filter { it.str("playlistId") == (if (shorts().getAsJsonArray("playlists").any { p -> p.asJsonObject.str("playlistId") == c[1] }) c[1] else target.str("playlistId")) }
        val size = c.int("batchSize", 10).coerceAtLeast(1)
        return cursorPage(c, list, c.uid, list.indexOfFirst { it.str("id") == c[2] }.coerceAtLeast(0) / size * size)
    }

    private fun shortsHome(c: Call): Any {
        val channels = shorts().getAsJsonArray("channels").map { it.asJsonObject }.take(c.int("channelLimit", 20))
        return mapOf("pinnedChannels" to channels.map { ch -> channel(ch, c.uid).apply {
            add("pinnedVideos", gson.toJsonTree(shortVideos().filter { it.str("channelId") == ch.str("id") && it["isPinned"]?.asBoolean == true }.map { shortVideo(it, c.uid) }))
        } }, "recommendations" to shortVideos().map { shortVideo(it, c.uid) }.sortedByDescending { it["likeCount"].asLong })
    }

    private fun channelFull(c: Call): Any {
        val ch = channel(shortChannel(c[1]), c.uid)
        val pinned = shortVideos().filter { it.str("channelId") == ch.str("id") && it["isPinned"]?.asBoolean == true }.map { shortVideo(it, c.uid) }
        // One body for both readers: ChannelProfileResponse {success, data} and ShortVideoChannel (top level).
        return ch.deepCopy().apply {
            addProperty("success", true)
            add("data", gson.toJsonTree(mapOf("channel" to ch, "playlists" to playlists(ch.str("id")!!))))
            add("pinnedVideos", gson.toJsonTree(pinned))
        }
    }

    private fun pageOf(c: Call, list: List<Any>): Pair<List<Any>, Map<String, Any>> {
        val page = c.int("page", 1).coerceAtLeast(1); val size = c.int("pageSize", 10).coerceAtLeast(1)
        return list.drop((page - 1) * size).take(size) to mapOf("page" to page, "pageSize" to size, "total" to list.size, "hasNextPage" to (page * size < list.size))
    }

    private fun playlistHighlights(c: Call): Any {
        val ch = channel(shortChannel(c[1]), c.uid)
        val pl = playlists(ch.str("id")!!).firstOrNull { it.str("playlistId") == c[2] } ?: fail(404, "PlaylistNotFound")
        val (items, pagination) = pageOf(c, shortVideos().filter { it.str("playlistId") == c[2] }.map { shortVideo(it, c.uid) })
        return mapOf("success" to true, "pagination" to pagination,
            "data" to mapOf("channel" to ch, "playlists" to mapOf("id" to c[2], "name" to pl.str("name"), "description" to pl.str("description"), "highlights" to items)))
    }

    private fun channelContents(c: Call): Any {
        val id = shortChannel(c[1]).str("id")
        val videos = shortVideos().filter { it.str("channelId") == id }.sortedByDescending { it["isPinned"]?.asBoolean == true }.map { v ->
            shortVideo(v, c.uid).apply { add("playlistHighlights", gson.toJsonTree(listOf(mapOf("id" to "${v.str("playlistId")}-${v.str("id")}",
                "playlistId" to v.str("playlistId"), "highlightId" to v.str("id"), "position" to 1, "playlist" to mapOf("id" to v.str("playlistId")))))) }
        }
        val (items, pagination) = pageOf(c, videos)
        return mapOf("data" to items, "pagination" to pagination)
    }

    /** Toggles [id] in the user's [set], keeps the count over all users, answers {success, data{key}}. */
    private fun toggle(c: Call, set: MutableSet<String>, id: String, key: String): Any {
        val on = set.add(id) || !set.remove(id)
        val countKey = when (key) { "isLiked" -> "likeCount"; "isBookmarked" -> "bookmarkCount"; else -> "followerCount" } + ":$id"
        counts[countKey] = (counts[countKey] ?: 0) + if (on) 1 else -1
        return mapOf("success" to true, "data" to mapOf(key to on), "message" to if (on) "Done" else "Undone")
    }

    /** Home of the shorts-era app: title shelves, the user's continue-watching, short highlights and micro-dramas. */
    private fun newHome(c: Call): Any = mapOf("sections" to cat.getAsJsonArray("newHome").map { s ->
        s.asJsonObject.deepCopy().apply {
            val ids = getAsJsonArray("items")?.map { it.asString }.orEmpty()
            add("items", when (str("type")) {
                "ContinueWatchingCarousel" -> gson.toJsonTree(c.uid?.let { users[it] }?.let { watching(it, null) } ?: emptyList<Any>())
                "HighlightsCarousel" -> gson.toJsonTree(ids.map { shortVideo(shortVideo(it), c.uid) })
                "ShortsCarousel" -> gson.toJsonTree(mdCollections().filter { it.getAsJsonObject("data").str("id") in ids }.map { mdCollection(it, c.uid) })
                else -> expandList(getAsJsonArray("items") ?: JsonArray())
            })
        }
    })

    // ---------------------------------------------------------------- micro-drama

    private fun md() = cat.getAsJsonObject("microdrama")
    private fun mdCollections() = md().getAsJsonArray("collections").map { it.asJsonObject }
    private fun mdSeries(id: String) = md().getAsJsonArray("series").map { it.asJsonObject }.firstOrNull { it.str("id") == id } ?: fail(404, "ContentNotFound")
    private fun mdSeriesDto(s: JsonObject) = s.deepCopy().apply { listOf("episodeCount", "freeEpisodes", "episodeSeconds", "subtitles").forEach { remove(it) } }

    /** Episodes follow from the series' counts: ids "<series>-ep<n>", the first freeEpisodes free. */
    private fun mdEpisodeList(s: JsonObject): List<JsonObject> = (1..s["episodeCount"].asInt).map { n ->
        val id = "${s.str("id")}-ep$n"; val free = n <= s["freeEpisodes"].asInt
        gson.toJsonTree(mapOf("id" to id, "title" to "${s.str("title")} EP.$n", "displayName" to "EP.$n", "contentGroupId" to s.str("id"), "displayOrder" to n,
            "description" to s.str("description_en"), "duration" to s["episodeSeconds"].asDouble, "thumbnail" to s.str("imgVerticalUrl"),
            "verticalPoster" to s.str("imgVerticalUrl"), "horizontalPoster" to s.str("imgHorizontalUrl"), "availability" to "available",
            "accessType" to if (free) "free" else "premium", "isFree" to free, "subscriptionRequired" to !free, "videoId" to "bp-$id",
            "videoUrl" to "${baseUrl}media/bp-$id/index.m3u8", "playerToken" to "pt-bp-$id", "genre" to s["genre"], "contentType" to s.str("contentType"),
            "likeCount" to (counts["likeCount:$id"] ?: 0), "bookmarkCount" to (counts["bookmarkCount:$id"] ?: 0),
            "subtitleAuthToken" to if (s.has("subtitles")) "st-$id" else null)).asJsonObject
    }

    private fun mdEpisode(seriesId: String, episodeId: String) = mdEpisodeList(mdSeries(seriesId)).firstOrNull { it.str("id") == episodeId } ?: fail(404, "EpisodeNotFound")

    private fun mdCollection(col: JsonObject, uid: String?): Any {
        val u = uid?.let { users[it] }
        val contents = col.getAsJsonArray("contents").mapIndexed { i, id ->
            val s = mdSeries(id.asString)
            val eps = mdEpisodeList(s).map { it.str("id") }
            mapOf("id" to "${col.getAsJsonObject("data").str("id")}-${s.str("id")}", "contentId" to s.str("id"), "contentType" to s.str("contentType"), "displayOrder" to i + 1,
                "title" to s.str("title"), "content" to mdSeriesDto(s), "isLiked" to (u != null && eps.any { it in u.liked }),
                "isBookmarked" to (u != null && eps.any { it in u.bookmarked }), "likeCount" to eps.sumOf { counts["likeCount:$it"] ?: 0 },
                "bookmarkCount" to eps.sumOf { counts["bookmarkCount:$it"] ?: 0 })
        }
        return mapOf("data" to col["data"], "contentInCollection" to contents)
    }

    private fun mdEpisodes(c: Call): Any {
        val s = mdSeries(c[1])
        val all = mdEpisodeList(s)
        val size = c.int("batchSize", 999).coerceAtLeast(1); val from = c.query["cursor"]?.toIntOrNull() ?: 0
        val premium = c.uid?.let { users[it] }?.premium == true
        val page = all.drop(from).take(size).map { e -> e.apply { addProperty("watchable", premium || e["isFree"].asBoolean) } }
        val free = all.count { it["isFree"].asBoolean }
        return mapOf("success" to true, "data" to mapOf("content" to mdSeriesDto(s), "episodes" to page,
            "episodeCounts" to mapOf("total" to all.size, "free" to free, "premium" to all.size - free),
            "pagination" to mapOf("nextCursor" to if (from + size < all.size) (from + size).toString() else null, "hasMore" to (from + size < all.size))))
    }

    // ---------------------------------------------------------------- helpers

    private fun fail(status: Int, name: String): Nothing = throw Fail(status, name, "$name ($status)")
    private fun ip(c: Call) = c.ex.remoteAddress.address.hostAddress
    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
    private fun iso(ms: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))
    private fun httpDate(ms: Long) = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date(ms))
}
