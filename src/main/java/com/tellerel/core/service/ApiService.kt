/*
 * Retrofit GET endpoints, created by CoreUtils.api. The path comes through @Url and is resolved
 * against the base URL, the member id goes out as member_id, and each call returns a Code
 * envelope.
 */
package com.tellerel.core.service

import com.tellerel.core.beans.AppConfig
import com.tellerel.core.beans.Code
import com.tellerel.core.beans.Launch
import com.tellerel.core.beans.UpdateAppBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit 接口，路径由调用方给出（相对 ApiConfig.baseUrl）。
 */
interface ApiService {
    @GET
    fun getConfig(@Url path: String, @Query("member_id") sub: String): Call<Code<AppConfig>>

    /**
     * versionCode goes out as the version_code query value, next to member_id.
     */
    @GET
    fun checkUpdate(
        @Url path: String,
        @Query("version_code") versionCode: Long,
        @Query("member_id") sub: String
    ): Call<Code<UpdateAppBean>>

    @GET
    fun getWelcome(@Url path: String, @Query("member_id") sub: String): Call<Code<Launch>>
}
