/*
 * Wraps three concurrency-session calls on the middleware service (access check, session ping and
 * session cleanup) behind suspend functions. Each one sends the caller's token as a bearer header
 * along with the device id. Every call runs through safeApiCall, which caps it at 30 seconds and
 * logs it. Any exception other than a plain coroutine cancellation becomes a synthetic error
 * Response, so callers inspect a Response instead of catching exceptions. No state is shared
 * between calls beyond the injected service and application context.
 */
package com.elrevio.onehd.repository

import android.content.Context
import com.elrevio.onehd.core.data.api.MiddlewareRestService
import com.elrevio.onehd.core.data.model.concurrency.ConcurrencyResponse
import com.elrevio.onehd.core.utils.DeviceIdHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class ConcurrencyRepository @Inject constructor(
    private val middlewareService: MiddlewareRestService,
    @ApplicationContext private val context: Context
) {
    
    /**
     * Shared Timber tag, so every log line from these calls can be filtered together.
     */
    private val TAG = "ConcurrencyRepository"
    
    /**
     * ตรวจสอบสิทธิ์การเข้าใช้ Concurrency System
     */
    suspend fun checkAccess(token: String): Response<ConcurrencyResponse> {
        // The token is passed without a scheme; "Bearer " is prefixed here, so a caller passing an
        // already-prefixed token would send it twice.
        return safeApiCall("checkAccess") {
            Timber.tag(TAG).d("🔍 ตรวจสอบสิทธิ์การเข้าใช้งาน")
            
            // ✅ ส่ง Device ID ไปด้วย
            val deviceId = DeviceIdHelper.getDeviceId(context)
            middlewareService.checkConcurrencyAccess(
                authToken = "Bearer $token",
                deviceId = deviceId
            )
        }
    }
    
    /**
     * ส่ง ping เพื่อต่ออายุ session
     */
    suspend fun pingSession(token: String): Response<ConcurrencyResponse> {
        // Same shape as checkAccess; only the endpoint and log text differ, so error handling is
        // identical across all three calls.
        return safeApiCall("pingSession") {
            Timber.tag(TAG).d("📡 ส่ง ping session")
            
            // ✅ ส่ง Device ID ไปด้วย
            val deviceId = DeviceIdHelper.getDeviceId(context)
            middlewareService.pingConcurrencySession(
                authToken = "Bearer $token",
                deviceId = deviceId
            )
        }
    }
    
    /**
     * ทำความสะอาด session
     */
    suspend fun cleanupSession(token: String): Response<ConcurrencyResponse> {
        return safeApiCall("cleanupSession") {
            Timber.tag(TAG).d("🧹 ทำความสะอาด session")
            
            // ✅ ส่ง Device ID ไปด้วย
            val deviceId = DeviceIdHelper.getDeviceId(context)
            middlewareService.cleanupConcurrencySession(
                authToken = "Bearer $token",
                deviceId = deviceId
            )
        }
    }
    
    /**
     * Safe API call wrapper with a 30 second timeout and cancellation handling
     */
    private suspend fun <T> safeApiCall(
        apiName: String,
        apiCall: suspend () -> Response<T>
    ): Response<T> {
        return try {
            Timber.tag(TAG).d("🚀 เรียก API: $apiName")
            
            // Add timeout with withTimeout (30 seconds)
            withTimeout(30_000L) {
                // If the call runs past 30_000 ms, withTimeout throws
                // TimeoutCancellationException, which the catch below turns into an error
                // response.
                apiCall()
            }
            
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 API $apiName: Actual exception details")
            
            // TimeoutCancellationException is a subclass of CancellationException, so it is
            // excluded here to reach the fallback path. A genuine cancellation is rethrown so the
            // surrounding coroutine scope still cancels instead of receiving a fake response.
            if (e is CancellationException && e !is TimeoutCancellationException) {
                Timber.tag(TAG).d("🚫 API $apiName: Coroutine cancelled (normal during navigation)")
                throw e // Re-throw cancellation to properly cancel coroutine
            }
            
            // สร้าง fallback response สำหรับ API calls อื่นๆ
            val errorMessage = when (e) {
                is TimeoutCancellationException -> "⏱️ หมดเวลาการเชื่อมต่อ"
                is SocketTimeoutException -> "⏱️ หมดเวลาการเชื่อมต่อ"
                is SocketException -> "🔌 การเชื่อมต่อถูกยกเลิก"
                is IOException -> "🌐 ไม่สามารถเชื่อมต่อเครือข่ายได้"
                else -> {
                    // Only exceptions that are not IOExceptions reach this branch; it logs the
                    // class name, the message and the first five stack frames.
                    // SocketTimeoutException is checked before IOException because it is also an
                    // IOException.
                    Timber.tag(TAG).e("🔍 Exception type: ${e.javaClass.simpleName}")
                    Timber.tag(TAG).e("🔍 Exception message: ${e.message}")
                    Timber.tag(TAG).e("🔍 Stack trace: ${e.stackTrace.take(5).joinToString("\n")}")
                    "❓ เกิดข้อผิดพลาดที่ไม่คาดคิด"
                }
            }
            
            Timber.tag(TAG).e("❌ API $apiName ล้มเหลว: $errorMessage")
            
            // Create fallback error response
            val errorResponse = JSONObject().apply {
                put("success", false)
                put("message", errorMessage)
            }.toString()
            
            // Every caught failure gets status 408, not only timeouts. Because Response.error
            // builds an unsuccessful response, isSuccessful is false and errorBody carries JSON
            // shaped like {"success":false,"message":...}.
            Response.error(
                408, // Request Timeout
                errorResponse.toResponseBody(
                    "application/json".toMediaTypeOrNull()
                )
            )
        }
    }
}
