/*
 * Shows a non-cancelable subscribe prompt whose message comes from the caller and reaches the
 * layout through DialogViewModel data binding. Analytics events are sent when the view is created
 * and when either button is pressed. The subscribe button also posts SubscribedButtonClicked on
 * the default EventBus before closing. onCreateView must run before onViewCreated because it
 * assigns the binding that the click handlers use.
 */
package com.elrevio.onehd.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSubscribeLater
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSubscribeNow
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSubscribePopupView
import com.elrevio.onehd.databinding.SubscriptionDialogBinding
import com.elrevio.onehd.event.SubscribedButtonClicked
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The caller passes the message, title and feature through the constructor. The defaults leave the
 * message and title empty and the feature null.
 */
@AndroidEntryPoint
class SubscriptionDialogFragment(
    private val errorMessage: String = "",
    private val videoTitle: String = "",
    private val videoFeature: String? = null,
) : Hilt_SubscriptionDialogFragment() {

    companion object {
        const val TAG = "SubscriptionDialogFragment"
    }

    private lateinit var binding: SubscriptionDialogBinding

    @Inject
    lateinit var gaTracker: GATracker
    private val dialogViewModel: DialogViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created instance has lost what its caller passed, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set the background drawable and enter/exit animations
        dialog?.window?.setBackgroundDrawableResource(R.drawable.subscription_dialog_background)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // The view is inflated with no parent, so the root's layout size is ignored and onStart
        // sets the width instead.
        val view = inflater.inflate(R.layout.subscription_dialog, null, false)
        binding = SubscriptionDialogBinding.bind(view)

        binding.lifecycleOwner = this
        binding.dialogViewModel = dialogViewModel
        // The message is written before executePendingBindings, so the first binding pass already
        // shows it.
        dialogViewModel._alertErrorMessage.value = errorMessage
        binding.executePendingBindings()
        // Back press and outside touches cannot close the dialog, so only the two buttons dismiss
        // it.
        dialog?.setCancelable(false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLater.setOnClickListener {
            // When videoFeature is null, toString() gives the text "null", and that text is what
            // gets tracked.
            gaTracker.trackContentSubscribeLater(videoFeature.toString())
            this@SubscriptionDialogFragment.dismiss()
        }
        binding.btnSubscribe.setOnClickListener {
            gaTracker.trackContentSubscribeNow(videoFeature.toString())
            dialogViewModel.sendSubscribeNowButtonClickEvent(videoTitle, binding.txtLabelSubscription.text.toString())
            // The event is posted before dismiss, carrying the title and the same feature string
            // sent to the tracker.
            EventBus.getDefault().post(
                SubscribedButtonClicked(
                    selectedContentTitle = videoTitle,
                    subscriptionFlow = videoFeature.toString(),
                ),
            )
            this@SubscriptionDialogFragment.dismiss()
        }
        gaTracker.trackContentSubscribePopupView(videoFeature.toString())
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives a 972 px dialog width, and the height wraps the
        // content.
        val width = ((resources.displayMetrics.widthPixels) * 0.9).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
