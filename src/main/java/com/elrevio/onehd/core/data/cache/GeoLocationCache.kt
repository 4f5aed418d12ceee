package com.elrevio.onehd.core.data.cache

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Thread-safe singleton
 */
@Singleton
class GeoLocationCache @Inject constructor() {

    /**
     * Volatile, so a result set on one thread is visible to readers on other threads. Null means
     * no check result yet.
     */
    @Volatile
    private var isInThailand: Boolean? = null

    /**
     * Set GeoLocation check result
     */
    fun setGeoLocationResult(inThailand: Boolean) {
        this.isInThailand = inThailand
        Timber.d("🌍 GeoLocationCache: Set result = $inThailand")
    }

    /**
     * Get GeoLocation check result (null if not yet determined)
     */
    fun getGeoLocationResult(): Boolean? = isInThailand

}
