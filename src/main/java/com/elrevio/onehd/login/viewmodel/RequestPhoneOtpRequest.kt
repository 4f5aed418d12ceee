package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInOTPFailure
import com.elrevio.onehd.core.data.model.VerifyPhoneRequest
import com.elrevio.onehd.event.ProgressBarEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

 /**
  * Existing numbers get a login OTP. Any other successful reply goes to the new-user registration
  * flow.
  */
 internal suspend fun NewLoginViewModel.requestPhoneOtpRequest(phoneNumber : String) {
    try {
        val verifyUrl = "https://api.example/frontend/v1/api/auth/verify-phone-number"
        val verifyRequest = VerifyPhoneRequest(mobileNumber = phoneNumber)

        val response = middlewareRepository.verifyPhoneNumber(verifyUrl, verifyRequest)
        EventBus.getDefault().post(ProgressBarEvent(false))

        if (response.isSuccessful) {
            val verifyResponse = response.body()
            Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Verify phone response: $verifyResponse")

            // A false success flag and a missing body are both treated as a new user, not as an
            // error.
            if (verifyResponse?.success == true) {
                // Existing user → send OTP for login
                Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Existing user → sending OTP")
                sendOtpForLogin(phoneNumber)
            } else {
                // New user → show registration popup
                gaTracker.trackSignInOTPFailure()
                Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: New user → showing registration popup")
                // The submit button is re-enabled on every path except the one that sends the OTP.
                _isSubmitLoginEnable.value = true
                requestOtpForNewUser()
            }
        } else {
            gaTracker.trackSignInOTPFailure()
            // API error - show error
            Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Verify phone failed: ${response.code()}")
            _isSubmitLoginEnable.value = true
            showPhoneRegistrationError()
        }
    } catch (e: Exception) {
        // The call can throw before the spinner is hidden above, so it is hidden here as well.
        EventBus.getDefault().post(ProgressBarEvent(false))
        _isSubmitLoginEnable.value = true
        Timber.tag("PHONE_REG_FLOW").e(e,"📱 LOGIN_TAB: Exception during phone verification")
        showPhoneRegistrationError()
    }
}
