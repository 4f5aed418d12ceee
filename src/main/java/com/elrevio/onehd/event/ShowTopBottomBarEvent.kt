/*
 * Wraps one show flag in an immutable value with generated equality.
 */
package com.elrevio.onehd.event

data class ShowTopBottomBarEvent(
    val isShow: Boolean
)
