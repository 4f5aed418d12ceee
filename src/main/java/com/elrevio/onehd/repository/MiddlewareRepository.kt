/*
 * Wraps each backend call (most go through the middleware helper, some through the Kira REST
 * service or through top-level functions in this package) in safeApiCall, which times the call,
 * logs the status code with the elapsed milliseconds, and turns thrown exceptions into a synthetic
 * 408 error Response. Callers therefore always get a Response back, except on coroutine
 * cancellation, and must check isSuccessful or code() rather than catch exceptions. Each wrapper
 * builds a log label from its name and, for some calls, request fields. The Retrofit annotations
 * on these parameters are only markers. Values reach the helpers positionally.
 */
package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.KiraRestService
import com.elrevio.onehd.core.data.api.MiddlewareHelper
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
import com.elrevio.onehd.util.ApplicationObserver

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.concurrent.CancellationException

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import timber.log.Timber

import unnamed.SearchResults

/**
 * Holds three injected dependencies. The middleware helper serves most endpoints, the Kira service
 * serves the continue-watching calls, and the application observer is used only by
 * getUserProfileFromKira.
 */
class MiddlewareRepository @Inject constructor(
    private val middlewareHelper: MiddlewareHelper,
    private val kiraRestService: KiraRestService,
    private val applicationMonitor: ApplicationObserver
) {

    /**
     * The Void body means the outcome is carried only by the status code. The phone number is part
     * of the label, so it appears in every log line for this call.
     */
    suspend fun checkRegistration(phoneNumber: String): Response<Void> =
        safeApiCall("checkRegistration - phoneNumber: $phoneNumber") {
            middlewareHelper.checkRegistration(phoneNumber)
        }

    /**
     * The email is part of the log label, just as the phone number is in checkRegistration.
     */
    suspend fun checkEmailRegistered(email: String): Response<CheckEmailRegistrationResponse> =
        safeApiCall("checkEmailRegistered - email: $email") {
            middlewareHelper.checkEmailRegistered(email)
        }

    suspend fun signUpUsingEmailPassword(
        @Header("Authorization") token: String?,
        signUp: SignUpRequest
    ): Response<UserInfo> =
        safeApiCall("signUpUsingEmailPassword") {
            middlewareHelper.signUpUsingEmailPassword(token, signUp)
        }

    suspend fun signUpUsingPhoneNumber(
        @Header("Authorization") token: String?,
        phoneRequest: PhoneRequest
    ): Response<UserInfo> =
        safeApiCall("signUpUsingPhoneNumber - phone: ${phoneRequest.phone}") {
            middlewareHelper.signUpUsingPhoneNumber(token, phoneRequest)
        }

    suspend fun updateUserProfile(
        @Header("Authorization") token: String?,
        updateUserProfileRequest: UpdateUserProfileRequest
    ): Response<UserInfo> =
        safeApiCall("updateUserProfile") {
            middlewareHelper.updateUserProfileData(token, updateUserProfileRequest)
        }

    suspend fun getHomePageData(
        @Header("Authorization") token: String? = null
    ): Response<MWScreenContent> =
        safeApiCall("getHomePageData${if (token != null) " - with auth" else " - without auth"}") {
            middlewareHelper.getHomePageData(token)
        }

    suspend fun getDetailPageData(
        @Header("Authorization") token: String? = null,
        @Path("videoId") videoId: String,
    ): Response<MWContentDetails> =
        safeApiCall("getDetailPageData - videoId: $videoId") {
            middlewareHelper.getDetailPageData(token, videoId)
        }

    /**
     * Unlike the other page calls, this one takes no token, so the request never carries an
     * Authorization value.
     */
    suspend fun getPageData(
        @Path("pageId") pageId: String,
    ): Response<PageData> =
        safeApiCall("getPageData - pageId: $pageId") {
            middlewareHelper.getPageData(pageId)
        }

    suspend fun getCollectionData(
        @Header("Authorization") token: String? = null,
        @Path("id") id: String
    ): Response<SeasonDataList> =
        safeApiCall("getCollectionData - id: $id") {
            middlewareHelper.getCollectionData(token, id)
        }

    suspend fun getCollectionDetail(
        @Header("Authorization") token: String? = null,
        @Path("id") id: String
    ): Response<CollectionResponse> =
        safeApiCall("getCollectionDetail - id: $id") {
            middlewareHelper.getCollectionDetail(token, id)
        }

    /**
     * Forwards to the helper's getOneDData under a different method name. There is no token
     * parameter.
     */
    suspend fun getOneDPageData(@Path("pageId") pageId: String): Response<MWScreenContent> =
        safeApiCall("getOneDPageData - pageId: $pageId") {
            middlewareHelper.getOneDData(pageId)
        }


    suspend fun updateBookmarkingEventData(
        @Header("Authorization") token: String?,
        bookmarkingRequest: BookmarkingRequest
    ): Response<Void> =
        safeApiCall("updateBookmarkingEventData - userId: ${bookmarkingRequest.userId}, progress: ${bookmarkingRequest.progress}") {
            middlewareHelper.updateBookmarkingEventData(token, bookmarkingRequest)
        }

    suspend fun addToFavorites(
        @Header("Authorization") token: String?,
        @Body addToFavoriteRequest: AddToFavoriteRequest
    ) : Response<Void> =
        safeApiCall("addToFavorites") {
            middlewareHelper.addToFavorites(token, addToFavoriteRequest)
        }

    suspend fun removeContentFromContinueWatching(
        @Header("Authorization") token: String?,
        @Body playHeadRequest: PlayHeadRequest
    ): Response<Void> =
        safeApiCall("removeContentFromContinueWatching - userId: ${playHeadRequest.userId}") {
            middlewareHelper.removeContentFromContinueWatching(token, playHeadRequest)
        }

    suspend fun getContinueWatchingListFromKira(
        @Header("Authorization") token: String?
    ): Response<UserInfo> =
        safeApiCall("🚀 KIRA: getContinueWatchingListFromKira") {
            // This lambda logs on its own, and safeApiCall then logs the same status code again
            // with timing.
            val response = kiraRestService.getContinueWatchingList(token)

            Timber.d("🔥 KIRA API: Response code: ${response.code()}")
            
            if (response.isSuccessful) {
                // A null body or a null watching list both count as 0 items, so a successful
                // response with no body logs "items: 0".
                val items = response.body()?.watching?.size ?: 0
                Timber.d("🔥 KIRA API: SUCCESS! Continue watching items: $items")
            } else {
                // peek() reads the buffered error body without consuming it, so a caller can still
                // read errorBody() from the returned response.
                Timber.e("🔥 KIRA API: ERROR! ${response.errorBody()?.source()?.peek()?.readUtf8()}")
            }
            
            Timber.d("🔥 KIRA API: ============ END CONTINUE WATCHING ============")
            // The response is returned unchanged. Non-2xx results are only logged here, not
            // converted.
            response
        }

    suspend fun getContinueWatchingListBySeriesId(
        @Header("Authorization") token: String?,
        seriesId: String
    ): Response<UserInfo> =
        safeApiCall("🚀 KIRA: getContinueWatchingListBySeriesId") {
            // Follows the same flow as getContinueWatchingListFromKira, with seriesId as an extra
            // argument and in the log text.
            val response = kiraRestService.getContinueWatchingListBySeriesId(token, seriesId)

            Timber.d("🔥 KIRA API: Response code: ${response.code()}")
            
            if (response.isSuccessful) {
                val items = response.body()?.watching?.size ?: 0
                Timber.d("🔥 KIRA API: SUCCESS! Continue watching items for series $seriesId: $items")
            } else {
                Timber.e("🔥 KIRA API: ERROR! ${response.errorBody()?.source()?.peek()?.readUtf8()}")
            }
            
            Timber.d("🔥 KIRA API: ============ END CONTINUE WATCHING BY SERIES ============")
            response
        }

    suspend fun getUserProfileFromKira(
        @Header("Authorization") token: String?
    ): Response<UserInfo> =
        safeApiCall("🚀 KIRA: getUserProfileFromKira") {
            // The request and response handling live in getUserProfileFromKira. This wrapper adds
            // only timing, logging and exception mapping.
            com.elrevio.onehd.repository.getUserProfileFromKira(kiraRestService, applicationMonitor, token)
        }

    /**
     * The list comes back as a java.util.ArrayList inside the Response, as the helper returns it.
     */
    suspend fun getChannels(
        @Header("Authorization") token: String?
    ): Response<ArrayList<ChannelInfo>>  =
        safeApiCall("getChannels") {
            middlewareHelper.getChannels(token)
        }

    suspend fun querySearch(
        @Query("q") query: String,
        @Query("page_size=50") pageSize: Int
    ): Response<SearchResults> =
        safeApiCall("querySearch - query: $query, pageSize: $pageSize") {
            // Both the query and pageSize are forwarded exactly as given. The query text is
            // written into the log label.
            middlewareHelper.querySearch(query, pageSize)
        }

    suspend fun defaultSearch(
        @Query("page_size=50") pageSize: Int
    ): Response<DefaultSearch> =
        safeApiCall("defaultSearch - pageSize: $pageSize") {
            // Only pageSize is forwarded. There is no query and no token.
            middlewareHelper.defaultSearch(pageSize)
        }

    suspend fun getConfigData(): Response<ConfigData> =
        safeApiCall("getConfigData") {
            middlewareHelper.getConfigData()
        }

    /**
     * The -1 defaults for pageSize and page, and the empty query, are forwarded unchanged to
     * the top-level getDynamicStrings.
     */
    suspend fun getDynamicStrings(
        @Query("q") query: String = "",
        pageSize: Int? = -1,
        page: Int? = -1
    ): Response<DynamicStringsResponse> =
        safeApiCall("getDynamicStrings - query: $query, pageSize: $pageSize, page: $page") {
            // Building the request is delegated to the top-level getDynamicStrings. Only error handling and
            // timing are added here.
            com.elrevio.onehd.repository.getDynamicStrings(middlewareHelper, pageSize, page, query)
        }

    suspend fun getProducts(
    ): Response<GetProductsResponse>  =
        safeApiCall("getProducts") {
            // Takes no token, so the product list is requested without authorization.
            middlewareHelper.getProducts()
        }

    suspend fun addSubscription(
        @Header("Authorization") token: String?,
        @Body subscriptionRequest: SubscriptionRequest

    ) : Response<AddSubscriptionResponse> =
        safeApiCall("addSubscription") {
            // Forwards the token and subscription request unchanged. Failures arrive either as a
            // non-2xx Response or as the synthetic 408 from safeApiCall.
            middlewareHelper.addSubscription(token, subscriptionRequest)
        }

    suspend fun checkEntitlement(
        @Header("Authorization") token: String?,
        @Body entitlementRequest: EntitlementRequest

    ) : Response<EntitlementResponse> =
        safeApiCall("checkEntitlement") {
            // The entitlement result is not inspected here. Callers read it from the Response
            // body.
            middlewareHelper.checkEntitlement(token, entitlementRequest )
        }

    suspend fun loginOtpTV(
        @Header("Authorization") token: String?,
        @Body loginOtpTvRequest: LoginOtpTvRequest
    ) : Response<LoginOtpTvResponse> =
        safeApiCall("loginOtpTV") {
            // Forwards the token and the login request positionally to the helper's loginOtpTV.
            middlewareHelper.loginOtpTV(token, loginOtpTvRequest )
        }

    suspend fun verifyPhoneNumber(
        url: String,
        @Body verifyPhoneRequest: VerifyPhoneRequest
    ): Response<VerifyPhoneResponse> =
        safeApiCall("verifyPhoneNumber - mobile: ${verifyPhoneRequest.mobile}") {
            // The top-level helper takes the request before the url, so the argument order differs
            // from this method's parameters.
            com.elrevio.onehd.repository.verifyPhoneNumber(middlewareHelper, verifyPhoneRequest, url)
        }

    suspend fun requestOtp(
        url: String,
        @Body requestOtpRequest: RequestOtpRequest
    ): Response<RequestOtpResponse> =
        safeApiCall("requestOtp - mobile: ${requestOtpRequest.mobile}") {
            // Uses the same delegation pattern and argument order as verifyPhoneNumber. The mobile
            // number goes into the log label.
            com.elrevio.onehd.repository.requestOtp(middlewareHelper, requestOtpRequest, url)
        }

    suspend fun verifyOtp(
        url: String,
        @Body verifyOtpRequest: VerifyOtpRequest
    ): Response<VerifyOtpResponse> =
        safeApiCall("verifyOtp - mobile: ${verifyOtpRequest.mobile}") {
            // Follows the same pattern as requestOtp. The caller supplies the full url, so the
            // endpoint can vary per call.
            com.elrevio.onehd.repository.verifyOtp(middlewareHelper, verifyOtpRequest, url)
        }

    suspend fun phoneSignup(
    url: String,
    @Body phoneSignupRequest: PhoneSignupRequest
    ): Response<PhoneSignupResponse> =
        safeApiCall("phoneSignup") {
            // Unlike the other url-based calls, this one goes straight to the helper with the url
            // first. The label holds no request fields.
            middlewareHelper.phoneSignup(url, phoneSignupRequest)
        }

    suspend fun getAisNetworkType(
        url: String,
        @Body aisNetworkTypeRequest: AisNetworkTypeRequest
    ): Response<AisNetworkTypeResponse> =
        safeApiCall("getAisNetworkType - phoneNumber: ${aisNetworkTypeRequest.phoneNumber}") {
            // The phone number from the request is included in the log label.
            middlewareHelper.getAisNetworkType(url, aisNetworkTypeRequest)
        }

    /**
     * Runs apiCall once and returns its Response untouched, logged at debug level for 2xx and
     * error level otherwise. Any thrown Exception other than cancellation is logged and replaced
     * by a fabricated error Response with status 408. Errors that are not Exceptions are not
     * caught.
     */
    suspend fun <T> safeApiCall(
        apiName: String,
        apiCall: suspend () -> Response<T>
    ): Response<T> {
        return try {
            // Timing covers only apiCall, on the wall clock. For example, a start of 1000 ms and
            // an end of 1250 ms logs "(250ms)".
            val startTime = System.currentTimeMillis()
            val response = apiCall()
            val duration = System.currentTimeMillis() - startTime
            // A non-2xx server response is not an exception. It passes through unchanged and is
            // only logged at error level.
            if (response.isSuccessful) {
                Timber.d("🔄 ✅ API $apiName: ${response.code()} (${duration}ms)")
            } else {
                Timber.e("🔄 ❌ API $apiName: ${response.code()} (${duration}ms)")
            }
            response

        } catch (e: Exception) {
            // Every caught exception is logged with its stack trace first, including cancellations
            // that are rethrown just below.
            Timber.e(e, "💥 API $apiName: Actual exception details")

            // Kotlin's coroutine CancellationException is this same JVM class. Rethrowing it lets
            // cancellation propagate. Swallowing it would make a cancelled coroutine carry on with
            // a fake 408 response.
            if (e is CancellationException) {
                Timber.d("🚫 API $apiName: Coroutine cancelled (normal during navigation)")
                throw e
            }

            // The order of checks matters, because SocketTimeoutException and SocketException are
            // both IOException subclasses. A read timeout matches the first branch, a reset socket
            // the second, and an UnknownHostException falls to the generic network message.
            val errorMessage = when {
                e is SocketTimeoutException -> "⏱️ Connection timeout"
                e is SocketException -> "🔌 Connection terminated by system"
                e is IOException -> "🌐 Network connection unavailable"
                else -> {
                    // Log details of unexpected exceptions
                    Timber.e("🔍 Exception type: ${e.javaClass.simpleName}")
                    Timber.e("🔍 Exception message: ${e.message}")
                    // Only the first five stack frames are logged, one per line, so these log
                    // entries stay short.
                    Timber.e("🔍 Stack trace: ${e.stackTrace.take(5).joinToString("\n")}")
                    "❓ Unexpected error occurred"
                }
            }

            // The chosen message is also placed inside the JSON error body, so callers can show it
            // from errorBody().
            Timber.e("❌ API $apiName: $errorMessage")

            // Response.error builds a response whose isSuccessful() is false and whose body() is
            // null, with this JSON as errorBody(). A genuine 408 from the server cannot be told
            // apart from this one by code alone, only by the "NetworkError" name in the body.
            @Suppress("UNCHECKED_CAST")
            Response.error<T>(
                408, // Use timeout status code for network issues
                """
                {
                    "name": "NetworkError",
                    "message": "$errorMessage",
                    "code": 408,
                    "path": "Unexpected error occurred",
                    "version": ""
                }
            """.trimIndent().toResponseBody("application/json".toMediaTypeOrNull())
            ) as Response<T>
        }
    }
}
