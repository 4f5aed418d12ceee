/*
 * Runs sendBookmarkingProgress on the IO dispatcher and suspends the caller until it finishes
 * there.
 */
package com.elrevio.onehd.details.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContentDetailsViewModel.updateBookmarkingProgress(progressPercentage: Int) {
    withContext(Dispatchers.IO) {
        sendBookmarkingProgress(
            progressPercentage = progressPercentage
        )
    }
}
