package com.elrevio.onehd.home.ui

import android.content.Intent
import timber.log.Timber

/**
 * Launches login through activityResultLaunch.
 */
private fun MainActivity.launchLogin(loginIntent: Intent) {
    // The result of login comes back through activityResultLaunch's registered callback.
    timber.log.Timber.tag(MainActivity.TAG).d("🔐 Launching login via activityResultLaunch")

    // Use the Activity Result API
    activityResultLaunch.launch(loginIntent)
}
