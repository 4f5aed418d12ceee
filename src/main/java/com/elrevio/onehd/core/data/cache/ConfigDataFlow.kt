/*
 * Maps each upstream Preferences snapshot to a nullable ConfigData; every collect builds a new
 * ConfigDataCollector around the downstream collector and runs upstream through it.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.config.ConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigDataFlow(private val upstream: Flow<@JvmSuppressWildcards Preferences>) :
    Flow<ConfigData?> {
    override suspend fun collect(collector: FlowCollector<ConfigData?>) {
        val delegate = ConfigDataCollector<Preferences>(collector)
        upstream.collect(delegate)
    }
}
