/*
 * Runs a two-step sign-up screen. The first step checks an email and password against input rules
 * and asks Firebase whether the email is already in use. The second step collects a first and last
 * name and sends them through the middleware repository, with a phone-plus-OTP path alongside.
 * Screen state lives in two StateFlows of mutable form objects, three step-visibility LiveData
 * flags and six OTP digit LiveData. Progress bars, dialogs, the OTP overlay, keyboard hiding and
 * back navigation are requested by posting events on the default EventBus. The view model
 * registers itself on the auth repository in init, so account creation and phone verification
 * report back through the overridden listener methods, and onGetFirebaseUserData is where both
 * sign-up requests are sent.
 */
package com.elrevio.onehd.login.viewmodel

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDMethods.emptyString
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.PhoneRequest
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.data.model.SignUpRequest
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.login.AuthFormUiState
import com.elrevio.onehd.login.OTPOverlayUiState
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.AuthResponseCallbackListener
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.repository.PhoneCallbacksListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Takes the preference repository only to pass it to ObservableViewModel. The remaining
 * dependencies are kept for Firebase account creation, middleware sign-up calls and the network
 * check in signUpMW.
 */
class SignUpViewModel @Inject constructor(
    preferencesRepository: AppPreferenceRepository,
    private val authRepository: AuthRepositoryImpl,
    private val middlewareRepository: MiddlewareRepository,
    private val networkAvailability: NetworkAvailability
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener, AuthResponseCallbackListener,
    PhoneCallbacksListener {

    /**
     * Holds the email, password, names, terms checkbox and web-view state of the form. Code here
     * changes fields of the current value in place instead of assigning a new value to the flow.
     */
    private var _mutableAuthFormUiState = MutableStateFlow(AuthFormUiState())
    val authFormUiState = _mutableAuthFormUiState.asStateFlow()

    /**
     * Holds the OTP overlay state: telephone number, per-box enabled flags, invalid flag, expiry
     * message and confirm button. The telephone number decides between the phone and email paths
     * in signUpMW and onGetFirebaseUserData.
     */
    private var _mutableOTPOverlayUiState = MutableStateFlow(OTPOverlayUiState())
    val otpOverlayUiState = _mutableOTPOverlayUiState.asStateFlow()

    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    /**
     * Read by verifyPhoneNumberWithCode, together with the typed code, to build the phone
     * credential.
     */
    var verificationId: String = ""
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    /**
     * These three flags choose which sign-up step is visible: account information, user
     * information, or the completed screen. Each method below sets them as a group.
     */
    val showAccountInformation = MutableLiveData(true)
    val showUserInformation = MutableLiveData(false)
    val showSignUpCompleted = MutableLiveData(false)
    /**
     * Each of the six holds one box of the OTP code. verificationCode joins them in order, and
     * clearOTPCodeValues empties them.
     */
    var otpCode1 = MutableLiveData<String>()
    var otpCode2 = MutableLiveData<String>()
    var otpCode3 = MutableLiveData<String>()
    var otpCode4 = MutableLiveData<String>()
    var otpCode5 = MutableLiveData<String>()
    var otpCode6 = MutableLiveData<String>()

    /**
     * Receives the successful middleware sign-up body. It is posted from inside a coroutine in
     * onGetFirebaseUserData.
     */
    private val _userResponse = MutableLiveData<ResponseState<UserInfo>>()
    val userResponse: LiveData<ResponseState<UserInfo>> get() = _userResponse
    val errorResponse = MutableLiveData<ResponseState<ResponseError>>()

    /**
     * Registering this instance on the repository must happen here, before signUpMW calls
     * createAccount, or the results of account creation and phone verification would have no
     * receiver here.
     */
    init {
        getSelectedLanguage()
        authRepository.setAuthCallBackListener(this)
        authRepository.setPhoneCallbacksListener(this)
    }

    /**
     * Bindable view of the base class's selected language. Its value may be null before
     * getSelectedLanguage has produced one.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    /** The name under which the bindings read selectedLanguage. */
    val selectedLanguage_2: Language? get() = selectedLanguage

    /**
     * Cancels any earlier pending language update, so only the latest call can apply. The locale
     * and the stored preference change only when the short code differs from the current one, so
     * picking the same language again does nothing.
     */
    override fun onLanguageChange(language: Language) {
        languageUpdateJob?.cancel()
        languageUpdateJob = viewModelScope.launch {
            if (selectedLanguage?.shortCode != language.shortCode) {
                val appLocale = LocaleListCompat.forLanguageTags(language.shortCode)
                AppCompatDelegate.setApplicationLocales(appLocale)
                preferencesRepository.updateSelectedLanguage(language)
            }
        }
    }

    /**
     * Flips the terms flag on the current form state object, so two clicks restore the original
     * value.
     */
    fun onCheckBoxClicked() {
        authFormUiState.value.isSignUpTermsChecked = !authFormUiState.value.isSignUpTermsChecked
    }

    /**
     * Builds the terms-acceptance sentence with two clickable words that open the matching URL in
     * the sign-up web view. Both localized words must appear inside the sentence. Otherwise
     * indexOf gives -1 and the resulting range is not valid for setSpan.
     */
    fun getTermsAndPrivacyText(context: Context): SpannableString {
        val termsAndPrivacyPolicyText = context.resources.getString(R.string.i_have_accept)
        val sb = SpannableString(termsAndPrivacyPolicyText)
        val termsAndConditionWord = context.resources.getString(R.string.terms_and_condition)
        val termsWordIndex = termsAndPrivacyPolicyText.indexOf(termsAndConditionWord)
        // The end index is exclusive. For example, a word found at index 9 with length 5 gets the
        // span 9 until 14.
        val termsWordIndexEnd =
            termsWordIndex + context.resources.getString(R.string.terms_and_condition).length

        val termsClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                // Hides the account step and fills in the web view URL, so the terms page takes
                // the place of the form.
                showAccountInformation.value = false
                authFormUiState.value.showWebViewForSignUp = true
                authFormUiState.value.webURLForTermsAndPrivacyPolicyForSignUp =
                    context.resources.getString(R.string.terms_and_conditions_url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, R.color.onyx)
            }
        }
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either edge
        // of the word.
        sb.setSpan(termsClickableSpan, termsWordIndex, termsWordIndexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyPolicyWord = context.resources.getString(R.string.privacy_policy)
        val privacyPolicyWordIndex = termsAndPrivacyPolicyText.indexOf(privacyPolicyWord)
        val privacyPolicyEndIndex =
            privacyPolicyWordIndex + context.resources.getString(R.string.privacy_policy).length

        val privacyPolicyClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                EventBus.getDefault().post(HideKeyboardEvent())
                showAccountInformation.value = false
                authFormUiState.value.showWebViewForSignUp = true
                authFormUiState.value.webURLForTermsAndPrivacyPolicyForSignUp =
                    context.resources.getString(R.string.privacy_policy_url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, R.color.onyx)
            }
        }

        sb.setSpan(
            privacyPolicyClickableSpan,
            privacyPolicyWordIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sb
    }

    /**
     * Clears the telephone number first, so signUpMW and onGetFirebaseUserData later take the
     * email path for this flow.
     */
    fun onNextButtonClick(context: Context) {
        EventBus.getDefault().post(HideKeyboardEvent())
        otpOverlayUiState.value.userTelephoneNumber = ""
        viewModelScope.launch {
            // There are three cases. If both email and password fail, an error is shown. If both
            // pass, the Firebase email check runs. If exactly one fails, for example a valid email
            // with an invalid password, the last branch shows the same error.
            if (!InputValidations.isValidEmailCheck(authFormUiState.value.authEmail) &&
                !InputValidations.isValidPassword(authFormUiState.value.authPassword)
            ) {
                val errorMessage = context.resources.getString(R.string.str_invalid_email_tel)
                EventBus.getDefault().post(ProgressBarEvent(false))
                setErrorMessageForDialog(errorMessage)
                AnalyticsData.loginSignUpLogAnalyticsEvent(
                    "signup_confirm_step1_fail",
                    eventCategory = "signup",
                    eventAction = "click_button",
                    eventLabel = "confirm_step1_fail",
                    errorMessage = errorMessage
                )
            } else if (InputValidations.isValidEmailCheck(authFormUiState.value.authEmail) &&
                InputValidations.isValidPassword(authFormUiState.value.authPassword)
            ) {
                EventBus.getDefault().post(ProgressBarEvent(true))
                // The progress bar shown here is hidden again in every outcome of
                // verifyEmailAlreadyExist.
                verifyEmailAlreadyExist(authFormUiState.value.authEmail, context)
            } else {
                val errorMessage = context.resources.getString(R.string.str_invalid_email_tel)
                setErrorMessageForDialog(errorMessage)
                AnalyticsData.loginSignUpLogAnalyticsEvent(
                    "signup_confirm_step1_fail",
                    eventCategory = "signup",
                    eventAction = "click_button",
                    eventLabel = "confirm_step1_fail",
                    errorMessage = errorMessage
                )
            }
        }
    }

    /**
     * Moves on to the user-information step only when Firebase succeeds and reports an empty list
     * of sign-in methods for the email. A failed task, a null result or any existing method all
     * show the already-registered error.
     */
    private fun verifyEmailAlreadyExist(email: String, context: Context) {
        firebaseAuth.fetchSignInMethodsForEmail(email).addOnCompleteListener { task ->
            val signInMethods = task.takeIf { it.isSuccessful }?.result?.signInMethods
            if (signInMethods != null && signInMethods.isEmpty()) {
                EventBus.getDefault().post(ProgressBarEvent(false))
                showAccountInformation.value = false
                showUserInformation.value = true
            } else {
                val errorMessage = context.resources.getString(R.string.email_already_registered)
                EventBus.getDefault().post(ProgressBarEvent(false))
                setErrorMessageForDialog(errorMessage)
                AnalyticsData.loginSignUpLogAnalyticsEvent(
                    "signup_confirm_step1_fail",
                    eventCategory = "signup",
                    eventAction = "click_button",
                    eventLabel = "confirm_step1_fail",
                    errorMessage = errorMessage
                )
            }
        }
    }

    /**
     * Disables the confirm button while the code is checked. Every outcome re-enables it, either
     * in the empty-code branch or at the end of the sign-in listener.
     */
    fun verifyPhoneNumberWithCode(context: Context) {
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            "signup_confirm_step1_otp", eventCategory = "signup",
            eventAction = "click_button", eventLabel = "confirm_step1_otp"
        )
        EventBus.getDefault().post(ProgressBarEvent(true))
        otpOverlayUiState.value.enabledConfirmButton = false
        // After clearOTPCodeValues all six boxes hold empty strings, so the joined code is empty
        // and this branch reports an expired OTP. Typing 1 to 6 into the boxes gives "123456"
        // instead.
        if (verificationCode.isNotEmpty()) {
            val credential = PhoneAuthProvider.getCredential(verificationId, verificationCode)
            signInWithPhoneAuthCredential(credential, context)
        } else {
            val errorMessage = context.resources.getString(R.string.str_expired_otp)
            otpOverlayUiState.value.expiryMessageForOTPOverlay = errorMessage
            otpOverlayUiState.value.invalidOTP = true
            otpOverlayUiState.value.enabledConfirmButton = true
            // The two bindable getters derive from invalidOTP, which the binding does not observe.
            // These notifications make it re-read the box background and text color.
            notifyPropertyChanged(BR.signUpOtpWaitSecondsTextColor)
            notifyPropertyChanged(BR.signUpOTPBoxBackgroundDrawableId)
            AnalyticsData.loginSignUpLogAnalyticsEvent(
                "signup_confirm_step1_otp_fail",
                eventCategory = "signup",
                eventAction = "click_button",
                eventLabel = "confirm_step1_otp_fail",
                errorMessage = errorMessage
            )
        }
    }

    /**
     * On success, this forces a fresh ID token before fetching and storing the user data. The OTP
     * overlay is dismissed at once, without waiting for that token request.
     */
    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential, context: Context) {
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Timber.tag(TAG).d("signInWithPhoneAuthCredential:success")
                val isNewUser =
                    task.result?.additionalUserInfo?.isNewUser // check user is logging first time or not
                val user = task.result?.user
                user?.getIdToken(true)?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        viewModelScope.launch {
                            // The token from the refreshed ID token result is passed to the
                            // repository along with the user and the new-user flag. The value the
                            // repository returns is what gets stored as the logged-in user.
                            preferencesRepository.updateLoggedInUserData(
                                authRepository.fetchUserData(
                                    isNewUser,
                                    user,
                                    task.result.token.toString()
                                )
                            )
                        }
                    } else {
                        Timber.e("Firebase Token Error : %s", task.exception?.message)
                        AnalyticsData.loginSignUpLogAnalyticsEvent(
                            "signup_confirm_step1_otp_fail",
                            eventCategory = "signup",
                            eventAction = "click_button",
                            eventLabel = "confirm_step1_otp_fail",
                            errorMessage = task.exception?.message
                        )
                    }
                }
                dismissOTPOverlay()
                otpOverlayUiState.value.invalidOTP = false
                otpOverlayUiState.value.expiryMessageForOTPOverlay = emptyString()
            } else {
                Timber.tag(TAG).e(task.exception, "signInWithPhoneAuthCredential:failure")
                otpOverlayUiState.value.invalidOTP = true
                otpOverlayUiState.value.enabledConfirmButton = true
                val errorMessage =
                    context.resources.getString(R.string.invalid_otp)
                otpOverlayUiState.value.expiryMessageForOTPOverlay = errorMessage
                EventBus.getDefault().post(ProgressBarEvent(false))
                AnalyticsData.loginSignUpLogAnalyticsEvent(
                    "signup_confirm_step1_otp_fail",
                    eventCategory = "signup",
                    eventAction = "click_button",
                    eventLabel = "confirm_step1_otp_fail",
                    errorMessage = errorMessage
                )
            }
            // Runs after either branch. Success moves to the user-information step and failure
            // returns to account information. In both cases the confirm button is re-enabled and
            // the OTP visuals are refreshed.
            showUserInformation.value = task.isSuccessful
            showAccountInformation.value = !task.isSuccessful
            otpOverlayUiState.value.enabledConfirmButton = true
            notifyPropertyChanged(BR.signUpOtpWaitSecondsTextColor)
            notifyPropertyChanged(BR.signUpOTPBoxBackgroundDrawableId)
        }

    }

    /**
     * Also hides the progress bar, so callers showing an error need not post that event
     * themselves.
     */
    fun setErrorMessageForDialog(errorMessage: String) {
        EventBus.getDefault().post(ShowErrorDialogEvent(true, errorMessage))
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Resets everything, including email, password and the terms flag, and posts a back-navigation
     * event.
     */
    fun onBackButtonClick() {
        authFormUiState.value.showWebViewForSignUp = false
        BaseObservable().notifyPropertyChanged(BR.showWebViewForSignUp)
        EventBus.getDefault().post(BackPressedEvent())
        authFormUiState.value.authEmail = emptyString()
        authFormUiState.value.authPassword = emptyString()
        authFormUiState.value.isSignUpTermsChecked = false
        showAccountInformation.value = true
        showUserInformation.value = false
        showSignUpCompleted.value = false
        clearUiStateForm()
        EventBus.getDefault().post(HideKeyboardEvent())
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Same as onBackButtonClick, except that it keeps email, password and the terms flag and posts
     * no back event.
     */
    fun resetSignUpForm() {
        authFormUiState.value.showWebViewForSignUp = false
        BaseObservable().notifyPropertyChanged(BR.showWebViewForSignUp)
        showSignUpCompleted.value = false
        showUserInformation.value = false
        showAccountInformation.value = true
        clearUiStateForm()
        EventBus.getDefault().post(HideKeyboardEvent())
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    fun resetEmailPassword() {
        authFormUiState.value.authEmail = emptyString()
        authFormUiState.value.authPassword = emptyString()
        authFormUiState.value.isSignUpTermsChecked = false
    }

    /**
     * The analytics coroutine reads the stored user asynchronously. The reset steps below run
     * without waiting for it to finish.
     */
    fun navigateToMainScreen() {
        viewModelScope.launch {
            val user = preferencesRepository.getUserFromDataStore().first()
            AnalyticsData.loginSignUpLogAnalyticsEvent(
                "signup_successful",
                eventCategory = "signup",
                eventAction = "click_button",
                eventLabel = "signup_successful",
                userId = user?.uid,
                userEmail = user?.email,
                userPhone = user?.phone,
                userDob = user?.date_of_birth,
                userGender = user?.gender
            )
        }
        authFormUiState.value.showWebViewForSignUp = false
        BaseObservable().notifyPropertyChanged(BR.showWebViewForSignUp)
        EventBus.getDefault().post(BackPressedEvent())
        authFormUiState.value.authEmail = emptyString()
        authFormUiState.value.authPassword = emptyString()
        authFormUiState.value.isSignUpTermsChecked = false
        showAccountInformation.value = true
        showUserInformation.value = false
        showSignUpCompleted.value = false
        clearUiStateForm()
        EventBus.getDefault().post(HideKeyboardEvent())
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(BackPressedEvent())
    }

    /**
     * Joins the six boxes in order, so box 1 becomes the first digit of the code.
     */
    val verificationCode: String
        get() = otpCode1.value + otpCode2.value + otpCode3.value +
                otpCode4.value + otpCode5.value + otpCode6.value

    /**
     * Besides emptying the boxes, this enables only the first box, so entry restarts from box 1.
     */
    private fun clearOTPCodeValues() {
        otpCode1.value = emptyString()
        otpCode2.value = emptyString()
        otpCode3.value = emptyString()
        otpCode4.value = emptyString()
        otpCode5.value = emptyString()
        otpCode6.value = emptyString()

        otpOverlayUiState.value.otpCode1Enabled = true
        otpOverlayUiState.value.otpCode2Enabled = false
        otpOverlayUiState.value.otpCode3Enabled = false
        otpOverlayUiState.value.otpCode4Enabled = false
        otpOverlayUiState.value.otpCode5Enabled = false
        otpOverlayUiState.value.otpCode6Enabled = false
    }

    /**
     * Only the first and last name are cleared. Email, password and the terms flag are left to the
     * callers that reset them.
     */
    fun clearUiStateForm() {
        selectedLanguage?.isThai
        authFormUiState.value.firstName = emptyString()
        authFormUiState.value.lastName = emptyString()
    }

    /**
     * Clears the code and the invalid flag, closes the overlay, hides the progress bar and
     * keyboard, and refreshes the two invalidOTP-based bindings.
     */
    fun dismissOTPOverlay() {
        clearOTPCodeValues()
        EventBus.getDefault().post(ShowOTPOverlayEvent(false))
        otpOverlayUiState.value.invalidOTP = false
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        notifyPropertyChanged(BR.signUpOtpWaitSecondsTextColor)
        notifyPropertyChanged(BR.signUpOTPBoxBackgroundDrawableId)
    }

    /**
     * Chooses the error background while invalidOTP is set. Callers must notify
     * BR.signUpOTPBoxBackgroundDrawableId after changing that flag.
     */
    @get:Bindable
    val signUpOTPBoxBackgroundDrawableId: Int
        get() = if (otpOverlayUiState.value.invalidOTP) {
            R.drawable.otp_code_error_background
        } else {
            R.drawable.otp_code_background
        }

    /**
     * Returns a color resource id, not a resolved color. Like the background above, it follows
     * invalidOTP.
     */
    @get:Bindable
    val signUpOtpWaitSecondsTextColor: Int
        get() = if (otpOverlayUiState.value.invalidOTP) {
            R.color.error_red
        } else {
            R.color.deep_pink
        }

    /**
     * The second-step confirm action. Without a network connection it only shows a dialog.
     */
    fun signUpMW(context: Context) {
        if (networkAvailability.isNetworkAvailable()) {
            val firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("signup_confirm_info", null)
            EventBus.getDefault().post(ProgressBarEvent(true))
            AnalyticsData.loginSignUpLogAnalyticsEvent(
                "signup_confirm_step2",
                eventCategory = "signup",
                eventAction = "click_button",
                eventLabel = "confirm_step2"
            )
            viewModelScope.launch {
                // With no telephone number set, this creates an email/password account. The call's
                // result is not used here, so this class hears about it only through the listener
                // methods registered in init. With a number set, the stored user and token go
                // straight to onGetFirebaseUserData.
                if (otpOverlayUiState.value.userTelephoneNumber.isEmpty()) {
                    authRepository.createAccount(
                        authFormUiState.value.authEmail,
                        authFormUiState.value.authPassword
                    )
                } else {
                    val user = preferencesRepository.getUserFromDataStore().first()!!
                    onGetFirebaseUserData(user, user.userToken.toString())
                }
            }
        } else {
            EventBus.getDefault()
                .post(ShowErrorDialogEvent(true, context.resources.getString(R.string.no_network_available)))
        }
    }

    /**
     * Cancelling viewModelScope here stops coroutines still running, such as a pending language
     * update or middleware call.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * Saves the token and user, then sends the names to the middleware. A telephone number means a
     * phone sign-up request; otherwise the request carries the form email. This method is the
     * repository's success callback and is also called directly from signUpMW for the phone path.
     */
    override fun onGetFirebaseUserData(userData: User, userToken: String) {
        Timber.tag(TAG).d("Create Account success")
        updateUserTokenData(userToken)
        viewModelScope.launch {
            preferencesRepository.updateLoggedInUserData(userData)
            val response =
                if (otpOverlayUiState.value.userTelephoneNumber.isNotEmpty()) { // SignUp using Phone Number
                    middlewareRepository.signUpUsingPhoneNumber(
                        userToken.bearerAuthToken().toString(),
                        PhoneRequest(
                            authFormUiState.value.firstName,
                            authFormUiState.value.lastName,
                            otpOverlayUiState.value.userTelephoneNumber,
                            "",
                            ""
                        )
                    )
                } else { // SignUp using Email & Password
                    middlewareRepository.signUpUsingEmailPassword(
                        userToken.bearerAuthToken().toString(),
                        SignUpRequest(
                            authFormUiState.value.firstName,
                            authFormUiState.value.lastName,
                            authFormUiState.value.authEmail,
                            "",
                            ""
                        )
                    )
                }
            // On failure, the error body is parsed as ResponseError. If parsing throws, or the
            // body or message is missing, the dialog gets an empty string.
            if (response.isSuccessful) {
                _userResponse.postValue(ResponseState.success(response.body()))
            } else {
                EventBus.getDefault()
                    .post(
                        ShowErrorDialogEvent(
                            true,
                            runCatching {
                                Gson().fromJson(
                                    response.errorBody()?.string(),
                                    ResponseError::class.java
                                )
                            }.getOrNull()?.message?.toString() ?: emptyString()
                        )
                    )
            }
            // Success moves to the completed step. Failure stays on the user-information step so
            // the names can be resubmitted.
            showAccountInformation.value = false
            showUserInformation.value = !response.isSuccessful
            showSignUpCompleted.value = response.isSuccessful
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Shows the repository's message in the error dialog and stops the progress bar left running
     * by signUpMW.
     */
    override fun onErrorWhileRegisteringUser(errorMessage: String) {
        Timber.tag(TAG).e("createAccount:failure: $errorMessage")
        EventBus.getDefault().post(ShowErrorDialogEvent(true, errorMessage))
        EventBus.getDefault().post(ProgressBarEvent(false))
    }

    /**
     * Hides the progress bar and keyboard, then logs the message. No dialog is shown here.
     */
    override fun onVerificationFailed(message: String) {
        EventBus.getDefault().post(ProgressBarEvent(false))
        EventBus.getDefault().post(HideKeyboardEvent())
        Timber.tag(TAG).e(message)
    }

    override fun onVerificationCodeDetected(code: String) {}

    /**
     * Opens the OTP overlay and hides the keyboard once the code is reported as sent.
     */
    override fun onCodeSent(
        verificationId: String, token: PhoneAuthProvider.ForceResendingToken
    ) {
        EventBus.getDefault().post(ShowOTPOverlayEvent(true))
        Timber.tag(TAG).d("OTP Code Sent")
        EventBus.getDefault().post(HideKeyboardEvent())
    }

    /**
     * Empty here; password reset links do not belong to the sign-up flow.
     */
    override fun onResetPasswordLinkSent(task: Task<Void>) {}

    companion object {
        /**
         * Timber tag used by every log call in this class.
         */
        private const val TAG = "SignUpViewModel"
    }
}
