/*
 * Runs a sign-in and account-creation screen that accepts either an email with a password or a
 * phone number, and starts Google, Facebook, Apple and phone-code sign-in. Text watchers on the
 * two email inputs and the two password inputs pass each edit through InputValidations and write
 * the results into flags on the shared NewLoginViewModel. LiveData observers on that view model
 * switch modes, show or hide the phone prefix and password fields, and send analytics. Provider
 * results come back through an activity-result launcher, a Facebook CallbackManager, Firebase task
 * listeners and phone-verification callbacks, and each is handed to the view model. EventBus
 * events open dialogs, the OTP overlay and code sending, but only while the fragment is between
 * onStart and onStop.
 */
package com.elrevio.onehd.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.EmailValidationResult
import com.elrevio.onehd.constant.InputValidations
import com.elrevio.onehd.constant.OneDLoginType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubSignInFail
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signUpBeforeSubSignUpConfirmInfoFail
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signUpBeforeSubViewScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInFailure
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignInScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackSignUpScreenView
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.utils.EntryUserStatus
import com.elrevio.onehd.core.data.utils.FirebaseResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.FragmentNewLoginBinding
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.PhoneLoginDisabledDialogFragment
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.event.ShowRegisterFormEvent
import com.elrevio.onehd.event.SocialLoginEvent
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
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

/**
 * Hilt injects gaTracker and appsFlyerManager when the fragment attaches, so neither lateinit
 * field may be read before onAttach.
 */
@AndroidEntryPoint
class NewLoginFragment : Hilt_NewLoginFragment() {
    /**
     * _binding is set in onCreateView and cleared in onDestroyView; binding unwraps it with !!, so
     * reading binding before the view exists or after it is destroyed throws NullPointerException.
     */
    private var _binding: FragmentNewLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * activityViewModels returns the view model scoped to the host activity, so flags written here
     * are seen by anything else that takes the view model from the same activity.
     */
    private val viewModel: NewLoginViewModel by activityViewModels()

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager
    /**
     * A new manager is created in every onCreateView and passed both to registerCallback and to
     * logInWithReadPermissions, so Facebook results reach the callback registered for the current
     * view.
     */
    private lateinit var facebookCallbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Stays null until setupActivityLaunchers runs; the Google branch of onSocialLoginEvent
     * launches through it with ?., so a launch before registration does nothing.
     */
    private var googleSignResultLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Data binding is used so the layout can read viewModel. lifecycleOwner lets LiveData
        // expressions in the layout refresh themselves, and executePendingBindings applies the
        // first values before the view is returned.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_new_login, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()

        facebookCallbackManager = CallbackManager.Factory.create()
        initializeFacebookLoginCallback()

        // registerForActivityResult has to be called before the fragment is started, and
        // onCreateView comes early enough in the lifecycle to allow it.
        setupActivityLaunchers()
        // The watchers fire on every change, including programmatic setText calls such as those in
        // resetLoginMode and resetCreateAccountMode, so those resets also rerun validation.
        textChangeListeners()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears formFilled on the current state object before any observer is attached, so a
        // freshly created view starts with the form counted as unfilled until the next edit sets
        // it again.
        viewModel._mutableLoginFormUiState.value.formFilled = false

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // it fires at once if its LiveData already holds a value.
        setObservable()
        onClickActivate()
    }

    /**
     * Both tabs only set isCreateAccount; the matching observer in setObservable does the mode
     * switch, the field reset and the analytics.
     */
    private fun onClickActivate() {
        binding.btnLogin.setOnClickListener {
            viewModel.updateIsCreateAccount(false)
        }

        binding.btnCreateAccount.setOnClickListener {
            viewModel.updateIsCreateAccount(true)
        }
    }

    private fun setObservable() {
        // confirmButton is nullable in the binding, so this update is skipped in any layout that
        // lacks the button.
        viewModel.isConfirmButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            // Update button UI based on enabled status
            binding.confirmButton?.isEnabled = enabled
        }

        // Observe phone registration completion mode
        viewModel.isPhoneRegistrationCompletionMode.observe(viewLifecycleOwner) { isCompletionMode ->
            handlePhoneRegistrationCompletionMode(isCompletionMode)
        }

        // Reloads the animated step image each time the view model reports a change of step.
        viewModel.isFirstStep.observe(viewLifecycleOwner) { isFirstStep ->
            loadStepByStepImage(isFirstStep)
        }

        // Copies each new entry status into the companion's USER_STATUS and then asks the view
        // model to refresh its labels.
        viewModel.entryUserState.observe(viewLifecycleOwner) {
            USER_STATUS = it
            viewModel.updateLabels()
        }
        // oneDLoginType is itself nullable; when it is null no observer is attached and LOGIN_TYPE
        // keeps whatever value it held before.
        viewModel.oneDLoginType?.observe(viewLifecycleOwner) { oneDLoginType ->
            LOGIN_TYPE = oneDLoginType
        }

        // Entering create mode clears and resets the create form before the sign-up screen view is
        // tracked; leaving it resets the login form and tracks the sign-in screen. The resets call
        // setText, so the text watchers run again on empty input.
        viewModel.isCreateAccount.observe(viewLifecycleOwner) { isCreateAccount ->
            if (isCreateAccount) {
                resetCreateAccountMode()
                gaTracker.trackSignUpScreenView()
                // The extra is read only when the host is a LoginActivity; any other host, or a
                // missing extra, counts as not coming from subscription, so only the general
                // screen-view event is sent.
                val isFromSubscription =
                    (activity as? LoginActivity)?.intent?.getBooleanExtra(
                        "INTENT_SUBSCRIPTION_TO_LOGIN",
                        false
                    )
                        ?: false
                if (isFromSubscription) {
                    gaTracker.signUpBeforeSubViewScreenView()
                }
            } else {
                resetLoginMode()
                gaTracker.trackSignInScreenView()
            }
        }

        // Validator errors arrive as string resource ids, and null means there is no error, so
        // nothing is sent. The resolved text is always tracked as a sign-in failure, and is
        // tracked a second time with the paywall type when the screen was opened from
        // subscription.
        viewModel.gaValidatorErrorText.observe(viewLifecycleOwner) { errorResId ->
            errorResId?.let { resId ->
                val errorMessage = getString(resId)
                gaTracker.trackSignInFailure(errorMessage)

                val isFromSubscription =
                    (activity as? LoginActivity)?.intent?.getBooleanExtra(
                        "INTENT_SUBSCRIPTION_TO_LOGIN",
                        false
                    )
                        ?: false
                if (isFromSubscription) {
                    // The paywall type arrives as an enum name, and a missing extra falls back to
                    // PaywallType.NONE. valueOf needs an exact constant name and throws
                    // IllegalArgumentException for any other text.
                    val paywallTypeString: String = activity?.intent?.getStringExtra(
                        "INTENT_PAYWALL_TYPE"
                    ) ?: PaywallType.NONE.name
                    val paywallType =
                        PaywallType.valueOf(paywallTypeString) // Convert String to Enum

                    gaTracker.signInBeforeSubSignInFail(errorMessage, paywallType)
                }
            }
        }
        // Reports only non-empty create-account errors, and only on the subscription entry path,
        // using the same paywall lookup as the sign-in error above; every other case sends
        // nothing.
        viewModel.gaCreateAccountError.observe(viewLifecycleOwner) { errorText ->
            if (!errorText.isNullOrEmpty()) {
                val isFromSubscription =
                    (activity as? LoginActivity)?.intent?.getBooleanExtra(
                        "INTENT_SUBSCRIPTION_TO_LOGIN",
                        false
                    )
                        ?: false

                if (isFromSubscription) {
                    val paywallTypeString: String = activity?.intent?.getStringExtra(
                        "INTENT_PAYWALL_TYPE"
                    ) ?: PaywallType.NONE.name
                    val paywallType =
                        PaywallType.valueOf(paywallTypeString) // Convert String to Enum

                    gaTracker.signUpBeforeSubSignUpConfirmInfoFail(errorText, paywallType)
                }
            }
        }

    }

    //This will set animated drawable inside imageview
    private fun loadStepByStepImage(isFirstStepSelected: Boolean) {
        // Glide.with(this) ties the request to the fragment's lifecycle. With disk caching turned
        // off, the GIF is decoded from the raw resource on every call. The custom target puts the
        // drawable into the view itself, so the animation has to be started by hand.
        Glide.with(this)
            .asGif()
            .load(if (isFirstStepSelected) R.raw.login_step_1 else R.raw.login_step_2)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<GifDrawable>() {
                override fun onResourceReady(
                    resource: GifDrawable,
                    transition: Transition<in GifDrawable>?
                ) {
                    binding.imgRegisterFirstStep.setImageDrawable(resource)
                    resource.start() // Start animation manually
                }

                // Nothing is released here, so the drawable that was set last stays in the image
                // view after the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    override fun onResume() {
        super.onResume()
        // Sends the same screen name on every resume, whichever of the two modes is showing.
        AnalyticsData.screenViewEvent("signin", "")
    }


    /**
     * The login fields and the create fields get separate watcher instances; the flag each one
     * holds picks which views and view-model fields it updates.
     */
    private fun textChangeListeners() {
        binding.emailInput.addTextChangedListener(createEmailTextWatcher(true))
        binding.emailInputCreate.addTextChangedListener(createEmailTextWatcher(false))
        binding.passwordEditTextLogin.addTextChangedListener(createPasswordTextWatcher(true))
        binding.passwordEditTextCreate.addTextChangedListener(createPasswordTextWatcher(false))
    }

    private fun createEmailTextWatcher(isLoginMode: Boolean): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // onTextChanged runs before afterTextChanged can shorten the text, so a digit
                // string that is too long is validated once as typed and once again when the
                // truncation fires the watcher a second time.
                handleEmailTextChange(s.toString(), isLoginMode)
            }

            override fun afterTextChanged(s: Editable?) {
                // Limit phone numbers to 10 digits
                s?.let { editable ->
                    val text = editable.toString()
                    // Only text made entirely of digits and longer than ten characters is cut; an
                    // eleven-digit entry, for example, keeps its first ten digits. Text containing
                    // a plus sign, spaces or letters is left alone. The replace call re-enters
                    // this watcher, and that second pass, now ten digits long, changes nothing.
                    if (text.matches(Regex("^[0-9]+$")) && text.length > 10) {
                        // If it's a phone number and exceeds 10 digits, truncate to 10
                        val truncated = text.take(10)
                        editable.replace(0, editable.length, truncated)
                    }
                }
            }
        }
    }

    private fun createPasswordTextWatcher(isLoginMode: Boolean): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Password edits revalidate against the email field of the same mode, because
                // submission depends on both fields.
                handlePasswordTextChange(s.toString(), isLoginMode)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * In create mode updateFormState first writes formFilled from the login email field, and
     * updateButtonStateForMode then overwrites it from the create field, so the value left at the
     * end reflects the field that was edited.
     */
    private fun handleEmailTextChange(text: String, isLoginMode: Boolean) {
        resetValidationStates()

        // This must run before updateInputUIForType: it reads the phone prefix visibility left by
        // the previous text, which that later call changes, so in the other order a switch between
        // phone and email would never be seen.
        clearOppositeFieldsOnModeSwitch(text, isLoginMode)

        // Validate input and update UI
        val validationResult = InputValidations.validateEmailInput(text, isLoginMode)

        // Update form state
        updateFormState(validationResult)

        // Update input UI based on type
        updateInputUIForType(validationResult, isLoginMode)

        // Update button states for different modes
        updateButtonStateForMode(text, isLoginMode)

        // Update ViewModel state
        updateViewModelState()

        // Runs after updateViewModelState, so it comes after the view model's own hint and confirm
        // checks for this edit, and only for edits in the create field.
        if (!isLoginMode)
            viewModel.disableErrorEmailCreate()
        // Log validation state
        Timber.tag(TAG).d(
            "Email validation - Mode: ${if (isLoginMode) "Login" else "Create"}, " +
                    "Valid Email: ${validationResult.isValidEmail}, " +
                    "Valid Phone: ${validationResult.isValidPhone}, " +
                    "Phone Pattern: ${validationResult.hasPhoneStartPattern}"
        )

    }

    /**
     * Password edits leave the layout and prefix alone; they only recompute the submit or
     * form-filled state and the email error. In login mode, with an email that passes
     * isValidEmail, an empty password disables submit and one typed character enables it, while a
     * number that passes isValidPhoneForButtonEnable enables it whatever the password holds.
     */
    private fun handlePasswordTextChange(password: String, isLoginMode: Boolean) {
        resetValidationStates()

        // Validation is based on the email input of the current mode
        val emailText = if (isLoginMode) binding.emailInput.text.toString()
        else binding.emailInputCreate.text.toString()
        val validationResult = InputValidations.validateEmailInput(emailText, isLoginMode)
        val isPhoneValidForButton = InputValidations.isValidPhoneForButtonEnable(emailText)

        val isPasswordEmpty = password.isEmpty()

        if (isLoginMode) {
            // For login, enable submit button if valid phone, or valid email AND password not empty
            viewModel._isSubmitLoginEnable.value = when {
                isPhoneValidForButton -> true
                validationResult.isValidEmail -> !isPasswordEmpty
                else -> false
            }
        } else {
            // For create account, use isPhoneValidForButton for phone registration flow
            viewModel._mutableLoginFormUiState.value.formFilled = if (isPhoneValidForButton) {
                true // Phone number is valid for button enable
            } else {
                // For email, just check if password not empty
                validationResult.isValidEmail && !isPasswordEmpty
            }
        }

        // Update validation errors
        if (emailText.isNotEmpty()) {
            // Written only when the email field has text; an empty field keeps the false that
            // resetValidationStates set, so no error shows before typing starts. Any text that is
            // neither a valid email nor a button-valid phone number is marked invalid.
            viewModel._inValidEmail.value =
                !(validationResult.isValidEmail || isPhoneValidForButton)
        }

        // Trigger general validation
        updateViewModelState()

        Timber.tag(TAG).d(
            "Password validation - " +
                    "Valid Email: ${validationResult.isValidEmail}, " +
                    "Valid Phone for Button: $isPhoneValidForButton, " +
                    "Empty Password: $isPasswordEmpty"
        )

    }

    // Resets all validation error flags
    private fun resetValidationStates() {
        // All five error flags are cleared on every edit in any of the four fields, so an error
        // shown for earlier text disappears as soon as the text changes, and only later steps of
        // the same edit can raise it again.
        viewModel._inValidEmail.value = false
        viewModel._showEmailError.value = false
        viewModel._showMobileError.value = false
        viewModel._inValidPassword.value = false
        viewModel._inValidPasswordForRegistration.value = false
    }

    // Updates the form filled state from the login email input
    private fun updateFormState(validationResult: EmailValidationResult) {
        // Always reads the login email field, whichever field changed, while validationResult
        // comes from the edited field; in create mode the two are combined here and
        // updateButtonStateForMode corrects formFilled afterwards.
        val emailText = binding.emailInput.text.toString()
        val isPhoneValidForButton = InputValidations.isValidPhoneForButtonEnable(emailText)

        viewModel._mutableLoginFormUiState.value.formFilled =
            validationResult.isValidEmail || isPhoneValidForButton
    }

    // Updates the submit button state for the current mode
    private fun updateButtonStateForMode(text: String, isLoginMode: Boolean) {
        // Phone input enables submission without any password, while email input needs a non-empty
        // password from the field of the same mode; any other text disables it.
        val isPhoneValidForButton = InputValidations.isValidPhoneForButtonEnable(text)
        val isValidEmail = InputValidations.isValidEmailCheck(text)

        if (isLoginMode) {
            val passwordText = binding.passwordEditTextLogin.text.toString()

            // For login mode: Check email/phone + password validation
            viewModel._isSubmitLoginEnable.value = when {
                isPhoneValidForButton -> {
                    true
                }

                isValidEmail -> {
                    val passwordValid = passwordText.isNotEmpty()
                    passwordValid
                }

                else -> {
                    false
                }
            }
        } else {
            // For create account mode: same logic
            viewModel._mutableLoginFormUiState.value.formFilled = if (isPhoneValidForButton) {
                true // Phone number is valid for button enable
            } else if (isValidEmail) {
                val password = binding.passwordEditTextCreate.text.toString()
                password.isNotEmpty()
            } else {
                false
            }
        }

    }

    /**
     * Text that only starts like a phone number already counts as phone input, so the prefix
     * appears and the password fields hide while the number is still being typed. Phone input is
     * limited to 15 characters and other input to 80, and the limit applies to both email fields
     * at once.
     */
    private fun updateInputUIForType(
        validationResult: EmailValidationResult,
        isLoginMode: Boolean
    ) {
        val isPhoneInput =
            validationResult.hasPhoneStartPattern || validationResult.isValidPhone

        if (isPhoneInput) {
            showPhonePrefix(true)
            setInputFilters(15)

            if (isLoginMode) {
                setShowPasswordLogin(false)
            } else {
                setShowCreateAccountFields(false)
            }

        } else {
            showPhonePrefix(false)
            setInputFilters(80)
            if (isLoginMode) {
                setShowPasswordLogin(true)
            } else {
                setShowCreateAccountFields(true)
            }

        }
    }

    // Triggers the ViewModel's hint and confirm button checks
    private fun updateViewModelState() {
        // Called after the flag writes of every field edit, so the view model's hint and
        // confirm-button checks see the latest values.
        viewModel.isEmailHintToBeShown()
        viewModel.isPasswordHintToBeShown()
        viewModel.ifConfirmButtonAllowed()
    }

    private fun setInputFilters(maxLength: Int) {
        // Assigning filters replaces every filter the inputs had, including any set in the layout,
        // with this single length limit.
        val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.emailInput.filters = filters
        binding.emailInputCreate.filters = filters
    }

    /**
     * Hides or shows the password header, field, error, forgot-password link and visibility toggle
     * together, so phone login shows only the number input.
     */
    private fun setShowPasswordLogin(isShow: Boolean) {
        val viewsToToggle = listOf(
            binding.passwordHeader,
            binding.passwordEditTextLogin,
            binding.passwordInputError,
            binding.forgotPassword,
            binding.passwordVisibilityToggle
        )

        viewsToToggle.forEach { view ->
            if (isShow) view.show() else view.hide()
        }
    }

    /**
     * The create-account counterpart also toggles the required-field asterisk along with the
     * password parts.
     */
    private fun setShowCreateAccountFields(isShow: Boolean) {
        val viewsToToggle = listOf(
            binding.createPasswordHeader,
            binding.passwordEditTextCreate,
            binding.passwordInputErrorRegistration,
            binding.passwordCreateVisibilityToggle,
            binding.passwordAsterisk
        )

        viewsToToggle.forEach { view ->
            if (isShow) view.show() else view.hide()
        }
    }

    private fun showPhonePrefix(isShow: Boolean) {
        // Picks the prefix views from the view model's current mode rather than from the field
        // that changed; a null mode counts as login.
        val isCreateAccount = viewModel.isCreateAccount.value == true

        if (isCreateAccount) {
            // Handle create account mode views
            val createAccountViews = listOf(
                binding.phoneFlagIconCreate,
                binding.phoneCountryCodeCreate,
                binding.phoneDividerCreate
            )
            createAccountViews.forEach { view ->
                if (isShow) view.show() else view.hide()
            }
        } else {
            // Handle login mode views
            val loginViews = listOf(
                binding.phoneFlagIcon,
                binding.phoneCountryCode,
                binding.phoneDivider
            )
            loginViews.forEach { view ->
                if (isShow) view.show() else view.hide()
            }
        }

        // Adjust input padding and text style for the prefix
        updateInputPaddingAndStyle(isShow)
    }


    /**
     * Undoes completion mode and what it changed: the create field is enabled again at full
     * opacity and the confirm label is restored. The view-model state fields and both create
     * inputs are cleared; each setText call fires the create watchers, which validate the empty
     * text.
     */
    private fun resetCreateAccountMode() {
        viewModel.setPhoneRegistrationCompletionMode(false)
        // Clear text fields
        viewModel.loginFormUiState.value.emailOrTel = ""
        viewModel.loginFormUiState.value.password = ""
        viewModel.loginFormUiState.value.showPassword = false
        binding.emailInputCreate.setText("")
        binding.emailInputCreate.isEnabled = true
        binding.emailInputCreate.alpha = 1.0f
        binding.passwordEditTextCreate.setText("")

        // Hide phone prefix
        binding.phoneFlagIconCreate.hide()
        binding.phoneCountryCodeCreate.hide()
        binding.phoneDividerCreate.hide()

        // Show password fields
        setShowCreateAccountFields(true)

        // Set filters and styling
        setInputFilters(80)
        updateInputTextStyle(false)
        binding.confirmButton?.text = getString(R.string.confirm)
    }

    /**
     * Login counterpart of resetCreateAccountMode; it has no completion-mode or confirm-label
     * steps because those belong to create mode only.
     */
    private fun resetLoginMode() {
        // Clear text fields
        viewModel.loginFormUiState.value.emailOrTel = ""
        viewModel.loginFormUiState.value.password = ""
        viewModel.loginFormUiState.value.showPassword = false
        binding.emailInput.setText("")
        binding.passwordEditTextLogin.setText("")

        // Hide phone prefix
        binding.phoneFlagIcon.hide()
        binding.phoneCountryCode.hide()
        binding.phoneDivider.hide()

        // Show password field
        setShowPasswordLogin(true)

        // Set filters and styling
        setInputFilters(80)
        updateInputTextStyle(false)
    }

    private fun updateInputPaddingAndStyle(isPhoneInput: Boolean) {
        // Phone input uses the phone_prefix_padding dimension and other input uses padding_medium;
        // only the start edge changes, and the top, right and bottom padding keep their current
        // values.
        val paddingStart =
            if (isPhoneInput) resources.getDimensionPixelSize(R.dimen.phone_prefix_padding)
            else resources.getDimensionPixelSize(R.dimen.padding_medium)

        binding.emailInput.setPadding(
            paddingStart,
            binding.emailInput.paddingTop,
            binding.emailInput.paddingRight,
            binding.emailInput.paddingBottom
        )
        binding.emailInputCreate.setPadding(
            paddingStart,
            binding.emailInputCreate.paddingTop,
            binding.emailInputCreate.paddingRight,
            binding.emailInputCreate.paddingBottom
        )
        updateInputTextStyle(isPhoneInput)
    }

    private fun updateInputTextStyle(isPhoneInput: Boolean) {
        // Update email input
        val emailInput = binding.emailInput
        // Phone text uses the fixed PHONE_TEXT_SIZE_SP, black, and the medium font; other text
        // uses the layout's size, the input text color and the regular font.
        if (isPhoneInput) {
            emailInput.setTextSize(PHONE_TEXT_SIZE_SP)
            emailInput.setTextColor(
                emailInput.resources.getColor(
                    R.color.black,
                    null
                )
            )
            emailInput.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.prompt_medium)
        } else {
            // setTextSize takes sp while getDimension returns pixels, so the pixel value is
            // divided by scaledDensity. For example, a 16sp dimension at a scaled density of 2
            // gives 32 pixels, which is set back as 16sp.
            val textSizeInSp =
                emailInput.resources.getDimension(R.dimen.new_login_input_text_size) / emailInput.resources.displayMetrics.scaledDensity
            emailInput.setTextSize(textSizeInSp)
            emailInput.setTextColor(
                emailInput.resources.getColor(
                    R.color.input_text_color,
                    null
                )
            )

            emailInput.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.prompt)
        }

        // Update create account input
        val emailInputCreate = binding.emailInputCreate
        // The create field gets the same styling, so both inputs always share one style, whichever
        // mode is on screen.
        if (isPhoneInput) {
            emailInputCreate.setTextSize(PHONE_TEXT_SIZE_SP)
            emailInputCreate.setTextColor(
                emailInputCreate.resources.getColor(
                    R.color.black,
                    null
                )
            )
            emailInputCreate.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.prompt_medium)
        } else {
            val textSizeInSp =
                emailInputCreate.resources.getDimension(R.dimen.new_login_input_text_size) / emailInputCreate.resources.displayMetrics.scaledDensity
            emailInputCreate.setTextSize(textSizeInSp)
            emailInputCreate.setTextColor(
                emailInputCreate.resources.getColor(
                    R.color.input_text_color,
                    null
                )
            )

            emailInputCreate.typeface =
                ResourcesCompat.getFont(requireContext(), R.font.prompt)
        }
    }

    /**
     * Clear form data when switching between phone and email input types
     */
    private fun clearOppositeFieldsOnModeSwitch(currentText: String, isLoginMode: Boolean) {
        // Whether the phone prefix is currently shown for this mode
        val wasPhoneFromFlagIcon =
            if (isLoginMode && binding.phoneFlagIcon != null)
                // A visible flag icon records that the previous text was treated as phone input,
                // because updateInputUIForType has not yet run for the current text.
                binding.phoneFlagIcon.visibility == View.VISIBLE
            else if (!isLoginMode && binding.phoneFlagIconCreate != null)
                binding.phoneFlagIconCreate.visibility == View.VISIBLE
            else false


        val isPhoneNumberStart = InputValidations.isPhoneNumberStartPattern(currentText)

        // A mismatch means the input type has just changed. For example, with the prefix showing,
        // typing a letter makes isPhoneNumberStart false, so the password typed for the other type
        // is cleared. When the two values match, the password is left alone.
        if (wasPhoneFromFlagIcon != isPhoneNumberStart) {
            if (isLoginMode) {
                viewModel.loginFormUiState.value.password = ""
                binding.passwordEditTextLogin.setText("")
                Timber.d("Cleared login form due to input type switch (phone->email or email->phone)")
            } else {
                viewModel.loginFormUiState.value.password = ""
                binding.passwordEditTextCreate.setText("")
                Timber.d("Cleared create account form due to input type switch (phone->email or email->phone)")
            }

            // Rechecks the confirm button because the password it may have counted is now gone;
            // the setText above has also fired the password watcher.
            viewModel.ifConfirmButtonAllowed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // A visible web view is closed first. Otherwise the callback disables itself before
        // dispatching back again; without that order the dispatcher would call this same callback
        // in a loop instead of reaching the next handler or the activity's default.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewModel.loginFormUiState.value.showWebView) {
                    viewModel.loginFormUiState.value.showWebView = false
                } else {
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        // Adding the callback with the fragment as lifecycle owner keeps it active only while the
        // fragment is started and removes it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)


    }

    private fun setupActivityLaunchers() {
        googleSignResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                EventBus.getDefault().post(ProgressBarEvent(false))
                if (result.resultCode == Activity.RESULT_OK) {
                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(result.data)
                    try {
                        // getResult with the ApiException class rethrows a failed sign-in as
                        // ApiException, so the try block separates success from failure.
                        val account = task.getResult(ApiException::class.java)
                        viewModel.getGoogleAuthCredential(account)
                        EventBus.getDefault().post(ProgressBarEvent(false))
                    } catch (e: ApiException) {
                        Timber.e("GoogleSignIn Failed ${e.message}")
                        EventBus.getDefault().post(ProgressBarEvent(false))
                        EventBus.getDefault()
                            .post(ShowErrorDialogEvent(true, "GoogleSignIn Failed ${e.message}"))
                        // The message passed here may be null; signinType names the provider for
                        // the analytics event.
                        gaTracker.trackSignInFailure(e.message, signinType = "Google")
                    }
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    Timber.e("GoogleSignIn Failed : Cancelled by User.")
                    gaTracker.trackSignInFailure("cancelled by user", signinType = "Google")
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            }
    }


    /**
     * Registers on the LoginManager singleton with this view's callback manager. Success hides
     * progress and passes the LoginResult on. Cancel and error are both tracked as Facebook
     * failures, and only error opens the dialog; its toString on a missing message gives the text
     * null.
     */
    private fun initializeFacebookLoginCallback() {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(facebookCallbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                EventBus.getDefault().post(ProgressBarEvent(false))
                viewModel.facebookSuccessLogin(result)
            }

            override fun onCancel() {
                Timber.e("Facebook Login Error : Cancelled")
                gaTracker.trackSignInFailure("cancelled", signinType = "Facebook")
                EventBus.getDefault().post(ProgressBarEvent(false))
            }

            override fun onError(error: FacebookException) {
                Timber.e("Facebook Login Error : %s", error.message)
                gaTracker.trackSignInFailure(error.message, signinType = "Facebook")
                EventBus.getDefault().post(ProgressBarEvent(false))
                EventBus.getDefault()
                    .post(ShowErrorDialogEvent(true, error.message.toString()))
            }
        })
    }


    /**
     * Delivered on the main thread because it touches views and launches sign-in screens.
     * loginType is set before branching, so Google becomes google. Only the three exact,
     * case-sensitive names start a flow; any other name only sets loginType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocialLoginEvent(event: SocialLoginEvent) {
        viewModel.loginType = event.socialLoginPlatform.lowercase()
        when (event.socialLoginPlatform) {
            "Google" -> {
                // requestIdToken with the default_web_client_id string asks Google for an ID token
                // that Firebase can exchange; the client is rebuilt on every Google tap.
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(resources.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()

                googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                // Start the sign-in process using the modern activity result API
                val signInIntent = googleSignInClient.signInIntent
                googleSignResultLauncher?.launch(signInIntent)
            }

            "Facebook" -> {
                // The result comes back through facebookCallbackManager to the callback registered
                // in initializeFacebookLoginCallback.
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    facebookCallbackManager,
                    listOf("public_profile", "email")
                )
            }

            "Apple" -> {
                // Apple sign-in goes through Firebase's generic OAuth provider with the email and
                // name scopes. The locale parameter is the selected language's short code, and it
                // becomes the text null when selectedLanguage_2 is null, since toString on a null
                // receiver yields that.
                val provider =
                    OAuthProvider.newBuilder("apple.com")
                provider.scopes =
                    arrayOf("email", "name").toMutableList()

                // Set language for Apple ID sign-in UI
                provider.addCustomParameter("locale", viewModel.selectedLanguage_2?.shortCode.toString())

                // A non-null pendingAuthResult means a provider sign-in started earlier is still
                // completing, for example after the activity was recreated, so its result is
                // reused instead of starting a second flow.
                val pending = Firebase.auth.pendingAuthResult
                if (pending != null) {
                    pending
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // User is signed in.
                                val authResult = task.result
                                // isNewUser comes from this sign-in's result, while the user is
                                // read from firebaseAuth, which the completed sign-in has already
                                // updated.
                                val isNewUser = authResult?.additionalUserInfo?.isNewUser
                                val currentUser = viewModel.firebaseAuth.currentUser
                                currentUser?.let { user ->
                                    user.getIdToken(true)
                                        .addOnCompleteListener { result ->
                                            if (result.isSuccessful) {
                                                // A null isNewUser fails this check, so it is logged
                                                // as a login rather than as a registration.
                                                if (isNewUser == true) {
                                                    appsFlyerManager.logCompleteRegistration("Apple")
                                                } else
                                                    appsFlyerManager.logLogin()
                                                viewModel.onGetSocialLoginUserData(
                                                    FirebaseResponseState.Success(
                                                        User(
                                                            uid = user.uid,
                                                            name = user.displayName,
                                                            email = user.email,
                                                            phone = user.phoneNumber,
                                                            userToken = result.result.token.toString(),
                                                            profilePicture = user.photoUrl?.toString(),
                                                            date_of_birth = null,
                                                            gender = null,
                                                            isNew = isNewUser,
                                                            loginProviderId = user.providerData.last().providerId,
                                                        )
                                                    )
                                                )
                                                // getIdToken(true) forces a fresh token from the
                                                // server, and that same token goes into the User and
                                                // into updateUserTokenData.
                                                viewModel.updateUserTokenData(result.result.token.toString())
                                            } else {
                                                // A failed token fetch reports its message to the
                                                // view model and hides the progress bar.
                                                Timber.e("Firebase Token Error :", result.exception?.message)
                                                viewModel.onErrorWhileReceivingData(result.exception?.message.toString())
                                                EventBus.getDefault().post(ProgressBarEvent(false))
                                            }
                                        }
                                }
                            } else {
                                viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                                // A failed pending sign-in is also tracked as an Apple sign-in
                                // failure.
                                gaTracker.trackSignInFailure(task.exception?.message.toString(), signinType = "Apple")
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }
                        }
                        .addOnFailureListener {
                            // The completion listener above also runs on failure and handles the
                            // user-facing part; this listener only logs.
                            Timber.e(it, "Apple pending sign-in failed")
                        }
                } else {
                    // startActivityForSignInWithProvider opens the Apple sign-in page over the
                    // activity; the progress bar is hidden as soon as the task completes, before
                    // the token is fetched.
                    viewModel.firebaseAuth
                        .startActivityForSignInWithProvider(requireActivity(), provider.build())
                        .addOnCompleteListener { task ->
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            if (task.isSuccessful) {
                                // User is signed in.
                                val authResult = task.result
                                val isNewUser = authResult?.additionalUserInfo?.isNewUser
                                val currentUser = viewModel.firebaseAuth.currentUser
                                currentUser?.let { user ->
                                    user.getIdToken(true)
                                        .addOnCompleteListener { result ->
                                            if (result.isSuccessful) {

                                                viewModel.onGetSocialLoginUserData(
                                                    FirebaseResponseState.Success(
                                                        User(
                                                            uid = user.uid,
                                                            name = user.displayName,
                                                            email = user.email,
                                                            phone = user.phoneNumber,
                                                            userToken = result.result.token.toString(),
                                                            profilePicture = user.photoUrl?.toString(),
                                                            date_of_birth = null,
                                                            gender = null,
                                                            isNew = isNewUser,
                                                            loginProviderId = user.providerData.last().providerId,
                                                        )
                                                    )
                                                )
                                                viewModel.updateUserTokenData(result.result.token.toString())
                                            } else {
                                                Timber.e("Firebase Token Error :", result.exception?.message)
                                                viewModel.onErrorWhileReceivingData(result.exception?.message.toString())
                                                EventBus.getDefault().post(ProgressBarEvent(false))
                                            }
                                        }
                                }
                            } else {
                                viewModel.onErrorWhileReceivingData(task.exception?.message.toString())
                                EventBus.getDefault().post(ProgressBarEvent(false))
                            }
                        }
                        .addOnFailureListener { e ->
                            // Handle failure
                            e.printStackTrace()
                        }

                }

            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPhoneLoginDisabledPopup(event: PhoneLoginDisabledDialogEvent) {
        // The !! on the activity's fragment manager needs an attached fragment, which holds while
        // EventBus delivers events between onStart and onStop.
        val dialogFragment = PhoneLoginDisabledDialogFragment()
        dialogFragment.show(
            activity?.supportFragmentManager!!,
            "PhoneLoginDisabledDialogFragment"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendOTPCodeEvent(event: SendOTPCodeEvent) {

        // Moves the cursor to the end of the login field before anything else, even when the
        // number is empty and nothing is sent.
        binding.emailInput.setSelection(binding.emailInput.length())

        Timber.d("onSendOTPCodeEvent: ${event.phoneNumber}")

        if (event.phoneNumber.isEmpty()) {
            return
        }

        // An empty verificationId means no code has been sent in this flow, so a plain request
        // goes out. Once onCodeSent has stored an id and a resend token, later events pass that
        // token to ask for a resend. Both requests wait up to 60 seconds for automatic SMS
        // retrieval.
        if (viewModel.verificationId.isEmpty()) {
            val options = PhoneAuthOptions.newBuilder(viewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber).setTimeout(60L, TimeUnit.SECONDS)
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
                .setForceResendingToken(viewModel.resendToken)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }


    /**
     * Created when the fragment is constructed, so it already exists when onSendOTPCodeEvent
     * passes it to PhoneAuthOptions.
     */
    private val telephoneCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // Verification can complete automatically without an SMS code; smsCode is then
                // null and nothing is passed to the view model.
                val verificationCode = phoneAuthCredential.smsCode
                verificationCode?.let { viewModel.onVerificationCodeDetected(it) }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Invalid-credential failures report their errorCode; other failures report their
                // message, or a single space when there is none.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    viewModel.onVerificationFailed(e.errorCode)
                } else {
                    viewModel.onVerificationFailed(e.message ?: " ")
                }

                Timber.e("FireBaseAuthProvider.onVerificationFailed e() ${e.message}")
            }

            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                super.onCodeSent(s, forceResendingToken)
                // Storing the id and the token here is what moves the next onSendOTPCodeEvent to
                // the resend branch.
                viewModel.verificationId = s
                viewModel.resendToken = forceResendingToken
                viewModel.onCodeSent(s, forceResendingToken)
            }
        }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        // Events with isShow false are ignored; showing the dialog needs an attached fragment, as
        // with the phone login dialog.
        if (event.isShow) {
            val dialogFragment = ErrorDialogFragment(event.errorMessage)
            dialogFragment.show(
                activity?.supportFragmentManager!!,
                "ErrorDialogFragment"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOTPOverlayEvent(event: ShowOTPOverlayEvent) {
        // Shows the overlay and starts OTP auto-fill, then posts events that hide the keyboard and
        // the progress bar for other subscribers.
        if (event.isShow) {
            showOtpOverlay()
            viewModel.initializeOtpAutoFill()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    private fun showOtpOverlay() {
        val dialogFragment = LoginOTPOverlay()
        dialogFragment.show(activity?.supportFragmentManager!!, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        // Reloads the four input hints so they follow the language now in effect.
        updateInputHintsForLanguage()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRegisterFormEvent(event: ShowRegisterFormEvent) {
        Timber.tag("PHONE_REG_FLOW")
            .d("📱 Received ShowRegisterFormEvent - switching to completion mode")
        // Switches to create mode only when the screen is not already in it, so a create form
        // already showing is not reset.
        if (viewModel.isCreateAccount.value != true){
            viewModel.updateIsCreateAccount(true)
        }

        // Set after the switch because resetCreateAccountMode, which the isCreateAccount observer
        // runs on entering create mode, turns completion mode off.
        viewModel.setPhoneRegistrationCompletionMode(true)

    }

    private fun updateInputHintsForLanguage() {

        binding.emailInput.hint = getString(R.string.email_tel)
        binding.emailInputCreate.hint = getString(R.string.email_tel)
        // Password fields - use string resources
        binding.passwordEditTextLogin.hint = getString(R.string.password)
        binding.passwordEditTextCreate.hint = getString(R.string.password)
    }

    /**
     * Completion mode locks both tab buttons, fills and disables the create field with the stored
     * phone number, and hides the password parts. Leaving the mode only unlocks the tabs;
     * resetCreateAccountMode restores the rest.
     */
    private fun handlePhoneRegistrationCompletionMode(isCompletionMode: Boolean) {
        if (isCompletionMode) {
            Timber.tag("PHONE_REG_FLOW").d("📱 Entering completion mode - updating UI")

            binding.btnLogin.isClickable = false
            binding.btnCreateAccount.isClickable = false

            // The phone number is the third component of getTempOtpData; a null number leaves the
            // field empty.
            val (_, _, userPhoneNumber) = viewModel.getTempOtpData()
            val phoneNumber = userPhoneNumber ?: ""

            // Set phone number
            binding.emailInputCreate.setText(phoneNumber)
            binding.emailInputCreate.isEnabled = false

            val phoneTextColor = ContextCompat.getColor(
                requireContext(),
                R.color.input_text_color
            )
            // Keeps the red, green and blue bytes of the normal text color and replaces only its
            // alpha byte with the top byte of the constant.
            val disabledColor = (0x99000000.toInt()) or (phoneTextColor and 0x00FFFFFF)
            binding.emailInputCreate.setTextColor(disabledColor)

            // Hide password fields since they're not needed
            binding.passwordEditTextCreate.setText("")
            // Setting isVisible to false makes a view GONE, so the hidden password parts take no
            // space in the layout.
            binding.passwordEditTextCreate.isVisible = false
            binding.createPasswordHeader.isVisible = false
            binding.passwordInputErrorRegistration.isVisible = false
            binding.passwordCreateVisibilityToggle.isVisible = false

            // Update button text
            binding.confirmButton?.text = getString(R.string.create_account)

            // Re-check the confirm button since phone is pre-filled
            viewModel.ifConfirmButtonAllowed()
        } else {
            binding.btnLogin.isClickable = true
            binding.btnCreateAccount.isClickable = true
        }
    }


    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration, which EventBus rejects with an
        // exception; events are delivered only from here until onStop.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on, so the binding is dropped and must not be
        // used until the next onCreateView.
        _binding = null
    }

    override fun onStop() {
        // Unregisters before the superclass stops, so no EventBus handler runs on a stopped
        // fragment.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    companion object {
        val TAG: String = "NewLoginFragment"
        /**
         * These companion fields are shared by every instance and written by the observers in
         * setObservable; USER_STATUS stays UNKNOWN and LOGIN_TYPE stays null until the view model
         * emits.
         */
        var USER_STATUS: EntryUserStatus = EntryUserStatus.UNKNOWN

        var LOGIN_TYPE: OneDLoginType? = null
        private const val COUNTRY_CODE_TEXT = "+66"
        private const val DIVIDER_TEXT = "|"
        /**
         * An sp value used for phone-style text in updateInputTextStyle.
         */
        private const val PHONE_TEXT_SIZE_SP = 14f
    }
}
