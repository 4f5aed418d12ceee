/*
 * Models screen state as exactly one of three cases: loading, a loaded episode list, or a failure
 * carrying a DomainError.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.shortvideo.data.DomainError

sealed class MicroDramaPlayerUiState {
    object Loading : MicroDramaPlayerUiState()
    data class Success(val episodes: List<MicroDramaEpisode>) : MicroDramaPlayerUiState()
    data class Error(val error: DomainError) : MicroDramaPlayerUiState()
}
