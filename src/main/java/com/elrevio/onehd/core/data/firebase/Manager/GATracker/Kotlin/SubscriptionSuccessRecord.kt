/*
 * Holds the paywall and content details of a completed subscription and flattens them into
 * analytics parameters.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

data class SubscriptionSuccessRecord(
    val pricePlan: String,
    val paywallType: PaywallType,
    val contentId: String,
    val contentName: String,
    val contentType: String,
    val contentGenre: List<String>
) {
    /**
     * subscription_flow is always derived from the paywall type. Genres are cut to the first three
     * and comma-joined, so [Drama, Comedy, Action, Horror] gives "Drama,Comedy,Action", and an
     * empty list gives "".
     */
    fun toAnalyticsParams(): Map<String, Any> {
        return mapOf(
            "paywall_type" to paywallType.value,
            "subscription_flow" to "paywall_${paywallType.value}",
            "content_id" to contentId,
            "content_name" to contentName.ifEmpty { "none" },
            "content_type" to contentType,
            "content_genre" to contentGenre.take(3).joinToString(",")
        )
    }
}
