package com.tellerel.core

import android.os.Looper
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.AppSession
import org.robolectric.Shadows.shadowOf
import portal.PortalServer
import java.io.File
import java.time.Duration

/** The portal server stand-in, one for each Robolectric sandbox, fed the sample data afresh for each test. */
object Portal {
    private val file = File(System.getProperty("app.basedir", "."), "stubs/portal/data.json")
    val server: PortalServer by lazy { PortalServer(PortalServer.load(file)).start() }

    /** Points ApiConfig at the server and signs the member in, as the larger program's sign-in would. */
    fun setUp(member: String = "u1001") {
        server.data = PortalServer.load(file)
        ApiConfig.baseUrl = server.baseUrl
        ApiConfig.baseUrlV1 = server.baseUrl + "api/app/v1/"
        ApiConfig.baseUrlV3 = server.baseUrl + "api/app/v3/"
        AppSession.sub = member
        AppSession.current.token = "token-$member"
    }

    /** Runs the main looper until the condition holds. */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper for a while, so that answers that are due arrive. */
    fun settle(millis: Long = 500) {
        val end = System.currentTimeMillis() + millis
        idleUntil { System.currentTimeMillis() > end }
    }
}
