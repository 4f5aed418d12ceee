/*
 * Drives the forgot-password form. It checks the typed email, asks the auth repository to send a
 * reset link, and turns the repository's callback into LiveData flags and a bindable background
 * drawable id for data binding. The email text lives in the authFormUiState flow, while the
 * invalid-email, button-enabled, hint-visible and link-sent states are LiveData. The view model
 * registers itself as the repository's callback listener in init, so results of
 * sendPasswordResetEmail come back through onResetPasswordLinkSent. Every write to the
 * invalid-email flag is followed by notifyPropertyChanged so the bound background is recomputed.
 */
package com.elrevio.onehd.login.viewmodel

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackForgotPasswordConfirm
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackForgotPasswordFailure
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.login.AuthFormUiState
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.AuthResponseCallbackListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * ViewModel for forgot password screen.
 */
class ForgotPasswordViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val authRepository: AuthRepositoryImpl
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener,
    AuthResponseCallbackListener {
    /**
     * Field-injected after construction, so it must be set before onConfirmButtonClick runs;
     * otherwise reading this lateinit property throws.
     */
    @Inject
    lateinit var gaTracker: GATracker

    private var _inValidEmail = MutableLiveData<Boolean>()
    var _emailLinkSendSuccess = MutableLiveData<Boolean>()
    var emailLinkSendSuccess: LiveData<Boolean> = _emailLinkSendSuccess

    var _mutableAuthFormUiState = MutableStateFlow(AuthFormUiState())
    val authFormUiState: StateFlow<AuthFormUiState> =
        _mutableAuthFormUiState.asStateFlow()

    val inValidEmail: LiveData<Boolean>
        get() = _inValidEmail

    var _isBtnEnabled = MutableLiveData<Boolean>()
    val isBtnEnabled: LiveData<Boolean> = _isBtnEnabled

    var _isHintVisible = MutableLiveData<Boolean>()
    val isHintVisible: LiveData<Boolean> = _isHintVisible

    init {
        getSelectedLanguage()
        _inValidEmail.value = false
        _isBtnEnabled.value = false
        notifyPropertyChanged(BR.forgotPwdEmailBackgroundDrawableId)
        // Unlike the setValue calls around it, postValue is delivered later on the main thread, so
        // observers see false only after that post runs.
        _emailLinkSendSuccess.postValue(false)
        // Lets the repository report reset-link results back to onResetPasswordLinkSent.
        authRepository.setAuthCallBackListener(this)
        _isHintVisible.value = true
    }

    @Bindable
    fun getSelectedLanguage_2(): Language? {
        return _selectedLanguage.value
    }

    /**
     * Cancels any earlier pending job so only the latest choice runs. The locale is applied and
     * saved only when the short code differs from the currently selected language's code, or when
     * no language is selected yet.
     */
    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            if (getSelectedLanguage_2()?.shortCode != language.shortCode) {
                val appLocale: LocaleListCompat =
                    LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    fun onBackButtonClick() {
        EventBus.getDefault().post(BackPressedEvent())
        EventBus.getDefault().post(HideKeyboardEvent())
        _emailLinkSendSuccess.postValue(false)
        _inValidEmail.value = false
        // Mutates the current state object in place, so the StateFlow itself emits no new value.
        authFormUiState.value.authEmail = OneDMethods.emptyString()
        notifyPropertyChanged(BR.forgotPwdEmailBackgroundDrawableId)
    }

    /**
     * The analytics event fires on every tap, before the email is checked.
     */
    fun onConfirmButtonClick() {
        gaTracker.trackForgotPasswordConfirm()
        viewModelScope.launch {
            if (InputValidations.isValidEmailCheck(authFormUiState.value.authEmail)) {
                _inValidEmail.value = false
                authRepository.sendPasswordResetEmail(authFormUiState.value.authEmail)
            } else {
                gaTracker.trackForgotPasswordFailure("Invalid email format")
                _inValidEmail.value = true
            }
            notifyPropertyChanged(BR.forgotPwdEmailBackgroundDrawableId)
        }
        EventBus.getDefault().post(HideKeyboardEvent())
    }

    /**
     * Reports success to emailLinkSendSuccess. The email is marked invalid only when the task
     * failed with a FirebaseAuthInvalidUserException whose code equals ERROR_USER_NOT_FOUND. Any
     * other failure only sets emailLinkSendSuccess to false. On success the invalid flag is left
     * unchanged.
     */
    override fun onResetPasswordLinkSent(task: Task<Void>) {
        Timber.d("onResetPasswordLinkSent : is password reset link sent ${task.isSuccessful}")
        _emailLinkSendSuccess.postValue(task.isSuccessful)
        val exception = task.exception
        if (exception != null) {
            if (!task.isSuccessful) {
                if (exception is FirebaseAuthInvalidUserException) {
                    if (exception.errorCode == ERROR_USER_NOT_FOUND) {
                        gaTracker.trackForgotPasswordFailure("User not found")
                        // This branch runs only when the task failed, so the flag is set to true.
                        _inValidEmail.value = !task.isSuccessful
                        notifyPropertyChanged(BR.forgotPwdEmailBackgroundDrawableId)
                    }
                }
            }
        }
    }

    /**
     * A true invalid flag gives the error background. False or null gives the initial one.
     */
    @Bindable
    fun getForgotPwdEmailBackgroundDrawableId(): Int {
        if (inValidEmail.value == true) {
            return R.drawable.email_error_background
        }
        return R.drawable.textbox_initial_background
    }

    /**
     * Also recomputes hint visibility from the current email: an empty string shows the hint, and
     * any text hides it.
     */
    fun updateEmailInValidStatus(inValidEmail: Boolean) {
        _inValidEmail.value = inValidEmail
        notifyPropertyChanged(BR.forgotPwdEmailBackgroundDrawableId)
        _isHintVisible.value = (authFormUiState.value.authEmail.isEmpty())
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Any non-empty text enables the button, even whitespace; the format is checked only when
     * Confirm is tapped.
     */
    fun validateIfButtonEnabled(str: String) {
        _isBtnEnabled.value = str.isNotEmpty()
    }

    override fun onErrorWhileRegisteringUser(errorMessage: String) {
        //This method implementation not required for Forgot password screen.
    }

    override fun onGetFirebaseUserData(userData: User, userToken: String) {
        //This method implementation not required for Forgot password screen.
    }

    companion object {
        /**
         * Compared with FirebaseAuthInvalidUserException.errorCode in onResetPasswordLinkSent.
         */
        private const val ERROR_USER_NOT_FOUND = "ERROR_USER_NOT_FOUND"
    }
}
