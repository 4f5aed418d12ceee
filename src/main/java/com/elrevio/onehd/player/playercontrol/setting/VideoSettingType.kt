/*
 * Lists the four kinds of player setting and maps each kind to the drawable shown beside its row.
 */
package com.elrevio.onehd.player.playercontrol.setting

import com.elrevio.onehd.R

enum class VideoSettingType(val value: Int) {
    VIDEO_QUALITY(0),
    PLAYER_SPEED(1),
    AUDIO_DUBBING(2),
    CLOSED_CAPTION(3);

    fun getDrawableIcon(): Int = when (this) {
        VIDEO_QUALITY -> R.drawable.video_quality_icon
        PLAYER_SPEED -> R.drawable.player_speed_icon
        AUDIO_DUBBING -> R.drawable.audio_dubbing_icon
        CLOSED_CAPTION -> R.drawable.closed_caption_icon
    }
}
