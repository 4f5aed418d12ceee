/*
 * Saves the package list as one JSON array string under IAP_PACKAGES, so an empty list is stored
 * as "[]".
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson

internal fun setIapPackagesEdit(
    preferences: MutablePreferences,
    iapPackages: List<String>
) {
    val data = Gson().toJson(iapPackages)
    preferences[AppPreferenceRepository.PreferenceKeys.IAP_PACKAGES] = data
}
