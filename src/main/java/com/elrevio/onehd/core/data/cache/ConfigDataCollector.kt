/*
 * Turns each preferences snapshot into the stored ConfigData, or null, and passes it downstream.
 * The JSON under the config data key is decoded with Gson. Any exception during the read or the
 * parse is logged and replaced by null, so the downstream collector still receives one value per
 * snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.elrevio.onehd.core.data.model.config.ConfigData
import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class ConfigDataCollector<T>(
    private val collector: FlowCollector<ConfigData?>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val configData = try {
            val json = value[PreferenceKeys.CONFIG_DATA]
            // A missing value makes the non-null assignment fail and is reported below
            val parsed: ConfigData = Gson().fromJson(json, ConfigData::class.java)
            parsed
        } catch (e: Exception) {
            Timber.e("Error getting Config Data from preferences: ${e.localizedMessage}")
            e.printStackTrace()
            null
        }
        collector.emit(configData)
    }
}
