/*
 * Represents one episode along with copies of its series details. Most fields are plain data.
 * isPlayable derives readiness from the lock flag and whether video and player identifiers are
 * present.
 */
package com.elrevio.onehd.microdrama.data.model.domain

/**
 * Domain model สำหรับตอนของ MicroDrama
 */
data class MicroDramaEpisode(
    val id: String,
    val seriesId: String,
    val episodeNumber: Int,
    val videoId: String,
    val playerToken: String = "",
    val subtitleAuthToken: String = "",
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val duration: Float,

    val likeCount: Long,
    val bookmarkCount: Long,
    val viewCount: Long,

    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val isLocked: Boolean = false,

    val seriesTitle: String,
    val seriesDescription: String = "",
    val seriesPosterUrl: String = "",
    val seriesHorizontalPoster: String = "",
    val seriesTotalEpisodes: Int = 60,
    val seriesGenre: List<String> = emptyList(),
    val contentType: String = ""
) {
    /**
     * An episode is playable only when it is unlocked and both videoId and playerToken are
     * non-blank. The mapper turns a missing token into an empty string, which makes that episode
     * unplayable.
     */
    val isPlayable: Boolean
        get() = !isLocked && videoId.isNotBlank() && playerToken.isNotBlank()
}
