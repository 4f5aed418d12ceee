/*
 * Checks the limits a signed-in account meets when it plays: a cap on devices streaming at once,
 * and premium-only content. Each test signs in through SignedInUser, whose callback gets the new
 * uid and can prepare server state before the details screen opens. Teardown closes the PlayerRun
 * screens and signs out of Firebase, so the next test starts as a guest.
 */
package com.elrevio.onehd.details

import android.content.DialogInterface
import android.view.View
import android.app.AlertDialog
import com.elrevio.onehd.R
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaybackLimitsTest {
    @After fun signOut() {
        PlayerRun.closeAll()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aSecondDeviceOverTheLimitIsRefusedWithItsDialog() {
        val main = SignedInUser.account("two-screens@example.com") { uid ->
            // the free plan's one stream is taken by another device
            OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "lambda/concurrency/check-access")
                .header("Authorization", "Bearer $uid").header("X-Device-ID", "living-room-tv").build()).execute().close()
        }
        val details = PlayerRun.open("mv-001", main).get()
        // getLatestAlertDialog returns the latest android.app.AlertDialog, which is why that class
        // is imported rather than the AppCompat one.
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        val message = shadowOf(dialog).message.toString()
        assertTrue(message, "watching on 1 device" in message)
        // Confirming the refusal must close the details screen, checked after the idle through
        // isFinishing.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(1000)
        assertTrue(details.isFinishing)
    }

    @Test
    fun aFreeViewerOnPremiumContentMeetsThePaywallAndTheSubscriptionOffer() {
        // The empty callback signs in without touching any server state.
        val details = PlayerRun.open("mv-002", SignedInUser.account("free-viewer@example.com") { }).get() // level 4: premium only
        val block = PlayerRun.binding(details).avodBlockOverlay!!.upcomingBlockOverlay
        assertEquals(View.VISIBLE, block.visibility)
        // While the paywall overlay shows, the player must not be playing.
        assertFalse(PlayerRun.player(details).isPlaying)
        PlayerRun.binding(details).avodBlockOverlay!!.btnUpcomingSubscribe.performClick()
        AppRun.idle(2000)
        assertNotNull(PlayerRun.sheet(details, "BottomSheetView"))
    }
}
