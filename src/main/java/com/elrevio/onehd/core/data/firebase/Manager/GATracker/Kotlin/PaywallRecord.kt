/*
 * Records which paywall a user met for which content, and turns that record into analytics
 * parameters.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

data class PaywallRecord(
    val paywallType: PaywallType,
    val contentId: String,
    val contentName: String
) {
    /**
     * An empty content name is sent as "none". With the flag set, BINGE_WATCH adds
     * subscription_flow "paywall_binge_watch".
     */
    fun toAnalyticsParams(includeSubscriptionFlow: Boolean = false): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            "paywall_type" to paywallType.value,
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" }
        )
        if (includeSubscriptionFlow) {
            params["subscription_flow"] = "paywall_${paywallType.value}"
        }
        return params
    }
}
