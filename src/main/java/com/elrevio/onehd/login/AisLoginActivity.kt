/*
 * Drives a two-step sign-in screen. Phone edits go to the view model. The confirm button first
 * runs the network check and, once the view model shows the OTP section, submits the code joined
 * from six boxes. The activity keeps no sign-in state of its own: it redraws the button state,
 * progress, errors and resend label from LiveData. It leaves for LoginActivity or MainActivity
 * when the matching flag turns true, and reports that flag as handled before starting the next
 * activity.
 */
package com.elrevio.onehd.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ActivityAisLoginBinding
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.login.viewmodel.AisLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * AIS operator login, opened by the LOGIN_AIS deep link: the phone number is checked for the AIS
 * network, then the code sent by SMS signs the user in. Each step runs in [AisLoginViewModel].
 */
@AndroidEntryPoint
class AisLoginActivity : Hilt_AisLoginActivity() {
    /**
     * Set in onCreate; any use before then throws.
     */
    private lateinit var binding: ActivityAisLoginBinding
    private val viewModel by viewModels<AisLoginViewModel>()

    /**
     * A getter, so each access builds a new list from binding; its order fixes the order of the
     * digits in the code.
     */
    private val otpBoxes get() = listOf(
        binding.etOtp1, binding.etOtp2, binding.etOtp3, binding.etOtp4, binding.etOtp5, binding.etOtp6
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAisLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets the layout's expressions on viewModel follow its LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Sends the whole current text after every edit, not just the change.
        binding.edtPhoneNumber.doAfterTextChanged { viewModel.onPhoneNumberChanged(it.toString()) }
        // setText("") fires the text watcher above, so the view model also receives the empty
        // number.
        binding.btnClearPhone.setOnClickListener { binding.edtPhoneNumber.setText("") }
        binding.txtBack.setOnClickListener { finish() }
        setUpOtpBoxes()
        // One button serves both steps: the phone check until the OTP section shows, then the code.
        binding.btnConfirm.setOnClickListener {
            // A null showOtpSection counts as false, so the phone check runs until the view model
            // turns the section on.
            if (viewModel.showOtpSection.value == true) viewModel.verifyOtpAndLogin(otpCode())
            else viewModel.checkAisNetworkType()
        }
        binding.tvResend.setOnClickListener { viewModel.resendOtp() }
        observeData()
    }

    /**
     * Joins the boxes in order, and empty boxes add nothing; for example, boxes "1", "2", "" and
     * so on give "12".
     */
    private fun otpCode() = otpBoxes.joinToString("") { it.text.toString() }

    private fun setUpOtpBoxes() {
        otpBoxes.forEachIndexed { index, box ->
            box.doAfterTextChanged {
                // Every box edit sends the full joined code, so the view model sees all six boxes
                // at once.
                viewModel.onOtpChanged(otpCode())
                // A filled box moves input on to the next one.
                if (it?.length == 1) otpBoxes.getOrNull(index + 1)?.requestFocus()
            }
        }
    }

    private fun observeData() {
        // Both flags redraw through one method, which picks the flag that matches the current
        // step.
        viewModel.isConfirmEnabled.observe(this) { updateConfirmButton() }
        viewModel.isOtpConfirmEnabled.observe(this) { updateConfirmButton() }
        viewModel.isLoading.observe(this) {
            binding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(this) { showError(binding.txtError, it) }
        viewModel.otpError.observe(this) { showError(binding.txtOtpError, it) }
        // When the section appears, the button switches to the OTP flag and focus moves to the
        // first box.
        viewModel.showOtpSection.observe(this) {
            binding.otpSection.visibility = if (it == true) View.VISIBLE else View.GONE
            updateConfirmButton()
            if (it == true) binding.etOtp1.requestFocus()
        }
        // The timer text and the resend flag both redraw the same label through updateResend.
        viewModel.resendTimerText.observe(this) { updateResend() }
        viewModel.isResendEnabled.observe(this) { updateResend() }
        viewModel.navigateToLogin.observe(this) {
            if (it == true) {
                viewModel.onNavigateToLoginHandled()
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
        viewModel.loginSuccess.observe(this) {
            if (it == true) {
                viewModel.onLoginSuccessHandled()
                // Home shows the pending sign-in success that the view model has set.
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // With CLEAR_TOP, a MainActivity already in the task is brought forward and
                    // the activities above it are closed, instead of a new home being stacked on
                    // top.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
        }
    }

    private fun updateConfirmButton() {
        // For example, with the OTP section shown and isOtpConfirmEnabled null, the button is
        // disabled; before the section shows, only isConfirmEnabled counts.
        binding.btnConfirm.isEnabled = if (viewModel.showOtpSection.value == true)
            viewModel.isOtpConfirmEnabled.value == true else viewModel.isConfirmEnabled.value == true
    }

    private fun updateResend() {
        val timer = viewModel.resendTimerText.value.orEmpty()
        binding.tvResend.isEnabled = viewModel.isResendEnabled.value == true
        binding.tvResend.text =
            if (timer.isEmpty()) getString(R.string.ais_otp_resend) else "${getString(R.string.ais_otp_resend_timer)} $timer"
    }

    private fun showError(view: TextView, message: String?) {
        view.text = message
        // A null or empty message hides the view, so clearing the error in the view model removes
        // the line.
        view.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
