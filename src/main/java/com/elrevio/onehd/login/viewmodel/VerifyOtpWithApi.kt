package com.elrevio.onehd.login.viewmodel

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.VerifyOtpRequest
import com.elrevio.onehd.core.data.utils.EntryUserStatus
import com.elrevio.onehd.event.ProgressBarEvent

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

/**
 * Verify OTP with OTP token and pin via MiddlewareRepository
 */
fun NewLoginViewModel.verifyOtpWithApi(
    otpToken: String,
    otpCode: String,
    mobile: String,
    action: String,
    context: Context
) {
    // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
    viewModelScope.launch {
        try {
            val verifyRequest = VerifyOtpRequest(
                otpToken = otpToken,
                pin = otpCode,
                mobile = mobile
            )

            Timber.tag("PHONE_REG_FLOW").d("📤 Sending verify OTP - mobile: $mobile")
            val actionType = action
            val response = middlewareRepository.verifyOtp(
                url = "https://gateway.example/frontend/v1/api/auth/verify-otp",
                request = verifyRequest
            )
            // The spinner is hidden as soon as any response arrives, before success is checked;
            // the existing-user path shows it again for the login step.
            EventBus.getDefault().post(ProgressBarEvent(false))

            if (response.isSuccessful) {
                val verifyResponse = response.body()
                Timber.tag("PHONE_REG_FLOW").d("📱 Verify OTP Response: success=${verifyResponse?.success}")

                if (verifyResponse?.success == true) {
                    Timber.tag("PHONE_REG_FLOW").d("📱 OTP verification successful via API")
                    val customToken = verifyResponse.data?.customToken
                    val registerToken = verifyResponse.data?.registerToken
                    Timber.tag("PHONE_REG_FLOW").d("📱 Response tokens - customToken: '${if (customToken.isNullOrEmpty()) "EMPTY" else "EXISTS"}', registerToken: '${if (registerToken.isNullOrEmpty()) "EMPTY" else "EXISTS"}'")

                    Timber.tag("PHONE_REG_FLOW").d("📱 OTP success - action type: '${actionType}'")
                    // Only the exact action "register" takes the new-user path; any other value,
                    // including empty, is handled as an existing-user login.
                    if(actionType == "register") {
                        dismissOTPOverlay()
                        // Kept as-is for the later registration step, even when null or empty.
                        tempRegisterToken = registerToken
                        Timber.tag("PHONE_REG_FLOW").d("📱 New user - returning to register form for DOB/Gender")
                        // When skipping is allowed, signup runs straight away instead of returning
                        // to the form for date of birth and gender.
                        if(allowedSkipRegister) {
                            performPhoneSignup(context, true)
                        } else {
                            handlePhoneRegistrationOtpSuccess()
                        }
                    } else {
                        // Existing user: log in directly with the custom token
                        Timber.tag("PHONE_REG_FLOW").d("📱 Existing user login - custom_token: ${if (!customToken.isNullOrEmpty()) "EXISTS" else "EMPTY"}")

                        // Null and empty tokens are both treated as missing.
                        if (!customToken.isNullOrEmpty()) {
                            Timber.tag("PHONE_REG_FLOW").d("📱 Calling loginWithCustomToken for existing user - keeping spinner active")
                            // Keep spinner active during login
                            EventBus.getDefault().post(ProgressBarEvent(isLoading = true))
                            _entryUserState.value = EntryUserStatus.REGISTERED_WITH_EMAIL
                            Timber.tag("PHONE_REG_FLOW").d("📱 Set entryUserState to REGISTERED_WITH_EMAIL for existing phone user")
                            loginWithCustomToken(customToken, false)
                        } else {
                            Timber.tag("PHONE_REG_FLOW").d("📱 ERROR: No custom_token in response")
                            showOtpError(context, "เข้าสู่ระบบไม่สำเร็จ")
                        }
                    }
                } else {
                    // A null body or success=false shows the same invalid-OTP message as a failed
                    // HTTP status.
                    val message = context.getString(R.string.str_invalid_otp)
                    showOtpError(context, message)
                }
            } else {
                val message = context.getString(R.string.str_invalid_otp)
                showOtpError(context, message)
            }

        } catch (e: Exception) {
            // Hides the spinner here too, because the exception may be thrown before the response
            // handling above runs.
            EventBus.getDefault().post(ProgressBarEvent(false))
            val message = context.getString(R.string.str_invalid_otp)
            showOtpError(context, message)
            Timber.e(e, "📱 PHONE_REG: Exception during OTP verification")
        }
    }
}
