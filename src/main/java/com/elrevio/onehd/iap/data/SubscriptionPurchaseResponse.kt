/*
 * Pairs a nullable list of billing library purchases with a nullable error that needs a code and
 * defaults its message to empty.
 */
package com.elrevio.onehd.iap.data

import com.android.billingclient.api.Purchase

import java.io.Serializable

data class SubscriptionPurchaseResponse(
    val purchaseList: List<Purchase>? = null,
    val error: Error? = null
) : Serializable {
    data class Error(
        val errorCode: Int,
        val errorMessage: String = ""
    )
}
