/*
 * Row model holding a caption title and whether that row is selected.
 */
package com.elrevio.onehd.player.playercontrol.closedcaption

data class ClosedCaptionTitleItem(
    val title: String,
    val isSelected: Boolean
)
