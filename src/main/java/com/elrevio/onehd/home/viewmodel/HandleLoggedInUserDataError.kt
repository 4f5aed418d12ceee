package com.elrevio.onehd.home.viewmodel

import timber.log.Timber

private fun HomeViewModel.handleLoggedInUserDataError(e: Throwable) {
    Timber.e("HomeViewModel", e.message)
    // After any profile error, hides logged-in UI and drops the logged-in flag.
    showProfilePicture.value = false
    showPremiumTag.value = false
    isUserLoggedIn = false
}
