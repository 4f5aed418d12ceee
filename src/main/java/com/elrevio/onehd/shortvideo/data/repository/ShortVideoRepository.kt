/*
 * Fetches one page of "For You" short videos and turns every outcome into a Result instead of
 * letting it throw. It gets an optional auth token, calls the API service, reads the stored
 * language and uses it to map the items. Items with no video ID or player token are dropped, and
 * the pagination is mapped separately. Each failure branch here (HTTP error, missing body, no
 * playable items, I/O or other exception) becomes its own DomainError subtype.
 */
package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.DomainError
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Repository for short video data operations using Retrofit API
 */
@Singleton
class ShortVideoRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository
) {
    /**
     * Fetch "For You" videos from the API
     */
    suspend fun getForYouVideos(
        batchSize: Int = 10,
        cursor: String? = null
    ): Result<PaginatedVideos> {
        return try {
            // A missing token does not stop the request; null is passed straight to the service.
            val token = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getForYouVideos(
                token = token,
                batchSize = batchSize,
                cursor = cursor
            )

            // Any non-2xx status skips the body and reports the status code and message as a
            // ServerError.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // Get current language preference
                    val language = preferencesRepository.getSelectedLanguage.first()

                    // Map DTOs to domain models with dynamic language
                    val allVideos = mapper.mapToVideoItems(body.data, language)

                    // Filter out videos with missing critical data
                    val validVideos = allVideos.filter { video ->
                        // Must have valid player token and video ID
                        video.videoId.isNotEmpty() && video.playerToken.isNotEmpty()
                    }

                    // If all videos failed validation, return error
                    if (validVideos.isEmpty() && allVideos.isNotEmpty()) {
                        // This fires only when the server sent items and all were filtered out.
                        // For example, 3 items with empty player tokens gives this error, while 0
                        // items falls through to Success with an empty list.
                        return Result.Error(
                            DomainError.ValidationError(
                                "No playable videos found"
                            )
                        )
                    }

                    // Pagination comes from the server body, not from the filtered list, so
                    // dropping 2 of 10 items still yields the server's own next cursor.
                    val pagination = mapper.mapToPaginationState(body.pagination)
                    Result.Success(PaginatedVideos(validVideos, pagination))
                } else {
                    Result.Error(
                        DomainError.NoDataError("Empty response from server")
                    )
                }
            } else {
                Result.Error(
                    DomainError.ServerError(
                        code = response.code(),
                        message = response.message()
                    )
                )
            }
        } catch (e: IOException) {
            // This catch must stay before the generic one, because IOException is an Exception and
            // would otherwise never reach this branch.
            Result.Error(
                DomainError.NetworkError("Network connection failed: ${e.message}")
            )
        } catch (e: Exception) {
            // This also catches failures thrown while reading the language preference or while
            // mapping.
            Result.Error(
                DomainError.UnknownError(
                    throwable = e,
                    message = "Unexpected error: ${e.message}"
                )
            )
        }
    }
}
