/*
 * Runs a phone-number and OTP sign-in screen, exposing every piece of UI state as LiveData for the
 * view to observe. checkAisNetworkType starts a chain of checkAisNetworkType, verifyPhoneNumber,
 * requestOtp and Firebase sign-in, where each step calls the next only on success and each failure
 * clears isLoading and sets an error or navigation flag. requestOtp stores otpToken and mobile,
 * shows the OTP section and starts a resend countdown. verifyOtpAndLogin then sends those stored
 * values with the typed code and passes the returned custom token to Firebase. navigateToLogin and
 * loginSuccess stay true until the view calls the matching Handled method.
 */
package com.elrevio.onehd.login.viewmodel

import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.AisNetworkTypeRequest
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import com.elrevio.onehd.core.data.model.VerifyOtpRequest
import com.elrevio.onehd.core.data.model.VerifyPhoneRequest
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.login.AuthSuccessNotifier
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.MiddlewareRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Implementing ChangeLanguageListener lets a language picker call onLanguageChange directly on
 * this ViewModel.
 */
class AisLoginViewModel @Inject constructor(
    private val middlewareRepository: MiddlewareRepository,
    private val authRepository: AuthRepositoryImpl,
    private val preferencesRepository: AppPreferenceRepository,
) : ViewModel(), ChangeLanguageListener {

    companion object {
        private const val TAG = "AisLoginViewModel"
        /**
         * Exact length, not a minimum: both the confirm button and checkAisNetworkType require
         * exactly 10 characters.
         */
        private const val REQUIRED_PHONE_LENGTH = 10
        /**
         * Compared with the code field inside the response body, not with the HTTP status.
         */
        private const val AIS_SUCCESS_CODE = 200
        private const val OTP_LENGTH = 6
        /**
         * With a 1_000 ms interval, a 60_000 ms countdown gives about one tick per second before
         * onFinish.
         */
        private const val COUNTDOWN_MILLIS = 60_000L
        private const val COUNTDOWN_INTERVAL = 1_000L
    }

    /**
     * Fetched directly rather than injected, and used only by loginWithCustomToken.
     */
    private val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Shows THAI until the preference flow collected in init emits the stored language.
     */
    private val _selectedLanguage = MutableLiveData(Language.THAI)
    val selectedLanguage: LiveData<Language> = _selectedLanguage

    // Phone number input
    private val _phoneNumber = MutableLiveData("")
    val phoneNumber: LiveData<String> = _phoneNumber

    private val _isConfirmEnabled = MutableLiveData(false)
    val isConfirmEnabled: LiveData<Boolean> = _isConfirmEnabled

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Null means no error, and onPhoneNumberChanged resets it on every edit.
     */
    private val _errorMessage = MutableLiveData<String?>(null)
    val errorMessage: LiveData<String?> = _errorMessage

    // OTP section
    private val _showOtpSection = MutableLiveData(false)
    val showOtpSection: LiveData<Boolean> = _showOtpSection

    private val _otpError = MutableLiveData<String?>(null)
    val otpError: LiveData<String?> = _otpError

    private val _isOtpConfirmEnabled = MutableLiveData(false)
    val isOtpConfirmEnabled: LiveData<Boolean> = _isOtpConfirmEnabled

    private val _resendTimerText = MutableLiveData("")
    val resendTimerText: LiveData<String> = _resendTimerText

    private val _isResendEnabled = MutableLiveData(false)
    val isResendEnabled: LiveData<Boolean> = _isResendEnabled

    // Navigation events
    private val _navigateToLogin = MutableLiveData(false)
    /**
     * These flags keep their last value, and LiveData gives that value to each new observer, so
     * the view must reset them through the Handled methods or it would react again.
     */
    val navigateToLogin: LiveData<Boolean> = _navigateToLogin

    private val _loginSuccess = MutableLiveData(false)
    val loginSuccess: LiveData<Boolean> = _loginSuccess

    // Stored data between steps
    private var otpToken: String = ""
    private var mobile: String = ""

    /**
     * Held so that a new countdown cancels the previous one and onCleared can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        // Runs in viewModelScope, so collection ends when the ViewModel is cleared.
        viewModelScope.launch {
            preferencesRepository.getSelectedLanguage
                .collect { language ->
                    _selectedLanguage.postValue(language)
                }
        }
    }

    override fun onLanguageChange(language: Language) {
        viewModelScope.launch {
            // Applies the app locale first, then persists the choice, and posts
            // LanguageChangeEvent only after updateSelectedLanguage returns in this coroutine.
            val localeList = LocaleListCompat.forLanguageTags(language.shortCode)
            AppCompatDelegate.setApplicationLocales(localeList)
            preferencesRepository.updateSelectedLanguage(selectedLanguage = language)
            EventBus.getDefault().post(LanguageChangeEvent())
        }
    }

    fun onPhoneNumberChanged(phone: String) {
        _phoneNumber.value = phone
        val isOtpVisible = _showOtpSection.value == true
        // The button is enabled only while the OTP section is hidden and the length is exactly 10.
        // For example, 9 digits gives false, and 10 digits after the OTP was sent also gives
        // false.
        _isConfirmEnabled.value = !isOtpVisible && phone.length == REQUIRED_PHONE_LENGTH
        _errorMessage.value = null
    }

    fun onOtpChanged(otpCode: String) {
        // Exactly 6 characters enables confirm: 5 or 7 both disable it.
        _isOtpConfirmEnabled.value = otpCode.length == OTP_LENGTH
        _otpError.value = null
    }

    // =========================================================================
    // Step 1: Check if phone is AIS
    // =========================================================================

    fun checkAisNetworkType() {
        // Silently returns on a null or wrong-length value, without touching the loading state.
        val phone = _phoneNumber.value ?: return
        if (phone.length != REQUIRED_PHONE_LENGTH) return

        // isLoading stays true across all three chained steps, and only a failure branch or
        // requestOtp's response clears it.
        _isLoading.value = true
        _errorMessage.value = null

        viewModelScope.launch {
            try {
                val response = middlewareRepository.getAisNetworkType(
                    "https://gateway.example/frontend/v1/api/ais/get-network-type",
                    AisNetworkTypeRequest(phone)
                )

                if (response.isSuccessful) {
                    val body = response.body()
                    // HTTP success alone is not enough: the body code must be 200. A null body
                    // gives a null code and falls into the else branch.
                    if (body?.code == AIS_SUCCESS_CODE) {
                        Timber.tag(TAG).d("Phone number is AIS: $phone")
                        // verifyPhoneNumber suspends inside this same coroutine and catches its
                        // own exceptions.
                        verifyPhoneNumber(phone)
                    } else {
                        _isLoading.value = false
                        Timber.tag(TAG).d("Phone number is NOT AIS: $phone, code: ${body?.code}")
                        // A server-supplied message takes priority, and the fixed Thai text is
                        // only a fallback.
                        _errorMessage.value = body?.message ?: "หมายเลขนี้ไม่ใช่เครือข่าย AIS"
                    }
                } else {
                    _isLoading.value = false
                    Timber.tag(TAG).e("API error: ${response.code()}")
                    _errorMessage.value = "หมายเลขนี้ไม่ใช่เครือข่าย AIS"
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Exception checking AIS network type")
                _isLoading.value = false
                _errorMessage.value = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง"
            }
        }
    }

    // =========================================================================
    // Step 2: Verify phone number
    // =========================================================================

    private suspend fun verifyPhoneNumber(phone: String) {
        // When the phone is not accepted (success false or HTTP error), the user is sent to the
        // other login screen through navigateToLogin. Only an exception sets errorMessage.
        try {
            val response = middlewareRepository.verifyPhoneNumber(
                "https://gateway.example/frontend/v1/api/auth/verify-phone-number",
                VerifyPhoneRequest(phone)
            )

            if (response.isSuccessful) {
                val body = response.body()
                if (body?.success == true) {
                    Timber.tag(TAG).d("Phone verified, requesting OTP for: $phone")
                    requestOtp(phone)
                } else {
                    _isLoading.value = false
                    Timber.tag(TAG).d("verifyPhoneNumber success=false -> redirect to login")
                    _navigateToLogin.value = true
                }
            } else {
                _isLoading.value = false
                Timber.tag(TAG).e("verifyPhoneNumber failed: ${response.code()}")
                _navigateToLogin.value = true
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Exception during verifyPhoneNumber")
            _isLoading.value = false
            _errorMessage.value = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง"
        }
    }

    // =========================================================================
    // Step 3: Request OTP
    // =========================================================================

    private suspend fun requestOtp(phone: String) {
        // Used by both the initial chain and resendOtp, so it must leave loading cleared in every
        // outcome.
        try {
            val response = middlewareRepository.requestOtp(
                "https://gateway.example/frontend/v1/api/auth/request-otp",
                RequestOtpRequest(phone)
            )
            // Cleared as soon as any response arrives, before the body is checked, which covers
            // both the success and the failure branches.
            _isLoading.value = false

            if (response.isSuccessful) {
                val body = response.body()
                val data = body?.data
                if (body?.success == true && data != null) {
                    // A missing token becomes an empty string, and a missing mobile falls back to
                    // the phone that was sent.
                    otpToken = data.otpToken ?: ""
                    mobile = data.mobile ?: phone
                    Timber.tag(TAG).d("OTP requested successfully")

                    // Show OTP section
                    _showOtpSection.value = true
                    // Disables the phone confirm button so the chain cannot restart while an OTP
                    // is pending. onPhoneNumberChanged keeps it disabled because showOtpSection is
                    // now true.
                    _isConfirmEnabled.value = false

                    // Start countdown timer
                    startResendTimer()
                } else {
                    // On failure, the OTP section visibility and the resend state are left as they
                    // were.
                    _errorMessage.value = "ไม่สามารถส่ง OTP ได้ กรุณาลองใหม่อีกครั้ง"
                }
            } else {
                _errorMessage.value = "ไม่สามารถส่ง OTP ได้ กรุณาลองใหม่อีกครั้ง"
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Exception during requestOtp")
            _isLoading.value = false
            _errorMessage.value = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง"
        }
    }

    // =========================================================================
    // Step 4: Verify OTP and login
    // =========================================================================

    fun verifyOtpAndLogin(otpCode: String) {
        // Repeats the length check from onOtpChanged, so a wrong-length call sends nothing.
        if (otpCode.length != OTP_LENGTH) return

        _isLoading.value = true
        _otpError.value = null

        viewModelScope.launch {
            try {
                // Combines the otpToken and mobile stored by requestOtp with the code typed now.
                val response = middlewareRepository.verifyOtp(
                    "https://gateway.example/frontend/v1/api/auth/verify-otp",
                    VerifyOtpRequest(otpToken, otpCode, mobile)
                )

                if (response.isSuccessful) {
                    val body = response.body()
                    if (body?.success == true) {
                        val customToken = body.data?.customToken
                        // A success response without a usable custom token shows the generic
                        // error, not the wrong-OTP message.
                        if (!customToken.isNullOrEmpty()) {
                            Timber.tag(TAG).d("OTP verified, logging in with custom token")
                            // loginWithCustomToken launches its own coroutine, so isLoading stays
                            // true until the Firebase callbacks post a result.
                            loginWithCustomToken(customToken)
                        } else {
                            _isLoading.value = false
                            _otpError.value = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง"
                        }
                    } else {
                        _isLoading.value = false
                        // Both success false and an HTTP error are shown as a wrong OTP.
                        _otpError.value = "รหัส OTP ไม่ถูกต้อง โปรดตรวจสอบและลองใหม่อีกครั้ง"
                    }
                } else {
                    _isLoading.value = false
                    _otpError.value = "รหัส OTP ไม่ถูกต้อง โปรดตรวจสอบและลองใหม่อีกครั้ง"
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Exception during verifyOtp")
                _isLoading.value = false
                _otpError.value = "เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง"
            }
        }
    }

    /**
     * Logs out and clears stored user preferences before signing in, so no data from the old
     * account remains. The result arrives later in Task listeners, which is why this path updates
     * LiveData with postValue.
     */
    private fun loginWithCustomToken(customToken: String) {
        Timber.tag(TAG).d("Starting Firebase signInWithCustomToken")

        viewModelScope.launch {
            try {
                // Clear old user before login
                authRepository.logout()
                preferencesRepository.clearUserPreferences()
                Timber.tag(TAG).d("Old user cleared, proceeding with new login")

                // The surrounding try/catch covers only logout, preference clearing and starting
                // the task. Sign-in failures come back through task.isSuccessful instead.
                val authTask = firebaseAuth.signInWithCustomToken(customToken)
                authTask.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val newUser: FirebaseUser? = task.result?.user

                        if (newUser != null) {
                            // Passing true forces a fresh ID token instead of a cached one.
                            newUser.getIdToken(true)?.let { tokenTask ->
                                tokenTask.addOnCompleteListener { tokenResult ->
                                    if (tokenResult.isSuccessful) {
                                        val firebaseToken = tokenResult.result.token

                                        // fetchUserData is called directly inside a plain listener
                                        // lambda, so it runs synchronously here.
                                        if (firebaseToken != null) {
                                            // Fetch new user data
                                            val userData = authRepository.fetchUserData(
                                                isNewUser = false,
                                                firebaseUser = newUser,
                                                userToken = firebaseToken
                                            )

                                            // Update user preferences
                                            viewModelScope.launch {
                                                // The write runs in a separate coroutine, so
                                                // loginSuccess may be posted before the preferences
                                                // are updated.
                                                preferencesRepository.updateLoggedInUserData(userData = userData)
                                            }

                                            // Signal login success
                                            AuthSuccessNotifier.setPendingSuccess(false)
                                            // Posted only after the user data has been fetched,
                                            // and the view reacts to loginSuccess.
                                            _isLoading.postValue(false)
                                            _loginSuccess.postValue(true)

                                            Timber.tag(TAG).d("Login successful with new user")
                                        } else {
                                            _isLoading.postValue(false)
                                            _otpError.postValue("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง")
                                        }
                                    } else {
                                        _isLoading.postValue(false)
                                        _otpError.postValue("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง")
                                    }
                                }
                            }
                        }
                    } else {
                        Timber.tag(TAG).e(task.exception, "signInWithCustomToken failed")
                        _isLoading.postValue(false)
                        _otpError.postValue("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง")
                    }
                }
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Error clearing old user data")
                _isLoading.postValue(false)
                _otpError.postValue("เกิดข้อผิดพลาด กรุณาลองใหม่อีกครั้ง")
            }
        }
    }

    fun resendOtp() {
        // Uses the current phone field, not the stored mobile, and does not re-check its length.
        val phone = _phoneNumber.value ?: return
        // requestOtp resets this flag when its response or exception arrives.
        _isLoading.value = true
        _otpError.value = null

        viewModelScope.launch {
            requestOtp(phone)
        }
    }

    // =========================================================================
    // Resend timer
    // =========================================================================

    private fun startResendTimer() {
        // Cancelling first means only one timer runs, so each resend restarts the count from 60
        // seconds.
        countDownTimer?.cancel()
        _isResendEnabled.value = false

        countDownTimer = object : CountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so 59_999 ms left becomes 59 and shows "59s".
                val seconds = millisUntilFinished / 1000
                _resendTimerText.postValue("${seconds}s")
            }

            override fun onFinish() {
                // Resend becomes available only when the countdown finishes. startResendTimer
                // disables it again on the next successful request.
                _resendTimerText.postValue("")
                _isResendEnabled.postValue(true)
            }
        }.start()
    }

    // =========================================================================
    // Event handlers
    // =========================================================================

    fun onNavigateToLoginHandled() {
        // Resets the one-shot flag once the view has navigated.
        _navigateToLogin.value = false
    }

    fun onLoginSuccessHandled() {
        // Resets the one-shot flag once the view has handled the success.
        _loginSuccess.value = false
    }

    fun clearErrors() {
        // Clears both the phone-step and OTP-step errors together.
        _errorMessage.value = null
        _otpError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so its callbacks do not keep posting after the ViewModel is gone.
        countDownTimer?.cancel()
    }
}
