/*
 * Carries a chosen product id through login, plan lookup and the Play billing dialog, then hands
 * successful purchases to the middleware. launchBilling either sends a logged-out user to
 * LoginActivity through the caller's launcher, resumed by onLoginResult, or finds the plan and
 * asks the view model for a billing-flow builder. The view model's LiveData drive the rest: plan
 * list, builder, purchase result and middleware response, each observed in setupObservers, which
 * must run before any of these values arrive. State is per instance: a waiting flag and two
 * pending product ids, one for plans still loading and one for login.
 */
package com.elrevio.onehd.iap

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.login.LoginActivity
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * A null onPurchaseFailureTracking means billing errors are only logged by the caller's own
 * observers, if any.
 */
class SubscriptionBillingManager(
    private val activity: AppCompatActivity,
    private val subscriptionViewModel: SubscriptionViewModel,
    private val activityResultLauncher: ActivityResultLauncher<Intent>,
    private val onSubscriptionSuccess: () -> Unit = {},
    private val onPurchaseFailureTracking: ((errorCode: Int, errorMessage: String) -> Unit)? = null
) {

    // Set only just before onItemClick, so only a builder that follows a request opens the dialog,
    // not the value LiveData replays when observing starts.
    private var isWaitingForBilling = false
    // A second setupObservers call returns at once, so each LiveData is observed once per
    // instance.
    private var hasSetupObservers = false
    // Product asked for before the plan list loaded; retried by the plan observer.
    private var pendingProductId: String? = null
    private var pendingProductIdForLogin: String? = null
    // Null until setPaywallType is called; navigateToLogin then uses EXCLUSIVE.
    private var paywallType: PaywallType? = null

    fun setupObservers(lifecycleOwner: LifecycleOwner) {

        if (hasSetupObservers) return
        hasSetupObservers = true

        Timber.tag("SubscriptionBillingManager").d("setupObservers: Setting up billing observers...")

        subscriptionViewModel.subscriptionPlanResponse.observe(lifecycleOwner) {response ->
            Timber.tag("SubscriptionBillingManager").d("Got ${response?.planList?.size ?: 0} plans")

            // Retries the parked product on the next plan response and then clears it.
            pendingProductId?.let { productId ->
                launchBillingInternal(productId)
                pendingProductId = null
            }
        }

        subscriptionViewModel.billingFlowBuilder.observe(lifecycleOwner) {builder ->
            if (isWaitingForBilling) {
                launchPurchaseFlow(builder)
                // Cleared after launching so later builder values do not reopen the dialog.
                isWaitingForBilling = false
            }
        }

        subscriptionViewModel.purchaseData.observe(lifecycleOwner) {response ->
            if (response != null) {
                Timber.tag("SubscriptionBillingManager").d("Purchase result: ${response.purchaseList}")

                if (response.error != null) {
                    // Known response codes get fixed messages; any other code uses the library's
                    // message, or "Unknown error (code: N)" when that message is empty.
                    val errorMessage = when (response.error.errorCode) {
                        BillingClient.BillingResponseCode.USER_CANCELED -> {
                            "User cancelled the purchase"
                        }
                        BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                            "Billing service unavailable"
                        }
                        BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                            "Billing unavailable"
                        }
                        BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                            "Item unavailable"
                        }
                        BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                            "Developer error"
                        }
                        BillingClient.BillingResponseCode.ERROR -> {
                            "Billing error"
                        }
                        BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                            "Item already owned (User already has this subscription)"
                        }
                        else -> {
                            response.error.errorMessage.ifEmpty {
                                "Unknown error (code: ${response.error.errorCode})"
                            }
                        }
                    }

                    // A user cancellation is silent: no tracking and no error dialog.
                    if (response.error.errorCode != BillingClient.BillingResponseCode.OK &&
                        response.error.errorCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                        onPurchaseFailureTracking?.invoke(response.error.errorCode, errorMessage)
                    }
                } else if (!response.purchaseList.isNullOrEmpty()) {
                    // The progress bar stays up until the middleware answers with status
                    // "SUCCESS".
                    EventBus.getDefault().post(ProgressBarEvent(true))
                    subscriptionViewModel.requestAddSubscriptionToMiddleWare(response.purchaseList)
                }
            }
        }

        subscriptionViewModel.addSubscriptionResponse.observe(lifecycleOwner) {response ->
            Timber.tag("SubscriptionBillingManager").d("Add subscription response: $response")

            // Only the exact status "SUCCESS" ends the purchase; any other response leaves the
            // screen open.
            if (response?.status == "SUCCESS") {
                Timber.tag("SubscriptionBillingManager").d("Subscription added successfully!")
                EventBus.getDefault().post(ProgressBarEvent(isShow = false))
                onSubscriptionSuccess()
            }
        }
    }

    fun launchBilling(productId: String) {
        Timber.tag("SubscriptionBillingManager").d("launchBilling: productId = $productId")

        // A null login state counts as logged out.
        val isLoggedIn = subscriptionViewModel.isUserLoggedIn.value == true

        if (isLoggedIn) {
            Timber.tag("SubscriptionBillingManager").d("User is logged in, launching billing directly")
            launchBillingInternal(productId)
        } else {
            Timber.tag("SubscriptionBillingManager").d("User is NOT logged in, navigating to login first")
            pendingProductIdForLogin = productId
            navigateToLogin()
        }
    }

    fun setPendingProductIdForLogin(productId: String) {
        Timber.tag("SubscriptionBillingManager").d("setPendingProductIdForLogin: productId = $productId")
        pendingProductIdForLogin = productId
    }

    fun onLoginResult(isSuccess: Boolean) {
        Timber.tag("SubscriptionBillingManager").d("onLoginResult: isSuccess = $isSuccess, pendingProductId = $pendingProductIdForLogin")

        // Billing resumes only when login succeeded and a product was kept; the kept id is cleared
        // in both branches, so a later login result does nothing.
        if (isSuccess && pendingProductIdForLogin != null) {
            Timber.tag("SubscriptionBillingManager").d("Login successful, launching billing for pending productId")
            launchBillingInternal(pendingProductIdForLogin!!)
            pendingProductIdForLogin = null
        } else {
            Timber.tag("SubscriptionBillingManager").d("Login cancelled or failed, clearing pending productId")
            pendingProductIdForLogin = null
        }
    }

    fun setPaywallType(paywallType: PaywallType) {
        this.paywallType = paywallType
    }

    private fun navigateToLogin() {
        val effectivePaywallType = paywallType ?: PaywallType.EXCLUSIVE
        Timber.tag("SubscriptionBillingManager").d("navigateToLogin: Launching LoginActivity with paywallType = ${effectivePaywallType.name}")
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra(INTENT_SUBSCRIPTION_TO_LOGIN, true)
        intent.putExtra(INTENT_PAYWALL_TYPE, effectivePaywallType.name)
        // The result comes back to the launcher's owner, which calls onLoginResult.
        activityResultLauncher.launch(intent)
    }

    private fun launchBillingInternal(productId: String) {
        Timber.tag("SubscriptionBillingManager").d("launchBillingInternal: productId = $productId")

        val planList = subscriptionViewModel.subscriptionPlanResponse.value?.planList

        // Plans not loaded yet; retried once the plan list observer fires
        if (planList.isNullOrEmpty()) {
            Timber.tag("SubscriptionBillingManager").d("Plan list is empty, saving pending productId")
            pendingProductId = productId
            return
        }

        // Takes the first plan whose product id equals the given id or contains it, so a short id
        // such as "monthly" would match a plan id like "premium_monthly".
        val targetPlan = planList.find { plan ->
            plan.productDetail?.productId == productId ||
            plan.productDetail?.productId?.contains(productId) == true
        }

        if (targetPlan != null) {
            Timber.tag("SubscriptionBillingManager").d("Found plan - ${targetPlan.planName}")
            isWaitingForBilling = true
            // With the flag set, the next billingFlowBuilder value opens the Play dialog.
            subscriptionViewModel.onItemClick(targetPlan)
        } else {
            Timber.tag("SubscriptionBillingManager").e("No plan found for productId = $productId, falling back to SubscriptionActivity")
            launchSubscriptionActivity(productId)
        }
    }

    // Opens a new subscription screen with the product preselected; because
    // shouldLaunchBillingAfterLogin is false, it does not buy on its own.
    private fun launchSubscriptionActivity(productId: String) {
        val intent = SubscriptionActivity.newIntent(
            context = activity,
            shouldLaunchBillingAfterLogin = false,
            launchBillingProductId = productId
        )
        activity.startActivity(intent)
    }

    // A null builder opens nothing; the returned result is only logged, and the purchase outcome
    // arrives later through purchaseData.
    private fun launchPurchaseFlow(builder: BillingFlowParams.Builder?) {
        builder?.let {
            Timber.tag("SubscriptionBillingManager").d("Launching billing dialog...")
            val billingResult = subscriptionViewModel.billingClient.launchBillingFlow(activity, it.build())
            Timber.tag("SubscriptionBillingManager").d("billingResult = $billingResult")
        }
    }
}
