/*
 * Builds the billing-flow parameters for buying one subscription plan and sends them into a
 * channel producer scope. The product details, the offer token and the user id as the account id
 * are set first. The stored purchases are then read on the IO dispatcher, and if any exist, the
 * first one's token makes the flow a subscription update. The builder is sent once, and the call
 * suspends until the channel closes.
 */
package com.elrevio.onehd.iap.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.elrevio.onehd.iap.data.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class ProcessPurchasesProducer(
    private val subscriptionPlan: SubscriptionPlan,
    private val userId: String,
    private val helper: SubscriptionBillingHelper,
    private val billingClient: BillingClient
) {
    suspend operator fun invoke(scope: ProducerScope<BillingFlowParams.Builder>) {
        val productOfferParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(subscriptionPlan.productDetail!!)
                    .setOfferToken(subscriptionPlan.offerIdToken).build()
            )

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productOfferParamsList)
                .setObfuscatedAccountId(userId)

        // This coroutine runs in its own IO scope, not in the producer's, so the call below
        // reaches awaitClose at once.
        CoroutineScope(Dispatchers.IO).launch {
            val purchases = helper.getPurchase(billingClient)
            // An existing purchase turns this flow into a subscription update
            if (purchases.isNotEmpty()) {
                val purchase = purchases[0]
                billingFlowParams.setSubscriptionUpdateParams(
                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                        .setOldPurchaseToken(purchase.purchaseToken)
                        .build()
                )
            }
            // trySend does not suspend, so if the channel is already closed the builder is
            // dropped.
            scope.trySend(billingFlowParams)
        }

        // Keeps the producer open until the consumer cancels or closes the channel.
        scope.awaitClose { scope.channel.close() }
    }
}
