/*
 * Adapts the upstream Preferences flow into a flow of campaign string sets; every collect routes
 * upstream through a new MarketingCommunicationListFlowCollector bound to the downstream
 * collector.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarketingCommunicationListFlow(private val upstream: Flow<@JvmSuppressWildcards Preferences>) :
    Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        val delegate = MarketingCommunicationListFlowCollector<Preferences>(collector)
        upstream.collect(delegate)
    }
}
