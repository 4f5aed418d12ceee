/*
 * Saves the subscription as one Gson JSON string in preferences, so readers must parse it back
 * into that type.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.MutablePreferences

import com.elrevio.onehd.core.data.model.UserInfo
import com.google.gson.Gson

internal fun MutablePreferences.updateSubscriptionData(subscription: UserInfo.Subscription) {
    set(AppPreferenceRepository.PreferenceKeys.SUBSCRIPTION_DATA, Gson().toJson(subscription))
}
