/*
 * Calls each AppServiceImpl loader against the Portal test server and checks what reaches its
 * callback in three cases: the normal case, when the server's data entry is missing or null, and
 * when nothing answers at all. The helpers heard and config turn a callback into a return value by
 * waiting on the looper until it fires. offline() points ApiConfig.baseUrl at a port with no
 * server, to force a connection failure. Tests edit Portal.server.data in place, so each one
 * relies on setUp to begin from the default data.
 */
package com.tellerel.core.appimpl

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.tellerel.core.Portal
import com.tellerel.core.beans.AppConfig
import com.tellerel.core.beans.Launch
import com.tellerel.core.beans.MainDialogInfo
import com.tellerel.core.beans.UpdateAppBean
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.AppSession
import com.tellerel.core.listener.AppResultListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import portal.PortalServer

@RunWith(RobolectricTestRunner::class)
class AppServiceImplTest {

    @Before
    fun setUp() = Portal.setUp()

    /** Points the base URL at a port where nothing answers. */
    private fun offline() {
        // Starting and then stopping a server gives a port that was just in use and now refuses
        // connections.
        val server = PortalServer(JsonObject()).start()
        val url = server.baseUrl
        server.stop()
        ApiConfig.baseUrl = url
    }

    /** Records what a listener hears: the method's name and its argument. */
    private class Heard : AppResultListener {
        /**
         * Only the latest call is kept. null means nothing has been heard yet, which is the
         * condition heard() waits on.
         */
        var what: Pair<String, Any?>? = null
        override fun onSuccess(bean: Any) { what = "success" to bean }
        override fun onFailure() { what = "failure" to null }
        override fun onError(msg: String) { what = "error" to msg }
    }

    /**
     * The listener may fire on a later looper turn, so heard() waits with idleUntil before reading
     * what was recorded.
     */
    private fun heard(call: (AppResultListener) -> Unit): Pair<String, Any?> {
        val heard = Heard()
        call(heard)
        Portal.idleUntil { heard.what != null }
        return heard.what!!
    }

    private fun config(): Pair<String, Any> {
        var result: Pair<String, Any>? = null
        // loadAppConfig hands over a listener on which the block registers its success and error
        // handlers.
        AppServiceImpl.loadAppConfig { listener ->
            listener.success { result = "success" to it }
            listener.error { result = "error" to it }
        }
        Portal.idleUntil { result != null }
        return result!!
    }

    @Test
    fun loadAppConfigHandsOnTheConfigOrTheFixedMessage() {
        assertEquals("游戏盒子", (config().second as AppConfig).app_name)
        // A missing config entry and an unreachable server both give this same fixed error, not
        // the server's or the exception's text.
        val failed = "error" to "APP配置文件加载失败,请连接网络后重新进入APP"
        Portal.server.data.remove("config")
        assertEquals(failed, config())
        offline()
        assertEquals(failed, config())
    }

    @Test
    fun loadMainDialogHandsOnTheDialogOrToastsTheMessage() {
        var dialog: MainDialogInfo? = null
        AppServiceImpl.loadMainDialog { dialog = it }
        Portal.idleUntil { dialog != null }
        assertEquals("新春活动", dialog!!.title)
        // With pop removed, the callback must not run at all; the toast is the only outcome.
        Portal.server.data.remove("pop")
        var called = false
        AppServiceImpl.loadMainDialog { called = true }
        Portal.idleUntil { ShadowToast.getTextOfLatestToast() == "暂无数据" }
        assertFalse(called)
    }

    @Test
    fun checkUpdateReportsANewerVersionOrWhyNot() {
        val (what, bean) = heard { AppServiceImpl.checkUpdate(100, it) }
        assertEquals("success", what)
        assertEquals("1.2.0", (bean as UpdateAppBean).version_name)
        // Passing 120 as the current version gets the up-to-date error, while 100 got the 1.2.0
        // bean.
        assertEquals("error" to "已是最新版本", heard { AppServiceImpl.checkUpdate(120, it) })
        offline()
        val (offlineWhat, message) = heard { AppServiceImpl.checkUpdate(100, it) }
        assertEquals("error", offlineWhat)
        // Offline, the error text only has to differ from the fixed failure message.
        assertNotEquals("检查更新失败", message)
    }

    @Test
    fun fetchLaunchInfoHandsOnTheLaunchOrFails() {
        val (what, bean) = heard { AppServiceImpl.fetchLaunchInfo(it) }
        assertEquals("success", what)
        assertEquals(3, (bean as Launch).time)
        // A null welcome entry, a missing one and no server all end in onFailure with no argument,
        // never in onError.
        Portal.server.data.add("welcome", JsonNull.INSTANCE)
        assertEquals("failure" to null, heard { AppServiceImpl.fetchLaunchInfo(it) })
        Portal.server.data.remove("welcome")
        assertEquals("failure" to null, heard { AppServiceImpl.fetchLaunchInfo(it) })
        offline()
        assertEquals("failure" to null, heard { AppServiceImpl.fetchLaunchInfo(it) })
    }

    @Test
    fun fetchMemberIdGivesTheIdOrZero() {
        var id: String? = null
        AppServiceImpl.fetchMemberId { id = it }
        Portal.idleUntil { id != null }
        assertEquals("1001", id)
        // Changing AppSession.sub switches the member asked about. For u9999 the callback gets "0"
        // and the server's message is shown as a toast.
        AppSession.sub = "u9999"
        id = null
        AppServiceImpl.fetchMemberId { id = it }
        Portal.idleUntil { id != null }
        assertEquals("0", id)
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun initServerUrlsRebuildsTheVersionedUrlsUnlessAlreadyLaunched() {
        var done = 0
        ApiConfig.baseUrl = "http://portal.example/"
        // The first call builds the v1 and v3 URLs from baseUrl, sets isLaunched, and calls back
        // asynchronously.
        AppServiceImpl.initServerUrls("key") { done++ }
        Portal.idleUntil { done == 1 }
        assertTrue(AppSession.isLaunched)
        assertEquals("http://portal.example/api/app/v1/", ApiConfig.baseUrlV1)
        assertEquals("http://portal.example/api/app/v3/", ApiConfig.baseUrlV3)

        ApiConfig.baseUrl = "http://other.example/"
        // Once launched, the callback runs at once (done is 2 without waiting) and the URLs keep
        // the old host.
        AppServiceImpl.initServerUrls("key") { done++ }
        assertEquals(2, done)
        assertEquals("http://portal.example/api/app/v1/", ApiConfig.baseUrlV1)

        ApiConfig.baseUrl = "http://94php.example/"
        // A host containing 94php is rebuilt even after launch, and asynchronously again, as the
        // wait for 3 shows.
        AppServiceImpl.initServerUrls("key") { done++ }
        Portal.idleUntil { done == 3 }
        assertEquals("http://94php.example/api/app/v3/", ApiConfig.baseUrlV3)
    }
}
