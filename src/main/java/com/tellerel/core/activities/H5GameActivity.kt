/*
 * Fills the screen with a WebView that has JavaScript enabled. It builds the game URL from
 * ApiConfig.baseUrl, and CoreUtils.startH5Game puts in both extras it reads.
 */
package com.tellerel.core.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.WebView
import com.tellerel.core.config.ApiConfig

/**
 * H5游戏页：在 WebView 中打开门户服务器上的游戏页面，is_heng 为 1 时横屏。
 */
class H5GameActivity : BaseActivity() {

    companion object {
        const val GID = "gid"
        const val IS_HENG = "is_heng"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only exactly 1 locks landscape; a missing extra reads as 0 and keeps the default
        // orientation.
        if (intent.getIntExtra(IS_HENG, 0) == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        // With no gid extra, the string template writes null as the gid value.
        webView.loadUrl("${ApiConfig.baseUrl}?ct=app&ac=h5game&gid=${intent.getStringExtra(GID)}")
    }
}
