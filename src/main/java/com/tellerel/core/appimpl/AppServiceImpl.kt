/*
 * Wraps the app's startup network calls behind AppService as a singleton. Config, launch info and
 * update checks go through the Retrofit API from CoreUtils with enqueue, while the home dialog and
 * member-id lookups use RxHttp inside a new RxLifeScope coroutine. Each Retrofit call hands its
 * response to a private Callback class that treats a body code of 1 with non-null data as success
 * and sends everything else to the listener's error path. Every request sends AppSession.sub as
 * the member parameter. In the code here, baseUrlV1, which loadMainDialog reads, is set only by
 * initServerUrls.
 */
package com.tellerel.core.appimpl

import android.widget.Toast
import com.tellerel.core.MyApplication
import com.tellerel.core.beans.AppConfig
import com.tellerel.core.beans.Code
import com.tellerel.core.beans.Launch
import com.tellerel.core.beans.MainDialogInfo
import com.tellerel.core.beans.UpdateAppBean
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.ApiPaths
import com.tellerel.core.constant.AppSession
import com.tellerel.core.listener.AppResultListener
import com.tellerel.core.listener.ConfigListener
import com.tellerel.core.service.AppService
import com.tellerel.core.utils.CoreUtils
import com.rxlife.coroutine.RxLifeScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

object AppServiceImpl : AppService {
    private const val TAG = "AppImpl"

    /**
     * 加载APP配置文件.
     */
    override fun loadAppConfig(listener: (ConfigListener) -> Unit) {
        // The caller fills in the listener's handlers through the lambda before the request is
        // enqueued, so the handlers are in place before any response can arrive.
        val configListener = ConfigListener()
        listener.invoke(configListener)
        val failMessage = "APP配置文件加载失败,请连接网络后重新进入APP"
        CoreUtils.api().getConfig(ApiPaths.config2022Url, AppSession.sub)
            .enqueue(ConfigCallback(configListener, failMessage))
    }

    /**
     * 加载首页弹窗
     */
    override fun loadMainDialog(listener: (MainDialogInfo?) -> Unit) {
        RxLifeScope().launch {
            val body = RxHttp.get(ApiConfig.baseUrlV1 + "/?ct=app&ac=pop")
                .add("member_id", AppSession.sub)
                .toParser(object : SimpleParser<Code<MainDialogInfo>>() {})
                .await()
            // Only code 1 reaches the listener. Any other code shows the server message as a toast
            // if there is one, and the listener is not invoked.
            when (body.code) {
                1 -> listener.invoke(body.data)
                else -> body.message?.let {
                    CoreUtils.showToast(it)
                }
            }
        }
    }

    /**
     * 检查更新
     */
    override fun checkUpdate(versionCode: Long, listener: AppResultListener) {
        CoreUtils.api().checkUpdate(ApiPaths.isupdateUrl, versionCode, AppSession.sub)
            .enqueue(UpdateCallback(listener))
    }

    /**
     * 初始化url.
     */
    override fun initServerUrls(key: String, listener: () -> Unit) {
        // Rebuilding is skipped only when launch has already happened and baseUrl contains neither
        // of the two listed substrings. A baseUrl with either substring is rebuilt on every call.
        if (AppSession.isLaunched && !ApiConfig.baseUrl.contains("94php") &&
            !ApiConfig.baseUrl.contains("95php")) {
            listener.invoke()
            return
        }
        //配置接口地址参数
        RxLifeScope().launch {
            // This marks the app as launched and builds the versioned bases by plain
            // concatenation. For example, baseUrl "h/" gives "h/api/app/v1/"; a baseUrl without a
            // trailing slash is joined without one.
            AppSession.isLaunched = true
            ApiConfig.baseUrlV3 = ApiConfig.baseUrl + "api/app/v3/"
            ApiConfig.baseUrlV1 = ApiConfig.baseUrl + "api/app/v1/"
            listener.invoke()
        }

    }

    /**
     * 获取启动信息
     */
    override fun fetchLaunchInfo(listener: AppResultListener) {
        CoreUtils.api()
            .getWelcome(ApiPaths.welcomeUrl, AppSession.sub).enqueue(LaunchCallback(listener))
    }

    fun fetchMemberId(listener: (userId: String) -> Unit) {
        RxLifeScope().launch {
            // This is built on baseUrl, not baseUrlV1, so the call does not rely on initServerUrls
            // having set the versioned base.
            val body = RxHttp.get(ApiConfig.baseUrl + "/?ct=app&ac=get_member")
                .add("member_id", AppSession.sub)
                .toParser(object : SimpleParser<Code<String>>() {})
                .await()
            when (body.code) {
                1 -> {
                    // The listener receives "0" both when data is null and on any non-1 code, so
                    // it is called with a string in every completed case.
                    listener.invoke(body.data ?: "0")
                }
                else -> {
                    Toast.makeText(MyApplication.instance, body.message, Toast.LENGTH_SHORT).show()
                    listener.invoke("0")
                }
            }
        }
    }

    /**
     * 配置加载回调监听器.
     */
    private class ConfigCallback(private val listener: ConfigListener, private val failMessage: String) :
        Callback<Code<AppConfig>>{
        override fun onResponse(
            call: Call<Code<AppConfig>>,
            response: Response<Code<AppConfig>>
        ) {
            // Exactly one of onSuccess or onError fires per response. A null body, a non-1 code
            // and a null data field each produce failMessage.
            response.body()?.let { code ->
                if (code.code == 1) {
                    if (code.data == null) {
                        listener.onError(failMessage)
                    }
                    code.data?.let { data ->
                        listener.onSuccess(data)
                    }
                } else {
                    listener.onError(failMessage)
                }
            } ?: listener.onError(failMessage)
        }

        /**
         * Network errors report the same fixed message, and the throwable is not passed on.
         */
        override fun onFailure(call: Call<Code<AppConfig>>, t: Throwable) {
            listener.onError(failMessage)
        }
    }

    /**
     * 启动信息请求回调监听器.
     */
    private class LaunchCallback(private val listener: AppResultListener) :
        Callback<Code<Launch>> {
        override fun onResponse(call: Call<Code<Launch>>, response: Response<Code<Launch>>) {
            response.body()?.let {
                // A success code with null data is reported as a failure too.
                if (it.code != 1 || it.data == null) listener.onFailure()
                else listener.onSuccess(it.data!!)

            }
            // This covers the null-body case that the let above skips. The two branches exclude
            // each other, so the listener fires once per response.
            if (response.body() == null) {
                listener.onFailure()
            }
        }

        override fun onFailure(call: Call<Code<Launch>>, t: Throwable) {
            listener.onFailure()
        }
    }

    /**
     * 版本更新请求回调监听器.
     */
    private class UpdateCallback(private val listener: AppResultListener) :
        Callback<Code<UpdateAppBean>> {

        override fun onResponse(
            call: Call<Code<UpdateAppBean>>,
            response: Response<Code<UpdateAppBean>>
        ) {
            // A non-1 code passes the server's message through. A success code with null data, and
            // a null body, both use the fixed update-failure text.
            response.body()?.let {
                if (it.code == 1) {
                    it.data?.let { b -> listener.onSuccess(b) }
                    if (it.data == null) {
                        listener.onError("检查更新失败")
                    }
                } else listener.onError(it.message)
            }
            if (response.body() == null) {
                listener.onError("检查更新失败")
            }
        }

        override fun onFailure(call: Call<Code<UpdateAppBean>>, t: Throwable) {
            // When t.message is null, toString turns it into the text "null".
            listener.onError(t.message.toString())
        }

    }


}
