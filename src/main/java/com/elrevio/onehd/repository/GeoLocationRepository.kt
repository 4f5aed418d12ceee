/*
 * Decides whether the device's public IP address is located in Thailand, and caches and returns
 * that flag. checkAndCacheGeoLocation first calls getMyIPAddress. That method tries three
 * IP-detection services in turn and returns the first non-blank address, or null. The address is
 * then passed to the geo-location service. Except on cancellation, every exit path writes a
 * Boolean to GeoLocationCache before returning that same value. A missing IP, an HTTP failure, a
 * blank country or any other exception all yield true.
 */
package com.elrevio.onehd.repository

import com.elrevio.onehd.core.data.api.GeoLocationService
import com.elrevio.onehd.core.data.api.IPDetectionService
import com.elrevio.onehd.core.data.cache.GeoLocationCache
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class GeoLocationRepository @Inject constructor(
    private val geoLocationService: GeoLocationService,
    @Named("httpbin") private val httpbinService: IPDetectionService,
    @Named("ipify") private val ipifyService: IPDetectionService,
    @Named("ipapi") private val ipApiService: IPDetectionService,
    private val geoLocationCache: GeoLocationCache
) {

    /**
     * Check geo-location and cache result
     */
    suspend fun checkAndCacheGeoLocation(): Boolean {
        // Any exception from the IP lookup or the geo-location call, other than cancellation,
        // lands in the catch below, which caches and returns true.
        return try {
            Timber.d("🌍 Performing fresh geo-location check...")

            // Get our IP address
            Timber.d("🌍 Getting our IP address...")
            val ourIPAddress = getMyIPAddress()

            // Null means all three lookup services failed, so the geo-location call is skipped
            // entirely.
            if (ourIPAddress == null) {
                // Failed to get IP - default to show (fail-safe)
                Timber.w("⚠️ Failed to get our IP address from all services → Defaulting to SHOW Live TV menu (fail-safe)")
                geoLocationCache.setGeoLocationResult(true)
                return true
            }

            Timber.d("✅ Got our IP: $ourIPAddress - checking geo-location...")

            // Call the geo-location API
            val response = geoLocationService.checkGeoLocation(ourIPAddress)

            return if (response.isSuccessful) {
                val body = response.body()
                // These fallbacks appear only in log lines; the Thailand decision below reads the
                // raw country_code, so a blank value can be told apart from a real one.
                val countryCode = body?.country_code?.takeIf { it.isNotBlank() } ?: "UNKNOWN"
                val countryName = body?.country_name?.takeIf { it.isNotBlank() } ?: "Unknown"

                Timber.d("✅ Geo-location success: Country=$countryCode ($countryName), IP=$ourIPAddress")

                // Check if user is in Thailand
                // Live TV only on TH → non-TH users hide menu
                val isThailand = if (!body?.country_code.isNullOrBlank()) {
                    // The comparison ignores case, so "TH" and "th" both give true while "US"
                    // gives false; a successful response with a null body has a null country_code
                    // and falls through to the else branch.
                    body?.country_code?.equals("TH", ignoreCase = true) == true
                } else {
                    true // Default to showing menu if country code is empty
                }

                if (!body?.country_code.isNullOrBlank()) {
                    if (isThailand) {
                        Timber.d("🇹🇭 User is in Thailand ($countryCode - $countryName) → Live TV menu will be SHOWN")
                    } else {
                        Timber.d("🌍 User is outside Thailand ($countryCode - $countryName) → Live TV menu will be HIDDEN")
                    }
                } else {
                    Timber.w("⚠️ Geo-location returned empty country_code → Defaulting to SHOW Live TV menu (fail-safe)")
                }

                // Cache the result
                geoLocationCache.setGeoLocationResult(isThailand)

                isThailand
            } else {
                // API error - default to show (fail-safe)
                Timber.w("⚠️ Geo-location API failed: HTTP ${response.code()} → Defaulting to SHOW Live TV menu (fail-safe)")
                geoLocationCache.setGeoLocationResult(true)
                true
            }

        } catch (e: Exception) {
            // Network error or exception - default to show (fail-safe)
            if (e is CancellationException) {
                // Rethrown so that cancellation of the calling coroutine propagates instead of
                // becoming a cached true; nothing is written to the cache in this case.
                Timber.w("⚠️ Geo-location check was cancelled")
                throw e
            }
            Timber.e("❌ Geo-location check failed: ${e.message} → Defaulting to SHOW Live TV menu (fail-safe)")
            geoLocationCache.setGeoLocationResult(true)
            true
        }
    }

    /**
     * Get the current device's public IP address
     * Tries multiple services in order:
     * 1. httpbin.org
     * 2. ipify.org
     * 3. ip-api.com
     */
    private suspend fun getMyIPAddress(): String? {
        // Try httpbin.org first
        try {
            Timber.d("🔍 Trying httpbin.org...")
            // Each service is wrapped in its own try block, so an exception from one only moves
            // the lookup on to the next.
            val response = httpbinService.getMyIPFromHttpbin()

            if (response.isSuccessful) {
                val ourIP = response.body()?.origin?.takeIf { it.isNotBlank() }
                if (ourIP != null) {
                    Timber.d("✅ Got IP from httpbin: $ourIP")
                    return ourIP
                }
            }
            // Reached both for non-2xx responses and for 2xx responses whose origin is missing or
            // blank, so the logged code can be a success code.
            Timber.w("⚠️ httpbin.org failed: HTTP ${response.code()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w("⚠️ httpbin.org error: ${e.message}")
        }

        // Try ipify.org
        try {
            Timber.d("🔍 Trying ipify.org...")
            val response = ipifyService.getMyIPFromIpify()

            if (response.isSuccessful) {
                // ipify reports the address in ip, while httpbin uses origin and ip-api uses
                // query.
                val ourIP = response.body()?.ip?.takeIf { it.isNotBlank() }
                if (ourIP != null) {
                    Timber.d("✅ Got IP from ipify: $ourIP")
                    return ourIP
                }
            }
            Timber.w("⚠️ ipify.org failed: HTTP ${response.code()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w("⚠️ ipify.org error: ${e.message}")
        }

        // Try ip-api.com as last resort
        try {
            Timber.d("🔍 Trying ip-api.com...")
            val response = ipApiService.getMyIPFromIpApi()

            if (response.isSuccessful) {
                val body = response.body()
                val ourIP = body?.query?.takeIf { it.isNotBlank() }
                if (ourIP != null) {
                    // BONUS: ip-api.com also gives us country code!
                    val countryCode = body?.countryCode?.takeIf { it.isNotBlank() }
                    Timber.d("✅ Got IP from ip-api: $ourIP (bonus: country=$countryCode)")
                    return ourIP
                }
            }
            Timber.w("⚠️ ip-api.com failed: HTTP ${response.code()}")
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w("⚠️ ip-api.com error: ${e.message}")
        }

        // All services failed
        Timber.e("❌ All IP detection services failed")
        // Null tells checkAndCacheGeoLocation to cache and return true without calling the
        // geo-location service.
        return null
    }

}
