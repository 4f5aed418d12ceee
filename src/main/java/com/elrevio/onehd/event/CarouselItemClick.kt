/*
 * Carries a clicked carousel item with its collection and analytics event name. contentPosition is
 * nullable and defaults to 0, and every flag defaults to false.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items

data class CarouselItemClick(
    val item: Items,
    val clickEventName: String,
    val contentPosition: Int? = 0,
    val isOneDOriginalContent: Boolean = false,
    val collectionDetail: CollectionDetail,
    val isInfoButton: Boolean = false,
    val isBannerClick: Boolean = false,
    val forceLandscape: Boolean = false
)
