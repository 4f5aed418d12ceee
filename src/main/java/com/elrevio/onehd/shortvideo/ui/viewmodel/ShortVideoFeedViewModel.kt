package com.elrevio.onehd.shortvideo.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentClickCreatorProfile
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentLike
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentShare
import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository
import com.elrevio.onehd.shortvideo.data.repository.VideoInteractionRepository
import com.elrevio.onehd.shortvideo.data.repository.base.ShortVideoFeedRepository
import com.elrevio.onehd.shortvideo.util.BP

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for short video feed screen
 * Uses ShortVideoFeedRepository abstraction - works with any data source
 * Handles loading videos, interactions, and UI events
 */
class ShortVideoFeedViewModel(
    private val repository: ShortVideoFeedRepository,
    internal val channelRepository: ChannelRepository,
    internal val videoInteractionRepository: VideoInteractionRepository,
    private val nativeAdLoader: ShortVideoNativeAdLoader? = null,
    private val shortVideoApiService: ShortVideoApiService, // For fetching ad config
    private val authTokenProvider: com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider, // For auth token
    internal val gaTracker: GATracker // Firebase Analytics tracker
) : ViewModel() {

    /**
     * viewModelScope runs on the main dispatcher, so setting value directly inside these
     * coroutines stays on the main thread, as LiveData requires.
     */
    private val _uiState = MutableLiveData<ShortVideoUiState>(ShortVideoUiState.Loading)
    val uiState: LiveData<ShortVideoUiState> = _uiState

    /**
     * With no replay and no buffer, emit waits for active collectors, and an event emitted while
     * nothing is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<ShortVideoUiEvent>()
    val uiEvent: SharedFlow<ShortVideoUiEvent> = _uiEvent.asSharedFlow()

    // Job references for cancellation
    private var loadingJob: Job? = null
    private var loadMoreJob: Job? = null

    // Track current videos for easier management
    internal var currentVideos: List<ShortVideoItem> = emptyList()

    // Ad configuration (fetched from server)
    private var videoCountWithoutAds = 0
    private var adInterval: Int = 0 // Default: disabled until server config arrives

    init {
        // Start loading videos
        loadVideos()
    }

    /**
     * Load initial videos
     */
    fun loadVideos() {
        // Cancel existing loading job
        loadingJob?.cancel()

        // Cancelling the previous job first means only the latest load writes uiState, so an older
        // slow response cannot overwrite it.
        loadingJob = viewModelScope.launch {
            _uiState.value = ShortVideoUiState.Loading

            // Fetch ad config first
            fetchAdConfig()

            // fetchAdConfig has already set adInterval by this point, so insertAdsIntoList below
            // uses the fresh server value.
            when (val result = repository.getVideos()) {
                is Result.Success -> {
                    // A fresh list starts ad spacing from zero rather than continuing the count
                    // from the previous feed.
                    videoCountWithoutAds = 0
                    currentVideos = insertAdsIntoList(result.data)
                    _uiState.value = ShortVideoUiState.Success(
                        videos = currentVideos
                    )
                }
                is Result.Error -> {
                    _uiState.value = ShortVideoUiState.Error(result.error)
                }
            }
        }
    }

    /**
     * Fetch ad configuration from server
     * Complete dynamic: interval, enabled status
     */
    private suspend fun fetchAdConfig() {
        try {
            BP.d("AdConfig: Fetching from API...")

            // Get auth token from FirebaseAuth
            val authToken = authTokenProvider.getAuthTokenOrNull()
            val response = shortVideoApiService.getAdConfig(authToken)

            // Every outcome other than a success with an enabled config leaves adInterval at 0: a
            // non-2xx code, a null body, enabled=false, or any thrown exception.
            if (response.isSuccessful) {
                val config = response.body()
                if (config != null && config.enabled) {
                    adInterval = config.intervalEveryNViews
                    BP.d("AdConfig: ✓ interval=$adInterval")
                } else {
                    adInterval = 0 // Disable ads completely
                    BP.d("AdConfig: ✓ ads disabled by server")
                }
            } else {
                BP.w("AdConfig: API failed (${response.code()}), ads disabled")
                adInterval = 0 // Disable ads if API fails
            }
        } catch (e: Exception) {
            BP.e("AdConfig: Failed - ${e.message}, ads disabled")
            adInterval = 0 // Disable ads on error - no ads instead of fallback value
        }
    }

    /**
     * Retry loading after error
     */
    fun retry() {
        // Cancel any ongoing operations
        loadingJob?.cancel()
        // Cancelling the pagination job stops a pending page from being appended to the list that
        // is about to be replaced.
        loadMoreJob?.cancel()

        viewModelScope.launch {
            // The repository is reset before loadVideos so the reload fetches the first page
            // instead of continuing pagination.
            repository.reset()
            currentVideos = emptyList()
            videoCountWithoutAds = 0
            loadVideos()
        }
    }

    /**
     * Load more videos (pagination)
     * Called when user scrolls near the end of current list
     */
    fun loadMoreVideos() {
        // Check if more videos are available
        if (!repository.hasMore()) {
            return
        }

        // Don't start a new load if already loading more
        if (loadMoreJob?.isActive == true) {
            return
        }

        // The existing videos stay in the state while isLoadingMore is shown, so the list does not
        // blank during pagination.
        loadMoreJob = viewModelScope.launch {
            // Emit success state with isLoadingMore = true
            _uiState.value = ShortVideoUiState.Success(
                videos = currentVideos,
                isLoadingMore = true
            )

            when (val result = repository.loadMore()) {
                is Result.Success -> {
                    // Ads are inserted only into the new page. Earlier items and their ads are
                    // kept as they are.
                    val newVideos = insertAdsIntoList(result.data)
                    // Append to existing videos
                    currentVideos = currentVideos + newVideos

                    _uiState.value = ShortVideoUiState.Success(
                        videos = currentVideos
                    )
                }
                is Result.Error -> {
                    // Show error toast but keep existing videos
                    _uiEvent.emit(
                        ShortVideoUiEvent.ShowToast(
                            message = result.error.toDisplayMessage()
                        )
                    )
                    // Reset loading state but keep videos
                    _uiState.value = ShortVideoUiState.Success(
                        videos = currentVideos
                    )
                }
            }
        }
    }

    /**
     * Insert ad placeholders into video list using configured interval
     */
    private fun insertAdsIntoList(videos: List<ShortVideoItem>): List<ShortVideoItem> {
        // Check if ad loader is available
        val adLoader = nativeAdLoader ?: return videos

        // Check if we have videos and interval is set (> 0)
        if (videos.isEmpty() || adInterval <= 0) {
            return videos
        }

        val resultList = mutableListOf<ShortVideoItem>()
        var adsInserted = 0
        var adsSkipped = 0

        for (video in videos) {
            // Add video to list
            resultList.add(video)
            videoCountWithoutAds++

            // Check if it's time to insert an ad using configured interval
            if (videoCountWithoutAds % adInterval == 0) {
                adsInserted++
                val adPlaceholder = adLoader.getAd()

                // When no ad is ready the slot is passed over without one, and the next try comes
                // at the next multiple of the interval.
                if (adPlaceholder != null) {
                    // Using actual loaded ad
                    resultList.add(
                        ShortVideoItem.createAdItem(
                            uniqueId = "${System.currentTimeMillis()}_$videoCountWithoutAds",
                            nativeAd = adPlaceholder
                        )
                    )
                    // This counts only slots where getAd returned an ad, so the log reads as
                    // placed/attempted.
                    adsSkipped++
                }
            }
        }

        if (adsInserted > 0) {
            BP.d("NativeAds: Used ${adsSkipped}/${adsInserted} ads (interval=$adInterval)")
        }

        return resultList
    }

    /**
     * Handle video interaction events from UI
     * Routes events to appropriate handlers
     */
    fun handleInteraction(event: VideoInteractionEvent) {
        // Toggle handlers launch their own coroutines, so this launch only waits for the suspend
        // handlers: share, channel and full content.
        viewModelScope.launch {
            when (event) {
                is VideoInteractionEvent.ToggleLike -> handleToggleLike(event)
                is VideoInteractionEvent.ToggleBookmark -> handleToggleBookmark(event)
                is VideoInteractionEvent.ToggleFollow -> handleToggleFollow(event)
                is VideoInteractionEvent.Share -> handleShare(event)
                is VideoInteractionEvent.OpenChannel -> handleOpenChannel(event)
                is VideoInteractionEvent.ViewFullContent -> handleViewFullContent(event)
                is VideoInteractionEvent.SeekAndResume -> {
                    // No-op: UI-only event
                }
            }
        }
    }

    /**
     * Handle like/unlike toggle
     * Calls API then updates local state
     */
    internal fun handleToggleLike(event: VideoInteractionEvent.ToggleLike) {
        val video = event.video
        val position = event.position

        viewModelScope.launch {
            BP.d("Toggle like - videoId=${video.id}, currentState=${video.isLiked}")

            // Call repository to update server state
            when (val result = videoInteractionRepository.toggleLike(video.id)) {
                is Result.Success -> {
                    val interactionResult = result.data
                    val newLikedState = interactionResult.isLiked
                    BP.d("Like API success - videoId=${video.id}, serverState=$newLikedState")

                    // Track GA4 event - ONLY send when liking (isLiked = true), not when unliking
                    if (newLikedState) {
                        if (video.ga4 != null) {
                            BP.d("GA4 Event: Sending content_like with data for videoId=${video.id}")
                        } else {
                            BP.w("GA4 Event: Sending content_like with NULL data for videoId=${video.id}")
                        }
                        gaTracker.trackContentLike(ga4Data = video.ga4)
                    } else {
                        BP.d("GA4 Event: Skipping content_like (unlike action)")
                    }

                    // Update local state with confirmed server state
                    if (position >= 0 && position < currentVideos.size) {
                        // The copy is built from the current list item so other fields updated
                        // since the tap are kept. The like count is derived from the tapped
                        // snapshot: if it was unliked with 10 likes and the server says liked, the
                        // result is 11. If the server state equals the snapshot state, the count
                        // is left as it was.
                        val updatedVideo = currentVideos[position].copy(
                            isLiked = newLikedState,
                            likeCount = if (newLikedState != video.isLiked) {
                                if (newLikedState) video.likeCount + 1 else video.likeCount - 1
                            } else {
                                video.likeCount
                            }
                        )
                        updateVideoAtPosition(position, updatedVideo)
                    }
                }
                is Result.Error -> {
                    BP.e("Like API failed - videoId=${video.id}, error=${result.error}")
                }
            }
        }
    }

    /**
     * Handle bookmark/unbookmark toggle
     * Calls API then updates local state
     */
    internal fun handleToggleBookmark(event: VideoInteractionEvent.ToggleBookmark) {
        val video = event.video
        val position = event.position

        viewModelScope.launch {
            BP.d("Toggle bookmark - videoId=${video.id}, currentState=${video.isBookmarked}")

            // Call repository to update server state
            when (val result = videoInteractionRepository.toggleBookmark(video.id)) {
                is Result.Success -> {
                    val interactionResult = result.data
                    val newBookmarkedState = interactionResult.isBookmarked
                    BP.d("Bookmark API success - videoId=${video.id}, serverState=$newBookmarkedState")

                    // Update local state with confirmed server state
                    if (position >= 0 && position < currentVideos.size) {
                        // Same rule as likes: the count moves by one only when the server state
                        // differs from the state at tap time.
                        val updatedVideo = currentVideos[position].copy(
                            isBookmarked = newBookmarkedState,
                            bookmarkCount = if (newBookmarkedState != video.isBookmarked) {
                                if (newBookmarkedState) video.bookmarkCount + 1 else video.bookmarkCount - 1
                            } else {
                                video.bookmarkCount
                            }
                        )
                        updateVideoAtPosition(position, updatedVideo)
                    }
                }
                is Result.Error -> {
                    BP.e("Bookmark API failed - videoId=${video.id}, error=${result.error}")
                }
            }
        }
    }

    /**
     * Handle channel follow/unfollow toggle
     * Calls API then updates local state
     */
    internal fun handleToggleFollow(event: VideoInteractionEvent.ToggleFollow) {
        val video = event.video
        val position = event.position
        // Without a channelId there is nothing to follow, so the call returns before any tracking
        // or API request.
        val channelId = video.channelId

        if (channelId == null) {
            BP.e("Cannot follow - video has no channelId: ${video.title}")
            return
        }

        // Track GA4 event immediately (before async API call)
        if (video.ga4 != null) {
            BP.d("GA4 Event: Sending content_click_creator_profile with data for videoId=${video.id}")
        } else {
            BP.w("GA4 Event: Sending content_click_creator_profile with NULL data for videoId=${video.id}")
        }
        gaTracker.trackContentClickCreatorProfile(ga4Data = video.ga4, menu = "for_you")

        viewModelScope.launch {
            BP.d("Toggle follow - channelId=$channelId, currentState=${video.isChannelFollowed}")

            // Call repository to update server state
            when (val result = channelRepository.toggleFollow(channelId)) {
                is Result.Success -> {
                    val newFollowState = result.data
                    BP.d("Follow API success - channelId=$channelId, serverState=$newFollowState")

                    // Update local state with confirmed server state
                    if (position >= 0 && position < currentVideos.size) {
                        val updatedVideo = currentVideos[position].copy(
                            isChannelFollowed = newFollowState
                        )
                        updateVideoAtPosition(position, updatedVideo)
                    }
                }
                is Result.Error -> {
                    BP.e("Follow API failed - channelId=$channelId, error=${result.error}")
                }
            }
        }
    }

    /**
     * Handle share button click
     * Tracks GA4 event and emits share sheet UI event
     */
    internal suspend fun handleShare(event: VideoInteractionEvent.Share) {
        val video = event.video

        // Track GA4 event
        if (video.ga4 != null) {
            BP.d("GA4 Event: Sending content_share with data for videoId=${video.id}")
        } else {
            BP.w("GA4 Event: Sending content_share with NULL data for videoId=${video.id}")
        }
        gaTracker.trackContentShare(ga4Data = video.ga4)

        // Emit UI event
        _uiEvent.emit(ShortVideoUiEvent.ShowShareSheet(video))
    }

    /**
     * Handle channel open navigation
     */
    internal suspend fun handleOpenChannel(event: VideoInteractionEvent.OpenChannel) {
        val video = event.video
        val channelId = video.channelId ?: return
        // A missing channel name still navigates, with an empty name. A missing channelId emits
        // nothing.
        val channelName = video.channelName ?: ""

        _uiEvent.emit(
            ShortVideoUiEvent.NavigateToChannel(
                channelId = channelId,
                channelName = channelName
            )
        )
    }

    /**
     * Handle view full content navigation
     * Routes to appropriate screen based on slug info type
     */
    internal suspend fun handleViewFullContent(event: VideoInteractionEvent.ViewFullContent) {
        val video = event.video
        // Each page type needs its own parameters. If a required one is null, no navigation event
        // is emitted.
        val slugInfo = video.slugInfo ?: return

        val params = slugInfo.parameters

        when (slugInfo.pageType) {
            com.elrevio.onehd.shortvideo.data.model.domain.SlugPageType.VOD_DETAIL -> {
                val videoId = params.videoId ?: return
                _uiEvent.emit(ShortVideoUiEvent.NavigateToVOD(videoId, video.title))
            }
            com.elrevio.onehd.shortvideo.data.model.domain.SlugPageType.MICRO_DETAIL -> {
                val seriesId = params.seriesId ?: return
                // episodeId may be null here. Only seriesId is required.
                _uiEvent.emit(
                    ShortVideoUiEvent.NavigateToMicroDrama(
                        seriesId = seriesId,
                        episodeId = params.episodeId
                    )
                )
            }
            com.elrevio.onehd.shortvideo.data.model.domain.SlugPageType.SHORT_DETAIL -> {
                // Short-video navigation needs both playlistId and highlightId.
                val playlistId = params.playlistId ?: return
                val highlightId = params.highlightId ?: return
                _uiEvent.emit(
                    ShortVideoUiEvent.NavigateToShortVideo(
                        playlistId = playlistId,
                        highlightId = highlightId
                    )
                )
            }
            com.elrevio.onehd.shortvideo.data.model.domain.SlugPageType.EXTERNAL_WEB -> {
                val url = params.url ?: return
                _uiEvent.emit(ShortVideoUiEvent.OpenExternalUrl(url))
            }
            else -> {
                // Other page types - no action
            }
        }
    }

    /**
     * Get playlist title from repository metadata
     * Returns the playlist title for display in UI header
     */
    fun getFeedTitle(): String {
        // This falls back to a fixed label when the repository has no metadata or the metadata has
        // no title.
        return repository.metadata?.title ?: "Playlist"
    }

    /**
     * Helper to update a single video in the list
     */
    internal fun updateVideoAtPosition(position: Int, updatedVideo: ShortVideoItem) {
        // Positions come from the UI and may be stale or negative, so out-of-range positions are
        // ignored without updating state.
        if (position >= 0 && position < currentVideos.size) {
            // A new list is built rather than mutating in place, so the list held by an earlier
            // emitted state never changes.
            val newList = currentVideos.toMutableList()
            newList[position] = updatedVideo
            currentVideos = newList
            _uiState.value = ShortVideoUiState.Success(
                videos = currentVideos
            )
        }
    }
}
