/*
 * Stores the loaded user and switches its profile picture display on.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.core.data.model.User

internal fun ContentDetailsViewModel.onLoggedInUserLoaded(user: User) {
    loggedInUser.value = user
    showProfilePicture.value = true
}
