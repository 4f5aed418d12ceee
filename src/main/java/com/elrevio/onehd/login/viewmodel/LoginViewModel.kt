/*
 * Runs the login screen. It reads the email-or-phone value and password from a shared form state
 * and chooses phone OTP, email/password or social sign-in. Phone numbers first pass a middleware
 * registration check, which leads to an OTP request. The six OTP digit fields are then joined into
 * a code and signed in through FirebaseAuth. On success, the user-data callbacks log analytics and
 * store the user in preferences, signing up new users in the middleware first. They then check the
 * subscription and either go back or post a subscription event. The UI hears about results through
 * EventBus events, in-place writes to StateFlow-held UI state, LiveData flags and data-binding
 * notifications.
 */
package com.elrevio.onehd.login.viewmodel

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.SignUpRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.NetworkErrorEvent
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.RefreshPageAfterSubscriptionEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.event.ShowPremiumUserEvent
import com.elrevio.onehd.event.SocialLoginEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.login.ForgotPasswordFragment
import com.elrevio.onehd.login.LoginFormUiState
import com.elrevio.onehd.login.OTPOverlayUiState
import com.elrevio.onehd.login.SignUpFragment
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.PhoneCallbacksListener
import com.elrevio.onehd.repository.UserDataCallbackListener
import com.elrevio.onehd.util.ApplicationObserver
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
 * preferencesRepository is a plain constructor parameter passed to ObservableViewModel, so uses of
 * that name in the methods below must refer to the base class's member. The class implements both
 * repository listener interfaces, and init registers it with AuthRepositoryImpl so that
 * phone-verification and user-data results come back here.
 */
class LoginViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val authRepository: AuthRepositoryImpl,
    internal val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener,
    PhoneCallbacksListener, UserDataCallbackListener {

    /**
     * The rest of the class writes fields of the held value in place, such as emailOrTel,
     * showWebView and the web URL. Such writes change the object but do not emit a new value on
     * the flow.
     */
    var _mutableLoginFormUiState = MutableStateFlow(LoginFormUiState())
    val loginFormUiState = _mutableLoginFormUiState.asStateFlow()

    /**
     * Like the form state, the held OTPOverlayUiState is changed by writing its fields directly,
     * such as invalidOTP, enabledConfirmButton and the per-box enabled flags.
     */
    private var _mutableOTPOverlayUiState = MutableStateFlow(OTPOverlayUiState())
    val otpOverlayUiState = _mutableOTPOverlayUiState.asStateFlow()

    /**
     * Being lateinit, reading this before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken
    var underlinePaintFlags = Paint.UNDERLINE_TEXT_FLAG

    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Combined with the joined OTP digits in verifyPhoneNumberWithCode to build the
     * PhoneAuthCredential; it starts as an empty string.
     */
    var verificationId: String = ""
    /**
     * Private holder read only through isSubscribedUser(); an unset (null) value counts as not
     * subscribed.
     */
    private var isSubscribedUser = MutableLiveData<Boolean>()

    /**
     * These flags are written by manageValidationForEmailPassword and read by the two
     * background-drawable getters to choose the error or normal background.
     */
    var _inValidEmail: MutableLiveData<Boolean> = MutableLiveData()
    var _inValidPassword: MutableLiveData<Boolean> = MutableLiveData()
    var _hidePasswordForTel: MutableLiveData<Boolean> = MutableLiveData()

    val inValidEmail: LiveData<Boolean>
        get() = _inValidEmail

    val inValidPassword: LiveData<Boolean>
        get() = _inValidPassword

    val hidePasswordForTel: LiveData<Boolean>
        get() = _hidePasswordForTel

    /**
     * One holder per OTP input box, joined in box order by getVerificationCode and reset to empty
     * by clearOTPCodeValues.
     */
    lateinit var otpCode1: MutableLiveData<String>
    lateinit var otpCode2: MutableLiveData<String>
    lateinit var otpCode3: MutableLiveData<String>
    lateinit var otpCode4: MutableLiveData<String>
    lateinit var otpCode5: MutableLiveData<String>
    lateinit var otpCode6: MutableLiveData<String>
    /**
     * Reset to empty on every sign-in attempt and passed as the last argument of the success
     * analytics event.
     */
    var loginType: String = ""

    /**
     * The validation flags are set to false before the binding notifications are raised, so bound
     * views read the normal backgrounds. The listeners are registered at the end of init.
     */
    init {
        otpCode1 = MutableLiveData()
        otpCode2 = MutableLiveData()
        otpCode3 = MutableLiveData()
        otpCode4 = MutableLiveData()
        otpCode5 = MutableLiveData()
        otpCode6 = MutableLiveData()
        loginType = ""
        getSelectedLanguage()
        _inValidEmail.value = false
        _inValidPassword.value = false
        _hidePasswordForTel.value = false
        // These are the same two binding ids that manageValidationForEmailPassword raises after it
        // changes the flags.
        notifyPropertyChanged(24)
        notifyPropertyChanged(60)
        authRepository.setPhoneCallbacksListener(this)
        authRepository.setUserCallBackListener(this)
    }

    /**
     * Exposes the base class's _selectedLanguage value to data binding; it is null while that
     * holds nothing.
     */
    @get:Bindable
    val selectedLanguage_2: Language?
        get() = _selectedLanguage.value

    /**
     * Only an exact true gives the error background; false or an unset (null) flag gives the
     * normal input background.
     */
    @Bindable
    fun getPasswordEditTextBackgroundDrawableId(): Int {
        return if (inValidPassword.value == true) R.drawable.email_error_background
        else R.drawable.login_input_background
    }

    @Bindable
    fun getEmailEditTextBackgroundDrawableId(): Int {
        return if (inValidEmail.value == true) R.drawable.email_error_background
        else R.drawable.login_input_background
    }

    /**
     * Built by string concatenation in box order. For example, boxes holding
     * "1","2","3","4","5","6" give "123456".
     */
    fun getVerificationCode(): String {
        return "" + otpCode1.value + otpCode2.value + otpCode3.value + otpCode4.value + otpCode5.value + otpCode6.value
    }

    /**
     * The setter copies the value into socialButtonEnabled, so ticking the terms enables the
     * social buttons and unticking disables them. That setter raises id 76 itself, so 76 is
     * notified twice per change.
     */
    @get:Bindable
    var isTermsChecked: Boolean = false
        set(value) {
            field = value
            socialButtonEnabled = field
            notifyPropertyChanged(85)
            notifyPropertyChanged(76)
        }

    @get:Bindable
    var socialButtonEnabled: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(76)
        }

    /**
     * Returns true only when the LiveData holds true; false and null both give false.
     * handleSubscribedUser decides from this.
     */
    fun isSubscribedUser() = isSubscribedUser.value == true

    /**
     * Localizes the sentence by copying the current configuration with a locale made from the
     * language's short code, then reading strings through a context built from that configuration.
     * Both link phrases must appear verbatim in the translated sentence: indexOf returns -1
     * otherwise, and setSpan then throws on the negative start.
     */
    fun getTermsAndPrivacyText(context: Context, language: Language?): SpannableString {
        val configuration = Configuration(context.resources?.configuration)
        configuration.setLocale(Locale(language?.shortCode.toString()))
        val spannableString =
            SpannableString(context.createConfigurationContext(configuration).resources.getString(R.string.i_have_accept))
        // For example, if the phrase starts at index 13 and is 5 characters long, end is 18 and
        // the span covers characters 13 to 17 (the range is end-exclusive).
        var start = spannableString.indexOf(
            context.createConfigurationContext(configuration).resources.getString(R.string.terms_and_condition)
        )
        var end =
            start + context.createConfigurationContext(configuration).resources.getString(R.string.terms_and_condition).length
        var clickableSpan: ClickableSpan = object : ClickableSpan() {
            // Hides the keyboard, then switches the form state to the web view with the terms URL
            // read in the same localized configuration.
            override fun onClick(widget: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                loginFormUiState.value.showWebView = true
                loginFormUiState.value.webURLForTermsAndPrivacyPolicy =
                    context.createConfigurationContext(configuration).resources.getString(R.string.terms_and_conditions_url)
            }

            // Keeps the link colours of the default draw state and forces an underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // start and end are reused for the second phrase; the earlier span is already attached, so
        // reassigning them does not move it.
        start = spannableString.indexOf(
            context.createConfigurationContext(configuration).resources.getString(R.string.privacy_policy)
        )
        end =
            start + context.createConfigurationContext(configuration).resources.getString(R.string.privacy_policy).length
        // Same behaviour as the terms span but loads the localized privacy-policy URL.
        clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                loginFormUiState.value.showWebView = true
                loginFormUiState.value.webURLForTermsAndPrivacyPolicy =
                    context.createConfigurationContext(configuration).resources.getString(R.string.privacy_policy_url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * On API 24 and above the HTML is parsed in compact mode; older versions fall back to the
     * single-argument fromHtml. The string itself is read from the given context.
     */
    fun getLoginScreenHeaderText(context: Context, language: Language?): Spanned {
        val configuration = Configuration(context.resources?.configuration)
        configuration.setLocale(Locale(language?.shortCode.toString()))
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            context.getString(R.string.label_continue_watching),
            Html.FROM_HTML_MODE_COMPACT
        )
        else Html.fromHtml(context.getString(R.string.label_continue_watching))
    }

    /**
     * Shows progress and posts a SocialLoginEvent labelled "Facebook" for a subscriber to act on;
     * nothing here hides the progress bar again.
     */
    fun onFacebookLoginButtonClick() {
        EventBus.getDefault().post(ProgressBarEvent(true))
        EventBus.getDefault().post(SocialLoginEvent("Facebook"))
    }

    /**
     * Issues an asynchronous Graph "me" request for name, email, id and a large picture. Its
     * callback ignores the response and passes the original access token to the repository's
     * Facebook sign-in. Any exception from that call is logged rather than rethrown.
     */
    fun facebookSuccessLogin(loginResult: LoginResult) {
        val request =
            GraphRequest.newMeRequest(loginResult.accessToken) { _, _ ->
                try {
                    authRepository.firebaseSignInWithFacebook(loginResult.accessToken)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Timber.e("Facebook Failed " + e.message)
                }
            }
        val parameters = Bundle()
        parameters.putString("fields", "name,email,id,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
        // executeAsync returns immediately, so this hides the progress bar before the Graph
        // callback runs.
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Same pattern as the Facebook button, labelled "Google".
     */
    fun onGoogleLoginButtonClick() {
        EventBus.getDefault().post(ProgressBarEvent(true))
        EventBus.getDefault().post(SocialLoginEvent("Google"))
    }

    /**
     * Builds a Firebase credential from the Google ID token alone (the access-token argument is
     * null) and hands it to the repository to sign in.
     */
    fun getGoogleAuthCredential(account: GoogleSignInAccount) {
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        authRepository.firebaseSignInWithGoogle(credential)
    }

    /**
     * Same pattern as the other social buttons, labelled "Apple".
     */
    fun onAppleLoginButtonClick() {
        EventBus.getDefault().post(ProgressBarEvent(true))
        EventBus.getDefault().post(SocialLoginEvent("Apple"))
    }

    /**
     * Order of checks: reset loginType, hide the keyboard, and stop with a NetworkErrorEvent when
     * offline. After that the input is tried as a telephone number, then as an email, and anything
     * else is reported as an invalid email.
     */
    fun onSignInButtonClick(context: Context) {
        loginType = ""
        EventBus.getDefault().post(HideKeyboardEvent())
        if (!networkAvailability.isNetworkAvailable()) {
            EventBus.getDefault().post(NetworkErrorEvent())
            return
        }
        // The number is normalized with a country code and written back into the form state. It is
        // also copied into the OTP overlay so the overlay shows the same number that is checked
        // and sent.
        if (InputValidations.isValidTelephoneNumber(loginFormUiState.value.emailOrTel)) {
            EventBus.getDefault().post(ProgressBarEvent(true))
            loginFormUiState.value.emailOrTel =
                InputValidations.checkPhoneNumberWithCountryCode(loginFormUiState.value.emailOrTel)
            otpOverlayUiState.value.userTelephoneNumber = loginFormUiState.value.emailOrTel
            BaseObservable().notifyPropertyChanged(107)
            // The registration check runs in viewModelScope, so clearing the view model cancels
            // it.
            viewModelScope.launch {
                val response = middlewareRepository
                    .checkRegistration(loginFormUiState.value.emailOrTel)
                // A successful response requests an OTP for the number. In this case the progress
                // bar stays on here and onCodeSent hides it.
                if (response.isSuccessful) {
                    EventBus.getDefault()
                        .post(SendOTPCodeEvent(loginFormUiState.value.emailOrTel))
                } else {
                    // A 404 means the phone login-disabled dialog is shown. Any other failure
                    // posts an OTP event with an empty number and reports
                    // ERROR_INVALID_PHONE_NUMBER, which marks only the email/phone field invalid.
                    if (response.code() == 404) {
                        EventBus.getDefault().post(PhoneLoginDisabledDialogEvent())
                        EventBus.getDefault().post(ProgressBarEvent(false))
                    } else {
                        EventBus.getDefault().post(SendOTPCodeEvent(""))
                        onErrorWhileReceivingData("ERROR_INVALID_PHONE_NUMBER")
                    }
                }
            }
        } else if (InputValidations.isValidTelephoneNumber(loginFormUiState.value.emailOrTel)) {
            EventBus.getDefault().post(
                ShowErrorDialogEvent(
                    true,
                    context.resources.getString(R.string.no_network_available)
                )
            )
            EventBus.getDefault().post(ProgressBarEvent(false))
        } else if (InputValidations.isValidTelephoneNumber(loginFormUiState.value.emailOrTel)) {
            EventBus.getDefault().post(ProgressBarEvent(false))
        } else if (InputValidations.isValidEmailCheck(loginFormUiState.value.emailOrTel)) {
            // Email path: the repository signs in with the typed email and password. The progress
            // bar is hidden as soon as that call returns.
            EventBus.getDefault().post(ProgressBarEvent(true))
            authRepository.firebaseSignInWithCredentials(
                loginFormUiState.value.emailOrTel,
                loginFormUiState.value.password
            )
            EventBus.getDefault().post(ProgressBarEvent(false))
        } else {
            // Routed through the common error handler, so it is logged to analytics and flags only
            // the email field.
            onErrorWhileReceivingData("ERROR_INVALID_EMAIL")
        }
    }

    /**
     * The confirm button is disabled first so the same code cannot be submitted twice while the
     * credential check is running.
     */
    fun verifyPhoneNumberWithCode(context: Context) {
        EventBus.getDefault().post(ProgressBarEvent(true))
        otpOverlayUiState.value.enabledConfirmButton = false
        if (getVerificationCode().isNullOrEmpty().not()) {
            val credential = PhoneAuthProvider.getCredential(verificationId, getVerificationCode())
            signInWithPhoneAuthCredential(credential, context)
        } else {
            // Shows the expired-code message, marks the OTP invalid and re-enables confirm so the
            // user can try again.
            otpOverlayUiState.value.expiryMessageForOTPOverlay =
                context.resources.getString(R.string.str_expired_otp)
            otpOverlayUiState.value.invalidOTP = true
            otpOverlayUiState.value.enabledConfirmButton = true
            notifyPropertyChanged(57)
            notifyPropertyChanged(49)
        }
    }

    /**
     * On success, the method reads whether Firebase sees a new user, then force-refreshes (true)
     * the ID token. With the token, the repository builds the User and onGetFirebaseUserData runs.
     * The overlay is dismissed whether or not the token fetch succeeds. On failure, an invalid-OTP
     * message is shown and confirm is re-enabled. The two binding notifications run in both cases.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential, context: Context) {
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Timber.tag(TAG).d("signInWithPhoneAuthCredential:success")
                    val userProfile = task.result?.additionalUserInfo?.isNewUser
                    val user = task.result?.user
                    user?.getIdToken(true)?.addOnCompleteListener { getTokenTask ->
                        if (getTokenTask.isSuccessful) {
                            val userData = authRepository
                                .fetchUserData(userProfile, user, getTokenTask.result.token.toString())
                            onGetFirebaseUserData(
                                userData,
                                getTokenTask.result.token.toString()
                            )
                        } else {
                            Timber.e("Firebase Token Error :", getTokenTask.exception?.message)
                        }
                        dismissOTPOverlay()
                    }
                    // These resets run right after the token request is made, before its callback
                    // fires.
                    otpOverlayUiState.value.invalidOTP = false
                    otpOverlayUiState.value.expiryMessageForOTPOverlay =
                        OneDMethods.emptyString()
                } else {
                    // Sign in failed, display a message and update the UI
                    Timber.tag(TAG).e(task.exception, "signInWithPhoneAuthCredential:failure")
                    otpOverlayUiState.value.invalidOTP = true
                    otpOverlayUiState.value.enabledConfirmButton = true
                    otpOverlayUiState.value.expiryMessageForOTPOverlay =
                        context.resources.getString(R.string.str_invalid_otp)
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
                notifyPropertyChanged(57)
                notifyPropertyChanged(49)
            }
    }

    /**
     * Sets both field-error flags and raises the binding ids read by the background-drawable
     * getters, so the inputs redraw with or without the error background.
     */
    private fun manageValidationForEmailPassword(emailStatus: Boolean, passwordStatus: Boolean) {
        _inValidEmail.value = emailStatus
        _inValidPassword.value = passwordStatus
        notifyPropertyChanged(24)
        notifyPropertyChanged(60)
    }

    /**
     * Navigates to the forgot-password screen and logs a click. The analytics call takes
     * positional arguments, so their order must match its signature.
     */
    fun onForgotPasswordClick() {
        EventBus.getDefault().post(NavigatingFragmentEvent(ForgotPasswordFragment.TAG))
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            "signin_forgot_password", null, "signin", "click_button",
            null, null, null, null, null,
            null, null, "forgot_password", null
        )
    }

    /**
     * Navigates to sign-up and logs the click, using the same positional analytics signature.
     */
    fun onSignUpClick() {
        EventBus.getDefault().post(NavigatingFragmentEvent(SignUpFragment.TAG))
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            "signup_button", null, "signin", "click_button",
            null, null, null, null, null,
            null, null, "signup", null
        )
    }

    /**
     * Resets the OTP entry, hides the overlay, clears the invalid state and message, and hides
     * progress and keyboard. It then notifies the same two binding ids used by the verify paths.
     */
    fun dismissOTPOverlay() {
        clearOTPCodeValues()
        EventBus.getDefault().post(ShowOTPOverlayEvent(false))
        otpOverlayUiState.value.invalidOTP = false
        otpOverlayUiState.value.expiryMessageForOTPOverlay = OneDMethods.emptyString()
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        notifyPropertyChanged(57)
        notifyPropertyChanged(49)
    }

    /**
     * After this only the first box is enabled, so entry restarts from the first digit.
     */
    private fun clearOTPCodeValues() {
        otpCode1.value = OneDMethods.emptyString()
        otpCode2.value = OneDMethods.emptyString()
        otpCode3.value = OneDMethods.emptyString()
        otpCode4.value = OneDMethods.emptyString()
        otpCode5.value = OneDMethods.emptyString()
        otpCode6.value = OneDMethods.emptyString()
        otpOverlayUiState.value.otpCode1Enabled = true
        otpOverlayUiState.value.otpCode2Enabled = false
        otpOverlayUiState.value.otpCode3Enabled = false
        otpOverlayUiState.value.otpCode4Enabled = false
        otpOverlayUiState.value.otpCode5Enabled = false
        otpOverlayUiState.value.otpCode6Enabled = false
    }

    /**
     * Cancels viewModelScope, stopping any pending registration, profile, sign-up or language job.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Field-injected and lateinit: it must be injected before a login succeeds, because
     * updateSuccessLoginToAnalytics uses it to enable session replay.
     */
    @Inject
    lateinit var applicationObserver: ApplicationObserver


    /**
     * Phone verification failures from the repository go through the same error-code mapping as
     * other login errors.
     */
    override fun onVerificationFailed(errorMessage: String) {
        manageInvalidCredentials(errorMessage)
        Timber.tag(TAG).e(errorMessage)
    }

    /**
     * Hides progress and keyboard, then maps known error codes to field flags. For example,
     * ERROR_WRONG_PASSWORD flags only the password; ERROR_INVALID_CREDENTIAL and
     * ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL flag both fields; the other listed codes flag
     * only the email field. Unknown codes are only logged and leave the flags unchanged.
     */
    private fun manageInvalidCredentials(errorMessage: String) {
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        when (errorMessage) {
            "ERROR_INVALID_PHONE_NUMBER" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_INVALID_CREDENTIAL" -> {
                manageValidationForEmailPassword(true, true)
            }
            "ERROR_USER_NOT_FOUND" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_USER_DISABLED" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_WRONG_PASSWORD" -> {
                manageValidationForEmailPassword(false, true)
            }
            "ERROR_INVALID_EMAIL" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_MISSING_PHONE_NUMBER" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_USER_MISMATCH" -> {
                manageValidationForEmailPassword(true, false)
            }
            "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL" -> {
                manageValidationForEmailPassword(true, true)
            }
            else -> {
                Timber.tag(TAG).d(errorMessage)
            }
        }
    }

    /**
     * Shows the OTP overlay and hides the keyboard and the progress bar that the phone sign-in
     * path left on.
     */
    override fun onCodeSent(
        verificationId: String,
        resendingToken: PhoneAuthProvider.ForceResendingToken,
    ) {
        EventBus.getDefault().post(ShowOTPOverlayEvent(true))
        Timber.tag(TAG).d("OTP Code Sent")
        EventBus.getDefault().post(HideKeyboardEvent())
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Stores the user in preferences on the IO dispatcher and then stores it again through
     * updateLoggedInUserDataForSocialLogin. That job is awaited before the subscription check
     * runs. userData.data must be non-null, because the !! throws inside the coroutine otherwise.
     */
    override fun onGetSocialLoginUserData(userData: FirebaseResponseState.Success<User?>) {
        Timber.tag(TAG).d("Login success")
        updateSuccessLoginToAnalytics(userData.data)
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                preferencesRepository.updateLoggedInUserData(userData.data!!)
            }
            val job = updateLoggedInUserDataForSocialLogin(userData)
            job.join()
            checkSubscriptionStatus()
        }
    }

    /**
     * updateLoggedInUserData is awaited, so the new-user sign-up and preference write finish
     * before checkSubscriptionStatus reads the token and logged-in flag. updateUserTokenData is
     * called without waiting for the launched coroutine.
     */
    override fun onGetFirebaseUserData(userData: User, userToken: String) {
        Timber.tag(TAG).d("Login success")
        updateSuccessLoginToAnalytics(userData)
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        viewModelScope.launch {
            val job = updateLoggedInUserData(userData)
            job.join()
            checkSubscriptionStatus()
        }
        updateUserTokenData(userToken)
    }

    /**
     * Splits the name at its last space. For example, "Ana Maria Lopez" gives firstName "Ana
     * Maria" and lastName " Lopez", which is trimmed to "Lopez" before sending. A name without a
     * space goes wholly into firstName, and a null name gives empty strings. Only users with isNew
     * == true are signed up in the middleware, and the user is stored in preferences for every
     * call.
     */
    private fun updateLoggedInUserData(userData: User) = viewModelScope.launch {
        var firstName = ""
        var lastName = ""
        val name = userData.name
        if (name != null && name.contains(" ")) {
            firstName = name.substring(0, name.lastIndexOf(" "))
            lastName = name.substring(name.lastIndexOf(" "))
        } else {
            firstName = name ?: ""
        }
        withContext(Dispatchers.IO) {
            if (userData.isNew == true) {
                middlewareRepository.signUpUsingEmailPassword(
                    userData.userToken?.let { it.bearerAuthToken() }.toString(),
                    SignUpRequest(
                        firstName.trim(),
                        lastName.trim(),
                        userData.email ?: "",
                        userData.date_of_birth ?: "",
                        userData.gender ?: ""
                    )
                )
            }
            preferencesRepository.updateLoggedInUserData(userData)
        }
    }

    private fun updateLoggedInUserDataForSocialLogin(userData: FirebaseResponseState.Success<User?>) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                preferencesRepository.updateLoggedInUserData(userData.data!!)
            }
        }

    /**
     * Refreshes the token first when the user is logged in and the last update time is past
     * expiry; a missing time counts as 0. The logged-in flag is then read again. If it is false,
     * the method reports a logged-out result on the main thread and stops. Otherwise it fetches
     * the profile and derives the subscription status from it.
     */
    private fun checkSubscriptionStatus() {
        viewModelScope.launch {
            var userToken = preferencesRepository.loggedInUserAuthToken.first()
            val isUserLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            val lastTokenUpdateTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
            // Refresh the token first if it has expired
            if (isUserLoggedIn && isFirebaseTokenExpired(lastTokenUpdateTime)) {
                userToken = getUpdatedFirebaseToken().first()
            }
            val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first() ?: false
            if (!isLoggedIn) {
                withContext(Dispatchers.Main) {
                    handleSubscribedUser(isLoggedIn)
                }
                return@launch
            }
            val userProfileResponse = middlewareRepository.getUserProfileFromKira(
                userToken?.let { it.bearerAuthToken() }.toString()
            )
            val userProfileEntity = userProfileResponse.body()
            val status = userProfileEntity?.subscription?.subscriptionStatus ?: ""
            // Only the exact, case-sensitive "Active" counts. For example, "active" or a missing
            // status both give false.
            val subscriptionStatus = status.isNotEmpty() && status.equals("Active")
            EventBus.getDefault().post(ShowPremiumUserEvent(subscriptionStatus))
            // Stores whatever subscription the profile body holds; a missing body gives null here.
            preferencesRepository.updateSubscriptionData(userProfileEntity?.subscription)
            withContext(Dispatchers.Main) {
                handleSubscribedUser(loginUserStatus = true)
            }
        }
    }

    /**
     * Posts a page-refresh event, logs the success with the user's details and loginType, and
     * turns on session replay.
     */
    private fun updateSuccessLoginToAnalytics(user: User?) {
        postEvent(RefreshPageAfterSubscriptionEvent())
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            "signin_successful", null, "signin", "signin_successful",
            "signin_successful", user?.uid, user?.email,
            user?.phone, user?.date_of_birth, null, user?.gender, null, loginType
        )
        applicationObserver.enableSessionReplay()
    }

    /**
     * The choice comes from the isSubscribedUser LiveData, not from the status computed in
     * checkSubscriptionStatus. A subscribed user goes back; everyone else gets a
     * SubscribedButtonClicked event carrying the login state.
     */
    internal fun handleSubscribedUser(loginUserStatus: Boolean) {
        if (isSubscribedUser()) {
            onBackButtonClick()
        } else {
            EventBus.getDefault().post(SubscribedButtonClicked(true, loginUserStatus))
        }
    }

    fun onBackButtonClick() {
        EventBus.getDefault().post(BackPressedEvent())
    }

    /**
     * Toggling goes through the isTermsChecked setter, which also updates the social-button state.
     */
    fun onCheckBoxClicked() {
        isTermsChecked = !isTermsChecked
    }

    /**
     * Cancels any earlier language update so only the latest one runs; the language argument
     * itself is not passed on.
     */
    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch { preferencesRepository.updateLanguage() }
    }

    /**
     * Logs the failure with the error code as an analytics field, then applies the field-flag
     * mapping. The progress bar is hidden again after the mapping has already hidden it.
     */
    override fun onErrorWhileReceivingData(errorMessage: String) {
        Timber.tag(TAG).e("Login Failure: $errorMessage")
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            "signin_unsuccessful", null, "signin", "click_button",
            "signin_unsuccessful", null, null,
            null, null, null,
            null, errorMessage, null
        )
        manageInvalidCredentials(errorMessage)
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Auto-detected codes are ignored; the OTP is taken only from the six input fields.
     */
    override fun onVerificationCodeDetected(code: String) {
    }

    companion object {
        /**
         * Tag used for every Timber log in this class.
         */
        private const val TAG = "LoginViewModel"
    }
}
