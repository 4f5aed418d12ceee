/*
 * Parses the DYNAMIC_STRINGS preference of each emitted Preferences snapshot as JSON into a
 * DynamicStringsResponse and forwards it downstream. An absent or unparsable entry is logged and
 * sent on as null, so downstream sees one emission per snapshot either way.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DynamicStringsFlowCollector<T>(private val collector: FlowCollector<DynamicStringsResponse?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast sits outside the try, so a value that is not Preferences throws out to the
        // upstream collect instead of becoming null.
        val preferences = value as Preferences
        val dynamicStrings = try {
            var dynamicStringsStr: String? = null
            preferences[PreferenceKeys.DYNAMIC_STRINGS]?.let {
                dynamicStringsStr = it
            }
            // Non-null type: a missing entry throws and is reported below
            val response: DynamicStringsResponse =
                Gson().fromJson(dynamicStringsStr, DynamicStringsResponse::class.java)
            response
        } catch (e: Exception) {
            Timber.e("Error getting Dynamic Strings from preferences: ${e.localizedMessage}")
            e.printStackTrace()
            null
        }
        collector.emit(dynamicStrings)
    }
}
