/*
 * Stand-in for the portal server, which can't be had here: a small HTTP server on this machine's
 * loopback that answers every request the app sends, dispatched on the "ac" query parameter
 * whatever the path, each answer computed from the request and a JSON data file
 * (stubs/portal/data.json is the sample).
 */
package portal

import com.google.gson.Gson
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

class PortalServer(@Volatile var data: JsonObject, port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    /** The base URL to give ApiConfig. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
    }

    fun start(): PortalServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = parseQuery(exchange.requestURI.rawQuery)
        val answer: Any? = when (query["ac"]) {
            "played" -> played(query)
            "gameinfo_top" -> game(query["gid"])?.let { ok(it) } ?: fail("游戏不存在")
            "huiyuan" -> huiyuan(query)
            "config2022" -> fromData("config")
            "pop" -> fromData("pop")
            "welcome" -> fromData("welcome")
            "get_member" -> member(query)?.let { ok(it["id"]) } ?: fail("用户不存在")
            "isupdate" -> update(query)
            "h5game" -> game(query["gid"])?.let { h5Page(it) }
            else -> null
        }
        val (status, type, body) = when (answer) {
            null -> Triple(404, "text/plain", "not found")
            is String -> Triple(200, "text/html; charset=utf-8", answer)
            else -> Triple(200, "application/json; charset=utf-8", gson.toJson(answer as JsonElement))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun member(query: Map<String, String>): JsonObject? =
        data.getAsJsonArray("members").map { it.asJsonObject }
            .firstOrNull { it["sub"].asString == query["member_id"] }

    private fun game(gid: String?): JsonObject? =
        data.getAsJsonArray("games").map { it.asJsonObject }.firstOrNull { it["gid"].asString == gid }

    /** The member's played rows, page p of page_size rows each. */
    private fun played(query: Map<String, String>): JsonObject {
        val member = member(query) ?: return fail("用户不存在")
        val rows = data.getAsJsonObject("played").getAsJsonArray(member["sub"].asString) ?: JsonArray()
        val size = data["page_size"].asInt
        val p = query["p"]?.toIntOrNull() ?: 1
        val page = JsonArray()
        rows.drop((p - 1) * size).take(size).forEach { page.add(it) }
        return ok(JsonObject().apply {
            add("data", page)
            addProperty("p", p)
            addProperty("max_p", (rows.size() + size - 1) / size)
        })
    }

    /** The VIP data with top taken from the asking member. */
    private fun huiyuan(query: Map<String, String>): JsonObject {
        val member = member(query) ?: return fail("用户不存在")
        val vip = data.getAsJsonObject("vip").deepCopy()
        val top = vip.remove("tops").asJsonObject[member["sub"].asString]
        vip.add("top", top)
        return ok(vip)
    }

    private fun update(query: Map<String, String>): JsonObject {
        val latest = data.getAsJsonObject("latest_version")
        val asked = query["version_code"]?.toLongOrNull() ?: 0
        return if (asked < latest["version_code"].asLong) ok(latest) else fail("已是最新版本")
    }

    private fun fromData(key: String): JsonObject = data[key]?.let { ok(it) } ?: fail("暂无数据")

    private fun h5Page(game: JsonObject): String =
        "<html><head><meta charset=\"utf-8\"><title>${game["name"].asString}</title></head>" +
            "<body><h1>${game["name"].asString}</h1></body></html>"

    private fun ok(data: JsonElement?): JsonObject = JsonObject().apply {
        addProperty("code", 1)
        add("data", data)
        addProperty("message", "")
    }

    private fun fail(message: String): JsonObject = JsonObject().apply {
        addProperty("code", 0)
        addProperty("message", message)
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split("&")
        .filter { it.isNotEmpty() }
        .associate {
            val (key, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        private val gson = Gson()

        fun load(file: File): JsonObject = JsonParser.parseString(file.readText()).asJsonObject
    }
}
