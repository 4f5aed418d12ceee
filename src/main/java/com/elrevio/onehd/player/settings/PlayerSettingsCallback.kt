package com.elrevio.onehd.player.settings

/**
 * Callback interface for settings changes.
 */
interface PlayerSettingsCallback {
    /**
     * Called when playback speed is changed.
     */
    fun onPlaybackSpeedChanged(speed: Float)

    /**
     * Called when video quality is changed.
     */
    fun onVideoQualityChanged(option: PlayerSettingsConfig.QualityOption)

    /**
     * Called when audio track is changed.
     */
    fun onAudioTrackChanged(option: PlayerSettingsConfig.AudioOption)

    /**
     * Called when subtitle selection changes.
     */
    fun onSubtitleChanged(option: PlayerSettingsConfig.SubtitleOption)
}
