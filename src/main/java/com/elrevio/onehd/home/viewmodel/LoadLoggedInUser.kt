package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

/**
 * A null flag counts as logged out.
 */
internal suspend fun UserProfileViewModel.`LoadLoggedInUser`(loggedIn: Boolean?): Unit {
  if (loggedIn == true) {
    // This suspends while collecting, and each newer user cancels handling of the previous one.
    preferencesRepository.userFromDataStore
        .catch { error: Throwable -> `OnLoggedInUserError`(error) }
        .collectLatest { user: User? -> user?.let { `SetLoggedInUser`(it) } }
  } else {
    showProfilePicture.value = false
  }
}
