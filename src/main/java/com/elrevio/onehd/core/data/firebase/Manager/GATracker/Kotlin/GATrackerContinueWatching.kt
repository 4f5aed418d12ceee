/*
 * Sends a card_click event for a continue-watching card. It reads the fields directly from the
 * given item rather than from a nested child. Missing custom fields become "none".
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA

fun GATracker.trackContinueWatchingCardClick(
    collectionId: String? = "none",
    collectionPosition: String? = "none",
    collectionTitle: String? = "none",
    item: Items? = null,
    contentPosition: Int? = 0
) {
    // Cast is trimmed and cut to three names. For example, "X, Y" becomes "X,Y", and a null cast
    // becomes "none".
    val mainActor = item?.customFields?.cast
        ?.split(",")
        ?.map { it.trim() }
        ?.take(3)
        ?.joinToString(",")
        ?: "none"

    val eventName = "card_click"
    // event_label and content_name carry the same cleaned display name. content_id sends "null"
    // when the item or its id is null.
    val continueWatchingMap = mapOf(
        "event_category" to "continue_watching",
        "event_action" to "click_card",

        "event_label" to item?.displayName?.cleanContentNameForGA(),

        // === Collection Context ===
        "collection_id" to collectionId,                     // e.g. "collection_id_123"
        "collection_position" to collectionPosition,         // e.g. "2"
        "collection_title" to collectionTitle,               // e.g. "Continue Watching"

        // === Content Context ===
        "content_id" to item?.id.toString(),
        "content_position" to contentPosition,
        "content_name" to item?.displayName?.cleanContentNameForGA(),
        "content_format" to (item?.customFields?.contentFormat ?: "none"),
        "content_episode" to (item?.customFields?.contentEpisode ?: "none"),
        "content_type" to (item?.customFields?.contentType ?: "none"),
        "content_genre" to (item?.customFields?.genre ?: "none"),
        "content_theme" to (item?.customFields?.theme ?: "none"),
        "maturity_rating" to (item?.customFields?.rating ?: "none"),
        "studio" to (item?.customFields?.studio ?: "none"),
        "main_actor" to mainActor
    )

    trackEvent(eventName, continueWatchingMap)
}
