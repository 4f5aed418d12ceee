package com.elrevio.onehd.microdrama.ui.player

import android.widget.Toast
import com.elrevio.onehd.microdrama.ui.viewmodel.MicroDramaPlayerUiEvent
import kotlinx.coroutines.flow.FlowCollector

/** Handles one-off UI events from the player view model; other events are ignored. */
private class MicroDramaPlayerEventCollector(
    private val fragment: MicroDramaPlayerFragment,
) : FlowCollector<MicroDramaPlayerUiEvent> {

    override suspend fun emit(event: MicroDramaPlayerUiEvent) {
        when (event) {
            is MicroDramaPlayerUiEvent.ShowToast -> {
                // requireContext throws IllegalStateException if the event arrives after the
                // fragment has detached from its context.
                Toast.makeText(fragment.requireContext(), event.message, Toast.LENGTH_SHORT)
                    .show()
            }
            is MicroDramaPlayerUiEvent.ShowShareSheet ->
                fragment.shareMicroDramaEpisode(event.episode)
            else -> Unit
        }
    }
}
