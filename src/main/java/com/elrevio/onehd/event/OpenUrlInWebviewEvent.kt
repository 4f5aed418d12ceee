package com.elrevio.onehd.event

/**
 * Asks the current activity to open url in the in-app web view.
 */
data class OpenUrlInWebviewEvent(val url: String)
