/*
 * Reports playback progress for the current video to the middleware as a bookmarking event. It
 * first fetches a fresh token when the user is logged in and isFirebaseTokenExpired flags the
 * stored one. Exceptions are caught and logged, not thrown.
 */
package com.elrevio.onehd.details.viewModel

import com.elrevio.onehd.core.data.model.BookmarkingRequest
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun ContentDetailsViewModel.sendBookmarkingProgress(progressPercentage: Int) {
    try {
        // If no stored user exists, the !! throws, so no request is sent and only the log entry
        // remains.
        val preferenceUserInfo = preferencesRepository.getUserFromDataStore().first()!!
        val isNowLoggedIn = preferencesRepository.getIsUserLoggedIn.first() == true
        val storedTokenFromDataStore = preferencesRepository.loggedInUserAuthToken.first()
        val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0
        val authToken = if (isNowLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
            getUpdatedFirebaseToken().first()
        } else {
            storedTokenFromDataStore
        }
        // With a null token, the safe call yields null and toString() passes the text "null" as
        // the token argument.
        val response = middlewareRepository.updateBookmarkingEventData(authToken?.bearerAuthToken().toString(),
            BookmarkingRequest(preferenceUserInfo.uid, progressPercentage, videoId)
        )
        if (response.isSuccessful) {
            Timber.d("Successfully Updated the Bookmarking Progress for userId=${preferenceUserInfo.uid}, progress=${progressPercentage}, contentId=${videoId}")
        } else {
            Timber.d("Error while requesting Bookmarking: ${response.errorBody()?.string()}")
        }
    } catch (exception: Exception) {
        Timber.tag("ContentDetailsViewModel").e(exception, "Update Bookmarking Exception: ${exception.message}")
    }
}
