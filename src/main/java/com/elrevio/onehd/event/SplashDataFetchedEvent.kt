/*
 * Carries an optional deep-link Uri, null by default; as a plain class it compares by identity.
 */
package com.elrevio.onehd.event

import android.net.Uri

class SplashDataFetchedEvent(
    val deepLink: Uri? = null
)
