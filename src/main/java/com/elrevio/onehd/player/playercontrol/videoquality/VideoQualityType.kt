/*
 * Lists the selectable playback qualities, each with a label string resource and an integer
 * compared against bitrates. It also provides lookup by exact value.
 */
package com.elrevio.onehd.player.playercontrol.videoquality

import androidx.annotation.StringRes
import com.elrevio.onehd.R

enum class VideoQualityType(@StringRes val description: Int, val value: Int) {
    PLAYBACK_QUALITY_AUTO(R.string.playback_quality_auto, 0),
    PLAYBACK_QUALITY_1080P(R.string.playback_quality_1080p, 2020000),
    PLAYBACK_QUALITY_720P(R.string.playback_quality_720p, 1520000),
    PLAYBACK_QUALITY_480P(R.string.playback_quality_480p, 1020000),
    PLAYBACK_QUALITY_360P(R.string.playback_quality_360p, 600000);

    companion object {
        /**
         * Returns null unless some entry's value matches exactly; 0 maps to AUTO.
         */
        fun getVideoQualityTypeFromBitrate(bitrate: Int): VideoQualityType? =
            values().find { it.value == bitrate }
    }
}
