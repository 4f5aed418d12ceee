/*
 * Builds a per-feed ViewModelProvider.Factory that turns a FeedType into a ShortVideoFeedViewModel
 * backed by the matching feed repository. ForYou, Following and Bookmarks use the injected
 * repository instances directly. Channel, PlaylistHighlights and HighlightFromPlaylist feeds get a
 * new repository from their factories, built from the IDs carried in the FeedType. The remaining
 * dependencies are handed unchanged to every created ViewModel, and Home is rejected because it is
 * served by a separate ViewModel.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.repository.BookmarksFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.ChannelFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository
import com.elrevio.onehd.shortvideo.data.repository.FollowingFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.ForYouFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.HighlightFromPlaylistFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.PlaylistHighlightsFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.VideoInteractionRepository
import com.elrevio.onehd.shortvideo.data.repository.base.ShortVideoFeedRepository
import com.elrevio.onehd.shortvideo.domain.model.FeedType

import javax.inject.Inject

class ShortVideoFeedViewModelFactory @Inject constructor(
    private val forYouRepo: ForYouFeedRepository,
    private val followingRepo: FollowingFeedRepository,
    private val bookmarksRepo: BookmarksFeedRepository,
    private val channelRepoFactory: ChannelFeedRepository.Factory,
    private val playlistHighlightsRepoFactory: PlaylistHighlightsFeedRepository.Factory,
    private val highlightFromPlaylistRepoFactory: HighlightFromPlaylistFeedRepository.Factory,
    private val channelRepository: ChannelRepository,
    private val videoInteractionRepository: VideoInteractionRepository,
    private val nativeAdLoader: ShortVideoNativeAdLoader,
    private val shortVideoApiService: ShortVideoApiService,
    private val authTokenProvider: FirebaseAuthTokenProvider,
    private val gaTracker: GATracker
) {
    /**
     * Each call returns a new factory that captures feedType. The ViewModelProvider only invokes
     * it when no ViewModel is already stored under the requested key.
     */
    fun create(feedType: FeedType): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * The cast to T is unchecked, but the isAssignableFrom test below ensures the built
             * object fits the requested type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Passes when the requested class is ShortVideoFeedViewModel or one of its
                // supertypes; for example, asking for ViewModel itself also yields a
                // ShortVideoFeedViewModel.
                if (modelClass.isAssignableFrom(ShortVideoFeedViewModel::class.java)) {
                    // This when is used as an expression with no else branch, so any new FeedType
                    // subtype must be mapped here before the code compiles.
                    val repository: ShortVideoFeedRepository = when (feedType) {
                        is FeedType.ForYou -> forYouRepo
                        is FeedType.Following -> followingRepo
                        is FeedType.Bookmarks -> bookmarksRepo
                        is FeedType.Channel -> channelRepoFactory.create(feedType.channelId)
                        is FeedType.PlaylistHighlights -> playlistHighlightsRepoFactory.create(feedType.channelId, feedType.playlistId)
                        is FeedType.HighlightFromPlaylist -> highlightFromPlaylistRepoFactory.create(feedType.playlistId, feedType.highlightId)
                        is FeedType.Home -> throw IllegalArgumentException("Home feed uses MainShelfFragment with separate ViewModel, not ShortVideoFeedViewModel")
                    }
                    return ShortVideoFeedViewModel(
                        repository = repository,
                        channelRepository = channelRepository,
                        videoInteractionRepository = videoInteractionRepository,
                        nativeAdLoader = nativeAdLoader,
                        shortVideoApiService = shortVideoApiService,
                        authTokenProvider = authTokenProvider,
                        gaTracker = gaTracker
                    ) as T
                }
                // Any other ViewModel class requested through this factory fails here instead of
                // being built.
                throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
            }
        }
    }
}
