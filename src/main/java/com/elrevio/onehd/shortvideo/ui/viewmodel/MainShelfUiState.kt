/*
 * Models the main shelf screen's state as exactly one of loading, loaded content, or a failure
 * carrying a DomainError.
 */
package com.elrevio.onehd.shortvideo.ui.viewmodel

import com.elrevio.onehd.shortvideo.data.DomainError
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

sealed class MainShelfUiState {
    object Loading : MainShelfUiState()
    /**
     * Featured videos and channel shelves arrive together from a single home feed result.
     */
    data class Success(
        val featuredVideos: List<ShortVideoItem>,
        val channelShelves: List<ChannelItem>
    ) : MainShelfUiState()
    data class Error(val error: DomainError) : MainShelfUiState()
}
