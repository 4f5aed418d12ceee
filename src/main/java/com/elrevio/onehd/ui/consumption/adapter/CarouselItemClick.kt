/*
 * Bundles a clicked carousel item with its event name, list position and optional collection
 * detail.
 */
package com.elrevio.onehd.ui.consumption.adapter

import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items

data class CarouselItemClick(
    val item: Items,
    val clickEventName: String,
    val position: Int? = 0,
    val collectionDetail: CollectionDetail?,
)
