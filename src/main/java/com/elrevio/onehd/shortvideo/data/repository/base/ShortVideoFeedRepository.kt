/*
 * Declares a feed source that returns Result-wrapped video lists; metadata returns null unless an
 * implementation overrides it.
 */
package com.elrevio.onehd.shortvideo.data.repository.base

import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

interface ShortVideoFeedRepository {
    suspend fun getVideos(): Result<List<ShortVideoItem>>
    suspend fun loadMore(): Result<List<ShortVideoItem>>
    fun hasMore(): Boolean
    suspend fun reset()
    val metadata: FeedMetadata? get() = null
}
