/*
 * Sends a card_click event for a content-category card. It describes the first child item nested
 * inside the given Items, together with the caller's collection context. Missing item fields fall
 * back to "none", except event_label and content_name, which may be null.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA

/**
 * Description: Track Card item category Click Event
 * */
fun GATracker.trackContentPageCardClick(
    collectionId: String? = "none",
    collectionPosition: String? = "none",
    collectionTitle: String? = "none",
    item: Items? = null,
    contentPosition: Int?= 0
) {
    // This uses the first child of the first group. A null or empty list at either level gives
    // a null item.
    val latestItem = item?.items?.firstOrNull()?.items?.firstOrNull()
    // Keeps at most the first three comma-separated cast names, trimmed. For example, "A, B ,C,D"
    // becomes "A,B,C". A null cast gives "none", but an empty cast string gives "".
    val mainActor = latestItem?.customFields?.cast
        ?.split(",")
        ?.map { it.trim() }
        ?.take(3)
        ?.joinToString(",")
        ?: "none"
    val selectedMenuName = PreferencesHelper.getString("last_selected_menu")

    val eventName = "card_click"
    // content_id uses toString on a nullable id, so a missing item sends the text "null" rather
    // than "none".
    val contentPageMap = mapOf(
        "event_category" to "content_category",
        "event_action" to "click_card",
        "event_label" to latestItem?.name,

        // === Collection Context ===
        "collection_id" to collectionId,                     // e.g. "collection_id_123"
        "collection_position" to collectionPosition,         // e.g. "2"
        "collection_title" to collectionTitle,               // e.g. "Continue Watching"

        // === Content Context ===
        "content_id" to latestItem?.id.toString(),
        "content_position" to contentPosition,
        "content_name" to latestItem?.displayName?.cleanContentNameForGA(),
        "content_format" to (latestItem?.customFields?.contentFormat ?: "none"),
        "content_episode" to (latestItem?.customFields?.contentEpisode ?: "none"),
        "content_type" to (latestItem?.customFields?.contentType ?: "none"),
        "content_genre" to (latestItem?.customFields?.genre ?: "none"),
        "content_theme" to (latestItem?.customFields?.theme ?: "none"),
        "maturity_rating" to (latestItem?.customFields?.rating ?: "none"),
        "studio" to (latestItem?.customFields?.studio ?: "none"),
        "main_actor" to mainActor
    )
    // The event name is shared with the continue-watching card click, and event_category tells the
    // two apart.
    trackEvent(eventName, contentPageMap)
}
