/*
 * Data class holding a show flag and a cancellable flag, which defaults to true.
 */
package com.elrevio.onehd.event

data class ProgressBarEvent(val isShow: Boolean, val isCancellable: Boolean = true)
