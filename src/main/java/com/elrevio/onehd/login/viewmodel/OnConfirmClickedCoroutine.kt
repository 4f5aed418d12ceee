/*
 * Requests an OTP for the entered email or phone and hides the progress bar once the call returns.
 * On a successful response with data, it stores the token, action and mobile, sets the overlay's
 * phone number, starts the OTP timer and posts the show-overlay event. Any other outcome, except
 * cancellation, ends in showPhoneRegistrationError.
 */
package com.elrevio.onehd.login.viewmodel

import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OnConfirmClickedCoroutine(
    private val emailOrTel: String,
    private val viewModel: NewLoginViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Any exception here except cancellation, including a failed cast of a UI state value, hides the progress bar
        // and shows the registration error.
        try {
        val requestBody = RequestOtpRequest(emailOrTel)
        // The hide-progress event is posted only after this call returns normally; if the call
        // throws, the catch block posts it instead.
        val response = viewModel.middlewareRepository.requestOtp(
            "https://gateway.example/frontend/v1/api/auth/request-otp",
            requestBody
        )

        // Hide progress bar
        EventBus.getDefault().post(ProgressBarEvent(false))

        if (response.isSuccessful) {
            val otpResponse = response.body()
            Timber.tag("PHONE_REG_FLOW").d("📱 API Response: success=${otpResponse?.success}")

            // success must be exactly true, so a null body or a null success value falls to the
            // error branch.
            if (otpResponse?.success == true && otpResponse.data != null) {
                val actionValue = otpResponse.data.action ?: ""
                Timber.tag("PHONE_REG_FLOW").d("📱 API action: '$actionValue'")

                // A missing token or action is stored as an empty string, and a missing mobile
                // falls back to the text the user typed.
                viewModel.storeTempOtpData(
                    otpToken = otpResponse.data.otpToken ?: "",
                    action = actionValue,
                    mobile = otpResponse.data.mobile ?: emailOrTel
                )
                Timber.d("📱 PHONE_REG: OTP request successful, navigating to OTP page")

                // This local shadows the constructor value: it is reread from the form state and
                // passed through checkPhoneNumberWithCountryCode before it goes to the overlay.
                var emailOrTel = viewModel.loginFormUiState.value.emailOrTel
                emailOrTel = InputValidations.checkPhoneNumberWithCountryCode(emailOrTel)
                viewModel.otpOverlayUiState.value.userTelephoneNumber =
                    emailOrTel
                viewModel.startOtpTimer()
                EventBus.getDefault().post(ShowOTPOverlayEvent(true))

            } else {
                Timber.e("📱 PHONE_REG: Invalid response structure")
                viewModel.showPhoneRegistrationError()
            }
        } else {
            Timber.e("📱 PHONE_REG: API request failed with code: ${response.code()}")
            viewModel.showPhoneRegistrationError()
        }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine still stops instead of showing the
            // registration error.
            throw e
        } catch (e: Exception) {
            // Hide progress bar and show error
            EventBus.getDefault().post(ProgressBarEvent(false))
            Timber.e(e, "📱 PHONE_REG: Exception during request OTP")
            viewModel.showPhoneRegistrationError()
        }
    }
}
