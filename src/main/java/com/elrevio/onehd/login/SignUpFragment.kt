/*
 * Runs the phone sign-up screen: it binds the sign-up layout to an activity-scoped SignUpViewModel
 * and sends phone-number OTP verification through Firebase PhoneAuthProvider. While the fragment
 * is started, it receives events from EventBus. A SendOTPCodeEvent starts or resends verification,
 * and the Firebase callbacks write the verification id and resend token back into the view model.
 * A ShowOTPOverlayEvent opens the OTP overlay, and a ShowErrorDialogEvent shows an error dialog. A
 * back press first closes the sign-up web view before normal back navigation, and detaching clears
 * the form state held in the shared view model.
 */
package com.elrevio.onehd.login

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.databinding.FragmentSignUpBinding
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SendOTPCodeEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel
import com.elrevio.onehd.login.viewmodel.SignUpViewModel
import com.elrevio.onehd.repository.DateSelectionCallBackListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
@Deprecated("Use NewLoginFragment instead")
class SignUpFragment : DateSelectionCallBackListener, Hilt_SignUpFragment() {

    companion object {
        val TAG = "SignUpFragment"
    }

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so verificationId, resendToken and form state outlive this fragment
     * and are shared with other fragments of the same activity.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()
    private var dialog: AlertDialog? = null

    private val newLoginViewModel: NewLoginViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = signUpViewModel
        // Applies the viewModel binding at once, so the returned view already shows the current
        // state.
        binding.executePendingBindings()
        // The 80-character email cap is installed by the watcher on each text change, so it
        // applies from the first edit onward.
        textChangeListener()
        binding.authToolbar.closeButton.setOnClickListener {
            signUpViewModel.onBackButtonClick()
        }
        initObserver()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsData.screenViewEvent("signup", "")
    }

    private fun initObserver() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed;
        // analytics is logged only for true, not false.
        signUpViewModel.showSignUpCompleted.observe(
            viewLifecycleOwner
        ) {
            if (it) {
                AnalyticsData.loginSignUpLogAnalyticsEvent(
                    "screen_view",
                    "signup_successful"
                )
            }
        }
    }

    private fun textChangeListener() {
        binding.signupEmailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.signupEmailInput.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(80)
                )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        // Events with isShow false are ignored. The `!!` on the activity's fragment manager throws
        // if the fragment has no activity when the event arrives.
        if (event.isShow) {
            val errorDialogFragment = ErrorDialogFragment(event.errorMessage)
            errorDialogFragment.show(
                activity?.supportFragmentManager!!,
                "ErrorDialogFragment"
            )
            AnalyticsData.loginSignUpLogAnalyticsEvent(
                "signup_unsuccessful",
                eventCategory = "register",
                eventAction = "confirm_infomation",
                eventLabel = "signup_unsuccessful",
                errorMessage = event.errorMessage
            )
        }
    }

    private val telephoneCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                // Forwards the code only when the credential carries an SMS code; a null code is
                // skipped.
                phoneAuthCredential.smsCode?.let {
                    signUpViewModel.onVerificationCodeDetected(it)
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // Invalid-credential failures pass the Firebase error code, and any other failure
                // passes its message, or a single space when that is null. In both cases the same
                // dialog text is set afterwards.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    signUpViewModel.onVerificationFailed(e.errorCode)
                } else {
                    signUpViewModel.onVerificationFailed(e.message ?: " ")
                }
                signUpViewModel.setErrorMessageForDialog(
                    resources.getString(R.string.str_invalid_email_tel))

                Timber.e("FireBaseAuthProvider.onVerificationFailed e() ${e.message}")
            }

            override fun onCodeSent(
                verificationId: String, token: PhoneAuthProvider.ForceResendingToken
            ) {
                super.onCodeSent(verificationId, token)
                // Storing the id and token here makes the next SendOTPCodeEvent take the resend
                // branch.
                signUpViewModel.verificationId = verificationId
                signUpViewModel.resendToken = token
                signUpViewModel.onCodeSent(verificationId, token)
            }
        }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendOTPCodeEvent(event: SendOTPCodeEvent) {
        binding.signupEmailInput.setSelection(binding.signupEmailInput.length())
        // An empty phone number is ignored, but the cursor has already moved to the end of the
        // email input.
        if (event.phoneNumber.isEmpty()) return
        // An empty verificationId means no code has been sent yet, so a fresh 60-second request is
        // made. Otherwise the request reuses resendToken from the earlier onCodeSent to force a
        // new SMS.
        if (signUpViewModel.verificationId.isEmpty()) {
            val options = PhoneAuthOptions.newBuilder(signUpViewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber).setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(telephoneCallbacks).build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        } else {
            val options = PhoneAuthOptions.newBuilder(signUpViewModel.firebaseAuth)
                .setPhoneNumber(event.phoneNumber).setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity()).setCallbacks(telephoneCallbacks)
                .setForceResendingToken(signUpViewModel.resendToken).build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowOTPOverlayEvent(event: ShowOTPOverlayEvent) {
        // Opens the overlay first, starts OTP auto-fill, and then posts events that hide the
        // keyboard and stop the progress bar.
        if (event.isShow) {
            showSignUpOtpOverlay()
            newLoginViewModel.initializeOtpAutoFill()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While the sign-up web view is shown, a back press only hides it and brings back
                // the account information, and the press is consumed.
                if (signUpViewModel.authFormUiState.value.showWebViewForSignUp) {
                    signUpViewModel.authFormUiState.value.showWebViewForSignUp =
                        false
                    signUpViewModel.showAccountInformation.value = true
                } else {
                    // Disabling the callback before re-dispatching stops it from receiving the
                    // same press again, so the next handler or the activity default handles it.
                    isEnabled = false
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    private fun showSignUpOtpOverlay() {
        val signUpOTPOverlay = SignUpOTPOverlay()
        // Shown on the activity's fragment manager with no tag; `!!` throws if the fragment has no
        // activity.
        signUpOTPOverlay.show(activity?.supportFragmentManager!!, null)
    }

    override fun onDetach() {
        super.onDetach()
        // The shared view model outlives this fragment, so the form and email/password are cleared
        // here. Otherwise a later sign-up screen would see stale input.
        signUpViewModel.resetSignUpForm()
        signUpViewModel.resetEmailPassword()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guards keep registration balanced across start and stop. Subscriber
        // methods therefore only receive events between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDateSelected(format: String, selectedText: String) {
        TODO("Not yet implemented")
    }
}
