package com.elrevio.onehd.event

import com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo

/**
 * Wraps one non-null VideoSettingItemInfo; data class equality compares that item.
 */
data class VideoSettingClickItem(
    val item: VideoSettingItemInfo
)
