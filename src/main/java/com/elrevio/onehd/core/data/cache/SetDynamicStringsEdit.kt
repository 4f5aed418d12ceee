/*
 * Serializes the dynamic strings response to JSON with a new Gson instance and stores it under
 * DYNAMIC_STRINGS, overwriting any previous entry in the given preferences.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import com.google.gson.Gson

internal fun setDynamicStringsEdit(
    preferences: MutablePreferences,
    dynamicStringsResponse: DynamicStringsResponse
) {
    val data = Gson().toJson(dynamicStringsResponse)
    preferences[AppPreferenceRepository.PreferenceKeys.DYNAMIC_STRINGS] = data
}
