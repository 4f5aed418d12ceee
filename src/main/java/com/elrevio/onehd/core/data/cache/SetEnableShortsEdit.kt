/*
 * Stores the shorts-menu flag as a plain Boolean under SHORTS_MENU_ENABLED in the given
 * preferences.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

internal fun setEnableShortsEdit(
    preferences: MutablePreferences,
    enable: Boolean
) {
    preferences[AppPreferenceRepository.PreferenceKeys.SHORTS_MENU_ENABLED] = enable
}
