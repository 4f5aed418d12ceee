package com.elrevio.onehd.shortvideo.ui.viewmodel

import com.elrevio.onehd.shortvideo.data.DomainError
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * UI state model for the short video screens.
 *
 * Represents the current state of data that the UI observes.
 */
sealed class ShortVideoUiState {
    /** Loading initial data. */
    object Loading : ShortVideoUiState()

    /**
     * Success state with loaded videos.
     *
     * @param videos The loaded short video items
     * @param isLoadingMore Whether pagination is in progress
     */
    data class Success(
        val videos: List<ShortVideoItem>,
        val isLoadingMore: Boolean = false
    ) : ShortVideoUiState()

    /**
     * Error state with domain error.
     *
     * @param error The domain error
     */
    data class Error(val error: DomainError) : ShortVideoUiState()
}
