/*
 * Reports a tap on a My List card as a "card_click" event with category "my_list", flattening the
 * collection details and the Items record into event parameters and putting "none" in place of
 * most missing values.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.cleanContentNameForGA

/**
 * The defaults apply only when an argument is omitted; an explicit null collection value still
 * becomes "none" through the elvis operators below, while a null contentPosition is passed on as
 * null.
 */
fun GATracker.trackMyListClick(
    collectionId: String? = "none",
    collectionPosition: String? = "none",
    collectionTitle: String? = "none",
    item: Items? = null,
    contentPosition: Int? = 0
) {
    // With no item, event_label and content_name are null and content_id is the string "null",
    // since toString() is called on a null receiver. main_actor keeps at most the first three
    // trimmed cast names, so "A, B ,C,D" becomes "A,B,C".
    trackEvent(
        eventName = "card_click",
        parameters = mapOf(
            "event_category" to "my_list",
            "event_action" to "click_card",
            "event_label" to item?.name,
            "collection_id" to (collectionId ?: "none"),
            "collection_position" to (collectionPosition ?: "none"),
            "collection_title" to (collectionTitle ?: "none"),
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
            "main_actor" to (item?.customFields?.cast?.split(",")?.map {  it.trim() }?.take(3)
                ?.joinToString(",") ?: "none"),
        )
    )
}
