/*
 * Reads FIREBASE_CAMPAIGN_DATA from each Preferences snapshot as a JSON string array and emits it
 * as a set; the emitted value is never null.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MarketingCommunicationListFlowCollector<T>(private val collector: FlowCollector<Set<String>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // Stays empty when the key is absent or parsing fails, so both cases reach downstream as
        // no campaigns.
        var marketingCampaignList: Set<String> = emptySet()

        preferences[PreferenceKeys.FIREBASE_CAMPAIGN_DATA]?.let {
            try {
                val type = MarketingCommunicationListTypeToken().type
                val list: ArrayList<String> = Gson().fromJson(it, type)
                // Duplicates collapse here: the array ["a","a","b"] becomes the set {a, b}.
                marketingCampaignList = list.toSet()
            } catch (e: Exception) {
                // Handle the exception if the JSON string is not a valid list
                Timber.e("🚨 Error parsing campaign list: ${e.message}")
            }
        }

        collector.emit(marketingCampaignList)
    }

}
