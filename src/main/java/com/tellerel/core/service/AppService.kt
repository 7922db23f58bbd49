/*
 * Contract for the start-up services: config, main dialog, update check, server URLs and launch
 * info, each answered through a callback.
 */
package com.tellerel.core.service

import com.tellerel.core.beans.MainDialogInfo
import com.tellerel.core.listener.AppResultListener
import com.tellerel.core.listener.ConfigListener

interface AppService {
    /**
     * The caller's function receives a ConfigListener and registers success and error handlers on
     * it.
     */
    fun loadAppConfig(listener: (ConfigListener) -> Unit)
    fun loadMainDialog(listener: (MainDialogInfo?) -> Unit)
    fun checkUpdate(versionCode: Long, listener: AppResultListener)
    fun initServerUrls(key: String, listener: () -> Unit)
    fun fetchLaunchInfo(listener: AppResultListener)
}
