/*
 * Describes one content item and where it sits in a collection; the collection fields and content
 * id and position are nullable and default to null, while the descriptive fields must be given.
 */
package com.elrevio.onehd.domain.entities

data class ItemInfo(
    val collectionId: String? = null,
    val collectionPosition: String? = null,
    val collectionTitle: String? = null,
    val contentId: String? = null,
    val contentPosition: String? = null,
    val contentName: String,
    val contentType: String,
    val contentGenre: String,
    val maturityRating: String,
    val studio: String,
    val mainActor: String,
)
