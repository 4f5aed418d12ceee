/*
 * Holds a mutable page name and an optional callback, null by default.
 */
package com.elrevio.onehd.event

data class ShowAlreadyPremiumEvent(var parentPageName: String, val completion: (() -> Unit)? = null)
