/*
 * Checks how the details screen reacts when a title cannot play: no network, a region block and a
 * start date still ahead. Each test opens a title through PlayerRun and inspects views by id or a
 * dialog fragment by tag. Teardown closes every screen PlayerRun launched.
 */
package com.elrevio.onehd.details

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaybackErrorsTest {
    @After fun close() = PlayerRun.closeAll()

    @Test
    fun withoutANetworkTheNoInternetScreenShowsAndRetryLoadsThePage() {
        val main = AppRun.start()
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // The current network is kept before it is removed, so it can be put back before the
        // retry; setting null makes the shadow report no active network.
        val online = (RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val details = PlayerRun.open("mv-001", main).get()
        val retry = details.findViewById<View>(R.id.btn_retry)
        assertNotNull(retry)
        connectivity.setActiveNetworkInfo(online)
        // Retry runs with the network back, so the load that failed when the screen opened must
        // now succeed and start the player.
        retry.performClick()
        AppRun.idle(4000)
        assertEquals("mv-001", PlayerRun.player(details).currentVideo?.id)
        assertTrue(PlayerRun.player(details).isPlaying)
    }

    @Test
    fun aGeoBlockedTitleShowsTheRegionMessageOnThePlayer() {
        val details = PlayerRun.open("mv-003").get() // the catalogue plays it in JP only
        // The region error shows on the player's overlay, not in a dialog, and its text must equal
        // the app's geo-restriction string.
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.player_error_overlay).visibility)
        assertEquals(details.getString(R.string.geo_restriction_error_message), details.findViewById<TextView>(R.id.player_error_message).text.toString())
    }

    @Test
    fun aTitleBeforeItsStartDateSaysItIsComingSoon() {
        val details = PlayerRun.open("mv-004") // starts in 2030
        // The coming-soon message is in the ErrorDialogFragment; the !! fails the test if no
        // fragment was added with that tag.
        val dialog = PlayerRun.sheet(details.get(), "ErrorDialogFragment")!!
        val texts = AppRun.texts(dialog.requireView())
        assertTrue(texts.toString(), details.get().getString(R.string.video_coming_soon_error_message) in texts)
    }
}
