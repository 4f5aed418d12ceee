/*
 * Declares the Retrofit endpoints the short video feature calls: highlight feeds, home screens,
 * channel pages, ad config, and the like, follow and bookmark actions. Each method is a suspend
 * call that returns a Retrofit Response, so callers must check the HTTP status and a possibly null
 * body themselves. An HTTP error code does not raise an exception. Most reads take a nullable
 * Authorization value, and Retrofit leaves that header out when it is null. The following feed,
 * the three POST actions and the bookmark list require a token. The playlist, for-you and
 * following feeds page by a cursor string plus batchSize, while playlist highlights and channel
 * contents page by page number and pageSize.
 */
package com.elrevio.onehd.shortvideo.data.api

import com.elrevio.onehd.shortvideo.data.model.remote.AdConfigResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelContentsResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelProfileResponse
import com.elrevio.onehd.shortvideo.data.model.remote.NewHomeApiResponse
import com.elrevio.onehd.shortvideo.data.model.remote.PlaylistHighlightsResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoChannel
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoDto
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideoHomeResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ShortVideosListResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for short video API
 */
interface ShortVideoApiService {

    /**
     * Get videos by specific playlist ID and highlight ID with pagination
     */
    @GET("v1/short-highlight/{playlistId}/highlight/{highlightId}")
    suspend fun getHighlightFromPlaylist(
        @Header("Authorization") token: String? = null,
        @Path("playlistId") playlistId: String,
        @Path("highlightId") highlightId: String,
        @Query("batchSize") batchSize: Int = 10,
        @Query("cursor") cursor: String? = null
    ): Response<ShortVideosListResponse>

    /**
     * Get for-you videos with pagination
     */
    @GET("v1/short-highlight/for-you")
    suspend fun getForYouVideos(
        @Header("Authorization") token: String? = null,
        @Query("batchSize") batchSize: Int = 10,
        @Query("cursor") cursor: String? = null
    ): Response<ShortVideosListResponse>

    /**
     * Get videos from subscribed channels with pagination
     */
    @GET("v1/short-highlight/following")
    suspend fun getFollowingVideos(
        @Header("Authorization") token: String,
        @Query("batchSize") batchSize: Int = 10,
        @Query("cursor") cursor: String? = null
    ): Response<ShortVideosListResponse>

    /**
     * Unlike the other reads, this method has no Authorization parameter, so a caller cannot
     * attach a token here. channelLimit is sent as a query parameter, and a Kotlin call with no
     * argument requests channelLimit=20.
     */
    @GET("v1/short-highlight/home")
    suspend fun getHomeVideos(
        @Query("channelLimit") channelLimit: Int = 20
    ): Response<ShortVideoHomeResponse>

    /**
     * A null token sends this request with no Authorization header at all.
     */
    @GET("v1/ad-config")
    suspend fun getAdConfig(
        @Header("Authorization") token: String? = null
    ): Response<AdConfigResponse>

    /**
     * Uses the v1/home path outside the short-highlight group. The result is parsed as
     * NewHomeApiResponse, separate from getHomeVideos and its ShortVideoHomeResponse.
     */
    @GET("v1/home")
    suspend fun getMainHome(
        @Header("Authorization") token: String? = null
    ): Response<NewHomeApiResponse>

    /**
     * Requests the same URL as getChannelDetail. The two methods differ only in the type the
     * converter parses the body into, so a change to this path should be mirrored there.
     */
    @GET("v1/short-highlight/channel/{channelId}/full")
    suspend fun getChannelProfile(
        @Header("Authorization") token: String? = null,
        @Path("channelId") channelId: String
    ): Response<ChannelProfileResponse>

    /**
     * Same URL as getChannelProfile, but the body is read directly as a ShortVideoChannel instead
     * of the ChannelProfileResponse wrapper.
     */
    @GET("v1/short-highlight/channel/{channelId}/full")
    suspend fun getChannelDetail(
        @Header("Authorization") token: String? = null,
        @Path("channelId") channelId: String
    ): Response<ShortVideoChannel>

    /**
     * Pages by number instead of by cursor, as getChannelContents does. With the defaults a call
     * requests page=1&pageSize=10. The next page is fetched by raising page, not by passing a
     * value from the previous response.
     */
    @GET("v1/short-highlight/channel/{channelId}/playlist/{playlistId}/highlights")
    suspend fun getPlaylistHighlights(
        @Header("Authorization") token: String? = null,
        @Path("channelId") channelId: String,
        @Path("playlistId") playlistId: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<PlaylistHighlightsResponse>

    /**
     * Get all contents of a channel with pagination
     */
    @GET("v2/short-highlight/channel/{channelId}/contents")
    suspend fun getChannelContents(
        @Header("Authorization") token: String? = null,
        @Path("channelId") channelId: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): Response<ChannelContentsResponse>

    /**
     * Like/unlike a video
     */
    @POST("v1/short-highlight/highlight/{highlightId}/like")
    suspend fun likeVideo(
        @Header("Authorization") token: String,
        @Path("highlightId") highlightId: String
    ): Response<ShortVideoLikeResponse>

    /**
     * Follow/unfollow a channel
     */
    @POST("v1/short-highlight/channel/{channelId}/follow")
    suspend fun followChannel(
        @Header("Authorization") token: String,
        @Path("channelId") channelId: String
    ): Response<ShortVideoFollowResponse>

    /**
     * Bookmark/unbookmark a video
     */
    @POST("v1/short-highlight/highlight/{highlightId}/bookmark")
    suspend fun bookmarkVideo(
        @Header("Authorization") token: String,
        @Path("highlightId") highlightId: String
    ): Response<ShortVideoBookmarkResponse>

    /**
     * Get bookmarked videos with authentication
     */
    @GET("v1/short-highlight/highlight-bookmarks")
    suspend fun getBookmarkedVideos(
        @Header("Authorization") token: String
    ): Response<List<ShortVideoDto>>
}
