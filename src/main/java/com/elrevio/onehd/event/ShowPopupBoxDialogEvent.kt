/*
 * Bundles a campaign id, show flag, image URL and action URL into one immutable value.
 */
package com.elrevio.onehd.event

data class ShowPopupBoxDialogEvent(
    val campaignId: String,
    val isShow: Boolean,
    val imageUrl: String,
    val actionURL: String
)
