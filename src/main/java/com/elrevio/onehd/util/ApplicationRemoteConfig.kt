package com.elrevio.onehd.util

import android.content.Context

import com.elrevio.onehd.core.data.model.remoteconfig.AdConfig
import com.elrevio.onehd.core.data.model.remoteconfig.FeatureFlags
import com.elrevio.onehd.core.data.model.remoteconfig.Top10ShelfItem

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton class representing the application's remote configuration.
 *
 * This class encapsulates feature flags and configuration values, providing a single source of truth
 * for remote configuration throughout the application.
 */
@Singleton
class ApplicationRemoteConfig
@Inject
constructor(
    @ApplicationContext private val context: Context,
) {
    private var _adConfig: AdConfig? = null
    var featureFlags: FeatureFlags? = null
    private var _top10ShelfIds: List<Top10ShelfItem> = emptyList()

    fun getAdConfig(): AdConfig {
        // Until a non-null config is set, callers get the default config.
        return _adConfig ?: AdConfig.DefaultAdConfig
    }

    fun setAdRemoteConfig(config: AdConfig?) {
        // A null config is ignored, so a config set earlier stays in effect.
        if (config == null) return
        _adConfig = config
    }

    fun setTop10ShelfIds(topShelfItems: List<Top10ShelfItem>) {
        _top10ShelfIds = topShelfItems
    }

    fun isTop10Shelf(sectionId: String?, sectionName: String?): Boolean {
        // A null or empty sectionId returns false even when sectionName matches a shelf title.
        if (sectionId.isNullOrEmpty()) return false
        // A match on either the title or the id is enough.
        return _top10ShelfIds.any { it.shelfTitle == sectionName || it.shelfId == sectionId }
    }
}
