/*
 * Stand-in for the portal server, which can't be had here: a small HTTP server on this machine's
 * loopback that answers every request the app sends, dispatched on the "ac" query parameter
 * whatever the path, each answer computed from the request and a JSON data file
 * (stubs/portal/data.json is the sample).
 */
package portal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicInteger

class PortalServer(@Volatile var data: JsonObject, private val port: Int = 0) : Dispatcher() {
    private val server = MockWebServer().apply { dispatcher = this@PortalServer }

    /** How many requests it has answered. */
    val answered = AtomicInteger()

    /** The base URL to give ApiConfig. */
    val baseUrl: String get() = server.url("/").toString()

    fun start(): PortalServer = apply { server.start(InetAddress.getLoopbackAddress(), port) }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val query = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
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
        answered.incrementAndGet()
        return when (answer) {
            null -> MockResponse().setResponseCode(404)
            is String -> MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(answer)
            else -> MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(answer.toString())
        }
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

    companion object {
        fun load(file: File): JsonObject = JsonParser.parseString(file.readText()).asJsonObject
    }
}
