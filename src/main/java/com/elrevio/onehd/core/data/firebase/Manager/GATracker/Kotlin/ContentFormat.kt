package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Enum per i formati di contenuto supportati
 */
enum class ContentFormat(val value: String) {
    /**
     * The value string, not the constant name, is sent as content_format.
     */
    FULL("full"),
    TRAILER("trailer"),
    EPISODE("episode")
}
