/*
 * Drives PlayingGamesActivity under Robolectric against the Portal test server and checks the rows
 * it builds, paging, the failure and empty states, and where each row button leads. Each test
 * starts from Portal.setUp() and opens the screen through open() or openLoaded(). It then waits on
 * the looper with Portal.idleUntil until the adapter or the latest toast reaches the state it
 * expects. Clicks go through click(), which first waits for the row's view holder, and
 * nextStarted() settles pending work before taking the next intent the activity started. Tests
 * that count requests compare Portal.server.answered before and after a click.
 */
package com.tellerel.core.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.Portal
import com.tellerel.core.R
import com.tellerel.core.adapters.GameListAdapter
import com.tellerel.core.beans.DownTaskBean
import com.tellerel.core.beans.GameTopDetail
import com.tellerel.core.beans.PlayingGame
import com.tellerel.core.constant.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The 4000dp height is there so the RecyclerView can lay out all rows at once, because
 * findViewHolderForAdapterPosition returns null for a row that is not laid out, and click() needs
 * row five.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class PlayingGamesActivityTest {

    /**
     * Tests clear the token or call setUp with another user id, and each later test relies on this
     * call to start again from the default signed-in session and server data.
     */
    @Before
    fun setUp() = Portal.setUp()

    /**
     * setup() takes the activity through create, start and resume, so rows that arrive
     * asynchronously are not there yet when this returns.
     */
    private fun open(): PlayingGamesActivity = Robolectric.buildActivity(PlayingGamesActivity::class.java).setup().get()

    /**
     * Reads the adapter off the list view on each access. The cast throws if the activity sets any
     * adapter other than GameListAdapter.
     */
    private val PlayingGamesActivity.adapter get() = findViewById<RecyclerView>(R.id.recyclerView).adapter as GameListAdapter

    private val PlayingGamesActivity.games: List<PlayingGame> get() = adapter.data

    /**
     * Waits for page one; the failure and empty tests use plain open() instead, since their list
     * never fills.
     */
    private fun openLoaded(): PlayingGamesActivity = open().also { a -> Portal.idleUntil { a.games.isNotEmpty() } }

    private fun PlayingGamesActivity.click(position: Int, id: Int) {
        // A freshly filled list may not be laid out yet; without this wait the !! below would
        // throw.
        Portal.idleUntil { findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position) != null }
        // Clicking the child with that id, not the row itself, is what reaches the listener bound
        // to that one button or card.
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(id).performClick()
    }

    private fun PlayingGamesActivity.nextStarted(): Intent? {
        // A click may start its activity only after asynchronous work, so pending tasks run first.
        // nextStartedActivity also removes the intent it returns, so two calls in a row give
        // successive starts, or null when nothing was started.
        Portal.settle()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun showsPageOneMappedFromThePlayedRows() {
        val activity = openLoaded()
        val games = activity.games
        // Page one has six rows. Row 5 has an empty gid and the fallback name;
        // anEmptyGidGivesAToastAndRequestsNothing relies on that row.
        assertEquals(6, games.size)
        with(games[0]) {
            assertEquals("201", gid)
            assertEquals("三国群英传", gameName)
            assertEquals("小号1(赵云)", power)
            assertEquals(arrayListOf("策略", "三国", "历史"), tags)
            assertEquals("200+", level)
            assertEquals("很久以前", timeAgo)
            assertEquals("45", roleLevel)
        }
        assertEquals("正在游戏中...", games[1].power)
        assertEquals("10+", games[1].level)
        assertEquals("未知", games[2].timeAgo)
        assertEquals("", games[5].gid)
        assertEquals("未知游戏", games[5].gameName)
        // The click is only used to make sure row 0's holder exists before its text views are
        // read.
        activity.click(0, R.id.gameName)
        val row = activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("三国群英传", row.findViewById<TextView>(R.id.gameName).text.toString())
        assertEquals("小号1(赵云)", row.findViewById<TextView>(R.id.gameDesc).text.toString())
    }

    @Test
    fun loadMoreAppendsPageTwoThenStopsAndRefreshReplacesTheRows() {
        val activity = openLoaded()
        val root = activity.findViewById<SmartRefreshLayout>(R.id.root)
        // autoLoadMore fires the load-more callback as a pull would. Page two adds a single row,
        // gid 206, giving seven.
        root.autoLoadMore()
        Portal.idleUntil { activity.games.size == 7 }
        assertEquals("206", activity.games[6].gid)
        // Settling between steps lets each SmartRefreshLayout action finish before the next one
        // starts.
        Portal.settle()
        // A second load-more finds no further page and answers with a toast instead of rows.
        root.autoLoadMore()
        Portal.idleUntil { ShadowToast.getTextOfLatestToast() == "没有更多了" }
        Portal.settle()
        // autoRefresh returns true only when the layout accepts the refresh. The refresh reloads
        // page one and replaces the seven rows with six, again starting at gid 201.
        assertTrue(root.autoRefresh())
        Portal.idleUntil { activity.games.size == 6 }
        Portal.settle()
        assertEquals(6, activity.games.size)
        assertEquals("201", activity.games[0].gid)
    }

    @Test
    fun aServerFailureShowsTheToastAndTheEmptyView() {
        // With the user u9999, the test expects the server's error text to be shown in the toast
        // after the fixed prefix.
        Portal.setUp("u9999")
        val activity = open()
        // Waits for the empty view rather than for rows, since a failed load leaves the list
        // empty.
        Portal.idleUntil { activity.adapter.hasEmptyView() }
        assertEquals("获取数据失败: 用户不存在", ShadowToast.getTextOfLatestToast())
        // tv1 is found inside the adapter's empty layout, which shows that the activity's empty
        // view is the one installed.
        assertNotNull(activity.adapter.emptyLayout!!.findViewById(R.id.tv1))
    }

    @Test
    fun noRowsShowTheEmptyView() {
        // u1002 is a user whose played list the test expects to be empty, so the empty view
        // appears with no error toast checked.
        Portal.setUp("u1002")
        val activity = open()
        Portal.idleUntil { activity.adapter.hasEmptyView() }
        assertTrue(activity.games.isEmpty())
    }

    @Test
    fun notSignedInWarnsAndCloseEndsTheScreen() {
        AppSession.current.token = ""
        val activity = open()
        // The warning is read without any wait, so it must already be shown during setup().
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        activity.findViewById<android.view.View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun detailButtonAndCardOpenTheDetailPageOfTheGame() {
        // The detail button of row 0 and the whole card of row 1 both start GameDetailActivity,
        // each with its row's gid under GID.
        val activity = openLoaded()
        activity.click(0, R.id.btnGameDetail)
        var next = activity.nextStarted()!!
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals("201", next.getStringExtra(GameDetailActivity.GID))
        activity.click(1, R.id.cardView)
        next = activity.nextStarted()!!
        assertEquals("202", next.getStringExtra(GameDetailActivity.GID))
        // The captured intent is replayed into a real GameDetailActivity, which loads gid 202 and
        // fills its name and size views.
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, next).setup().get()
        Portal.idleUntil { detail.findViewById<TextView>(R.id.tvName).text.isNotEmpty() }
        assertEquals("天道问情", detail.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("0MB", detail.findViewById<TextView>(R.id.tvSize).text.toString())
    }

    @Test
    fun theDetailPageOfAnUnknownGameShowsTheServerMessage() {
        // gid 999 has no game on the server: the page shows the server's message as a toast and
        // leaves the name blank.
        val intent = Intent().putExtra(GameDetailActivity.GID, "999")
        val detail = Robolectric.buildActivity(GameDetailActivity::class.java, intent).setup().get()
        Portal.idleUntil { ShadowToast.getTextOfLatestToast() == "游戏不存在" }
        assertEquals("", detail.findViewById<TextView>(R.id.tvName).text.toString())
    }

    @Test
    fun anEmptyGidGivesAToastAndRequestsNothing() {
        val activity = openLoaded()
        // Snapshot of how many requests the server has answered, to show below that neither button
        // sends one.
        val requests = Portal.server.answered.get()
        // Row 5 has the empty gid, so both buttons stop with their own toast before any request or
        // activity start.
        activity.click(5, R.id.btnGameDetail)
        assertEquals("游戏ID无效，无法查看详情", ShadowToast.getTextOfLatestToast())
        activity.click(5, R.id.btnContinue)
        assertEquals("游戏ID无效，无法启动游戏", ShadowToast.getTextOfLatestToast())
        assertNull(activity.nextStarted())
        assertEquals(requests, Portal.server.answered.get())
    }

    @Test
    fun continueNeedsASignedInMember() {
        val activity = openLoaded()
        // The token is cleared only after the list has loaded, so only the continue button's own
        // sign-in check is under test.
        AppSession.current.token = ""
        val requests = Portal.server.answered.get()
        activity.click(0, R.id.btnContinue)
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNull(activity.nextStarted())
        assertEquals(requests, Portal.server.answered.get())
    }

    @Test
    fun continueOpensAnH5GameInLandscapeMode() {
        val activity = openLoaded()
        // Continue on row 1 (gid 202) opens H5GameActivity with IS_HENG set to 1, and that flag
        // shows up below as a landscape requested orientation.
        activity.click(1, R.id.btnContinue)
        val next = activity.nextStarted()!!
        assertEquals(H5GameActivity::class.java.name, next.component!!.className)
        assertEquals("202", next.getStringExtra(H5GameActivity.GID))
        assertEquals(1, next.getIntExtra(H5GameActivity.IS_HENG, 0))
        val h5 = Robolectric.buildActivity(H5GameActivity::class.java, next).setup().get()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, h5.requestedOrientation)
        // The WebView is the first child of the content view. Its last loaded URL is the server's
        // base URL with the ct, ac and gid query parameters for game 202.
        val webView = h5.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("${Portal.server.baseUrl}?ct=app&ac=h5game&gid=202", shadowOf(webView).lastLoadedUrl)
    }

    private fun install(packageName: String) {
        // Registers a launcher activity under a made-up class name in the shadow package manager,
        // so a launcher lookup for that package finds something to start.
        val component = ComponentName(packageName, "$packageName.Main")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    @Test
    fun continueLaunchesTheInstalledPackageAndSavesTheDetail() {
        // With com.example.sanguo installed, continue on row 0 (gid 201) starts that package and
        // also stores the game's GameTopDetail, which LitePal finds by gid.
        install("com.example.sanguo")
        val activity = openLoaded()
        activity.click(0, R.id.btnContinue)
        assertEquals("com.example.sanguo", activity.nextStarted()!!.component!!.packageName)
        assertEquals("三国群英传", LitePal.where("gid = ?", "201").findFirst(GameTopDetail::class.java)!!.name)
    }

    @Test
    fun continueFindsThePackageOfASavedDownload() {
        install("com.example.chuanqi")
        // The saved download record names 204.apk, the gid of row 3. Continue on that row reaches
        // com.example.chuanqi through this record.
        DownTaskBean().apply {
            url = "http://www.gameportal.example/d/204.apk"
            packageName = "com.example.chuanqi"
        }.save()
        val activity = openLoaded()
        activity.click(3, R.id.btnContinue)
        assertEquals("com.example.chuanqi", activity.nextStarted()!!.component!!.packageName)
    }

    @Test
    fun continueWithoutTheGameInstalledOrADownloadUrlOpensTheDetail() {
        val activity = openLoaded()
        // Neither row 4 (gid 205) nor row 2 (gid 203) has an installed package or a download
        // record. Continue on either one toasts and falls back to GameDetailActivity with that
        // gid.
        activity.click(4, R.id.btnContinue)
        var next = activity.nextStarted()!!
        assertEquals("游戏尚未安装，为您跳转到详情页下载", ShadowToast.getTextOfLatestToast())
        assertEquals("205", next.getStringExtra(GameDetailActivity.GID))
        activity.click(2, R.id.btnContinue)
        next = activity.nextStarted()!!
        assertEquals(GameDetailActivity::class.java.name, next.component!!.className)
        assertEquals("203", next.getStringExtra(GameDetailActivity.GID))
    }
}
