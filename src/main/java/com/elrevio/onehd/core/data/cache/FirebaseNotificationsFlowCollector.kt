/*
 * Rebuilds the notification list from each Preferences snapshot, parsing every string stored under
 * FIREBASE_NOTIFICATIONS as one Notification JSON object, and emits the list downstream.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.elrevio.onehd.core.data.model.Notification
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FirebaseNotificationsFlowCollector<T>(private val collector: FlowCollector<ArrayList<Notification>?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        val firebaseNotifications = try {
            val pushNotifications = ArrayList<Notification>()
            // An absent key skips the loop and emits an empty list; a single entry that fails to
            // parse discards the whole list, which is emitted as null.
            preferences[PreferenceKeys.FIREBASE_NOTIFICATIONS]?.forEach {
                pushNotifications.add(Gson().fromJson(it, Notification::class.java))
            }
            pushNotifications
        } catch (e: Exception) {
            Timber.e("Error getting Firebase Notifications from preferences: ${e.localizedMessage}")
            e.printStackTrace()
            null
        }
        collector.emit(firebaseNotifications)
    }
}
