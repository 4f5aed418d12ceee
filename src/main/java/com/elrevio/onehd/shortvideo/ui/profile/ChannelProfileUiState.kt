package com.elrevio.onehd.shortvideo.ui.profile

import com.elrevio.onehd.shortvideo.data.model.domain.Channel
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideo
import com.elrevio.onehd.shortvideo.data.model.domain.Playlist

/**
 * UI state for Channel Profile screen
 */
sealed class ChannelProfileUiState {

    /**
     * Loading state - initial load
     */
    object Loading : ChannelProfileUiState()

    /**
     * Success state - data loaded successfully
     */
    data class Success(
        val channel: Channel,
        val playlists: List<Playlist>,
        val videos: List<ChannelVideo>,
        val isFollowing: Boolean = false,
        val isLoadingMore: Boolean = false,
        val hasMoreVideos: Boolean = false
    ) : ChannelProfileUiState()

    /**
     * Error state
     */
    data class Error(val message: String) : ChannelProfileUiState()
}
