/*
 * Pairs a show flag with an Items value, plus an isMyList flag that is false unless passed.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.Items

data class ShowVideoDetailOverlayEvent(
    val isShow: Boolean,
    val contentItems: Items,
    val isMyList: Boolean = false
)
