/*
 * Shows a six-box one-time-code entry dialog for sign-up and keeps its state in the
 * activity-scoped SignUpViewModel. When the view is created it clears leftover error text, wires
 * text watchers and key listeners that unlock boxes in order, and starts a 60-second countdown.
 * The countdown writes the expiry or invalid message and the confirm-button state into
 * otpOverlayUiState. While the dialog is resumed, a code arriving through
 * SMSReceiver.OTPCodeLiveData is split across the six boxes and confirmed automatically. EventBus
 * events toggle the progress indicator and close the dialog; dismissal stops the timer, detaches
 * the SMS observer and clears the shared code.
 */
package com.elrevio.onehd.login

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.BaseObservable
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.elrevio.onehd.BR
import com.elrevio.onehd.R
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.databinding.SignupOtpOverlayBinding
import com.elrevio.onehd.event.HideKeyboardEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowOTPOverlayEvent
import com.elrevio.onehd.login.viewmodel.SignUpViewModel
import com.elrevio.onehd.receiver.SMSReceiver
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Dialog fragment; the dialog window exists by onCreateView and onStart, which is why both
 * dereference dialog with !!.
 */
@AndroidEntryPoint
@Deprecated(message = "Use LoginOTPOverlay instead")
class SignUpOTPOverlay : Hilt_SignUpOTPOverlay() {
    /**
     * Scoped to the host activity, so otpOverlayUiState and the otpCode values outlive one overlay
     * and carry into the next one opened from the same activity.
     */
    private val viewModel: SignUpViewModel by activityViewModels()
    private lateinit var binding: SignupOtpOverlayBinding

    /**
     * Held so onDismiss can cancel it; otherwise ticks would keep writing to the shared view model
     * after the dialog closes.
     */
    private var timer: CountDownTimer? = null
    /**
     * The code currently being handled. onResume only autofills when this is still empty, so the
     * same SMS code is not filled twice.
     */
    private var verificationCode: String? = null

    // Observer for SMS-based OTP from SMSReceiver
    private val otpObserver = Observer<String> { otpFromSms ->
        if (otpFromSms.isNotEmpty()) {
            Timber.d("📱 SMS Receiver: Received OTP from SMS")
            // The observer skips empty strings, which is exactly what onDismiss writes when it
            // clears the LiveData.
            verificationCode = otpFromSms
            autofillOTP()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The drawable replaces the default dialog window background before the content is
        // inflated.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.signup_otp_overlay_background)
        val view = inflater.inflate(R.layout.signup_otp_overlay, null, false)
        binding = SignupOtpOverlayBinding.bind(view)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // These flags may still hold the last overlay's values because the view model is
        // activity-scoped, so they are reset before the timer's first tick reads them.
        viewModel.otpOverlayUiState.value.invalidOTP = false
        viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = OneDMethods.emptyString()

        // Order matters: the watchers and key listeners must be attached before the countdown
        // starts enabling the confirm button.
        initTextWatcher()
        keyClickEvent()
        startSecondsTimer()
        return view
    }

    private fun startSecondsTimer(){
        // Runs 60000 ms with a tick each 1000 ms. The seconds shown are millisUntilFinished / 1000
        // in integer division, so 59400 ms remaining displays 59.
        timer = object: CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Once invalidOTP is set, each tick keeps overwriting the message with the
                // invalid-code text instead of the countdown.
                if(viewModel.otpOverlayUiState.value.invalidOTP){
                    viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = context?.resources?.getString(R.string.str_invalid_otp)!!
                    BaseObservable().notifyPropertyChanged(BR.expiryMessageForOTPOverlay)
                }
                else if(viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay !=  context?.resources?.getString(R.string.str_invalid_otp)){
                    // Each countdown tick also re-enables the confirm button and clears
                    // invalidOTP, then notifies the colour and box-drawable bindings so they
                    // recompute from those flags.
                    viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = context?.resources?.getString(R.string.str_otp_with_seconds, (millisUntilFinished/1000).toString())!!
                    BaseObservable().notifyPropertyChanged(BR.expiryMessageForOTPOverlay)
                    viewModel.otpOverlayUiState.value.invalidOTP = false
                    viewModel.otpOverlayUiState.value.enabledConfirmButton = true
                    viewModel.notifyPropertyChanged(BR.signUpOtpWaitSecondsTextColor)
                    viewModel.notifyPropertyChanged(BR.signUpOTPBoxBackgroundDrawableId)
                }
            }

            // On expiry the code is marked invalid and confirm is disabled. The colour and box
            // bindings are refreshed before the expired message is set.
            override fun onFinish() {
                viewModel.otpOverlayUiState.value.invalidOTP = true
                viewModel.otpOverlayUiState.value.enabledConfirmButton = false
                viewModel.notifyPropertyChanged(BR.signUpOtpWaitSecondsTextColor)
                viewModel.notifyPropertyChanged(BR.signUpOTPBoxBackgroundDrawableId)
                viewModel.otpOverlayUiState.value.expiryMessageForOTPOverlay = context?.resources?.getString(R.string.str_expired_otp)!!
                BaseObservable().notifyPropertyChanged(BR.expiryMessageForOTPOverlay)
            }
        }
        (timer as CountDownTimer).start()
    }

    /**
     * Uses EventBus's default thread mode, so it runs on the thread that posted the event. While
     * shown, the confirm button is dimmed to half opacity.
     */
    @Subscribe
    fun onShowProgressEvent(showProgressEvent: ProgressBarEvent){
        if(showProgressEvent.isShow){
            binding.progress.visibility = View.VISIBLE
            binding.otpConfirmButton.alpha = 0.5f
        }else{
            binding.progress.visibility = View.GONE
            binding.otpConfirmButton.alpha = 1f
        }
    }

    @Subscribe
    fun onShowOTPOverlayEvent(overlayEvent: ShowOTPOverlayEvent){
        // Only a hide request is acted on; a show event with isShow true is ignored here.
        if(!overlayEvent.isShow){
            dismiss()
            EventBus.getDefault().post(HideKeyboardEvent())
            EventBus.getDefault().post(ProgressBarEvent(false))
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is 95% of the screen width, for example 1080 px gives 1026 px; the height
        // wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The isRegistered guard matters because EventBus throws if the same subscriber registers
        // twice, and onStart can run again after onStop.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Unregistering in onStop pairs with onStart, so events are only received while the dialog
        // is started.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Observe OTP from SMS Receiver
        SMSReceiver.OTPCodeLiveData.observe(viewLifecycleOwner, otpObserver)

        // Check if there's already an OTP available when the overlay opens
        // This handles the case where the SMS was received BEFORE the overlay appeared
        val existingOTP = SMSReceiver.OTPCodeLiveData.value
        // Requiring verificationCode to be empty prevents refilling a code that this overlay
        // already took from the observer.
        if (!existingOTP.isNullOrEmpty() && verificationCode.isNullOrEmpty()) {
            Timber.d("📱 SMS Receiver: Found existing OTP during onResume")
            verificationCode = existingOTP
            autofillOTP()
        }
    }

    /**
     * Only box 1 starts enabled and focused with the keyboard shown. Each watcher unlocks the next
     * box when it gets a digit, and unlocks the previous one when it empties.
     */
    private fun initTextWatcher() {
        viewModel.otpOverlayUiState.value.otpCode1Enabled = true

        OneDMethods.showSoftInput(binding.etCode1, requireActivity())

        val code1Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // When box 1 is cleared while box 2 still has a digit, focus returns to box 1 rather
            // than moving on.
            override fun afterTextChanged(s: Editable?) {
              if((s == null || s.isEmpty()) && binding.etCode2.text.isNullOrBlank().not()){
                  binding.etCode1.requestFocus()
              }
              else if (s != null && s.isNotEmpty()) {
                  next(binding.etCode1)
              }
            }
        }
        val code2Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Boxes 2 to 5 follow one pattern: stay focused if emptied while the next box holds a
            // digit, advance on input, otherwise unlock the previous box.
            override fun afterTextChanged(s: Editable?) {
                if((s == null || s.isEmpty()) && binding.etCode3.text.isNullOrBlank().not()){
                    binding.etCode2.requestFocus()
                }
                else if (s != null && s.isNotEmpty()) {
                    next(binding.etCode2)
                } else {
                    previous(binding.etCode2)
                }
            }
        }
        val code3Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if((s == null || s.isEmpty()) && binding.etCode4.text.isNullOrBlank().not()){
                    binding.etCode3.requestFocus()
                }
                else if (s != null && s.isNotEmpty()) {
                    next(binding.etCode3)
                } else {
                    previous(binding.etCode3)
                }
            }
        }
        val code4Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if((s == null || s.isEmpty()) && binding.etCode5.text.isNullOrBlank().not()){
                    binding.etCode4.requestFocus()
                }
                else if (s != null && s.isNotEmpty()) {
                    next(binding.etCode4)
                } else {
                    previous(binding.etCode4)
                }
            }
        }
        val code5Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if((s == null || s.isEmpty()) && binding.etCode6.text.isNullOrBlank().not()){
                    binding.etCode5.requestFocus()
                }
                else if (s != null && s.isNotEmpty()) {
                    next(binding.etCode5)
                } else {
                    previous(binding.etCode5)
                }
            }
        }
        val code6Watcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The last box has no successor. A digit keeps it enabled and copies
                // viewModel.verificationCode into verificationCode; clearing it unlocks box 5.
                if (s != null && s.isNotEmpty()) {
                    viewModel.otpOverlayUiState.value.otpCode6Enabled = true
                    verificationCode = viewModel.verificationCode
                } else {
                    previous(binding.etCode6)
                }
            }
        }

        binding.etCode1.addTextChangedListener(code1Watcher)
        binding.etCode2.addTextChangedListener(code2Watcher)
        binding.etCode3.addTextChangedListener(code3Watcher)
        binding.etCode4.addTextChangedListener(code4Watcher)
        binding.etCode5.addTextChangedListener(code5Watcher)
        binding.etCode6.addTextChangedListener(code6Watcher)
    }

    private fun keyClickEvent(){
        // Reacts to delete on key-down and to digit keys on key-up, forwarding the event to the
        // two-argument keyClickEvent.
        val onKeyListener = View.OnKeyListener { view, keyCode, event ->
            if (((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_DEL) ||
                (event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_7 || keyCode == KeyEvent.KEYCODE_0 || keyCode == KeyEvent.KEYCODE_1 ||
                        keyCode == KeyEvent.KEYCODE_2 || keyCode == KeyEvent.KEYCODE_3 ||
                        keyCode == KeyEvent.KEYCODE_4 || keyCode == KeyEvent.KEYCODE_5 ||
                        keyCode == KeyEvent.KEYCODE_6 || keyCode == KeyEvent.KEYCODE_8 ||
                        keyCode == KeyEvent.KEYCODE_9))
            ) {
                //this is for backspace and digit keys
                val editText = view as EditText
                keyClickEvent(editText, event)
            }
            // Returning false leaves the key unconsumed, so the EditText still inserts or deletes
            // the character itself.
            false
        }
        binding.etCode1.setOnKeyListener(onKeyListener)
        binding.etCode2.setOnKeyListener(onKeyListener)
        binding.etCode3.setOnKeyListener(onKeyListener)
        binding.etCode4.setOnKeyListener(onKeyListener)
        binding.etCode5.setOnKeyListener(onKeyListener)
        binding.etCode6.setOnKeyListener(onKeyListener)
    }

    /**
     * Only back, clear, delete and forward-delete codes are handled; any other key code falls
     * through the when with no effect.
     */
    private fun keyClickEvent(editText: EditText, pressedKey: KeyEvent){
        when(pressedKey.keyCode){
            KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_CLEAR, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_FORWARD_DEL ->
            {
                // A delete key in an already empty box triggers no text change, so no watcher
                // fires; this unlocks the previous box so backspace can move backwards.
                if(editText.text.toString().isEmpty()){
                    previous(editText)
                }
            }
        }
    }

    /**
     * Autofill OTP code into the input fields
     * This is triggered when SMS is received and verification code is detected
     */
    private fun autofillOTP() {
        if (verificationCode.isNullOrEmpty()) {
            Timber.w("📱 SMS Receiver: Verification code is null or empty")
            return
        }

        // Validate length before extracting digits
        val code = verificationCode.orEmpty()
        // Only six-character codes are used, one character per box; for "482913", box 1 gets "4"
        // and box 6 gets "3".
        if (code.length != 6) {
            Timber.e("📱 SMS Receiver: Invalid OTP length: ${code.length}, expected 6")
            return
        }

        try {
            // Set each digit in a separate field using ViewModel
            viewModel.otpCode1.value = code[0].toString()
            viewModel.otpCode2.value = code[1].toString()
            viewModel.otpCode3.value = code[2].toString()
            viewModel.otpCode4.value = code[3].toString()
            viewModel.otpCode5.value = code[4].toString()
            viewModel.otpCode6.value = code[5].toString()

            // Hide keyboard after autofill
            OneDMethods.hideSoftInput(binding.etCode6, requireActivity())
            Timber.d("📱 SMS Receiver: Auto-submitting OTP")
            // Auto-click the confirm button if it is enabled
            binding.otpConfirmButton.postDelayed({
                // The 300 ms delay lets the bound values and button state settle first, and the
                // click only happens if the button is still enabled, so an expired or disabled
                // state blocks auto-submit.
                if (binding.otpConfirmButton.isEnabled) {
                    binding.otpConfirmButton.performClick()
                }
            }, 300)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "📱 SMS Receiver: Error autofilling OTP - IndexOutOfBounds")
        } catch (e: Exception) {
            Timber.e(e, "📱 SMS Receiver: Unexpected error during autofill")
        }
    }

    /**
     * Box 1 has no predecessor, so passing it changes nothing.
     */
    private fun previous(editText: EditText){
        /*Enables the EditText before the given one for backward focus */
        when(editText){
            binding.etCode2 -> {
                viewModel.otpOverlayUiState.value.otpCode1Enabled = true
            }
            binding.etCode3 -> {
                viewModel.otpOverlayUiState.value.otpCode2Enabled = true
            }
            binding.etCode4 -> {
                viewModel.otpOverlayUiState.value.otpCode3Enabled = true
            }
            binding.etCode5 -> {
                viewModel.otpOverlayUiState.value.otpCode4Enabled = true
            }
            binding.etCode6 -> {
                viewModel.otpOverlayUiState.value.otpCode5Enabled = true
            }
        }
    }

    /**
     * Both the next and the current box are enabled; box 6 has no successor and is not handled
     * here.
     */
    private fun next(editText: EditText) {
        /*Enables the EditText after the given one for forward focus */
        when(editText){
            binding.etCode1 -> {
                viewModel.otpOverlayUiState.value.otpCode2Enabled = true
                viewModel.otpOverlayUiState.value.otpCode1Enabled = true
            }
            binding.etCode2 -> {
                viewModel.otpOverlayUiState.value.otpCode3Enabled = true
                viewModel.otpOverlayUiState.value.otpCode2Enabled = true
            }
            binding.etCode3 -> {
                viewModel.otpOverlayUiState.value.otpCode4Enabled = true
                viewModel.otpOverlayUiState.value.otpCode3Enabled = true
            }
            binding.etCode4 -> {
                viewModel.otpOverlayUiState.value.otpCode5Enabled = true
                viewModel.otpOverlayUiState.value.otpCode4Enabled = true
            }
            binding.etCode5 -> {
                viewModel.otpOverlayUiState.value.otpCode6Enabled = true
                viewModel.otpOverlayUiState.value.otpCode5Enabled = true
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The timer is cancelled first so no tick or finish callback writes to the shared state
        // after dismissal. The observer is then removed and the shared code reset to an empty
        // string, which the next overlay's observer and onResume check both ignore.
        timer?.cancel()
        super.onDismiss(dialog)
        // Remove observer to prevent memory leaks
        SMSReceiver.OTPCodeLiveData.removeObserver(otpObserver)
        // Clear OTP for next use
        SMSReceiver.OTPCodeLiveData.value = ""
    }
}
