package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * Domain model representing an item on the Micro-Drama home screen.
 */
data class MicroDramaHomeItem(
    val id: String,
    val seriesId: String,
    val titleEn: String,
    val titleTh: String,
    val thumbnailUrl: String,
    val episodes: Int,
    val viewCount: Long,
    val bookmarkCount: Long,
    val isBookmarked: Boolean,
    val genresEn: List<String>,
    val genresTh: List<String>,
    val tags: List<String>
) {
    /** Thai title, falling back to the English title when the Thai one is blank. */
    val displayTitle: String
        get() = titleTh.ifBlank { titleEn }
}
