/*
 * Records the force-registration flag as a Boolean under FORCE_REGISTRATION_FLAG_CONFIG_VALUE,
 * replacing any previous value.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

internal fun setForceRegistrationFlagEdit(
    preferences: MutablePreferences,
    enable: Boolean
) {
    preferences[AppPreferenceRepository.PreferenceKeys.FORCE_REGISTRATION_FLAG_CONFIG_VALUE] = enable
}
