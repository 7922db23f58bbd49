/*
 * Stand-in for RxHttp (rxhttp.wrapper.param.RxHttp), which no registry serves: a GET request
 * with the query parameters added to it, sent by OkHttp.
 */
package rxhttp.wrapper.param

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class RxHttp private constructor(private val url: String) {
    private val params = linkedMapOf<String, Any?>()

    fun add(key: String, value: Any?): RxHttp = apply { params[key] = value }

    fun buildRequest(): Request {
        val builder = url.toHttpUrl().newBuilder()
        params.forEach { (key, value) -> builder.addQueryParameter(key, value?.toString()) }
        return Request.Builder().url(builder.build()).get().build()
    }

    companion object {
        internal val client = OkHttpClient()

        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(url)
    }
}
