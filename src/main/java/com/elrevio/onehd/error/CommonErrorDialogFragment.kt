/*
 * Shows a modal with an optional title and message and one button, sized in onStart to 90% of the
 * screen width but no wider than 340dp. The texts, tracking data and callback arrive only through
 * the constructor. onCreateView binds the layout and wires the button to log a click, dismiss,
 * then run the callback. onStart logs an impression each time the dialog starts. Both analytics
 * calls fire only when trackingTag equals ShowAlreadyPremiumEvent's simple name and title is
 * non-null.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.databinding.CommonErrorDialogBinding
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class CommonErrorDialogFragment(
    val title: String? = null,
    val message: String? = null,
    val buttonTitle: String = "",
    val trackingTag: String? = null,
    val parentPage: String? = null,
    val callback: (() -> Unit)? = null
) : Hilt_CommonErrorDialogFragment() {
    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created instance has lost its texts and callback, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.drawable.subscription_dialog_background)
            attributes?.windowAnimations = R.style.DialogAnimation
        }
        val view = inflater.inflate(R.layout.common_error_dialog, null)

        binding = CommonErrorDialogBinding.bind(view)
        binding.lifecycleOwner = this

        binding.titleLabel.text = title
        // A null or empty title hides the label instead of leaving a blank gap; the message
        // follows the same rule.
        binding.titleLabel.isVisible = !title.isNullOrEmpty()
        binding.messageLabel.text = message
        binding.messageLabel.isVisible = !message.isNullOrEmpty()

        binding.btnOk.text = buttonTitle

        // Back presses and outside taps do not close the dialog, so the button is the only way
        // out.
        dialog?.setCancelable(false)
        binding.btnOk.setOnClickListener {
            sendTrackingClick()
            dismiss()
            // The callback runs after dismiss has been requested, so it should not rely on this
            // dialog's views.
            callback?.invoke()
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        val scale = resources.displayMetrics.density
        // With 1080px at density 3, 90% is 972 and the cap is 1020, giving 972; with 2560px at
        // density 2, the cap of 680 wins.
        val width = min((resources.displayMetrics.widthPixels * 0.9).toInt(), (340 * scale).toInt())
        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)

        sendTrackingEventPopup()
    }

    private fun sendTrackingEventPopup() {
        if (this.trackingTag == ShowAlreadyPremiumEvent::class.simpleName) {
            this.title?.let {
                AnalyticsData.DynamicPromotion.alreadyPremiumPopup(it, appsFlyerManager)
            }
        }
    }

    private fun sendTrackingClick() {
        if (this.trackingTag == ShowAlreadyPremiumEvent::class.simpleName) {
            this.title?.let {
                // A null parentPage is reported as an empty string.
                AnalyticsData.DynamicPromotion.alreadyPremiumPopupClick(
                    it, parentPage ?: "", appsFlyerManager
                )
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonErrorDialogBinding

    companion object {
        const val TAG = "CommonErrorDialogFragment"
    }
}
