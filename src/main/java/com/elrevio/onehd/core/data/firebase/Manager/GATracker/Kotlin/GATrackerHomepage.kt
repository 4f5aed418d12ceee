/*
 * Builds analytics events for homepage, content-detail and popup interactions as extension
 * functions on GATracker. Each function assembles a parameter map, usually event_category,
 * event_action and event_label plus collection and content fields, and passes it to trackEvent
 * under a fixed event name. The click and share functions read metadata from the first content
 * nested inside the first child of the given Items, send "none" for missing text fields and
 * convert zero-based positions to one-based. The functions keep no shared state, so they can be
 * called independently in any order; trackShelfImpression only writes a log line.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA
import timber.log.Timber

/**
 * Extension functions untuk GATracker Homepage
 * Semua fungsi homepage didefinisikan di sini sebagai extension
 */

fun GATracker.trackScreenView(screenName: String) {
    // The same value fills both screen_class and screen_name, so trackScreenView("homepage") sends
    // "homepage" for each.
    trackEvent(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to screenName,
            "screen_name" to screenName
        )
    )
}

fun GATracker.trackContentScreenView(screenName: String) {
    // screen_class is fixed to content_detail, so every content page shares one class and only
    // screen_name tells the pages apart.
    trackEvent(
        eventName = "screen_view",
        parameters = mapOf(
            "screen_class" to "content_detail",
            "screen_name" to screenName
        )
    )
}

fun GATracker.trackHomePageScreenView() {
    // Delegates so the homepage uses the same screen_view shape as the other screens.
    trackScreenView("homepage")
}

fun GATracker.trackContentShelf() {
    // The label is always an empty string, so this event carries no shelf title.
    trackEvent(
        eventName = "shelf_impression",
        parameters = mapOf(
            "event_category" to "homepage",
            "event_action" to "shelf_impression",
            "event_label" to ""
        )
    )
}

fun GATracker.trackShelfImpression(contentShelfTitle: String) {
    // The map is built but no event is sent; only a log line is written
    val customEvent: Map<String,Any> = mapOf<String, Any>(
            "event_category" to "homepage",
            "event_action" to "shelf_impression",
            "event_label" to contentShelfTitle
    )
    Timber.d("trackShelfImpression====")
}

fun GATracker.trackHomepageContentShelfImpression(
    collectionId: String? = null,
    collectionPosition: Int?= null,
    collectionTitle: String? = null
) {
    // All values are nullable and passed through unchanged. collectionTitle fills both event_label
    // and collection_title, and collectionPosition is not shifted by one.
    trackEvent(
        eventName = "content_shelf_impression",
        parameters = mapOf<String, Any?>(
            "event_category" to "homepage",
            "event_action" to "content_shelf_impression",
            "event_label" to collectionTitle,
            "collection_id" to collectionId,
            "collection_position" to collectionPosition,
            "collection_title" to collectionTitle
        )
    )
}

fun GATracker.trackHomepageCarouselBannerImpression(
    contentId: String? = null,
    contentPosition: Int?= null,
    contentName: String? = null
) {
    // A zero-based index becomes one-based here, so 0 is sent as 1; a null position stays null.
    // The label is always homepage_banner.
    trackEvent(
        eventName = "banner_impression",
        parameters = mapOf<String, Any?>(
            "event_category" to "homepage",
            "event_action" to "banner_impression",
            "event_label" to "homepage_banner",
            "content_id" to contentId,
            "content_position" to contentPosition?.plus(1),
            "content_name" to contentName
        )
    )
}

/**
 * Track homepage content impression (cards/banners)
 * Sends the content_impression event
 */
fun GATracker.trackHomepageContentImpression(
    collectionId: String? = null,
    collectionPosition: Int? = null,
    collectionTitle: String? = null,
    contentId: String? = null,
    contentPosition: Int?= null,
    contentName: String? = null,
    contentType: String? = null,
    contentGenre: String? = null
) {
    // Both positions are sent exactly as received, with no +1 shift, unlike the banner and click
    // functions. contentName is used for both event_label and content_name.
    trackEvent(
        eventName = "content_impression",
        parameters = mapOf<String, Any?>(
            "event_category" to "homepage",
            "event_action" to "content_impression",
            "event_label" to contentName,
            "collection_id" to collectionId,
            "collection_position" to collectionPosition,
            "collection_title" to collectionTitle,
            "content_id" to contentId,
            "content_position" to contentPosition,
            "content_name" to contentName,
            "content_type" to contentType,
            "content_genre" to contentGenre
        )
    )
}

/**
 * Track homepage content click (banner click)
 * Sends the banner_click event
 */
fun GATracker.trackHomepageContentClick(
    collectionId: String?= null,
    collectionPosition: Int?= null,
    collectionTitle: String?= null,
    eventLabel: String,
    item: Items?= null,
    contentPosition: Int?= null
) {

    // Each local stays null when any level of the nested item lookup is missing. It becomes "none"
    // in the map, except the position, which stays null.
    var displayName: String? = null
    var contentFormat: String? = null
    var contentEpisode: String? = null
    var contentType: String? = null
    var contentGenre: String? = null
    var contentTheme: String? = null
    var maturityRating: String? = null
    var studio: String? = null
    var actors: String? = null
    var contentId:String? = null
    var position:Int? = null

    // Converts the zero-based index to one-based, so contentPosition 2 is sent as 3.
    position = if(contentPosition!=null){
        contentPosition.plus(1)
    }else{
        null
    }

    // Reads item.items[0].items[0]. getOrNull lets an empty list at either level skip the whole
    // block instead of throwing.
    item?.items?.let { items ->
        items.getOrNull(0)?.items?.let { contents ->
            contents.getOrNull(0)?.let { content ->
                contentId = content.id
                displayName = content.displayName
                // The cast string is cut to its first three comma-separated names, and trim only
                // strips the ends of the joined result. For example, "A, B, C, D" gives "A, B, C"
                // with the inner spaces kept.
                val actorsRaw = content.customFields?.cast
                contentFormat = content.customFields?.contentFormat
                contentEpisode = content.customFields?.contentEpisode
                contentType = content.customFields?.contentType
                contentGenre = content.customFields?.genre
                contentTheme = content.customFields?.theme
                maturityRating = content.customFields?.rating
                studio = content.customFields?.studio

                // First three actors only
                actors = actorsRaw
                    ?.split(",")
                    ?.take(3)
                    ?.joinToString(",")
                    ?.trim()
            }
        }
    }

     // The map is mutable because event_action is added after it is built. collection_position is
     // also shifted to one-based and may be null. content_name goes through cleanContentNameForGA
     // only when displayName is non-null.
     val customEvent = mutableMapOf<String, Any?>(
        "event_category" to "homepage",
        "event_label" to eventLabel,
        "collection_id" to (collectionId ?: "none"),
        "collection_position" to collectionPosition?.plus(1),
        "collection_title" to "homepage_banner",
        "content_id" to (contentId ?:"none"),
        "content_position" to position,
        "content_name" to (displayName?.let { cleanContentNameForGA(it) }  ?: "none"),
        "content_format" to (contentFormat ?: "none"),
        "content_episode" to (contentEpisode ?: "none"),
        "content_type" to (contentType ?: "none"),
        "content_genre" to (contentGenre ?: "none"),
        "content_theme" to (contentTheme ?: "none"),
        "maturity_rating" to (maturityRating ?: "none"),
        "studio" to (studio ?: "none"),
        "main_actor" to (actors ?: "none")
    )

    // Tambahkan event_action dengan logika tambahan
    if (eventLabel== "play_button") {
        // The comparison is exact and case-sensitive, so any label other than "play_button",
        // including "Play_Button", produces click_banner.
        customEvent["event_action"] = "click_button"
    } else {
        customEvent["event_action"] = "click_banner"
    }

    // Logged after the branch above, so the log shows the event_action that was actually chosen.
    Timber.d("🎯 GATrackerHomepage.trackHomepageContentClick - eventLabel: $eventLabel, event_action: ${customEvent["event_action"]}")

    // Both branches use the event name banner_click; only event_action distinguishes a play-button
    // click from a banner click.
    trackEvent(
        eventName = "banner_click",
        parameters = customEvent
    )
}

/**
 * Track homepage card content click (card click)
 * Sends the card_click event
 */
fun GATracker.trackHomepageCardClick(
    collectionId: String?= null,
    collectionPosition: Int?= null,
    collectionTitle: String?= null,
    item: Items?= null,
    contentPosition: Int?= null
) {

    // The same nested extraction as the banner click. The card event differs in its fixed
    // click_card action, in taking collection_title from the argument and in using displayName as
    // the label.
    var displayName: String? = null
    var contentFormat: String? = null
    var contentEpisode: String? = null
    var contentType: String? = null
    var contentGenre: String? = null
    var contentTheme: String? = null
    var maturityRating: String? = null
    var studio: String? = null
    var actors: String? = null
    var contentId:String? = null
    var position:Int? = null

    // Zero-based to one-based, so 0 becomes 1; null is kept.
    position = if(contentPosition!=null){
        contentPosition.plus(1)
    }else{
        null
    }

    // The same first-of-first lookup; an empty or null list at any level leaves every field null.
    item?.items?.let { items ->
        items.getOrNull(0)?.items?.let { contents ->
            contents.getOrNull(0)?.let { content ->
                contentId = content.id
                displayName = content.displayName
                val actorsRaw = content.customFields?.cast
                contentFormat = content.customFields?.contentFormat
                contentEpisode = content.customFields?.contentEpisode
                contentType = content.customFields?.contentType
                contentGenre = content.customFields?.genre
                contentTheme = content.customFields?.theme
                maturityRating = content.customFields?.rating
                studio = content.customFields?.studio

                // First three actors only
                actors = actorsRaw
                    ?.split(",")
                    ?.take(3)
                    ?.joinToString(",")
                    ?.trim()
            }
        }
    }

    // event_label uses the raw displayName, while content_name uses the value returned by
    // cleanContentNameForGA for the same name.
    val customEvent = mapOf<String, Any?>(
        "event_category" to "homepage",
        "event_action" to "click_card",
        "event_label" to (displayName ?: "none"),
        "collection_id" to (collectionId ?: "none"),
        "collection_position" to collectionPosition?.plus(1),
        "collection_title" to (collectionTitle ?: "none"),
        "content_id" to (contentId ?: "none"),
        "content_position" to position,
        "content_name" to (displayName?.let { cleanContentNameForGA(it) }  ?: "none"),
        "content_format" to (contentFormat ?: "none"),
        "content_episode" to (contentEpisode ?: "none"),
        "content_type" to (contentType ?: "none"),
        "content_genre" to (contentGenre ?: "none"),
        "content_theme" to (contentTheme ?: "none"),
        "maturity_rating" to (maturityRating ?: "none"),
        "studio" to (studio ?: "none"),
        "main_actor" to (actors ?: "none")
    )

    // The map is handed to trackEvent as built, including any null position values.
    trackEvent(
        eventName = "card_click",
        parameters = customEvent
    )
}

/**
 * Track popup impression
 * Uses popup_impression event structure
 */
fun GATracker.trackPopupImpression(screenName: String, popupName: String) {
    // The popup functions share one shape: the screen name is the category and the popup name is
    // the label. Only the event name and the action differ between them.
    trackEvent(
        eventName = "popup_impression",
        parameters = mapOf(
            "event_category" to screenName,
            "event_action" to "popup_impression",
            "event_label" to popupName
        )
    )
}

/**
 * Track popup click
 * Uses popup_click event structure
 */
fun GATracker.trackPopupClick(screenName: String, popupName: String) {
    // Same parameter layout as the popup impression, with popup_click as both the event name and
    // the action.
    trackEvent(
        eventName = "popup_click",
        parameters = mapOf(
            "event_category" to screenName,
            "event_action" to "popup_click",
            "event_label" to popupName
        )
    )
}

/**
 * Track popup cancel
 * Uses popup_cancel event structure
 */
fun GATracker.trackPopupCancel(screenName: String, popupName: String) {
    // Same layout again, with popup_cancel as both the event name and the action.
    trackEvent(
        eventName = "popup_cancel",
        parameters = mapOf(
            "event_category" to screenName,
            "event_action" to "popup_cancel",
            "event_label" to popupName
        )
    )
}

/**
 * Track homepage content share
 * Uses content_share event structure
 */
fun GATracker.trackHomepageContentShare(
    item: Items? = null,
    contentPosition: Int? = null,
    collectionDetail: CollectionDetail?= null
) {
    // itemContentType is kept apart from contentType: the first comes from the content object
    // itself, the second from its customFields.
    var displayName: String? = null
    var contentFormat: String? = null
    var contentType: String? = null
    var contentGenre: String? = null
    var contentTheme: String? = null
    var maturityRating: String? = null
    var studio: String? = null
    var actors: String? = null
    var contentId: String? = null
    var itemContentType: String? = null
    var position: Int? = null

    // One-based position, for example index 4 becomes 5.
    position = if (contentPosition != null) {
        contentPosition.plus(1)
    } else {
        null
    }

    // Unlike the click functions, the nested getOrNull calls are chained into a single let. The
    // result is the same: no values are read when either list is empty.
    item?.items?.let { items ->
        items.getOrNull(0)?.items?.getOrNull(0)?.let { content ->
            contentId = content.id
            // Reads the top-level contentType of the nested content, not the one in customFields.
            itemContentType = content.contentType

            displayName = content.displayName
            val actorsRaw = content.customFields?.cast
            contentFormat = content.customFields?.contentFormat
            contentType = content.customFields?.contentType
            contentGenre = content.customFields?.genre
            contentTheme = content.customFields?.theme
            maturityRating = content.customFields?.rating
            studio = content.customFields?.studio

            // First three actors only
            actors = actorsRaw
                ?.split(",")
                ?.take(3)
                ?.joinToString(",")
                ?.trim()
        }
    }

    // Computed but not used in the event
    val contentTypeAction = when (itemContentType?.lowercase()) {
        "episode", "episodecontent" -> "content_share_episode"
        "trailer" -> "content_share_trailer"
        else -> "content_share"
    }

    // Several fields fall back in order: nested content first, then the item's own id, name or
    // customFields, then "none". For example, an item with an empty child list and id "x" sends
    // content_id "x". content_format, content_theme, studio and main_actor have no item fallback.
    val customEvent = mapOf<String, Any?>(
        "event_category" to "homepage",
        "event_action" to "content_share",
        "event_label" to "share_button",
        "share_channel" to "unknown",
        "collection_id" to (collectionDetail?.collectionId ?: "none"),
        "collection_position" to collectionDetail?.collectionItemPosition?.plus(1),
        "collection_title" to "homepage_banner",
        "content_id" to (contentId?: item?.id  ?: "none"),
        "content_position" to position,
        "content_name" to (displayName?.let { cleanContentNameForGA(it) } ?: item?.name?.let { cleanContentNameForGA(it) } ?: "none"),
        "content_format" to (contentFormat ?: "none"),
        "content_episode" to "none",
        "content_type" to (contentType ?: item?.customFields?.contentType ?: "none"),
        "content_genre" to (contentGenre ?: item?.customFields?.genre ?:  "none"),
        "content_theme" to (contentTheme ?: "none"),
        "maturity_rating" to (maturityRating ?: item?.customFields?.rating ?: "none"),
        "studio" to (studio ?: "none"),
        "main_actor" to (actors ?: "none")
    )

    // Logs the raw display name, or the item's own name when no nested content was found, before
    // any cleaning.
    Timber.d("🎯 Tracking content_share event for: ${displayName ?: item?.name}")

    trackEvent(
        eventName = "content_share",
        parameters = customEvent
    )
}
