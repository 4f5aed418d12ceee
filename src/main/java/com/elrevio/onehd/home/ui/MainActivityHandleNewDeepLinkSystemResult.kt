package com.elrevio.onehd.home.ui

import android.content.Intent
import timber.log.Timber

/**
 * Launches login through activityResultLaunch.
 */
private fun MainActivity.launchLogin(loginIntent: Intent) {
    // Login's result returns to the callback registered for activityResultLaunch.
    timber.log.Timber.tag(MainActivity.TAG).d("🔐 Launching login via activityResultLaunch")

    // Use the Activity Result API
    activityResultLaunch.launch(loginIntent)
}
