package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * MainHomeData - Domain model for Main Home page.
 * 
 * Contains content blocks for the main Short Video home:
 * - Short Highlight videos with their position and shelf title
 * - Micro-drama items with their position and shelf title
 */
data class MainHomeData(
    val shortHighlightVideos: List<ShortVideoItem>,
    val shortHighlightPosition: Int,
    val shortHighlightShelfTitle: String?,
    val microDramaItems: List<MicroDramaHomeItem>,
    val microDramaPosition: Int,
    val microDramaShelfTitle: String?
) {
    companion object {
        /**
         * Shared placeholder with no shelves: both lists empty, both titles null, and both
         * positions -1, which can never be a valid list index.
         */
        val EMPTY = MainHomeData(
            shortHighlightVideos = emptyList(),
            shortHighlightPosition = -1,
            shortHighlightShelfTitle = null,
            microDramaItems = emptyList(),
            microDramaPosition = -1,
            microDramaShelfTitle = null
        )
    }
}
