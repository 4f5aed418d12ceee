/*
 * Data class wrapping one class name string, compared by that value.
 */
package com.elrevio.onehd.event

data class NavigatingFragmentEvent(val className: String)
