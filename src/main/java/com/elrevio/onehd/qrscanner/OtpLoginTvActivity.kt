/*
 * Runs a TV screen where the user types a one-time code split across two fields. Each field's text
 * is uppercased and passed to OtpLoginTvViewModel, and focus moves between the halves as they fill
 * or empty. The confirm button asks the view model to validate the code. The view model's
 * isVisible LiveData drives the error label and the field backgrounds. A LoginOtpSuccessEvent
 * shows a success layout, reports success to the view model, and schedules a finish after three
 * seconds that returns RESULT_OK to the caller.
 */
package com.elrevio.onehd.qrscanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ActivityOtpLoginTvBinding
import com.elrevio.onehd.event.LoginOtpSuccessEvent
import com.elrevio.onehd.qrscanner.viewmodel.OtpLoginTvViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class OtpLoginTvActivity @Inject constructor() : Hilt_OtpLoginTvActivity() {
    private lateinit var binding: ActivityOtpLoginTvBinding
    private val otpLoginTvViewModel by viewModels<OtpLoginTvViewModel>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only startCountdownAndFinish posts this runnable, and onDestroy removes it; it hands the
     * caller an "OTP_ACTIVATION" extra set to "success".
     */
    private val finishRunnable = Runnable {
        val intent = Intent().apply { putExtra("OTP_ACTIVATION", "success") }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpLoginTvBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initInstance()
    }

    private fun initInstance() {
        setUpOtp()
        observeData()
        onClickActivate()
    }

    private fun setUpOtp() {
        binding.otpViewLeft.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                otpLoginTvViewModel.updateOtpLeft(s.toString())
                // Focus jumps to the right half only when the length is exactly 4, so lengths of 3
                // or 5 leave focus where it is.
                if (s?.length == 4) {
                    binding.otpViewRight.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Detach while rewriting the text so the watcher doesn't fire on its own change
                binding.otpViewLeft.removeTextChangedListener(this)
                binding.otpViewLeft.setText(s.toString().uppercase(Locale.getDefault()))
                binding.otpViewLeft.addTextChangedListener(this)
            }
        })

        binding.otpViewRight.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                otpLoginTvViewModel.updateOtpRight(s.toString())
                // When the right half is fully cleared, focus goes back to the left half so
                // backspacing can continue there; a null Editable does not match this check.
                if (s?.length == 0) {
                    binding.otpViewLeft.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This uses the same detach, rewrite and reattach pattern as the left field, so
                // the uppercase rewrite does not re-enter this watcher.
                binding.otpViewRight.removeTextChangedListener(this)
                binding.otpViewRight.setText(s.toString().uppercase(Locale.getDefault()))
                binding.otpViewRight.addTextChangedListener(this)
            }

        })
    }

    private fun onClickActivate() {
        binding.confirmOtpBtn.setOnClickListener {
            otpLoginTvViewModel.onConfirmOtpClick()
        }
    }

    private fun observeData() {
        // The observer ignores the value it receives and reads isVisible.value again. True shows
        // the label and the incorrect backgrounds. False or null hides the label with INVISIBLE,
        // which keeps its layout space, and restores the normal backgrounds.
        otpLoginTvViewModel.isVisible.observe(this) {
            binding.txtCodeIncorrect.apply {
                visibility =
                    if (otpLoginTvViewModel.isVisible.value == true) View.VISIBLE else View.INVISIBLE
            }

            binding.otpViewLeft.setItemBackground(
                ContextCompat.getDrawable(
                    this,
                    if (otpLoginTvViewModel.isVisible.value == true) R.drawable.otp_background_incorrect else R.drawable.otp_background
                )
            )
            binding.otpViewRight.setItemBackground(
                ContextCompat.getDrawable(
                    this,
                    if (otpLoginTvViewModel.isVisible.value == true) R.drawable.otp_background_incorrect else R.drawable.otp_background
                )
            )
        }
    }

    private fun startCountdownAndFinish() {
        // Removing any pending copy first means a repeated success event restarts the 3000 ms
        // delay instead of queueing a second finish.
        handler.removeCallbacks(finishRunnable)
        handler.postDelayed(finishRunnable, 3000)
    }

    /**
     * MAIN thread delivery lets this handler change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onValidateOtpSuccess(event: LoginOtpSuccessEvent) {
        binding.loginSuccessLayout.visibility = View.VISIBLE
        startCountdownAndFinish()
        // The call runs in lifecycleScope, so it is cancelled if the activity is destroyed before
        // it completes.
        lifecycleScope.launch {
            otpLoginTvViewModel.onSmartTvLoginSuccess(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This drops a pending finish so finishRunnable cannot call setResult or finish after the
        // activity is destroyed.
        handler.removeCallbacks(finishRunnable)
    }
}
