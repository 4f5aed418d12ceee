/*
 * Adapts the upstream Preferences flow into a flow of nullable notification lists; every collect
 * wraps the downstream collector in a new FirebaseNotificationsFlowCollector that converts each
 * snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.Notification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirebaseNotificationsFlow(private val upstream: Flow<@JvmSuppressWildcards Preferences>) :
    Flow<ArrayList<Notification>?> {
    override suspend fun collect(collector: FlowCollector<ArrayList<Notification>?>) {
        val delegate = FirebaseNotificationsFlowCollector<Preferences>(collector)
        upstream.collect(delegate)
    }
}
