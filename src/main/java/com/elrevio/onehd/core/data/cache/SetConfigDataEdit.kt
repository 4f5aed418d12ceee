/*
 * Stores the config as a Gson JSON string under CONFIG_DATA, replacing any earlier value in the
 * MutablePreferences of a DataStore edit.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences
import com.elrevio.onehd.core.data.model.config.ConfigData
import com.google.gson.Gson

internal fun setConfigDataEdit(
    preferences: MutablePreferences,
    configData: ConfigData
) {
    val data = Gson().toJson(configData)
    preferences[AppPreferenceRepository.PreferenceKeys.CONFIG_DATA] = data
}
