/*
 * Decodes the SUBSCRIPTION_DATA JSON string from each Preferences snapshot into a Subscription and
 * emits it, substituting a Subscription with every field empty when nothing is stored, so
 * downstream never receives null.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.elrevio.onehd.core.data.model.UserInfo.Subscription
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDataFlowCollector<T>(private val collector: FlowCollector<Subscription>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // Gson returns null for an absent key, which selects the empty fallback; malformed JSON
        // throws here, uncaught, out through the upstream collect.
        val subscriptionData = Gson().fromJson(
            preferences[PreferenceKeys.SUBSCRIPTION_DATA],
            Subscription::class.java
        )
            ?.run {
                // Copies the parsed fields into a new Subscription built through its constructor,
                // rather than emitting the Gson-created instance directly.
                Subscription(
                    bu = bu,
                    spAccountId = spAccountId,
                    subscriptionPlanName = subscriptionPlanName,
                    subscriptionEndDate = subscriptionEndDate,
                    subscriptionPlanId = subscriptionPlanId,
                    subscriptionStartDate = subscriptionStartDate,
                    paymentMethod = paymentMethod,
                    subscriptionStatus = subscriptionStatus,
                )
            } ?: run {
            Subscription(
                bu = "",
                spAccountId = "",
                subscriptionPlanName = "",
                subscriptionEndDate = "",
                subscriptionPlanId = "",
                subscriptionStartDate = "",
                paymentMethod = "",
                subscriptionStatus = "",
            )
        }
        collector.emit(subscriptionData)
    }

}
