package com.elrevio.onehd.player.settings

/**
 * Immutable state class for player settings.
 *
 * This data class holds the current state of all settings (speed, quality, audio, subtitle)
 * and provides copy-on-modify methods to create updated instances.
 */
data class PlayerSettingsState(
    val playbackSpeed: Float = DEFAULT_SPEED,
    val videoQuality: String = DEFAULT_QUALITY,
    val audioTrack: String = DEFAULT_AUDIO,
    val subtitleOption: PlayerSettingsConfig.SubtitleOption? = null
) {
    companion object {
        const val DEFAULT_SPEED = 1.0f
        const val DEFAULT_QUALITY = "Auto"
        const val DEFAULT_AUDIO = "English"
        const val DEFAULT_SUBTITLE_OFF = "Off"

        /**
         * Every entry lies within MIN_SPEED..MAX_SPEED, so withSpeed never changes a listed
         * option.
         */
        val SPEED_OPTIONS = listOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

        const val MIN_SPEED = 0.5f
        const val MAX_SPEED = 2.0f

        /**
         * Creates a default state with all default values.
         */
        fun default(): PlayerSettingsState {
            return PlayerSettingsState()
        }
    }

    /**
     * Get speed display string (e.g., "1.25x")
     */
    fun getSpeedDisplay(): String {
        // Uses Float's default text form, so 1.0f shows as "1.0x" rather than "1x", and 1.25f as
        // "1.25x".
        return "${playbackSpeed}x"
    }


    /**
     * Creates a copy with updated playback speed.
     */
    fun withSpeed(speed: Float): PlayerSettingsState {
        // Clamps to 0.5..2.0 but does not snap to SPEED_OPTIONS: 3.0f becomes 2.0f, 0.1f becomes
        // 0.5f, 1.1f stays 1.1f.
        return copy(playbackSpeed = speed.coerceIn(MIN_SPEED, MAX_SPEED))
    }


    /**
     * Checks if subtitle is enabled (not null and not Off).
     */
    fun isSubtitleEnabled(): Boolean {
        // A null option counts as disabled, the same as an option whose isOff is true.
        return subtitleOption != null && !subtitleOption.isOff
    }

    /**
     * Creates a copy with updated video quality.
     */
    fun withQuality(quality: String): PlayerSettingsState {
        return copy(videoQuality = quality)
    }

    /**
     * Creates a copy with updated audio track.
     */
    fun withAudio(audio: String): PlayerSettingsState {
        return copy(audioTrack = audio)
    }

    /**
     * Creates a copy with updated subtitle option.
     *
     * @param newSubtitleOption The new subtitle option, or null to turn off subtitles
     */
    fun withSubtitle(newSubtitleOption: PlayerSettingsConfig.SubtitleOption?): PlayerSettingsState {
        return copy(subtitleOption = newSubtitleOption)
    }
}
