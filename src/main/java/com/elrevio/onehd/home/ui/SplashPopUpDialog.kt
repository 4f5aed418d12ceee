/*
 * Shows a marketing popup as a dialog fragment. The constructor values are copied into a view
 * model that the inflated layout binds to, a subscription check runs for premium links, and an
 * impression is logged when the view is built. Between onStart and onDestroy the dialog listens on
 * the default EventBus, and a hide event closes it and stores the view model's show-again choice
 * in the shared companion flag.
 */
package com.elrevio.onehd.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackPopupImpression
import com.elrevio.onehd.databinding.SplashPopupBoxBinding
import com.elrevio.onehd.event.ShowPopupBoxDialogEvent
import com.elrevio.onehd.home.viewmodel.SplashPopUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Arguments come only through this constructor, so a new instance needs all three values before it
 * is shown. The defaults are only for the system's re-creation, which closes the dialog at once.
 */
@AndroidEntryPoint
class SplashPopUpDialog(
    val campaignId: String = "",
    val imageUrl: String = "",
    val actionURL: String = ""
) : Hilt_SplashPopUpDialog() {

    companion object {
        const val TAG = "Marketing Popup"
        /**
         * This flag is shared by every instance in the process and is written only when a hide
         * event arrives.
         */
        var IS_SHOWN_ONCE = false
    }

    private lateinit var binding: SplashPopupBoxBinding
    private val popUpDialogViewModel: SplashPopUpViewModel by viewModels()
    
    @Inject lateinit var gaTracker: GATracker
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created instance has lost what its caller passed, so it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(R.drawable.splash_popup_background)
        // It is inflated with no parent, so the size comes from the window layout set in onStart
        // and not from a container.
        val view = inflater.inflate(R.layout.splash_popup_box, null, false)
        binding = SplashPopupBoxBinding.bind(view)
        binding.lifecycleOwner = this@SplashPopUpDialog
        binding.viewModel = popUpDialogViewModel
        // These values are set before executePendingBindings runs below, so the first binding pass
        // already sees them.
        popUpDialogViewModel.campaignId = campaignId
        popUpDialogViewModel.imageUrl = imageUrl
        popUpDialogViewModel.actionUrl = actionURL

        // This is a case-sensitive substring test: a link such as ".../premium/offer" starts the
        // check, but ".../Premium" does not.
        if (actionURL.contains("premium")){
            popUpDialogViewModel.checkSubscriptionStatus()
        }
        binding.executePendingBindings()
        // Outside touches no longer close the dialog, and cancelability through other means is
        // left unchanged.
        dialog?.setCanceledOnTouchOutside(false)
        
        // Track popup impression when it appears
        gaTracker.trackPopupImpression(
            "homepage",
            TAG
        )
        
        return view
    }

    @Subscribe
    fun onShowSplashPopDialogEvent(event: ShowPopupBoxDialogEvent) {
        // Only hide events act here, and an event with isShow true is ignored.
        if (!event.isShow) {
            dismiss()
            IS_SHOWN_ONCE = popUpDialogViewModel.isShowAgainChecked
        }
    }

    override fun onStart() {
        super.onStart()
        // For example, a 1080 px wide screen gives a 972 px wide dialog, while the height follows
        // the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // onStart runs again each time the dialog returns to the foreground but unregistering
        // happens only in onDestroy, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // This mirrors the guarded register, so a destroy without a prior onStart is harmless.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
