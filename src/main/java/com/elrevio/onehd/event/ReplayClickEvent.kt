/*
 * Carries one boolean for whether replay should happen, compared by value.
 */
package com.elrevio.onehd.event

data class ReplayClickEvent(val shouldReplay: Boolean)
