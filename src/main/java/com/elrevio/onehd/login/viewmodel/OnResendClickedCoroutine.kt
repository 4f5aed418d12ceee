/*
 * Requests a new OTP for the given mobile. On a successful response with data, it replaces the
 * stored token, action and mobile, clears the overlay's invalid-OTP flag and expiry message, and
 * notifies the bound text-color property. Failures and exceptions are only logged, and no error is
 * shown.
 */
package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.BR
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class OnResendClickedCoroutine(
    private val mobile: String,
    private val viewModel: NewLoginViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            val requestBody = RequestOtpRequest(mobile)
            val response = viewModel.middlewareRepository.requestOtp(
                "https://gateway.example/frontend/v1/api/auth/request-otp",
                requestBody
            )

            if (response.isSuccessful) {
                val otpResponse = response.body()
                if (otpResponse?.success == true && otpResponse.data != null) {
                    // A missing token or action is stored as an empty string, and a missing mobile
                    // keeps the number passed in.
                    viewModel.storeTempOtpData(
                        otpToken = otpResponse.data.otpToken ?: "",
                        action = otpResponse.data.action ?: "",
                        mobile = otpResponse.data.mobile ?: mobile
                    )
                    viewModel.otpOverlayUiState.value.invalidOTP = false
                    viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay =
                        OneDMethods.emptyString()
                    // Notifying this binding property lets views bound to otpWaitSecondsTextColor
                    // refresh after the overlay state changes.
                    viewModel.notifyPropertyChanged(BR.otpWaitSecondsTextColor)
                    Timber.d("📱 OTP: Resend successful")
                } else {
                    Timber.e("📱 OTP: Resend failed - invalid response")
                }
            } else {
                Timber.e("📱 OTP: Resend failed - API error ${response.code()}")
            }
        } catch (e: Exception) {
            Timber.e(e, "📱 OTP: Resend exception")
        }
    }
}
