/*
 * Stores a new token, stamps the time it was saved and marks the user as logged in, all in one
 * edit.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.updateTokenData(token: String) {
    set(AppPreferenceRepository.PreferenceKeys.USER_TOKEN, token)
    set(AppPreferenceRepository.PreferenceKeys.USER_TOKEN_UPDATED_TIME, System.currentTimeMillis())
    set(AppPreferenceRepository.PreferenceKeys.IS_USER_LOGGED_IN, true)
}
