/*
 * Event payload that names, as a string, the screen class to navigate to.
 */
package com.elrevio.onehd.event

data class NavigatingToProfileEvent(val className: String)
