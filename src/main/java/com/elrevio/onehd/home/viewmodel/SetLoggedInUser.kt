package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.User

/**
 * Runs for each user the stored-user flow emits.
 */
internal fun UserProfileViewModel.`SetLoggedInUser`(user: User): Unit {
  loggedInUser.value = user

  // The picture shows only once a user has arrived.
  showProfilePicture.value = true
}
