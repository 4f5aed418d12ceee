/*
 * Walks one activation link through parsing, access checks and the pending-step list.
 * DeepLinkParserUtils maps the URI to a destination and its code, and DeepLinkValidator judges it
 * against the UserStateProvider's state, read from a DataStore in a temporary folder.
 * PendingActionManager holds the steps left to do. Once the user is stored with a token and an
 * Active subscription, the link passes and the LOGIN step is marked done, while a premium offer
 * link is blocked for that user.
 */
package com.elrevio.onehd.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.deeplink.manager.PendingActionManager
import com.elrevio.onehd.deeplink.model.DeepLinkDestination
import com.elrevio.onehd.deeplink.model.PendingDeepLinkAction
import com.elrevio.onehd.deeplink.model.ValidationResult
import com.elrevio.onehd.deeplink.provider.UserStateProvider
import com.elrevio.onehd.deeplink.validator.DeepLinkValidator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What an app link leads to, and what the user must do first, from the state the app keeps. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkRulesTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun aLinkThatNeedsSignInWaitsForItAndAPremiumUserGetsNoOffer() = runBlocking {
        val preferences = AppPreferenceRepository(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        ) { File(folder.root, "prefs.preferences_pb") })
        val users = UserStateProvider(preferences)
        val validator = DeepLinkValidator()
        val pending = PendingActionManager()

        val link = Uri.parse("oned://app/activation?code=TV1234")
        // parseDestination returns a nullable destination, and this link is expected to map to
        // one.
        val destination = DeepLinkParserUtils.parseDestination(link)!!
        assertEquals(DeepLinkDestination.TV_ACTIVATION, destination)
        assertEquals("TV1234", DeepLinkParserUtils.extractData(link))
        assertEquals(DeepLinkDestination.CONTENT_DETAIL, DeepLinkParserUtils.parseDestination(Uri.parse("oned://app/video/12345")))

        val signedOut = validator.validateAccess(destination, users.getCurrentUserState())
        assertTrue(signedOut is ValidationResult.RequiresLogin)
        // The steps the validator requires after a login refusal are stored with the link, so they
        // can be ticked off one by one.
        pending.setPendingAction(PendingDeepLinkAction(destination, "TV1234", link.toString(),
            validator.getRequiredSteps(signedOut)))
        assertEquals(listOf("LOGIN"), pending.getRemainingSteps())

        // Once the user, the token and an Active subscription are stored, the provider reports the
        // user as logged in and premium.
        preferences.updateLoggedInUserData(User("uid-1", name = "Ann", userToken = "token-1"))
        preferences.updateTokenData("token-1")
        preferences.updateSubscriptionData(UserInfo.Subscription(subscriptionStatus = "Active"))
        val signedIn = users.getCurrentUserState()
        assertTrue(signedIn.isLoggedIn && signedIn.isPremium)
        assertEquals(ValidationResult.Success, validator.validateAccess(destination, signedIn))
        pending.addCompletedStep("LOGIN")
        assertEquals(emptyList<String>(), pending.getRemainingSteps())

        val offer = Uri.parse("oned://app/premium/OFFER1")
        // The offer's data, OFFER1, goes to the validator as a third argument, and a premium user
        // is blocked from the offer.
        assertTrue(validator.validateAccess(DeepLinkParserUtils.parseDestination(offer)!!, signedIn,
            DeepLinkParserUtils.extractData(offer)) is ValidationResult.Blocked)
    }
}
