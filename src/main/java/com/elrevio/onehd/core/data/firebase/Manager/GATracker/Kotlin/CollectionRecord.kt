package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Data class per i dettagli della collection/sezione
 */
data class CollectionRecord(
    val collectionId: String,
    val collectionPosition: String,
    val collectionTitle: String
) {
    /**
     * Converte il record in parametri analytics per Firebase
     */
    fun toAnalyticsParams(): Map<String, Any> {
        // Each value is sent unchanged under its snake_case key, and empty strings pass through as
        // they are.
        return mapOf(
            "collection_id" to collectionId,
            "collection_position" to collectionPosition,
            "collection_title" to collectionTitle
        )
    }
}
