package com.elrevio.onehd.core.data.firebase

import com.elrevio.onehd.core.data.model.DatadogRemoteConfig
import com.elrevio.onehd.core.data.model.ForceUpdateModel
import com.elrevio.onehd.core.data.model.remoteconfig.AdConfig
import com.elrevio.onehd.core.data.model.remoteconfig.ShortsMenuConfig
import com.elrevio.onehd.core.data.model.remoteconfig.Top10ShelfItem

/**
 * Interface for handling Firebase Remote Config operations
 */
interface RemoteConfigHelper {
    /**
     * Fetches data from Firebase Remote Config
     * 
     * @param forceUpdateModelListener Callback for force update model
     * @param forceRegistrationFlagListener Callback for forced registration
     * @param forceGetLoginQrStrings Callback for login QR strings
     * @param iapPackagesListener Callback for IAP packages
     * @param ddRemoteConfigCallback Callback for Datadog configuration
     * @param adRemoteConfigCallback Callback for ad configuration
     * @param top10ShelfIdsCallback Callback for Top 10 shelf IDs
     * @param shortsConfigCallback Callback for Shorts Menu configuration
     */
    suspend fun fetchFirebaseRemoteConfigData(
        forceUpdateModelListener: (ForceUpdateModel?) -> Unit,
        forceRegistrationFlagListener: (Boolean) -> Unit,
        forceGetLoginQrStrings: (String?) -> Unit,
        iapPackagesListener: (List<String>) -> Unit = {},
        ddRemoteConfigCallback: (DatadogRemoteConfig) -> Unit = {},
        adRemoteConfigCallback: (AdConfig?) -> Unit = {},
        top10ShelfIdsCallback: (List<Top10ShelfItem>) -> Unit = {},
        shortsConfigCallback: (ShortsMenuConfig) -> Unit = {}
    )
}
