/*
 * Shows the stored user's profile when logged in, otherwise hides the picture, and then sets
 * notification data.
 */
package com.elrevio.onehd.details.viewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ContentDetailsViewModel.handleUserLoginState(isLoggedIn: Boolean?) {
    if (isLoggedIn == true) {
        preferencesRepository.userFromDataStore.catch { e ->
            handleUserLoginFlowError(this, e)
        }.collectLatest { user ->
            user?.let { onLoggedInUserLoaded(it) }
        }
    } else {
        showProfilePicture.value = false
    }
    // When the user is logged in, this waits until collectLatest finishes collecting the user
    // flow.
    setNotificationData()
}
