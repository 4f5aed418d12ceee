/*
 * Defines the closed set of user actions on an episode, each pairing the episode with an Int
 * position, so exhaustive `when` checks cover every case.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode

sealed class MicroDramaInteractionEvent {
    data class ToggleLike(val episode: MicroDramaEpisode, val position: Int) : MicroDramaInteractionEvent()
    data class ToggleBookmark(val episode: MicroDramaEpisode, val position: Int) : MicroDramaInteractionEvent()
    data class Share(val episode: MicroDramaEpisode, val position: Int) : MicroDramaInteractionEvent()
}
