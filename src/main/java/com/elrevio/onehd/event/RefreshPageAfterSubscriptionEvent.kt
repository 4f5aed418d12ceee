package com.elrevio.onehd.event

/**
 *
 * Event that should refresh an page.
 *
 * Used when a user subscribe to a new plan.
 *
 */

class RefreshPageAfterSubscriptionEvent
