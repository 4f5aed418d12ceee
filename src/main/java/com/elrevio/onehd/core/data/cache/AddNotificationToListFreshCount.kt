/*
 * Stores the fresh notification count as a decimal string, for example 3 becomes "3", so readers
 * must parse it back to a number.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys

class AddNotificationToListFreshCount(private val freshNotificationCount: Int) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferenceKeys.FRESH_NOTIFICATION_COUNT] = freshNotificationCount.toString()
    }
}
