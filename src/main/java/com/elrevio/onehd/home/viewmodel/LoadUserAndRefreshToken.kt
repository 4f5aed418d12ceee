package com.elrevio.onehd.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

private suspend fun HomeViewModel.loadUserAndRefreshToken() {
    // Reads one snapshot of the login flag; null counts as logged out.
    val isUserLoggedInRemote = preferencesRepository.getIsUserLoggedIn.first()

    if (isUserLoggedInRemote == true) {
        val user = preferencesRepository.getUserFromDataStore().first()

        viewModelScope.launch {
            val firebaseUser = Firebase.auth.currentUser
            // Force a refresh of the Firebase ID token before loading the profile
            val task = firebaseUser?.getIdToken(true)

            // If there is no current Firebase user or the refresh fails, no page load is
            // triggered.
            task?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    updateUserTokenData(task.result.token.toString())
                    user?.let { updateTokenInPreferences(it, task.result.token.toString()) }

                    Firebase.auth.currentUser?.uid?.let { appsFlyerManager.setCustomerUserID(it) }

                    viewModelScope.launch {
                        // Keeps observing the flag. collectLatest cancels the previous branch on
                        // each change, so a later logout switches to the home page without a
                        // token.
                        preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                            if (isLoggedIn == true) {
                                try {
                                    preferencesRepository.getUserFromDataStore()
                                        .catch { e -> Timber.e("HomeViewModel", e.message) }
                                        .collectLatest {
                                            // Reloads the profile on every emission of the stored
                                            // user.
                                            callMwGetUserProfile()
                                        }
                                } catch (e: Exception) {
                                    Timber.e("HomeViewModel", e.message)
                                }
                            } else {
                                callMwHomePageWithoutUserToken()
                            }
                        }
                    }
                }
            }
        }
    } else {
        callMwHomePageWithoutUserToken()
    }
}
