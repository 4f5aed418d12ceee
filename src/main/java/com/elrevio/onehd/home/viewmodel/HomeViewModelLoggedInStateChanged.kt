package com.elrevio.onehd.home.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

internal suspend fun HomeViewModel.onLoggedInStateChanged(isLoggedIn: Boolean?) {
    // A null state is handled the same as logged out.
    if (isLoggedIn == true) {
        preferencesRepository.getUserFromDataStore()
            .catch { e ->
                Timber.e(e, "Error retrieving user from DataStore")
            }
            .collectLatest { user ->
                loggedInUser.value = user
                showProfilePicture.value = true
                isUserLoggedIn = true
                updatePremiumTagVisibility()
                applicationObserver.setUserInfo(user?.uid ?: "")
                callMwGetUserProfile()
            }
    } else {
        showProfilePicture.value = false
        showPremiumTag.value = false
        isUserLoggedIn = false
    }
    // Runs only once the user flow completes or fails, since collectLatest suspends until then.
    setNotificationData()
}
