/*
 * Turns short-video screen views, menu taps and content actions into analytics events by calling
 * trackEvent on GATracker, each time with an event name and a map of parameter values. The screen
 * and menu helpers only fix constant strings and pass them to one shared builder per group. The
 * three content events copy nineteen fields from a nullable GA4Data. When that object is null they
 * send the same keys with null values, so the key set does not depend on whether content data was
 * present. Share and creator-profile events each add one more key to that set.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.shortvideo.data.model.domain.GA4Data

// Screen views
fun GATracker.trackShortsScreenView(screenName: String, screenClass: String) {
    // Both strings are sent exactly as the caller gives them. Nothing here checks for empty names,
    // so a blank screen_class from the video-based helpers below goes out unchanged.
    trackEvent("screen_view", mapOf(
        "screen_name" to screenName,
        "screen_class" to screenClass
    ))
}

/**
 * Home uses "shorts_home" for both name and class. Following and for-you put the first video's
 * name in screen_class instead.
 */
fun GATracker.trackShortsHomeScreenView() = trackShortsScreenView("shorts_home", "shorts_home")

/**
 * The screen name is "shorts_following", distinct from the for-you variant. The first
 * video's name goes in as screen_class.
 */
fun GATracker.trackShortsFollowingScreenView(firstVideoName: String) =
    trackShortsScreenView("shorts_following", firstVideoName)

/**
 * Works the same way as the following variant, with only the screen name changed. An empty list of
 * videos has to be handled by the caller, because a name string is required here.
 */
fun GATracker.trackShortsForYouScreenView(firstVideoName: String) =
    trackShortsScreenView("shorts_for_you", firstVideoName)

// Menu clicks
fun GATracker.trackShortsMenuClick(menu: String) {
    // Every menu tap shares the event name "shorts_menu", and only event_label tells the tabs
    // apart. Studio is fixed to "none" because no content is involved at this point.
    trackEvent("shorts_menu", mapOf(
        "event_category" to "shorts",
        "event_action" to "click_menu",
        "event_label" to menu,
        "studio" to "none"
    ))
}

/**
 * The labels are "home", "following" and "for_you". Reports that group by event_label rely on
 * these exact strings, so renaming one splits the data.
 */
fun GATracker.trackShortsHomeMenuClick() = trackShortsMenuClick("home")

fun GATracker.trackShortsFollowingMenuClick() = trackShortsMenuClick("following")

fun GATracker.trackShortsForYouMenuClick() = trackShortsMenuClick("for_you")

// Content interaction events — Data kann aus GA4Data kommen, optional null.

fun GATracker.trackContentLike(ga4Data: GA4Data?) {
    // With a GA4Data, each value is copied as it is, with no defaults. With null, the elvis branch
    // builds the same nineteen keys with null values.
    trackEvent("content_like", ga4Data?.let {
        mapOf(
            "event_category" to it.eventCategory,
            "event_action" to it.eventAction,
            "event_label" to it.eventLabel,
            "account" to it.account,
            "player_name" to it.playerName,
            "session" to it.session,
            "duration" to it.duration,
            "video_id" to it.videoId,
            "video_name" to it.videoName,
            "stream_type" to it.streamType,
            "content_id" to it.contentId,
            "content_name" to it.contentName,
            "content_format" to it.contentFormat,
            "content_episode" to it.contentEpisode,
            "content_type" to it.contentType,
            "content_genre" to it.contentGenre,
            "content_theme" to it.contentTheme,
            "studio" to it.studio,
            "main_actor" to it.mainActor
        )
    } ?: mapOf(
        "event_category" to null,
        "event_action" to null,
        "event_label" to null,
        "account" to null,
        "player_name" to null,
        "session" to null,
        "duration" to null,
        "video_id" to null,
        "video_name" to null,
        "stream_type" to null,
        "content_id" to null,
        "content_name" to null,
        "content_format" to null,
        "content_episode" to null,
        "content_type" to null,
        "content_genre" to null,
        "content_theme" to null,
        "studio" to null,
        "main_actor" to null
    ))
}

/**
 * Share uses the same nineteen fields as like and adds "share_channel". That key is "none" in both
 * branches, so it is never null even when ga4Data is missing.
 */
fun GATracker.trackContentShare(ga4Data: GA4Data?) {
    trackEvent("content_share", ga4Data?.let {
        mapOf(
            "event_category" to it.eventCategory,
            "event_action" to it.eventAction,
            "event_label" to it.eventLabel,
            "account" to it.account,
            "player_name" to it.playerName,
            "session" to it.session,
            "duration" to it.duration,
            "video_id" to it.videoId,
            "video_name" to it.videoName,
            "stream_type" to it.streamType,
            "content_id" to it.contentId,
            "content_name" to it.contentName,
            "content_format" to it.contentFormat,
            "content_episode" to it.contentEpisode,
            "content_type" to it.contentType,
            "content_genre" to it.contentGenre,
            "content_theme" to it.contentTheme,
            "studio" to it.studio,
            "main_actor" to it.mainActor,
            "share_channel" to "none"
        )
    } ?: mapOf(
        "event_category" to null,
        "event_action" to null,
        "event_label" to null,
        "account" to null,
        "player_name" to null,
        "session" to null,
        "duration" to null,
        "video_id" to null,
        "video_name" to null,
        "stream_type" to null,
        "content_id" to null,
        "content_name" to null,
        "content_format" to null,
        "content_episode" to null,
        "content_type" to null,
        "content_genre" to null,
        "content_theme" to null,
        "studio" to null,
        "main_actor" to null,
        "share_channel" to "none"
    ))
}

/**
 * The menu argument is non-null and goes into both branches. If ga4Data is null, the event then
 * carries eighteen null content fields, null studio and the caller's menu string. For example,
 * ("following" with null data) still reports menu="following".
 */
fun GATracker.trackContentClickCreatorProfile(ga4Data: GA4Data?, menu: String) {
    trackEvent("content_click_creator_profile", ga4Data?.let {
        mapOf(
            "event_category" to it.eventCategory,
            "event_action" to it.eventAction,
            "event_label" to it.eventLabel,
            "account" to it.account,
            "player_name" to it.playerName,
            "session" to it.session,
            "duration" to it.duration,
            "video_id" to it.videoId,
            "video_name" to it.videoName,
            "stream_type" to it.streamType,
            "content_id" to it.contentId,
            "content_name" to it.contentName,
            "content_format" to it.contentFormat,
            "content_episode" to it.contentEpisode,
            "content_type" to it.contentType,
            "content_genre" to it.contentGenre,
            "content_theme" to it.contentTheme,
            "studio" to it.studio,
            "main_actor" to it.mainActor,
            "menu" to menu
        )
    } ?: mapOf(
        "event_category" to null,
        "event_action" to null,
        "event_label" to null,
        "account" to null,
        "player_name" to null,
        "session" to null,
        "duration" to null,
        "video_id" to null,
        "video_name" to null,
        "stream_type" to null,
        "content_id" to null,
        "content_name" to null,
        "content_format" to null,
        "content_episode" to null,
        "content_type" to null,
        "content_genre" to null,
        "content_theme" to null,
        "studio" to null,
        "main_actor" to null,
        "menu" to menu
    ))
}
