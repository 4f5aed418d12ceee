package com.elrevio.onehd.event

/**
 * Asks the player screen to show the subscription dialog with message; source names the control
 * that asked.
 */
data class ShowSubscriptionDialogEvent(val message: String, val source: String? = null)
