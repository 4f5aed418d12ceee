/*
 * Adapts the upstream Preferences flow into a flow of Subscription values; each collect wraps the
 * downstream collector in a new SubscriptionDataFlowCollector, giving one Subscription per
 * snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.UserInfo.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionDataFlow(private val upstream: Flow<@JvmSuppressWildcards Preferences>) :
    Flow<Subscription> {
    override suspend fun collect(collector: FlowCollector<Subscription>) {
        val delegate = SubscriptionDataFlowCollector<Preferences>(collector)
        upstream.collect(delegate)
    }
}
