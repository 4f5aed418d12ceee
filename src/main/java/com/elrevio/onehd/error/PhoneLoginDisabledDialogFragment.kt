/*
 * Shows a fixed-layout dialog that cannot be cancelled and has one sign-up button, which records
 * an analytics event and closes the dialog. It takes no arguments and has no view model, so it
 * needs no dismissal on re-creation. The window is styled in onCreateView and sized in onStart, as
 * in ErrorDialogFragment.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.databinding.PhoneLoginDisabledDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneLoginDisabledDialogFragment : Hilt_PhoneLoginDisabledDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding : PhoneLoginDisabledDialogBinding


    companion object{
        const val TAG = "PhoneLoginDisabledDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.subscription_dialog_background)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Inflated with no parent, so the width is set in onStart.
        val view = inflater.inflate(R.layout.phone_login_disabled_dialog, null, false)
        binding = PhoneLoginDisabledDialogBinding.bind(view)
        binding.lifecycleOwner = this

        // Because it cannot be cancelled, btnSignUp is the user's way out.
        dialog?.setCancelable(false)


        binding.btnSignUp.setOnClickListener {
            // The event is logged before dismiss, and the click starts nothing beyond closing the
            // dialog.
            AnalyticsData.analyticsWithNoParameters("create_account_button")
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        // 90% of the width, for example 720 px gives 648 px. The safe call skips sizing when there
        // is no dialog, unlike the !! in ErrorDialogFragment.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
