/*
 * Stateless helpers: a Retrofit ApiService, toasts, intents for the detail and H5 screens, and a
 * ViewModel class found by reflection. api reads ApiConfig.baseUrl on every call, so a changed
 * base URL takes effect for the next service. getVmClazz returns MyVm for an object whose class
 * extends Base<MyVm>; the cast fails when the direct superclass is not parameterized.
 */
package com.tellerel.core.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.tellerel.core.MyApplication
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.H5GameActivity
import com.tellerel.core.config.ApiConfig
import com.tellerel.core.service.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType

object CoreUtils {

    /** Retrofit 服务，基于当前的 ApiConfig.baseUrl，回调在主线程。 */
    fun api(): ApiService = Retrofit.Builder()
        .baseUrl(ApiConfig.baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(ContextCompat.getMainExecutor(MyApplication.instance))
        .build()
        .create(ApiService::class.java)

    fun showToast(text: String) {
        // Uses the application instance, so it needs MyApplication.onCreate to have run.
        Toast.makeText(MyApplication.instance, text, Toast.LENGTH_SHORT).show()
    }

    /** 打开游戏详情页。 */
    fun startGameDetail(context: Context, gid: String) {
        // The extra key comes from GameDetailActivity, so sender and reader agree on the name.
        context.startActivity(Intent(context, GameDetailActivity::class.java).putExtra(GameDetailActivity.GID, gid))
    }

    /** 打开H5游戏，isHeng 为 1 时横屏。 */
    fun startH5Game(context: Context, gid: String, isHeng: Int) {
        // Both keys come from H5GameActivity, and isHeng is put as an Int because the activity
        // reads it with getIntExtra; an extra of another type would read as 0.
        context.startActivity(
            Intent(context, H5GameActivity::class.java)
                .putExtra(H5GameActivity.GID, gid)
                .putExtra(H5GameActivity.IS_HENG, isHeng)
        )
    }

    /** The ViewModel class named by the first type argument of the object's generic superclass. */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getVmClazz(obj: Any): Class<VM> =
        (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
}
