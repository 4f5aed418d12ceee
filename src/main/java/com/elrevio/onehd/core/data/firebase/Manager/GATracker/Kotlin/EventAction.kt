package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

/**
 * Enum per le azioni degli eventi
 */
enum class EventAction(val value: String) {
    /**
     * Each constant carries its own string in value, separate from its name.
     */
    CLICK_BUTTON("click_button"),
    CLICK_BUTTON_PROCEED_PAYMENT("click_button_proceed_payment")
}
