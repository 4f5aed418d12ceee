/*
 * Serves the domain layer's requests for content, search, login activation, profile and playback
 * rights by forwarding them to a middleware REST service. Each method that reaches the service
 * follows one path. It reads the connectivity flag, and if the device is online it switches to the
 * injected dispatcher, awaits the service call and maps the NetworkResponse onto the app's
 * Response type. If the device is offline, it returns a failure built from the availability
 * object's error text and sends no request. The class holds no state beyond its three injected
 * collaborators, so no call order is required between methods.
 */
package com.elrevio.onehd.data.repositoriesImpl

import com.elrevio.onehd.common.Response
import com.elrevio.onehd.data.network.NetworkAvailability
import com.elrevio.onehd.data.network.api.MiddlewareRestService
import com.elrevio.onehd.data.network.dto.config.ConfigData
import com.elrevio.onehd.data.network.response.NetworkResponse
import com.elrevio.onehd.domain.entities.AddToFavoriteRequest
import com.elrevio.onehd.domain.entities.BookmarkingRequest
import com.elrevio.onehd.domain.entities.ChannelInfo
import com.elrevio.onehd.domain.entities.DynamicStringsResponse
import com.elrevio.onehd.domain.entities.MWScreenContent
import com.elrevio.onehd.domain.entities.PlayHeadRequest
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.domain.entities.defaultsearch.DefaultSearch
import com.elrevio.onehd.domain.entities.pagedata.PageData
import com.elrevio.onehd.domain.entities.season.SeasonDataList
import com.elrevio.onehd.domain.entities.videodetails.MWContentDetails
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.ui.login.model.ActivationCodeResponse
import com.elrevio.onehd.ui.login.model.ActivationCodeStatusResponse
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.SearchResults

/**
 * Built by dependency injection. The dispatcher defaults to Dispatchers.IO, so service work runs
 * off the caller's thread; code that constructs the class directly can pass another dispatcher.
 */
class ContentRepositoryImpl @Inject constructor(
    private val middlewareRestService: MiddlewareRestService,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val networkAvailability: NetworkAvailability,
) : ContentRepository {
    /**
     * Fetches home screen content with the same steps the other methods use. Connectivity is
     * checked once, before the dispatcher switch. If the connection drops after the check, this
     * method does not see it; what happens then depends on the service call.
     */
    override suspend fun getHomePageContent(): Response<MWScreenContent> {
        // The flag is read on the caller's context, with no retry and no wait for connectivity, so
        // a false value ends the call at once.
        if (networkAvailability.isNetworkAvailable) {
            // withContext suspends the caller until the block finishes and returns the block's
            // value, so the mapped Response becomes this method's result.
            return withContext(ioDispatcher) {
                // The when is an expression with no else branch, so Failure and Success must cover
                // every NetworkResponse for this to compile. Adding another subtype would need a
                // branch here and in each method like it.
                return@withContext when (val response = middlewareRestService.getHomePageData()) {
                    is NetworkResponse.Failure -> {
                        // Only the message is carried over. The failure's response code is dropped
                        // here, unlike in getUserProfileData and getEntitlement.
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        // The data is passed on exactly as the service returned it; this layer
                        // does no conversion.
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            // Offline result: only networkErrorString is given, so the other Response.Failure
            // parameters take their defaults.
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Loads details for one video. videoId goes to the service as given, with no check here for an
     * empty or blank id.
     */
    override suspend fun getDetailPageData(videoId: String): Response<MWContentDetails> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getDetailPageData(videoId)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Loads collection data for id, with the same offline and mapping rules as getHomePageContent.
     */
    override suspend fun getCollectionData(id: String): Response<SeasonDataList> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getCollectionData(id)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Sends a favourite request. The success value is a list of nullable strings, so callers must
     * handle null entries.
     */
    override suspend fun addToFavorites(addToFavoriteRequest: AddToFavoriteRequest): Response<ArrayList<String?>> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.addToFavorites(addToFavoriteRequest)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    override suspend fun removeContentFromContinueWatching(playHeadRequest: PlayHeadRequest): Response<Void> {
        TODO("Not yet implemented")
    }

    /**
     * Reports a bookmarking event. The result type is Void, so a Success only tells the caller
     * that the request succeeded and holds no usable data.
     */
    override suspend fun updateBookmarkingEvent(bookmarkingRequest: BookmarkingRequest): Response<Void> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response =
                    middlewareRestService.updateBookmarkingEvent(bookmarkingRequest)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Fetches the channel list. Entries may be null, and an empty list arrives as a Success, not a
     * Failure, because nothing here inspects the contents.
     */
    override suspend fun getChannels(): Response<ArrayList<ChannelInfo?>> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getChannels()) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Forwards query and pageSize unchanged, so an empty query or a pageSize of 0 is not rejected
     * here. For example, querySearch("news", 20) while offline returns the network error without
     * calling the service. Online, a service Failure becomes a Response.Failure that carries only
     * its message.
     */
    override suspend fun querySearch(query: String, pageSize: Int): Response<SearchResults> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.querySearch(query, pageSize)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * The result is nullable, so a Success with null data is passed on as it is, not turned into a
     * Failure.
     */
    override suspend fun defaultSearch(pageSize: Int): Response<DefaultSearch?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.defaultSearch(pageSize)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * As with defaultSearch, a null PageData in a successful response stays a Success.
     */
    override suspend fun getPageData(pageId: String): Response<PageData?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getPageData(pageId)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    override suspend fun getDynamicStrings(query: String): Response<DynamicStringsResponse> {
        TODO("Not yet implemented")
    }

    /**
     * Fetches configuration data. A null body on success is passed on as Success(null).
     */
    override suspend fun getConfigData(): Response<ConfigData?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getConfigData()) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Requests an activation code with one attempt per call. Polling or repeating the request is
     * left to the caller.
     */
    override suspend fun getActivationCode(): Response<ActivationCodeResponse?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response = middlewareRestService.getActivationCode()) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * code and expiry are forwarded together to the status request without parsing or validation.
     */
    override suspend fun getActivationCodeStatus(
        code: String,
        expiry: String
    ): Response<ActivationCodeStatusResponse?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                return@withContext when (val response =
                    middlewareRestService.getActivationCodeStatus(code, expiry)) {
                    is NetworkResponse.Failure -> {
                        Response.Failure(response.message)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Loads the user profile. Unlike most methods here, it keeps the failure's response code.
     */
    override suspend fun getUserProfileData(): Response<UserInfo?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                val response = middlewareRestService.getUserProfileData()
                return@withContext when (response) {
                    is NetworkResponse.Failure -> {
                        // responseCode is copied into the result. For example, a failure with
                        // responseCode 401 reaches the caller with responseCode 401, while the
                        // same failure from getChannels would arrive with only its message.
                        Response.Failure(response.message, responseCode = response.responseCode)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }

    /**
     * Requests playback entitlement for the given request, using the same offline handling as the
     * other methods.
     */
    override suspend fun getEntitlement(entitlementRequest: EntitlementRequest): Response<EntitlementResponse?> {
        if (networkAvailability.isNetworkAvailable) {
            return withContext(ioDispatcher) {
                val response = middlewareRestService.getEntitlement(entitlementRequest)
                return@withContext when (response) {
                    is NetworkResponse.Failure -> {
                        // As in getUserProfileData, the response code travels with the message, so
                        // the caller can branch on the server's status rather than on the message
                        // text.
                        Response.Failure(response.message, responseCode = response.responseCode)
                    }
                    is NetworkResponse.Success -> {
                        Response.Success(response.data)
                    }
                }
            }
        } else {
            return Response.Failure(networkErrorString = networkAvailability.networkErrorString)
        }
    }
}
