/*
 * Shows a restore-error popup that the user cannot cancel, and reports its analytics through
 * RestorePurchaseErrorDialogViewModel. The window's background and animation are set, then the
 * restore_dialog layout is inflated and bound. An impression event carrying the label text is
 * sent, and the OK button dismisses the popup and reports the message text. onStart then sets the
 * width to 90% of the screen.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.RestoreDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestoreErrorDialogFragment : Hilt_RestoreErrorDialogFragment() {

    companion object {
        const val TAG: String = "RestoreErrorDialogFragment"
    }

    private lateinit var binding: RestoreDialogBinding

    private val dialogViewModel: RestorePurchaseErrorDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Safe calls skip the styling when the dialog or its window is still null.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.subscription_dialog_background)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        val root = inflater.inflate(R.layout.restore_dialog, null, false)
        binding = RestoreDialogBinding.bind(root).also {
            // Gives data-binding expressions in the layout a lifecycle, so they can observe
            // LiveData.
            it.lifecycleOwner = this
        }
        // Back presses and outside taps do not close the popup, so OK is the exit shown here.
        dialog?.setCancelable(false)

        binding.btnOk.setOnClickListener {
            dismiss()
            // The text is read after dismiss(), which works because the binding field stays set.
            dialogViewModel.sendProfileScreenRestorePopupOkButtonClickEvent(
                binding.txtSubscriptionInfoMessage.text.toString()
            )
        }
        // This runs every time onCreateView runs, so a recreated view sends another impression.
        dialogViewModel.sendProfileScreenRestorePopupImpressionEvent(
            binding.txtLabelSubscription.text.toString()
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // Dialog takes 90% of the screen width
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        // Window layout is applied here because the dialog window is shown by this point. For
        // example, a screen 1080 px wide gives a width of 972.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
