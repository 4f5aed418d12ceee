/*
 * Gson-mapped entitlement result for a user and a content item. It holds the subscription status,
 * end date and features, and is Serializable so it can be passed as one object.
 */
package com.elrevio.onehd.ui.player.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EntitlementResponse(
    @SerializedName("subscription_status")
    var subscriptionStatus: String? = null,
    @SerializedName("subscription_end_date")
    var subscriptionEndDate: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("content_id")
    var contentId: String? = null,
    @SerializedName("features")
    var features: Features? = null
) : Serializable {

    companion object {
        /**
         * The subscriptionStatus text that means the subscription is active.
         */
        const val SUBSCRIPTION_ACTIVE_STATUS = "Active"
        /**
         * A fixed serialVersionUID keeps the Java serialized form compatible across builds of this
         * class.
         */
        private const val serialVersionUID = 1L
    }
}
