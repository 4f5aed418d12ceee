/*
 * Codes match each title's index in the settings menu; UNKNOWN is -1.
 */
package com.elrevio.onehd.ui.profile.data

enum class ProfileSettingsMenuType(val value: Int) {
    PROFILE(0),
    SUBSCRIPTION(1),
    NOTIFICATION(2),
    TERM_OF_SERVICE(3),
    PRIVACY_POLICY(4),
    UNKNOWN(-1)
}
