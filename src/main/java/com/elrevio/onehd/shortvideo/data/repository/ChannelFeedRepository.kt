/*
 * Fetches the pinned short videos of the channel given by channelId, which is supplied at creation
 * through the assisted Factory, and returns them as a single page. getVideos reads the channel
 * detail, maps its pinned videos in the selected language and keeps only playable items. loadMore
 * and hasMore report no further pages, and reset clears the isLoaded flag under the mutex.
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

class ChannelFeedRepository @AssistedInject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository,
    @Assisted private val channelId: String
) : ShortVideoFeedRepository {

    @AssistedFactory
    interface Factory {
        fun create(channelId: String): ChannelFeedRepository
    }

    private val mutex = Mutex()
    @Volatile private var isLoaded = false

    override suspend fun getVideos(): Result<List<ShortVideoItem>> = safeApiCall {
        // A missing token is passed on as null, so the request is still made without sign-in.
        val firebaseToken = authTokenProvider.getAuthTokenOrNull()

        // Pinned videos come with the channel detail response
        val channel = apiService.getChannelDetail(firebaseToken, channelId).let { response ->
            if (!response.isSuccessful) throw HttpException(response)
            // A non-success status or an empty body is thrown inside safeApiCall, so isLoaded
            // stays unchanged.
            response.body() ?: throw Exception("Empty response from server")
        }

        val mainLanguage = preferencesRepository.getSelectedLanguage.first()
        // A channel whose pinnedVideos is null gives an empty list, not a failure.
        val videos = channel.pinnedVideos?.let { pinnedVideos ->
            mapper.mapToVideoItems(pinnedVideos, language = mainLanguage)
        } ?: emptyList()

        isLoaded = true

        // For example, of three pinned videos, one with an empty playerToken, two are returned.
        videos.filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }
    }

    override suspend fun loadMore(): Result<List<ShortVideoItem>> = Result.Success(emptyList())
    override fun hasMore(): Boolean = false

    override suspend fun reset() {
        mutex.withLock { isLoaded = false }
    }
}
