package com.elrevio.onehd.home.viewmodel

import android.content.Context
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackEditAccountInfo
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackEditProfileError
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.UpdateUserProfileRequest
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.login.NewLoginFragment
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

suspend fun UserProfileViewModel.updateUserProfileMW(
    userFirstName: String,
    userLastName: String,
    userEmail: String,
    phoneNo: String,
    userDobDate: String,
    userDobMonth: String,
    userDobYear: String,
    userGender: String,
    context: Context

) {
    try {
        var loggedInUserAuthToken = preferencesRepository.loggedInUserAuthToken.first()

        val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
        val lastUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
        // The token is refreshed only for a logged-in user whose token has expired. A missing
        // login flag counts as logged out, and a missing timestamp counts as 0.
        if (isLoggedIn && isFirebaseTokenExpired(lastUpdatedTime)) {
            loggedInUserAuthToken = getUpdatedFirebaseToken().first()
        }

        // With no stored token, the safe call yields null and toString() sends the literal "null"
        // as the header value.
        val authToken = loggedInUserAuthToken?.bearerAuthToken().toString()

        // Parts are joined unpadded and in the order given, so "5", "3", "1990" becomes
        // "5/3/1990".
        val dob = "$userDobDate/$userDobMonth/$userDobYear"

        val response = middlewareRepository.updateUserProfile(
            authToken,
            UpdateUserProfileRequest(
                userFirstName,
                userLastName,
                userEmail,
                phoneNo,
                dob,
                userGender
            )
        )

        if (response.isSuccessful) {
            gaTracker.trackEditAccountInfo(loggedInUser.value, NewLoginFragment.LOGIN_TYPE?.type)
            isProfilePageUpdated.postValue(true)

        } else {
            val responseErrorBody = response.errorBody()
            val errorResponse =
                Gson().fromJson(
                    responseErrorBody?.string(),
                    ResponseError::class.java,
                ).message.toString()

            //Show an error dialog matching the error code returned by the server
            when {
                errorResponse.contains("invalid-phone-number") -> {
                    gaTracker.trackEditProfileError(
                        context.getString(R.string.invalid_tel_error)
                    )
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            context.getString(R.string.invalid_tel_error)
                        )
                    )
                }

                errorResponse.contains("email-already-exists") -> {
                    gaTracker.trackEditProfileError(
                        context.getString(R.string.email_already_registered)
                    )
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            context.getString(R.string.email_already_registered)
                        )
                    )
                }

                errorResponse.contains("phone-number-already-exists") -> {
                    gaTracker.trackEditProfileError(
                        context.getString(R.string.phone_number_already_registered)
                    )
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            context.getString(R.string.phone_number_already_registered)
                        )
                    )
                }

                else -> {
                    gaTracker.trackEditProfileError(errorResponse)
                    EventBus.getDefault()
                        .post(ShowErrorDialogEvent(true, errorResponse))
                }
            }
        }
    } catch (e: Exception) {
        Timber.e("UserProfileViewModel", "Update Profile Error :-", e.message)
        gaTracker.trackEditProfileError(e.message.toString())
    }
}
