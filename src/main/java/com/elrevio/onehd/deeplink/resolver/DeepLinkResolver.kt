/*
 * Turns an incoming link into the URI the app should open. needsResolution decides whether any
 * work is needed. resolveUrl returns plain links unchanged, takes deep_link_value directly from
 * the app's custom schemes, and otherwise suspends on resolveAppsFlyerUrl. That helper registers a
 * listener with the AppsFlyer SDK, optionally replays the URL through performOnDeepLinking, and
 * resumes with the listener's deep link value or null. A shared isResumed flag and a main-thread
 * timeout runnable let only the first of the listener, timeout and exception paths resume the
 * continuation.
 */
package com.elrevio.onehd.deeplink.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.net.toUri
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.elrevio.onehd.core.di.AppsFlyerModule
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

/**
 * Object ที่รับผิดชอบการ resolve URL ของ AppsFlyer เพื่อหาว่า URL จริงๆ คืออะไร
 * Centralized logic สำหรับการ resolve deep links ทั้งหมด
 */
@Singleton
class DeepLinkResolver @Inject constructor(
    @ApplicationContext private val context: Context
) {
    
    companion object {
        private const val TAG = "DeepLinkResolver"
        /**
         * Upper bound of 2 seconds on waiting for the SDK callback before resolveAppsFlyerUrl
         * resumes with null.
         */
        private const val RESOLVE_TIMEOUT_MS = 2_000L
    }
    
    /**
     * ตรวจสอบว่า URL ต้อง resolve ก่อนหรือไม่
     */
    fun needsResolution(uri: Uri): Boolean {
        // The host is lowercased before the membership test, and a URI with no host is never
        // treated as one of these domains.
        val appSflyerDomains = AppsFlyerModule.APPSFLYER_DOMAINS
        
        // AppsFlyer domains ต้อง resolve เสมอ
        val isAppsFlyerDomain = uri.host?.lowercase() in appSflyerDomains
        
        // Custom schemes อาจจะมี deep_link_value params
        val isCustomScheme = uri.scheme == "com.elrevio.one" || uri.scheme == "oned"
        val hasDeepLinkValue = isCustomScheme && !uri.getQueryParameter("deep_link_value").isNullOrEmpty()
        
        return isAppsFlyerDomain || hasDeepLinkValue
    }
    
    /**
     * Resolve URL โดยใช้ AppsFlyer SDK และ deep_link_value
     * @param uri URI ที่ต้อง resolve
     * @param context Context สำหรับ trigger deep link processing (ข้ามขั้นตอนนี้ถ้าไม่ส่งเข้ามา)
     * @return URI ที่ resolve แล้ว หรือ null หากไม่สามารถ resolve ได้
     */
    suspend fun resolveUrl(uri: Uri, context: Context? = null): Uri? {
        if (!needsResolution(uri)) {
            Timber.tag(TAG).d("🔗 URL ไม่ต้อง resolve: $uri")
            // Links that need no resolution come back unchanged, not null, so null from this
            // method always means resolution was attempted and failed.
            return uri
        }
        
        Timber.tag(TAG).d("🔍 กำลัง resolve AppsFlyer URL: $uri")
        
        // ตรวจสอบ deep_link_value parameter ก่อน
        if (uri.scheme == "com.elrevio.one" || uri.scheme == "oned") {
            val deepLinkValue = uri.getQueryParameter("deep_link_value")
            if (!deepLinkValue.isNullOrEmpty()) {
                try {
                    val extractedUri = deepLinkValue.toUri()
                    Timber.tag(TAG).d("🎯 ดึง deep_link_value จาก custom scheme: $deepLinkValue")
                    return extractedUri
                } catch (e: Exception) {
                    // A parse failure is only logged; control falls through to the SDK path below.
                    Timber.tag(TAG).e("❌ Error parsing deep_link_value: ${e.message}")
                }
            }
        }
        
        // Resolve ผ่าน AppsFlyer SDK
        return try {
            // This context is the parameter, not the injected field. When it is null, no
            // performOnDeepLinking call is made, and the result depends on the SDK calling the
            // listener on its own within the timeout.
            val resolvedUrl = resolveAppsFlyerUrl(uri.toString(), context)
            
            if (resolvedUrl != null) {
                val resolvedUri = resolvedUrl.toUri()
                Timber.tag(TAG).d("✅ Resolve สำเร็จ: $resolvedUrl")
                resolvedUri
            } else {
                Timber.tag(TAG).w("⚠️ ไม่สามารถ resolve URL ได้: $uri")
                null
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("❌ Error resolving URL: ${e.message}")
            null
        }
    }
    
    /**
     * Resolve AppsFlyer URL และดึง deep_link_value ถ้ามี
     */
    private suspend fun resolveAppsFlyerUrl(
        url: String,
        context: Context? = null
    ): String? = suspendCancellableCoroutine { continuation ->
        
        var isResumed = false
        // The timeout is posted to and removed from the main looper, so the timeout runnable runs
        // on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        
        // Resumes with null only if neither the listener nor the exception path has already
        // resumed.
        val timeoutRunnable = Runnable {
            if (!isResumed) {
                isResumed = true
                Timber.tag(TAG).w("⏰ URL resolution timeout: $url")
                continuation.resume(null)
            }
        }
        
        try {
            val appsflyer = AppsFlyerLib.getInstance()
            
            // Subscribe สำหรับ deep link resolution
            appsflyer.subscribeForDeepLink(object : DeepLinkListener {
                override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                    // The pending timeout is cancelled before the status is examined, so a late
                    // callback cannot also be followed by the timeout firing.
                    mainHandler.removeCallbacks(timeoutRunnable)
                    
                    if (!isResumed) {
                        isResumed = true
                        
                        when (deepLinkResult.status) {
                            DeepLinkResult.Status.FOUND -> {
                                // FOUND can still resume with null when the result carries no deep
                                // link or no value.
                                val deepLinkValue = deepLinkResult.deepLink?.deepLinkValue
                                Timber.tag(TAG).d("🎯 Found deep link value: $deepLinkValue")
                                continuation.resume(deepLinkValue)
                            }
                            DeepLinkResult.Status.NOT_FOUND -> {
                                Timber.tag(TAG).d("🔍 Deep link not found")
                                continuation.resume(null)
                            }
                            DeepLinkResult.Status.ERROR -> {
                                Timber.tag(TAG).e("❌ Deep link resolution error: ${deepLinkResult.error}")
                                continuation.resume(null)
                            }
                            else -> {
                                // ไม่ควรเกิดขึ้นตาม logic
                            }
                        }
                    }
                }
            })
            
            // ตั้ง timeout
            mainHandler.postDelayed(timeoutRunnable, RESOLVE_TIMEOUT_MS)
            
            // สำหรับ warm start ต้องเรียก performOnDeepLinking
            Timber.tag(TAG).d("🚀 Starting URL resolution for: $url")
            Timber.tag(TAG).d("📱 App context: $context")
            Timber.tag(TAG).d("⏰ Timeout set to: ${RESOLVE_TIMEOUT_MS}ms")
            
            // สำหรับ warm start เราต้อง force trigger deep link processing
            context?.let { ctx ->
                try {
                    // The URL is wrapped in an ACTION_VIEW intent so the SDK processes it as if it
                    // had just been opened.
                    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
                    Timber.tag(TAG).d("🔄 Triggering manual deep link processing for warm start")
                    appsflyer.performOnDeepLinking(intent, ctx)
                } catch (e: Exception) {
                    // A failed trigger is only logged; the listener or the timeout still decides
                    // the result.
                    Timber.tag(TAG).w("⚠️ Manual deep link trigger failed: ${e.message}")
                }
            }
            
        } catch (e: Exception) {
            // Any failure while subscribing or scheduling cancels the timer and resumes with null,
            // unless another path already resumed.
            mainHandler.removeCallbacks(timeoutRunnable)
            if (!isResumed) {
                isResumed = true
                Timber.tag(TAG).e("❌ Exception during URL resolution: ${e.message}")
                continuation.resume(null)
            }
        }
        
        continuation.invokeOnCancellation {
            // Cancellation only drops the timer, so the runnable cannot fire against a cancelled
            // continuation.
            mainHandler.removeCallbacks(timeoutRunnable)
            Timber.tag(TAG).d("🚫 URL resolution cancelled")
        }
    }
}
