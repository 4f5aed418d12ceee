/*
 * Deletes one notification from the stored Firebase notifications and writes the remaining entries
 * back as a set.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.elrevio.onehd.core.data.model.Notification
import com.google.gson.Gson

class DeleteFirebaseNotification(private val notification: Notification, private val repository: AppPreferenceRepository) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        val gson = Gson()
        val jsonToDelete = gson.toJson(notification)
        val savedNotifications = repository.getFirebaseNotificationsBlocking()
        // Removal matches by string equality on the JSON, so nothing is removed unless the
        // notification serializes exactly as it did when it was saved.
        savedNotifications.remove(jsonToDelete)
        preferences[PreferenceKeys.FIREBASE_NOTIFICATIONS] = savedNotifications.toSet()
    }
}
