/*
 * Runs the login screen. It inflates a data-bound layout tied to an activity-scoped LoginViewModel
 * and watches the identifier and password fields to keep form validity and the telephone mode up
 * to date in the view model. Google, Facebook, Apple or phone sign-in starts when the matching
 * EventBus event arrives, and each provider's result is passed to the view model. Failures and
 * cancellations post ProgressBarEvent(false), and sometimes ShowErrorDialogEvent, for subscribers
 * to handle. This fragment itself receives events only between onStart and onStop. onCreateView
 * must run before any sign-in event, because it creates the Facebook callback manager and
 * registers the Google result launcher.
 */
package com.elrevio.onehd.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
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
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import com.elrevio.onehd.databinding.FragmentLoginBinding
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.PhoneLoginDisabledDialogFragment
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.event.SocialLoginEvent
import com.elrevio.onehd.login.viewmodel.LoginViewModel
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
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    companion object {
        /**
         * Tag used for the Timber logs written by the two text watchers.
         */
        val TAG: String = "LoginFragment"
    }

    /**
     * Backing field for the binding. It is non-null only from onCreateView until onDestroyView.
     */
    private var _binding: FragmentLoginBinding? = null

    /**
     * Throws if read outside the view lifecycle. The EventBus handlers that use it are reachable
     * only between onStart and onStop, which fall inside that window.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in setupActivityLaunchers. The Google branch launches through a safe call, so
     * nothing starts if this is still null.
     */
    private var googleSignResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Scoped to the activity, so verificationId, resendToken and form state outlive this
     * fragment's view and are shared with any fragment of the same activity that asks for
     * LoginViewModel.
     */
    private val viewModel by activityViewModels<LoginViewModel>()

    /**
     * Created in onCreateView before the Facebook callback is registered on it. The Facebook
     * branch of onSocialLoginEvent passes this same instance to the login call.
     */
    private lateinit var facebookCallbackManager: CallbackManager

    /**
     * Assigned only when a Google sign-in event arrives, then read once to obtain the sign-in
     * intent.
     */
    private lateinit var googleSignInClient: GoogleSignInClient


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToParent false; the fragment framework attaches the returned root
        // itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        // Gives the binding a lifecycle owner so that observable view model values used in the
        // layout update the views.
        binding.lifecycleOwner = this@LoginFragment
        binding.viewModel = viewModel
        // Applies the bindings at once, so the views show the current view model state before the
        // root is returned.
        binding.executePendingBindings()

        /*Facebook LoginManger*/
        facebookCallbackManager = CallbackManager.Factory.create()
        // Must follow CallbackManager creation, because the Facebook callback is registered on
        // that manager.
        initializeFacebookLoginCallback()

        /*register ActivityResultLauncher*/
        setupActivityLaunchers()

        // Runs after inflation because both watchers read and write binding views.
        textChangeListeners()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from a Google or Facebook sign-in screen logs the
        // screen view again.
        AnalyticsData.screenViewEvent("signin", "")
    }

    private fun textChangeListeners() {
        // On each edit of the identifier field, decides whether it holds an email or a phone
        // number and updates validity flags, password visibility and the input length cap.
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
                // Clears both error flags on every keystroke, so an error shown after a failed
                // attempt disappears as soon as the user edits.
                viewModel._inValidEmail.value = false
                viewModel._inValidPassword.value = false

                val email = InputValidations.isValidEmailCheck(data.toString())
                val number = InputValidations.isValidTelephoneNumber(data.toString())
                // Reads the password field directly, because this watcher only receives the
                // identifier text.
                val pwdEmpty = binding.passwordEditText.text.isEmpty()

                Timber.tag(TAG)
                    .e("emailInput() Valid Email=" + email + ", Valid Telephone=" + number + ", PwdEmpty=" + pwdEmpty)

                // The form counts as filled only with a non-empty password and an identifier that
                // passes either check. For example, a valid email with an empty password gives
                // false.
                viewModel._mutableLoginFormUiState.value.formFilled = (!pwdEmpty) && (email || number)
                // When the validator accepts the text as a phone number, the password is hidden
                // and formFilled is forced true, since phone login goes through OTP instead of a
                // password.
                if (number) {
                    viewModel._hidePasswordForTel.value = true
                    viewModel._mutableLoginFormUiState.value.formFilled = true
                    // setFilters replaces the whole filter array, so any filter set on this field
                    // elsewhere is dropped. New input is capped at 15 characters while the text
                    // reads as a phone number.
                    binding.emailInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
                } else {
                    viewModel._hidePasswordForTel.value = false
                    // A non-phone identifier gets an 80-character cap. The cap switches back and
                    // forth as the text changes.
                    binding.emailInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(80))
                }
            }

            override fun beforeTextChanged(
                data: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun afterTextChanged(data: Editable?) {}
        })

        // Password watcher. It re-validates the identifier because formFilled depends on both
        // fields.
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel._inValidEmail.value = false
                viewModel._inValidPassword.value = false

                val inputString = binding.emailInput.text.toString()
                val email = InputValidations.isValidEmailCheck(inputString)
                val number = InputValidations.isValidTelephoneNumber(inputString)
                val pwdEmpty = data.toString().isEmpty()

                Timber.tag(TAG)
                    .e("passwordEditText() Valid Email=" + email + ", Valid Telephone=" + number + ", PwdEmpty=" + pwdEmpty)
                // Flags an invalid identifier only when one has been typed, so typing a password
                // first shows no identifier error.
                if (!inputString.isEmpty()) {
                    viewModel._inValidEmail.value = !(email || number)
                }
                // Unlike the identifier watcher, this never forces true for a phone number.
                // Clearing the password while a phone number is entered therefore sets formFilled
                // to false.
                viewModel._mutableLoginFormUiState.value.formFilled = (!pwdEmpty) && (email || number)
            }

            override fun beforeTextChanged(
                data: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun afterTextChanged(data: Editable?) {}
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the web view is shown, back only hides it and the screen stays.
                if (viewModel.loginFormUiState.value.showWebView) {
                    viewModel.loginFormUiState.value.showWebView = false
                } else {
                    // Disables itself before re-dispatching, so the dispatcher skips this callback
                    // and the next handler or the activity default runs. It is never re-enabled,
                    // so later presses skip it for the rest of the fragment's life.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    /*
    Register ActivityResultLauncher for GoogleSignIn
     */
    private fun setupActivityLaunchers() {
        // Handles the result of the Google sign-in activity started from onSocialLoginEvent.
        // Result codes other than OK and CANCELED are ignored.
        googleSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Parses the signed-in account from the returned intent. getResult below
                    // throws ApiException if sign-in failed.
                    val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        val account =
                            task.getResult(ApiException::class.java)!!
                        // Hands the account to the view model to exchange for a Firebase
                        // credential, then hides the progress bar.
                        viewModel.getGoogleAuthCredential(account)
                        EventBus.getDefault().post(ProgressBarEvent(false))
                    } catch (e: ApiException) {
                        Timber.e("GoogleSignIn Failed " + e.message)
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        EventBus.getDefault()
                            .post(ShowErrorDialogEvent(true, "GoogleSignIn Failed " + e.message))
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    // A user cancel hides the spinner without an error dialog.
                    Timber.e("GoogleSignIn Failed : Cancelled by User.")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            }
    }

    /*
    FacebookCallback API
     */
    private fun initializeFacebookLoginCallback() {
        // Registers a new callback each time the view is created, bound to the manager created
        // just before.
        LoginManager.getInstance()
            .registerCallback(facebookCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Success posts no ProgressBarEvent here; the view model continues the flow
                    // with the login result.
                    viewModel.facebookSuccessLogin(result)
                }

                override fun onCancel() {
                    Timber.e("Facebook Login Error : Cancelled")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }

                // Errors hide the spinner and show the exception message in the error dialog.
                override fun onError(error: FacebookException) {
                    Timber.e("Facebook Login Error : ", error.message)
                    EventBus.getDefault().post(ProgressBarEvent(false))
                    EventBus.getDefault()
                        .post(ShowErrorDialogEvent(true, error.message.toString()))
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocialLoginEvent(event: SocialLoginEvent) {
        // Logs the chosen platform in lower case, for example "Google" becomes "google".
        AnalyticsData.loginSignUpLogAnalyticsEvent(
            eventType = "signin_select_signintype",
            screenName = "signin",
            eventAction = "click_button",
            signInType = event.socialLoginPlatform.lowercase(Locale.ROOT),
            eventLabel = event.socialLoginPlatform.lowercase(Locale.ROOT),
        )

        // Stores the same lower-cased name in the view model as the login type.
        viewModel.loginType = event.socialLoginPlatform.lowercase(Locale.ROOT)
        // Matching uses the original, case-sensitive string. Any other value, such as "google",
        // only records analytics and loginType.
        when (event.socialLoginPlatform) {
            "Google" -> {
                // Requests an ID token for the web client ID so the returned account can be turned
                // into a Firebase credential.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(resources.getString(R.string.default_web_client_id))
                    .requestEmail().build()
                googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                val signInIntent = googleSignInClient.signInIntent
                // The result comes back through googleSignResultLauncher registered in
                // setupActivityLaunchers.
                googleSignResultLauncher?.launch(signInIntent)
            }

            "Facebook" -> {
                // Asks for public_profile and email. The outcome reaches the callback from
                // initializeFacebookLoginCallback through facebookCallbackManager.
                LoginManager.getInstance()
                    .logInWithReadPermissions(this, facebookCallbackManager, listOf("public_profile", "email"))
            }

            "Apple" -> {
                // Apple sign-in goes through Firebase's generic OAuth provider with email and name
                // scopes. The locale parameter comes from the selected language's short code.
                val provider = OAuthProvider.newBuilder("apple.com")
                provider.scopes = mutableListOf("email", "name")
                provider.addCustomParameter(
                    "locale",
                    viewModel.selectedLanguage_2?.shortCode.toString()
                )
                // Start the sign-in flow!
                val pending = Firebase.auth.pendingAuthResult
                // Firebase keeps a pending result when a provider sign-in is already in progress.
                // That result is reused here instead of starting a second flow.
                if (pending != null) {
                    pending.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // User is signed in.
                            val isNewUser = task.result?.additionalUserInfo?.isNewUser
                            // After sign-in, fetches a fresh ID token with forceRefresh true. If
                            // there is no current user, nothing further happens.
                            viewModel.firebaseAuth.currentUser?.let {
                                it.getIdToken(true)
                                    ?.addOnCompleteListener { tokenTask ->
                                        if (tokenTask.isSuccessful) {
                                            // Builds the User from the Firebase user and the fresh
                                            // token. The provider ID comes from the last entry of
                                            // providerData.
                                            viewModel.onGetSocialLoginUserData(
                                                FirebaseResponseState.Success(
                                                    User(
                                                        it.uid,
                                                        it.displayName,
                                                        it.email,
                                                        it.phoneNumber,
                                                        tokenTask.result.token.toString(),
                                                        it.photoUrl?.toString(),
                                                        null,
                                                        null,
                                                        isNew = isNewUser,
                                                        loginProviderId = it.providerData.last().providerId!!,
                                                    ),
                                                ),
                                            )
                                            // Also passes the same token string to the view
                                            // model's token update.
                                            viewModel.updateUserTokenData(
                                                tokenTask.result.token.toString(),
                                            )
                                        } else {
                                            Timber.e(
                                                "Firebase Token Error :",
                                                tokenTask.exception?.message,
                                            )
                                            // A token failure is reported through the view model
                                            // and the spinner is hidden.
                                            viewModel.onErrorWhileReceivingData(tokenTask.exception?.message.toString())
                                            EventBus.getDefault().post(ProgressBarEvent(false))
                                        }
                                    }
                            }
                        } else {
                            // Handle failure.
                            viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                            // A failed sign-in task is reported the same way as a token failure.
                            EventBus.getDefault().post(ProgressBarEvent(false))
                        }
                    }.addOnFailureListener {
                        // Only logs, because the complete listener above already reports the
                        // failure to the view model.
                        Timber.e(it, "Apple pending sign-in failed")
                    }
                } else {
                    // No flow in progress, so a new provider flow starts on this activity. The
                    // success and failure handling below matches the pending branch.
                    viewModel.firebaseAuth.startActivityForSignInWithProvider(requireActivity(), provider.build())
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // User is signed in.
                                val isNewUser = task.result?.additionalUserInfo?.isNewUser
                                // Same token refresh and User construction as the pending branch.
                                viewModel.firebaseAuth.currentUser?.let {
                                    it.getIdToken(true)
                                        ?.addOnCompleteListener { tokenTask ->
                                            if (tokenTask.isSuccessful) {
                                                viewModel.onGetSocialLoginUserData(
                                                    FirebaseResponseState.Success(
                                                        User(
                                                            it.uid,
                                                            it.displayName,
                                                            it.email,
                                                            it.phoneNumber,
                                                            tokenTask.result.token.toString(),
                                                            it.photoUrl?.toString(),
                                                            null,
                                                            null,
                                                            isNew = isNewUser,
                                                            loginProviderId = it.providerData.last().providerId!!,
                                                        ),
                                                    ),
                                                )
                                                viewModel.updateUserTokenData(
                                                    tokenTask.result.token.toString(),
                                                )
                                            } else {
                                                Timber.e(
                                                    "Firebase Token Error :",
                                                    tokenTask.exception?.message,
                                                )
                                                // Token failure in the new-flow branch.
                                                viewModel.onErrorWhileReceivingData(tokenTask.exception?.message.toString())
                                                EventBus.getDefault()
                                                    .post(ProgressBarEvent(false))
                                            }
                                        }
                                }
                            } else {
                                // Handle failure.
                                viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                                // Sign-in failure in the new-flow branch.
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }
                        }.addOnFailureListener {
                            // The complete listener already reports the failure.
                            it.printStackTrace()
                        }
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPhoneLoginDisabledPopup(event: PhoneLoginDisabledDialogEvent) {
        // Shown on the activity's fragment manager, so the dialog is not tied to this fragment's
        // child manager.
        val phoneLoginDisabledDialog = PhoneLoginDisabledDialogFragment()
        phoneLoginDisabledDialog.show(
            activity?.supportFragmentManager!!,
            "PhoneLoginDisabledDialogFragment",
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendOTPCodeEvent(event: SendOTPCodeEvent) {
        // Moves the cursor to the end of the identifier before any other check, including for an
        // empty number.
        binding.emailInput.setSelection(binding.emailInput.length())

        // An empty phone number stops here and sends no verification request.
        if (event.phoneNumber.isEmpty()) return

        // An empty verificationId means no code has been sent yet, so a normal request goes out.
        // Otherwise the stored resend token forces a new SMS for the same number. Both use a
        // 60-second timeout and telephoneCallbacks.
        if (viewModel.verificationId.isEmpty()) {
            val options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(telephoneCallbacks)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        } else {
            val options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(telephoneCallbacks)
                .setForceResendingToken(viewModel.resendToken) // ForceResendingToken from callbacks
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    /**
     * Shows the error dialog only when isShow is true; a false event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        if (event.isShow) {
            val error = ErrorDialogFragment(event.errorMessage)
            error.show(activity?.supportFragmentManager!!, "ErrorDialogFragment")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOTPOverlayEvent(event: ShowOTPOverlayEvent) {
        // Opens the OTP overlay, then hides the keyboard and spinner through further events.
        if (event.isShow) {
            showOtpOverlay()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    /**
     * Created once per fragment instance and shared by the first-send and resend paths of
     * onSendOTPCodeEvent.
     */
    private val telephoneCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Passes on only the SMS code. Verification that completes without a code, where
            // smsCode is null, has no effect here.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // if SMS arrived via applications, it's include confirmation code
                credential.smsCode?.let { viewModel.onVerificationCodeDetected(it) }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Invalid-credential failures pass their error code. Other failures pass the
                // message, or a single space when there is none.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    viewModel.onVerificationFailed(e.errorCode)
                } else {
                    viewModel.onVerificationFailed(e.message ?: " ")
                }
                Timber.e("FireBaseAuthProvider.onVerificationFailed e() " + e.message)
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken,
            ) {
                super.onCodeSent(verificationId, token)
                // Stores the ID and token before notifying the view model, so the next
                // SendOTPCodeEvent takes the resend branch.
                viewModel.verificationId = verificationId
                viewModel.resendToken = token
                viewModel.onCodeSent(verificationId, token)
            }
        }

    private fun showOtpOverlay() {
        val frag = LoginOTPOverlay()
        // Shown without a tag on the activity's fragment manager.
        frag.show(activity?.supportFragmentManager!!, null)
    }

    override fun onStart() {
        super.onStart()
        // The check avoids EventBus's exception on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onStop() {
        // Unregisters before super.onStop, so no further event reaches this fragment once it has
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }
}
