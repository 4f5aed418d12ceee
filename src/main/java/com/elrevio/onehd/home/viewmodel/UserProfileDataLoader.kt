package com.elrevio.onehd.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.home.ui.UserProfileUiState
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

suspend fun UserProfileViewModel.loadUserProfileData(user: User, userToken: String?) {
    // Stops only when the stored flag is null; a stored false still loads the profile.
    val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: return
    val logInResponse =
        middlewareRepository.getUserProfileFromKira(userToken?.bearerAuthToken().toString())
    if (logInResponse.isSuccessful) {
        logInResponse.body()?.apply {
            val currentUserData = (userProfileUiState.value as UserProfileUiState)
            // Server value wins; otherwise the part of user.name before the first space, e.g. "Ana
            // Maria Lopez" gives "Ana".
            currentUserData.userFirstName = if (this.firstName.isNullOrEmpty().not()) {
                this.firstName.toString()
            } else if (user.name?.isNotEmpty() == true) {
                if (user.name.contains(" ")) {
                    user.name.substring(0, user.name.indexOf(" "))
                } else {
                    user.name
                }
            } else {
                ""
            }
            // Fallback takes everything after the first space, e.g. "Maria Lopez"; user.lastName
            // is used only when name has no space.
            currentUserData.userLastName = if (this.lastName.isNullOrEmpty().not()) {
                this.lastName.toString()
            } else if (!user.name.isNullOrEmpty() && user.name.contains(" ")) {
                user.name.substring(user.name.indexOf(" ") + 1)
            } else if (user.lastName.isNotEmpty()) {
                user.lastName
            } else {
                ""
            }
            currentUserData.userEmail = if (this.email.isNullOrEmpty().not()) {
                this.email.toString()
            } else if (user.email?.isNotEmpty() == true) {
                user.email
            } else {
                ""
            }
            (userProfileUiState.value as UserProfileUiState).telephoneNumber = phone ?: ""
            currentUserData.userDob = dateOfBirth ?: ""
            // "1990-05-21" is read as year-month-day and "21/05/1990" as day/month/year; any other
            // shape leaves the split fields unchanged.
            if (currentUserData.userDob.contains("-")) {
                val dobData = currentUserData.userDob.split("-")
                if (dobData.size == 3) {
                    currentUserData.userDobYear = dobData[0]
                    currentUserData.userDobMonth = dobData[1]
                    currentUserData.userDobDate = dobData[2]
                }
            } else {
                currentUserData.userDob.split("/").takeIf { it.size == 3 }?.let {
                    currentUserData.userDobDate = it[0]
                    currentUserData.userDobMonth = it[1]
                    currentUserData.userDobYear = it[2]
                }
            }
            currentUserData.userGender = gender?.let { getGenderDetails(it) } ?: ""
            currentUserData.bEmailEditable = isUserAllowedToEditEmail(
                user.loginProviderId, email
            )
            currentUserData.bTelephoneEditable = isUserAllowedToEditTelephone(
                user.loginProviderId, phone
            )
            val subscriptionStatus = subscription?.subscriptionStatus ?: ""
            val subscriptionPlanId = subscription?.subscriptionPlanId ?: ""
            this@loadUserProfileData.subscriptionPlanId.value = subscriptionPlanId
            // True only for the exact, case-sensitive text "Active".
            isSubscribed.value = subscriptionStatus.isNotEmpty() && subscriptionStatus.equals("Active")
            preferencesRepository.updateSubscriptionData(subscription)
            // Data binding property ids
            notifyPropertyChanged(72)
            notifyPropertyChanged(73)
            preferencesRepository.updateSubscriptionData(subscription)

            // Built from the UI state so the stored user matches the merged values shown on
            // screen.
            val updatedUser = User(
                uid = user.uid,
                name = (userProfileUiState.value as UserProfileUiState).userFirstName,
                lastName = (userProfileUiState.value as UserProfileUiState).userLastName,
                email = (userProfileUiState.value as UserProfileUiState).userEmail,
                phone = (userProfileUiState.value as UserProfileUiState).telephoneNumber,
                userToken = user.userToken.toString(),
                profilePicture = user.profilePicture.toString(),
                date_of_birth = (userProfileUiState.value as UserProfileUiState).userDob,
                gender = (userProfileUiState.value as UserProfileUiState).userGender,
                loginProviderId = user.loginProviderId
            )
            preferencesRepository.updateLoggedInUserData(userData = updatedUser)
            gaTracker.trackUserProfile(user, subscription)
        }
        // Runs even when the body is null, so loading ends as success without any field update.
        EventBus.getDefault().post(ProgressBarEvent(false))
        profileLoadingState.postValue(ResponseState.success(null))
    } else {
        profileLoadingState.postValue(ResponseState.error())
        // Error state is posted first, then the Firebase ID token is force-refreshed and the load
        // retried with the new token.
        Firebase.auth.currentUser?.getIdToken(true)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    updateUserTokenData(
                        task.result.token.toString()
                    )
                    getUserProfileDataMWFrirebaseUpdate(task.result.token)
                } else {
                    // The listener is not a coroutine, so the error is shown from viewModelScope.
                    viewModelScope.launch {
                        showProfileUpdateError(logInResponse)
                    }
                }
            }
    }
}
