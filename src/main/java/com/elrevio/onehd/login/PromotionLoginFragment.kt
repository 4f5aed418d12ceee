/*
 * Runs a promotion sign-in and sign-up screen where one input takes either an email or a phone
 * number, with a password field only in email mode, plus Google, Facebook and Apple sign-in. Text
 * watchers on both fields run InputValidations on each keystroke and write the results into
 * mutable LiveData on NewLoginViewModel, which is scoped to the activity, to drive errors, hints
 * and the submit button. Other screens reach this fragment through EventBus subscribers, which
 * receive events only between onStart and onStop. Phone sign-in uses Firebase PhoneAuthProvider
 * and keeps the verification id and resend token on the view model. Social results become a User
 * passed to viewModel.onGetSocialLoginUserData.
 */
package com.elrevio.onehd.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.EmailValidationResult
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.FragmentPromotionLoginBinding
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.PhoneLoginDisabledDialogFragment
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.event.SocialLoginEvent
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.auth
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlin.text.Regex

@AndroidEntryPoint
class PromotionLoginFragment : Hilt_PromotionLoginFragment<FragmentPromotionLoginBinding>() {
    /**
     * Created in onCreateView before initializeFacebookLoginCallback registers against it, and
     * passed again to logInWithReadPermissions, so both calls must share this same instance.
     */
    private lateinit var facebookCallbackManager: CallbackManager
    /**
     * Activity-scoped, so the form state, verification id and resend token outlive this fragment's
     * view and are shared with other fragments of the same activity.
     */
    private val viewModel: NewLoginViewModel by activityViewModels()
    /**
     * Built only when Google is tapped in onSocialLoginEvent; reading it before then throws
     * because it is lateinit.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Set by setupActivityLaunchers during onCreateView; while it is null a Google tap launches
     * nothing.
     */
    private var googleSignResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Injected by Hilt and used for the page-view, social-tap, registration and login analytics
     * events.
     */
    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    /**
     * Inflates fragment_promotion_login through data binding without attaching it to the
     * container.
     */
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentPromotionLoginBinding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_promotion_login, container, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is read on every following line, so this super call has to run before
        // anything else here.
        super.onCreateView(inflater, container, savedInstanceState)
        // The view model belongs to the activity and can still hold values from an earlier screen,
        // so it is reset before the layout binds to it.
        viewModel.setDefaultPromotionLogin()
        // Binding to the view lifecycle lets LiveData in layout expressions update the views and
        // stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Applies the pending bindings right away so the listeners and observers set below start
        // from bound values.
        binding.executePendingBindings()
        facebookCallbackManager = CallbackManager.Factory.create()
        initializeFacebookLoginCallback()
        setupActivityLaunchers()
        textChangeListeners()
        setStateChangeObserver()
        // Without LinkMovementMethod, clickable spans in this text would not respond to taps.
        binding.loginSignupText.movementMethod = LinkMovementMethod.getInstance()
        AnalyticsData.DynamicPromotion.pageViewSignup(appsFlyerManager)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // After this, events posted while the fragment is stopped are not delivered to its
        // subscriber methods.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * addCallback(this, ...) ties the callback to the fragment lifecycle, so it is removed when
     * the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the web view flag is set, Back only clears that flag on the current state
                // object and does not navigate.
                if ((viewModel.loginFormUiState.value as LoginFormUiState).showWebView) {
                    (viewModel.loginFormUiState.value as LoginFormUiState).showWebView = false
                } else {
                    // Disabling the callback before dispatching again lets the next handler, such
                    // as the activity default, take the press instead of looping back here; the
                    // callback stays disabled afterward.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Every outcome hides the progress bar. Only success reaches the view model, and only an error
     * also posts ShowErrorDialogEvent, which onShowErrorDialog below turns into a dialog.
     */
    private fun initializeFacebookLoginCallback() {
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    viewModel.facebookSuccessLogin(result)
                }

                override fun onCancel() {
                    Timber.e("Facebook Login Error : Cancelled")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }

                override fun onError(error: FacebookException) {
                    Timber.e("Facebook Login Error : " + error.message)
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    // message.toString() turns a null message into the text "null" in the dialog.
                    EventBus.getDefault()
                        .post(ShowErrorDialogEvent(true, error.message.toString()))
                }
            })
    }

    /**
     * Runs on the main thread. The platform string picks both the analytics provider and the
     * sign-in flow. A string other than "Google", "Facebook" or "Apple" is logged as unknown,
     * still sets loginType, and starts no flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocialLoginEvent(event: SocialLoginEvent) {
        // Analytics: Social login tap
        val provider = when (event.socialLoginPlatform) {
            "Google" -> AnalyticsData.DynamicPromotion.SocialProvider.google
            "Facebook" -> AnalyticsData.DynamicPromotion.SocialProvider.facebook
            "Apple" -> AnalyticsData.DynamicPromotion.SocialProvider.apple
            else -> AnalyticsData.DynamicPromotion.SocialProvider.unknown
        }
        AnalyticsData.DynamicPromotion.socialLoginTap(provider, appsFlyerManager)
        // Stored in lowercase, so "Google" becomes "google".
        viewModel.loginType = event.socialLoginPlatform.lowercase()
        when (event.socialLoginPlatform) {
            "Google" -> {
                // Asking for an ID token with the web client id gives the returned account a token
                // that viewModel.getGoogleAuthCredential can exchange; requestEmail adds the email
                // address.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(resources.getString(R.string.default_web_client_id))
                    .requestEmail().build()
                // The client is rebuilt on every Google tap with the same options.
                googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                val signInIntent = googleSignInClient.signInIntent
                googleSignResultLauncher?.launch(signInIntent)
            }

            "Facebook" -> {
                // Asks for public_profile and email; the result reaches the callback registered in
                // initializeFacebookLoginCallback.
                LoginManager.getInstance().logInWithReadPermissions(
                    this, facebookCallbackManager, listOf("public_profile", "email")
                )
            }

            "Apple" -> {
                // Apple sign-in runs through Firebase's generic OAuth provider for "apple.com",
                // asking for email and name, with a locale taken from the selected language's
                // shortCode.
                val provider = OAuthProvider.newBuilder("apple.com").apply {
                    // Request access to email and display name
                    scopes = mutableListOf("email", "name")

                    // Set custom parameters for Apple Sign-in
                    addCustomParameter("locale", viewModel.selectedLanguage_2?.shortCode.toString())
                }
                // Firebase keeps a pending result when a provider flow is already in progress, for
                // example after the activity was recreated during the browser step; finishing that
                // task avoids starting a second sign-in.
                val pendingResultTask = Firebase.auth.pendingAuthResult
                if (pendingResultTask != null) {
                    pendingResultTask.addOnCompleteListener{ task ->
                        if (task.isSuccessful) {
                            val authResult = task.result
                            // User is signed in.
                            var isNewUser = authResult?.additionalUserInfo?.isNewUser
                            val firebaseUser = viewModel.firebaseAuth.currentUser
                            // getIdToken(true) forces a fresh token, so the token stored below is
                            // current and not cached.
                            firebaseUser?.getIdToken(true)?.addOnCompleteListener{ getTokenTask->
                                if (getTokenTask.isSuccessful) {
                                    // In this pending-result path, a new user logs an AppsFlyer
                                    // registration tagged "Apple" and a returning user logs a
                                    // login.
                                    if (isNewUser == true){
                                        appsFlyerManager.logCompleteRegistration("Apple")
                                    }else{
                                        appsFlyerManager.logLogin()
                                    }
                                    // Built from the Firebase user and the fresh token. The two
                                    // positional nulls stay unset, and loginProviderId comes from
                                    // the last providerData entry, so last() needs that list to be
                                    // non-empty.
                                    val userData = User(
                                        firebaseUser.uid!!,
                                        firebaseUser.displayName,
                                        firebaseUser.email,
                                        firebaseUser.phoneNumber,
                                        getTokenTask.result?.token.toString(),
                                        firebaseUser.photoUrl?.toString(),
                                        null,
                                        null,
                                        isNew = isNewUser,
                                        loginProviderId = firebaseUser.providerData.last().providerId!!
                                    )
                                    // The user is wrapped as a Success state for the view model,
                                    // then the same token string is passed separately to
                                    // updateUserTokenData.
                                    viewModel.onGetSocialLoginUserData(
                                        FirebaseResponseState.Success(userData)
                                    )
                                    viewModel.updateUserTokenData(getTokenTask.result?.token.toString())
                                } else {
                                    Timber.e("Firebase Token Error : %s", getTokenTask.exception?.message)
                                    // Error messages are passed to the view model as strings, so a
                                    // missing message arrives as "null"; the progress bar is
                                    // hidden so the screen is not left busy.
                                    viewModel.onErrorWhileReceivingData(getTokenTask.exception?.message.toString())
                                    EventBus.getDefault().post(ProgressBarEvent(false))
                                }
                            }
                        } else {
                            viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                            EventBus.getDefault().post(ProgressBarEvent(false))
                        }
                    }.addOnFailureListener { e ->
                        Timber.e(e, "Apple pending sign-in failed")
                    }
                } else {
                    // Starts a new Apple flow on the activity. The progress bar is hidden as soon
                    // as the task completes, whatever the outcome, before the token is fetched.
                    viewModel.firebaseAuth.startActivityForSignInWithProvider(requireActivity(), provider.build())
                        .addOnCompleteListener{ task ->
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            if (task.isSuccessful) {
                                val authResult = task.result
                                // User is signed in.
                                val isNewUser = authResult?.additionalUserInfo?.isNewUser
                                val firebaseUser = viewModel.firebaseAuth.currentUser
                                firebaseUser?.getIdToken(true)?.addOnCompleteListener{ getTokenTask ->
                                    if (getTokenTask.isSuccessful) {
                                        // Same User assembly as the pending path, but this path
                                        // logs no AppsFlyer login or registration event.
                                        val userData = User(
                                            firebaseUser.uid!!,
                                            firebaseUser.displayName,
                                            firebaseUser.email,
                                            firebaseUser.phoneNumber,
                                            getTokenTask.result?.token.toString(),
                                            firebaseUser.photoUrl?.toString(),
                                            null,
                                            null,
                                            isNew = isNewUser,
                                            loginProviderId = firebaseUser.providerData.last().providerId!!
                                        )
                                        viewModel.onGetSocialLoginUserData(
                                            FirebaseResponseState.Success(userData)
                                        )
                                        viewModel.updateUserTokenData(getTokenTask.result?.token.toString())
                                    } else {
                                        Timber.e("Firebase Token Error :", getTokenTask.exception?.message)
                                        viewModel.onErrorWhileReceivingData(getTokenTask.exception?.message.toString())
                                        EventBus.getDefault().post(ProgressBarEvent(false))
                                    }
                                }
                            } else {
                                viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }
                        }
                        .addOnFailureListener { e ->
                            e.printStackTrace()
                        }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPhoneLoginDisabledPopup(event: PhoneLoginDisabledDialogEvent) {
        // The dialog goes through the activity's fragment manager, and !! requires the fragment to
        // be attached when the event arrives.
        val fragment = PhoneLoginDisabledDialogFragment()
        fragment.show(activity?.supportFragmentManager!!, "PhoneLoginDisabledDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendOTPCodeEvent(event: SendOTPCodeEvent) {
        // Moves the cursor in the identifier field to the end of its text.
        binding.emailInput.setSelection(binding.emailInput.length())
        Timber.d("onSendOTPCodeEvent: ${event.phoneNumber}")
        // An empty number ends the request before Firebase is called.
        if (event.phoneNumber.isEmpty()) return
        val options: PhoneAuthOptions.Builder
        // An empty verificationId means no code has been sent yet, so a plain request is made.
        // Once onCodeSent has stored an id, later sends attach the stored resend token so Firebase
        // resends the code to the same number. Both requests use a 60-second timeout and share
        // telephoneCallbacks.
        if (viewModel.verificationId.isEmpty()) {
            options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber).setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(telephoneCallbacks)

            PhoneAuthProvider.verifyPhoneNumber(options.build())

        } else {
            options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber).setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(telephoneCallbacks)
                .setForceResendingToken(viewModel.resendToken)
            PhoneAuthProvider.verifyPhoneNumber(options.build())
        }
    }

    /**
     * Connects Firebase phone verification to the view model. onCodeSent stores the id and token
     * that the resend branch of onSendOTPCodeEvent depends on.
     */
    private val telephoneCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks = object :
        PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
            // smsCode is present only when the code was retrieved automatically; a completion
            // without a code is ignored here.
            phoneAuthCredential.smsCode?.let {
                viewModel.onVerificationCodeDetected(it)
            }
        }

        override fun onVerificationFailed(e: FirebaseException) {
            // Invalid-credential failures pass Firebase's error code, such as a malformed number.
            // Other failures pass the message, or a single space when it is null, so the view
            // model always gets a non-null string.
            if (e is FirebaseAuthInvalidCredentialsException) {
                viewModel.onVerificationFailed(e.errorCode)
            } else {
                viewModel.onVerificationFailed(e.message ?: " ")
            }
            Timber.e("FireBaseAuthProvider.onVerificationFailed e() ${e.message}")
        }

        override fun onCodeSent(
            verificationId: String,
            forceResendingToken: PhoneAuthProvider.ForceResendingToken
        ) {
            super.onCodeSent(verificationId, forceResendingToken)
            // Written to the view model before onCodeSent is called on it, so the view model
            // already sees the new id and token there.
            viewModel.verificationId = verificationId
            viewModel.resendToken = forceResendingToken
            viewModel.onCodeSent(verificationId, forceResendingToken)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        // Events with isShow false are ignored, so this handler never dismisses a dialog.
        if (event.isShow) {
            val fragment = ErrorDialogFragment(event.errorMessage)
            fragment.show(activity?.supportFragmentManager!!, "ErrorDialogFragment")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOTPOverlayEvent(event: ShowOTPOverlayEvent) {
        if (event.isShow) {
            // The skip flag is set before the overlay opens, then OTP autofill starts. The
            // keyboard and progress bar are hidden through events, which other subscribers handle.
            viewModel.allowedSkipRegister = true
            showOtpOverlay()
            viewModel.initializeOtpAutoFill()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    private fun setupActivityLaunchers() {
        // Registered during onCreateView, which comes before the fragment is STARTED, as
        // registerForActivityResult requires.
        googleSignResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            EventBus.getDefault().post(ProgressBarEvent(false))
            // Only RESULT_OK tries to read an account. RESULT_CANCELED just logs, and any other
            // code only hides the progress bar.
            if (result.resultCode == Activity.RESULT_OK) {
                // When launching a GoogleSignInIntent we get a object from getSignedInAccountFromIntent
                // which contains the idToken which you can exchange with Firebase or
                // exchange it with your own backend to obtain User credentials.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    // Google Sign In was successful, authenticate with Firebase
                    val account = task.getResult(ApiException::class.java)
                    // getResult throws ApiException when sign-in failed, so this line runs only
                    // for a real account; the failure path shows an error dialog through
                    // ShowErrorDialogEvent.
                    viewModel.getGoogleAuthCredential(account)
                    EventBus.getDefault().post(ProgressBarEvent(false))
                } catch (e: ApiException) {
                    // Google Sign In failed, update UI appropriately
                    Timber.e("GoogleSignIn Failed " + e.message)
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    EventBus.getDefault()
                        .post(ShowErrorDialogEvent(true, "GoogleSignIn Failed " + e.message))
                }
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                Timber.e("GoogleSignIn Failed : Cancelled by User.")
                EventBus.getDefault().post(ProgressBarEvent(false))
            }
        }
    }

    /**
     * Each time isCreateAccount changes, the header, login header, password header, signup/login
     * link and button text are rebuilt for the selected language. context?.let skips the update
     * when the fragment is detached.
     */
    private fun setStateChangeObserver() {
        viewModel.isCreateAccount.observe(
            viewLifecycleOwner
        ) {
            context?.let {
                binding.headerTitle
                    .text = viewModel.getHeaderTitle(
                    it, viewModel.selectedLanguage_2
                )
                binding.loginHeader
                    .text = viewModel.getLoginHeaderTitle(
                    it, viewModel.selectedLanguage_2
                )
                binding.passwordHeader
                    .text = viewModel.getPasswordHeaderTitle(
                    it, viewModel.selectedLanguage_2
                )
                binding.loginSignupText
                    .text = viewModel.getSignupOrLoginText(
                    it, viewModel.selectedLanguage_2
                )
                binding.submitButton
                    .text = viewModel.getLoginButtonText(
                    it, viewModel.selectedLanguage_2
                )
            }
        }
    }

    /**
     * Runs at the start of each keystroke in either field, so an error shown after that comes only
     * from the checks that follow for the current text.
     */
    private fun resetValidationStates() {
        viewModel._inValidEmail.value = false
        viewModel._showEmailError.value = false
        viewModel._showMobileError.value = false
        viewModel._inValidPassword.value = false
        viewModel._inValidPasswordForRegistration.value = false
    }

    /**
     * Finds a switch between phone and email by comparing the new text with the flag icon's
     * visibility, which still shows the mode from before this keystroke, because
     * updateInputUIForType runs after this call. On a switch the password is cleared in both the
     * state and the field, and the confirm check runs again.
     */
    private fun clearOppositeFieldsOnModeSwitch(currentText: String) {
        val isPhoneMode = InputValidations.isPhoneNumberStartPattern(currentText)
        val wasPhoneMode = binding.phoneFlagIcon?.visibility == View.VISIBLE
        if (wasPhoneMode != isPhoneMode) {
            (viewModel.loginFormUiState.value as LoginFormUiState).password = ""
            binding.passwordEditTextLogin.setText("")
            viewModel.ifConfirmButtonAllowed()
        }
    }

    /**
     * The form counts as filled when the text is a valid email or passes the phone check that
     * enables the button.
     */
    private fun updateFormState(validationResult: EmailValidationResult) {
        val currentText = binding.emailInput.text.toString()
        (viewModel._mutableLoginFormUiState.value as LoginFormUiState).formFilled =
            validationResult.isValidEmail || InputValidations.isValidPhoneForButtonEnable(currentText)
    }

    /**
     * The flag icon, country code and divider are shown or hidden together, then the input padding
     * and style follow the same mode.
     */
    private fun showPhonePrefix(isShow: Boolean) {
        listOf(
            binding.phoneFlagIcon, binding.phoneCountryCode, binding.phoneDivider
        ).forEach { view -> if (isShow) view.show() else view.hide() }
        updateInputPaddingAndStyle(isShow)
    }

    /**
     * Phone mode adds padding to clear the prefix views and uses 14 sp black prompt_medium text.
     * Email mode uses padding_medium and the dimension size converted from pixels to sp, since
     * setTextSize(float) takes sp. For example, 42 px at a scaledDensity of 3.0 gives 14 sp.
     */
    private fun updateInputPaddingAndStyle(isPhoneMode: Boolean) {
        binding.emailInput.apply {
            val paddingStart = if (isPhoneMode) {
                resources.getDimensionPixelSize(R.dimen.phone_prefix_padding)
            } else {
                resources.getDimensionPixelSize(R.dimen.padding_medium)
            }

            setPadding(paddingStart, paddingTop, paddingRight, paddingBottom)

            val textSize = if (isPhoneMode) {
                14f
            } else {
                resources.getDimension(R.dimen.new_login_input_text_size) / resources.displayMetrics.scaledDensity
            }
            val textColor = if (isPhoneMode) R.color.black else R.color.input_text_color
            val fontRes = if (isPhoneMode) R.font.prompt_medium else R.font.prompt
            setTextSize(textSize)
            setTextColor(resources.getColor(textColor, null))
            typeface = resources.getFont(fontRes)
        }
    }

    private fun updateInputUIForType(validationResult: EmailValidationResult) {
        // Email mode applies only when the text has neither the phone start pattern nor a valid
        // phone number. It shows the password and allows 80 characters, while phone mode hides the
        // password and allows 15.
        if (!validationResult.hasPhoneStartPattern && !validationResult.isValidPhone) {
            showPhonePrefix(false)
            setShowPasswordLogin(true)
            setInputFilters(80)
        } else {
            showPhonePrefix(true)
            setShowPasswordLogin(false)
            setInputFilters(15)
        }
    }

    private fun setInputFilters(maxLength: Int) {
        // This replaces all of the field's filters with one length filter, so any other filters on
        // it are dropped.
        binding.emailInput.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    private fun updateButtonStateForMode(currentText: String, isCreateAccount: Boolean) {
        val isValidPhone = InputValidations.isValidPhoneForButtonEnable(currentText)
        val isValidEmail = InputValidations.isValidEmailCheck(currentText)
        val passwordText = binding.passwordEditTextLogin.text.toString()
        // A valid phone enables submit by itself, a valid email also needs a non-empty password,
        // and anything else disables it.
        viewModel._isSubmitLoginEnable.value = when {
            isValidPhone -> true // Phone mode: only phone check needed.
            isValidEmail -> {
                passwordText.isNotEmpty() // Email mode: also check password.
            }

            else -> false
        }
    }

    /**
     * Lets the view model recompute the email and password hints and the confirm-button state
     * after the direct LiveData writes above.
     */
    private fun updateViewModelState() {
        viewModel.isEmailHintToBeShown()
        viewModel.isPasswordHintToBeShown()
        viewModel.ifConfirmButtonAllowed()
    }

    private fun textChangeListeners() {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The order matters: reset errors, detect a mode switch while the flag still shows the
            // old mode, update form state, switch the UI, set the button, then refresh the view
            // model.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isCreateAccount = viewModel.isCreateAccountValue()
                val currentText = s.toString()
                val validationResult =
                    InputValidations.validateEmailInput(s.toString(), isCreateAccount)
                resetValidationStates()
                clearOppositeFieldsOnModeSwitch(currentText)
                updateFormState(validationResult)
                updateInputUIForType(validationResult)
                updateButtonStateForMode(currentText, isCreateAccount)
                updateViewModelState()
                // In login mode, any create-account email error is cleared on each keystroke.
                if (!isCreateAccount) {
                    viewModel.disableErrorEmailCreate()
                }
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = it.toString()
                    // Input made only of digits is cut to its first 10 characters, so
                    // "01234567891" becomes "0123456789". Replacing the text fires this watcher
                    // again, but the 10-digit result no longer matches, so it does not repeat.
                    if (text.matches(Regex("^[0-9]+$")) && text.length > 10) {
                        val truncatedText = text.take(10)
                        it.replace(0, it.length, truncatedText)
                    }
                }
            }
        })

        // Password text change listener
        binding.passwordEditTextLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                resetValidationStates()
                val isCreateAccount = viewModel.isCreateAccountValue()
                val entrdPassword = s.toString()
                val emailText = binding.emailInput.text.toString()

                val validationResult =
                    InputValidations.validateEmailInput(
                        emailText, isCreateAccount
                    )
                val isValidPhone = InputValidations.isValidPhoneForButtonEnable(emailText)

                viewModel._isSubmitLoginEnable.value = when {
                    isValidPhone -> true
                    validationResult.isValidEmail -> entrdPassword.isNotEmpty()
                    else -> false
                }

                // An empty identifier is never marked invalid while the password is typed;
                // otherwise it is invalid when it is neither a valid email nor a valid phone.
                if (emailText.isNotEmpty()) {
                    viewModel._inValidEmail.value = !validationResult.isValidEmail && !isValidPhone
                }

                updateViewModelState()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * The password header, field, error, forgot-password link and visibility toggle are always
     * shown or hidden as one group.
     */
    private fun setShowPasswordLogin(isShow: Boolean) {
        if (isShow) {
            binding.passwordHeader.show()
            binding.passwordEditTextLogin.show()
            binding.passwordInputError.show()
            binding.forgotPassword.show()
            binding.passwordVisibilityToggle.show()
        } else {
            binding.passwordHeader.hide()
            binding.passwordEditTextLogin.hide()
            binding.passwordInputError.hide()
            binding.forgotPassword.hide()
            binding.passwordVisibilityToggle.hide()
        }
    }

    private fun showOtpOverlay() {
        val newLoginOTPOverlay = LoginOTPOverlay()
        // A new overlay is created on each call and shown with no tag, so repeated events can
        // stack overlays; !! requires an attached activity.
        newLoginOTPOverlay.show(activity?.supportFragmentManager!!, null)
    }


}
