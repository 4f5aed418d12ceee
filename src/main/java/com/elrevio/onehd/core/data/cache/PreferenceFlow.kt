/*
 * Turns raw DataStore Preferences into AppPreference objects, leaving the mapping itself to the
 * repository through PreferenceMapCollector. Nothing is cached, so each collect re-reads the
 * upstream flow.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.model.AppPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(
    private val flow: Flow<Preferences>,
    private val repository: AppPreferenceRepository
) : Flow<AppPreference> {
    override suspend fun collect(collector: FlowCollector<AppPreference>) {
        flow.collect(PreferenceMapCollector(collector, repository))
    }
}
