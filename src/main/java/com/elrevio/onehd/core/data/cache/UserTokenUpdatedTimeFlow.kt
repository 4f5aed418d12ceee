/*
 * Exposes the saved token-update time as a Long flow, read from each Preferences snapshot the
 * upstream flow emits.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTokenUpdatedTimeFlow(
    private val upstream: Flow<Preferences>
) :
    Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Null until a time has been stored; whoever writes the Long decides its unit.
        upstream.collect { prefs ->
            collector.emit(
                prefs[AppPreferenceRepository.PreferenceKeys.USER_TOKEN_UPDATED_TIME]
            )
        }
    }
}
