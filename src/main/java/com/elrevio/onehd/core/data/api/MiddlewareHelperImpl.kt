/*
 * Adapts the MiddlewareHelper interface onto the Retrofit-built MiddlewareRestService. Each
 * override makes exactly one call on the injected service and hands back its Response unchanged,
 * with no retries, caching, mapping or error handling. Callers must therefore check isSuccessful
 * themselves for HTTP failures, while connection and body-parsing failures surface as exceptions
 * thrown from the suspend call. The only argument transformation is in the five phone and OTP
 * methods, which pass their url through ServerSettings.absolute before it becomes the request
 * target. No state is kept between calls, so the methods can run in any order.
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

import javax.inject.Inject

import com.elrevio.onehd.core.di.ServerSettings
import retrofit2.Response

import unnamed.SearchResults

/**
 * Holds only the injected service, so an instance carries no per-user state; the auth token
 * travels as an argument on every call that needs one.
 */
class MiddlewareHelperImpl @Inject constructor(
    private val middlewareRestService: MiddlewareRestService
) : MiddlewareHelper {

    /**
     * The phone number goes out as a query parameter. With a Void body, the answer is carried by
     * the status code alone.
     */
    override suspend fun checkRegistration(phoneNumber: String): Response<Void> =
        middlewareRestService.checkRegistration(phoneNumber)

    /**
     * Hits the same check_registration endpoint as checkRegistration but queries by email and
     * parses a JSON body.
     */
    override suspend fun checkEmailRegistered(email: String): Response<CheckEmailRegistrationResponse> =
        middlewareRestService.getEmailVerified(email)

    /**
     * Email signup, phone signup and profile update all post to one profile path and differ only
     * in which body type is serialized, so the request class passed in decides the payload.
     */
    override suspend fun signUpUsingEmailPassword(
        token: String?,
        signUp: SignUpRequest
    ): Response<UserInfo> = middlewareRestService.signUpUsingEmailPassword(token, signUp)

    override suspend fun signUpUsingPhoneNumber(
        token: String?,
        phoneRequest: PhoneRequest
    ): Response<UserInfo> = middlewareRestService.signUpUsingPhoneNumber(token, phoneRequest)

    override suspend fun updateUserProfileData(
        token: String?,
        updateUserProfileRequest: UpdateUserProfileRequest
    ): Response<UserInfo> =
        middlewareRestService.updateUserProfileData(token, updateUserProfileRequest)

    /**
     * A null token leaves the Authorization header out.
     */
    override suspend fun getHomePageData(token: String?): Response<MWScreenContent> =
        middlewareRestService.getHomePageData(token)

    /**
     * videoId is URL-encoded into a single path segment by the service, so a value containing a
     * slash does not add path levels.
     */
    override suspend fun getDetailPageData(
        token: String?,
        videoId: String
    ): Response<MWContentDetails> =
        middlewareRestService.getDetailPageData(token, videoId)

    /**
     * Fetches the items of a collection, while getCollectionDetail fetches the collection record
     * for the same id.
     */
    override suspend fun getCollectionData(token: String?, id: String): Response<SeasonDataList> =
        middlewareRestService.getCollectionData(token, id)

    override suspend fun getCollectionDetail(
        token: String?,
        id: String
    ): Response<CollectionResponse> =
        middlewareRestService.getCollectionDetail(token, id)

    /**
     * Sends no token, so the page is requested without credentials.
     */
    override suspend fun getPageData(pageId: String): Response<PageData> =
        middlewareRestService.getPageData(pageId)

    /**
     * Uses the same page endpoint as getPageData but parses the reply as MWScreenContent instead
     * of PageData.
     */
    override suspend fun getOneDData(pageId: String): Response<MWScreenContent> =
        middlewareRestService.getOneDOriginalPageData(pageId)

    /**
     * Posts to the playhead endpoint that removeContentFromContinueWatching also uses; the two
     * differ in body type.
     */
    override suspend fun updateBookmarkingEventData(
        token: String?,
        bookmarkingRequest: BookmarkingRequest
    ): Response<Void> =
        middlewareRestService.updateBookmarkingEvent(token, bookmarkingRequest)

    override suspend fun addToFavorites(
        token: String?,
        addToFavoriteRequest: AddToFavoriteRequest
    ): Response<Void> = middlewareRestService.addToFavorites(token, addToFavoriteRequest)

    override suspend fun removeContentFromContinueWatching(
        token: String?,
        playHeadRequest: PlayHeadRequest
    ): Response<Void> =
        middlewareRestService.removeContentFromContinueWatching(token, playHeadRequest)

    /**
     * The list type is java.util.ArrayList because the service declares it; on a failed status the
     * body is null rather than empty.
     */
    override suspend fun getChannels(token: String?): Response<ArrayList<ChannelInfo>> =
        middlewareRestService.getChannels(token)

    /**
     * pageSize is not checked here, so zero or negative values reach the server as given.
     */
    override suspend fun querySearch(query: String, pageSize: Int): Response<SearchResults> =
        middlewareRestService.querySearch(query, pageSize)

    override suspend fun defaultSearch(pageSize: Int): Response<DefaultSearch> =
        middlewareRestService.defaultSearch(pageSize)

    override suspend fun getDynamicStrings(query: String): Response<DynamicStringsResponse> =
        middlewareRestService.getDynamicStrings(query)

    /**
     * Same strings endpoint as getDynamicStrings, with page and page_size added for paging.
     */
    override suspend fun getDynamicStringsLink(query: String, pageSize: Int, page: Int): Response<DynamicStringsResponse> =
        middlewareRestService.getDynamicStringsLink(query, pageSize, page)

    /**
     * Takes no token; the service adds the appVersionNo header to this request.
     */
    override suspend fun getConfigData(): Response<ConfigData> =
        middlewareRestService.getConfigData()

    override suspend fun getProducts(): Response<GetProductsResponse> =
        middlewareRestService.getProducts()

    /**
     * Subscription, entitlement and TV login all forward a nullable token; a null one means the
     * request goes out without an Authorization header.
     */
    override suspend fun addSubscription(
        token: String?,
        subscriptionRequest: SubscriptionRequest
    ): Response<AddSubscriptionResponse> =
        middlewareRestService.addSubscription(token, subscriptionRequest)

    override suspend fun checkEntitlement(
        token: String?,
        entitlementRequest: EntitlementRequest
    ): Response<EntitlementResponse> =
        middlewareRestService.checkEntitlement(token, entitlementRequest)

    override suspend fun loginOtpTV(
        token: String?,
        loginOtpTvRequest: LoginOtpTvRequest
    ): Response<LoginOtpTvResponse> =
        middlewareRestService.loginOtpTv(token, loginOtpTvRequest)

    override suspend fun verifyPhoneNumber(
        url: String,
        verifyPhoneRequest: VerifyPhoneRequest
    ): Response<VerifyPhoneResponse> =
        middlewareRestService.verifyPhoneNumber(ServerSettings.absolute(url), verifyPhoneRequest)

    /**
     * Follows the same url handling as verifyPhoneNumber.
     */
    override suspend fun requestOtp(
        url: String,
        requestOtpRequest: RequestOtpRequest
    ): Response<RequestOtpResponse> =
        middlewareRestService.requestOtp(ServerSettings.absolute(url), requestOtpRequest)

    /**
     * OTP verification takes its target url the same way as requestOtp.
     */
    override suspend fun verifyOtp(
        url: String,
        verifyOtpRequest: VerifyOtpRequest
    ): Response<VerifyOtpResponse> =
        middlewareRestService.verifyOtp(ServerSettings.absolute(url), verifyOtpRequest)

    /**
     * Passes the url through ServerSettings.absolute like the other phone methods.
     */
    override suspend fun phoneSignup(
        url: String,
        phoneSignupRequest: PhoneSignupRequest
    ): Response<PhoneSignupResponse> =
        middlewareRestService.phoneSignup(ServerSettings.absolute(url), phoneSignupRequest)

    /**
     * The last of the five url-driven calls; only the request and response types differ.
     */
    override suspend fun getAisNetworkType(
        url: String,
        aisNetworkTypeRequest: AisNetworkTypeRequest
    ): Response<AisNetworkTypeResponse> =
        middlewareRestService.getAisNetworkType(ServerSettings.absolute(url), aisNetworkTypeRequest)
}
