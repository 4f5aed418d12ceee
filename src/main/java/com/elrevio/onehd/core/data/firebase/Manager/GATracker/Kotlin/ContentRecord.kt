/*
 * Carries a video's catalogue metadata and flattens it into Firebase analytics parameters, which
 * BrightcoveVideoViewRecord merges into its own map.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Data class per i dettagli del contenuto video
 */
data class ContentRecord(
    val contentId: String,
    val contentType: String,
    val contentName: String,
    val contentPosition: Int,
    val contentEpisode: String?,
    val contentGenre: List<String>,
    val contentTheme: List<String>,
    val maturityRating: String,
    val mainActor: List<String>,
    val studio: String,
    val contentFormat: ContentFormat
    ) {
    /**
     * Converte il record in parametri analytics per Firebase
     */
    fun toAnalyticsParams(): Map<String, Any> {
        val genreSlice = contentGenre.take(3).joinToString(",")
        // Each list keeps only its first three entries joined by commas, e.g. [drama, comedy,
        // crime, thriller] becomes "drama,comedy,crime"; position is sent as text and a null
        // episode as "none".
        return mapOf(
            "content_id" to contentId,
            "content_type" to contentType,
            "content_name" to contentName,
            "content_position" to contentPosition.toString(),
            "content_episode" to (contentEpisode ?: "none"),
            "content_genre" to contentGenre.take(3).joinToString(","),
            "content_theme" to contentTheme.take(3).joinToString(","),
            "maturity_rating" to maturityRating,
            "main_actor" to mainActor.take(3).joinToString(","),
            "studio" to studio,
            "content_format" to contentFormat.value
        )
    }
}
