/*
 * Paywall kinds, each carrying the lowercase string reported as paywall_type.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

enum class PaywallType(val value: String) {
    EARLY_ACCESS("early_access"),
    BINGE_WATCH("binge_watch"),
    EXCLUSIVE("exclusive"),
    MICRO_DRAMA_PREMIUM("microdrama_premium"),
    NONE("none")
}
