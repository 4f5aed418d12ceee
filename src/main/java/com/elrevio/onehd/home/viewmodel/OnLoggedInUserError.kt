package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.home.ui.ProfileFragment
import timber.log.Timber

internal fun UserProfileViewModel.`OnLoggedInUserError`(error: Throwable): Unit {
  // After catch the stored-user flow ends, so the picture stays hidden.
  Timber.e(ProfileFragment.TAG, error.message)
  showProfilePicture.value = false
}
