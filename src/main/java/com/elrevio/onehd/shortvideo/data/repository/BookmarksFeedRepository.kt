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
 * Bookmarks feed repository.
 *
 * Loads all bookmarks from the API in a single request (no pagination).
 */
class BookmarksFeedRepository @Inject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository
) : ShortVideoFeedRepository {

    // Guards the load state on reset
    private val mutex = Mutex()
    /**
     * Volatile because getVideos() writes this flag without the mutex, while reset() writes it
     * under the lock.
     */
    @Volatile
    private var isLoaded = false // Track if we've loaded all bookmarks (no pagination)

    /**
     * Load bookmarks from API (single request, no pagination).
     */
    override suspend fun getVideos(): Result<List<ShortVideoItem>> = safeApiCall {
        // The token is required here; the channel feed uses getAuthTokenOrNull instead.
        val firebaseToken = authTokenProvider.getAuthToken()

        // Call bookmarks endpoint (no pagination)
        val response = apiService.getBookmarkedVideos(firebaseToken)

        // A non-2xx status is thrown as HttpException so the failure keeps its status code instead
        // of being read as an empty body.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        // A successful status with no body is treated as an error, not as zero bookmarks.
        val responseBody = response.body() ?: throw Exception("Empty response from server")
        // first() reads the language once per call, so a later language change only applies on the
        // next getVideos().
        val mainLanguage = preferencesRepository.getSelectedLanguage.first()
        val videos = mapper.mapToVideoItems(responseBody, language = mainLanguage)

        // Mark as loaded
        isLoaded = true

        // Filter out invalid videos (videoId or playerToken is empty)
        videos.filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }
    }

    /**
     * Bookmarks don't have pagination, so this always returns empty list.
     * All bookmarks are loaded in getVideos().
     */
    override suspend fun loadMore(): Result<List<ShortVideoItem>> {
        // Success with an empty list rather than an error, so a caller appending pages adds
        // nothing.
        return Result.Success(emptyList())
    }

    /**
     * Bookmarks never have more pages (all loaded at once).
     */
    override fun hasMore(): Boolean = false

    /**
     * Reset load state.
     */
    override suspend fun reset() {
        mutex.withLock {
            isLoaded = false
        }
    }
}
