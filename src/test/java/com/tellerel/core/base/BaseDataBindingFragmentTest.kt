/*
 * Hosts a minimal BaseDataBindingFragment subclass in a BaseActivity and records the order in
 * which the base calls its hooks. It also checks the LoadSir wrapper the base builds around the
 * bound layout. The fragment is added with commitNow during construction, so each test begins with
 * the view created and the activity resumed.
 */
package com.tellerel.core.base

import android.os.Bundle
import android.os.Looper
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.binding.FragmentRecoverBinding
import com.tellerel.core.loading.ErrorCallback
import com.tellerel.core.loading.LoadingCallback
import com.tellerel.core.viewmodel.BaseViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class RecoverViewModel : BaseViewModel()

/** A subclass as the fragment base's users write one. */
class RecoverFragment : BaseDataBindingFragment<RecoverViewModel, FragmentRecoverBinding>(R.layout.fragment_recover) {
    /**
     * Each hook appends its name, so both the order and the count of calls can be asserted.
     */
    val calls = arrayListOf<String>()
    override fun reloadClick() { calls += "reload" }
    override fun loadData() { calls += "load" }
    override fun initView() { calls += "view" }
    override fun initListener() { calls += "listener" }
    override fun initData(savedInstanceState: Bundle?) { calls += "data" }
}

@RunWith(RobolectricTestRunner::class)
class BaseDataBindingFragmentTest {
    private val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
    private val fragment = RecoverFragment()

    /**
     * Robolectric's main looper runs tasks only when told to, so this advances its clock and runs
     * whatever falls due within that time.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    init {
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun wrapsTheBoundLayoutMakesTheViewModelAndLoadsOnceAfterTheFirstResume() {
        // The base returns LoadSir's loadLayout as the fragment's view, with the binding's root
        // inside it.
        assertSame(fragment.loadSir.loadLayout, fragment.view)
        assertSame(fragment.loadSir.loadLayout, fragment.db.root.parent)
        assertTrue(fragment.vm is RecoverViewModel)
        assertEquals(listOf("data", "view", "listener"), fragment.calls)
        // loadData is posted with a delay: it has not run at 299 ms and runs at 300.
        idle(299)
        assertEquals(3, fragment.calls.size)
        idle(1)
        assertEquals("load", fragment.calls.last())
        // A second pause and resume must not load again, even after a full second.
        controller.pause().resume()
        idle(1000)
        assertEquals(1, fragment.calls.count { it == "load" })
    }

    @Test
    fun aTapOnTheErrorPageReloadsAndOneOnTheLoadingPageDoesNot() {
        val layout = fragment.loadSir.loadLayout
        fragment.loadSir.showCallback(ErrorCallback::class.java)
        // The callback page is the layout's last child, added over the target by showCallback.
        layout.getChildAt(layout.childCount - 1).performClick()
        assertEquals(1, fragment.calls.count { it == "reload" })
        // LoadingCallback's page keeps the tap from reaching reloadClick, so the count stays at
        // one.
        fragment.loadSir.showCallback(LoadingCallback::class.java)
        layout.getChildAt(layout.childCount - 1).performClick()
        assertEquals(1, fragment.calls.count { it == "reload" })
    }
}
