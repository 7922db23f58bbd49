package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.AppSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import portal.PortalServer
import java.io.File
import java.time.Duration

/**
 * The host's part of the README's start command (not one of the tests): starts the portal server
 * stand-in on this machine, points ApiConfig's base URL setting at it, signs in the given member
 * as the larger program's sign-in would, starts the screen through the manifest, waits for its
 * network answers, then prints the text on screen and writes a screenshot.
 * System properties: screen (an activity's simple name; the launcher when empty), data, member.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppHost {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val data = System.getProperty("data").orEmpty().ifEmpty { "stubs/portal/data.json" }
        val server = PortalServer(PortalServer.load(File(data))).start()
        ApiConfig.baseUrl = server.baseUrl
        ApiConfig.baseUrlV1 = server.baseUrl + "api/app/v1/"
        ApiConfig.baseUrlV3 = server.baseUrl + "api/app/v3/"
        System.getProperty("member").orEmpty().takeIf { it.isNotEmpty() }?.let {
            AppSession.sub = it
            AppSession.current.token = "signed-in-$it"
        }
        val screen = System.getProperty("screen").orEmpty()
        val intent = if (screen.isEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, "com.tellerel.core.activities.$screen")
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo
            ?: error("no activity $screen in the manifest")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup().get()

        // Waits until the server has answered and then stayed quiet for a second.
        val begin = System.currentTimeMillis()
        var answered = -1
        var quietSince = begin
        while (System.currentTimeMillis() - begin < 15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = server.answered.get()
            if (now != answered) {
                answered = now
                quietSince = System.currentTimeMillis()
            } else if (answered > 0 && System.currentTimeMillis() - quietSince > 1000) {
                break
            }
        }

        val root = activity.window.decorView
        println("== ${info.name} (${server.answered.get()} answers from the portal server stand-in)")
        printTexts(root)
        val shot = File("target/screen-${info.name.substringAfterLast('.')}.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${shot.absolutePath}")
        server.stop()
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
