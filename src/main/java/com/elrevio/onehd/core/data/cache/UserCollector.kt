/*
 * Maps each Preferences snapshot to a User by parsing the JSON stored under USER_DATA with Gson,
 * logs only whether that entry exists, and then emits the result. UserFlow attaches one of these
 * to each collect, so every snapshot produces exactly one User.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.core.data.model.User
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UserCollector<T>(private val collector: FlowCollector<User>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // Gson returns null for a null string, so an absent USER_DATA entry gives user == null
        // instead of throwing.
        val user =
            Gson().fromJson(preferences[AppPreferenceRepository.PreferenceKeys.USER_DATA], User::class.java)

        // The stored JSON holds the user token, so only its presence is logged
        Timber.tag("ENTITLEMENT").e(
            "getUserFromDataStore: USER DATA present = " +
                (preferences[AppPreferenceRepository.PreferenceKeys.USER_DATA] != null)
        )

        // A missing record still emits a placeholder User, so collectors get a value for every
        // snapshot. Otherwise only the listed fields are copied into a new instance.
        collector.emit(
            if (user == null) {
                User("")
            } else {
                User(
                    uid = user.uid,
                    name = user.name,
                    lastName = user.lastName,
                    email = user.email,
                    userToken = user.userToken,
                    profilePicture = user.profilePicture,
                    date_of_birth = user.date_of_birth,
                    gender = user.gender,
                    phone = user.phone,
                    loginProviderId = user.loginProviderId,
                )
            }
        )
    }

}
