package com.elrevio.onehd

import com.bumptech.glide.Glide
import com.elrevio.onehd.common.PreferencesHelper
import com.elrevio.onehd.shortvideo.player.BytePlusManager
import com.elrevio.onehd.util.ApplicationObserver
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.ktx.inAppMessaging
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

/**
 * A class that provides 1D Android application entry point
 */
@HiltAndroidApp
class OneDApplication : Hilt_OneDApplication() {

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    @Inject
    lateinit var bytePlusManager: BytePlusManager

    override fun onCreate() {
        // The default FirebaseApp comes from the manifest's FirebaseInitProvider, which a device creates
        // before onCreate (initializeApp then returns that app); a host that creates no providers
        // (Robolectric) gets it here. Injection in super.onCreate() already reads Remote Config.
        FirebaseApp.initializeApp(this)
        // Hilt injects the @Inject fields during super.onCreate(), so they are only usable after
        // this call.
        super.onCreate()

        // Firebase In-App Messaging shows no messages with its default UI while suppressed.
        Firebase.inAppMessaging.setMessagesSuppressed(true)
        Timber.d("Firebase In-App Messaging default UI suppressed")

        // Initialization completes asynchronously; the callback only logs the adapter status.
        MobileAds.initialize(this) {
            Timber.d("MobileAds onInitializationComplete, status=$it")
        }

        PreferencesHelper.initialize(applicationContext)

        applicationObserver.initialize(applicationContext)

        bytePlusManager.initialize()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Trim Glide memory cache when the system asks to release memory
        Timber.w("onTrimMemory called. Trimming Glide memory")
        // The level is passed through so Glide trims more as memory pressure grows.
        Glide.get(this).trimMemory(level)
        // System.gc() only asks the runtime to collect and does not guarantee a collection.
        System.gc()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Additional memory cleanup on low memory
        Timber.w("onLowMemory called. Clearing Glide memory")
        Glide.get(this).clearMemory()
        System.gc()
    }
}
