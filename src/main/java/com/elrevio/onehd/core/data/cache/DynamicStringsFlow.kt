/*
 * Exposes the upstream Preferences flow as a flow of nullable DynamicStringsResponse: each collect
 * wraps the downstream collector in a new DynamicStringsFlowCollector, which parses every snapshot
 * and re-emits it.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DynamicStringsFlow(private val upstream: Flow<@JvmSuppressWildcards Preferences>) :
    Flow<DynamicStringsResponse?> {
    override suspend fun collect(collector: FlowCollector<DynamicStringsResponse?>) {
        val delegate = DynamicStringsFlowCollector<Preferences>(collector)
        upstream.collect(delegate)
    }
}
