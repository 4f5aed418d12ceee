package com.elrevio.onehd.microdrama.ui.player

/**
 * Item cho paging button trong episode panel.
 * VÃ­ dá»¥: "1-50", "51-100", "101-150", etc.
 */
data class PagingButtonItem(
    val startEpisode: Int,
    val endEpisode: Int,
    val isSelected: Boolean
) {
    /**
     * For example, startEpisode 51 and endEpisode 100 give "51-100".
     */
    val displayText: String get() = "$startEpisode-$endEpisode"
}
