package com.elrevio.onehd.shortvideo.data.repository

import com.elrevio.onehd.shortvideo.data.model.domain.PaginationState
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

/**
 * Result from paginated short video fetching.
 * Contains both the videos and pagination state for navigation.
 */
data class PaginatedVideos(
    val videos: List<ShortVideoItem>,
    val pagination: PaginationState
)
