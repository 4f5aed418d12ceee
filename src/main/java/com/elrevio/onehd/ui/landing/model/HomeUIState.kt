package com.elrevio.onehd.ui.landing.model

import com.elrevio.onehd.domain.entities.MWScreenContent

/**
 * Defaults mean idle: not loading, no data, empty error.
 */
data class HomeUIState(
    val isLoading: Boolean? = false,
    val data: MWScreenContent? = null,
    val error: String? = "",
)
