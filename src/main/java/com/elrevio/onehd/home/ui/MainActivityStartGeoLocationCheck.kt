package com.elrevio.onehd.home.ui

import timber.log.Timber

internal suspend fun MainActivity.checkGeoLocation() {
    // Run the geo-location check
    val isInThailand = homeViewModel.performGeoLocationCheck()

    Timber.tag(MainActivity.TAG).d("🌍 Geo-location check complete - isInThailand: $isInThailand")
}
