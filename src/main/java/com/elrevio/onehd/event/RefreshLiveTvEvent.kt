/*
 * Data class holding one Int position, compared by value.
 */
package com.elrevio.onehd.event

data class RefreshLiveTvEvent(val position: Int)
