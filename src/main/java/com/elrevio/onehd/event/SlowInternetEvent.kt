/*
 * Holds one responseTime Long in an immutable value with generated equality.
 */
package com.elrevio.onehd.event

data class SlowInternetEvent(
    val responseTime: Long,
)
