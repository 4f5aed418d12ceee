package com.elrevio.onehd.player.settings

import com.byteplus.playerkit.player.Player
import com.byteplus.playerkit.player.source.Subtitle
import com.byteplus.playerkit.player.source.Track

/**
 * Configuration for player settings.
 *
 * - UI components handle display
 * - State manages user selections
 * - Config holds available options
 */
data class PlayerSettingsConfig(
    val speedOptions: List<SpeedOption> = defaultSpeedOptions(),
    val qualityOptions: List<QualityOption> = emptyList(),
    val audioOptions: List<AudioOption> = emptyList(),
    val subtitleOptions: List<SubtitleOption> = defaultSubtitleOptions()
) {
    /**
     * The default label uses Float formatting, so 1.0f shows as "1.0x" and 0.5f as "0.5x".
     */
    data class SpeedOption(
        val speed: Float,
        val displayName: String = "${speed}x"
    )

    data class QualityOption(
        val track: Track?,  // null for "Auto"
        val displayName: String,
        val resolution: Int = 0,
        val isAuto: Boolean = false
    )

    data class AudioOption(
        val track: Track?,
        val displayName: String,
        val languageId: Int = 0
    )

    data class SubtitleOption(
        val subtitle: Subtitle?,  // null for "Off"
        val displayName: String,
        val languageId: Int = 0,
        val isOff: Boolean = false
    )

    companion object {
        /**
         * Default speed options available for all content types.
         */
        fun defaultSpeedOptions(): List<SpeedOption> = listOf(
            SpeedOption(0.5f),
            SpeedOption(0.75f),
            SpeedOption(1.0f),
            SpeedOption(1.25f),
            SpeedOption(1.5f),
            SpeedOption(2.0f)
        )

        /**
         * Default subtitle options with "Off" option.
         */
        fun defaultSubtitleOptions(): List<SubtitleOption> = listOf(
            SubtitleOption(
                subtitle = null,
                displayName = "Off",
                isOff = true
            )
        )

        /**
         * Creates a PlayerSettingsConfig from player state.
         */
        fun fromPlayer(player: Player?): PlayerSettingsConfig {
            // Outside a playback state, quality and audio lists are empty and subtitles hold only
            // "Off".
            if (player == null || !player.isInPlaybackState()) {
                return PlayerSettingsConfig()
            }

            return PlayerSettingsConfig(
                speedOptions = defaultSpeedOptions(),
                qualityOptions = extractQualityOptions(player),
                audioOptions = extractAudioOptions(player),
                subtitleOptions = extractSubtitleOptions(player)
            )
        }

        /**
         * Extracts quality options from player tracks.
         */
        private fun extractQualityOptions(player: Player): List<QualityOption> {
            // "Auto" stays at index 0, which is why hasQualityOptions checks for more than one
            // entry.
            val options = mutableListOf<QualityOption>()

            // Always add "Auto" option
            options.add(
                QualityOption(
                    track = null,
                    displayName = "Auto",
                    isAuto = true
                )
            )

            // Add quality options from video tracks (track type 1)
            player.getTracks(1)?.forEach { track ->
                val quality = track.quality
                // Uses qualityDesc when present, otherwise the resolution label. For example,
                // qualityRes 720 with no qualityDesc gives "720p". A track with no quality gives
                // "0p".
                val displayName = quality?.qualityDesc
                    ?: "${quality?.qualityRes ?: 0}p"
                options.add(
                    QualityOption(
                        track = track,
                        displayName = displayName,
                        resolution = quality?.qualityRes ?: 0,
                        isAuto = false
                    )
                )
            }

            return options
        }

        /**
         * Extracts audio options from player tracks.
         */
        private fun extractAudioOptions(player: Player): List<AudioOption> {
            val options = mutableListOf<AudioOption>()

            // Add audio options from audio tracks (track type 2)
            player.getTracks(2)?.forEachIndexed { index, track ->
                options.add(
                    AudioOption(
                        track = track,
                        displayName = "Audio ${index + 1}"
                    )
                )
            }

            return options
        }

        /**
         * Extracts subtitle options from player tracks.
         */
        private fun extractSubtitleOptions(player: Player): List<SubtitleOption> {
            // "Off" stays first, matching defaultSubtitleOptions, so hasSubtitleOptions checks for
            // more than one entry.
            val options = mutableListOf<SubtitleOption>()

            // Always add "Off" option
            options.add(
                SubtitleOption(
                    subtitle = null,
                    displayName = "Off",
                    isOff = true
                )
            )

            // Add subtitle options
            player.getSubtitles()?.forEach { subtitle ->
                options.add(
                    SubtitleOption(
                        subtitle = subtitle,
                        displayName = subtitle.language ?: subtitle.subtitleDesc ?: "Subtitle",
                        languageId = subtitle.languageId,
                        isOff = false
                    )
                )
            }

            return options
        }

        /**
         * Default config with minimal options.
         */
        fun default() = PlayerSettingsConfig()
    }

    /**
     * Whether this config has quality options besides "Auto".
     */
    val hasQualityOptions: Boolean
        get() = qualityOptions.size > 1

    /**
     * Whether this config has audio options available.
     */
    val hasAudioOptions: Boolean
        get() = audioOptions.isNotEmpty()

    /**
     * Whether this config has subtitle options besides "Off".
     */
    val hasSubtitleOptions: Boolean
        get() = subtitleOptions.size > 1

    /**
     * Validates and adjusts a state to match available options.
     */
    fun validateAndAdjustState(state: PlayerSettingsState): PlayerSettingsState {
        // Only quality, audio and subtitle are checked. Every other field of the state is copied
        // unchanged.
        return state.copy(
            videoQuality = validateQuality(state.videoQuality),
            audioTrack = validateAudio(state.audioTrack),
            subtitleOption = validateSubtitle(state.subtitleOption)
        )
    }

    private fun validateQuality(selected: String): String {
        // Selections are matched by display name, not by track, so the state stores labels such as
        // "Auto" or "720p".
        return if (qualityOptions.any { it.displayName == selected }) {
            selected
        } else {
            "Auto"
        }
    }

    private fun validateAudio(selected: String): String {
        return if (audioOptions.any { it.displayName == selected }) {
            selected
        } else {
            // Falls back to the first audio label. "English" is returned only when there are no
            // audio options, as in a config built outside playback.
            audioOptions.firstOrNull()?.displayName ?: "English"
        }
    }

    private fun validateSubtitle(selected: SubtitleOption?): SubtitleOption? {
        // Matching uses data-class equality over all four fields. A selection built elsewhere with
        // a different displayName or languageId is replaced by null. A null selection also returns
        // null, because no list element is null.
        return if (subtitleOptions.any { it == selected }) {
            selected
        } else {
            null
        }
    }
}
