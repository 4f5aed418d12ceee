/*
 * Declares the HTTP contract that Retrofit turns into a client: each suspend method maps to one
 * request whose method, path, query values, path segments, headers and body come from its
 * annotations. Each method returns a Response, so status codes reach the caller instead of being
 * thrown. Fixed headers are written as literal strings on each method. A nullable Authorization
 * parameter makes the token optional, since Retrofit leaves out a header whose value is null,
 * while the three concurrency calls require a non-null token and a device id. Paths with a leading
 * slash resolve from the host root and the rest resolve relative to the configured base URL.
 */
package com.elrevio.onehd.core.data.api

import com.elrevio.onehd.core.data.model.AddToFavoriteRequest
import com.elrevio.onehd.core.data.model.AisNetworkTypeRequest
import com.elrevio.onehd.core.data.model.AisNetworkTypeResponse
import com.elrevio.onehd.core.data.model.BookmarkingRequest
import com.elrevio.onehd.core.data.model.ChannelInfo
import com.elrevio.onehd.core.data.model.CheckEmailRegistrationResponse
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import com.elrevio.onehd.core.data.model.MWScreenContent
import com.elrevio.onehd.core.data.model.PhoneRequest
import com.elrevio.onehd.core.data.model.PhoneSignupRequest
import com.elrevio.onehd.core.data.model.PhoneSignupResponse
import com.elrevio.onehd.core.data.model.PlayHeadRequest
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import com.elrevio.onehd.core.data.model.RequestOtpResponse
import com.elrevio.onehd.core.data.model.SignUpRequest
import com.elrevio.onehd.core.data.model.UpdateUserProfileRequest
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.VerifyOtpRequest
import com.elrevio.onehd.core.data.model.VerifyOtpResponse
import com.elrevio.onehd.core.data.model.VerifyPhoneRequest
import com.elrevio.onehd.core.data.model.VerifyPhoneResponse
import com.elrevio.onehd.core.data.model.collection.CollectionResponse
import com.elrevio.onehd.core.data.model.concurrency.ConcurrencyResponse
import com.elrevio.onehd.core.data.model.config.ConfigData
import com.elrevio.onehd.core.data.model.defaultsearch.DefaultSearch
import com.elrevio.onehd.core.data.model.pagedata.PageData
import com.elrevio.onehd.core.data.model.qrscanner.LoginOtpTvRequest
import com.elrevio.onehd.core.data.model.qrscanner.LoginOtpTvResponse
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.core.data.model.svod.AddSubscriptionResponse
import com.elrevio.onehd.core.data.model.svod.EntitlementRequest
import com.elrevio.onehd.core.data.model.svod.EntitlementResponse
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.core.data.model.svod.SubscriptionRequest
import com.elrevio.onehd.core.data.model.videodetails.MWContentDetails

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import unnamed.SearchResults

/**
 * MiddlewareHelperImpl forwards to every method here except the three concurrency calls, which are
 * reached only on the service itself.
 */
interface MiddlewareRestService {

    /**
     * The path is relative, so it is appended to the base URL's path; the Void body means success
     * or failure is read from the status code.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/user/check_registration")
    suspend fun checkRegistration(@Query("phone_number") phoneNumber: String): Response<Void>

    /**
     * Shares check_registration with checkRegistration but queries by email, expects a JSON body
     * and adds the appVersionNo header that the phone variant lacks.
     */
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @GET("client/user/check_registration")
    suspend fun getEmailVerified(@Query("email") email: String): Response<CheckEmailRegistrationResponse>

    /**
     * The first of three posts to client/user/profile that differ only in body type. Retrofit
     * sends the token string verbatim, so any scheme prefix must already be part of it.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/profile")
    suspend fun signUpUsingEmailPassword(
        @Header("Authorization") token: String?,
        @Body signUpRequest: SignUpRequest
    ): Response<UserInfo>

    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/profile")
    suspend fun signUpUsingPhoneNumber(
        @Header("Authorization") token: String?,
        @Body phoneRequest: PhoneRequest
    ): Response<UserInfo>

    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/profile")
    suspend fun updateUserProfileData(
        @Header("Authorization") token: String?,
        @Body updateUserProfileRequest: UpdateUserProfileRequest
    ): Response<UserInfo>

    /**
     * The default null lets Kotlin callers omit the token; Retrofit then sends no Authorization
     * header.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/home")
    suspend fun getHomePageData(@Header("Authorization") token: String? = null): Response<MWScreenContent>

    /**
     * videoId is URL-encoded into one path segment, e.g. "a/b" becomes "a%2Fb". Because the
     * defaulted token comes first, callers that skip it must pass videoId by name.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/detail/{videoId}")
    suspend fun getDetailPageData(@Header("Authorization") token: String? = null, @Path("videoId") videoId: String): Response<MWContentDetails>

    /**
     * Returns the collection's items; getCollectionDetail below returns the collection record for
     * the same id.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/collections/{id}/items")
    suspend fun getCollectionData(@Header("Authorization") token: String? = null, @Path("id") id: String): Response<SeasonDataList>

    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/collections/{id}")
    suspend fun getCollectionDetail(@Header("Authorization") token: String? = null, @Path("id") id: String): Response<CollectionResponse>

    /**
     * The leading slash resolves from the host root, so a base URL ending in /api/ loses its /api
     * segment for this request.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/page/{pageId}")
    suspend fun getPageData(@Path("pageId") pageId: String): Response<PageData>


    /**
     * Same path as getPageData; only the type the JSON is parsed into differs.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/page/{pageId}")
    suspend fun getOneDOriginalPageData(@Path("pageId") pageId: String): Response<MWScreenContent>

    @POST("/client/user/playhead")
    suspend fun updateBookmarkingEvent(
        @Header("Authorization") token: String?,
        @Body bookmarkingRequest: BookmarkingRequest
    ): Response<Void>

    /**
     * Favorites are added with a POST whose Void reply leaves the status code as the only result.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/profile/favorites")
    suspend fun addToFavorites(
        @Header("Authorization") token: String?,
        @Body addToFavoriteRequest: AddToFavoriteRequest
    ): Response<Void>

    /**
     * The path is relative, so with a base URL that has its own path it resolves differently from
     * updateBookmarkingEvent's root-based path.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/playhead")
    suspend fun removeContentFromContinueWatching(
        @Header("Authorization") token: String?,
        @Body playHeadRequest: PlayHeadRequest
    ): Response<Void>

    /**
     * The JSON array is parsed straight into a java.util.ArrayList; a failed status leaves the
     * body null.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/channels")
    suspend fun getChannels(@Header("Authorization") token: String?): Response<ArrayList<ChannelInfo>>

    /**
     * The only endpoint under /v2. q is URL-encoded as a query value, so spaces and symbols are
     * escaped instead of breaking the query string.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/v2/client/search/results")
    suspend fun querySearch(
        @Query("q") query: String,
        @Query("page_size") pageSize: Int
    ): Response<SearchResults>

    /**
     * Takes only a page size, with no query term or token.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/search")
    suspend fun defaultSearch(
        @Query("page_size") pageSize: Int
    ): Response<DefaultSearch>

    /**
     * Shares the strings path with getDynamicStringsLink but sends no paging parameters.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/strings")
    suspend fun getDynamicStrings(@Query("q") query: String = ""): Response<DynamicStringsResponse>

    /**
     * query is defaulted but comes first, so callers omitting it must name pageSize and page.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("/client/strings")
    suspend fun getDynamicStringsLink(@Query("q") query: String = "", @Query ("page_size")pageSize: Int, @Query ("page")page: Int): Response<DynamicStringsResponse>

    /**
     * Config is fetched without a token and is one of the calls that add the appVersionNo header.
     */
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @GET("/client/config")
    suspend fun getConfigData(): Response<ConfigData>

    /**
     * Products are listed without an Authorization parameter.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @GET("client/products")
    suspend fun getProducts(): Response<GetProductsResponse>

    /**
     * Subscription, entitlement and TV activation posts all take a nullable token, so a null one
     * sends the body without credentials.
     */
    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/subscription")
    suspend fun addSubscription(
        @Header("Authorization") token: String?,
        @Body subscriptionRequest: SubscriptionRequest
    ): Response<AddSubscriptionResponse>

    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/check_entitlement")
    suspend fun checkEntitlement(
        @Header("Authorization") token: String?,
        @Body entitlementRequest: EntitlementRequest
    ): Response<EntitlementResponse>

    @Headers("Content-Type:application/json", "platform:android")
    @POST("client/user/device/activation_code/validate")
    suspend fun loginOtpTv(
        @Header("Authorization") token: String?,
        @Body loginOtpTvRequest: LoginOtpTvRequest
    ): Response<LoginOtpTvResponse>

    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @POST
    suspend fun verifyPhoneNumber (
    @Url url: String,
    @Body verifyPhoneRequest: VerifyPhoneRequest
    ): Response<VerifyPhoneResponse>


    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @POST
    suspend fun requestOtp (
        @Url url: String,
        @Body requestOtpRequest: RequestOtpRequest
    ): Response<RequestOtpResponse>

    /**
     * Also takes its full target from the url argument and sends appVersionNo.
     */
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @POST
    suspend fun verifyOtp (
        @Url url: String,
        @Body verifyOtpRequest: VerifyOtpRequest
    ): Response<VerifyOtpResponse>

    /**
     * Phone signup posts to the caller-given url rather than the profile path used by the other
     * signup methods.
     */
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @POST
    suspend fun phoneSignup (
        @Url url: String,
        @Body phoneSignupRequest: PhoneSignupRequest
    ): Response<PhoneSignupResponse>

    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @POST
    suspend fun getAisNetworkType (
        @Url url: String,
        @Body aisNetworkTypeRequest: AisNetworkTypeRequest
    ): Response<AisNetworkTypeResponse>

    // ==================== CONCURRENCY API (LAMBDA) ====================

    // Ping session
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @GET("lambda/concurrency/ping")
    suspend fun pingConcurrencySession(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Response<ConcurrencyResponse>

    // Session cleanup
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @DELETE("lambda/concurrency/session")
    suspend fun cleanupConcurrencySession(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Response<ConcurrencyResponse>

    // Check access
    @Headers("Content-Type:application/json", "platform:android", "appVersionNo:665")
    @GET("lambda/concurrency/check-access")
    suspend fun checkConcurrencyAccess(
        @Header("Authorization") authToken: String,
        @Header("X-Device-ID") deviceId: String
    ): Response<ConcurrencyResponse>

    // Header constants shared by the requests above
    object CommonHeaders {
        // Each value is a whole header in the "Name:value" form that @Headers takes; Retrofit
        // splits it at the first colon.
        const val CONTENT_TYPE = "Content-Type:application/json"
        // Written the same way as the literal platform header on the methods above.
        const val PLATFORM = "platform:android"
        // Matches the appVersionNo literal that only some methods send, such as the config, OTP
        // and concurrency calls.
        const val APP_VERSION = "appVersionNo:665"
    }
}
