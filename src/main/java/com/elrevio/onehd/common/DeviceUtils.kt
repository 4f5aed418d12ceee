package com.elrevio.onehd.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Device identifiers for analytics: the Google advertising id and the Android id. An id that
 * can't be read is "".
 */
object DeviceUtils {
    suspend fun getAdvertisingId(context: Context): String = withContext(Dispatchers.IO) {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty()
        } catch (e: Exception) {
            Timber.w("Advertising id not available: ${e.message}")
            ""
        }
    }

    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** The advertising id, which analytics reports as the user's IDFA on Android. */
    suspend fun getUserIdfa(context: Context): String = getAdvertisingId(context)
}
