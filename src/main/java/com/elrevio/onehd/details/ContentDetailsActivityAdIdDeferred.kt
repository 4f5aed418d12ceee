/*
 * Returns the advertising id as reported by the activity's gaTracker.
 */
package com.elrevio.onehd.details

internal suspend fun ContentDetailsActivity.fetchAdId(): String = gaTracker.getAdvertisingId()
