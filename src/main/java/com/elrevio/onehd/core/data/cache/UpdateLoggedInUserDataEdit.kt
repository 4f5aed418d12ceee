/*
 * Edit block that stores the given user as Gson JSON and marks the user as logged in, applied to
 * the MutablePreferences it receives.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.model.User
import com.google.gson.Gson

internal class UpdateLoggedInUserDataEdit(
    private val userData: User
): suspend (MutablePreferences) -> Unit{
    /**
     * A fresh Gson serializes the whole User on each call, and the flag is set to true whatever it
     * held before.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[AppPreferenceRepository.PreferenceKeys.USER_DATA] =
            Gson().toJson(userData)
        preferences[AppPreferenceRepository.PreferenceKeys.IS_USER_LOGGED_IN] = true
    }
}
