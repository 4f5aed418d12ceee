/*
 * Carries one boolean for showing or hiding the toolbar, compared by value.
 */
package com.elrevio.onehd.event

data class ShowHideToolbarEvent(val isShow: Boolean)
