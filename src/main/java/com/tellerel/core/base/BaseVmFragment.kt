/*
 * Gives each fragment a view model and runs its setup hooks in a fixed order. onViewCreated
 * creates vm, then calls initData, initView and initListener. onResume then schedules loadData,
 * which runs only if the fragment is not paused first. The needLoad flag is shared by
 * onViewCreated, lazyLoad and the posted task, so that each created view loads its data at most
 * once.
 */
package com.tellerel.core.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.tellerel.core.viewmodel.BaseViewModel
import com.tellerel.core.fragments.CoreFragment
import com.tellerel.core.utils.CoreUtils

abstract class BaseVmFragment<VM : BaseViewModel> : CoreFragment() {
    lateinit var vm: VM
    lateinit var mActivity: AppCompatActivity

    private val handler = Handler()

    private var needLoad = true

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(CoreUtils.getVmClazz(this))
    }

    // Loads the data once, 300 ms after the fragment is resumed
    private fun lazyLoad() {
        // While onResume runs, the lifecycle still reports STARTED, so this check passes there.
        // needLoad turns false only after loadData has run.
        if (lifecycle.currentState == Lifecycle.State.STARTED && needLoad) {
            handler.postDelayed(object : Runnable {
                override fun run() {
                    loadData()
                    needLoad = false
                }
            }, 300)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onPause() {
        super.onPause()
        // Pausing within the 300 ms drops the pending load, and needLoad stays true, so the next
        // resume schedules it again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flag here lets a recreated view load its data again.
        needLoad = true
        vm = createViewModel()
        initData(savedInstanceState)
        initView()
        initListener()
    }

    /**
     * 加载数据
     */
    abstract fun loadData()

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 初始化事件监听
     */
    open fun initListener() {}

    /**
     * 初始化初始数据
     */
    abstract fun initData(savedInstanceState: Bundle?)
}
