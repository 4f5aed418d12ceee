/*
 * Removes the stored fresh notification count from the given preferences, so later reads find the
 * key absent rather than holding a value.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys

class ClearFirebaseFreshNotificationsCount {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferenceKeys.FRESH_NOTIFICATION_COUNT)
    }
}
