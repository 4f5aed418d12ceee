/*
 * Shows a subscription error dialog that cannot be cancelled and sends analytics through the view
 * model: an impression event when the view is built and a button event when OK is tapped.
 * onCreateView styles the window, inflates and binds the layout and wires the OK button; onStart
 * then sizes the window.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.SubscriptionErrorDialogBinding
import com.elrevio.onehd.iap.SubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionErrorDialogFragment : Hilt_SubscriptionErrorDialogFragment() {

    companion object {
        const val TAG = "SubscriptionErrorDialogFragment"
    }

    private val dialogViewModel: RestorePurchaseErrorDialogViewModel by viewModels()
    private lateinit var binding: SubscriptionErrorDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The window is null when no dialog exists, and styling is then skipped.
        dialog?.window?.run {
            setBackgroundDrawableResource(R.drawable.subscription_dialog_background)
            attributes?.windowAnimations = R.style.DialogAnimation
        }
        val titleView = inflater.inflate(R.layout.subscription_error_dialog, null, false)
        binding = SubscriptionErrorDialogBinding.bind(titleView)
        binding.lifecycleOwner = this
        // Back press and outside taps cannot dismiss the dialog, so OK is the only way to close
        // it.
        dialog?.setCancelable(false)
        binding.btnOk.setOnClickListener {
            dialogViewModel.sendProfileScreenRestorePopupOkButtonClickEvent(binding.txtSubscriptionInfoMessage.text.toString())
            dismiss()
            // The host activity is finished only when it is a SubscriptionActivity; any other host
            // stays open after the dialog closes.
            if (activity is SubscriptionActivity) {
                activity?.finish()
            }
        }
        // This runs on every view creation, so a recreated view reports the impression again.
        dialogViewModel.sendProfileScreenRestorePopupImpressionEvent(binding.txtLabelSubscription.text.toString())
        return titleView
    }

    /** Sizes the dialog to 90% of the screen width. */
    override fun onStart() {
        super.onStart()
        // On a 1080 px wide screen this gives 972, and toInt drops any fraction.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
