/*
 * Robolectric tests of OpenVipActivity against the PortalServer sample data. Each test signs a
 * member in through Portal.setUp, opens the activity and runs the main looper until the VIP answer
 * has been applied. Then it checks the goods and privilege lists, the member card, the failure
 * toast or the introduction dialog. The tall w400dp-h2000dp screen lets every list row be laid
 * out, which the texts helper relies on.
 */
package com.tellerel.core.activities

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.Portal
import com.tellerel.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OpenVipActivityTest {

    /**
     * Runs before each test: it reloads the server data and signs in u1001, and tests that need
     * another member call setUp again.
     */
    @Before
    fun setUp() = Portal.setUp()

    /**
     * setup takes the activity through create, start and resume, so the VIP request is already
     * under way when open returns.
     */
    private fun open(): OpenVipActivity = Robolectric.buildActivity(OpenVipActivity::class.java).setup().get()

    private fun OpenVipActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A filled member name is the sign that the answer has been applied; the lists may still be
     * laying out.
     */
    private fun openLoaded(): OpenVipActivity = open().also { a -> Portal.idleUntil { a.text(R.id.tvName).isNotEmpty() } }

    private fun RecyclerView.texts(id: Int): List<String> {
        // Waits until every adapter item has a child view, so indexing children covers the whole
        // list; this depends on the tall screen.
        Portal.idleUntil { childCount == adapter!!.itemCount }
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    private fun OpenVipActivity.openNotice(): Dialog {
        // tvMore is TitleView's more button; the dialog it opens is taken as the latest one shown.
        findViewById<View>(R.id.tvMore).performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun showsTheListsAndTheMemberCard() {
        val activity = openLoaded()
        // The expected order is the order of the goods and privileges in the sample data.
        assertEquals(listOf("月卡", "年卡"), activity.findViewById<RecyclerView>(R.id.revGood).texts(R.id.tvName))
        assertEquals(listOf("专属标识", "折扣充值", "每日礼包"), activity.findViewById<RecyclerView>(R.id.revShuoMing).texts(R.id.tvTitle))
        assertEquals("青山", activity.text(R.id.tvName))
        assertEquals("会员有效期至2027-12-31", activity.text(R.id.tvContent))
        assertEquals("vip3", activity.text(R.id.tvVipBadge))
        // u1001's sample entry has a frame, so ivFrame is shown; aBlankFrameIsHidden covers the
        // opposite case.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivFrame).visibility)
    }

    @Test
    fun aBlankFrameIsHidden() {
        // Switches to u1002, whose sample entry gives vip 0 and a blank frame, so the badge reads
        // vip0 and ivFrame is GONE.
        Portal.setUp("u1002")
        val activity = openLoaded()
        assertEquals("vip0", activity.text(R.id.tvVipBadge))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ivFrame).visibility)
    }

    @Test
    fun aFailureAnswerShowsItsMessage() {
        // u9999 gets a failure answer, so the test waits for the toast instead of the name, which
        // never fills.
        Portal.setUp("u9999")
        val activity = open()
        Portal.idleUntil { ShadowToast.getTextOfLatestToast() == "用户不存在" }
        // The block never ran, so the name keeps its empty layout text.
        assertEquals("", activity.text(R.id.tvName))
    }

    @Test
    fun moreShowsTheIntroductionAndCloseDismissesIt() {
        val notice = openLoaded().openNotice()
        assertTrue(notice.isShowing)
        assertEquals("会员说明\n开通后立即生效。", notice.findViewById<TextView>(R.id.tvContent).text.toString())
        // isShowing is checked afterwards, so close has to dismiss the dialog, not just hide its
        // content.
        notice.findViewById<View>(R.id.tvClose).performClick()
        assertFalse(notice.isShowing)
    }

    @Test
    fun aBlankIntroductionShowsTheFixedNotice() {
        // Changes the server data before opening; the @Before setUp reloads it, so the change does
        // not leak into other tests. A whitespace-only jieshao counts as blank.
        Portal.server.data.getAsJsonObject("vip").addProperty("jieshao", "  ")
        val notice = openLoaded().openNotice()
        assertEquals("暂无说明", notice.findViewById<TextView>(R.id.tvContent).text.toString())
    }
}
