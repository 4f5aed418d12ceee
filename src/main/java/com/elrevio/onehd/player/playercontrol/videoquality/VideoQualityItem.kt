/*
 * Pairs a quality type with whether choosing it needs premium.
 */
package com.elrevio.onehd.player.playercontrol.videoquality

data class VideoQualityItem(
    val type: VideoQualityType,
    val isRequirePremium: Boolean
)
