/*
 * Reacts to an error in the stored-user flow by logging its message and hiding the profile
 * picture.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.core.data.model.User
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal fun ContentDetailsViewModel.handleUserLoginFlowError(
    collector: FlowCollector<User>,
    e: Throwable
) {
    Timber.e("ContentDetailsViewModel", e.message)
    showProfilePicture.value = false
}
