/*
 * Inflates the project's generated view bindings and checks their fields against view ids. It then
 * calls the BindingAdapters functions directly on bare views. Robolectric's drawable shadows
 * expose the resource id each drawable came from, which lets the background and image checks tell
 * drawables apart without drawing them.
 */
package com.tellerel.core.binding

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tellerel.core.Portal
import com.tellerel.core.R
import com.tellerel.core.beans.DailyTaskNewBean
import com.tellerel.core.beans.HomeRenQiNewGameBean
import com.tellerel.core.beans.Renqi
import com.tellerel.core.binding2.BindingAdapters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayoutAndExposesItsViews() {
        val recover = FragmentRecoverBinding.inflate(inflater)
        assertTrue(recover is FragmentRecoverBindingImpl)
        assertEquals(R.id.tvSubmit1, recover.tvSubmit1.id)
        assertEquals(R.id.viewBackground, recover.viewBackground.id)
        val bottom = HomeBaseBottomBinding.inflate(inflater)
        // Field names need not match ids: recyclerView is bound to revHome and textView to tv1.
        assertEquals(R.id.revHome, bottom.recyclerView.id)
        assertEquals(R.id.tv1, bottom.textView.id)
        val bean = HomeRenQiNewGameBean()
        bottom.setData(bean)
        assertSame(bean, bottom.data)
        assertEquals(R.id.state, GameDetailServerItemBinding.inflate(inflater).state.id)
        assertEquals(R.id.name, SortRightItemBinding.inflate(inflater).name.id)
        assertEquals(R.id.tv1, ImageTextItemBinding.inflate(inflater).tv1.id)
        val game = PlayingGameItemBinding.inflate(inflater)
        // In this layout the root itself is the card view.
        assertSame(game.getRoot(), game.cardView)
        assertEquals(R.id.tagsRecyclerView, game.tagsRecyclerView.id)
    }

    @Test
    fun dataBoundItemsShowTheirBean() {
        val task = BaseDailyTaskBinding.inflate(inflater, null, false)
        task.setData(DailyTaskNewBean.NewData.Jichu("", "签到", "每日签到得积分"))
        // executePendingBindings applies the bean to the views at once instead of on the next
        // frame.
        task.executePendingBindings()
        assertEquals("签到", task.title.text.toString())
        // The description has no binding field, so it is read as the root's third child;
        // reordering that layout's children breaks this check.
        assertEquals("每日签到得积分", ((task.root as ViewGroup).getChildAt(2) as TextView).text.toString())

        val renqi = BaseRenqiBinding.inflate(inflater, null, false)
        renqi.setData(Renqi("", "", "三国群英传"))
        renqi.executePendingBindings()
        // The name is likewise read by position, as the root's fifth child.
        assertEquals("三国群英传", ((renqi.root as ViewGroup).getChildAt(4) as TextView).text.toString())
        assertEquals(R.id.blurview, renqi.blurview.id)
    }

    @Test
    fun aMissingViewIsNamedInTheError() {
        val error = runCatching { SortRightItemBinding.bind(LinearLayout(context)) }.exceptionOrNull()
        // bind() checks for each required view and names a missing one by its full resource name.
        assertEquals("Missing required view with ID: com.tellerel.core:id/image", error!!.message)
    }

    @Test
    fun checkBackGroundPicksTheDrawableByTheFlagAndLeavesItForNull() {
        val view = View(context)
        BindingAdapters.setCheckBackground(view, true)
        assertEquals(R.drawable.item_back_recover, shadowOf(view.background).createdFromResId)
        BindingAdapters.setCheckBackground(view, false)
        assertEquals(R.drawable.item_back_recover_nocheck, shadowOf(view.background).createdFromResId)
        // null leaves the previous background in place instead of picking a drawable.
        BindingAdapters.setCheckBackground(view, null)
        assertEquals(R.drawable.item_back_recover_nocheck, shadowOf(view.background).createdFromResId)
    }

    @Test
    fun textSpanEnlargesOnlyTheTextAfterTheTag() {
        val view = TextView(context)
        // The tag is put in front of the text. The span covers "12" from index 1 up to 3, end
        // exclusive, so the tag keeps its normal size.
        BindingAdapters.setTextSpan(view, "12", "¥")
        val text = view.text as Spanned
        assertEquals("¥12", text.toString())
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        assertEquals(1, text.getSpanStart(span))
        assertEquals(3, text.getSpanEnd(span))
    }

    @Test
    fun imageUrlShowsTheLogoForANullUrl() {
        val image = ImageView(context)
        BindingAdapters.loadImage(image, null)
        // The logo may be set on a later looper turn, so the test waits for any drawable before
        // checking which one it is.
        Portal.idleUntil { image.drawable != null }
        assertEquals(R.drawable.yeegame_logo, shadowOf(image.drawable).createdFromResId)
    }
}
