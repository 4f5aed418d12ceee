/*
 * Writes the optional update dialog's shown count and the app version code it applies to, together
 * in one preferences edit.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.updateOptionalUpdateShownCount(
    updatedCount: Int,
    updatedVersionCode: Int
) {
    set(AppPreferenceRepository.PreferenceKeys.OPTIONAL_UPDATE_DIALOG_SHOWN_COUNT, updatedCount)
    set(AppPreferenceRepository.PreferenceKeys.OPTIONAL_UPDATE_SHOWN_DIALOG_APP_VERSION_CODE, updatedVersionCode)
}
