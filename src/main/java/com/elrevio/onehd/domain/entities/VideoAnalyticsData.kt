/*
 * Carries one video-viewing analytics record: progress values fixed at construction, and content
 * metadata as mutable strings that start empty.
 */
package com.elrevio.onehd.domain.entities

data class VideoAnalyticsData(
    val account: String = "YOUR_ACCOUNT_ID",
    val playerName: String = "App Player",
    val duration: Long,
    val videoId: String,
    val videoName: String,
    val milestone: String,
    val percentViewed: Double,
    val secondsViewed: Long,
    val playhead: Long
) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore these fields.
     */
    var contentName = ""
    var contentType = ""
    var contentGenre = ""
    var maturityRating = ""
    var studio = ""
    var mainActor = ""
}
