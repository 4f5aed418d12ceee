/*
 * Clears five user entries from the given preferences: the user data, the token, the token update
 * time, the subscription data and the logged-in flag. All other keys, including notifications, are
 * left as they are.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys

class ClearUserPreferences {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences.remove(PreferenceKeys.USER_DATA)
        preferences.remove(PreferenceKeys.USER_TOKEN)
        preferences.remove(PreferenceKeys.USER_TOKEN_UPDATED_TIME)
        preferences.remove(PreferenceKeys.SUBSCRIPTION_DATA)
        preferences.remove(PreferenceKeys.IS_USER_LOGGED_IN)
    }
}
