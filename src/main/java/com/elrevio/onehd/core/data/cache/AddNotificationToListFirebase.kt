/*
 * Writes the given strings into the Firebase notifications preference as a set, so duplicates
 * collapse and list order is lost.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys

class AddNotificationToListFirebase(private val stringList: ArrayList<String>) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.FIREBASE_NOTIFICATIONS] = stringList.toSet()
    }
}
