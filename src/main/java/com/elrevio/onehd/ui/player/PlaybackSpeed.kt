/*
 * Lists five playback speeds, each with a label resource and a multiplier. The companion converts
 * between list positions, displayed labels and raw float values.
 */
package com.elrevio.onehd.ui.player

import android.content.Context
import androidx.annotation.StringRes
import com.elrevio.onehd.R

enum class PlaybackSpeed(@StringRes val description: Int, val value: Float) {
    //0.5, 1, 1.25, 1.5 and 2
    SLOW(R.string.playback_speed_0_5x, 0.5f),
    NORMAL(R.string.playback_speed_1x, 1.0f),
    FAST(R.string.playback_speed_1_25x, 1.25f),
    FASTEST(R.string.playback_speed_1_5x, 1.5f),
    MOST_FASTEST(R.string.playback_speed_2x, 2.0f);

    companion object {
        /**
         * Labels come out in declaration order, so a selected list index maps back through
         * getByIndex.
         */
        fun toStringArray(context: Context): List<String> = values().map {
            context.getString(it.description)
        }
        
        /**
         * Uses exact float equality. A null value or an unlisted one, such as 0.75f, returns null.
         */
        fun getByValue(value: Float?): PlaybackSpeed? = values().firstOrNull {
            it.value == value
        }

        /**
         * An index outside 0..4 throws.
         */
        fun getByIndex(index: Int): PlaybackSpeed = values()[index]
    }
}
