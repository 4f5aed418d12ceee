/*
 * Maps each Preferences snapshot from the upstream flow to the stored logged-in flag, emitting one
 * value per snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsUserLoggedInFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Emits null, not false, while the logged-in key has never been written.
        upstream.collect { currentPrefs ->
            collector.emit(
                currentPrefs[AppPreferenceRepository.PreferenceKeys.IS_USER_LOGGED_IN]
            )
        }
    }

}
