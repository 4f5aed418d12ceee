/*
 * Holds optional ids for a slug page and reports whether the fields a page type needs are
 * non-blank.
 */
package com.elrevio.onehd.shortvideo.data.model.domain

data class SlugParameters(
    val videoId: String? = null,
    val seriesId: String? = null,
    val episodeId: String? = null,
    val playlistId: String? = null,
    val highlightId: String? = null,
    val url: String? = null
) {
    fun isValidFor(pageType: SlugPageType): Boolean {
        return when (pageType) {
            SlugPageType.VOD_DETAIL -> !videoId.isNullOrBlank()
            SlugPageType.MICRO_DETAIL -> !seriesId.isNullOrBlank()
            // Short detail needs both ids; either one missing or blank fails.
            SlugPageType.SHORT_DETAIL -> !playlistId.isNullOrBlank() && !highlightId.isNullOrBlank()
            SlugPageType.EXTERNAL_WEB -> !url.isNullOrBlank()
        }
    }
}
