/*
 * Declares the suspend calls the app makes to its middleware backend: phone and OTP sign-in, page
 * and detail content, dynamic strings, search, registration checks, subscriptions and entitlement,
 * favourites, bookmarks, configuration, profile and channels. Every method returns a Retrofit
 * Response, so callers check isSuccessful() or code() before reading body(), which is null when
 * the call fails. Calls for a signed-in user take the Authorization token as a nullable string
 * from the caller. The interface keeps no token or state of its own, so each call stands alone.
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.SearchResults

interface MiddlewareHelper {

    /**
     * The first five calls take their endpoint as a url string from the caller, together with a
     * request body, so the target address is chosen for each call.
     */
    suspend fun getAisNetworkType(
        url: String,
        @Body aisNetworkTypeRequest: AisNetworkTypeRequest,
    ): Response<AisNetworkTypeResponse>

    suspend fun requestOtp(
        url: String,
        @Body requestOtpRequest: RequestOtpRequest,
    ): Response<RequestOtpResponse>

    suspend fun phoneSignup(
        url: String,
        @Body phoneSignupRequest: PhoneSignupRequest,
    ): Response<PhoneSignupResponse>

    suspend fun verifyOtp(
        url: String,
        @Body verifyOtpRequest: VerifyOtpRequest,
    ): Response<VerifyOtpResponse>


    suspend fun verifyPhoneNumber(
        url: String,
        @Body verifyPhoneRequest: VerifyPhoneRequest,
    ): Response<VerifyPhoneResponse>


    /**
     * pageId fills the {pageId} placeholder of the relative path, and Retrofit percent-encodes it
     * there.
     */
    suspend fun getPageData(
        @Path("pageId") pageId: String,
    ): Response<PageData>

    /**
     * Uses the same pageId path parameter as getPageData, but the reply is read as MWScreenContent
     * instead of PageData.
     */
    suspend fun getOneDData(
        @Path("pageId") pageId: String,
    ): Response<MWScreenContent>


    /**
     * The token defaults to null, and Retrofit drops a header whose value is null, so the home
     * page can be fetched with no Authorization header.
     */
    suspend fun getHomePageData(
        @Header("Authorization") token: String? = null
    ): Response<MWScreenContent>

    /**
     * videoId comes after the optional token, so a caller that skips the token must pass videoId
     * by name.
     */
    suspend fun getDetailPageData(
        @Header("Authorization") token: String? = null,
        @Path("videoId") videoId: String,
    ): Response<MWContentDetails>

    suspend fun getDynamicStrings(
        @Query("q") query: String = ""
    ): Response<DynamicStringsResponse>

    /**
     * Paged form of getDynamicStrings: page_size caps the entries in each reply and page selects
     * which slice is returned.
     */
    suspend fun getDynamicStringsLink(
        @Query("q") query: String = "",
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
    ): Response<DynamicStringsResponse>

    /**
     * pageSize has no default, so each search states how many results it wants.
     */
    suspend fun querySearch(
        @Query("q") query: String,
        @Query("page_size") pageSize: Int,
    ): Response<SearchResults>

    suspend fun defaultSearch(
        @Query("page_size") pageSize: Int
    ): Response<DefaultSearch>

    /**
     * encoded = true stops Retrofit from percent-encoding the value, so the caller must encode any
     * reserved characters in the email itself before passing it.
     */
    suspend fun checkEmailRegistered(
        @Query(value = "email", encoded = true) email: String,
    ): Response<CheckEmailRegistrationResponse>

    /**
     * With Response<Void> there is no body to read, so the outcome is known only from the status
     * code.
     */
    suspend fun checkRegistration(
        @Query(value = "phone_number", encoded = true) phoneNumber: String,
    ): Response<Void>

    suspend fun signUpUsingPhoneNumber(
        @Header("Authorization") token: String?,
        @Body phoneRequest: PhoneRequest,
    ): Response<UserInfo>

    suspend fun signUpUsingEmailPassword(
        @Header("Authorization") token: String?,
        @Body signUp: SignUpRequest,
    ): Response<UserInfo>

    /**
     * The entitlement and subscription calls carry the user's token, while getProducts below takes
     * no parameters at all.
     */
    suspend fun checkEntitlement(
        @Header("Authorization") token: String?,
        @Body entitlementRequest: EntitlementRequest,
    ): Response<EntitlementResponse>

    suspend fun addSubscription(
        @Header("Authorization") token: String?,
        @Body subscriptionRequest: SubscriptionRequest,
    ): Response<AddSubscriptionResponse>

    suspend fun getProducts(): Response<GetProductsResponse>

    suspend fun loginOtpTV(
        @Header("Authorization") token: String?,
        @Body loginOtpTvRequest: LoginOtpTvRequest,
    ): Response<LoginOtpTvResponse>

    /**
     * The play-head request is passed next to the token to identify the item to remove from
     * continue watching; as with the other Void replies, success shows only in the status code.
     */
    suspend fun removeContentFromContinueWatching(
        @Header("Authorization") token: String?,
        playHeadRequest: PlayHeadRequest,
    ): Response<Void>

    /**
     * id fills the {id} path segment; getCollectionDetail takes the same id but reads a
     * CollectionResponse instead of a SeasonDataList.
     */
    suspend fun getCollectionData(
        @Header("Authorization") token: String? = null,
        @Path("id") id: String,
    ): Response<SeasonDataList>

    suspend fun getCollectionDetail(
        @Header("Authorization") token: String? = null, @Path("id") id: String
    ): Response<CollectionResponse>

    /**
     * Like checkRegistration, this returns no body, so a caller learns whether the favourite was
     * added only from the status code.
     */
    suspend fun addToFavorites(
        @Header("Authorization") token: String?,
        @Body addToFavoriteRequest: AddToFavoriteRequest,
    ): Response<Void>


    /**
     * Bookmarking events also come back without a body, so their result shows only in the status
     * code.
     */
    suspend fun updateBookmarkingEventData(
        @Header("Authorization") token: String?,
        @Body bookmarkingRequest: BookmarkingRequest,
    ): Response<Void>

    suspend fun getConfigData(): Response<ConfigData>

    /**
     * Returns the updated UserInfo, so a caller can take the new profile straight from the reply.
     */
    suspend fun updateUserProfileData(
        @Header("Authorization") token: String?,
        @Body updateUserProfileRequest: UpdateUserProfileRequest
    ): Response<UserInfo>

    /**
     * Channels arrive as the java.util.ArrayList imported above, holding ChannelInfo items, rather
     * than as a Kotlin read-only List.
     */
    suspend fun getChannels(
        @Header("Authorization") token: String?,
    ): Response<ArrayList<ChannelInfo>>



}
