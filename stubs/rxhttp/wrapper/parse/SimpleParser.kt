/*
 * Stand-in for RxHttp's SimpleParser (rxhttp.wrapper.parse.SimpleParser), which no registry
 * serves: an anonymous subclass carries T, and the response body is parsed into T by Gson.
 */
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class SimpleParser<T> {
    private val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]

    fun onParse(response: Response): T {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        return Gson().fromJson(response.body!!.charStream(), type)
    }
}
