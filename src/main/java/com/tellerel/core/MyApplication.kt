/*
 * Application start-up: stores itself in instance, then initializes c_2 and LitePal and registers
 * LoadSir's error, empty and loading callbacks.
 */
package com.tellerel.core

import android.app.Application
import com.gushenge.atools.e.c_2
import com.kingja.loadsir.core.LoadSir
import com.tellerel.core.loading.EmptyCallback
import com.tellerel.core.loading.ErrorCallback
import com.tellerel.core.loading.LoadingCallback
import org.litepal.LitePal

class MyApplication : Application() {

    companion object {
        lateinit var instance: MyApplication
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, because CoreUtils.showToast and CoreUtils.api read instance, and reading a
        // lateinit before it is assigned throws.
        instance = this
        c_2.init(this)
        LitePal.initialize(this)
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .addCallback(LoadingCallback())
            .commit()
    }
}
