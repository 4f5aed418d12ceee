/*
 * Holds a watched item's id, duration and progress, each nullable, compared by value.
 */
package com.elrevio.onehd.home.viewmodel

data class WatchingItemInfo(
    val id: String?,
    val duration: Long?,
    val progress: Int?
)
