package com.elrevio.onehd.repository

import com.google.firebase.auth.PhoneAuthProvider

/**
 * Interface for handling phone verification callback events in the OneHD application.
 *
 * This interface defines the contract for callback operations related to phone number
 * verification and SMS code processing. It provides methods to notify observers about
 * different verification states and events.
 *
 */
interface PhoneCallbacksListener {

    /**
     * Called when the verification process fails.
     *
     * @param message The error message describing what went wrong during verification
     */
    fun onVerificationFailed(message: String)

    /**
     * Called when an SMS verification code is automatically detected.
     *
     * @param code The verification code extracted from the SMS message
     */
    fun onVerificationCodeDetected(code: String)

    /**
     * Called when a verification code has been sent to the device.
     *
     * @param verificationId The unique identifier for the verification session
     * @param token Token used for resending verification codes if needed
     */
    fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken)
}
