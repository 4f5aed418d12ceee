/*
 * Connects Google Play Billing with the app's middleware backend for subscriptions. It fetches
 * middleware products, loads store products and restorable purchases once a billing connection is
 * set up, builds purchase flow params, and reports completed purchases to the middleware. Billing
 * callbacks and middleware calls are wrapped in callbackFlow, so callers collect each result as a
 * flow that stays open until they cancel it. Purchase reports use only the first purchase in the
 * list and carry its order id and purchase token as Base64-encoded JSON.
 */
package com.elrevio.onehd.iap.repository

import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.svod.AddSubscriptionResponse
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.core.data.model.svod.SubscriptionRequest
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.data.SubscriptionPlanResponse
import com.elrevio.onehd.repository.MiddlewareRepository
import javax.inject.Inject
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class SubscriptionBillingRepository @Inject constructor(
    val preferencesRepository: AppPreferenceRepository,
    val middlewareRepository: MiddlewareRepository,
    private val billingClientHelper: SubscriptionBillingHelper,
    private val billingProvider: SubscriptionBillingProvider
) {
    /**
     * Hands the raw middleware product list to the helper, which returns it as a map keyed by a
     * String the helper chooses.
     */
    suspend fun getProductsFromMiddleware(): Map<String, GetProductsResponse.GetProductsResponseItem> {
        return billingClientHelper.getProductsMapFromMiddleware(middlewareRepository.getProducts())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getIAPProducts(billingClient: BillingClient): Flow<SubscriptionPlanResponse> {
        // Emits one response per connection event: an error response when the service disconnects,
        // or the helper's product load result once setup finishes.
        return callbackFlow {
            billingProvider.startBillingConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    trySend(billingClientHelper.createSubscriptionPlanResponse(errorMessage = "Service disconnected"))
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // The setup callback cannot suspend, so a fresh IO coroutine calls the
                    // suspending helper. trySend does not suspend, and it drops the value if the
                    // channel is already closed.
                    CoroutineScope(Dispatchers.IO).launch {
                        trySend(billingClientHelper.onIAPProductLoad(billingClient))
                    }
                }
            })
            // Holds the flow open until the collector cancels. callbackFlow throws if its block
            // returns without awaitClose.
            awaitClose { channel.close() }
        }
    }

    suspend fun requestPurchase(
        selectedPlan: SubscriptionPlan,
        userId: String
    ): BillingFlowParams.Builder? {
        // Uses the provider's billing client and returns the helper's builder, which may be null,
        // for the caller to launch the purchase flow.
        return billingClientHelper.onRequestPurchased(
            billingProvider.billingClient,
            selectedPlan,
            userId
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun requestAddSubscriptionToMiddleWare(
        userId: String, userToken: String?, selectedPlan: SubscriptionPlan, purchaseList: List<Purchase>
    ): Flow<AddSubscriptionResponse?> {
        // The middleware call runs inside the flow block, so it starts only when the flow is
        // collected. Its body, which may be null, is emitted as is.
        return callbackFlow {
            // When userToken is null, the safe call gives null and toString() turns it into the
            // text "null", which is what addSubscription then receives.
            val response = middlewareRepository.addSubscription(
                userToken?.bearerAuthToken().toString(),
                prepareSubscriptionRequest(userId, selectedPlan, purchaseList)
            ).body()

            trySend(response)
            awaitClose { channel.close() }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun requestAddSubscriptionToMiddleWare2(
        userId: String, userToken: String?, purchaseList: List<Purchase>
    ): Flow<AddSubscriptionResponse?> {
        // Works like the method above, but the product id comes from the purchase itself rather
        // than from a selected plan.
        return callbackFlow {
            val response = middlewareRepository.addSubscription(
                userToken?.bearerAuthToken().toString(),
                prepareSubscriptionRequest(userId, purchaseList)
            ).body()

            trySend(response)
            awaitClose { channel.close() }
        }
    }

    /**
     * Builds the helper's plan response with all of its default arguments.
     */
    fun getEmptySubscriptionResponse(): SubscriptionPlanResponse {
        return billingClientHelper.createSubscriptionPlanResponse()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun getPurchaseHistory(): Flow<List<Purchase>?> {
        return callbackFlow {
            billingProvider.startBillingConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    billingClientHelper.createSubscriptionPlanResponse(
                        errorMessage = "Service disconnected"
                    )
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // Restorable purchases are read through the provider's client. The emitted
                        // list may be null, as the flow type allows.
                        trySend(billingClientHelper.getRestoreSubscriptionPurchases(billingProvider.billingClient))
                    }
                }
            })
            awaitClose { channel.close() }
        }
    }

    private fun prepareSubscriptionRequest(
        userId: String, selectedPlan: SubscriptionPlan, purchaseList: List<Purchase>
    ): SubscriptionRequest {
        var subscriptionRequest: SubscriptionRequest? = null
        // Only the first purchase is used. An empty list leaves the request null, and the !! on
        // return then throws. selectedPlan.productDetail must also be non-null.
        if (purchaseList.isNotEmpty()) {
            val purchase = purchaseList[0]
            subscriptionRequest = SubscriptionRequest(
                appServiceID = selectedPlan.productDetail!!.productId,
                isSkipDefaultPromo = true.toString(),
                paymentMethodInfo = SubscriptionRequest.PaymentMethodInfo(
                    label = "Google Wallet",
                    makeAutoPayment = purchase.isAutoRenewing,
                    transactionReferenceMsg = SubscriptionRequest.PaymentMethodInfo.TransactionReferenceMsg(
                        txID = getTransactionId(purchase),
                        txMsg = "Success"
                    )
                ),
                rateType = "Google Wallet",
                serviceType = "PRODUCT",
                spAccountID = userId
            )
        }
        // This log runs before the !! check, so an empty purchase list logs null just before the
        // exception.
        Timber.tag(TAG).d("subscriptionRequest: $subscriptionRequest")

        return subscriptionRequest!!
    }

    private fun prepareSubscriptionRequest(
        userId: String, purchaseList: List<Purchase>
    ): SubscriptionRequest {
        var subscriptionRequest: SubscriptionRequest? = null
        if (purchaseList.isNotEmpty()) {
            val purchase = purchaseList[0]
            subscriptionRequest = SubscriptionRequest(
                appServiceID = purchase.products[0],
                isSkipDefaultPromo = true.toString(),
                paymentMethodInfo = SubscriptionRequest.PaymentMethodInfo(
                    label = "Google Wallet",
                    makeAutoPayment = purchase.isAutoRenewing,
                    transactionReferenceMsg = SubscriptionRequest.PaymentMethodInfo.TransactionReferenceMsg(
                        txID = getTransactionId(purchase),
                        txMsg = "Success"
                    )
                ),
                rateType = "Google Wallet",
                serviceType = "PRODUCT",
                spAccountID = userId
            )
        }
        Timber.tag(TAG).d("subscriptionRequest: $subscriptionRequest")

        return subscriptionRequest!!
    }

    /**
     * Packs the order id and purchase token into a JSON object and Base64-encodes its UTF-8 bytes.
     * If orderId is null, JSONObject.put removes that key, leaving only purchaseToken. NO_WRAP
     * keeps the result on one line, and a 30-byte JSON text encodes to 40 characters.
     */
    private fun getTransactionId(purchase: Purchase): String {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", purchase.orderId)
        jsonObject.put("purchaseToken", purchase.purchaseToken)

        val jsonString = jsonObject.toString()

        // Encode the JSON string using Base64
        return Base64.encodeToString(jsonString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    companion object {
        /**
         * Timber tag for this class's debug logs.
         */
        const val TAG = "SubscriptionBillingRepository"
    }
}
