/*
 * Closed set of one-off UI commands: open a share sheet for an episode, show a toast with a
 * message, or navigate home.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode

sealed class MicroDramaPlayerUiEvent {
    data class ShowShareSheet(val episode: MicroDramaEpisode) : MicroDramaPlayerUiEvent()
    data class ShowToast(val message: String) : MicroDramaPlayerUiEvent()
    object NavigateToHome : MicroDramaPlayerUiEvent()
}
