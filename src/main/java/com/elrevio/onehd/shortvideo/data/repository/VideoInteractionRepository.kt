package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

/**
 * Repository for video interaction operations (like and bookmark)
 */
@Singleton
class VideoInteractionRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val authTokenProvider: FirebaseAuthTokenProvider
) {
    /**
     * Toggle like state for a video
     *
     * @param videoId The ID of the video to like/unlike
     * @return Result containing the is_liked state or error
     */
    suspend fun toggleLike(videoId: String): Result<LikeState> = safeApiCall {
        // Exceptions thrown in this block, including from getting the token, are left to
        // safeApiCall to turn into the returned Result.
        val token = authTokenProvider.getAuthToken()

        Timber.d("BP.d: Like API request - videoId=$videoId")
        val response = apiService.likeVideo(token, videoId)
        Timber.d("BP.d: Like API response - videoId=$videoId, code=${response.code()}, isSuccessful=${response.isSuccessful}")

        if (response.isSuccessful) {
            // A 2xx with no body counts as a failure.
            val body = response.body() ?: throw Exception("Empty response body")
            Timber.d("BP.d: Like API success - isLiked=${body.data.isLiked}")
            // The state comes from the server after its toggle, not from flipping the local value.
            LikeState(isLiked = body.data.isLiked)
        } else {
            // string() consumes the error body, so the HttpException below cannot read it again.
            val errorBody = response.errorBody()?.string() ?: "null"
            Timber.d("BP.d: Like API error body - $errorBody")
            // Non-2xx codes reach safeApiCall as an HttpException, which keeps the status code.
            throw HttpException(response)
        }
    }

    /**
     * Toggle bookmark state for a video
     *
     * @param videoId The ID of the video to bookmark/unbookmark
     * @return Result containing the is_bookmarked state or error
     */
    suspend fun toggleBookmark(videoId: String): Result<BookmarkState> = safeApiCall {
        // Same flow and error handling as toggleLike.
        val token = authTokenProvider.getAuthToken()

        Timber.d("BP.d: Bookmark API request - videoId=$videoId")
        val response = apiService.bookmarkVideo(token, videoId)
        Timber.d("BP.d: Bookmark API response - videoId=$videoId, code=${response.code()}, isSuccessful=${response.isSuccessful}")

        if (response.isSuccessful) {
            val body = response.body() ?: throw Exception("Empty response body")
            Timber.d("BP.d: Bookmark API success - isBookmarked=${body.data.isBookmarked}")
            BookmarkState(isBookmarked = body.data.isBookmarked)
        } else {
            val errorBody = response.errorBody()?.string() ?: "null"
            Timber.d("BP.d: Bookmark API error body - $errorBody")
            throw HttpException(response)
        }
    }
}
