package com.elrevio.onehd.event

/**
 * Asks the login screen to send an OTP code to phoneNumber.
 */
data class SendOTPCodeEvent(val phoneNumber: String)
