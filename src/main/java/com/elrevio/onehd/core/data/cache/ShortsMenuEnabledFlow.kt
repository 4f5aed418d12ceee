/*
 * Turns each Preferences snapshot from upstream into the stored shorts-menu flag, so collectors
 * see one Boolean per upstream emission.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortsMenuEnabledFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // A missing key yields null, so callers pick their own default.
        upstream.collect { prefs ->
            collector.emit(
                prefs[AppPreferenceRepository.PreferenceKeys.SHORTS_MENU_ENABLED]
            )
        }
    }

}
