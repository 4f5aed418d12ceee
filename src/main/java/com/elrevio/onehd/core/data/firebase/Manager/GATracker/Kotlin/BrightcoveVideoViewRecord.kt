/*
 * Holds one Brightcove playback snapshot and turns it into a flat Firebase analytics map, adding
 * the keys from its ContentRecord; a helper maps a playhead and duration to a quarter-step
 * milestone.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Data class representing a Brightcove video view record.
 */
data class BrightcoveVideoViewRecord(
    val account: String,
    val destination: String,
    val playerName: PlayerName,
    val session: String,
    val duration: Int,
    val videoId: String,
    val videoName: String,
    val milestone: PlaybackMilestone?,
    val playHead: Int,
    val streamType: String,
    val contentRecord: ContentRecord
) {
    /**
     * Converte il record in parametri analytics per Firebase
     */
    fun toAnalyticsParams(): Map<String, Any> {
        // Integer division truncates, so playHead 90 of duration 120 gives 9000 / 120 = 75; a zero
        // or negative duration yields 0 instead of dividing by zero.
        val percentViewed = if (duration > 0) (playHead * 100) / duration else 0

        // Content keys are merged last, so on a name clash the ContentRecord value would win;
        // playHead feeds both seconds_viewed and playhead.
        return mapOf(
            "account" to account,
            "destination" to destination,
            "player_name" to playerName.value,
            "session" to session,
            "video_id" to videoId,
            "duration" to duration,
            "video_name" to videoName,
            "milestone" to (milestone?.value ?: ""),
            "percent_viewed" to percentViewed,
            "seconds_viewed" to playHead,
            "playhead" to playHead,
            "stream_type" to streamType
        ) + contentRecord.toAnalyticsParams()
    }

    /**
     * Calcola il milestone corretto basato sulla posizione corrente
     */
    fun calculateMilestone(playHead: Int, duration: Int): PlaybackMilestone? {
        // Uses only its arguments, not this record's fields; a non-positive duration has no
        // milestone.
        if (duration <= 0) return null

        val percentViewed = (playHead * 100) / duration

        // Thresholds run from highest down so the largest step reached wins, e.g. 60% gives M50;
        // below 25% returns null.
        return when {
            percentViewed >= 100 -> PlaybackMilestone.M100
            percentViewed >= 75 -> PlaybackMilestone.M75
            percentViewed >= 50 -> PlaybackMilestone.M50
            percentViewed >= 25 -> PlaybackMilestone.M25
            else -> null
        }
    }
}
