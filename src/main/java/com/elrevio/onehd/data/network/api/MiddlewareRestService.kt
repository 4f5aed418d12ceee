/*
 * Declares the backend HTTP endpoints as a Retrofit interface whose suspend functions each return
 * a NetworkResponse wrapping the typed body. Retrofit builds the implementation from these
 * annotations, so the paths, query names and headers here make up the whole request contract. Only
 * the two activation-code calls carry the fixed x-api-key header, and only the continue-watching
 * removal takes an Authorization value per call. Two methods post to the playhead path with
 * different bodies and expect no response body.
 */
package com.elrevio.onehd.data.network.api

import com.elrevio.onehd.data.network.dto.UserInfoDto
import com.elrevio.onehd.data.network.dto.config.ConfigData
import com.elrevio.onehd.data.network.response.NetworkResponse
import com.elrevio.onehd.domain.entities.AddToFavoriteRequest
import com.elrevio.onehd.domain.entities.BookmarkingRequest
import com.elrevio.onehd.domain.entities.ChannelInfo
import com.elrevio.onehd.domain.entities.DynamicStringsResponse
import com.elrevio.onehd.domain.entities.MWScreenContent
import com.elrevio.onehd.domain.entities.PlayHeadRequest
import com.elrevio.onehd.domain.entities.UpdateUserProfileRequest
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.domain.entities.defaultsearch.DefaultSearch
import com.elrevio.onehd.domain.entities.pagedata.PageData
import com.elrevio.onehd.domain.entities.season.SeasonDataList
import com.elrevio.onehd.domain.entities.videodetails.MWContentDetails
import com.elrevio.onehd.ui.login.model.ActivationCodeResponse
import com.elrevio.onehd.ui.login.model.ActivationCodeStatusResponse
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.SearchResults

/**
 * Paths with a leading slash resolve from the host root and drop any path segment in the base URL,
 * while paths without one are appended to it. Both styles are mixed here, so a base URL with a
 * path moves them differently.
 */
interface MiddlewareRestService {

    @GET("/client/config")
    suspend fun getConfigData(): NetworkResponse<ConfigData>

    /**
     * Retrofit omits a query parameter only when its value is null, so the empty default still
     * sends q with no value.
     */
    @GET("/client/strings")
    suspend fun getDynamicStrings(
        @Query("q") query: String = ""
    ): NetworkResponse<DynamicStringsResponse>

    //region Home Page API
    @GET("client/home")
    suspend fun getHomePageData(): NetworkResponse<MWScreenContent>
    //endregion

    //region Page Data Page API
    @GET("/client/page/{pageId}")
    suspend fun getPageData(
        @Path("pageId") pageId: String
    ): NetworkResponse<PageData>
    //endregion

    //region Collection Data API
    @GET("client/collections/{id}/items")
    suspend fun getCollectionData(@Path("id") id: String): NetworkResponse<SeasonDataList>
    //endregion

    //region Detail Data API
    @GET("client/detail/{videoId}")
    suspend fun getDetailPageData(@Path("videoId") videoId: String): NetworkResponse<MWContentDetails>
    //endregion

    //region Activation Code API
    @Headers(ActivationCodeHeader.X_API_KEY)
    @GET("/client/user/device/activation_code")
    suspend fun getActivationCode(): NetworkResponse<ActivationCodeResponse>

    /**
     * Both parameters default to empty strings, which are still sent as code= and expiry=, so a
     * real status check needs both values passed.
     */
    @Headers(ActivationCodeHeader.X_API_KEY)
    @GET("/client/user/device/activation_code/status")
    suspend fun getActivationCodeStatus(
        @Query("code") query: String = "", @Query("expiry") expiry: String = ""
    ): NetworkResponse<ActivationCodeStatusResponse>
    //endregion

    //region Favorite MyList API
    @POST("client/user/playhead")
    suspend fun removeContentFromContinueWatching(
        @Header("Authorization") token: String,
        @Body playHeadRequest: PlayHeadRequest
    ): NetworkResponse<Void>

    /**
     * The JSON content type is set explicitly here and on the entitlement call, and the reply is
     * parsed as a plain list of strings.
     */
    @Headers("Content-Type: application/json")
    @POST("client/user/profile/favorites")
    suspend fun addToFavorites(@Body addToFavoriteRequest: AddToFavoriteRequest): NetworkResponse<ArrayList<String>>
    //endregion

    //region Bookmarking
    @POST("/client/user/playhead")
    suspend fun updateBookmarkingEvent(@Body bookmarkingRequest: BookmarkingRequest): NetworkResponse<Void>
    //endregion

    //region Update USER
    @POST("client/user/profile")
    suspend fun updateUserProfileData(@Body updateUserProfileRequest: UpdateUserProfileRequest): NetworkResponse<UserInfoDto>

    /**
     * Shares its path with the POST above, but this GET is parsed into the domain UserInfo while
     * the update reply is parsed into UserInfoDto.
     */
    @GET("client/user/profile")
    suspend fun getUserProfileData(): NetworkResponse<UserInfo>
    //endregion

    //region Channels
    @GET("/client/channels")
    suspend fun getChannels(): NetworkResponse<ArrayList<ChannelInfo>>
    //endregion

    //region Default Search
    @GET("/client/search")
    suspend fun defaultSearch(@Query("page_size") pageSize: Int): NetworkResponse<DefaultSearch>
    //endregion

    //region Live Search
    @GET("/client/search/results")
    suspend fun querySearch(
        @Query("q") query: String,
        @Query("page_size") pageSize: Int
    ): NetworkResponse<SearchResults>
    //endregion

    //region Entitlement
    @Headers("Content-Type: application/json")
    @POST("/client/user/check_entitlement")
    suspend fun getEntitlement(@Body entitlementRequest: EntitlementRequest): NetworkResponse<EntitlementResponse>
    //endregion

    object ActivationCodeHeader {
        // Annotation arguments must be compile-time constants, hence const val, and the string
        // follows Retrofit's name:value header form, split at the first colon.
        const val X_API_KEY = "x-api-key:YOUR_API_KEY"
    }

}
