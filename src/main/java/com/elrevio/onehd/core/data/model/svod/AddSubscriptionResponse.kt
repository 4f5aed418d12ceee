/*
 * Models the JSON reply to adding a subscription, binding each property to its exact key,
 * including the spelling channalPartnerID. Ordered products arrive as a string list, and any
 * failures arrive as a list of nested code and message pairs.
 */
package com.elrevio.onehd.core.data.model.svod

import com.google.gson.annotations.SerializedName

data class AddSubscriptionResponse(
    @SerializedName("channalPartnerID") val channalPartnerID: String,
    @SerializedName("fromUserId") val fromUserId: String,
    @SerializedName("message") val message: String,
    @SerializedName("orderID") val orderID: String,
    @SerializedName("orderedProductIds") val orderedProductIds: List<String>,
    @SerializedName("responseCode") val responseCode: String,
    @SerializedName("status") val status: String,
    @SerializedName("toUserId") val toUserId: String,
    @SerializedName("validityTill") val validityTill: Long,
    @SerializedName("failureMessage") val failureMessage: List<FailureMessage>
) {
    /**
     * Pairs one error code with its message; the outer failureMessage list may hold several.
     */
    data class FailureMessage(
        @SerializedName("errorCode") val errorCode: String,
        @SerializedName("errorMessage") val errorMessage: String
    )
}
