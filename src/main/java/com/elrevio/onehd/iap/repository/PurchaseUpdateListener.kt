/*
 * Callback that receives the result of each purchase update, with purchases or an error.
 */
package com.elrevio.onehd.iap.repository

import com.elrevio.onehd.iap.data.SubscriptionPurchaseResponse

interface PurchaseUpdateListener {
    fun onPurchased(subscriptionPurchaseResponse: SubscriptionPurchaseResponse)
}
