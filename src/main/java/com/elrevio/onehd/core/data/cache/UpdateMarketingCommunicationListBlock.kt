/*
 * Suspend block that writes an already serialized campaign list string into the repository's
 * DataStore and returns the resulting Preferences snapshot.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import kotlinx.coroutines.CoroutineScope

internal class UpdateMarketingCommunicationListBlock(
    private val repository: AppPreferenceRepository,
    private val campaignListJson: String
) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences {
        // DataStore's edit applies the change as one atomic update and returns the preferences as
        // they stand after the write; the string is stored as given.
        return repository.dataStore.edit { preferences ->
            preferences[AppPreferenceRepository.PreferenceKeys.FIREBASE_CAMPAIGN_DATA] =
                campaignListJson // Save the serialized list
        }
    }

}
