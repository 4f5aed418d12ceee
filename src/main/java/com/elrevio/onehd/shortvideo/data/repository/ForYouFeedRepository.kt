/*
 * Loads the "For You" short video feed one page at a time and keeps the server's cursor and
 * has-more flag between calls. getVideos always asks for the first page, and loadMore continues
 * from the stored cursor. Both map the items with the currently selected language and drop any
 * item without a video id or player token. A mutex makes fetches and reset run one at a time, so
 * the cursor and the flag change together.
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
 * Repository for “For You” feed.
 *
 * Pages through the feed with `pagination.nextCursor` until `hasMore` is false.
 * Reads the selected language from [AppPreferenceRepository] for each request.
 */
class ForYouFeedRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository,
) : ShortVideoFeedRepository {

    /**
     * Cursor for the next page as the server returned it; null makes the next request start from
     * the beginning.
     */
    @Volatile
    private var currentCursor: String? = null

    /**
     * Starts as true, so a loadMore before any fetch still makes a request, using a null cursor.
     */
    @Volatile
    private var _hasMore: Boolean = true

    private val mutex = Mutex()

    /**
     * Always sends a null cursor, so it restarts pagination and replaces whatever cursor loadMore
     * had reached.
     */
    override suspend fun getVideos(): Result<List<ShortVideoItem>> = mutex.withLock {
        safeApiCall {
            val authToken = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getForYouVideos(
                token = authToken,
                batchSize = PAGE_LIMIT,
                cursor = null,
            )

            // An unsuccessful status or a missing body is thrown inside safeApiCall, so the cursor
            // and flag assignments below are skipped and the old state stays in place for a retry.
            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body() ?: throw Exception("Empty response from server")

            val language = preferencesRepository.getSelectedLanguage.first()
            // Drop items that cannot be played
            val mapped = mapper.mapToVideoItems(body.data, language)
                .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }

            // These are set only after mapping succeeds.
            currentCursor = body.pagination.nextCursor
            _hasMore = body.pagination.hasMore
            mapped
        }
    }

    override suspend fun loadMore(): Result<List<ShortVideoItem>> = mutex.withLock {
        // Once the server reports no more pages, this returns an empty success without a request
        // until reset is called.
        if (!_hasMore) return@withLock Result.Success(emptyList())
        safeApiCall {
            val authToken = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getForYouVideos(
                token = authToken,
                batchSize = PAGE_LIMIT,
                cursor = currentCursor,
            )

            if (!response.isSuccessful) throw HttpException(response)
            val body = response.body() ?: throw Exception("Empty response from server")

            val language = preferencesRepository.getSelectedLanguage.first()
            // Drop items that cannot be played
            val mapped = mapper.mapToVideoItems(body.data, language)
                .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }

            currentCursor = body.pagination.nextCursor
            _hasMore = body.pagination.hasMore
            mapped
        }
    }

    /**
     * Reads without the mutex, so during a fetch it shows the value from before that fetch.
     */
    override fun hasMore(): Boolean = _hasMore

    override suspend fun reset() = mutex.withLock {
        currentCursor = null
        _hasMore = true
    }

    companion object {
        /**
         * Number of items requested per page; the returned list can be shorter after filtering.
         */
        private const val PAGE_LIMIT = 10
    }
}
