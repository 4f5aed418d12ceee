/*
 * Screen state for a micro-drama collection list: still loading, the loaded collections, or a
 * DomainError.
 */
package com.elrevio.onehd.microdrama.ui.viewmodel

import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto
import com.elrevio.onehd.shortvideo.data.DomainError

sealed class MicroDramaUiState {
    object Loading : MicroDramaUiState()

    data class Success(
        val collections: List<MicroDramaCollectionDto>,
    ) : MicroDramaUiState()

    data class Error(
        val error: DomainError,
    ) : MicroDramaUiState()
}
