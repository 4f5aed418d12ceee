/*
 * Turns one emission of the activity's subscription-plan LiveData into a shown subscription bottom
 * sheet, wiring the sheet's callbacks to the caller's lambdas. It shares state with the activity
 * through isBottomSheetShowing and bottomSheetState, which are set when the sheet opens, updated
 * when a package is chosen, and cleared on dismiss unless a billing flow is in progress.
 */
package com.elrevio.onehd.details

import androidx.lifecycle.Observer

import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.data.SubscriptionPlanResponse

import org.greenrobot.eventbus.EventBus

/**
 * ## BottomSheetObserver
 * 
 * Observer for subscription plan response to show bottom sheet.
 */
class BottomSheetObserver(
    private val activity: ContentDetailsActivity,
    private val title: String,
    private val description: String,
    private val actionButtonText: String,
    private val showPackageSelection: Boolean,
    private val onAction: (() -> Unit)?,
    private val onActionWithProductId: ((productId: String, closeSheet: Boolean) -> Unit)?,
    private val onPrivacyPolicyClick: (() -> Unit)?
) : Observer<SubscriptionPlanResponse?> {

    /**
     * Must be registered on activity.subscriptionViewModel.subscriptionPlanResponse, the same
     * LiveData it detaches from here, or later emissions would still reach it.
     */
    override fun onChanged(subscriptionPlanResponse: SubscriptionPlanResponse?) {
        // Handle only the first emission
        activity.subscriptionViewModel.subscriptionPlanResponse.removeObserver(this)
        
        // The observer is already removed at this point, so an emission that arrives while a sheet
        // is open is dropped for good.
        if (activity.isBottomSheetShowing) return
        
        // A null response or a null planList gives the sheet an empty plan list instead of
        // failing.
        val plans = subscriptionPlanResponse?.planList ?: emptyList()
        // Only onDismissClick below sets this flag back to false.
        activity.isBottomSheetShowing = true
        
        val bottomSheet = BottomSheetView.newInstance(
            title, description, actionButtonText,
            showPackageSelection = showPackageSelection
        )
        
        bottomSheet.subscriptionPlans = plans
        
        // Remember what the bottom sheet shows
        activity.bottomSheetState = ContentDetailsActivity.BottomSheetState(
            title = title,
            description = description,
            actionButtonText = actionButtonText,
            showPackageSelection = showPackageSelection,
            selectedProductId = "",
            onAction = onAction,
            onActionWithProductId = onActionWithProductId,
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )
        
        // Saves the product before forwarding it; if the state was cleared, copy on null leaves it
        // null.
        bottomSheet.onActionClickWithProductId = { productId, closeSheet ->
            activity.bottomSheetState = activity.bottomSheetState?.copy(selectedProductId = productId)
            onActionWithProductId?.invoke(productId, closeSheet)
        }
        
        // With no onAction, the default posts SubscribedButtonClicked on the default EventBus,
        // flagged as logged in when loggedInUser holds a value.
        bottomSheet.onActionClick = onAction ?: {
            EventBus.getDefault().post(
                SubscribedButtonClicked(
                    isFromLoginScreen = false, 
                    isLoggedInUser = activity.viewModel.loggedInUser.value != null
                )
            )
        }
        
        // While isInBillingFlow is true, a dismiss keeps both the showing flag and the saved
        // state.
        bottomSheet.onDismissClick = {
            if (!activity.isInBillingFlow) {
                activity.isBottomSheetShowing = false
                activity.bottomSheetState = null
            }
        }
        
        bottomSheet.onPrivacyPolicyClick = { onPrivacyPolicyClick?.invoke() }
        bottomSheet.onPackageSelected = { productId ->
            activity.bottomSheetState = activity.bottomSheetState?.copy(selectedProductId = productId)
        }
        bottomSheet.show(activity.supportFragmentManager, "BottomSheetView")
    }
}
