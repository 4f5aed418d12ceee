/*
 * Toggles whether the current video is in the user's list. Logged-out users get a login event, and
 * offline users get a hidden progress bar. Otherwise a progress bar shows while the token is
 * refreshed if expired and the favorites call is made. Only a successful response flips the flag
 * in uiState and notifies the bound icon and text colour.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.BR
import com.elrevio.onehd.core.data.model.AddToFavoriteRequest
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.StartLoginEvent
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus

internal suspend fun ContentDetailsViewModel.toggleAddToMyList() {
    val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true

    if (!isUserLoggedIn) {
        EventBus.getDefault().post(StartLoginEvent())
        return
    }

    if (!networkAvailability.isNetworkAvailable()) {
        EventBus.getDefault().post(ProgressBarEvent(false))
        return
    }

    // Show loading state
    EventBus.getDefault().post(ProgressBarEvent(true))

    val storedTokenFromDataStore = preferencesRepository.loggedInUserAuthToken.first()
    val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0
    // isUserLoggedIn is always true here because the logged-out case returned above, so only the
    // expiry check decides.
    val authToken = if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
        getUpdatedFirebaseToken().first()
    } else {
        storedTokenFromDataStore
    }

    // Call the API to toggle the add to my list status. A refused request leaves the status as
    // it was.
    if (!middlewareRepository.addToFavorites(authToken?.bearerAuthToken().toString(), AddToFavoriteRequest(getFavouritesType(), arrayOf(videoId))).isSuccessful) {
        EventBus.getDefault().post(ProgressBarEvent(false))
        return
    }

    // addToMyList must already be non-null here, or the !! throws.
    uiState.value.addToMyList =
        !uiState.value.addToMyList!!
    if (uiState.value.addToMyList!!)
        appsFlyerManager.logAddToWishlist(videoTitle, videoId)

    notifyPropertyChanged(BR.myListIconResource)
    notifyPropertyChanged(BR.myListTextColor)

    EventBus.getDefault().post(ProgressBarEvent(false))
}
