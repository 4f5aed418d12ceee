/*
 * Loads one playlist's highlights for a channel and playlist fixed when the factory creates the
 * repository, as a feed with a single page. getVideos, loadMore and reset all run under one mutex.
 * getVideos requests page 1 with at most 10 items, records the playlist name as feed metadata,
 * fills each item's missing channel and playlist fields from the response, and drops items lacking
 * a video id or player token. After a successful fetch hasMore reports false, reset sets it back
 * to true, and loadMore always returns an empty success.
 */
package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.repository.base.FeedMetadata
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
 * Repository for the playlist highlights feed (single-playlist mode).
 *
 * Implements [ShortVideoFeedRepository].
 * Uses assisted injection for playlist-specific parameters (channelId, playlistId).
 * Has no pagination — returns all highlights up to 10 items in one response.
 */
class PlaylistHighlightsFeedRepository @AssistedInject constructor(
    private val apiService: ShortVideoApiService,
    private val mapper: ShortVideoMapper,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val preferencesRepository: AppPreferenceRepository,
    @Assisted("channelId") private val channelId: String,
    @Assisted("playlistId") private val playlistId: String
) : ShortVideoFeedRepository {

    /**
     * Held for the whole body of each suspend method, so a reset cannot interleave with a fetch
     * that is in flight.
     */
    private val mutex = Mutex()

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("channelId") channelId: String,
            @Assisted("playlistId") playlistId: String
        ): PlaylistHighlightsFeedRepository
    }

    override fun hasMore(): Boolean = _hasMore
    override val metadata: FeedMetadata? get() = synchronized(this) { _metadata }

    /**
     * Stays null until a getVideos call gets a body, and reset does not clear it.
     */
    @Volatile private var _metadata: FeedMetadata? = null

    override suspend fun getVideos(): Result<List<ShortVideoItem>> = mutex.withLock {
        safeApiCall {
            val token = authTokenProvider.getAuthTokenOrNull()
            val response = apiService.getPlaylistHighlights(token, channelId, playlistId, page = 1, pageSize = 10)

            if (response.isSuccessful) {
                response.body()?.let { body ->
                    _metadata = FeedMetadata(title = body.data.playlists.name)

                    val playlist = body.data.playlists
                    val channel = body.data.channel

                    // Reads the current language once per call; later changes apply only on the
                    // next fetch.
                    val selectedLanguage = preferencesRepository.getSelectedLanguage.first()
                    // Item values win and response values only fill gaps, e.g. a blank item
                    // channelName "" takes the channel's name, and isChannelFollowed is true if
                    // either side is true.
                    val videoItems = mapper.mapToVideoItems(playlist.highlights, selectedLanguage).map { item ->
                        item.copy(
                            channelId = item.channelId ?: channel.id,
                            channelName = item.channelName?.takeIf { it.isNotBlank() } ?: channel.channelName,
                            channelProfileUrl = item.channelProfileUrl ?: channel.profileUrl,
                            isChannelFollowed = item.isChannelFollowed || channel.isFollowed,
                            playlistId = item.playlistId ?: playlist.id
                        )
                    }
                    currentPage = 1
                    _hasMore = false
                    // State is updated before filtering, so hasMore becomes false even when every
                    // item is filtered out and the list is empty.
                    videoItems.filter { it.videoId.isNotEmpty() && it.playerToken.isNotEmpty() }
                } ?: throw Exception("Empty response from server")
            } else {
                // Thrown inside safeApiCall, like the empty-body exception above.
                throw HttpException(response)
            }
        }
    }

    /**
     * Makes no network call, since the single response already holds every highlight.
     */
    override suspend fun loadMore(): Result<List<ShortVideoItem>> = mutex.withLock {
        Result.Success(emptyList())
    }

    /**
     * Only reopens hasMore so callers fetch again; metadata is kept.
     */
    override suspend fun reset() = mutex.withLock {
        currentPage = 1
        _hasMore = true
    }

    @Volatile private var currentPage = 1
    @Volatile private var _hasMore = true
}
