package com.elrevio.onehd.microdrama.ui.player

/**
 * Represents an episode cell in the grid.
 *
 * @param episodeNumber Order of episode
 * @param isLocked Whether episode is locked
 * @param isCurrentlyPlaying Whether this is the currently playing episode
 */
data class EpisodeGridItem(
    val episodeNumber: Int,
    val isLocked: Boolean,
    val isCurrentlyPlaying: Boolean
)
