/*
 * Turns each bookmark response state into UI: a spinner while loading, an error dialog, or a
 * bookmark update on detailsViewModel.
 */
package com.elrevio.onehd.ui.detail

import com.elrevio.onehd.common.ui.MyListResponseState
import com.elrevio.onehd.utils.showDialog
import com.elrevio.onehd.utils.showProgressBar

/*
 * Handles each bookmark response state: progress, error dialog or bookmark update.
 */
internal suspend fun ContentDetailScreen.bookMarkStateHandler(it: MyListResponseState) {
    // A null isLoading counts as finished, not loading.
    if (it.isLoading == true) {
        showProgressBar(true)
    } else {
        if (it.error.isNullOrEmpty()) {
            showProgressBar(false)
            // A null bookmark leaves the details unchanged.
            it.bookmark?.let { bookmark -> detailsViewModel.updateBookMark(bookmark) }
        } else {
            showProgressBar(false)
            context?.showDialog(it.error)
        }
    }
}
