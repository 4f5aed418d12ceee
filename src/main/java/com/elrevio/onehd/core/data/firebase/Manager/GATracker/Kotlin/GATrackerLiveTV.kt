/*
 * Builds live TV analytics events from the Brightcove player state and the current video. It also
 * records live channel selections. Both functions hand their maps to trackEvent.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.brightcove.player.analytics.Analytics
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.core.ui.utils.getDisplayName

fun GATracker.trackLiveTvVideoView(
    trackEvent: String,
    action: String,
    videoView: BrightcoveExoPlayerVideoView,
    video: Video?,
    contentType: String?,
    adType: String = ""
) {
    // The lowercased content type only shapes player_name. stream_type is always sent as "live".
    val streamType = contentType?.lowercase() ?: "live"
    // If the session key lookup throws, the event still goes out with session "none".
    val sessionKey = try {
        Analytics.getSessionKey()
    } catch (e: Exception) {
        "none"
    }

    // Playhead and seconds_viewed are the player position in milliseconds divided by 1000 using
    // integer division. For example, 65400 ms becomes 65.
    val eventParams = mutableMapOf<String, Any?>(
        "event_category" to "live_tv",
        "event_action" to action,
        "event_label" to video?.getDisplayName(),
        "account" to "YOUR_BRIGHTCOVE_ACCOUNT_ID",
        "destination" to "https://www.tvapp.example/live-tv",
        "player_name" to "Live $streamType player",
        "session" to sessionKey,
        "duration" to 0,
        "video_id" to video?.id,
        "video_name" to video?.getDisplayName(),
        "milestone" to "0%",
        "percent_viewed" to 0.0,
        "seconds_viewed" to videoView.currentPositionLong / 1000,
        "playhead" to videoView.currentPositionLong / 1000,
        "stream_type" to "live"
    )

    // ad_type is included only for a non-empty adType.
    if (adType.isNotEmpty()) {
        eventParams["ad_type"] = adType
    }

    // The String parameter trackEvent supplies the event name, so the event name comes from the
    // caller.
    trackEvent(trackEvent, eventParams)
}

/**
 * Description: Track Live TV Card item Click/Selection Events
 * */
fun GATracker.trackChannelClick(channel: String) {
    // Sends the channel string as event_label under a fixed live_tv category.
    val eventName = "select_livetv_channel"
    val contentPageMap = mapOf(
        "event_category" to "live_tv",
        "event_action" to "click_button",
        "event_label" to channel,
    )
    trackEvent(eventName, contentPageMap)
}
