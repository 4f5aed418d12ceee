/*
 * Backs the login QR scanner screen, which links a logged-in account to another device by
 * activation code. At construction it loads the remote-config list of login QR URLs into
 * qrUrlLiveData. verifyQrCode and checkUserProfileFromAPI follow the same steps: read login state,
 * token and token timestamp from preferences, swap in a refreshed token if the stored one has
 * expired, then call the middleware. Premium status falls back to the cached subscription in
 * preferences whenever the device is offline, the profile call fails or an exception is thrown.
 */
package com.elrevio.onehd.qrscanner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.qrscanner.LoginOtpTvRequest
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginScannerViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val remoteConfigRepository: FirebaseRemoteConfigRepository
) : ObservableViewModel(preferencesRepository) {

    /**
     * Stays empty until remote config delivers a non-empty QR string, and the getter hands out
     * this same instance.
     */
    private val _qrUrlLiveData = MutableLiveData<ArrayList<String>>()
    val qrUrlLiveData: MutableLiveData<ArrayList<String>>
        get() = _qrUrlLiveData

    init {
        // Runs the fetch at construction, so observers can get the URL list without calling
        // anything first.
        fetchFirebaseRemoteConfigData()
    }

    suspend fun isPremiumUser(): Boolean {
        val subscriptionData = preferencesRepository.getSubscriptionData().first()
        // Only the exact, case-sensitive text "Active" counts, so a null subscription, "active" or
        // "Expired" all give false.
        return subscriptionData?.subscriptionStatus == "Active"
    }

    fun getSubscriptionData(): Flow<UserInfo.Subscription?> {
        return preferencesRepository.getSubscriptionData()
    }

    // เพิ่มฟังก์ชันเพื่อดึงข้อมูล subscription จาก Shared Preferences
    fun getSubscriptionDataFromPrefs(): Flow<UserInfo.Subscription?> {
        // Returns the same flow as getSubscriptionData.
        return preferencesRepository.getSubscriptionData()
    }

    private fun fetchFirebaseRemoteConfigData() {
        viewModelScope.launch {
            remoteConfigRepository.fetchFirebaseRemoteConfigData(
                forceUpdateModelListener = {
                },
                forceRegistrationFlagListener = {
                },
                forceGetLoginQrStrings = { outputString ->
                    if (outputString.toString().isNotEmpty()) {
                        // Trimming strips only outer whitespace, so any brackets stay in the first
                        // and last entries.
                        val stringListWithoutBrackets = outputString.toString().trim()
                        // The split is on comma plus space only, so " x, y " gives [x, y] but
                        // "x,y" stays a single entry.
                        val urlListFromFirebase = ArrayList(stringListWithoutBrackets.split(", ").map { it.trim() })
                        _qrUrlLiveData.value = urlListFromFirebase
                    }
                }
            )
        }
    }

    fun verifyQrCode(activationCode: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        // ✅ ตรวจสอบอินเทอร์เน็ตก่อน
        if (!networkAvailability.isNetworkAvailable()) {
            // ไม่มีอินเทอร์เน็ต
            onError("Internet connection unavailable. Please check your network connection.")
            // Offline failures are reported at once on the caller's thread, without starting a
            // coroutine.
            return
        }

        viewModelScope.launch {
            try {
                val user = preferencesRepository.getUserFromDataStore().first()
                // A missing logged-in flag counts as logged out.
                val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
                var authToken = preferencesRepository.getLoggedInUserAuthToken().first()
                // A missing timestamp is passed to isFirebaseTokenExpired as 0L.
                val lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

                // ✅ **ตรวจสอบว่า Firebase Token หมดอายุหรือไม่**
                if (isLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                    // The token is refreshed before the login check, and only for logged-in users,
                    // so a logged-out user never triggers a refresh.
                    authToken = getUpdatedFirebaseToken().first()
                }

                // ตรวจสอบว่า User Login อยู่หรือไม่
                if (!isLoggedIn) {
                    onError("Please login before verifying the code.")
                    Timber.e("❌ User is not logged in")
                    return@launch // จบการทำงานทันที
                }

                val authorization = authToken?.bearerAuthToken().toString()
                val request = LoginOtpTvRequest(activationCode, 0)
                val response = middlewareRepository.loginOtpTV(authorization, request)

                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A null body or status becomes the text "null" and so lands in the
                    // invalid-code branch, while "SUCCESS" matches because of the lowercasing.
                    val status = responseBody?.status.toString().lowercase()

                    if (status == "success") {
                        onSuccess()
                        Timber.d("✅ loginOtpTV successful: ${response.body()}")
                    } else {
                        onError("Invalid verification code. Please try again.")
                        Timber.d("❌ loginOtpTV failed status: ${responseBody?.status}")
                    }
                } else {
                    onError("Error verifying code. Please try again.")
                    Timber.e("❌ loginOtpTV error: ${response.errorBody()?.string()}")
                }

            } catch (e: Exception) {
                // Any thrown error, including one from the token refresh or a network call, ends
                // here, and a null message shows as "null".
                onError("An error occurred: ${e.message}")
                Timber.e("❌ Error verifying code: ${e.message}")
            }
        }
    }

    /**
     * ตรวจสอบสถานะสมาชิกแบบ coroutine (ไม่ใช่ LiveData)
     */
    suspend fun checkUserProfileFromAPI(): Boolean {
        try {
            if (!networkAvailability.isNetworkAvailable()) {
                Timber.d("⚠️ ไม่มีการเชื่อมต่ออินเทอร์เน็ต จะใช้ข้อมูลจาก Preferences แทน")
                // When offline, the result comes only from the cached subscription, without
                // checking whether the user is logged in.
                return isPremiumUser() // ใช้ข้อมูลจาก Shared Preferences
            }

            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            var authToken = preferencesRepository.getLoggedInUserAuthToken().first()
            val lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L

            // ✅ **ตรวจสอบว่า Firebase Token หมดอายุหรือไม่**
            if (isLoggedIn && isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                authToken = getUpdatedFirebaseToken().first()
            }

            // ตรวจสอบว่า User Login อยู่หรือไม่
            if (!isLoggedIn) {
                Timber.d("")
                // Logged-out users get false without any network call and without reading cached
                // data.
                return false
            }

            val authorization = authToken?.bearerAuthToken().toString()

            // เรียก API เพื่อนำข้อมูลผู้ใช้งานปัจจุบัน
            val response = middlewareRepository.getUserProfileFromKira(authorization)

            if (!response.isSuccessful) {
                Timber.e("❌ เรียก API getUserProfileFromKira ไม่สำเร็จ: ${response.code()}")
                // Only a non-2xx response falls back to the cache; a 2xx response with an empty
                // body continues and ends up as false.
                return isPremiumUser() // ใช้ข้อมูลจาก Shared Preferences หาก API ล้มเหลว
            }

            val userInfo = response.body()

            // บันทึกข้อมูลสมาชิกลงใน Preferences
            val subscriptionData = userInfo?.subscription

            // The cache is overwritten only when the response carries a subscription, so a profile
            // without one leaves the stored data unchanged.
            if(userInfo?.subscription != null && subscriptionData != null) {
                preferencesRepository.updateSubscriptionData(
                    subscriptionData
                )

                Timber.d("✅ อัปเดตข้อมูลสมาชิกใน Shared Preferences สำเร็จ: ${subscriptionData.subscriptionStatus}")
            }

            // ดึงสถานะสมาชิก
            val subscriptionStatus = userInfo?.subscription?.subscriptionStatus ?: ""

            // A missing subscription or status becomes "" and so gives false here, even if the
            // cache still says Active.
            val isPremium = subscriptionStatus == "Active"

            Timber.d("🔍 สถานะสมาชิก: $subscriptionStatus, isPremium: $isPremium")

            return isPremium

        } catch (e: Exception) {
            Timber.e("❌ เกิดข้อผิดพลาดในการตรวจสอบสถานะสมาชิก: ${e.message}")
            // The fallback runs inside the catch block, so an exception thrown by isPremiumUser
            // itself propagates to the caller.
            return isPremiumUser() // ใช้ข้อมูลจาก Shared Preferences หากเกิดข้อผิดพลาด
        }
    }
}
