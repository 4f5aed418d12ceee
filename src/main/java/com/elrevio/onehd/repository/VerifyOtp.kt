package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.MiddlewareHelper
import com.elrevio.onehd.core.data.model.VerifyOtpRequest
import com.elrevio.onehd.core.data.model.VerifyOtpResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Verifies the OTP (One-Time Password) code entered by the user.
 * 
 * This function uses the middleware helper to make a Retrofit call to verify
 * the OTP code for the given phone number.
 * 
 * @param middlewareHelper The middleware helper for making API requests
 * @param verifyOtpRequest Request body containing phone number and OTP code
 * @param url Full URL for the OTP verification endpoint
 * @return Retrofit Response containing the verification result or error information
 */
suspend fun verifyOtp(
    middlewareHelper: MiddlewareHelper,
    verifyOtpRequest: VerifyOtpRequest,
    url: String
): Response<VerifyOtpResponse> {
    // Normalize the mobile number to ensure consistent format
    // Add leading zero if the number doesn't start with "0" but isn't empty
    val normalizedMobile = if (verifyOtpRequest.mobile.isNotEmpty() && !verifyOtpRequest.mobile.startsWith("0")) {
        "0${verifyOtpRequest.mobile}"
    } else {
        // An empty number, or one already starting with "0", is kept as is. For example,
        // "712345678" becomes "0712345678".
        verifyOtpRequest.mobile
    }
    
    // The pin is kept out of the log, but both mobile forms are written.
    Timber.tag("PHONE_REG_FLOW").d("📞 Verify OTP - Original mobile: ${verifyOtpRequest.mobile}, Normalized: $normalizedMobile, pin: <redacted>")
    
    // Create a new request body with the normalized mobile number
    val normalizedBody = verifyOtpRequest.copy(mobile = normalizedMobile)
    
    // copy replaces only mobile, so the pin and other fields are sent unchanged and the caller's
    // object is not modified.
    return middlewareHelper.verifyOtp(url, normalizedBody)
}
