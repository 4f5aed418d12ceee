/*
 * Declares the suspending data operations the app's content screens rely on: detail, page, home,
 * channel and collection lookups, search, favorites, bookmarking and continue-watching updates,
 * config and dynamic strings, profile, playback entitlement and device activation. Every method
 * suspends, so callers must invoke it from a coroutine. Most methods return a nullable Response,
 * so callers need a null check before reading the result. Only getEntitlement, getActivationCode
 * and getActivationCodeStatus promise a non-null Response.
 */
package com.elrevio.onehd.domain.repositories

import com.elrevio.onehd.common.Response
import com.elrevio.onehd.data.network.dto.config.ConfigData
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
import com.elrevio.onehd.ui.login.model.ActivationCodeResponse
import com.elrevio.onehd.ui.login.model.ActivationCodeStatusResponse
import com.elrevio.onehd.ui.player.model.EntitlementRequest
import com.elrevio.onehd.ui.player.model.EntitlementResponse

import java.util.ArrayList

import unnamed.SearchResults

interface ContentRepository {
    /**
     * A null return means no Response at all, which callers must treat separately from whatever
     * the Response reports.
     */
    suspend fun getDetailPageData(videoId:String): Response<MWContentDetails>?

    suspend fun getPageData(pageId:String): Response<PageData>?

    suspend fun getChannels(): Response<ArrayList<ChannelInfo>?>?

    suspend fun getHomePageContent(): Response<MWScreenContent>?

    suspend fun querySearch(query: String, pageSize: Int): Response<SearchResults>?

    suspend fun defaultSearch(pageSize: Int): Response<DefaultSearch>?

    suspend fun addToFavorites(addToFavoriteRequest: AddToFavoriteRequest): Response<ArrayList<String>?>?

    suspend fun updateBookmarkingEvent(bookmarkingRequest: BookmarkingRequest): Response<Void>?

    suspend fun removeContentFromContinueWatching(playHeadRequest: PlayHeadRequest): Response<Void>?

    suspend fun getConfigData(): Response<ConfigData>?

    suspend fun getDynamicStrings(query: String): Response<DynamicStringsResponse>?

    suspend fun getCollectionData(id: String): Response<SeasonDataList?>?

    suspend fun getUserProfileData(): Response<UserInfo>?
    suspend fun getEntitlement(entitlementRequest: EntitlementRequest): Response<EntitlementResponse>
    /**
     * The Response is non-null, but the payload inside it may be null, so check both.
     */
    suspend fun getActivationCode(): Response<ActivationCodeResponse?>
    /**
     * Takes an activation code together with an expiry string, the two values the activation flow
     * needs to poll status.
     */
    suspend fun getActivationCodeStatus(
        code: String,
        expiry: String
    ): Response<ActivationCodeStatusResponse?>
}
