/*
 * Flattens a ShortVideoItem into the fields the featured carousel shows and needs on click. from
 * converts one video, and fromShortVideos converts a list in the same order.
 */
package com.elrevio.onehd.shortvideo.ui.adapter

import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

data class FeaturedCarouselItem(
    val id: String,
    val videoId: String?,
    val playlistId: String?,
    val thumbnailUrl: String?,
    val title: String?,
    val viewCount: Long,
    val likeCount: Long
) {
    companion object {
        fun from(video: ShortVideoItem): FeaturedCarouselItem {
            // A null or blank title falls back to channelName, then description. For example, a
            // title of " " with channelName "X" gives "X", and the result can still be null.
            return FeaturedCarouselItem(
                id = video.id,
                videoId = video.videoId,
                playlistId = video.playlistId,
                thumbnailUrl = video.thumbnailUrl,
                title = video.title?.takeIf { it.isNotBlank() } ?: video.channelName ?: video.description,
                viewCount = video.viewCount,
                likeCount = video.likeCount
            )
        }

        fun fromShortVideos(videos: List<ShortVideoItem>): List<FeaturedCarouselItem> {
            // One item per video in input order; an empty list gives an empty list.
            return videos.map { from(it) }
        }
    }
}
