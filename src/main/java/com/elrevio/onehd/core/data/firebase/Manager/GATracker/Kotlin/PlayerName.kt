/*
 * Named players, each paired with the label string held in value.
 */
package com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin

enum class PlayerName(val value: String) {
    LIVE_ONE31_PLAYER("Live one31 player"),
    LIVE_GMM31_PLAYER("Live gmm25 player"),
    APP_PLAYER("App Player"),
    WEB_PLAYER("Web Player")
}
