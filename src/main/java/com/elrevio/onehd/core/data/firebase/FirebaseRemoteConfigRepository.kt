package com.elrevio.onehd.core.data.firebase

import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.DatadogRemoteConfig
import com.elrevio.onehd.core.data.model.ForceUpdateModel
import com.elrevio.onehd.core.data.model.DatadogRemoteConfigDefault
import com.elrevio.onehd.core.data.model.remoteconfig.AdConfig
import com.elrevio.onehd.core.data.model.remoteconfig.ShortsMenuConfig
import com.elrevio.onehd.core.data.model.remoteconfig.Top10ShelfConfig
import com.elrevio.onehd.core.data.model.remoteconfig.Top10ShelfItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.Locale
import timber.log.Timber

/**
 * Fetches Firebase Remote Config values
 */
class FirebaseRemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigHelper {
    
    companion object {
        val TAG = "FirebaseRemoteConfigRepository"
    }
    
    /**
     * Zero minimum interval means every fetchAndActivate goes to the server instead of reusing a
     * cached fetch. Defaults from the XML apply to any key with no fetched value.
     */
    init {
        // Set up fetch settings
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        )

        // Set default values from resources XML file
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }
    
    /**
     * Fetch Firebase Remote Config data and notify listeners
     */
    override suspend fun fetchFirebaseRemoteConfigData(
        forceUpdateModelListener: (ForceUpdateModel?) -> Unit,
        forceRegistrationFlagListener: (Boolean) -> Unit,
        forceGetLoginQrStrings: (String?) -> Unit,
        iapPackagesListener: (List<String>) -> Unit,
        ddRemoteConfigCallback: (DatadogRemoteConfig) -> Unit,
        adRemoteConfigCallback: (AdConfig?) -> Unit,
        top10ShelfIdsCallback: (List<Top10ShelfItem>) -> Unit,
        shortsConfigCallback: (ShortsMenuConfig) -> Unit
    ) {
        // The listener is not awaited, so this function returns before any callback fires. Results
        // arrive only through the callbacks, on the main thread by default.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            try {
                // On success, each callback is invoked once, in the order below.
                if (task.isSuccessful) {
                    val forceUpgradeJson = remoteConfig.get("force_upgrade").asString()
                    val qrStringJson = remoteConfig.get("login_qr_strings").asString()
                    val forceUpgradeData: ForceUpdateModel = Gson().fromJson(forceUpgradeJson, ForceUpdateModel::class.java)
                    
                    forceUpdateModelListener.invoke(forceUpgradeData)
                    val isForceRegistration = remoteConfig.get("force_registration").asBoolean()
                    forceRegistrationFlagListener.invoke(isForceRegistration)
                    forceGetLoginQrStrings.invoke(qrStringJson)
                    
                    // Fetch IAP packages from remote config
                    val iapPackagesJson = remoteConfig.get("iap_packages_v2").asString()
                    val iapPackages = parseIapPackages(iapPackagesJson)
                    iapPackagesListener.invoke(iapPackages)

                    // Fetch Shorts Menu from remote config
                    val shortsMenuJson = remoteConfig.get("short_menu").asString()
                    // Only an empty value falls back to the default menu. Malformed non-empty JSON
                    // throws and ends in the catch block.
                    val shortsMenuConfig: ShortsMenuConfig = if (shortsMenuJson.isNotEmpty()) {
                        Gson().fromJson(shortsMenuJson, ShortsMenuConfig::class.java)
                    } else {
                        ShortsMenuConfig.defaultShortsMenuConfig
                    }
                    shortsConfigCallback.invoke(shortsMenuConfig)
                    
                    // Fetch dd_remote_config from remote config
                    val ddRemoteConfigJson = remoteConfig.get("dd_remote_config").asString()
                    val ddRemoteConfig: DatadogRemoteConfig = if (ddRemoteConfigJson.isNotEmpty()) {
                        Gson().fromJson(ddRemoteConfigJson, DatadogRemoteConfig::class.java)
                    } else {
                        DatadogRemoteConfigDefault
                    }
                    ddRemoteConfigCallback.invoke(ddRemoteConfig)

                    // Fetch ad_config from remote config
                    val adConfigJson = remoteConfig.get("ad_config").asString()
                    // Dates inside ad_config are read as day/month/four-digit-year. Any other date
                    // layout fails to parse.
                    val gson = GsonBuilder().setDateFormat("dd/MM/yyyy").create()
                    // An empty ad_config yields a null config rather than a default.
                    val adConfig = if (adConfigJson.isNotEmpty()) {
                        gson.fromJson(adConfigJson, AdConfig::class.java)
                    } else null
                    adRemoteConfigCallback.invoke(adConfig)

                    // Fetch top 10 shelf from remote config
                    val top10ShelfJson = remoteConfig.get("top10_shelf").asString()
                    val top10ShelfIds = parseTop10Shelf(top10ShelfJson)
                    top10ShelfIdsCallback.invoke(top10ShelfIds)
                } else {
                    // Fallback to default values if fetch failed
                    forceUpdateModelListener.invoke(null)
                    forceRegistrationFlagListener.invoke(false)
                    forceGetLoginQrStrings.invoke(null)
                    iapPackagesListener.invoke(emptyList())
                    ddRemoteConfigCallback.invoke(DatadogRemoteConfigDefault)
                    adRemoteConfigCallback.invoke(null)
                    top10ShelfIdsCallback.invoke(emptyList())
                    shortsConfigCallback.invoke(ShortsMenuConfig.defaultShortsMenuConfig)
                }
            } catch (e: Exception) {
                // Callbacks already invoked before the exception are invoked again here with the
                // fallback values. Listeners may therefore see two calls.
                Timber.e(e, "Error fetching Firebase Remote Config")
                forceUpdateModelListener.invoke(null)
                forceRegistrationFlagListener.invoke(false)
                forceGetLoginQrStrings.invoke(null)
                iapPackagesListener.invoke(emptyList())
                ddRemoteConfigCallback.invoke(DatadogRemoteConfigDefault)
                adRemoteConfigCallback.invoke(null)
                top10ShelfIdsCallback.invoke(emptyList())
                shortsConfigCallback.invoke(ShortsMenuConfig.defaultShortsMenuConfig)
            }
        }
    }
    
    /**
     * Parse IAP packages from JSON string
     * @param jsonString JSON array of package IDs
     * @return List of IAP package IDs
     */
    private fun parseIapPackages(jsonString: String): List<String> {
        // Blank or malformed input yields an empty list and is logged, so IAP parsing never stops
        // the remaining callbacks.
        return try {
            if (jsonString.isBlank()) {
                emptyList()
            } else {
                val packages = Gson().fromJson(jsonString, Array<String>::class.java)
                packages.toList()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error parsing IAP packages: ${e.message}")
            emptyList()
        }
    }
    
    /**
     * Get raw localization JSON string from remote config
     * @return JSON object keyed by language code, each holding a map of localized strings
     */
    fun getLocalizationJson(): String {
        return try {
            remoteConfig.get("localization").asString() ?: ""
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error getting localization JSON: ${e.message}")
            ""
        }
    }
    
    /**
     * Parse localization JSON to Map<String, Map<String, String>>
     * @return Map with language code as key, and map of localized strings as value
     */
    private fun parseLocalizationMap(): Map<String, Map<String, String>> {
        // Blank input, malformed JSON or a JSON null all yield an empty map.
        return try {
            val jsonString = getLocalizationJson()
            if (jsonString.isBlank()) {
                emptyMap()
            } else {
                val type = object : TypeToken<Map<String, Map<String, String>>>() {}.type
                Gson().fromJson(jsonString, type) ?: emptyMap()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error parsing localization map: ${e.message}")
            emptyMap()
        }
    }
    
    /**
     * Get localized string by key and language code
     * @param languageCode Language code (e.g., "vi", "en")
     * @param key Localization key
     * @param defaultValue Default value if key not found
     * @return Localized string or default value
     */
    fun getLocalizedString(languageCode: String, key: String, defaultValue: String = ""): String {
        // The whole localization JSON is fetched and parsed again on every call.
        return try {
            val localizationMap = parseLocalizationMap()
            // Convert language code to lowercase
            val normalizedLanguageCode = languageCode.lowercase(Locale.ROOT)
            // A missing language or a missing key both return defaultValue.
            localizationMap[normalizedLanguageCode]?.get(key) ?: defaultValue
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error getting localized string for key '$key': ${e.message}")
            defaultValue
        }
    }
    
    /**
     * Parse Top 10 shelf config from JSON string
     * @param jsonString JSON object holding the top 10 shelf config
     * @return List of Top10ShelfItem objects
     */
    private fun parseTop10Shelf(jsonString: String): List<Top10ShelfItem> {
        // Blank input, malformed JSON or a missing top10Shelf field all yield an empty list.
        return try {
            if (jsonString.isBlank()) {
                emptyList()
            } else {
                val config = Gson().fromJson(jsonString, Top10ShelfConfig::class.java)
                config.top10Shelf ?: emptyList()
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e("Error parsing Top 10 shelf IDs: ${e.message}")
            emptyList()
        }
    }
}
