/*
 * Pages a following-only video feed with a cursor. getVideos always starts over from the first
 * page, and loadMore continues from the cursor saved by the last successful call. Both fetch ten
 * items, map them with the selected language, drop unplayable ones, and save the next cursor and
 * hasMore flag. One mutex orders the fetches and reset so they never overwrite each other's
 * cursor. Failures are thrown inside safeApiCall.
 */
package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.repository.base.ShortVideoFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.base.safeApiCall
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import javax.inject.Inject

/**
 * Repository for the "Following" feed.
 *
 * Requests are authorized with a token from FirebaseAuthTokenProvider and paged
 * through ShortVideoApiService.getFollowingVideos using a cursor.
 */
class FollowingFeedRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository
) : ShortVideoFeedRepository {

    private val mutex = Mutex()
    /**
     * Volatile because hasMore() reads this flag without taking the mutex.
     */
    @Volatile private var currentCursor: String? = null
    @Volatile private var _hasMore: Boolean = true

    override suspend fun getVideos(): Result<List<ShortVideoItem>> = mutex.withLock {
        safeApiCall {
            val authToken = authTokenProvider.getAuthToken()

            // The cursor is always null here, so calling getVideos again restarts the feed no
            // matter what cursor is saved.
            val response = apiService.getFollowingVideos(
                token = authToken,
                batchSize = 10,
                cursor = null
            )

            if (response.isSuccessful) {
                val page = response.body()
                    ?: throw Exception("Empty response from server")

                val language = preferencesRepository.getSelectedLanguage.first()
                // Items with an empty videoId or playerToken are dropped, so a batch of 10 can
                // give fewer items, even none, while hasMore stays true.
                val items = mapper.mapToVideoItems(page.data, language)
                    .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }

                // These are set only after a successful parse, so a failed call leaves the old
                // cursor and flag in place.
                currentCursor = page.pagination.nextCursor
                _hasMore = page.pagination.hasMore
                items
            } else {
                throw HttpException(response)
            }
        }
    }

    override suspend fun loadMore(): Result<List<ShortVideoItem>> = mutex.withLock {
        // After the server reports no more pages, this returns an empty success with no network
        // call until reset runs.
        if (!_hasMore) return@withLock Result.Success(emptyList())
        safeApiCall {
            val authToken = authTokenProvider.getAuthToken()
            // If getVideos has not yet stored a cursor, this is null and the first page is
            // fetched.
            val cursor = currentCursor

            val response = apiService.getFollowingVideos(
                token = authToken,
                batchSize = 10,
                cursor = cursor
            )

            if (response.isSuccessful) {
                val page = response.body()
                    ?: throw Exception("Empty response from server")

                val language = preferencesRepository.getSelectedLanguage.first()
                val items = mapper.mapToVideoItems(page.data, language)
                    .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }

                currentCursor = page.pagination.nextCursor
                _hasMore = page.pagination.hasMore
                items
            } else {
                throw HttpException(response)
            }
        }
    }

    override fun hasMore(): Boolean = _hasMore

    /**
     * Taking the lock means a fetch still in progress cannot write its cursor after this reset
     * clears it.
     */
    override suspend fun reset() = mutex.withLock {
        currentCursor = null
        _hasMore = true
    }
}
