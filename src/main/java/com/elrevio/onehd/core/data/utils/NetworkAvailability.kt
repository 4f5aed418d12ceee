/*
 * Reports whether the active network is connected, and false when there is none, offered both as a
 * function and as a property.
 */
package com.elrevio.onehd.core.data.utils

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Tells whether the device has a connected network.
 */
class NetworkAvailability @Inject constructor(@ApplicationContext private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Renames the property's JVM getter, which would otherwise clash with the isNetworkAvailable()
     * function.
     */
    @get:JvmName("networkAvailable")
    val isNetworkAvailable: Boolean get() = isNetworkAvailable()
}
