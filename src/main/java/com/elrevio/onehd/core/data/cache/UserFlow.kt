/*
 * Exposes stored user data as a Flow of User. Each collect re-collects the Preferences flow
 * through a UserCollector that wraps the caller's collector.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFlow(private val flow: Flow<Preferences>) : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        flow.collect(UserCollector(collector))
    }
}
