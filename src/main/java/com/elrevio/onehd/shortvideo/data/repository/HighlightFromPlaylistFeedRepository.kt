/*
 * Serves a paginated feed of short videos for one playlist and highlight pair. getVideos requests
 * the first page with a null cursor, while loadMore sends the cursor saved by the previous call.
 * Both map the body using the selected language, drop incomplete items, and store the next cursor
 * and hasMore flag. A mutex serializes fetches and reset so that cursor updates never interleave.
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

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import retrofit2.HttpException

/**
 * Feed repository for highlights loaded from a playlist, keyed by playlist and highlight id.
 */
class HighlightFromPlaylistFeedRepository @AssistedInject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository,
    @Assisted("playlistId") private val playlistId: String,
    @Assisted("highlightId") private val highlightId: String
) : ShortVideoFeedRepository {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("playlistId") playlistId: String,
            @Assisted("highlightId") highlightId: String
        ): HighlightFromPlaylistFeedRepository
    }
    
    /**
     * Held by getVideos, loadMore and reset, so only one of them touches the cursor state at a
     * time.
     */
    private val mutex = Mutex()
    /**
     * Volatile so that hasMore, which reads without the mutex, sees the latest write.
     */
    @Volatile private var currentCursor: String? = null
    /**
     * Starts true, so a loadMore before any getVideos still fetches, sending a null cursor.
     */
    @Volatile private var _hasMore: Boolean = true
    
    /**
     * Always fetches the first page and ignores any saved cursor, so calling it again restarts
     * pagination.
     */
    override suspend fun getVideos(): Result<List<ShortVideoItem>> = mutex.withLock {
        safeApiCall {
            val token = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getHighlightFromPlaylist(
                token = token,
                playlistId = playlistId,
                highlightId = highlightId,
                batchSize = 10,
                cursor = null
            )
            
            // Non-successful responses are thrown rather than parsed, so safeApiCall receives the
            // failure.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            
            val body = response.body() ?: throw Exception("Empty response from server")
            val language = preferencesRepository.getSelectedLanguage.first()
            
            // Items with an empty videoId or playerToken are dropped; with 10 mapped and 2 lacking
            // a token, 8 are returned.
            val videos = mapper.mapToVideoItems(body.data, language)
                .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }
            // Reached only if nothing above threw, so a failed call leaves the previous cursor and
            // flag unchanged.
            currentCursor = body.pagination.nextCursor
            _hasMore = body.pagination.hasMore
            
            videos
        }
    }
    
    override suspend fun loadMore(): Result<List<ShortVideoItem>> = mutex.withLock {
        // Once the server reports no more pages, returns an empty success without a request.
        if (!_hasMore) return@withLock Result.Success(emptyList())
        
        safeApiCall {
            val token = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getHighlightFromPlaylist(
                token = token,
                playlistId = playlistId,
                highlightId = highlightId,
                batchSize = 10,
                cursor = currentCursor
            )
            
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            
            val body = response.body() ?: throw Exception("Empty response from server")
            val language = preferencesRepository.getSelectedLanguage.first()
            
            val videos = mapper.mapToVideoItems(body.data, language)
                .filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }
            // The cursor still advances past items the filter dropped.
            currentCursor = body.pagination.nextCursor
            _hasMore = body.pagination.hasMore
            
            videos
        }
    }
    
    override fun hasMore(): Boolean = _hasMore
    
    /**
     * Makes no request; the next loadMore sends a null cursor.
     */
    override suspend fun reset() = mutex.withLock {
        currentCursor = null
        _hasMore = true
    }
}
