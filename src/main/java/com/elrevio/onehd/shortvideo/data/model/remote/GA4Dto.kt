/*
 * Carries the fields of one analytics event as a Gson-mapped data class, pairing event category,
 * action and label with player, session and content details under snake_case JSON names.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so Gson leaves any absent key as null; duration is the only numeric
 * field, a Double, while the ids and episode stay Strings.
 */
data class GA4Dto(
    @SerializedName("event_category") val eventCategory: String?,
    @SerializedName("event_action") val eventAction: String?,
    @SerializedName("event_label") val eventLabel: String?,
    @SerializedName("account") val account: String?,
    @SerializedName("player_name") val playerName: String?,
    @SerializedName("session") val session: String?,
    @SerializedName("duration") val duration: Double?,
    @SerializedName("video_id") val videoId: String?,
    @SerializedName("video_name") val videoName: String?,
    @SerializedName("stream_type") val streamType: String?,
    @SerializedName("content_id") val contentId: String?,
    @SerializedName("content_name") val contentName: String?,
    @SerializedName("content_format") val contentFormat: String?,
    @SerializedName("content_episode") val contentEpisode: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("content_genre") val contentGenre: String?,
    @SerializedName("content_theme") val contentTheme: String?,
    @SerializedName("studio") val studio: String?,
    @SerializedName("main_actor") val mainActor: String?,
)
