/*
 * Keeps the signed-in user's profile in memory as observable state for the rest of the app. On
 * construction it reads the saved login flag on a background scope, then either clears state or
 * fetches the profile. A fetch checks network and login, reuses the stored token or gets a fresh
 * Firebase ID token once the saved one is over 45 minutes old, calls the middleware API with it as
 * a bearer token, and publishes the profile or an error message. The profile, loading, error and
 * login flows are written only here; callers see them read-only.
 */
package com.elrevio.onehd.core.di

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.repository.MiddlewareRepository
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 🎯 Central Manager for User Profile State
 *
 * 🔐 Singleton that use authenticationToken from [AppPreferenceRepository] for
 *     automatically fetching [UserInfo] from [MiddlewareRepository] to keep userInfo data in memory.
 */
@Singleton
class UserProfileManager @Inject constructor(
    private val middlewareRepository: MiddlewareRepository,
    private val preferencesRepository: AppPreferenceRepository,
    private val networkAvailability: NetworkAvailability
) {
    companion object {
        private const val TAG = "UserProfileManager"
        /**
         * 45 minutes in milliseconds (45 × 60 × 1000 = 2,700,000); a saved token older than this
         * counts as expired.
         */
        private const val TOKEN_REFRESH_TIME = 45 * 60 * 1000
    }

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the scope, and the IO
     * dispatcher keeps preference reads and network calls off the main thread.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Current state of user profile data
    private val _userProfile = MutableStateFlow<UserInfo?>(null)
    val userProfile: StateFlow<UserInfo?> = _userProfile.asStateFlow()

    // State for showing that loading is in progress.
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    // จับ to errorMessage if have
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    // track to Login Status
    private val _isLoggedIn = MutableStateFlow(false)
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    /**
     * The check runs asynchronously, so right after construction the flows still hold their
     * defaults (null profile, not logged in) until it finishes.
     */
    init {
        coroutineScope.launch {
            checkLoginStatus()
        }
    }

    /**
     * 🔍 Check Login Status
     */
    private suspend fun checkLoginStatus() {
        val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
        // This is the only place isLoggedIn can become true; a null stored flag counts as logged
        // out.
        _isLoggedIn.value = isLoggedIn

        if (!isLoggedIn) {
            clearUserProfile()
        } else {
            fetchUserProfile()
        }
    }

    /**
     * 🔐 Check Expired Token
     */
    private suspend fun isTokenExpired(): Boolean {
        // With no recorded time, the default 0 makes the age equal to the current epoch time, so a
        // refresh is always attempted.
        val lastTokenTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
        val currentTime = System.currentTimeMillis()
        // Example: a token saved 50 minutes ago gives 3,000,000 > 2,700,000, so it is expired; one
        // saved 30 minutes ago gives 1,800,000, so it is reused.
        return (currentTime - lastTokenTime) > TOKEN_REFRESH_TIME
    }

    /**
     * 🔄 Refresh Firebase ID Token
     */
    private suspend fun refreshFirebaseToken(): String? {
        return try {
            val user = Firebase.auth.currentUser
            if (user == null) {
                Timber.tag(TAG).e("🔄 ไม่มีผู้ใช้ล็อกอินใน Firebase")
                return null
            }

            // Passing true asks Firebase for a new token rather than a cached one.
            val tokenResult = user.getIdToken(true).result
            val token = tokenResult?.token

            if (token == null) {
                Timber.tag(TAG).e("🔄 ไม่สามารถรับ token จาก Firebase ได้")
                return null
            }

            // Hands the new token to the preference repository before returning it for this
            // request.
            preferencesRepository.updateTokenData(token)
            token
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "🔄 เกิดข้อผิดพลาดในการรับ token จาก Firebase")
            // Any failure becomes null, which fetchUserProfile reports as a missing token.
            null
        }
    }

    /**
     * 📲 Fetch User Profile
     */
    suspend fun fetchUserProfile(): Boolean {

        // Neither early return touches isLoading, and a network failure keeps the current profile.
        if (!networkAvailability.isNetworkAvailable()) {
            _error.value = "ไม่สามารถเชื่อมต่ออินเทอร์เน็ตได้"
            return false
        }

        // Only an explicit true passes; null or false clears the profile and the in-memory login
        // flag.
        if (preferencesRepository.getIsUserLoggedIn.first() != true) {
            _error.value = "ไม่ได้ล็อกอิน"
            clearUserProfile()
            return false
        }

        _isLoading.value = true
        // Clearing the old error first means error reflects only this attempt.
        _error.value = null

        return try {
            val currentToken = preferencesRepository.loggedInUserAuthToken.first()

            val validToken = if (isTokenExpired()) {
                Timber.tag(TAG).d("🔄 Token หมดอายุ, กำลังขอ token ใหม่")
                refreshFirebaseToken()
            } else {
                currentToken
            }

            // Covers both a refresh that returned null and an empty stored token.
            if (validToken.isNullOrEmpty()) {
                _error.value = "ไม่มี token สำหรับดึงข้อมูล"
                _isLoading.value = false
                return false
            }

            Timber.tag(TAG).d("📲 เริ่มดึงข้อมูล user profile จาก API")

            val response = middlewareRepository.getUserProfileFromKira(
                token = validToken.bearerAuthToken()
            )

            // A successful status with an empty body counts as failure, and on failure the
            // previous profile is kept.
            if (response.isSuccessful && response.body() != null) {
                _userProfile.value = response.body()
                Timber.tag(TAG).d("✅ ดึงข้อมูล user profile สำเร็จ: ${_userProfile.value?.firstName} ${_userProfile.value?.lastName}")
                true
            } else {
                val error = "❌ ไม่สามารถโหลดข้อมูล user profile ได้: ${response.code()} ${response.message()}"
                _error.value = error
                Timber.tag(TAG).e(error)
                false
            }
        } catch (e: Exception) {
            // Exceptions from preference reads, the token refresh or the API call end here and
            // return false rather than propagating.
            val errorMessage = "❌ เกิดข้อผิดพลาดในการโหลดข้อมูล user profile: ${e.message}"
            _error.value = errorMessage
            Timber.tag(TAG).e(e, errorMessage)
            false
        } finally {
            // Runs on every exit from the try, including the missing-token return, so loading
            // never stays true after a fetch.
            _isLoading.value = false
        }
    }

    /**
     * 🧹 Clear User Profile
     */
    fun clearUserProfile() {
        _userProfile.value = null
        _error.value = null
        // Resets only in-memory state; the stored login flag is not changed here.
        _isLoggedIn.value = false
        Timber.tag(TAG).d("🧹 ล้างข้อมูล user profile เรียบร้อย")
    }

    /**
     * 🎯 Check if User Profile Exists
     */
    fun hasUserProfile(): Boolean {
        return _userProfile.value != null
    }

    /**
     * 🎯 Check if User Is Active
     */
    fun isActiveSubscriber(): Boolean {
        // Case-sensitive: only exactly "Active" counts, and a missing profile or subscription
        // gives false.
        return _userProfile.value?.subscription?.subscriptionStatus?.equals("Active") == true
    }
}
