package com.elrevio.onehd.common

/**
 * What the app last learned about the signed-in user, kept between starts.
 */
data class CacheUserStatus(val isPremium: Boolean)
