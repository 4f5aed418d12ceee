/*
 * Pairs a speed's display label with its playback multiplier.
 */
package com.elrevio.onehd.player.playercontrol.speed

data class SpeedConfig(
    val title: String,
    val value: Float,
)
