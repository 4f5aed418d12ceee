/*
 * Pairs each playback rate with a string resource id and looks entries up by rate or position.
 */
package com.elrevio.onehd.player

import android.content.Context
import com.elrevio.onehd.R

enum class PlaybackSpeed(val description: Int, val value: Float) {
    SLOW(R.string.playback_speed_0_5x, 0.5f),
    NORMAL(R.string.playback_speed_1x, 1f),
    FAST(R.string.playback_speed_1_25x, 1.25f),
    FASTEST(R.string.playback_speed_1_5x, 1.5f),
    MOST_FASTEST(R.string.playback_speed_2x, 2f);

    companion object {
        fun toStringArray(context: Context): Array<String> {
            // Labels keep declaration order, so label i matches getByIndex(i).
            return values().map { context.getString(it.description) }.toTypedArray()
        }

        fun getByValue(value: Float?): PlaybackSpeed? {
            // Exact float match, so null or an unlisted rate such as 0.75f yields null.
            return values().firstOrNull { it.value == value }
        }

        fun getByIndex(index: Int): PlaybackSpeed {
            return values()[index]
        }
    }
}
