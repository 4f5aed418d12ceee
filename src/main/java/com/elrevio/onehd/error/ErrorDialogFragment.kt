/*
 * Shows a dialog that cannot be cancelled and whose error text comes only from the constructor
 * argument. onCreateView writes that text into the fragment-scoped DialogViewModel, which the
 * bound layout reads. onStart then sizes the window to 90% of the screen width.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.CustomErrorDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ErrorDialogFragment(private val errorMessage: String = "") : Hilt_ErrorDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    private lateinit var binding : CustomErrorDialogBinding
    /**
     * viewModels() scopes this to the fragment, so the message is not shared with other screens.
     */
    private val dialogViewModel : DialogViewModel by viewModels()

    companion object{
        const val TAG = "ErrorDialogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created instance has lost what its caller passed, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.custom_error_dialog_background)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // With a null parent, the root layout's size attributes are ignored, so onStart sets the
        // width instead.
        val view = inflater.inflate(R.layout.custom_error_dialog, null, false)
        binding = CustomErrorDialogBinding.bind(view)
        binding.lifecycleOwner = this
        binding.dialogViewModel = dialogViewModel
        // Set before executePendingBindings so the text is in place when the dialog is first
        // drawn.
        dialogViewModel._alertErrorMessage.value = errorMessage
        binding.executePendingBindings()

        // Back presses and outside taps do nothing, so btnDismiss is how a user closes it.
        dialog?.setCancelable(false)

        binding.btnDismiss.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide screen gives 972 px.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        // The !! requires the fragment to be shown as a dialog, or it throws here.
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
