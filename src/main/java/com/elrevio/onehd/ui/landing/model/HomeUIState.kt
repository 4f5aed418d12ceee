/*
 * Carries a screen load's loading flag, fetched content and error text.
 */
package com.elrevio.onehd.ui.landing.model

import com.elrevio.onehd.core.data.model.MWScreenContent

data class HomeUIState(
    val isLoading: Boolean? = false,
    val data: MWScreenContent? = null,
    val error: String? = "",
)
