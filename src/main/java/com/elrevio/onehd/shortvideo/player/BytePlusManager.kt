/*
 * Initializes the PlayerKit SDK once per application, using the application context that Hilt
 * injects into this singleton. A flag blocks repeat calls. A failed init is logged rather than
 * thrown, and it leaves the flag false, so a later call tries again.
 */
package com.elrevio.onehd.shortvideo.player

import android.content.Context
import com.byteplus.playerkit.player.volcengine.VolcPlayerInit
import com.elrevio.onehd.shortvideo.util.BP
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BytePlusManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Set only after init returns without throwing, so a failed attempt does not block a retry.
     */
    private var isInitialized = false
    
    fun initialize() {
        if (isInitialized) {
            BP.w("Already initialized")
            return
        }
        
        try {
            // The AppInfo built here carries the app metadata and license asset path that init
            // needs.
            val appInfo = VolcPlayerInit.AppInfo.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppName("oned_md")
                .setAppVersion("7.0.7")
                .setAppChannel("GooglePlay")
                .setLicenseUri("assets:///license/vod-prod-exp-2026-11-19.lic")
                .build()
            
            VolcPlayerInit.init(context, appInfo)
            
            isInitialized = true
            BP.i("PlayerKit SDK initialized successfully")
            BP.d("SDK Version=${VolcPlayerInit.getSDKVersion()}, DeviceId=${VolcPlayerInit.getDeviceId()}")
        } catch (e: Exception) {
            BP.e(e, "Failed to initialize PlayerKit SDK")
        }
    }
}
