/*
 * Contract for loading the subscription plans through a BillingClient, and for turning a chosen
 * plan and user id into a BillingFlowParams.Builder. Both calls suspend, so they must be made from
 * a coroutine.
 */
package com.elrevio.onehd.iap.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.data.SubscriptionPlanResponse

interface OnIAPSubscribeListener {
    suspend fun onIAPProductLoad(billingClient: BillingClient): SubscriptionPlanResponse
    suspend fun onRequestPurchased(
        billingClient: BillingClient,
        subscriptionPlan: SubscriptionPlan,
        userId: String
    ): BillingFlowParams.Builder
}
