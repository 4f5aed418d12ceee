package com.elrevio.onehd.home.viewmodel

import timber.log.Timber

internal fun UserProfileViewModel.`LogUserProfileDataError`(throwable: Throwable): Unit {
  // Only logs the error and leaves the UI state unchanged.
  Timber.e("UserProfileViewModel", throwable.message)
}
