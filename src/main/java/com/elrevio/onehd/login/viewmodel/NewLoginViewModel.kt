/*
 * Runs the sign-in and sign-up screen for email, phone OTP and social providers. Form and overlay
 * state live in StateFlows, LiveData fields and @Bindable getters that the layouts read. The email
 * path asks the middleware whether the address is registered, then signs in with email and
 * password or creates an account. The phone path requests an OTP and keeps its token, action and
 * number in temp fields. It then verifies the PIN and either signs in with a returned custom token
 * or completes signup with a register token. The repositories report results back through the
 * listener callbacks registered in toEntryUserUnknownState; onGetFirebaseUserData then stores the
 * user and checks the subscription, while progress, dialogs, overlays and navigation go out as
 * EventBus events.
 */
package com.elrevio.onehd.login.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDConstant
import com.elrevio.onehd.constant.OneDLoginType
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackCreateAccountButtonClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInConfirmOTP
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInClickAutofillOTP
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInContinueButtonClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInFailure
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInOTPFailure
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInResendOTP
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInSuccessful
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSocialSignInSelection
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackForgotPasswordClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignUpConfirmInfo
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignUpConfirmInfoFailure
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignUpSuccessful
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUpdateAccountInfo
import com.elrevio.onehd.core.data.model.RequestOtpRequest
import com.elrevio.onehd.core.data.model.PhoneSignupRequest
import com.elrevio.onehd.core.data.model.SignUpRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.VerifyOtpRequest
import com.elrevio.onehd.core.data.model.VerifyPhoneRequest
import com.elrevio.onehd.core.data.utils.EntryUserStatus
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.AuthenticationCompleted
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.event.ShowPremiumUserEvent
import com.elrevio.onehd.event.ShowRegisterFormEvent
import com.elrevio.onehd.event.SocialLoginEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.login.AuthSuccessNotifier
import com.elrevio.onehd.login.ForgotPasswordFragment
import com.elrevio.onehd.login.LoginFormUiState
import com.elrevio.onehd.login.NewLoginFragment
import com.elrevio.onehd.login.OTPOverlayUiState
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.AuthResponseCallbackListener
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.PhoneCallbacksListener
import com.elrevio.onehd.repository.UserDataCallbackListener
import com.elrevio.onehd.util.ApplicationObserver
import com.elrevio.onehd.util.ErrorMessageParser
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The dependencies come through the constructor, except gaTracker and applicationObserver, which
 * are field-injected after construction. The class implements the phone, user-data and auth
 * callback interfaces so that authRepository can call back into it once toEntryUserUnknownState
 * has registered it. Members such as preferencesRepository, _selectedLanguage, languageUpdateJob,
 * notifyPropertyChanged, updateUserTokenData, isFirebaseTokenExpired and getUpdatedFirebaseToken
 * are used here but come from ObservableViewModel.
 */
class NewLoginViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val authRepository: AuthRepositoryImpl,
    internal val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability,
    private val appsFlyerManager: AppsFlyerManager
) : ObservableViewModel(preferencesRepository),
    ChangeLanguageListener,
    PhoneCallbacksListener,
    UserDataCallbackListener,
    AuthResponseCallbackListener {

    /**
     * Field-injected, so it exists only after injection finishes. Reading it earlier throws
     * UninitializedPropertyAccessException, and neither init block touches it.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Also field-injected. Only handleSubscribedUser uses it, to tag the user as premium.
     */
    @Inject
    lateinit var applicationObserver: ApplicationObserver

    /**
     * loginFormUiState below wraps the object held here at construction time, so assigning a new
     * MutableStateFlow to this var later would not reach collectors of loginFormUiState. Most code
     * mutates fields of the current value in place (emailOrTel, password, showWebView), which
     * changes the data without emitting a new StateFlow value.
     */
    var _mutableLoginFormUiState: MutableStateFlow<LoginFormUiState> =
        MutableStateFlow(LoginFormUiState())

    /**
     * Overlay fields such as invalidOTP, enabledConfirmButton and userTelephoneNumber are also
     * written in place. Bindings learn about those changes through
     * notifyPropertyChanged(BR.otpWaitSecondsTextColor) rather than through a StateFlow emission.
     */
    private val _mutableOTPOverlayUiState = MutableStateFlow(OTPOverlayUiState())

    val loginFormUiState: StateFlow<LoginFormUiState> = _mutableLoginFormUiState.asStateFlow()
    val otpOverlayUiState: StateFlow<OTPOverlayUiState> = _mutableOTPOverlayUiState.asStateFlow()

    /**
     * Shared by the custom-token sign-in in loginWithCustomToken and the phone-credential sign-in
     * in signInWithPhoneAuthCredential.
     */
    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Read only by the Firebase credential branch of verifyPhoneNumberWithCode. This class does
     * not assign it, so it stays empty unless it is set from outside.
     */
    var verificationId = ""
    /**
     * Not assigned in this class. Reading it before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    /**
     * checkSubscriptionStatus sets it from the profile's subscription status. It is null until
     * then, and isSubscribedUser() reads null as false.
     */
    private var isSubscribedUser: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * The error flags in this group are reset together by toEntryUserUnknownState. They are raised
     * by the validation paths, showPhoneRegistrationError and manageInvalidCredentials.
     */
    var _showEmailError = MutableLiveData<Boolean>()
    val showEmailError: LiveData<Boolean> get() = _showEmailError
    var _showEmailCreateError = MutableLiveData<Boolean>()
    val showEmailCreateError: LiveData<Boolean> get() = _showEmailCreateError
    var _showMobileError = MutableLiveData<Boolean>()
    val showMobileError: LiveData<Boolean> get() = _showMobileError
    /**
     * There are separate flags for the shared password field and for the login and create
     * variants. updateLabels switches the login and create variants according to entryUserState.
     */
    var _isPasswordInputFieldVisible = MutableLiveData<Boolean>()
    val isPasswordInputFieldVisible: LiveData<Boolean> get() = _isPasswordInputFieldVisible
    var _isPasswordLoginInputFieldVisible = MutableLiveData<Boolean>()
    val isPasswordLoginInputFieldVisible: LiveData<Boolean> get() = _isPasswordLoginInputFieldVisible
    var _isPasswordCreateInputFieldVisible = MutableLiveData<Boolean>()
    val isPasswordCreateInputFieldVisible: LiveData<Boolean> get() = _isPasswordCreateInputFieldVisible

    var _isSocialLoginFieldVisible = MutableLiveData<Boolean>()
    val isSocialLoginFieldVisible: LiveData<Boolean> get() = _isSocialLoginFieldVisible
    var _isContinueButtonVisible = MutableLiveData<Boolean>()
    val isContinueButtonVisible: LiveData<Boolean> get() = _isContinueButtonVisible
    var _isForgotPasswordVisible = MutableLiveData<Boolean>()
    val isForgotPasswordVisible: LiveData<Boolean> get() = _isForgotPasswordVisible
    var _isEmailEditTextIsEnable = MutableLiveData<Boolean>()
    val isEmailEditTextIsEnable: LiveData<Boolean> get() = _isEmailEditTextIsEnable
    /**
     * Set only by setDefaultPromotionLogin. When true, several legacy analytics calls are skipped
     * and promotion events are sent instead. It also makes a duplicate-email signup error switch
     * to the login tab instead of showing an inline error.
     */
    private var isPromotionLogin = false
    var _inValidEmail = MutableLiveData<Boolean>()
    val inValidEmail: LiveData<Boolean> get() = _inValidEmail
    var _inValidPassword = MutableLiveData<Boolean>()
    val inValidPassword: LiveData<Boolean> get() = _inValidPassword
    var _inValidPasswordForRegistration = MutableLiveData<Boolean>()
    val inValidPasswordForRegistration: LiveData<Boolean> get() = _inValidPasswordForRegistration
    /**
     * Holds the current step. It is UNKNOWN before the email check, REGISTERED_WITH_EMAIL after a
     * found email or an existing phone login, and NOT_REGISTERED on the sign-up tab or after an
     * unknown email. onGetFirebaseUserData branches on it to choose between the create-account
     * path and the login-success path.
     */
    var _entryUserState = MutableLiveData<EntryUserStatus>()
    val entryUserState: LiveData<EntryUserStatus> get() = _entryUserState
    /**
     * Guarded by otpTimerLock, because the timer thread and the main thread both replace and
     * cancel it.
     */
    private var otpTimer: Timer? = null
    private val otpTimerLock = Any()
    private var isFromSubscriptionFlow: Boolean = false

    // Temporary storage for OTP data
    private var tempOtpToken: String? = null
    /**
     * storeTempOtpData fills these fields after a successful OTP request.
     * verifyPhoneNumberWithCode reads them and takes the API path when both the token and the
     * mobile are non-empty. onGetFirebaseUserData reads the action to choose the phone register or
     * login ending.
     */
    private var tempActionType: String? = null
    private var tempMobileNumber: String? = null
    
    // Registration token for completing registration (login with token)
    private var tempRegisterToken: String? = null
    
    // LiveData for phone registration completion mode (showing DOB/Gender form)
    private val _isPhoneRegistrationCompletionMode = MutableLiveData(false)
    /**
     * The UI reads this as the completion mode for phone registration.
     * setPhoneRegistrationCompletionMode sets it, and while it is true, onConfirmClicked and
     * onSubmitClick go straight to performPhoneSignup.
     */
    val isPhoneRegistrationCompletionMode: LiveData<Boolean> = _isPhoneRegistrationCompletionMode
    
    // LiveData for tracking if we have a register token
    private val _hasRegisterToken = MutableLiveData(false)
    val hasRegisterToken: LiveData<Boolean> = _hasRegisterToken

    // Explicit visibility flag for DOB/Gender when using phone flow
    private val _shouldShowDobGenderForm = MutableLiveData(false)
    val shouldShowDobGenderForm: LiveData<Boolean> = _shouldShowDobGenderForm

    /**
     * True only when the trimmed otpCode is exactly six characters. The observer in the first init
     * block recomputes it on every otpCode change.
     */
    private val _isOtpConfirmButtonEnabled = MutableLiveData(false)
    val isOtpConfirmButtonEnabled: LiveData<Boolean> = _isOtpConfirmButtonEnabled

    /**
     * Written with postValue, because updateResendText also runs on the Timer's background thread.
     */
    private val _resendTextWithTimer = MutableLiveData<String>()
    val resendTextWithTimer: LiveData<String> = _resendTextWithTimer
    @Volatile
    private var secondsRemaining: Int = 60


    /**
     * Holds the typed or auto-filled PIN. distributeOtpToFields writes a six-character SMS code
     * here, getVerificationCode reads it, and clearOTPCodeValues empties it.
     */
    var otpCode = MutableLiveData<String>()
    var otpDummyField = MutableLiveData<String>()

    /**
     * observeForever needs no lifecycle owner, so this observer runs on every otpCode change for
     * as long as the ViewModel lives. _isOtpConfirmButtonEnabled is declared above, so it is
     * already initialized when this block runs.
     */
    init {
        otpCode.observeForever { updateOtpConfirmButtonState() }
    }

    /**
     * Read only when a promotion login completes a registration. An empty value is reported as
     * "email".
     */
    var loginType: String = ""

    /**
     * Marks the chosen method: Email, Phone or one of the social providers. It is set with
     * postValue, so the value lands on the next main-thread pass. onGetSocialLoginUserData and
     * onGetFirebaseUserData read it to name the sign-in method in analytics.
     */
    private val _oneDLoginType = MutableLiveData<OneDLoginType>()
    var oneDLoginType: LiveData<OneDLoginType> = _oneDLoginType


    /**
     * Posted true on reset and false once validateEmail has an answer.
     */
    private val _isFirstStep = MutableLiveData<Boolean>()
    var isFirstStep: LiveData<Boolean> = _isFirstStep

    /**
     * Only ifConfirmButtonAllowed computes this flag, using postValue.
     */
    private val _isConfirmButtonEnabled = MutableLiveData<Boolean>()
    var isConfirmButtonEnabled: LiveData<Boolean> = _isConfirmButtonEnabled

    var _isEmailHintLoginVisible = MutableLiveData<Boolean>()
    val isEmailHintLoginVisible: LiveData<Boolean> = _isEmailHintLoginVisible

    var _isEmailIniVisible = MutableLiveData<Boolean>()
    val isEmailIniVisible: LiveData<Boolean> = _isEmailIniVisible

    var _isEmailLoginVisible = MutableLiveData<Boolean>()
    val isEmailLoginVisible: LiveData<Boolean> = _isEmailLoginVisible

    var _isEmailCreateVisible = MutableLiveData<Boolean>()
    val isEmailCreateVisible: LiveData<Boolean> = _isEmailCreateVisible

    var _isPasswordHintLoginVisible = MutableLiveData<Boolean>()
    val isPasswordHintLoginVisible: LiveData<Boolean> = _isPasswordHintLoginVisible

    /**
     * Starts false. continueButtonClicked turns it off before any check runs, and the failure
     * paths and dismissOTPOverlay turn it back on, so the submit control stays disabled while a
     * request is pending.
     */
    var _isSubmitLoginEnable = MutableLiveData(false)
    val isSubmitLoginEnable: LiveData<Boolean> = _isSubmitLoginEnable

    /**
     * Tab selector: true means the sign-up tab. The title, hint, button and link getters read it
     * at call time.
     */
    private val _isCreateAccount = MutableLiveData(false)
    val isCreateAccount: LiveData<Boolean> = _isCreateAccount
    /**
     * When true, the default, a successful OTP with the "register" action goes straight to
     * performPhoneSignup with empty DOB and gender. When false, handlePhoneRegistrationOtpSuccess
     * asks for the register form instead.
     */
    var allowedSkipRegister = true

    var _inValidatorErrorEmailText = MutableLiveData<String>()
    val inValidatorErrorEmailText: LiveData<String> = _inValidatorErrorEmailText

    var _inValidatorErrorPasswordText = MutableLiveData<String>()
    val inValidatorErrorPasswordText: LiveData<String> = _inValidatorErrorPasswordText

    var _inValidatorErrorEmailCreateText = MutableLiveData<String>()
    val inValidatorErrorEmailCreateText: LiveData<String> = _inValidatorErrorEmailCreateText
    var _inValidatorErrorPhoneCreateText = MutableLiveData<String>()
    val inValidatorErrorPhoneCreateText: LiveData<String> = _inValidatorErrorPhoneCreateText
    /**
     * Written only as a side effect of validatorErrorEmailText and validatorErrorPasswordText, so
     * it updates when bindings evaluate those getters.
     */
    var _gaValidatorErrorText = MutableLiveData<Int>()
    val gaValidatorErrorText: LiveData<Int> = _gaValidatorErrorText

    /**
     * Merges three sources into one analytics error string. For example, a shown email error with
     * text "ERROR_INVALID_PHONE_NUMBER" plus an invalid password emits that code. After
     * disableErrorEmailCreate it emits "Invalid password", and with neither error it emits null.
     * distinctUntilChanged drops repeats of the same value. The sources are declared above this
     * property, and they must stay there because properties initialize in order. The mediator
     * follows its sources only while gaCreateAccountError has an active observer.
     */
    val gaCreateAccountError: LiveData<String> = MediatorLiveData<String>().apply {
        // These locals are captured by the source lambdas and keep the last value each source
        // delivered between updates.
        var lastEmailError: String? = null
        var isEmailErrorShown = false
        var lastPasswordError: String? = null
        var isPasswordInvalid = false

        fun update() {
            // A shown email error takes priority over a password error
            value = when {
                isEmailErrorShown && !lastEmailError.isNullOrEmpty() -> lastEmailError
                isPasswordInvalid && !lastPasswordError.isNullOrEmpty() -> lastPasswordError
                else -> null
            }
        }

        addSource(inValidatorErrorEmailCreateText) { errorMessage ->
            lastEmailError = errorMessage
            update()
        }
        addSource(showEmailCreateError) { showError ->
            isEmailErrorShown = showError == true
            update()
        }
        addSource(inValidPasswordForRegistration) { isInvalid ->
            lastPasswordError = if (isInvalid == true) "Invalid password" else null
            isPasswordInvalid = isInvalid == true
            update()
        }
    }.distinctUntilChanged()

    /**
     * The same LiveData object as _isCreateAccount, so forgot-password is hidden exactly when the
     * sign-up tab is active.
     */
    val isForgotPasswordHidden: LiveData<Boolean> = _isCreateAccount

    // Paint.UNDERLINE_TEXT_FLAG
    var underlinePaintFlags = 8

    /**
     * Null reads as false.
     */
    fun isCreateAccountValue(): Boolean = isCreateAccount.value ?: false

    /**
     * Changes only the tab flag and the entry state. Label visibility catches up when updateLabels
     * runs.
     */
    fun updateIsCreateAccount(isCreateAccount: Boolean) {
        _isCreateAccount.value = isCreateAccount
        if (isCreateAccount) {
            // Force NOT_REGISTERED state when switching to signup tab
            timber.log.Timber.d("\ud83d\udd0d TAB_SWITCH: Switched to SIGNUP tab - forcing NOT_REGISTERED state")
            _entryUserState.value = EntryUserStatus.NOT_REGISTERED
        } else {
            timber.log.Timber.d("\ud83d\udd0d TAB_SWITCH: Switched to LOGIN tab - setting UNKNOWN state")
            _entryUserState.value = EntryUserStatus.UNKNOWN
        }
    }
    
    /**
     * Switches to Register Tab with pre-filled phone number and shows OTP verification overlay.
     */
    fun switchToRegisterTabWithPhone() {
        _isCreateAccount.value = true
        // Force NOT_REGISTERED state in register tab to ensure consistent behavior
        _entryUserState.value = EntryUserStatus.NOT_REGISTERED
        // If no mobile is stored, the current emailOrTel stays as it is.
        val (_, _, mobile) = getTempOtpData()
        if (!mobile.isNullOrEmpty()) {
            // Written in place on the current state object, so no new StateFlow value is emitted.
            loginFormUiState.value.emailOrTel = mobile
            timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 Pre-filled phone number: $mobile")
        }
        // Update DOB/Gender visibility after entering register tab
        updateDobGenderVisibility()
        // Setup OTP overlay data and show it
        val phoneWithCountryCode = InputValidations.checkPhoneNumberWithCountryCode(
            loginFormUiState.value.emailOrTel
        )
        otpOverlayUiState.value.userTelephoneNumber = phoneWithCountryCode
        // Restarts the 60-second resend countdown and shows the overlay. No new OTP request is
        // sent here.
        startOtpTimer()
        EventBus.getDefault().post(ShowOTPOverlayEvent(true))
        timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: Switched to Register Tab and showing OTP overlay")
    }
    fun setFromSubscriptionFlow(isFromSubscription: Boolean) {
        this.isFromSubscriptionFlow = isFromSubscription
        Timber.tag("login_flow_log").d("NewLoginViewModel.setFromSubscriptionFlow: $isFromSubscription")
    }

    /**
     * Reads the inherited _selectedLanguage each time the getter is called. updateResendText and
     * the bindings use it to pick the language.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    /** The name under which the bindings and fragments read selectedLanguage. */
    val selectedLanguage_2: Language? get() = selectedLanguage


    // Helper function to safely get resources in the correct language context
    private fun safeGetText(resId: Int, context: Context, selectedLanguage: Language?): String {
        return if (selectedLanguage == null) {
            context.getString(resId)
        } else {
            // Create a configured context for the specific language
            val config = android.content.res.Configuration(context.resources?.configuration)
            config.setLocale(Locale(selectedLanguage.shortCode))
            context.createConfigurationContext(config).resources.getString(resId)
        }
    }

    /**
     * The sign-up and sign-in titles come from _isCreateAccount at call time, so the text changes
     * only when the binding calls this again after the tab flips.
     */
    fun getHeaderTitle(context: Context, selectedLanguage: Language?): String {
        return safeGetText(
            if (_isCreateAccount.value == true) R.string.promotion_login_header_title_signup
            else R.string.promotion_login_header_title_signin,
            context, selectedLanguage
        )
    }

    fun getSubHeaderTitle(context: Context, selectedLanguage: Language?): String {
        return safeGetText(R.string.promotion_login_header_sub_title, context, selectedLanguage)
    }

    /**
     * Same tab-dependent choice as getHeaderTitle: create_account on the sign-up tab, login
     * otherwise.
     */
    fun getLoginHeaderTitle(context: Context, selectedLanguage: Language?): String {
        return safeGetText(
            if (_isCreateAccount.value == true) R.string.create_account
            else R.string.login,
            context, selectedLanguage
        )
    }

    fun getEmailHint(context: Context, selectedLanguage: Language?): String {
        return safeGetText(R.string.email_tel, context, selectedLanguage)
    }

    /**
     * Tab-dependent title for the password field: create_password on the sign-up tab, password
     * otherwise.
     */
    fun getPasswordHeaderTitle(context: Context, selectedLanguage: Language?): String {
        return safeGetText(
            if (_isCreateAccount.value == true) R.string.create_password
            else R.string.password,
            context, selectedLanguage
        )
    }

    fun getPasswordHint(context: Context, selectedLanguage: Language?): String {
        return safeGetText(
            if (_isCreateAccount.value == true) R.string.password
            else R.string.password,
            context, selectedLanguage
        )
    }


    /**
     * Opens the screen on the sign-up tab in promotion mode. Unlike updateIsCreateAccount, it
     * leaves entryUserState unchanged.
     */
    fun setDefaultPromotionLogin() {
        _isCreateAccount.value = true
        isPromotionLogin = true

    }

    /**
     * Red while the overlay reports an invalid OTP, pink otherwise. notifyPropertyChanged for this
     * id is also how overlay text changes reach the layout.
     */
    @get:Bindable
    val otpWaitSecondsTextColor: Int
        get() = if (otpOverlayUiState.value.invalidOTP) R.color.error_red else R.color.deep_pink

    /**
     * Shows the error background while inValidEmail is true. manageValidationForEmailPassword and
     * toEntryUserUnknownState notify this id when the flag changes.
     */
    @get:Bindable
    val emailEditTextBackgroundDrawableId: Int
        get() = if (inValidEmail.value == true) R.drawable.email_error_background
        else R.drawable.login_input_bg_selector

    @get:Bindable
    val passwordEditTextBackgroundDrawableId: Int
        get() = if (inValidPassword.value == true) R.drawable.email_error_background
        else R.drawable.login_input_background

    /**
     * Maps the raw code in _inValidatorErrorEmailText to a string resource. As a side effect, it
     * copies that resource id into _gaValidatorErrorText. Because it sets LiveData.value, it must
     * be evaluated on the main thread. For example, "ERROR_USER_NOT_FOUND" yields invalid_email in
     * both places. An unknown or null code yields empty_string and leaves the analytics value as
     * it was.
     */
    @get:Bindable
    val validatorErrorEmailText: Int
        get() = when (_inValidatorErrorEmailText.value) {
            "ERROR_USER_NOT_FOUND" -> {
                _gaValidatorErrorText.value = R.string.invalid_email
                R.string.invalid_email
            }

            "ERROR_INVALID_PHONE_NUMBER" -> {
                _gaValidatorErrorText.value = R.string.invalid_tel_error
                R.string.invalid_tel_error
            }

            "ERROR_USER_IS_EMPTY" -> {
                _gaValidatorErrorText.value = R.string.login_email_empty
                R.string.login_email_empty
            }

            "ERROR_MISSING_PHONE_NUMBER" -> {
                _gaValidatorErrorText.value = R.string.str_invalid_email_tel
                R.string.str_invalid_email_tel
            }

            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> {
                _gaValidatorErrorText.value = R.string.email_already_registered
                R.string.email_already_registered
            }

            else -> R.string.empty_string
        }

    /**
     * The first case matches the full registration error message that onErrorWhileRegisteringUser
     * compares against, not a code. There is no analytics side effect here, and any other text
     * maps to empty_string.
     */
    @get:Bindable
    val validatorErrorEmailCreateText: Int
        get() = when (_inValidatorErrorEmailCreateText.value) {
            "The email address is already in use by another account." -> R.string.error_duplicate_email
            "ERROR_INVALID_PHONE_NUMBER" -> R.string.invalid_tel_error
            else -> R.string.empty_string
        }

    /**
     * Returns the raw text without mapping, or an empty string when it is unset.
     */
    @get:Bindable
    val validatorErrorPhoneCreateText: String
        get() = _inValidatorErrorPhoneCreateText.value ?: ""

    /**
     * Maps the raw password code to a resource and, for known codes, writes an analytics id, the
     * same way validatorErrorEmailText does. For example, "ERROR_INVALID_PASSWORD_LENGTH" maps to
     * the fewer-than-8-characters message, and anything unknown maps to empty_string.
     */
    @get:Bindable
    val validatorErrorPasswordText: Int
        get() {
            val passwordError = _inValidatorErrorPasswordText.value ?: ""
            return when (passwordError) {
                "ERROR_PASSWORD_IS_EMPTY" -> {
                    _gaValidatorErrorText.value = R.string.invalid_password_empty
                    R.string.invalid_password_empty
                }

                "ERROR_WRONG_PASSWORD" -> {
                    _gaValidatorErrorText.value = R.string.invalid_password_error
                    R.string.invalid_password_error
                }

                "ERROR_INVALID_CREDENTIAL" -> {
                    _gaValidatorErrorText.value = R.string.invalid_password_empty
                    R.string.invalid_password_error
                }

                "ERROR_INVALID_PASSWORD_LENGTH" -> {
                    _gaValidatorErrorText.value = R.string.invalid_password_length_less_than_8_error
                    R.string.invalid_password_length_less_than_8_error
                }

                else -> R.string.empty_string
            }
        }



    /**
     * Runs after every property initializer above it. getSelectedLanguage is inherited.
     * toEntryUserUnknownState resets the form and also registers this instance as the repository's
     * phone, user and auth listener.
     */
    init {
        getSelectedLanguage()
        toEntryUserUnknownState()
        _isEmailHintLoginVisible.value = true
        _isPasswordHintLoginVisible.value = true


    }


    /**
     * Returns the form to its first step: errors cleared, email editable, continue and social
     * buttons shown, password emptied. Each call also re-registers this instance with
     * authRepository. _isFirstStep uses postValue, so it lands after the direct .value writes in
     * this method.
     */
    fun toEntryUserUnknownState() {
        _showEmailError.value = false
        _showEmailCreateError.value = false
        _showMobileError.value = false
        _inValidEmail.value = false
        _inValidPassword.value = false
        _inValidPasswordForRegistration.value = false
        _isPasswordInputFieldVisible.value = false
        _isForgotPasswordVisible.value = false
        _isEmailEditTextIsEnable.value = true
        _isContinueButtonVisible.value = true
        _isSocialLoginFieldVisible.value = true
        _isFirstStep.postValue(true)
        loginFormUiState.value.password = ""
        _isEmailIniVisible.value = true
        _isEmailLoginVisible.value = false
        _isEmailCreateVisible.value = false
        _entryUserState.value = EntryUserStatus.UNKNOWN
        // The background getters derive from the flags that were just reset, so they are notified
        // explicitly.
        notifyPropertyChanged(BR.emailEditTextBackgroundDrawableId)
        notifyPropertyChanged(BR.passwordEditTextBackgroundDrawableId)
        authRepository.setPhoneCallbacksListener(this)
        authRepository.setUserCallBackListener(this)
        authRepository.setAuthCallBackListener(this)
    }

    fun isEmailHintToBeShown() {
        _isEmailHintLoginVisible.value = loginFormUiState.value.emailOrTel.isEmpty()
    }

    fun isPasswordHintToBeShown() {
        _isPasswordHintLoginVisible.value = loginFormUiState.value.password.isEmpty()
    }

    /**
     * Visibility table. UNKNOWN shows the initial email label with no password field.
     * REGISTERED_WITH_EMAIL shows the login email and password, and NOT_REGISTERED shows the
     * create email and password. A null state only logs, and any other status leaves the flags
     * unchanged.
     */
    fun updateLabels() {
        when (entryUserState.value) {
            EntryUserStatus.UNKNOWN -> {
                _isEmailIniVisible.value = true
                _isEmailLoginVisible.value = false
                _isEmailCreateVisible.value = false
                _isPasswordLoginInputFieldVisible.value = false
                _isPasswordCreateInputFieldVisible.value = false
            }

            EntryUserStatus.REGISTERED_WITH_EMAIL -> {
                _isEmailIniVisible.value = false
                _isEmailLoginVisible.value = true
                _isEmailCreateVisible.value = false
                _isPasswordLoginInputFieldVisible.value = true
                _isPasswordCreateInputFieldVisible.value = false
            }

            EntryUserStatus.NOT_REGISTERED -> {
                _isEmailIniVisible.value = false
                _isEmailLoginVisible.value = false
                _isEmailCreateVisible.value = true
                _isPasswordLoginInputFieldVisible.value = false
                _isPasswordCreateInputFieldVisible.value = true
            }

            null -> {
                Timber.d("updateLabels: Do nothing")
            }

            else -> {}
        }
    }

    /**
     * Stores the raw message. validatorErrorEmailCreateText turns it into a resource when the
     * binding re-reads it after this notify.
     */
    private fun enableErrorEmailCreate(errorMessage: String) {
        _inValidatorErrorEmailCreateText.value = errorMessage
        _showEmailCreateError.value = true
        notifyPropertyChanged(BR.validatorErrorEmailCreateText)
    }

    fun disableErrorEmailCreate() {
        _inValidatorErrorEmailCreateText.value = ""
        _showEmailCreateError.value = false
        notifyPropertyChanged(BR.validatorErrorEmailCreateText)
    }

    /**
     * Used by the phone failure paths. It raises all four error flags, then routes through
     * manageInvalidCredentials, which hides progress and the keyboard, tracks the failure and
     * marks the email field invalid. Finally it sets the same code for the sign-up tab's
     * create-error text.
     */
    internal fun showPhoneRegistrationError() {
        _inValidEmail.value = true
        _showEmailError.value = true
        _showEmailCreateError.value = true
        _showMobileError.value = true
        manageInvalidCredentials("ERROR_INVALID_PHONE_NUMBER")
        _inValidatorErrorEmailCreateText.value = "ERROR_INVALID_PHONE_NUMBER"
        notifyPropertyChanged(BR.validatorErrorEmailCreateText)
        Timber.d("\ud83d\udcf1 PHONE_REG: Showing phone error")
    }

    /**
     * Called after a successful OTP request. The token may be empty when the response had none,
     * and an empty token later sends verifyPhoneNumberWithCode down its Firebase branch.
     */
    fun storeTempOtpData(otpToken: String, action: String, mobile: String) {
        tempOtpToken = otpToken
        tempActionType = action
        tempMobileNumber = mobile
        Timber.d("\ud83d\udcf1 PHONE_REG: Stored temp OTP data - action: $action, mobile: $mobile")
    }

    fun getTempOtpData(): Triple<String?, String?, String?> {
        return Triple(tempOtpToken, tempActionType, tempMobileNumber)
    }

    /**
     * Also drops the register token and recomputes the DOB and gender visibility. It is called
     * after a custom-token login succeeds and from onCleared, both on the main thread, which
     * setting .value requires.
     */
    fun clearTempOtpData() {
        tempOtpToken = null
        tempActionType = null
        tempMobileNumber = null
        tempRegisterToken = null
        _hasRegisterToken.value = false
        // Re-evaluate visibility after clearing token
        updateDobGenderVisibility()
        Timber.d("\ud83d\udcf1 PHONE_REG: Cleared temp OTP data")
    }

    /**
     * A null or empty token sets hasRegisterToken to false, which hides the DOB and gender form
     * while the input is a phone number.
     */
    fun setTempRegisterToken(registerToken: String?) {
        tempRegisterToken = registerToken
        _hasRegisterToken.value = !registerToken.isNullOrEmpty()
        // Update visibility immediately so UI reacts to OTP response
        updateDobGenderVisibility()
        Timber.d("\ud83d\udcf1 PHONE_REG: Stored register token, hasRegisterToken: ${_hasRegisterToken.value}")
    }

    fun getTempRegisterToken(): String? {
        return tempRegisterToken
    }

    /**
     * Sets the completion-mode flag that onConfirmClicked, onSubmitClick and
     * ifConfirmButtonAllowed check. loginWithCustomToken turns it off once the user is signed in.
     */
    fun setPhoneRegistrationCompletionMode(enabled: Boolean) {
        _isPhoneRegistrationCompletionMode.value = enabled
        timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 Set completion mode: $enabled")
    }

    /**
     * Only posts an event. Whoever handles ShowRegisterFormEvent brings the register form back.
     */
    fun handlePhoneRegistrationOtpSuccess() {
        Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 OTP verification successful, returning to register form")
        EventBus.getDefault().post(ShowRegisterFormEvent())
    }

    /**
     * Needs a register token left by a "register" OTP verification. With a token and allowedEmpty
     * false, it posts a fixed error dialog and sends nothing. With allowedEmpty true, it shows
     * progress and sends the signup in a coroutine. Without a token, it shows the expired-OTP
     * message. The callers in this class pass true.
     */
    fun performPhoneSignup(context: Context, allowedEmpty: Boolean = false) {
        val (_, _, _) = getTempOtpData()
        val registerToken = getTempRegisterToken()
        
        if (!registerToken.isNullOrEmpty()) {
            if (!allowedEmpty) {
                EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e01\u0e23\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e43\u0e2b\u0e49\u0e04\u0e23\u0e1a\u0e16\u0e49\u0e27\u0e19"))
                return
            }
            EventBus.getDefault().post(ProgressBarEvent(true))
            viewModelScope.launch {
                performPhoneSignupRequest(registerToken)
            }
        } else {
            val message = context.getString(R.string.str_expired_otp)
            EventBus.getDefault().post(ShowErrorDialogEvent(true, message))
        }
    }

    /**
     * Sends the signup with the register token and empty DOB and gender. Progress is hidden as
     * soon as the response arrives, then shown again only when a custom token comes back for the
     * follow-up login. A missing token, an HTTP error or an exception each end in the same fixed
     * failure dialog.
     */
    private suspend fun performPhoneSignupRequest(registerToken: String) {
        try {
            val signupUrl = "https://api.example/frontend/v1/api/auth/signup"
            val signupRequest = PhoneSignupRequest(
                registerToken = registerToken,
                dob = "",
                gender = ""
            )

            val response = middlewareRepository.phoneSignup(signupUrl, signupRequest)
            EventBus.getDefault().post(ProgressBarEvent(false))

            if (response.isSuccessful) {
                val customToken = response.body()?.data?.customToken
                if (!customToken.isNullOrEmpty()) {
                    Timber.d("📱 PHONE_REG: Signup successful, logging in with custom token")
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    // Uses the default isNewUser = true, so sign-up analytics fire after the
                    // login.
                    loginWithCustomToken(customToken)
                } else {
                    EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
                }
            } else {
                EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
                Timber.e("📱 PHONE_REG: Signup API failed with code: ${response.code()}")
            }
        } catch (e: Exception) {
            EventBus.getDefault().post(ProgressBarEvent(false))
            EventBus.getDefault().post(ShowErrorDialogEvent(true, "\u0e25\u0e07\u0e17\u0e30\u0e40\u0e1a\u0e35\u0e22\u0e19\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"))
            Timber.e(e, "📱 PHONE_REG: Exception during phone signup")
        }
    }

    /**
     * Chain: custom-token sign-in, then a forced ID-token refresh, then fetchUserData, then
     * onGetFirebaseUserData, then clearing the temp data and tracking analytics. isNewUser selects
     * the sign-up or sign-in event and is also passed to fetchUserData. On sign-in failure, the
     * exception message is appended to the dialog text and progress is hidden.
     */
    private fun loginWithCustomToken(customToken: String, isNewUser: Boolean = true) {
        timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 Starting Firebase signInWithCustomToken - isNewUser: $isNewUser")
        firebaseAuth.signInWithCustomToken(customToken)
            .addOnCompleteListener { task ->
                timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 Firebase signInWithCustomToken completed - success: ${task.isSuccessful}")
                if (task.isSuccessful) {
                    val firebaseUser = task.result?.user
                    if (firebaseUser != null) {

                        // getIdToken(true) forces a fresh token from the server instead of a
                        // cached one.
                        firebaseUser.getIdToken(true)?.addOnCompleteListener { getTokenTask ->
                            if (getTokenTask.isSuccessful) {

                                getTokenTask.result.token?.let { token ->

                                    val userData = this.authRepository.fetchUserData(
                                        isNewUser,
                                        firebaseUser,
                                        token
                                    )
                                    
                                    // Set phone registration completion mode to false since we're logged in
                                    setPhoneRegistrationCompletionMode(false)

                                    // Must run before clearTempOtpData below, because
                                    // onGetFirebaseUserData reads the stored action and mobile to
                                    // choose its phone register or login ending.
                                    onGetFirebaseUserData(userData, token)
                                    
                                    // Clear temporary data after successful login
                                    clearTempOtpData()
                                    
                                    if (isNewUser) {
                                        gaTracker.trackSignUpSuccessful(userData, "phone")
                                    } else {
                                        gaTracker.trackSignInSuccessful(userData, "phone")
                                    }
                                    
                                    Timber.d("\ud83d\udcf1 PHONE_REG: Custom token login successful")
                                } ?: run {
                                    EventBus.getDefault().post(
                                        ShowErrorDialogEvent(
                                            true,
                                            "\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
                                        )
                                    )
                                }
                            } else {
                                EventBus.getDefault().post(
                                    ShowErrorDialogEvent(
                                        true, 
                                        "\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08 \u0e01\u0e23\u0e38\u0e13\u0e32\u0e25\u0e2d\u0e07\u0e43\u0e2b\u0e21\u0e48\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Log the specific error from the task
                    val exception = task.exception
                    Timber.e(exception, "\ud83d\udcf1 PHONE_REG: Custom token login failed")
                    Timber.e("\ud83d\udcf1 PHONE_REG: Error details - message: ${exception?.message}")
                    Timber.e("\ud83d\udcf1 PHONE_REG: Error details - cause: ${exception?.cause}")
                    Timber.e("\ud83d\udcf1 PHONE_REG: Error details - class: ${exception?.javaClass?.simpleName}")
                    
                    // Falls back to "Unknown error" when the exception or its message is null.
                    val errorMessage = exception?.message ?: "Unknown error"
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            "\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e44\u0e21\u0e48\u0e2a\u0e33\u0e40\u0e23\u0e47\u0e08: $errorMessage"
                        )
                    )
                    EventBus.getDefault().post(
                        ProgressBarEvent(
                            false
                        )
                    )
                }
            }
    }


    /**
     * Cancels any pending update so that only the latest one runs. The language argument is not
     * passed on; updateLanguage works from the repository alone.
     */
    override fun onLanguageChange(selectedLanguage: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob =
            viewModelScope.launch { preferencesRepository.updateLanguage() }
    }

    /**
     * At the first step, back leaves the screen through BackPressedEvent. From any later step, it
     * returns the form to the first step instead. ShowAlreadyPremiumEvent also uses it as its
     * callback.
     */
    fun onBackButtonClick() {
        if (entryUserState.value == EntryUserStatus.UNKNOWN)
            EventBus.getDefault().post(BackPressedEvent())
        else
            toEntryUserUnknownState()
    }

    /**
     * Decision table. In TV activation mode it always posts SubscribedButtonClicked. A subscribed
     * user gets ShowAlreadyPremiumEvent in promotion mode and AuthenticationCompleted(true)
     * otherwise. A non-subscribed user gets SubscribedButtonClicked with the "login_button" flow.
     * The subscribed check reads whatever checkSubscriptionStatus last stored, which is false when
     * it never ran.
     */
    private fun handleSubscribedUser(isUserLoggedIn: Boolean) {
        if (checkIfTvActivationMode()) {
            // TV mode: broadcast the subscription flow to any observers
            EventBus.getDefault().post(
                SubscribedButtonClicked(
                    isFromLoginScreen = true,
                    isLoggedInUser = isUserLoggedIn
                )
            )
        } else {
            if (isSubscribedUser()) {
                if (isPromotionLogin) {
                    // The page name follows the active tab: "signup_dynamicoffer" on sign-up,
                    // "signin_dynamicoffer" on sign-in.
                    val buttonAction = if (_isCreateAccount.value == true) {
                        "signup_dynamicoffer"
                    } else {
                        "signin_dynamicoffer"
                    }
                    
                    EventBus.getDefault().post(ShowAlreadyPremiumEvent(parentPageName = buttonAction) { onBackButtonClick() })
                }
                else{
                    // Always true here, because this branch is reached only when
                    // isSubscribedUser() returned true.
                    val isSubscribed = isSubscribedUser()
                    applicationObserver.addExtraUserInfo(mapOf("premium" to true))
                    EventBus.getDefault().post(AuthenticationCompleted(isSubscribed))
                }

            } else {
                EventBus.getDefault().post(
                    SubscribedButtonClicked(
                        isFromLoginScreen = true,
                        isLoggedInUser = isUserLoggedIn,
                        subscriptionFlow = "login_button"
                    )
                )
            }

        }
    }

    /**
     * Any exception while reading the preference is treated as not being in TV activation mode.
     */
    private fun checkIfTvActivationMode(): Boolean {
        return try {
            val isViaBrowser = PreferencesHelper.getBoolean("is_tv_activation_mode", false)
            isViaBrowser
        } catch (e: Exception) {
            false
        }
    }


    /**
     * Reads the stored token, the logged-in flag and the token's last update time. If the user is
     * logged in and the token is expired, it swaps in a refreshed token first. It then re-reads
     * the logged-in flag before deciding. A logged-in user's profile is fetched, the subscription
     * is saved and the result is broadcast. A logged-out user goes straight to
     * handleSubscribedUser(false).
     */
    private fun checkSubscriptionStatus() {
        viewModelScope.launch {
            var authToken =
                preferencesRepository.loggedInUserAuthToken.first()
            var isUserLoggingIn =
                preferencesRepository.getIsUserLoggedIn.first() ?: false
            val tokenLastUpdatedAt =
                preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            if (isUserLoggingIn && isFirebaseTokenExpired(tokenLastUpdatedAt)) {
                authToken = getUpdatedFirebaseToken().first()
            }
            isUserLoggingIn =
                preferencesRepository.getIsUserLoggedIn.first() ?: false
            Timber.d("checkSubscriptionStatus triggered")
            if (isUserLoggingIn) {
                EventBus.getDefault()
                    .post(ProgressBarEvent(isShow = true))
                val response =
                    middlewareRepository.getUserProfileFromKira(authToken?.bearerAuthToken().toString())
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                val userInfo = response.body()

                val subscriptionStatus = userInfo?.subscription?.subscriptionStatus ?: ""

                var isSubscribed = false
                // The comparison is exact and case-sensitive, so only the text "Active" counts:
                // "active" or an empty status means not subscribed.
                if (subscriptionStatus == "Active") {
                    isSubscribed = true
                }

                Timber.d("isSubscribed: $isSubscribed")

                isSubscribedUser.value =
                    subscriptionStatus.isNotEmpty() && subscriptionStatus == "Active"

                // Saves the subscription object, which is null when the response had no body.
                preferencesRepository.updateSubscriptionData(userInfo?.subscription)
                withContext(Dispatchers.Main) {
                    handleSubscribedUser(isUserLoggingIn)
                    EventBus.getDefault().post(ShowPremiumUserEvent(isSubscribed))
                }
            } else {
                withContext(Dispatchers.Main) {
                    handleSubscribedUser(isUserLoggingIn)
                }
            }
        }
    }


    fun isSubscribedUser(): Boolean {
        return isSubscribedUser.value ?: false
    }

    fun getLoginButtonText(context: Context, selectedLanguage: Language?): String {
        return safeGetText(
            if (_isCreateAccount.value == true) R.string.promotion_login_accept_button_text
            else R.string.confirm,
            context, selectedLanguage
        )
    }

    /**
     * Builds the tab-switch sentence and makes the part that matches the link text clickable. The
     * link text must appear inside the full text for the same language. Otherwise indexOf returns
     * -1, and setSpan rejects a negative start.
     */
    fun getSignupOrLoginText(context: Context, selectedLanguage: Language?): SpannableString {
        val textResId = if (_isCreateAccount.value == true)
            R.string.promotion_login_signup_text_signup
        else
            R.string.promotion_login_signup_text_signin

        val fullText = safeGetText(textResId, context, selectedLanguage)

        val urlTextResId = if (_isCreateAccount.value == true)
            R.string.promotion_login_signup_text_url_text_signup
        else
            R.string.promotion_login_signup_text_url_text_signin

        val urlText = safeGetText(urlTextResId, context, selectedLanguage)

        val startIndex = fullText.indexOf(urlText)
        val endIndex = startIndex + urlText.length

        return SpannableString(fullText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    EventBus.getDefault().post(HideKeyboardEvent())
                    // Analytics are logged before the toggle. A tap while on sign-up reports a
                    // sign-in button click, then the page view for the new tab.
                    if (_isCreateAccount.value == true)
                        AnalyticsData.DynamicPromotion.signInButtonClick(appsFlyerManager)
                    else
                        AnalyticsData.DynamicPromotion.signupButtonClick(appsFlyerManager)
                    // A null tab flag is read as true, so the first toggle from an unset state
                    // goes to sign-in. Unlike updateIsCreateAccount, this leaves entryUserState
                    // unchanged.
                    _isCreateAccount.value = !(_isCreateAccount.value ?: true)
                    if (_isCreateAccount.value == true)
                        AnalyticsData.DynamicPromotion.pageViewSignup(appsFlyerManager)
                    else
                        AnalyticsData.DynamicPromotion.pageViewSignIn(appsFlyerManager)

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                    ds.isUnderlineText = true
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Builds the consent sentence with two clickable parts in the selected language. With a null
     * language, locale.toString() gives "null", and resources fall back to the default set. Each
     * part must appear in the full text, for the same indexOf reason as in getSignupOrLoginText.
     */
    fun getTermsAndPrivacyText(context: Context, selectedLanguage: Language?): SpannableString {
        val locale = selectedLanguage?.shortCode
        val config = Configuration(context.resources?.configuration)
        config.setLocale(Locale(locale.toString()))
        val fullText =
            context.createConfigurationContext(config).resources.getString(R.string.you_agree_terms)
        val spannableString = SpannableString(fullText)

        // "Terms and conditions" clickable span
        val termsText =
            context.createConfigurationContext(config).resources.getString(R.string.new_terms_of_service)
        val termsStartIndex = fullText.indexOf(termsText)
        val termsEndIndex =
            termsStartIndex + context.createConfigurationContext(config).resources.getString(R.string.new_terms_of_service).length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                // Handle the click action for "Terms of service"
                loginFormUiState.value.showWebView = true
                loginFormUiState.value.webURLForTermsAndPrivacyPolicy = (
                    context.createConfigurationContext(config).resources.getString(
                        R.string.terms_and_conditions_url
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    context,
                    R.color.deep_pink
                )
                ds.isUnderlineText = true
            }
        }, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // "Privacy Policy" clickable span
        val privacyText =
            context.createConfigurationContext(config).resources.getString(R.string.new_privacy_policy)
        val privacyStartIndex = fullText.indexOf(privacyText)
        val privacyEndIndex =
            privacyStartIndex + context.createConfigurationContext(config).resources.getString(R.string.new_privacy_policy).length
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                // Handle the click action for "Privacy Policy"
                loginFormUiState.value.showWebView = true
                loginFormUiState.value.webURLForTermsAndPrivacyPolicy = (
                    context.createConfigurationContext(config).resources.getString(
                        R.string.privacy_policy_url
                    )
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    context,
                    R.color.deep_pink
                )
                ds.isUnderlineText = true
            }
        }, privacyStartIndex, privacyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Records the login type and analytics, shows progress, then posts SocialLoginEvent so a
     * subscriber starts the provider flow. The three provider buttons follow the same sequence,
     * with only the provider name changed.
     */
    fun onFacebookLoginButtonClick() {
        _oneDLoginType.postValue(OneDLoginType.Social.Facebook)
        gaTracker.trackSocialSignInSelection("Facebook".lowercase())
        if (!isPromotionLogin) {
            AnalyticsData.analyticsWithNoParameters("signin_select_facebook")
        }
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        EventBus.getDefault().post(SocialLoginEvent("Facebook"))
    }

    /**
     * Hides progress, then issues a Graph "me" request for the listed fields. The Firebase sign-in
     * runs inside the request's callback and ignores the Graph response itself. An exception there
     * is only logged, and the outcome arrives later through the repository callbacks.
     */
    fun facebookSuccessLogin(loginResult: LoginResult) {
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        GraphRequest.Companion.newMeRequest(
            loginResult.accessToken
        ) { _, _ ->
            try {
                authRepository.firebaseSignInWithFacebook(loginResult.accessToken)
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("Facebook Failed " + e.message)
            }
        }.apply {
            val parameters = Bundle()
            parameters.putString("fields", "name,email,id,picture.type(large)")
            this.parameters = parameters
        }.executeAsync()
    }

    fun onGoogleLoginButtonClick() {
        _oneDLoginType.postValue(OneDLoginType.Social.Google)
        gaTracker.trackSocialSignInSelection("Google".lowercase())
        if (!isPromotionLogin) {
            AnalyticsData.analyticsWithNoParameters("signin_select_google")
        }
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        EventBus.getDefault().post(SocialLoginEvent("Google"))
    }

    /**
     * The ID token may be null if the account was obtained without requesting one. The sign-in
     * result comes back through the listener callbacks, not as a return value.
     */
    fun getGoogleAuthCredential(googleSignInAccount: GoogleSignInAccount) {
        val googleTokenId = googleSignInAccount.idToken
        val credential = GoogleAuthProvider.getCredential(googleTokenId, null)
        authRepository.firebaseSignInWithGoogle(credential)
    }

    fun onAppleLoginButtonClick() {
        _oneDLoginType.postValue(OneDLoginType.Social.Apple)
        gaTracker.trackSocialSignInSelection("Apple".lowercase())
        if (!isPromotionLogin) {
            AnalyticsData.analyticsWithNoParameters("signin_select_apple")
        }
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        EventBus.getDefault().post(SocialLoginEvent("Apple"))
    }

    /**
     * Turns submit off and shows progress first, so every exit path from the checks must turn them
     * back. The state is reset to UNKNOWN just before the when, which sends each press through the
     * first-step check. The REGISTERED_WITH_EMAIL continuation is reached from validateEmail
     * instead.
     */
    fun continueButtonClicked() {
        _isSubmitLoginEnable.value = false
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))

        _entryUserState.value = EntryUserStatus.UNKNOWN
        when (entryUserState.value) {
            EntryUserStatus.UNKNOWN -> continueButtonClickedStateUnknown()
            EntryUserStatus.REGISTERED_WITH_EMAIL -> continueWhenUserFoundEmailRegistered()
            else -> {}
        }
    }

    /**
     * Routing by input. Empty input gives a user-not-found error. Input with any letter is treated
     * as an email: a valid email with an empty password gives a password-empty error, a valid
     * email with a password goes to validateEmail, and an invalid email gives an error. Input with
     * no letters, such as "0812345678", goes to requestPhoneOtp.
     */
    private fun continueButtonClickedStateUnknown() {
        Timber.d("continueButtonClickedStateUnknown")
        if (!isPromotionLogin) {
            gaTracker.trackSignInContinueButtonClick()
        }
        if (loginFormUiState.value.emailOrTel.isEmpty())
        {
            _inValidEmail.value = true
            _showEmailError.value = true
            _isSubmitLoginEnable.value = true
            // manageInvalidCredentials also hides the progress shown by continueButtonClicked.
            manageInvalidCredentials("ERROR_USER_NOT_FOUND")
        }
        else if (with(InputValidations) { loginFormUiState.value.emailOrTel.containsAnyAlphabet() } || loginFormUiState.value.emailOrTel.isEmpty()) {
            if (InputValidations.isValidEmailCheck(loginFormUiState.value.emailOrTel)) {
                if (loginFormUiState.value.password.isEmpty()) {
                    Timber.tag("validate_signup").d("password is empty")
                    _inValidPassword.value = true
                    _isSubmitLoginEnable.value = true
                    manageInvalidCredentials("ERROR_PASSWORD_IS_EMPTY")

                }else{
                    Timber.d("validate email")
                    validateEmail(loginFormUiState.value.emailOrTel)
                }
            } else {
                _inValidEmail.value = true
                _showEmailError.value = true
                _isSubmitLoginEnable.value = true
                manageInvalidCredentials("ERROR_USER_NOT_FOUND")
                Timber.d("invalid Email check")
                if (!isPromotionLogin) {
                    gaTracker.trackSignInFailure("Invalid email","signin", signinType = "email")
                }
                EventBus.getDefault()
                    .post(ProgressBarEvent(isShow = false))

            }
        } else {
           requestPhoneOtp()
        }
    }

    /**
     * A successful HTTP response means the email is registered, so the form shows the password
     * step and signs in at once with the password already typed. Any non-successful response,
     * server errors included, is treated as not registered and opens the registration view. An
     * exception from the call is not caught here.
     */
    private fun validateEmail(email: String) {
        viewModelScope.launch {
            val response = middlewareRepository.checkEmailRegistered(email)
            Timber.d("validateEmail ${response.isSuccessful}")
            _isFirstStep.postValue(false)
            if (response.isSuccessful) {
                // A successful response means the email is already registered
                Timber.d("\ud83d\udd0d EMAIL_CHECK: Email found in system - treating as EXISTING USER")
                _entryUserState.value = EntryUserStatus.REGISTERED_WITH_EMAIL
                showPasswordForLogin()
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                continueWhenUserFoundEmailRegistered()
            } else {
                _entryUserState.value = EntryUserStatus.NOT_REGISTERED
                _showEmailError.value = true
                _isSubmitLoginEnable.value = true
                manageInvalidCredentials("ERROR_USER_NOT_FOUND")
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                showRemainingViewForRegistration()
            }
        }
    }

    private fun continueWhenUserFoundEmailRegistered() {
        Timber.d("continueWhenUserFoundEmailRegistered")
        login()
    }

    /**
     * Locks the email field and shows the password and forgot-password controls. The login type is
     * set to Email, which the analytics in onGetFirebaseUserData read.
     */
    fun showPasswordForLogin() {
        _isEmailEditTextIsEnable.value = false
        _isPasswordInputFieldVisible.value = true
        _isForgotPasswordVisible.value = true
        _oneDLoginType.postValue(OneDLoginType.Email)
    }

    /**
     * Locks the email field, shows the password field, hides continue, social and forgot-password,
     * and re-enables submit so the user can create the account.
     */
    fun showRemainingViewForRegistration() {
        AnalyticsData.screenViewEvent("signup", "")
        _isEmailEditTextIsEnable.value = false
        _isPasswordInputFieldVisible.value = true
        _isForgotPasswordVisible.value = false
        _isContinueButtonVisible.value = false
        _isSocialLoginFieldVisible.value = false
        _isSubmitLoginEnable.value = true
    }

    /**
     * Completion mode always enables the button. A phone number that passes
     * isValidPhoneForButtonEnable enables it without a password. Otherwise it needs a valid email
     * and a non-empty password. postValue lets this run from any thread.
     */
    fun ifConfirmButtonAllowed() {
        val mailOrTel = loginFormUiState.value.emailOrTel
        val mobileOK = InputValidations.isValidPhoneForButtonEnable(mailOrTel)

        if (_isPhoneRegistrationCompletionMode.value == true) {
            _isConfirmButtonEnabled.postValue(true)
        } else if (mobileOK) {
            _isConfirmButtonEnabled.postValue(mobileOK)
        } else {
            val allowed = InputValidations.isValidEmailCheck(mailOrTel) &&
                loginFormUiState.value.password.isNotEmpty()
            _isConfirmButtonEnabled.postValue(allowed)
        }
    }
    /**
     * Updates DOB/Gender form visibility based on current input + token presence
     */
    private fun updateDobGenderVisibility() {
        // For phone input, the form shows only once a register token exists. For any other input
        // it always shows. For example, a phone number without a token hides it, and an email
        // shows it whatever the token state.
        val hasToken = _hasRegisterToken.value == true
        val mailOrTel = loginFormUiState.value.emailOrTel ?: ""
        val isPhone = InputValidations.isValidPhoneForButtonEnable(mailOrTel)
        val shouldShow = if (isPhone) hasToken else true
        _shouldShowDobGenderForm.value = shouldShow
        Timber.tag("DOB_GENDER_VIS").d("\ud83d\udccb updateDobGenderVisibility: emailOrTel='$mailOrTel', isPhone=$isPhone, hasToken=$hasToken, shouldShow=$shouldShow")
    }
    /**
     * Update confirm button enabled based on OTP input length == 6
     */
    private fun updateOtpConfirmButtonState() {
        // Trimming first means " 123456 " enables the button, while "12345" or a null code does
        // not.
        val code = otpCode.value?.trim().orEmpty()
        _isOtpConfirmButtonEnabled.value = code.length == 6
        timber.log.Timber.tag("OTP_BUTTON").d("\ud83d\udcf1 OTP fields: '$code', enabled: $_isOtpConfirmButtonEnabled")
    }

    /**
     * Start 60-second countdown, then update resend label
     */
    internal fun startOtpTimer() {
        // Everything runs under otpTimerLock, and the nested stopOtpTimer call takes the same
        // monitor again, which Java allows. The count resets to 60 and its text is posted at once.
        // After that the task fires every 1000 ms, starting one second later, so 60 ticks reach
        // zero and show the plain resend label.
        synchronized(otpTimerLock) {
            stopOtpTimer()
            secondsRemaining = 60
            updateResendText()
            val timer = Timer()
            otpTimer = timer
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    synchronized(otpTimerLock) {
                        // A tick from a timer that has since been replaced or stopped returns
                        // without touching the count, so an old timer cannot keep counting down
                        // over a new one.
                        if (otpTimer !== timer) return
                        secondsRemaining -= 1
                        updateResendText()
                        if (secondsRemaining <= 0) {
                            stopOtpTimer()
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * Timer.cancel discards the ticks still scheduled, but a run that is already executing
     * finishes. That is why run() checks the timer's identity.
     */
    private fun stopOtpTimer() {
        synchronized(otpTimerLock) {
            otpTimer?.cancel()
            otpTimer = null
        }
    }

    private fun updateResendText() {
        // The English label is used when the selected language reports isEnglish, and the other
        // label otherwise. For example, 45 seconds left gives "Resend 45s", and zero gives the
        // bare "Resend".
        val isEnglish = selectedLanguage?.isEnglish == true
        val text = if (secondsRemaining > 0) {
            if (isEnglish) "Resend ${secondsRemaining}s" else "\u0e2a\u0e48\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07 ${secondsRemaining}s"
        } else {
            if (isEnglish) "Resend" else "\u0e2a\u0e48\u0e07\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07"
        }
        _resendTextWithTimer.postValue(text)
    }

    /**
     * Resend button logic: only resend when timer <= 30, a mobile number is stored and the network is available
     */
    fun onResendClicked() {
        // With the 60-second countdown, a tap is accepted once 30 or fewer seconds remain. A tap
        // at 40 seconds is ignored. Restarting the timer before the request means further taps are
        // ignored for the next 30 seconds.
        if (secondsRemaining > 30) {
            return
        }
        // Tracked before the mobile and network check, so a skipped resend is still counted.
        gaTracker.trackSignInResendOTP()
        val (_, _, mobile) = getTempOtpData()

        if (!mobile.isNullOrEmpty() && networkAvailability.isNetworkAvailable()) {
            startOtpTimer()
            viewModelScope.launch {
                sendOtpForLogin(mobile)
            }
        } else {
            timber.log.Timber.d("\ud83d\udcf1 OTP: Resend skipped - no mobile or no network")
        }
    }

    /**
     * Sign-up tab submit. Completion mode finishes the phone signup. Otherwise a phone number runs
     * the verify-phone flow and an email runs the password-length check and then createAccount.
     * The createAccount result comes back through onGetFirebaseUserData or
     * onErrorWhileRegisteringUser.
     */
    fun onConfirmClicked(context: Context) {
        // Check if we're in phone registration completion mode (user completing registration with DOB/Gender)
        val isInRegistrationCompletionMode = _isPhoneRegistrationCompletionMode.value == true
        
        if (isInRegistrationCompletionMode) {
            timber.log.Timber.d("\ud83d\udcf1 PHONE_REG: Performing phone signup with DOB and Gender")
            performPhoneSignup(context, true)
            return
        }
        
        // Only track sign_up_confirm_info for initial registration
        gaTracker.trackSignUpConfirmInfo()
        val mailOrTel = loginFormUiState.value.emailOrTel

        if (InputValidations.isValidPhoneForButtonEnable(mailOrTel)) {
                timber.log.Timber.d("\ud83d\udcf1 PHONE_REG: Create Account - Phone Registration Mode: $mailOrTel")

                if (networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(isShow = true))
                    _inValidatorErrorPhoneCreateText.value = ""
                    viewModelScope.launch {
                        requestPhoneOtpRequest(mailOrTel)
                    }
                } else {
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            isShow = true,
                            errorMessage = context.resources.getString(R.string.no_network_available)
                        )
                    )
                }
        } else {
            // The minimum is eight characters: a seven-character password is rejected before any
            // network call.
            if (loginFormUiState.value.password.length < 8) {
                if (isPromotionLogin) {
                    AnalyticsData.DynamicPromotion.registrationFailed("Incorrect Password", appsFlyerManager)
                    // The promotion screen shows its password error from inValidPassword and its text.
                    _inValidatorErrorPasswordText.value = OneDConstant.ErrorMessage.InvalidPasswordLength
                    manageValidationForEmailPassword(isInvalidEmail = false, isInvalidPassword = true)
                    notifyPropertyChanged(BR.validatorErrorPasswordText)
                }
                else{
                    val error = context.getString(R.string.invalid_password_length_less_than_8_error)
                    gaTracker.trackSignUpConfirmInfoFailure(error)

                }
                // Set on both the promotion and normal branches. gaCreateAccountError turns it
                // into "Invalid password".
                _inValidPasswordForRegistration.value = true
            } else {
                if (networkAvailability.isNetworkAvailable()) {
                    EventBus.getDefault().post(ProgressBarEvent(isShow = true))
                    viewModelScope.launch {
                        authRepository.createAccount(
                            loginFormUiState.value.emailOrTel,
                            loginFormUiState.value.password
                        )
                    }
                } else {
                    if (isPromotionLogin) {
                        AnalyticsData.DynamicPromotion.registrationFailed(context.resources.getString(R.string.no_network_available), appsFlyerManager)
                    }
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            isShow = true,
                            errorMessage = context.resources.getString(R.string.no_network_available)
                        )
                    )
                }
            }
        }
    }

    /**
     * Requests an OTP for the phone number entered in the login form.
     */
    private fun requestPhoneOtp() {
        // Login-tab phone path. The overlay number is set before the request, so it is already in
        // place when the overlay opens. Unlike the sign-up path, this sends the OTP request
        // directly, without verify-phone. When offline, it re-enables submit and shows the phone
        // error.
        _oneDLoginType.postValue(OneDLoginType.Phone)
        val phoneNumber = loginFormUiState.value.emailOrTel

        // Set up the OTP overlay with the phone number
        val phoneWithCountryCode = InputValidations.checkPhoneNumberWithCountryCode(phoneNumber)
        otpOverlayUiState.value.userTelephoneNumber = phoneWithCountryCode
        notifyPropertyChanged(99)

        timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: Phone login mode - verifying phone: $phoneNumber")

        // Request the OTP through the API
        if (networkAvailability.isNetworkAvailable()) {
            _inValidatorErrorEmailCreateText.value = "" // Clear errors
            _showEmailCreateError.value = false
            _showEmailError.value = false
            _showMobileError.value = false
            EventBus.getDefault().post(ProgressBarEvent(isShow = true))
            
            viewModelScope.launch {
                sendOtpForLogin(phoneNumber)
            }
        } else {
            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            _isSubmitLoginEnable.value = true
            showPhoneRegistrationError()
        }
    }

    /**
     * Sends an OTP in both cases. A success flag of true treats the number as an existing user.
     * Anything else goes through requestOtpForNewUser, which also tracks an OTP failure and
     * re-enables submit. HTTP errors and exceptions end in showPhoneRegistrationError.
     */
    private suspend fun requestPhoneOtpRequest(phoneNumber : String) {
        try {
            val verifyUrl = "https://api.example/frontend/v1/api/auth/verify-phone-number"
            val verifyRequest = VerifyPhoneRequest(mobile = phoneNumber)

            val response = middlewareRepository.verifyPhoneNumber(verifyUrl, verifyRequest)
            EventBus.getDefault().post(ProgressBarEvent(false))

            if (response.isSuccessful) {
                val verifyResponse = response.body()
                Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Verify phone response: $verifyResponse")

                if (verifyResponse?.success == true) {
                    // Existing user → send OTP for login
                    Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Existing user → sending OTP")
                    sendOtpForLogin(phoneNumber)
                } else {
                    // New user → show registration popup
                    gaTracker.trackSignInOTPFailure()
                    Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: New user → showing registration popup")
                    _isSubmitLoginEnable.value = true
                    requestOtpForNewUser()
                }
            } else {
                gaTracker.trackSignInOTPFailure()
                // API error - show error
                Timber.tag("PHONE_REG_FLOW").d("📱 LOGIN_TAB: Verify phone failed: ${response.code()}")
                _isSubmitLoginEnable.value = true
                showPhoneRegistrationError()
            }
        } catch (e: Exception) {
            EventBus.getDefault().post(ProgressBarEvent(false))
            _isSubmitLoginEnable.value = true
            Timber.tag("PHONE_REG_FLOW").e(e,"📱 LOGIN_TAB: Exception during phone verification")
            showPhoneRegistrationError()
        }
    }

    /**
     * Shows its own progress, because callers reach it from several paths. A response that
     * succeeded with data stores the token, action and mobile, restarts the countdown and opens
     * the overlay. A null token or action is stored as an empty string.
     */
    private suspend fun sendOtpForLogin(mobileNumber: String) {

        EventBus.getDefault().post(ProgressBarEvent(isShow = true))

        try {
            val otpRequest = RequestOtpRequest(mobile = mobileNumber)
            val response = middlewareRepository.requestOtp(
                url = "https://api.example/frontend/v1/api/auth/request-otp",
                requestOtpRequest = otpRequest
            )

            EventBus.getDefault().post(ProgressBarEvent(isShow = false))

            if (response.isSuccessful) {
                val responseBody = response.body()
                timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: OTP API Response: $responseBody")

                // Get action from response data
                if (responseBody?.success == true && responseBody.data != null) {

                    val actionType = responseBody.data.action ?: ""
                    timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: API action: '$actionType'")

                    // Store the OTP token and action for later verification
                    storeTempOtpData(
                        otpToken = responseBody.data.otpToken ?: "",
                        action = actionType,
                        mobile = mobileNumber
                    )

                    // Set up and show the OTP overlay
                    val phoneWithCountryCode = InputValidations.checkPhoneNumberWithCountryCode(mobileNumber)
                    otpOverlayUiState.value.userTelephoneNumber = phoneWithCountryCode

                    startOtpTimer()
                    EventBus.getDefault().post(ShowOTPOverlayEvent(isShow = true))


                } else {

                    timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: Invalid OTP response")

                    _isSubmitLoginEnable.value = true
                    showPhoneRegistrationError()
                }

            } else {

                timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 LOGIN_TAB: OTP request failed: ${response.code()}")
                _isSubmitLoginEnable.value = true

                showPhoneRegistrationError()

            }

        } catch (e: Exception) {

            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            _isSubmitLoginEnable.value = true
            timber.log.Timber.tag("PHONE_REG_FLOW").e(e, "\ud83d\udcf1 LOGIN_TAB: Exception during OTP request")

            showPhoneRegistrationError()

        }


    }

    /**
     * User confirmed to register their phone number via API flow
     */
    fun requestOtpForNewUser() {
        // Reads the number at call time and sends the same OTP request as a login. The action in
        // the server's answer later decides whether verification registers or signs in.
        val phoneNumber = loginFormUiState.value.emailOrTel
        timber.log.Timber.tag("PHONE_REG_FLOW").d("\ud83d\udcf1 New user confirmed registration \u2192 requesting OTP")
        
        // Use API to request OTP for new user
        viewModelScope.launch {
            gaTracker.trackCreateAccountButtonClick()
            sendOtpForLogin(phoneNumber)
        }
    }


    /**
     * Only shows progress and posts the country-code number. Whoever handles SendOTPCodeEvent
     * sends the code.
     */
    fun initiateOTPSending() {
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        val phoneNumber = InputValidations.checkPhoneNumberWithCountryCode(
            loginFormUiState.value.emailOrTel
        )
        EventBus.getDefault().post(SendOTPCodeEvent(phoneNumber = phoneNumber))
    }

    /**
     * Signs in with email and password when a password is present. The result comes back through
     * the listener callbacks registered in toEntryUserUnknownState. Without a password, it marks
     * the password field invalid and re-enables submit.
     */
    fun login() {
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        if (loginFormUiState.value.password.isNotEmpty()) {
            authRepository.firebaseSignInWithCredentials(
                emailId = loginFormUiState.value.emailOrTel,
                password = loginFormUiState.value.password
            )
        } else {
            timber.log.Timber.tag("validate_signup").d("password login is empty")
            _inValidPassword.value = true
            _isSubmitLoginEnable.value = true
            manageInvalidCredentials("ERROR_USER_NOT_FOUND")
            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        }
    }


    fun verifyPhoneNumberWithCode(context:Context) {
        // Disabled first so the button cannot send twice. It is re-enabled by the empty-code exit,
        // by showOtpError, or by a Firebase failure.
        otpOverlayUiState.value.enabledConfirmButton = false
        val code = getVerificationCode()
        if (code.isEmpty()) {
            otpOverlayUiState.value.expiryMessageForOTPOverlay = context.resources.getString(R.string.str_expired_otp)
            otpOverlayUiState.value.invalidOTP = true
            otpOverlayUiState.value.enabledConfirmButton = true
            notifyPropertyChanged(BR.otpWaitSecondsTextColor)
            return
        }

        // Check if we have temporary API OTP data first
        val (tempOtpToken, tempActionType, tempMobileNumber) = getTempOtpData()

        // Check if we're in API OTP flow (have temp data) or Firebase OTP flow
        return if (!tempOtpToken.isNullOrEmpty() && !tempMobileNumber.isNullOrEmpty()) {
            // API-based OTP verification
            timber.log.Timber.d("\ud83d\udcf1 PHONE_REG: Using API-based OTP verification")
            gaTracker.trackSignInConfirmOTP()
            verifyOtpWithApi(context, tempOtpToken, code, tempMobileNumber, tempActionType)
        } else {
            // Firebase-based OTP verification
            timber.log.Timber.d("\ud83d\udcf1 PHONE_LOGIN: Using Firebase-based OTP verification")
            AnalyticsData.analyticsWithNoParameters("signin_confirm_otp")
            val credential = PhoneAuthProvider.getCredential(verificationId, code)
            signInWithPhoneAuthCredential(credential, context)
        }
    }

    /**
     * Checks the PIN on the server, then branches on the action stored with the OTP. A "register"
     * action closes the overlay and keeps the register token. It then either signs up at once or
     * returns to the form, depending on allowedSkipRegister. Any other action needs a custom token
     * for a direct login. A rejected PIN, an HTTP error or an exception shows the invalid-OTP
     * message on the overlay.
     */
    private fun verifyOtpWithApi(context: Context, otpToken: String, otpCode: String, mobile: String, action: String?) {
        EventBus.getDefault().post(ProgressBarEvent(isShow = true))
        viewModelScope.launch {
            try {
                val verifyRequest = VerifyOtpRequest(
                    otpToken = otpToken,
                    pin = otpCode,
                    mobile = mobile
                )

                Timber.tag("PHONE_REG_FLOW").d("📤 Sending verify OTP - mobile: $mobile")
                val actionType = action
                val response = middlewareRepository.verifyOtp(
                    url = "https://gateway.example/frontend/v1/api/auth/verify-otp",
                    verifyOtpRequest = verifyRequest
                )
                EventBus.getDefault().post(ProgressBarEvent(false))

                if (response.isSuccessful) {
                    val verifyResponse = response.body()
                    Timber.tag("PHONE_REG_FLOW").d("📱 Verify OTP Response: success=${verifyResponse?.success}")

                    if (verifyResponse?.success == true) {
                        Timber.tag("PHONE_REG_FLOW").d("📱 OTP verification successful via API")
                        val customToken = verifyResponse.data?.customToken
                        val registerToken = verifyResponse.data?.registerToken
                        Timber.tag("PHONE_REG_FLOW").d("📱 Response tokens - customToken: '${if (customToken.isNullOrEmpty()) "EMPTY" else "EXISTS"}', registerToken: '${if (registerToken.isNullOrEmpty()) "EMPTY" else "EXISTS"}'")

                        Timber.tag("PHONE_REG_FLOW").d("📱 OTP success - action type: '${actionType}'")
                        if(actionType == "register") {
                            dismissOTPOverlay()
                            // performPhoneSignup reads this field through getTempRegisterToken, so
                            // it has to be set before that call.
                            tempRegisterToken = registerToken
                            Timber.tag("PHONE_REG_FLOW").d("📱 New user - returning to register form for DOB/Gender")
                            if(allowedSkipRegister) {
                                performPhoneSignup(context, true)
                            } else {
                                handlePhoneRegistrationOtpSuccess()
                            }
                        } else {
                            // Existing user: log in directly with the custom token
                            Timber.tag("PHONE_REG_FLOW").d("📱 Existing user login - custom_token: ${if (!customToken.isNullOrEmpty()) "EXISTS" else "EMPTY"}")

                            if (!customToken.isNullOrEmpty()) {
                                Timber.tag("PHONE_REG_FLOW").d("📱 Calling loginWithCustomToken for existing user - keeping spinner active")
                                // Keep spinner active during login
                                EventBus.getDefault().post(ProgressBarEvent(isShow = true))
                                // This state makes onGetFirebaseUserData take its existing-user
                                // branch rather than the create-account branch, even though this
                                // is a phone login.
                                _entryUserState.value = EntryUserStatus.REGISTERED_WITH_EMAIL
                                Timber.tag("PHONE_REG_FLOW").d("📱 Set entryUserState to REGISTERED_WITH_EMAIL for existing phone user")
                                loginWithCustomToken(customToken, false)
                            } else {
                                Timber.tag("PHONE_REG_FLOW").d("📱 ERROR: No custom_token in response")
                                showOtpError(context, "เข้าสู่ระบบไม่สำเร็จ")
                            }
                        }
                    } else {
                        val message = context.getString(R.string.str_invalid_otp)
                        showOtpError(context, message)
                    }
                } else {
                    val message = context.getString(R.string.str_invalid_otp)
                    showOtpError(context, message)
                }

            } catch (e: Exception) {
                EventBus.getDefault().post(ProgressBarEvent(false))
                val message = context.getString(R.string.str_invalid_otp)
                showOtpError(context, message)
                Timber.e(e, "📱 PHONE_REG: Exception during OTP verification")
            }
        }
    }


    /**
     * Marks the overlay invalid, re-enables its confirm button and shows the message. The notify
     * refreshes the color and lets the overlay fields reach the layout.
     */
    private fun showOtpError(context: Context, errorMessage: String) {
        otpOverlayUiState.value.invalidOTP = true
        otpOverlayUiState.value.enabledConfirmButton = true
        otpOverlayUiState.value.expiryMessageForOTPOverlay = errorMessage
        notifyPropertyChanged(BR.otpWaitSecondsTextColor)
    }

    private fun signInWithPhoneAuthCredential(
        credential: PhoneAuthCredential,
        context: Context
    ) {
        // Progress is hidden as soon as the sign-in completes, whatever the result. The overlay's
        // error flags are cleared in the outer listener, before the token refresh finishes.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            if (task.isSuccessful) {
                Timber.tag(TAG).d("signInWithPhoneAuthCredential:success")
                val isNewUser = task.result?.additionalUserInfo?.isNewUser
                task.result?.user?.getIdToken(true)?.addOnCompleteListener { getTokenTask ->
                    if (getTokenTask.isSuccessful) {
                        // A new user is logged to AppsFlyer as a completed registration, and an
                        // existing user as a login.
                        if (isNewUser == true) {
                            appsFlyerManager.logCompleteRegistration("Phone")
                        } else {
                            appsFlyerManager.logLogin()
                        }
                        val firebaseUser: FirebaseUser? = task.result?.user
                        onGetFirebaseUserData(
                            this.authRepository.fetchUserData(
                                isNewUser,
                                firebaseUser!!,
                                getTokenTask.result.token.toString()
                            ), getTokenTask.result.token.toString()
                        )
                    } else {
                        Timber.e("Firebase Token Error :", getTokenTask.exception?.message)
                    }
                    // Runs whether or not the token refresh succeeded, so the overlay closes after
                    // any successful credential sign-in.
                    dismissOTPOverlay()
                }
                otpOverlayUiState.value.invalidOTP = false
                otpOverlayUiState.value.expiryMessageForOTPOverlay = OneDMethods.emptyString()
                // Sign in success
            } else {
                Timber.tag(TAG).e(task.exception, "signInWithPhoneAuthCredential:failure")
                if (!isPromotionLogin) {
                    gaTracker.trackSignInFailure("Invalid OTP","signin","phone")
                }
                otpOverlayUiState.value.invalidOTP = true
                otpOverlayUiState.value.enabledConfirmButton = true
                otpOverlayUiState.value.expiryMessageForOTPOverlay = context.resources.getString(R.string.str_invalid_otp)
            }
            notifyPropertyChanged(BR.otpWaitSecondsTextColor)
        }
    }

    /**
     * A null otpCode comes back as the four-character text "null", not as an empty string.
     */
    fun getVerificationCode(): String = otpCode.value.toString()

    /**
     * Sets both field flags together and notifies the two background getters that depend on them.
     */
    private fun manageValidationForEmailPassword(isInvalidEmail: Boolean, isInvalidPassword: Boolean) {
        _inValidEmail.value = isInvalidEmail
        timber.log.Timber.tag("validate_signup")
            .d("manageValidationForEmailPassword: invalidEmail=$isInvalidEmail, invalidPassword=$isInvalidPassword")
        _inValidPassword.value = isInvalidPassword
        notifyPropertyChanged(BR.emailEditTextBackgroundDrawableId)
        notifyPropertyChanged(BR.passwordEditTextBackgroundDrawableId)
    }

    fun onForgotPasswordClick() {
        // Use EventBus to trigger navigation to ForgotPasswordFragment
        EventBus.getDefault().post(NavigatingFragmentEvent(ForgotPasswordFragment.TAG))
        gaTracker.trackForgotPasswordClick()
    }

    /**
     * The sign-up tab goes to onConfirmClicked. On the login tab, completion mode finishes the
     * phone signup, and otherwise the continue flow runs. The promotion analytics here fire
     * whatever isPromotionLogin is.
     */
    fun onSubmitClick(context: Context) {
        if (_isCreateAccount.value == true) {
            AnalyticsData.DynamicPromotion.registrationInitiated(appsFlyerManager)
            onConfirmClicked(context)
        } else {
            AnalyticsData.DynamicPromotion.signInInitiated(appsFlyerManager)
            // In login tab, if we're already in registration completion mode (showing DOB/Gender),
            // treat custom submit as complete registration; otherwise continue with normal flow
            if (_isPhoneRegistrationCompletionMode.value == true) {
                timber.log.Timber.d("\ud83d\udcf1 PHONE_REG: Performing phone signup with DOB and Gender")
                performPhoneSignup(context, allowedEmpty = true)
            } else {
                continueButtonClicked()
            }
        }
    }
    /**
     * Resets the overlay completely: code cleared, countdown stopped, submit re-enabled, errors
     * removed, progress and keyboard hidden. The temp OTP data is kept, so a later verification
     * can still use the API path.
     */
    fun dismissOTPOverlay() {
        clearOTPCodeValues()
        stopOtpTimer()
        _isSubmitLoginEnable.value = true
        EventBus.getDefault().post(ShowOTPOverlayEvent(isShow = false))
        // Clear any OTP error state
        otpOverlayUiState.value.invalidOTP = false
        otpOverlayUiState.value.expiryMessageForOTPOverlay = OneDMethods.emptyString()
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        EventBus.getDefault().post(HideKeyboardEvent())
        notifyPropertyChanged(BR.otpWaitSecondsTextColor)
    }

    private fun clearOTPCodeValues() {
        // Emptying otpCode also fires the init observer, which computes the same false.
        otpCode.value = OneDMethods.emptyString()
        _isOtpConfirmButtonEnabled.value = false
    }

    companion object {
        private const val TAG = "NewLoginViewModel"
    }

    /**
     * Clears the temp data and stops the countdown, so no timer thread outlives the ViewModel.
     */
    override fun onCleared(){
        super.onCleared()
        // Clean up temporary OTP data
        clearTempOtpData()
        stopOtpTimer()
        viewModelScope.cancel()
    }

    fun initializeOtpAutoFill() {}

    /**
     * Handle SMS OTP input
     */
    fun distributeOtpToFields(otpCode: String) {

            if (otpCode.length == 6) {
                timber.log.Timber.d("\ud83d\udcf1 SMS: Distributing OTP to individual fields: $otpCode")
                gaTracker.trackSignInClickAutofillOTP()
                // Store the OTP code
                this.otpCode.value = otpCode
            }

    }

    /**
     * Tracks a phone verification failure, then hands the message to manageInvalidCredentials,
     * which also hides progress and applies any matching field error.
     */
    override fun onVerificationFailed(errorMessage: String) {
        gaTracker.trackSignInFailure("Phone verification failed","signin", signinType = "phone")
        manageInvalidCredentials(errorMessage)
        Timber.tag(TAG).e(errorMessage)
    }

    /**
     * Always hides progress and the keyboard and tracks the failure, promotion mode included. The
     * code then chooses the fields. Credential mismatches mark email and password invalid, and the
     * user and phone codes mark only the email. The wrong-password and password-empty codes mark
     * only the password. For example, "ERROR_WRONG_PASSWORD" leads validatorErrorPasswordText to
     * invalid_password_error. Unknown codes are only logged and leave the flags unchanged.
     */
    private fun manageInvalidCredentials(errorMessage: String) {
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        EventBus.getDefault().post(HideKeyboardEvent())
        Timber.d("error message login: $errorMessage")
        
        gaTracker.trackSignInFailure(
            errorMessage = errorMessage,
            currentFlow = "signin"
        )
        
        when (errorMessage) {
            "ERROR_INVALID_CREDENTIAL", "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> {
                manageValidationForEmailPassword(isInvalidEmail = true, isInvalidPassword = true)
                _inValidatorErrorEmailText.value = errorMessage
                notifyPropertyChanged(BR.validatorErrorEmailText)
            }

            "ERROR_INVALID_EMAIL", "ERROR_MISSING_PHONE_NUMBER", "ERROR_INVALID_PHONE_NUMBER", "ERROR_USER_NOT_FOUND", "ERROR_USER_IS_EMPTY", "ERROR_USER_DISABLED", "ERROR_USER_MISMATCH" -> {
                manageValidationForEmailPassword(isInvalidEmail = true, isInvalidPassword = false)
                _inValidatorErrorEmailText.value = errorMessage
                notifyPropertyChanged(BR.validatorErrorEmailText)
            }

            "ERROR_WRONG_PASSWORD", "ERROR_PASSWORD_IS_EMPTY" -> {
                manageValidationForEmailPassword(isInvalidEmail = false, isInvalidPassword = true)
                _inValidatorErrorPasswordText.value = errorMessage
                notifyPropertyChanged(BR.validatorErrorPasswordText)
            }

            else -> {
                Timber.d("manageInvalidCredentials else errorMessage : $errorMessage")
            }
        }
    }

    /**
     * Shows the overlay with the number from the form in country-code format, restarts the
     * countdown and hides progress and the keyboard.
     */
    override fun onCodeSent(
        verificationId: String,
        forceResendingToken: PhoneAuthProvider.ForceResendingToken
    ) {
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))

        val phoneWithCountryCode = InputValidations.checkPhoneNumberWithCountryCode(
            loginFormUiState.value.emailOrTel
        )
        otpOverlayUiState.value.userTelephoneNumber = phoneWithCountryCode
        startOtpTimer()
        EventBus.getDefault().post(ShowOTPOverlayEvent(isShow = true))

        Timber.tag(TAG).d("OTP Code Sent")

        EventBus.getDefault().post(HideKeyboardEvent())
    }

    override fun onVerificationCodeDetected(verificationCode: String) {

    }


    /**
     * Hides progress and the keyboard, names the provider from _oneDLoginType and tracks the
     * sign-in. It then stores the user on IO and waits for the second store job before tracking
     * the account update and checking the subscription. The data must be non-null, because both
     * stores use !!.
     */
    override fun onGetSocialLoginUserData(socialLoginUserData: FirebaseResponseState.Success<User?>) {
        Timber.tag(TAG).d("Login success")
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        EventBus.getDefault().post(HideKeyboardEvent())
        
        // Track successful social sign-in
        val socialMethod = when (_oneDLoginType.value) {
            is OneDLoginType.Social.Facebook -> "facebook"
            is OneDLoginType.Social.Google -> "google"
            is OneDLoginType.Social.Apple -> "apple"
            else -> "social"
        }
        gaTracker.trackSignInSuccessful(
            user = socialLoginUserData.data,
            signinType = socialMethod
        )
        
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                preferencesRepository.updateLoggedInUserData(
                    userData = socialLoginUserData.data!!
                )
            }
            var userDataResult = updateLoggedInUserDataForSocialLogin(socialLoginUserData)
            userDataResult.join()
            
            // Track user data update
            gaTracker.trackUpdateAccountInfo(
                user = socialLoginUserData.data,
                signinType = socialMethod
            )
            
            checkSubscriptionStatus()
        }

    }


    /**
     * The duplicate-email case is matched on the exact message text. In promotion mode it switches
     * to the login tab and reruns continue, which checks the email and signs in with the password
     * already typed. Outside promotion mode it shows the inline create error. Any other message
     * opens a dialog.
     */
    override fun onErrorWhileRegisteringUser(errorMessage: String) {
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
        Timber.tag(TAG).e("createAccount:failure: $errorMessage")
        if (errorMessage == "The email address is already in use by another account.") {
            if (isPromotionLogin) {
                // Switch to the login tab state
                _isCreateAccount.value = false

                // Re-run the email validation and proceed to the login password step
                continueButtonClicked()
            }
            else{
                enableErrorEmailCreate(errorMessage)
            }

        }
        else{
            EventBus.getDefault().post(
                ShowErrorDialogEvent(
                    isShow = true,
                    errorMessage = errorMessage
                )
            )
        }

    }

    /**
     * Central success handler for email, phone and custom-token logins. With entryUserState
     * NOT_REGISTERED, it saves the token and user, then ends by phone register, phone login, an
     * unexpected phone path or an email signup call. Any other state is treated as an existing
     * user: the user data is updated and then the subscription is checked. USER_STATUS is set from
     * entryUserState first, which must be non-null here.
     */
    override fun onGetFirebaseUserData(firebaseUserData: User, firebaseToken: String) {
        Timber.tag("PHONE_REG_FLOW")
            .d("\ud83d\udcf1 onGetFirebaseUserData called - entryUserState: ${entryUserState.value}")
        // Retrieve the stored OTP data at the START, before any clearTempOtpData() calls
        val (storedOtpToken, storedActionType, storedMobileNumber) = getTempOtpData()
        timber.log.Timber.tag("PHONE_REG_FLOW")
            .d("\ud83d\udcf1 Retrieved OTP data at start - action: '$storedActionType', mobile: '$storedMobileNumber'")

        
        Timber.d("onGetFirebaseUserData func called")

        NewLoginFragment.USER_STATUS = entryUserState.value!!
        
        // Handle promotion login success based on current entry state
        if (isPromotionLogin) {
            AnalyticsData.DynamicPromotion.setSpAccountId(firebaseUserData.uid)
            AnalyticsData.DynamicPromotion.setUserData(firebaseUserData.uid)
            if (firebaseUserData.isNew == true) {
                AnalyticsData.DynamicPromotion.registrationCompleted(loginType.ifEmpty { "email" }, appsFlyerManager)
            } else {
                AnalyticsData.DynamicPromotion.signInCompleted(appsFlyerManager)
            }
        }

        /**
         * Create account
         */
        if (entryUserState.value == EntryUserStatus.NOT_REGISTERED) {
            timber.log.Timber.tag("PHONE_REG_FLOW")
                .d("\ud83d\udcf1 entryUserState = NOT_REGISTERED - entering user creation flow")
            Timber.tag(TAG).d("onGetFirebaseUserData create user success")
            
            updateUserTokenData(firebaseToken)
            viewModelScope.launch {
                preferencesRepository.updateLoggedInUserData(
                    userData = firebaseUserData
                )
                timber.log.Timber.tag("PHONE_REG_FLOW")
                    .d("\ud83d\udcf1 Using saved OTP data - action: '$storedActionType', mobile: '$storedMobileNumber'")
                // Phone registration has already created the account through the signup API, so
                // this path only reports success and leaves.
                if (storedActionType == "register") {
                    timber.log.Timber.tag("PHONE_REG_FLOW")
                        .d("\ud83d\udcf1 Phone registration completed - going to home")
                    AuthSuccessNotifier.setPendingSuccess(true)
                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                    EventBus.getDefault().post(BackPressedEvent())
                    gaTracker.trackSignUpSuccessful(firebaseUserData, "phone")
                    return@launch
                }
                // A phone login that reaches this branch needs its overlay dismissed here before
                // the screen closes.
                if (storedActionType == "login" && !storedMobileNumber.isNullOrEmpty()) {
                    timber.log.Timber.tag("PHONE_REG_FLOW")
                        .d("\ud83d\udcf1 Phone login completed - going to home")
                    dismissOTPOverlay()
                    AuthSuccessNotifier.setPendingSuccess(false)
                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                    EventBus.getDefault().post(BackPressedEvent())
                    gaTracker.trackSignInSuccessful(firebaseUserData, "phone")
                    return@launch
                }
                // A phone number still on the overlay without a register or login action ends as
                // completed, without the email signup call below.
                if (otpOverlayUiState.value.userTelephoneNumber.isNotEmpty()) {
                    Timber.w("\ud83d\udcf1 PHONE_REG: Unexpected phone signup path in onGetFirebaseUserData")
                    EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                    EventBus.getDefault().post(AuthenticationCompleted(false))
                    return@launch
                }
                // Set before the signup call and left unchanged if that call fails.
                AuthSuccessNotifier.setPendingSuccess(true)
                val signUpRequest = SignUpRequest(
                    email = loginFormUiState.value.emailOrTel,
                    dob = "",
                    gender = ""
                )
                val response = middlewareRepository.signUpUsingEmailPassword(
                    firebaseToken.bearerAuthToken(),
                    signUpRequest
                )
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                if (response.isSuccessful) {
                    Timber.d("onGetFirebaseUserData created user updated")
                    EventBus.getDefault().post(AuthenticationCompleted(false))
                    gaTracker.trackSignUpSuccessful(
                        firebaseUserData,
                        NewLoginFragment.LOGIN_TYPE?.type
                    )
                } else {
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(
                            true,
                            ErrorMessageParser.parseErrorMessage(response)
                        )
                    )
                }
            }
        } else {
            timber.log.Timber.tag("PHONE_REG_FLOW")
                .d("\ud83d\udcf1 entryUserState != NOT_REGISTERED - entering existing user login success flow")
            Timber.tag(TAG).d("Login success")
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(isShow = false))
            
            AuthSuccessNotifier.setPendingSuccess(false)
            
            // Track successful sign-in
            val signInMethod = if (storedActionType == "login" && !storedMobileNumber.isNullOrEmpty()) {
                "phone"
            } else {
                when (_oneDLoginType.value) {
                    is OneDLoginType.Email -> "email"
                    is OneDLoginType.Phone -> "phone"
                    else -> "email"
                }
            }
            gaTracker.trackSignInSuccessful(
                user = firebaseUserData,
                signinType = signInMethod
            )
            
            updateUserTokenData(firebaseToken)

            // The stored data update must finish before the subscription check, so the job is
            // joined first.
            viewModelScope.launch {
                var userDataResult = updateLoggedInUserData(firebaseUserData)
                userDataResult.join()
                checkSubscriptionStatus()
            }
        }
    }

    /**
     * Returns the Job so callers can join it before reading the stored user.
     */
    private fun updateLoggedInUserData(firebaseUserData: User): Job {
        return viewModelScope.launch {
            updateLoggedInUserDataRequest(firebaseUserData)
        }
    }

    /**
     * Splits the name at the last space. For example, "A B C" gives first name "A B" and last name
     * "C" after trimming. A name with no space becomes the first name only, and a null name leaves
     * both empty. A new user is first registered with the middleware, and the user is then saved
     * locally either way.
     */
    private suspend fun updateLoggedInUserDataRequest(userData: User) {
        var firstName = ""
        var lastName = ""
        // Split the full name at the last space into first and last name
        userData.name?.let {
            if (it.contains(" ")) {
                firstName = it.substring(0, it.lastIndexOf(" ") )
                lastName = it.substring(it.lastIndexOf(" "))
            } else firstName = it
        }

        withContext(Dispatchers.IO) {
            if (userData.isNew == true) {
                middlewareRepository.signUpUsingEmailPassword(
                    userData.userToken?.bearerAuthToken().toString(),
                    SignUpRequest(
                        firstName = firstName.trim(),
                        lastName = lastName.trim(),
                        email = userData.email ?: "",
                        dob = userData.date_of_birth ?: "",
                        gender = userData.gender ?: ""
                    )
                )
            }
            preferencesRepository.updateLoggedInUserData(userData = userData)
        }
    }

    /**
     * Stores the social user on IO and returns the Job so onGetSocialLoginUserData can wait for
     * it. The data must be non-null.
     */
    private fun updateLoggedInUserDataForSocialLogin(firebaseUserData: FirebaseResponseState.Success<User?>): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                preferencesRepository.updateLoggedInUserData(
                    userData = firebaseUserData.data!!
                )
            }
        }
    }

    /**
     * Outside promotion mode it tracks the failure, then lets manageInvalidCredentials map the
     * code to field errors. Progress is hidden again after that.
     */
    override fun onErrorWhileReceivingData(errorMessage: String) {
        Timber.tag(TAG).e("Login Failure: $errorMessage")
        if (!isPromotionLogin) {
            gaTracker.trackSignInFailure(errorMessage,"signin")
        }
        manageInvalidCredentials(errorMessage)
        EventBus.getDefault().post(ProgressBarEvent(isShow = false))
    }

    override fun onResetPasswordLinkSent(task: Task<Void>) {

    }

}
