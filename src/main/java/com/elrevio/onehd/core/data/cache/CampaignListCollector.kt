/*
 * Turns each preferences snapshot into the stored campaign list and passes it downstream. The JSON
 * under the campaign data key is decoded with Gson. A missing, blank or unparsable value gives an
 * empty list instead of an exception, so the downstream collector receives exactly one list per
 * snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository.PreferenceKeys
import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CampaignListCollector<T>(
    private val collector: FlowCollector<ArrayList<String>>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val campaignList = try {
            val json = value[PreferenceKeys.FIREBASE_CAMPAIGN_DATA]
            Timber.d("📖 getCampaignList - อ่านค่าจาก preferences: $json")

            if (json.isNullOrBlank()) {
                Timber.d("ℹ️ getCampaignList - ไม่พบข้อมูล")
                ArrayList<String>()
            } else {
                // The type token keeps the String element type, which a plain class literal would
                // lose to erasure.
                val result = Gson().fromJson<ArrayList<String>>(json, CampaignListTypeToken().type)
                Timber.d("✅ getCampaignList - แปลงค่าสำเร็จ: $result")
                result
            }
        } catch (e: Exception) {
            Timber.e("🚨 Error getting campaign list: ${e.message}")
            ArrayList<String>()
        }
        collector.emit(campaignList)
    }
}
