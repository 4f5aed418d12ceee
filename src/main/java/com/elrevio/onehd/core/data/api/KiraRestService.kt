/*
 * Declares calls to the lambda endpoints that each return a UserInfo: the continue-watching list,
 * the same list for one series, and the user profile. Every call sends the three fixed headers
 * from CommonHeaders plus an Authorization token that the caller supplies.
 */
package com.elrevio.onehd.core.data.api

import com.elrevio.onehd.core.data.model.UserInfo

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface KiraRestService {
    @Headers(
        CommonHeaders.CONTENT_TYPE,
        CommonHeaders.PLATFORM,
        CommonHeaders.APP_VERSION,
    )
    @GET("lambda/watching")
    suspend fun getContinueWatchingList(
        @Header("Authorization") token: String?,
    ): Response<UserInfo>


    @Headers(
        CommonHeaders.CONTENT_TYPE,
        CommonHeaders.PLATFORM,
        CommonHeaders.APP_VERSION
    )
    /**
     * Same path as getContinueWatchingList; the seriesId query parameter asks for one series only.
     */
    @GET("lambda/watching")
    suspend fun getContinueWatchingListBySeriesId(
        @Header("Authorization") token: String?,
        @Query("seriesId") seriesId: String,
    ): Response<UserInfo>

    @Headers(
        CommonHeaders.CONTENT_TYPE,
        CommonHeaders.PLATFORM,
        CommonHeaders.APP_VERSION
    )
    @GET("lambda/profile")
    suspend fun getUserProfile(
        @Header("Authorization") token: String?,
    ): Response<UserInfo>


    /**
     * Retrofit splits each string at its first colon into header name and value, so these must
     * keep the name:value form.
     */
    object CommonHeaders {
        const val CONTENT_TYPE = "Content-Type:application/json"
        const val PLATFORM = "platform:android"
        const val APP_VERSION = "appVersionNo:665"
    }
}
