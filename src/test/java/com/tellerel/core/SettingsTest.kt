/*
 * Robolectric checks of values that follow settings. URLs are rebuilt from ApiConfig's base URLs
 * after Portal.setUp, and ModeFlags changes with AppSession.appId. A PlayingGameItem is converted
 * into a PlayingGame, and mEmptyLayout is read and written through j.
 */
package com.tellerel.core

import android.widget.FrameLayout
import com.chad.library.c.a.f_2
import com.chad.library.c.a.j
import com.tellerel.core.beans.PlayingGameItem
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.constant.ApiPaths
import com.tellerel.core.constant.AppSession
import com.tellerel.core.constant.ModeFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun urlsAreBuiltFromTheBaseUrlSettings() {
        Portal.setUp()
        // gameinfoTopUrl and huiyuanUrl put a slash after the base and h5ListUrl does not; the
        // expectations fix that difference and compare against the bases that setUp has just set.
        assertEquals("${ApiConfig.baseUrl}/?ct=app&ac=gameinfo_top", ApiPaths.gameinfoTopUrl)
        assertEquals("${ApiConfig.baseUrlV3}/?ct=app2022&ac=huiyuan", ApiPaths.huiyuanUrl)
        assertEquals("${ApiConfig.baseUrlV1}?ct=app2022&ac=h5_list", ApiPaths.h5ListUrl)
    }

    @Test
    fun modeFlagsFollowTheAppId() {
        // appId is kept in AppSession, so each value is set before its ModeFlags is built; modeA
        // is not checked for 31561.
        AppSession.appId = 98751
        assertTrue(ModeFlags().modeA)
        assertFalse(ModeFlags().modeB)
        AppSession.appId = 31561
        assertTrue(ModeFlags().modeB)
    }

    @Test
    fun aPlayingGameItemBecomesAPlayingGame() {
        // Worked example: level 60 and power 500 merge into the power text, level becomes the
        // fixed 200+, login_time x gives 未知, and the raw level 60 moves to roleLevel.
        val game = PlayingGameItem(appid = "21001", game = "3001", level = "60", power = "500", login_time = "x").toPlayingGame()
        assertEquals("21001", game.gid)
        assertEquals("3001", game.gameName)
        assertEquals("等级：60级 | 战力：500", game.power)
        assertEquals("200+", game.level)
        assertEquals("未知", game.timeAgo)
        assertEquals("60", game.roleLevel)
    }

    @Test
    fun theEmptyLayoutPropertyReadsAndSetsTheField() {
        val owner = f_2()
        val layout = FrameLayout(RuntimeEnvironment.getApplication())
        j(owner).set(layout)
        assertSame(layout, owner.mEmptyLayout)
        assertSame(layout, j(owner).get())
        // Writing through j must reach the same mEmptyLayout field that get reads back, and
        // writing null must fail.
        assertTrue(runCatching { j(owner).set(null) }.isFailure)
    }
}
