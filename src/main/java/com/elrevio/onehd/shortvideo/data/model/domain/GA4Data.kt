package com.elrevio.onehd.shortvideo.data.model.domain

/**
 * GA4 Data - domain model for GA4 tracking events
 */
data class GA4Data(
    val eventCategory: String,
    val eventAction: String,
    val eventLabel: String,
    val account: String,
    val playerName: String,
    val session: String,
    val duration: Double,
    val videoId: String,
    val videoName: String,
    val streamType: String,
    val contentId: String,
    val contentName: String,
    val contentFormat: String,
    val contentEpisode: String,
    val contentType: String,
    val contentGenre: String,
    val contentTheme: String,
    val studio: String,
    val mainActor: String
)
