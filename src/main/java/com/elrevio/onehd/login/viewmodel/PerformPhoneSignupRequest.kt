package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.core.data.model.PhoneSignupRequest
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

 /**
  * Signs up with a phone registration token. A custom token in the reply leads on to
  * loginWithCustomToken; any other outcome shows the error dialog.
  */
 internal suspend fun NewLoginViewModel.performPhoneSignupRequest(registerToken: String) {
    try {
        val signupUrl = "https://api.example/frontend/v1/api/auth/signup"
        val signupRequest = PhoneSignupRequest(
            registrationToken = registerToken,
            refId = "",
            app = ""
        )

        val response = middlewareRepository.phoneSignup(signupUrl, signupRequest)
        // Hides the spinner as soon as the call returns, whatever the result. The success path
        // turns it back on for the login step.
        EventBus.getDefault().post(ProgressBarEvent(false))

        if (response.isSuccessful) {
            val customToken = response.body()?.data?.customToken
            // A successful HTTP reply without a custom token still counts as a failed signup.
            if (!customToken.isNullOrEmpty()) {
                Timber.d("📱 PHONE_REG: Signup successful, logging in with custom token")
                EventBus.getDefault().post(ProgressBarEvent(true))
                loginWithCustomToken(customToken)
            } else {
                EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
            }
        } else {
            EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
            Timber.e("📱 PHONE_REG: Signup API failed with code: ${response.code()}")
        }
    } catch (e: Exception) {
        // The call can throw before the spinner is hidden above, so it is hidden here too.
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
        Timber.e(e, "📱 PHONE_REG: Exception during phone signup")
    }
}
