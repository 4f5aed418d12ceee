/*
 * Sends like and bookmark toggles for an episode to the backend with an auth token and turns each
 * reply into a small state object. Both methods follow the same path. They get a token, call the
 * API and log. A non-2xx status becomes an HttpException and a missing body a plain Exception;
 * otherwise the flag is read from the body's nested data field. Each block hands back the bare
 * state, and safeApiCall builds the Result from it.
 */
package com.elrevio.onehd.microdrama.data.repository

import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

/**
 * Repository for micro drama interactions (Like, Bookmark) via the backend API.
 */
@Singleton
class MicroDramaInteractionRepository @Inject constructor(
    private val apiService: MicroDramaApiService,
    private val authTokenProvider: FirebaseAuthTokenProvider
) {

    /**
     * The client sends no target state, so the returned isLiked is read from the server's reply,
     * not flipped locally.
     */
    suspend fun toggleLike(
        contentId: String,
        episodeId: String
    ): Result<MicroDramaLikeState> = safeApiCall {
        val token = authTokenProvider.getAuthToken()
        Timber.d("MD Like API request - contentId=$contentId, episodeId=$episodeId")
        val response = apiService.likeEpisode(token, contentId, episodeId)
        Timber.d("MD Like API response - code=${response.code()}, isSuccessful=${response.isSuccessful}")
        if (!response.isSuccessful) {
            // Reading the error body consumes it, so it is logged here once before the
            // HttpException is thrown; a missing body is logged as the text null.
            val errorBody = response.errorBody()?.string() ?: "null"
            Timber.d("MD Like API error body - $errorBody")
            throw HttpException(response)
        }
        val data = response.body() ?: throw Exception("Empty response body")
        Timber.d("MD Like API success - isLiked=${data.data.isLiked}")
        MicroDramaLikeState(isLiked = data.data.isLiked)
    }

    suspend fun toggleBookmark(
        contentId: String,
        episodeId: String
    ): Result<MicroDramaBookmarkState> = safeApiCall {
        val token = authTokenProvider.getAuthToken()
        Timber.d("MD Bookmark API request - contentId=$contentId, episodeId=$episodeId")
        val response = apiService.bookmarkEpisode(token, contentId, episodeId)
        Timber.d("MD Bookmark API response - code=${response.code()}, isSuccessful=${response.isSuccessful}")
        if (!response.isSuccessful) {
            val errorBody = response.errorBody()?.string() ?: "null"
            Timber.d("MD Bookmark API error body - $errorBody")
            throw HttpException(response)
        }
        val data = response.body() ?: throw Exception("Empty response body")
        Timber.d("MD Bookmark API success - isBookmarked=${data.data.isBookmarked}")
        MicroDramaBookmarkState(isBookmarked = data.data.isBookmarked)
    }
}
