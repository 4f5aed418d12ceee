/*
 * Holds one quality row: its resource id, its label, its peak bitrate and its selection flag.
 */
package com.elrevio.onehd.player.videoquality

import java.io.Serializable

data class VideoQualityInfo(
    val videoQualityId: Int = 0,
    val videoQualityName: String = "",
    val peakBitrate: Int = 0,
    var isSelectedQuality: Boolean = false
): Serializable
