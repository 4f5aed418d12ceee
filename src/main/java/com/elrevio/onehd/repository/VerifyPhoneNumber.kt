package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.MiddlewareHelper
import com.elrevio.onehd.core.data.model.VerifyPhoneRequest
import com.elrevio.onehd.core.data.model.VerifyPhoneResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Verifies a phone number by making an API call to the middleware service.
 * 
 * This function normalizes the mobile number format and sends a verification
 * request to the specified URL. A non-empty mobile number is prefixed
 * with "0" if it doesn't already start with one.
 * 
 * @param middlewareHelper Service helper for making middleware API calls
 * @param verifyPhoneRequest Request body containing the phone number
 * @param url The specific URL endpoint to send the verification request to
 * @return Response containing the verification result or error information
 */
suspend fun verifyPhoneNumber(
    middlewareHelper: MiddlewareHelper,
    verifyPhoneRequest: VerifyPhoneRequest,
    url: String
): Response<VerifyPhoneResponse> {
    
    // Normalize the mobile number to ensure consistent format
    // Add leading zero if the number doesn't start with "0" but is not empty
    val normalizedMobile = if (verifyPhoneRequest.mobile.isNotEmpty() && !verifyPhoneRequest.mobile.startsWith("0")) {
        "0${verifyPhoneRequest.mobile}"
    } else {
        // This uses the same rule as the OTP calls. An empty number, or one already starting with
        // "0", is kept as is, and "712345678" becomes "0712345678".
        verifyPhoneRequest.mobile
    }
    
    // Both the original and normalized numbers appear in the log in full.
    Timber.tag("PHONE_REG_FLOW").d("🔍 Verify Phone Number - Original mobile: ${verifyPhoneRequest.mobile}, Normalized: $normalizedMobile")
    
    // Create a new request body with the normalized mobile number
    val normalizedBody = verifyPhoneRequest.copy(mobile = normalizedMobile)
    
    // copy swaps in only the normalized mobile, so every other field is sent as given and the
    // caller's object is not modified.
    return middlewareHelper.verifyPhoneNumber(url, normalizedBody)
}
