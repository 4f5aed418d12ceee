/*
 * Declares the Retrofit endpoints for micro-drama: home collections, a content's episode list, and
 * a bookmark or like for one episode. Each call is a suspend function that returns the raw
 * Response, so callers must check the status and body themselves.
 */
package com.elrevio.onehd.microdrama.data.api

import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaBookmarkResponse
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaEpisodesResponse
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaHomeResponse
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaLikeResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MicroDramaApiService {

    @GET("v1/micro-drama/home")
    suspend fun getHomeCollections(): Response<MicroDramaHomeResponse>

    /**
     * The token is optional here. Retrofit leaves out a null header or query value, so a call with
     * defaults sends no Authorization or cursor and asks for a batch of 999.
     */
    @Suppress("ktlint:standard:max-line-length")
    @GET("v1/micro-drama/content/{contentId}/episode/all")
    suspend fun getEpisodes(
        @Header("Authorization") token: String? = null,
        @Path("contentId") contentId: String,
        @Query("batchSize") batchSize: Int = 999,
        @Query("cursor") cursor: String? = null,
    ): Response<MicroDramaEpisodesResponse>

    /**
     * Bookmark and like both require a token and name the episode by contentId and episodeId path
     * segments.
     */
    @Suppress("ktlint:standard:max-line-length")
    @POST("v1/micro-drama/content/{contentId}/episode/{episodeId}/bookmark")
    suspend fun bookmarkEpisode(
        @Header("Authorization") token: String,
        @Path("contentId") contentId: String,
        @Path("episodeId") episodeId: String,
    ): Response<MicroDramaBookmarkResponse>

    @Suppress("ktlint:standard:max-line-length")
    @POST("v1/micro-drama/content/{contentId}/episode/{episodeId}/like")
    suspend fun likeEpisode(
        @Header("Authorization") token: String,
        @Path("contentId") contentId: String,
        @Path("episodeId") episodeId: String,
    ): Response<MicroDramaLikeResponse>
}
