/*
 * Carries a new peak bitrate, as an Int, for the receiver to apply.
 */
package com.elrevio.onehd.event

data class ChangePeakBitrate(
    val newPeakBitrate: Int
)
