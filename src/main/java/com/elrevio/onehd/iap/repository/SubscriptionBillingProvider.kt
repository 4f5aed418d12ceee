/*
 * Owns one BillingClient for the given context and registers itself as that client's
 * purchases-updated listener. Each purchase update is passed to one replaceable
 * PurchaseUpdateListener as a SubscriptionPurchaseResponse. Callers set the callback and then
 * start the connection; updates that arrive before a callback is set are discarded.
 */
package com.elrevio.onehd.iap.repository

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.elrevio.onehd.iap.data.SubscriptionPurchaseResponse
import javax.inject.Inject

class SubscriptionBillingProvider @Inject constructor(
    val context: Context
) : PurchasesUpdatedListener {
    private var purchaseUpdateListener: PurchaseUpdateListener? = null
    /**
     * The client is built when the provider is constructed, with pending purchases enabled and
     * this object as its listener.
     */
    val billingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases()
        .setListener(this)
        .build()

    /**
     * Replaces any earlier listener, so only the most recently set one gets updates.
     */
    fun setPurchasesUpdatedCallback(purchaseUpdateListener: PurchaseUpdateListener){
        this.purchaseUpdateListener = purchaseUpdateListener
    }

    fun startBillingConnection(billingClientStateListener: BillingClientStateListener) {
        billingClient.startConnection(billingClientStateListener)
    }
    
    override fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        // A non-empty list wins even if the response code reports a failure. A null or empty list,
        // such as after a user cancels, becomes an error with the code and debug message.
        val subscriptionPurchaseResponse = if(!purchaseList.isNullOrEmpty()){
            SubscriptionPurchaseResponse(purchaseList)
        } else {
            SubscriptionPurchaseResponse(error = SubscriptionPurchaseResponse.Error(
                billingResult.responseCode,
                billingResult.debugMessage
            ))
        }
        purchaseUpdateListener?.onPurchased(subscriptionPurchaseResponse)
    }
}
