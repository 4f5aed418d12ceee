/*
 * Exercises the player's settings sheets through PlayerRun, which opens a details screen for a
 * video and finds its sheets by fragment tag. The settings helper opens the main sheet, returns
 * the texts of all its rows, and then either dismisses the sheet or taps one row; pick then taps a
 * row in the sheet that opened. A free viewer can choose 480p but is offered a subscription for
 * 1080p, for speed and for picture-in-picture. A subscribed viewer can change the speed and enter
 * picture-in-picture. A viewer opened without an account can switch audio and caption tracks.
 */
package com.elrevio.onehd.player

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.details.PlayerRun
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.android.material.slider.Slider
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlayerSettingsTest {
    @After fun signOut() {
        // Open players and the Firebase user are cleared after each test so that neither carries
        // over into the next one.
        PlayerRun.closeAll()
        FirebaseAuth.getInstance().signOut()
    }

    /** Opens the player's settings sheet and taps its row [pos] (0 quality, 1 speed); the sheet's rows' texts. */
    private fun settings(details: Activity, pos: Int? = null): List<String> {
        details.findViewById<View>(R.id.settings_btn).performClick()
        AppRun.idle(300)
        val sheet = PlayerRun.sheet(details, "VideoSettingsFragment")!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_closed_caption_list)
        // Row texts are gathered before any tap, so the result describes the sheet as it was
        // opened.
        val texts = (0 until list.adapter!!.itemCount).flatMap { AppRun.texts(PlayerRun.row(list, it)) }
        // With no row given, the sheet is only dismissed, so a call without pos just reads the
        // current settings.
        if (pos == null) sheet.dismiss() else PlayerRun.row(list, pos).findViewById<View>(R.id.text_view_title).performClick()
        AppRun.idle(300)
        return texts
    }

    /** Taps row [pos] of the list [list] in the sheet [tag]. */
    private fun pick(details: Activity, tag: String, list: Int, pos: Int, view: Int = R.id.text_view_title) {
        PlayerRun.row(PlayerRun.sheet(details, tag)!!.requireView().findViewById(list), pos).findViewById<View>(view).performClick()
        AppRun.idle(300)
    }

    /**
     * Used only in assertion messages: it lists the open fragments' tags to show which sheet
     * appeared instead of the offer.
     */
    private fun tags(details: Activity) = (details as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.tag }.toString()

    /**
     * Dismisses the offer when it is found, so later taps in the same test start with no offer
     * open; a null result from sheet means no offer was shown.
     */
    private fun offerShown(details: Activity): Boolean =
        PlayerRun.sheet(details, "SubscriptionDialogFragment")?.also { it.dismiss(); AppRun.idle(200) } != null

    @Test
    fun aFreeViewerSetsTheQualityUpTo720pAndMeetsTheOfferForSpeedAndPictureInPicture() {
        val details = PlayerRun.open("mv-001", SignedInUser.account("free-viewer@example.com") { }).get()
        settings(details, 0)
        pick(details, "PlayerVideoQualityFragment", R.id.rv_video_quality_list, 3, R.id.tv_video_quality) // 480p
        // Choosing 480p caps the video at a peak bitrate of 1,020,000.
        assertEquals(1_020_000, PlayerRun.player(details).videoDisplay.peakBitrate)
        settings(details, 0)
        pick(details, "PlayerVideoQualityFragment", R.id.rv_video_quality_list, 1, R.id.tv_video_quality) // 1080p: premium
        assertTrue(tags(details), offerShown(details))
        // Row 1 is speed, which shows the offer to this viewer.
        settings(details, 1)
        assertTrue(tags(details), offerShown(details))
        details.findViewById<View>(R.id.pip_btn).performClick()
        AppRun.idle(300)
        assertTrue(tags(details), offerShown(details))
    }

    @Test
    fun aPremiumViewerChangesTheSpeedAndEntersPictureInPicture() {
        // The block receives the new account's uid and subscribes it to onedhd_gmpp01lv1vip_m
        // before the main screen is returned.
        val main = SignedInUser.account("premium-viewer@example.com") { uid ->
            SignedInUser.subscribe(uid, "onedhd_gmpp01lv1vip_m")
        }
        val details = PlayerRun.open("mv-001", main).get()
        settings(details, 1)
        val panel = PlayerRun.sheet(details, "SpeedSelectorFragment")
        assertNotNull(panel)
        panel!!.requireView().findViewById<Slider>(R.id.speed_slider).value = 3f // 1.5x
        AppRun.idle(300)
        panel.dismiss()
        val rows = settings(details)
        // The settings rows now show the chosen speed.
        assertTrue(rows.toString(), rows.any { "1.5" in it })
        details.findViewById<View>(R.id.pip_btn).performClick()
        AppRun.idle(300)
        // A subscribed viewer enters picture-in-picture without any offer appearing.
        assertTrue(details.isInPictureInPictureMode)
    }

    @Test
    fun theAudioAndCaptionSheetsSwitchTheTracks() {
        val details = PlayerRun.open("mv-001").get() // audio Thai and English, English captions
        PlayerRun.playing(details)
        // Before any change, no row of the settings reads exactly English.
        assertEquals(0, settings(details).count { it == "English" })
        settings(details, 2)
        // Row 1 of the audio list selects the second track.
        pick(details, "PlayerAudioFragment", R.id.rv_audio_dubbing_list, 1)
        settings(details, 3)
        pick(details, "PlayerClosedCaptionFragment", R.id.rv_closed_caption_list, 1) // row 0 turns captions off
        val rows = settings(details)
        // Afterwards two rows, audio and captions, read English.
        assertEquals(rows.toString(), 2, rows.count { it == "English" })
    }
}
