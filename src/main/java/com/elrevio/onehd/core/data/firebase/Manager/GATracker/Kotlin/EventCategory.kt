package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Enum per le categorie degli eventi supportate
 */
enum class EventCategory(val value: String) {
    /**
     * MICRO_DRAMA's value differs from its name, so match on value, not name.
     */
    VIDEO("video"),
    MICRO_DRAMA("microdrama_video")
}
