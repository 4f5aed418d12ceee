/*
 * Drives the channel profile screen through one StateFlow that moves from Loading to Success or
 * Error after a repository call, then reshapes the Success state for paging and follow changes. A
 * successful load stores the channel id and resets the page counter. loadMoreVideos and
 * toggleFollow both need that id and a Success state, so they do nothing until a load has
 * succeeded. The page counter and the follow-in-progress flag live in private fields rather than
 * in the emitted state, and they keep requests from overlapping.
 */
package com.elrevio.onehd.shortvideo.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.repository.ChannelRepository
import com.elrevio.onehd.shortvideo.util.BP
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChannelProfileViewModel @Inject constructor(
    private val repository: ChannelRepository
) : ViewModel() {

    /**
     * Starts as Loading so collectors show a loading screen before loadChannelProfile is first
     * called.
     */
    private val _uiState = MutableStateFlow<ChannelProfileUiState>(ChannelProfileUiState.Loading)
    val uiState: StateFlow<ChannelProfileUiState> = _uiState.asStateFlow()

    // Store channel UUID for follow API
    private var channelUuid: String? = null

    // Track pagination state
    private var currentPage = 1

    // Track if follow operation is in progress
    private var isFollowInProgress = false

    /**
     * Load channel profile, playlists, and videos.
     *
     * @param channelId The channel GUID from the API
     */
    fun loadChannelProfile(channelId: String) {
        viewModelScope.launch {
            _uiState.value = ChannelProfileUiState.Loading

            when (val result = repository.loadChannelProfileAndVideos(channelId)) {
                is Result.Success -> {
                    val data = result.data
                    // Later paging and follow calls use the id from the returned channel, not the
                    // channelId argument passed in.
                    channelUuid = data.channel.id
                    // Reset so that paging starts over after a reload or retry.
                    currentPage = 1

                    _uiState.value = ChannelProfileUiState.Success(
                        channel = data.channel,
                        playlists = data.playlists.sortedBy { it.displayOrder },
                        videos = data.videos,
                        isFollowing = data.channel.isFollowing,
                        isLoadingMore = false,
                        hasMoreVideos = data.hasMoreVideos
                    )
                }
                is Result.Error -> {
                    _uiState.value = ChannelProfileUiState.Error(
                        result.error.toDisplayMessage()
                    )
                }
            }
        }
    }

    /**
     * Load more videos when user scrolls to bottom
     */
    fun loadMoreVideos() {
        val currentState = _uiState.value
        if (currentState !is ChannelProfileUiState.Success) return
        // Allows only one page request at a time, and none once the server has reported no more
        // videos.
        if (currentState.isLoadingMore) return
        if (!currentState.hasMoreVideos) return

        val uuid = channelUuid ?: return

        viewModelScope.launch {
            // Setting isLoadingMore before the call makes repeated scroll triggers stop at the
            // guard above.
            _uiState.value = currentState.copy(isLoadingMore = true)

            // Example: after the first load currentPage is 1, so this call asks for page 2. The
            // counter becomes 2 only on success, so a failed call leaves it at 1 and the next
            // scroll asks for page 2 again.
            val nextPage = currentPage + 1
            when (val result = repository.loadChannelVideos(uuid, nextPage)) {
                is Result.Success -> {
                    val data = result.data
                    currentPage++

                    val latestState = _uiState.value as? ChannelProfileUiState.Success ?: currentState
                    // The new page is appended after the existing videos, with no removal of
                    // duplicates.
                    val newVideos = latestState.videos + data.videos
                    _uiState.value = latestState.copy(
                        videos = newVideos,
                        isLoadingMore = false,
                        hasMoreVideos = data.hasMoreVideos
                    )
                }
                is Result.Error -> {
                    // On error, just stop loading
                    _uiState.value = (_uiState.value as? ChannelProfileUiState.Success ?: currentState)
                        .copy(isLoadingMore = false)
                }
            }
        }
    }

    /**
     * Toggle follow status for the channel.
     * The UI is updated with the follow state returned by the server.
     */
    fun toggleFollow() {
        val currentState = _uiState.value
        if (currentState !is ChannelProfileUiState.Success) return

        // Prevent multiple follow requests at the same time
        if (isFollowInProgress) return

        val uuid = channelUuid ?: return
        val previousState = currentState.isFollowing

        BP.d("ChannelProfile toggleFollow - uuid=$uuid, currentState=$previousState")
        // The flag is set before the coroutine starts, so a second tap is rejected even before the
        // request begins.
        isFollowInProgress = true

        // Make API call in background
        viewModelScope.launch {
            when (val result = repository.toggleFollow(uuid)) {
                is Result.Success -> {
                    // The server's follow value is used as it comes back, instead of flipping the
                    // old local value.
                    val serverState = result.data

                    BP.d("ChannelProfile toggleFollow - API success, serverState=$serverState")

                    // Update UI with actual server response
                    val state = _uiState.value
                    if (state is ChannelProfileUiState.Success) {
                        _uiState.value = state.copy(isFollowing = serverState)
                    }
                    isFollowInProgress = false
                }
                is Result.Error -> {
                    BP.e("ChannelProfile toggleFollow - API failed, error=${result.error}")

                    // On failure isFollowing keeps its old value; only the in-progress guard is
                    // cleared, so the user can tap again.
                    isFollowInProgress = false
                }
            }
        }
    }

    /**
     * Retry loading channel profile
     */
    fun retry(channelId: String) {
        // Behaves exactly like a fresh load: it shows Loading again and resets the page counter.
        loadChannelProfile(channelId)
    }
}
