/*
 * Builds flat analytics parameter maps from player state, GAItem or Items data and
 * CollectionDetail, and hands each map to trackEvent under an event name. A missing value becomes
 * the string "none" and a content position below 1 becomes 1, so no value put into any map is
 * null. The video functions read the duration from the Video and the playhead from
 * BrightcoveExoPlayerVideoView, and divide both by 1000 into whole seconds. trackContentVideoView
 * delegates to mapVideoViewsParams, while trackVideoEngagement builds its own map with a different
 * percentage rule. Calls share no state: each builds and sends a fresh map.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.brightcove.player.analytics.Analytics
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.ga.GAItem
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA
import com.elrevio.onehd.core.ui.utils.getDisplayName
import timber.log.Timber

// ─────────────────────────────────────────────────────────────────────────────
// HELPER — Session ID
// ─────────────────────────────────────────────────────────────────────────────

private fun getBrightcoveSessionId(): String = try {
    // Returns "none" when the key is null and also when reading it throws, so the result is never
    // null and the call never throws.
    Analytics.getSessionKey() ?: "none"
} catch (e: Exception) { "none" }

// ─────────────────────────────────────────────────────────────────────────────
// HELPER — Video Views params builder
// ─────────────────────────────────────────────────────────────────────────────

fun GATracker.mapVideoViewsParams(
    trackEvent: String,
    action: String,
    videoView: BrightcoveExoPlayerVideoView,
    video: Video?,
    contentType: String?,
    contentPosition: Int,
    adType: String = "",       // "" = no ad param
    gaItem: GAItem? = null,
): Map<String, Any> {
    // A null video gives 0 here, and that forces percentViewed to 0.0 on the next lines.
    val videoDuration    = video?.durationLong ?: 0L
    // The playhead comes from the view, not from the Video, so it reflects where playback is at
    // the moment of the call.
    val videoPosition    = videoView.currentPositionLong
    // A percentage is computed only while the playhead is strictly between 0 and the duration. A
    // playhead at or past the end reports 0.0, and only the "video_complete" overrides below
    // report 100. Example: 30000 of 120000 gives 25.0.
    val percentViewed    = if (videoDuration > 0 && videoPosition > 0L && videoPosition < videoDuration)
        (videoPosition.toDouble() / videoDuration.toDouble()) * 100.0
    else 0.0
    // Rounds down to the nearest quarter bucket, so 74.9 maps to "50%" and 25.0 maps to "25%".
    val milestone        = when {
        percentViewed >= 100 -> "100%"
        percentViewed >=  75 -> "75%"
        percentViewed >=  50 -> "50%"
        percentViewed >=  25 -> "25%"
        else                 -> "0%"
    }
    // The destination comes from the Video's display name, not from gaItem, so it is "none"
    // whenever video is null.
    val destinationLabel = video?.getDisplayName()    ?: "none"
    val contentName      = gaItem?.displayName    ?: "none"
    // The cleaned display name is what is sent as content_name. contentName above is not put into
    // the map.
    val label            = gaItem?.displayName?.let { cleanContentNameForGA(it) } ?: "none"
    // Despite its name, this holds the content format and is sent as content_format.
    val contentPositionR = gaItem?.contentFormat   ?: "none"
    // The gaItem id wins over the player's video id. "none" is used only when both are null.
    val contentId        = gaItem?.id ?:video?.id ?: "none"
    val contentEpisode   = gaItem?.contentEpisode  ?: "none"
    val genre            = gaItem?.genre           ?: "none"
    val theme            = gaItem?.theme           ?: "none"
    val rating           = gaItem?.rating          ?: "none"
    val studio           = gaItem?.studio          ?: "none"

    // Keeps at most the first three comma-separated names, trimmed and joined with ", ". For
    // example, "A, B ,C,D" becomes "A, B, C". An empty cast string yields "" rather than "none".
    val mainActor = gaItem?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"
    return buildMap {
        put("collection_id",         "none")
        put("collection_position",   "none")
        // collection_title is filled from the content type, because no collection data is passed
        // to this builder.
        put("collection_title",      gaItem?.contentType ?: "none")
        put("event_category",        "video")
        put("event_action",          action)
        put("event_label",           gaItem?.name ?: "none")
        put("account",               "YOUR_BRIGHTCOVE_ACCOUNT_ID")
        put("destination",           destinationLabel)
        put("player_name",           "App Player")
        // Integer division truncates to whole seconds, so 125900 becomes 125. A null video sends
        // 0L.
        put("duration", video?.durationLong?.div(1000)?: 0L)
        put("video_id",              video?.id ?: "none")
        put("video_name",            gaItem?.name ?: "none")
        // For "video_complete", milestone and percent are forced to 100 whatever the playhead
        // reads, since the percentage above drops to 0.0 at the end.
        put("milestone",             if (trackEvent == "video_complete") "100%" else milestone)
        put("percent_viewed",        if (trackEvent == "video_complete") 100.0 else percentViewed)
        // On completion this reports the full duration in seconds (0 with no video). Otherwise it
        // reports the current playhead in seconds, truncated to Int.
        put("seconds_viewed",        if (trackEvent == "video_complete")
            ((video?.durationLong ?: 0L) / 1000).toInt()
        else (videoView.currentPositionLong / 1000).toInt())
        // The null check lets video be smart-cast. A completion with no duration falls back to the
        // playhead.
        put("playhead",              (if (trackEvent == "video_complete" && video?.durationLong != null)
            video.durationLong / 1000
        else videoView.currentPositionLong / 1000).toInt())
        // The check ignores case, so only "live" or "livetv" give "live". A null or any other type
        // gives "vod".
        put("stream_type",           if (contentType?.lowercase() == "live" || contentType?.lowercase() == "livetv") "live" else "vod")
        put("content_id",            contentId)
        // Zero or negative positions are reported as 1. Positive values pass through unchanged.
        put("content_position",      if (contentPosition > 0) contentPosition else 1)
        put("content_name",          label)
        put("content_format",        contentPositionR)
        put("content_episode",       contentEpisode)
        put("content_type",          gaItem?.contentType ?: "none")
        put("content_genre",         genre)
        put("content_theme",         theme)
        put("maturity_rating",       rating)
        put("studio",                studio)
        put("main_actor",             mainActor)
        // Only added when non-empty
        if (adType.isNotEmpty()) put("ad_type", adType)
    }
}

/**
 * The same trackEvent string is both the analytics event name and the value that
 * mapVideoViewsParams compares with "video_complete". All other arguments are forwarded unchanged.
 */
fun GATracker.trackContentVideoView(
    trackEvent: String,
    action: String,
    videoView: BrightcoveExoPlayerVideoView,
    video: Video?,
    contentType: String?,
    contentPosition: Int,
    adType: String = "",
    gaItem: GAItem? = null,
) {
    // These debug logs print the whole Video object and the raw playhead in milliseconds before
    // the map is built.
    Timber.d("video========: $video")
    Timber.d("videoView========: ${videoView.currentPositionLong}")
    trackEvent(
        trackEvent,
        mapVideoViewsParams(
            trackEvent       = trackEvent,
            action           = action,
            videoView        = videoView,
            video            = video,
            contentType      = contentType,
            contentPosition  = contentPosition,
            adType           = adType,
            gaItem = gaItem
        )
    )
}

// ─────────────────────────────────────────────────────────────────────────────
// Video Engagement
// ─────────────────────────────────────────────────────────────────────────────

fun GATracker.trackVideoEngagement(
    videoView: BrightcoveExoPlayerVideoView,
    video: Video?,
    contentType: String?,
    contentPosition: Int,
    gaItem: GAItem? = null,
    triggerType: VideoEngagementTrigger = VideoEngagementTrigger.MILESTONE,
) {
    // As in mapVideoViewsParams, a null video yields duration 0, which keeps percentViewed at 0.0
    // and the milestone at "0%".
    val videoDuration  = video?.durationLong ?: 0L
    val videoPosition  = videoView.currentPositionLong
    // Unlike mapVideoViewsParams, a playhead at or past the end reports 100.0 and "100%", since
    // this event has no "video_complete" override.
    val percentViewed  = if (videoDuration > 0 && videoPosition > 0L)
        ((videoPosition.toDouble() / videoDuration.toDouble()) * 100.0).coerceAtMost(100.0)
    else 0.0
    // Uses the same floor buckets as mapVideoViewsParams. Because of the clamp above, "100%" is
    // reached once the playhead meets the duration.
    val milestone      = when {
        percentViewed >= 100 -> "100%"
        percentViewed >=  75 -> "75%"
        percentViewed >=  50 -> "50%"
        percentViewed >=  25 -> "25%"
        else                 -> "0%"
    }

    val destinationLabel = video?.getDisplayName() ?: "none"
    val studio           = gaItem?.studio         ?: "none"
    val label            = gaItem?.displayName?.let { cleanContentNameForGA(it) } ?: "none"
    // The template gives the same string as the plain elvis expression: the format, or "none".
    val contentPositionR = "${gaItem?.contentFormat ?: "none"}"
    val contentName      = gaItem?.displayName    ?: "none"
    // The gaItem id is preferred, then the player video id, then "none".
    val contentId        = gaItem?.id
        ?:video?.id

        ?: "none"
    val contentEpisode   = gaItem?.contentEpisode ?: "none"
    val genre            = gaItem?.genre          ?: "none"
    val theme            = gaItem?.theme          ?: "none"
    val rating           = gaItem?.rating         ?: "none"

    val mainActor = gaItem?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"


    // The event name is fixed, and no map key depends on triggerType or adType.
    trackEvent("video_engagement", buildMap {

        // Row 1
        put("event_category",        "video")
        put("event_action",          "video_engagement")
        put("event_label",           gaItem?.name ?: "none")   // video title
        put("account",               "YOUR_BRIGHTCOVE_ACCOUNT_ID")
        put("destination",           destinationLabel)
        put("player_name",           "App Player")

        // Row 2
        put("duration", if (videoDuration > 0) videoDuration / 1000 else 0L)
        put("video_id",              video?.id ?: "none")
        put("video_name",            gaItem?.name ?: "none")   // video title
        put("milestone",             milestone)
        put("percent_viewed",        percentViewed)
        // Both values are the current playhead truncated to whole seconds. For example, 61999 ms
        // gives 61, with no completion override.
        put("seconds_viewed",        (videoPosition / 1000.0).toInt())
        put("playhead",              (videoPosition / 1000.0).toInt())

        // Row 3
        put("stream_type",           if (contentType?.lowercase() == "live" || contentType?.lowercase() == "livetv") "live" else "vod")
        put("content_id",            contentId)
        put("content_position",      if (contentPosition > 0) contentPosition else 1)
        // Unlike mapVideoViewsParams, content_name here is the raw gaItem name, not the cleaned
        // display name.
        put("content_name",          gaItem?.name ?: "none")
        put("content_format",        contentPositionR)

        // Row 4
        put("content_episode",       contentEpisode)
        put("content_type",          gaItem?.contentType ?: "none")
        put("content_genre",         genre)
        put("content_theme",         theme)
        put("maturity_rating",       rating)

        // Row 5
        put("studio",                studio)
        put("main_actor",             mainActor)
    })
}

// ─────────────────────────────────────────────────────────────────────────────
// Synopsis click
// ─────────────────────────────────────────────────────────────────────────────

fun GATracker.trackContentSynopsisClick(
    contentPosition: Int,
    gaItem: GAItem? = null,
) {
    // Positions are not shifted, so 0 or negative becomes 1 and positive values are sent as given.
    val position       = if (contentPosition > 0) contentPosition else 1
    val contentName    = gaItem?.displayName  ?: "none"
    val homeStudio     = gaItem?.studio       ?: "none"
    val contentEpisode = gaItem?.contentEpisode ?: "none"
    val format         = gaItem?.contentFormat  ?: "none"
    val mainActor      = gaItem?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"
    // A non-empty videoId is preferred. An empty or null one falls back to the item id, and "none"
    // is used when both are missing.
    val videoId        = gaItem?.videoId?.takeIf { it.isNotEmpty() } ?: gaItem?.id ?: "none"
    val contentType    = gaItem?.contentType ?: "none"
    val genre          = gaItem?.genre       ?: "none"
    val theme          = gaItem?.theme       ?: "none"
    val rating         = gaItem?.rating      ?: "none"
    // The event name and event_action are the same fixed string, and the label never varies.
    trackEvent("click_synopsis_content", buildMap {
        put("event_category",    "video")
        put("event_action",      "click_synopsis_content")
        put("event_label",       "synopsis_button")
        put("content_id",        videoId)
        put("content_position",  position)
        put("content_name",      contentName)
        put("content_format",    format)
        put("content_episode",   contentEpisode)
        put("content_type",      contentType)
        put("content_genre",     genre)
        put("content_theme",     theme)
        put("maturity_rating",   rating)
        put("studio",            homeStudio)
        put("main_actor",         mainActor)

    })
}




// ─────────────────────────────────────────────────────────────────────────────
// Content click
// ─────────────────────────────────────────────────────────────────────────────

fun GATracker.trackContentClickEvent(
    action: String,
    label: String,
    contentPosition: Int,
    gaItem: GAItem? = null,
    collectionDetail: CollectionDetail?,
) {
    // Same position rule as the synopsis click, with no +1 shift.
    val position         = if (contentPosition > 0) contentPosition else 1
    val contentName      = gaItem?.displayName   ?: "none"
    val contentEpisode   = gaItem?.contentEpisode ?: "none"
    val format           = gaItem?.contentFormat  ?: "none"
    val mainActor        = gaItem?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"
    val videoId          = gaItem?.videoId?.takeIf { it.isNotEmpty() } ?: gaItem?.id ?: "none"
    val contentType      = gaItem?.contentType ?: "none"
    val genre            = gaItem?.genre       ?: "none"
    val theme            = gaItem?.theme       ?: "none"
    val rating           = gaItem?.rating      ?: "none"
    val studio           = gaItem?.studio      ?: "none"
    // The caller's action is used both as the event name and as event_action, which is what the
    // share check below relies on.
    trackEvent(action, buildMap {
        put("event_category",        "video")
        put("event_action",          action)
        put("event_label",           label)
        put("collection_id",         "none")
        put("collection_position",   "none")
        put("collection_title",      contentType)
        put("content_id",            videoId)
        put("content_position",      position)
        put("content_name",          contentName)
        put("content_format",        format)
        put("content_episode",       contentEpisode)
        put("content_type",          contentType)
        put("content_genre",         genre)
        put("content_theme",         theme)
        put("maturity_rating",       rating)
        put("studio",                studio)
        put("main_actor",             mainActor)
        // share_channel is added only for "content_share", and always as "none".
        if (action == "content_share") {
            put("share_channel", "none")
        }
    })
}

/**
 * Takes raw Items instead of GAItem, so most fields are read through customFields.
 */
fun GATracker.trackContentCardClick(
    contentPosition: Int,
    item: Items? = null,
    collectionDetail: CollectionDetail?,
) {
    // Unlike the other click functions, positive positions are shifted up by one (0-based in,
    // 1-based out). 3 becomes 4, while 0 and negatives become 1.
    val position         = if (contentPosition > 0) contentPosition + 1  else 1
    val contentName      = item?.displayName   ?: "none"
    val contentEpisode   = item?.customFields?.contentEpisode ?: "none"
    val format           = item?.customFields?.contentFormat  ?: "none"
    val mainActor        = item?.customFields?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"
    // The numeric item id is converted to a string so content_id always carries a String.
    val videoId          = item?.videoId?.takeIf { it.isNotEmpty() } ?: item?.id?.toString() ?: "none"
    val collectionId      = collectionDetail?.collectionId
    // This is sent as collection_position, while collection_id below stays the fixed "none".
    val collectionPosition = collectionDetail?.collectionItemPosition ?: "none"
    val contentType      = item?.customFields?.contentType ?: "none"
    val genre            = item?.customFields?.genre       ?: "none"
    val theme            = item?.customFields?.theme       ?: "none"
    val rating           = item?.customFields?.rating      ?: "none"
    val studio           = item?.customFields?.studio      ?: "none"

    // The event name is "card_click" but event_action is "click_card". Both must be kept in step
    // with any reporting that reads them.
    trackEvent("card_click", buildMap {
        put("event_category",        "video")
        put("event_action",          "click_card")
        put("event_label",           item?.name ?: "none")
        put("collection_id",         "none")
        put("collection_position",   collectionPosition)
        put("collection_title",      contentType)
        put("content_id",            videoId)
        put("content_position",      position)
        // content_name uses the item name rather than displayName, matching event_label.
        put("content_name",          item?.name ?: "none")
        put("content_format",        format)
        put("content_episode",       contentEpisode)
        put("content_type",          contentType)
        put("content_genre",         genre)
        put("content_theme",         theme)
        put("maturity_rating",       rating)
        put("studio",                studio)
        put("main_actor",             mainActor)
    })
}



// ─────────────────────────────────────────────────────────────────────────────
// Banner click
// ─────────────────────────────────────────────────────────────────────────────

fun GATracker.trackContentBannerClick(
    contentPosition: Int,
    gaItem: GAItem? = null,
    collectionDetail: CollectionDetail?,
) {
    // No +1 shift here: 0 or negative becomes 1.
    val position         = if (contentPosition > 0) contentPosition else 1
    val homeStudio       = gaItem?.studio      ?: "none"
    // The display name is cleaned with cleanContentNameForGA before sending, as in
    // mapVideoViewsParams.
    val contentName      = gaItem?.displayName?.let { cleanContentNameForGA(it) } ?: "none"
    val contentEpisode   = gaItem?.contentEpisode ?: "none"
    val format           = gaItem?.contentFormat  ?: "none"
    val mainActor        = gaItem?.cast?.split(",")?.take(3)?.joinToString(", ") { it.trim() } ?: "none"
    val videoId          = gaItem?.videoId?.takeIf { it.isNotEmpty() } ?: gaItem?.id ?: "none"
    // Only this function sends the real collection id, falling back to "none".
    val collectionId      = collectionDetail?.collectionId ?: "none"
    val collectionPosition = collectionDetail?.collectionItemPosition ?: "none"
    val contentType      = gaItem?.contentType ?: "none"
    // The collection title is taken from the content type, so collection_title and content_type
    // always match.
    val collectionTitle  = gaItem?.contentType ?: "none"
    val genre            = gaItem?.genre       ?: "none"
    val theme            = gaItem?.theme       ?: "none"
    val rating           = gaItem?.rating      ?: "none"
    trackEvent("banner_click", buildMap {
        put("event_category",        "video")
        put("event_action",          "click_banner")
        // The label is fixed whatever banner or item was clicked.
        put("event_label",           "premium_subscription_banner")
        put("collection_id",         collectionId)
        put("collection_position",   collectionPosition)
        put("collection_title",      collectionTitle)
        put("content_id",            videoId)
        put("content_position",      position)
        put("content_name",          contentName)
        put("content_format",        format)
        put("content_episode",       contentEpisode)
        put("content_type",          contentType)
        put("content_genre",         genre)
        put("content_theme",         theme)
        put("maturity_rating",       rating)
        put("studio",                homeStudio)
        put("main_actor",             mainActor)

    })
}

/**
 * The season string is sent unchanged as the label. No other content fields are added.
 */
fun GATracker.trackContentSeasonFilterClick(season: String, collectionDetail: CollectionDetail?) {
    trackEvent("season_filter", mapOf(
        "event_category" to "video",
        "event_action"   to "click_filter",
        "event_label"    to season,
    ))
}



/**
 * All values are fixed, so every call sends an identical event.
 */
fun GATracker.trackContentUpdateSubscription() {
    trackEvent("upgrade_subscription", mapOf(
        "event_category" to "video",
        "event_action"   to "click_button",
        "event_label"    to "content_detail_upgrade_subscription",
    ))
}

/**
 * The label joins a fixed prefix, " | " and videoFeature. For example, "X" gives
 * "content_detail_subscription_popup | X". An empty feature leaves a trailing " | ".
 */
fun GATracker.trackContentSubscribePopupView(videoFeature: String) {
    trackEvent("subscription_popup_view", mapOf(
        "event_category" to "video",
        "event_action"   to "view_popup",
        "event_label"    to "content_detail_subscription_popup | $videoFeature",
    ))
}

/**
 * Same label scheme as the popup view, with the subscribe_now prefix and a click_button action.
 */
fun GATracker.trackContentSubscribeNow(videoFeature: String) {
    trackEvent("subscribe_now", mapOf(
        "event_category" to "video",
        "event_action"   to "click_button",
        "event_label"    to "content_detail_subscribe_now | $videoFeature",
    ))
}

/**
 * Same label scheme, with the subscribe_later prefix. Only the label tells this apart from
 * subscribe_now's click_button action.
 */
fun GATracker.trackContentSubscribeLater(videoFeature: String) {
    trackEvent("subscribe_later", mapOf(
        "event_category" to "video",
        "event_action"   to "click_button",
        "event_label"    to "content_detail_subscribe_later | $videoFeature",
    ))
}
