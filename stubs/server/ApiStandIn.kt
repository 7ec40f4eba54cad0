/*
 * Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine that
 * answers every endpoint of ApiInterface from data.json, computing each answer (events, configuration
 * by slug, token refresh, networking pages with search and group filter, invitations, people). It
 * refuses requests without the right Api-Key, all but the banner image that the app loads by URL.
 * The tests and the start command run it.
 */
package apistandin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class ApiStandIn(port: Int = 8089) {
    class Request(val method: String, val uri: URI, val headers: Headers, val body: String)

    /** Every request received, in order. */
    val requests = CopyOnWriteArrayList<Request>()
    private val data = javaClass.getResourceAsStream("/data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val tokens = data["tokens"].asJsonArray.map { it.asString }.toMutableSet()
    private var issued = tokens.size
    private val events = data["events"].asJsonArray.map { it.asJsonObject }
    private val people = data["people"].asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun stop() = server.stop(0)

    fun person(id: Int) = people.firstOrNull { it["id"].asInt == id }

    private fun handle(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        requests += Request(exchange.requestMethod, exchange.requestURI, exchange.requestHeaders, body)
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = params(exchange.requestURI.rawQuery)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("JWT ")
        val (status, answer) = when {
            path == listOf("banner.png") -> return send(exchange, 200, banner(), "image/png")
            exchange.requestHeaders.getFirst("Api-Key") != data["apiKey"].asString -> 403 to null
            token != null && token !in tokens -> 401 to null
            path == listOf("auth", "refresh") -> refresh(params(body)["token"])
            path == listOf("events") -> 200 to events.filter { it["active"].asBoolean }
            path == listOf("global") -> global(query["slug"])
            path == listOf("networking") -> list(query)
            path.size == 2 && path[0] == "networking" -> person(path[1].toInt())?.let { 200 to it } ?: (404 to null)
            path.size == 4 && path[2] == "invitation" -> invite(exchange.requestMethod, path[1].toInt(), path[3], body)
            else -> 404 to null
        }
        send(exchange, status, Gson().toJson(answer).encodeToByteArray(), "application/json")
    }

    private fun refresh(token: String?): Pair<Int, Any?> {
        if (!tokens.remove(token)) return 401 to null
        val fresh = "t${++issued}"
        tokens += fresh
        return 200 to mapOf("authToken" to "JWT $fresh")
    }

    private fun global(slug: String?): Pair<Int, Any?> {
        val event = events.firstOrNull { if (slug == null) it["single"]?.asBoolean == true else it["slug"].asString == slug }
            ?: return 404 to null
        return if (event["active"].asBoolean) 200 to mapOf("configuration" to event) else 410 to null
    }

    private fun list(query: Map<String, String>): Pair<Int, Any?> {
        if (query["type"] != "all") return 400 to null
        val groups = query["groups"]?.split(' ')?.map { it.toInt() }
        val found = people.filter { person ->
            (query["search"]?.let { person["name"].asString.contains(it, ignoreCase = true) } ?: true) &&
                (groups?.let { person["groups"].asJsonArray.any { g -> g.asInt in it } } ?: true)
        }
        val end = query.getValue("end").toInt().coerceAtMost(found.size)
        val page = found.subList(query.getValue("start").toInt().coerceAtMost(end), end)
        return 200 to mapOf("list" to page, "networking_groups" to data["groups"], "total_rows" to found.size)
    }

    /** send needs no invitation yet; accept and reject need one received; a reject's comment is its reason. */
    private fun invite(method: String, id: Int, action: String, body: String): Pair<Int, Any?> {
        val person = person(id) ?: return 404 to null
        val status = person["contact_status"]?.takeIf { !it.isJsonNull }?.asString
        val comment = JsonParser.parseString(body.ifEmpty { "{}" }).asJsonObject["comment"]?.asString
        val next = when {
            method == "POST" && action == "send" && status == null -> "INVITATION_SENT"
            method == "PUT" && status == "INVITATION_RECEIVED" && action == "accept" -> "INVITATION_ACCEPTED"
            method == "PUT" && status == "INVITATION_RECEIVED" && action == "reject" -> "INVITATION_REJECTED_BY_RECEIVER"
            else -> return 409 to null
        }
        person.addProperty("contact_status", next)
        person.addProperty(if (action == "reject") "reason_for_rejection" else "comment", comment)
        return 200 to mapOf("contact_status" to next)
    }

    private fun params(text: String?): Map<String, String> =
        text.orEmpty().split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun banner(): ByteArray {
        val image = BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x3F51B5); fillRect(0, 0, 360, 640) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        exchange.responseHeaders["Content-Type"] = type
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
