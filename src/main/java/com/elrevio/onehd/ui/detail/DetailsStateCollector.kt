/*
 * Turns each content details state into UI: a spinner while loading, an error dialog, or the data
 * handed to updateUiWithContentDetails.
 */
package com.elrevio.onehd.ui.detail

import com.elrevio.onehd.ui.detail.model.DetailsUIState
import com.elrevio.onehd.utils.showDialog
import com.elrevio.onehd.utils.showProgressBar

/*
 * Handles each contentDetailsData state: progress, error dialog or content details.
 */
internal suspend fun ContentDetailScreen.detailsStateCollector(value: DetailsUIState) {
    // A null isLoading counts as finished.
    if (value.isLoading == true) {
        showProgressBar(true)
    } else {
        if (!value.error.isNullOrEmpty()) {
            showProgressBar(false)
            // The dialog is skipped when context is null.
            context?.showDialog(value.error)
        } else {
            showProgressBar(false)
            // Runs even if data is null, and when error is empty.
            updateUiWithContentDetails(value.data)
        }
    }
}
