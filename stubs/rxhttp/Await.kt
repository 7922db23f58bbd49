/*
 * Stand-in for RxHttp's coroutine calls (rxhttp.toParser and await), which no registry serves:
 * await() sends the request on an IO thread and returns the parsed body.
 */
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class Await<T> internal constructor(private val http: RxHttp, private val parser: SimpleParser<T>) {
    suspend fun await(): T = withContext(Dispatchers.IO) {
        RxHttp.client.newCall(http.buildRequest()).execute().use { parser.onParse(it) }
    }
}

fun <T> RxHttp.toParser(parser: SimpleParser<T>): Await<T> = Await(this, parser)
