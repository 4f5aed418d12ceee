/*
 * Shows a dialog where the user enters a six-digit one-time login code, either typed or filled
 * from an SMS, and shares state with the activity through NewLoginViewModel. Text in otpInputs
 * goes to viewModel.otpCode on every edit. Once the text is six characters long, autofillOTP
 * stores it, hides the keyboard and clicks the confirm button 300 ms later. A 60-second
 * CountDownTimer writes countdown, invalid or expired messages into otpOverlayUiState, and
 * EventBus events received between onStart and onStop can dismiss the dialog or toggle its
 * spinner. onDismiss cancels the timer and clears the shared SMS code.
 */
package com.elrevio.onehd.login

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.databinding.OtpOverlayDialogBinding
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.login.viewmodel.NewLoginViewModel
import com.elrevio.onehd.receiver.SMSReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class LoginOTPOverlay : Hilt_LoginOTPOverlay() {

    private lateinit var binding: OtpOverlayDialogBinding
    /**
     * Scoped to the activity, so otpCode and otpOverlayUiState are shared with the screen that
     * opened this dialog and outlive it.
     */
    private val viewModel: NewLoginViewModel by activityViewModels()
    /**
     * Kept in a field so that the resend span and onDismiss can cancel the running countdown; it
     * stays null until startSecondsTimer runs.
     */
    private var timer: CountDownTimer? = null

    @Inject
    lateinit var gaTracker: GATracker

    // Observer for SMS auto-fill
    private val otpObserver = Observer<String> { otp ->
        if (otp.isNotEmpty()) {
            // Empty values are skipped because onDismiss resets the shared LiveData to an empty
            // string.
            Timber.d("\uD83D\uDCF1 SMS Receiver: Received OTP from SMS: $otp")
            // The code goes into the field; the text watcher hands a full code on to autofillOTP.
            binding.otpInputs.setText(otp)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Requires the fragment to be shown as a dialog, because dialog!! throws when there is
        // none.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.otp_overlay_background)
        val view = inflater.inflate(R.layout.otp_overlay_dialog, null, false)
        binding = OtpOverlayDialogBinding.bind(view).apply {
            lifecycleOwner = this@LoginOTPOverlay
            this.viewModel = this@LoginOTPOverlay.viewModel
        }

        // The view model outlives this dialog, so the invalid flag and message are reset on each
        // open to stop an earlier invalid or expired message from showing.
        viewModel.otpOverlayUiState.value.invalidOTP = false
        viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = OneDMethods.emptyString()

        initTextWatcher()
        initOTPResend()
        startSecondsTimer()

        binding.otpInputs.requestFocus()
        // The keyboard request is posted 100 ms later so that it runs after the field has been
        // laid out and has taken focus.
        binding.otpInputs.postDelayed({
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.otpInputs, InputMethodManager.SHOW_IMPLICIT)
        }, 100)

        return view
    }

    private fun initOTPResend() {
        binding.tvResend.apply {
            text = this@LoginOTPOverlay.context?.let { getResendOtpSpannableString(it) }
        }
        binding.tvResend.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Only the resend word is clickable. A click logs analytics, cancels the current countdown and
     * asks the view model to send a new code.
     */
    fun getResendOtpSpannableString(context: Context): SpannableString {
        val resendOtpText = context.resources.getString(R.string.resend_otp_message)
        val resendText = context.resources.getString(R.string.resend_all_caps)
        val resendOTPSpannableString = SpannableString(resendOtpText)

        // resend_otp_message holds resend_all_caps, the word that the span marks.
        val startIndex = resendOtpText.indexOf(resendText)
        val endIndex = startIndex + resendText.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnalyticsData.analyticsWithNoParameters("signin_resend_otp")
                (timer)?.cancel()
                viewModel.initiateOTPSending()
            }

            // Draws the clickable word underlined, in the bold font and the resend colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val typeface = ResourcesCompat.getFont(context, R.font.prompt_bold)
                ds.isUnderlineText = true
                ds.color = context.resources.getColor(R.color.gray_resend_text_white)
                ds.typeface = typeface
            }
        }

        resendOTPSpannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return resendOTPSpannableString
    }

    private fun startSecondsTimer() {
        // Runs for 60000 ms with 1000 ms ticks, about 60 ticks. For example, millisUntilFinished
        // of 45300 becomes "45" in the seconds message.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // While invalidOTP is set, each tick writes the invalid-code text. Once that text
                // is showing, the countdown branch is skipped, so the message stays. Only the
                // countdown branch calls notifyPropertyChanged(52).
                if (viewModel.otpOverlayUiState.value.invalidOTP){
                    viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay =
                        context?.resources?.getString(R.string.str_invalid_otp)?:""

                } else if ((viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay)!=
                    context?.resources?.getString(R.string.str_invalid_otp)){
                    viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay =
                        context?.resources?.getString(
                            R.string.str_otp_with_seconds,
                            (millisUntilFinished / 1000).toString()
                        )?:""
                    viewModel.otpOverlayUiState.value.invalidOTP = false
                    viewModel.notifyPropertyChanged(52)
                }
            }

            // Expiry marks the code invalid, enables the confirm button and replaces the countdown
            // with the expired message.
            override fun onFinish() {
                viewModel.otpOverlayUiState.value.invalidOTP = true
                viewModel.otpOverlayUiState.value.enabledConfirmButton = true
                viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = context?.resources?.getString(R.string.str_expired_otp)!!
                viewModel.notifyPropertyChanged(52)
            }
        }.start()
    }

    override fun onStart() {
        super.onStart()
        // Tablets get 75% of the screen width and phones 96%. A 1080 px phone gives 1036 px
        // (1036.8 truncated), and a 1600 px tablet gives 1200 px.
        val screenWidth = if (resources.getBoolean(R.bool.is_tablet)) 0.75 else 0.96
        val windowWidth = (resources.displayMetrics.widthPixels * screenWidth).toInt()
        dialog!!.window?.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // EventBus does not allow the same subscriber to be registered twice, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Pairs with registration in onStart, so the two @Subscribe handlers run only while the
        // dialog is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Register observer to auto-fill OTP from SMS
        SMSReceiver.OTPCodeLiveData.observe(viewLifecycleOwner, otpObserver)
        
        // Check if there's already an OTP value and auto-fill immediately
        SMSReceiver.OTPCodeLiveData.value?.let { otp ->
            if (otp.isNotEmpty() && binding.otpInputs.text?.toString() != otp) {
                Timber.d("\uD83D\uDCF1 SMS Receiver: Found existing OTP during onResume: $otp")
                // autofillOTP reads the field's current text, not the otp value. The text
                // comparison above keeps a code that is already in the field from being submitted
                // again.
                autofillOTP()
            }
        }
    }

    private fun initTextWatcher() {
        OneDMethods.showSoftInput(binding.otpInputs,requireActivity())
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Exactly six characters trigger submission; any other length only mirrors the text
            // into otpCode. For example, the fifth digit updates otpCode and the sixth submits.
            override fun afterTextChanged(s: Editable?) {
                val sText = s?.toString().orEmpty()
                if (sText.isNotEmpty() && sText.length==6){

                    autofillOTP()
                }else {
                    viewModel.otpCode.value = binding.otpInputs.text?.toString()
                }
            }
        }
        binding.otpInputs.addTextChangedListener(textWatcher)
    }

    /**
     * Exceptions are caught and logged, so a failed autofill leaves the dialog open for manual
     * entry.
     */
    private fun autofillOTP() {
        try {
            // Directly set the value in the view model without using setText
            viewModel.otpCode.value = binding.otpInputs.text?.toString()
            OneDMethods.hideSoftInput(binding.otpInputs, requireActivity())
            Timber.d("\uD83D\uDCF1 SMS Receiver: Auto-submitting OTP")
            // Automatically click the confirm button after a short delay
            binding.otpConfirmButton.postDelayed({
                // A disabled confirm button is left alone, so the code is submitted only when the
                // bound state allows it.
                if (binding.otpConfirmButton.isEnabled) {
                    binding.otpConfirmButton.performClick()
                }
            }, 300)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "\uD83D\uDCF1 SMS Receiver: Error autofilling OTP - IndexOutOfBounds")
        } catch (e: Exception) {
            Timber.e(e, "\uD83D\uDCF1 SMS Receiver: Unexpected error during autofill")
        }
    }

    @Subscribe
    fun onShowOTPOverlayEvent(event: ShowOTPOverlayEvent) {
        // Only a hide event acts. After dismissing, the dialog posts events to hide the keyboard
        // and turn off progress.
        if (!event.isShow) {
             dismiss()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    @Subscribe
    fun onShowProgressEvent(event: ProgressBarEvent) {
        // Progress only dims the confirm button to half opacity; its enabled state is unchanged.
        if (event.isShow) {
            binding.progress.visibility = View.VISIBLE
            binding.otpConfirmButton.alpha = 0.5f
        } else {
            binding.progress.visibility = View.GONE
            binding.otpConfirmButton.alpha = 1f
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling stops onTick and onFinish from writing into the shared ui state after the
        // dialog has closed.
        timer?.cancel()
        // Clearing the SMS value keeps a later overlay's observer and onResume check from
        // auto-submitting this code again.
        super.onDismiss(dialog)
        // Clean up observer
        SMSReceiver.OTPCodeLiveData.removeObserver(otpObserver)
        // Clear OTP
        SMSReceiver.OTPCodeLiveData.value = ""
    }
}
