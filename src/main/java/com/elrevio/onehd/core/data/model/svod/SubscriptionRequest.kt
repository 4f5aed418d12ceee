/*
 * Holds the JSON body of a subscription request as nested Gson data classes, where each JSON key
 * comes from its SerializedName annotation.
 */
package com.elrevio.onehd.core.data.model.svod

import com.google.gson.annotations.SerializedName

data class SubscriptionRequest(
    @SerializedName("appServiceID") val appServiceID: String?,
    @SerializedName("isSkipDefaultPromo") val isSkipDefaultPromo: String?,
    @SerializedName("paymentmethodInfo") val paymentMethodInfo: PaymentMethodInfo?,
    @SerializedName("rateType") val rateType: String?,
    @SerializedName("serviceType") val serviceType: String?,
    @SerializedName("spAccountID") val spAccountID: String?
) {
    data class PaymentMethodInfo(
        @SerializedName("label") val label: String?,
        @SerializedName("makeAutoPayment") val makeAutoPayment: Boolean?,
        @SerializedName("transactionReferenceMsg") val transactionReferenceMsg: TransactionReferenceMsg?
    ) {
        data class TransactionReferenceMsg(
            @SerializedName("txID") val txID: String?,
            @SerializedName("txMsg") val txMsg: String?
        )
    }
}
