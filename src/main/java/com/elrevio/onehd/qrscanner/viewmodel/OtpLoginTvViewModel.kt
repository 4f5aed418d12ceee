/*
 * Takes an activation code typed as two halves on a TV login screen and sends it to the middleware
 * using the stored user's bearer token. updateOtpLeft and updateOtpRight store the halves.
 * onConfirmOtpClick joins and checks them, then starts verifyOtpCode in viewModelScope. That
 * method reads login state and token from preferences, refreshing the token first when it has
 * expired. Outcomes come back only through isVisible, which drives the error, and a
 * LoginOtpSuccessEvent posted on EventBus.
 */
package com.elrevio.onehd.qrscanner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfileSmartTvLogin
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.model.qrscanner.LoginOtpTvRequest
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.LoginOtpSuccessEvent
import com.elrevio.onehd.repository.MiddlewareRepository

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class OtpLoginTvViewModel @Inject constructor(preferencesRepository: AppPreferenceRepository,
    private val middlewareRepository: MiddlewareRepository
) : ObservableViewModel(preferencesRepository)
{
    @Inject
    lateinit var gaTracker: GATracker

    private val _otpValueLeft = MutableLiveData<String>()
    val otpValueLeft: LiveData<String> get() = _otpValueLeft

    private val _otpValueRight = MutableLiveData<String>()
    val otpValueRight: LiveData<String> get() = _otpValueRight

    /**
     * Starts false so no error shows before the first confirm. It becomes true on a short code, a
     * non-success status or an HTTP error, and false after a success.
     */
    private val _isVisible = MutableLiveData<Boolean>(false)
    val isVisible: LiveData<Boolean> get() = _isVisible

    private fun updateErrorVisibility(value: Boolean) {
        _isVisible.value = value
    }

    fun updateOtpLeft(value: String) {
        _otpValueLeft.value = value
    }
    fun updateOtpRight(value: String) {
        _otpValueRight.value = value
    }

    fun onConfirmOtpClick() {
        // A missing half counts as empty, so a left half of "ABCD" alone gives length 4 and shows
        // the error without any network call.
        val code = "${otpValueLeft.value.orEmpty()}${otpValueRight.value.orEmpty()}"
        if(code.length < 8)
            updateErrorVisibility(true)

        else{
            // The code is uppercased before sending, so "ab12cd34" is submitted as "AB12CD34".
            val code_capital = code.uppercase()
            verifyOtpCode(code_capital)
        }

        Timber.d("confirm otp clicked")
    }

    //Firebase Event Track
    suspend fun onSmartTvLoginSuccess(isSuccess : Boolean) {
        val user = (gaTracker.getUserData() as User?)
        val subscription = (gaTracker.getSubscriptionData() as UserInfo.Subscription?)
        // Reports the outcome as "yes" or "no", alongside whatever user and subscription the
        // tracker holds; either may be null.
        gaTracker.trackUserProfileSmartTvLogin(user,subscription,if(isSuccess)"yes" else "no")
    }

    private fun verifyOtpCode(code: String): Job {
        return viewModelScope.launch {
            preferencesRepository.getUserFromDataStore().first()
            var isUserLoggedIn = preferencesRepository.getGetIsUserLoggedIn().first() ?: false
            var accessToken = preferencesRepository.getLoggedInUserAuthToken().first()
            var lastTokenUpdatedTime = preferencesRepository.getLastTokenUpdatedTime().first() ?: 0L
            // A user who is not logged in ends the coroutine silently: no request is sent and the
            // error is not shown.
            if (isUserLoggedIn) {
                val isFirebaseTokenExpired = isFirebaseTokenExpired(lastTokenUpdatedTime)
                // When the stored update time counts as expired, a freshly fetched token replaces
                // the stored one before the request.
                if (isFirebaseTokenExpired) {
                    accessToken = getUpdatedFirebaseToken().first()
                }
            } else {
                return@launch
            }

            val bearerToken = accessToken?.bearerAuthToken().toString()
            val request = LoginOtpTvRequest(
                activationCode=code,
                expiry = 0
            )
            val otpResponse = middlewareRepository.loginOtpTV(bearerToken, request)
            if(otpResponse.isSuccessful){
                val loginOtpTvResponse= otpResponse.body()
                // The status is compared in lowercase, so "SUCCESS" passes; a null body or status
                // becomes "null" and is treated as failure.
                val statusResponse = loginOtpTvResponse?.status.toString().lowercase()
                if(statusResponse == "success"){
                    updateErrorVisibility(false)

                    // Success is announced only through this event; the view model itself does
                    // nothing further.
                    EventBus.getDefault().post(LoginOtpSuccessEvent())
                }
                else{
                    updateErrorVisibility(true)
                    Timber.d("loginOtpTV not success")
                }
                Timber.d("loginOtpTV result: ${otpResponse.body()}")
            }
            else{
                // A non-2xx response logs its error body and shows the same error as a rejected
                // code.
                Timber.d("loginOtpTV error: ${otpResponse.errorBody()}")
                updateErrorVisibility(true)

            }
        }
    }

}
