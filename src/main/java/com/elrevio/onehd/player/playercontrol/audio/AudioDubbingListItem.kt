/*
 * Pairs an audio item with whether it is the current selection.
 */
package com.elrevio.onehd.player.playercontrol.audio

data class AudioDubbingListItem(val rawItem: AudioDubbingItem, val isSelected: Boolean)
