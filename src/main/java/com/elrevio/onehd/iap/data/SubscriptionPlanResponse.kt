/*
 * Wraps a plan lookup result as a nullable plan list plus a nullable error code and message.
 */
package com.elrevio.onehd.iap.data

import java.io.Serializable

data class SubscriptionPlanResponse(
    val planList: List<SubscriptionPlan>? = null,
    val error: Error? = null
) : Serializable {
    data class Error(
        val errorCode: Int,
        val errorMessage: String = ""
    )
}
