/*
 * Checks AppPreferenceRepository against a real preferences DataStore in a temporary folder.
 * Sign-out clears the user, token, token time and subscription but keeps the chosen language. The
 * language is Thai until set, and LanguageFlow built on the repository's appPreference reads the
 * same value.
 */
package com.elrevio.onehd.core.data.cache

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in state the app keeps between starts. */
@RunWith(RobolectricTestRunner::class)
class AppPreferenceRepositoryTest {
    @get:Rule val folder = TemporaryFolder()

    /**
     * The file sits under the test's own temporary folder, so each test starts with an empty
     * store.
     */
    private fun repository() = AppPreferenceRepository(PreferenceDataStoreFactory.create(
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    ) { File(folder.root, "one_d_app_preference.preferences_pb") })

    @Test
    fun signOutClearsTheSessionButKeepsTheLanguage() = runBlocking {
        val repository = repository()
        repository.updateSelectedLanguage(Language.ENGLISH)
        repository.updateLoggedInUserData(User("uid-1", name = "Ann", date_of_birth = "1990-02-03"))
        repository.updateTokenData("token-1")
        repository.updateSubscriptionData(UserInfo.Subscription(subscriptionStatus = "Active"))
        assertTrue(repository.getIsUserLoggedIn.first())
        assertEquals("uid-1", repository.getUserFromDataStore().first()?.uid)
        assertEquals("token-1", repository.loggedInUserAuthToken.first())
        // Writing the token also stamps a positive update time, which sign-out removes below.
        assertTrue(repository.lastTokenUpdatedTime.first()!! > 0)
        assertEquals("Active", repository.getSubscriptionData().first()?.subscriptionStatus)

        repository.clearUserPreferences()
        assertFalse(repository.getIsUserLoggedIn.first())
        assertNull(repository.getUserFromDataStore().first())
        // After sign-out the token reads as an empty string rather than null, while the time and
        // subscription read as null.
        assertEquals("", repository.loggedInUserAuthToken.first())
        assertNull(repository.lastTokenUpdatedTime.first())
        assertNull(repository.getSubscriptionData().first())
        assertEquals(Language.ENGLISH, repository.getSelectedLanguage.first())
    }

    @Test
    fun languageDefaultsToThaiAndIsReadThroughTheAppPreference() = runBlocking {
        val repository = repository()
        assertEquals(Language.THAI, repository.getSelectedLanguage.first())
        repository.updateSelectedLanguage(Language.ENGLISH)
        // LanguageFlow over the same appPreference sees the update made through the repository.
        assertEquals(Language.ENGLISH, LanguageFlow(repository.appPreference).first())
    }
}
