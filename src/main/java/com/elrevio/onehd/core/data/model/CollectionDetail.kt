package com.elrevio.onehd.core.data.model

import java.io.Serializable

/**
 * The shelf (collection) a content item was opened from, for analytics.
 */
data class CollectionDetail(
    val collectionId: String = "",
    val collectionItemPosition: Int = 0,
    val collectionTitle: String = ""
) : Serializable
