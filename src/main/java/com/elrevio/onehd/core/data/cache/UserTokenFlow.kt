/*
 * Projects each upstream Preferences snapshot onto the stored user token, emitting null while no
 * token is saved.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTokenFlow(
    private val upstream: Flow<Preferences>
) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // There is one emission per upstream snapshot, even when the token itself is unchanged.
        upstream.collect { prefs ->
            collector.emit(
                prefs[AppPreferenceRepository.PreferenceKeys.USER_TOKEN]
            )
        }
    }
}
