/*
 * Controls a logged-in user's session slot on the server. checkAccess asks the repository whether
 * the account may start a session, startPingSession keeps the session alive with a ping every five
 * minutes, and cleanupSession and onContentDetailExit release it. Every server call first reads
 * the login flag and auth token from AppPreferenceRepository, and returns early when either is
 * missing. The ping loop and the lifecycle-triggered cleanups share pingJob and one main-thread
 * coroutineScope. The manager observes the whole process lifecycle, so the app going to background
 * starts cleanup without any caller.
 */
package com.elrevio.onehd.core.concurrency

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.concurrency.ConcurrencyResponse
import com.elrevio.onehd.repository.ConcurrencyRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * As a Hilt singleton this class is built once, so the init block adds the process lifecycle
 * observer only once.
 */
@Singleton
class ConcurrencyManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: ConcurrencyRepository,
    private val appPreferenceRepository: AppPreferenceRepository
) : DefaultLifecycleObserver {
    
    private val TAG = "ConcurrencyManager"
    private val PING_INTERVAL_MS = 300000L  // 5 นาที (300 วินาที)
    
    // Concurrency toggle
    private val isConcurrencyEnabled = true
    
    /**
     * Holds the outer launch from startPingSession; the ping loop is its child, so cancelling this
     * job also ends the loop.
     */
    private var pingJob: Job? = null
    /**
     * SupervisorJob keeps one failed launch, such as a cleanup, from cancelling the others; once
     * destroy cancels this scope, later launches never run.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    
    init {
        // Add lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        
        // Log initial state
        Timber.tag(TAG).d("🎯 ConcurrencyManager เริ่มต้นแล้ว")
    }
    
    /**
     * ตรวจสอบสิทธิ์การเข้าใช้งาน Concurrency
     */
    suspend fun checkAccess(): ConcurrencyResponse {
        // With the toggle off, access is granted without a network call.
        if (!isConcurrencyEnabled) {
            Timber.tag(TAG).d("🚫 Concurrency check disabled by toggle")
            return ConcurrencyResponse(true, "Concurrency check disabled", null)
        }
        
        return try {
            Timber.tag(TAG).d("🔍 ตรวจสอบสิทธิ์การเข้าใช้งาน...")
            
            // ตรวจสอบสถานะการ login
            val isLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
            // A null flag counts the same as false; guests get success = true so they are never
            // blocked.
            if (isLoggedIn != true) {
                Timber.tag(TAG).d("👤 ผู้ใช้ยังไม่ได้ login - ข้ามการเช็ค concurrency")
                return ConcurrencyResponse(true, "Skip concurrency check for non-logged-in user", null)
            }
            
            val authToken = getAuthToken()
            // Unlike the guest case, a logged-in user without a token is refused (success =
            // false).
            if (authToken.isNullOrEmpty()) {
                Timber.tag(TAG).w("⚠️ ไม่พบ auth token")
                return ConcurrencyResponse(false, "Authentication required", null)
            }
            
            val response = repository.checkAccess(authToken)
            
            // Needs both a 2xx status and a body; the server's body is returned as-is, so its
            // success field decides access.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                Timber.tag(TAG).d("✅ ตรวจสอบสิทธิ์สำเร็จ: ${body.success}")
                body
            } else {
                Timber.tag(TAG).w("⚠️ ตรวจสอบสิทธิ์ล้มเหลว: ${response.code()}")
                ConcurrencyResponse(false, "Failed to check access: ${response.code()}", null)
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled caller really stops, instead of the cancellation being
            // turned into a refusal by the catch below.
            throw e
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการตรวจสอบสิทธิ์")
            ConcurrencyResponse(false, "Error checking access: ${e.message}", null)
        }
    }
    
    /**
     * เริ่ม ping session ทุก 5 นาที
     */
    fun startPingSession() {
        // Cancelling any earlier job first means repeated calls never leave two ping loops
        // running.
        stopPingSession() // หยุดการทำงานเดิมก่อน
        
        // The outer coroutine checks login once and then starts the loop as a child.
        pingJob = coroutineScope.launch {
            try {
                // ตรวจสอบสถานะการ login ก่อนเริ่ม ping
                val isLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
                if (isLoggedIn != true) {
                    Timber.tag(TAG).d("👤 ผู้ใช้ยังไม่ได้ login - ข้ามการ ping session")
                    return@launch
                }
                
                Timber.tag(TAG).d("🏓 เริ่ม ping session ทุก ${PING_INTERVAL_MS / 1000 / 60} นาที")
                
                // Pings at once, then after each 5-minute delay; the login flag is read again each
                // round, so a logout ends the loop at the next round.
                launch {
                    pingSession()
                    while (isActive) {
                        delay(PING_INTERVAL_MS)
                        
                        // ตรวจสอบสถานะการ login ก่อน ping ทุกครั้ง
                        val stillLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
                        if (stillLoggedIn != true) {
                            Timber.tag(TAG).d("👤 ผู้ใช้ logout แล้ว - หยุด ping session")
                            break
                        }
                        
                        pingSession()
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการเริ่ม ping session")
            }
        }
    }
    
    /**
     * หยุด ping session
     */
    fun stopPingSession() {
        if (pingJob == null) {
            Timber.tag(TAG).d("🛑 Ping session ไม่ได้ทำงานอยู่ - ข้ามการหยุด")
            return
        }
        
        // Cancellation reaches the loop at its next suspension point, usually the delay.
        pingJob?.cancel()
        pingJob = null
        Timber.tag(TAG).d("🛑 หยุด ping session แล้ว")
    }
    
    /**
     * ทำ ping session
     */
    private suspend fun pingSession() {
        // All errors are caught and only logged, so one failed ping does not end the loop; a
        // failed ping is never retried early.
        try {
            // ตรวจสอบสถานะการ login
            val isLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
            if (isLoggedIn != true) {
                Timber.tag(TAG).d("👤 ผู้ใช้ยังไม่ได้ login - ข้ามการ ping")
                return
            }
            
            val authToken = getAuthToken()
            if (authToken.isNullOrEmpty()) {
                Timber.tag(TAG).w("⚠️ ไม่พบ auth token สำหรับ ping session")
                return
            }
            
            Timber.tag(TAG).d("🏓 กำลังส่ง ping session...")
            
            val response = repository.pingSession(authToken)
            
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    Timber.tag(TAG).i("✅ Ping session สำเร็จ")
                } else {
                    Timber.tag(TAG).w("⚠️ Ping session ล้มเหลว: ${body.message}")
                }
            } else {
                Timber.tag(TAG).w("⚠️ Ping session API ล้มเหลว: ${response.code()}")
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ ping session")
        }
    }
    
    /**
     * ทำความสะอาด session เมื่อแอปถูกปิดหรือไม่ใช้งาน
     */
    suspend fun cleanupSession() {
        // The ping is stopped before the release request, so no ping follows the cleanup.
        try {
            Timber.tag(TAG).d("🧹 เตรียมทำความสะอาด session...")
            
            // หยุด ping session ก่อน
            stopPingSession()
            
            // ตรวจสอบสถานะการ login
            val isLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
            if (isLoggedIn != true) {
                Timber.tag(TAG).d("👤 ผู้ใช้ยังไม่ได้ login - ข้ามการ cleanup")
                return
            }
            
            val authToken = getAuthToken()
            if (authToken.isNullOrEmpty()) {
                Timber.tag(TAG).w("⚠️ ไม่พบ auth token สำหรับ cleanup")
                return
            }
            
            // ส่ง signal ลบ session ที่ API พร้อม timeout 10 วินาที
            withTimeout(10000) {
                val response = repository.cleanupSession(authToken)
                
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    if (body.success) {
                        Timber.tag(TAG).i("✅ ทำความสะอาด session สำเร็จ")
                    } else {
                        Timber.tag(TAG).w("⚠️ ทำความสะอาด session ล้มเหลว: ${body.message}")
                    }
                } else {
                    Timber.tag(TAG).w("⚠️ Cleanup session API ล้มเหลว: ${response.code()}")
                }
            }
        } catch (e: TimeoutCancellationException) {
            Timber.tag(TAG).w("⏱️ Cleanup session timeout หลังจาก 10 วินาที")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการทำความสะอาด session")
        }
    }
    
    /**
     * ดึง auth token จาก preferences
     */
    private suspend fun getAuthToken(): String? {
        // Reads only the current value of the token flow; callers check for both null and empty.
        return appPreferenceRepository.loggedInUserAuthToken.first()
    }
    
    /**
     * รับข้อความ error ที่แปลแล้ว
     */
    fun getLocalizedErrorMessage(): String {
        // Always returns the same device-limit text, whatever the server response said.
        return context.getString(R.string.error_concurrency_device_limit)
    }
    
    /**
     * จัดการ app lifecycle events
     */
    override fun onStop(owner: LifecycleOwner) {
        // For the process owner, onStop means the whole app left the foreground. Cleanup is
        // launched on the scope because this callback cannot suspend.
        super.onStop(owner)
        Timber.tag(TAG).d("📱 แอปเข้า background")
        
        // ทำความสะอาด session เมื่อแอปไปที่ background
        coroutineScope.launch {
            cleanupSession()
        }
    }
    
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Timber.tag(TAG).d("💀 แอปถูกปิด")
        
        // ทำความสะอาด session เมื่อแอปถูกปิด
        coroutineScope.launch {
            cleanupSession()
        }
        
        // destroy stops pinging and cancels the shared scope, so later launches on it do not run.
        destroy()
    }
    
    /**
     * เรียกเมื่อผู้ใช้ออกจากหน้า content detail
     */
    suspend fun onContentDetailExit() {
        // Called from the screen's own coroutine; stops pinging at once, then releases the session
        // within a 5000 ms limit.
        try {
            Timber.tag(TAG).d("🚪 ออกจากหน้า content detail")
            
            // หยุด ping session ทันที
            stopPingSession()
            
            // ตรวจสอบสถานะการ login ก่อน
            val isLoggedIn = appPreferenceRepository.getIsUserLoggedIn.first()
            if (isLoggedIn != true) {
                Timber.tag(TAG).d("👤 ผู้ใช้ยังไม่ได้ login - ข้ามการ cleanup เมื่อออกจากหน้า")
                return
            }
            
            // ลบ session หลังออกจากหน้า content detail พร้อม timeout 5 วินาที
            withTimeout(5000) {
                cleanupSession()
            }
        } catch (e: TimeoutCancellationException) {
            // The catch order matters: TimeoutCancellationException is a CancellationException, so
            // it must be caught first. Other cancellations are then swallowed, so this call
            // returns normally.
            Timber.tag(TAG).w("⏱️ Content detail exit cleanup timeout หลังจาก 5 วินาที")
        } catch (e: CancellationException) {
            // Suppress cancellation during navigation - this is expected behavior
            Timber.tag(TAG).d("🚫 Content detail exit cancelled (normal during navigation)")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดเมื่อออกจากหน้า content detail")
        }
    }
    
    /**
     * ทำความสะอาดเมื่อ app ถูกปิด
     */
    fun destroy() {
        // Pinging stops before the scope is cancelled; after this, the manager cannot start new
        // work.
        stopPingSession()
        coroutineScope.cancel()
        Timber.tag(TAG).d("🧹 ConcurrencyManager ถูกทำลายแล้ว")
    }
}
