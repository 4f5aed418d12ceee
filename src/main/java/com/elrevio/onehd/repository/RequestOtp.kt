package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.MiddlewareHelper
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import com.elrevio.onehd.core.data.model.RequestOtpResponse
import retrofit2.Response
import timber.log.Timber

/**
 * Sends an OTP (One-Time Password) request to the specified URL endpoint.
 * 
 * This function uses the middleware helper to make a Retrofit call to request
 * an OTP verification code for the given phone number.
 * 
 * @param middlewareHelper The middleware helper for making API requests
 * @param requestOtpRequest Request body containing the phone number
 * @param url Full URL for the OTP request endpoint
 * @return Retrofit Response containing the operation result or error information
 */
suspend fun requestOtp(
    middlewareHelper: MiddlewareHelper,
    requestOtpRequest: RequestOtpRequest,
    url: String
): Response<RequestOtpResponse> {
    // Normalize the mobile number to ensure consistent format
    // Add leading zero if the number doesn't start with "0" but isn't empty
    val normalizedMobile = if (requestOtpRequest.mobile.isNotEmpty() && !requestOtpRequest.mobile.startsWith("0")) {
        "0${requestOtpRequest.mobile}"
    } else {
        // An empty number, or one already starting with "0", is passed on unchanged. For example,
        // "712345678" becomes "0712345678".
        requestOtpRequest.mobile
    }
    
    // Both forms of the full mobile number go to the log.
    Timber.tag("PHONE_REG_FLOW").d("📞 Request OTP - Original mobile: ${requestOtpRequest.mobile}, Normalized: $normalizedMobile")
    
    // Create a new request body with the normalized mobile number
    val normalizedBody = requestOtpRequest.copy(mobile = normalizedMobile)
    
    // copy replaces only mobile, so every other field is sent as given and the caller's request
    // object is not modified.
    return middlewareHelper.requestOtp(url, normalizedBody)
}
