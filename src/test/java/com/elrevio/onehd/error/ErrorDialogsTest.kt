/*
 * Checks that dialog fragments appear when their events are posted on the default EventBus, and
 * that dialogs shown on the details and main screens are gone once those screens are re-created.
 * The showing extension waits, finds a fragment by tag, asserts its dialog shows and returns its
 * texts joined by " | " for content checks. Teardown closes every screen PlayerRun launched.
 */
package com.elrevio.onehd.error

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elrevio.onehd.details.PlayerRun
import com.elrevio.onehd.event.PhoneLoginDisabledDialogEvent
import com.elrevio.onehd.event.ShowAlreadyPremiumEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowPopupBoxDialogEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.login.LoginSteps
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment
import com.elrevio.onehd.testing.AppRun
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The error dialogs show when the app's screens get their events. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ErrorDialogsTest {
    @After fun close() = PlayerRun.closeAll()

    /**
     * The cast fails if no fragment has the tag, and requireDialog fails if the fragment has no
     * dialog.
     */
    private fun FragmentActivity.showing(tag: String): String {
        AppRun.idle(500)
        val dialog = supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        assertTrue(tag, dialog.requireDialog().isShowing)
        return AppRun.texts(dialog.requireDialog().window!!.decorView).joinToString(" | ")
    }

    @Test
    fun errorAlreadyPremiumAndPhoneLoginDisabledDialogsShow() {
        // All three events are posted while the login screen is up, and each dialog is looked up
        // on it.
        val login = LoginSteps.openLogin() as FragmentActivity
        EventBus.getDefault().post(ShowErrorDialogEvent(true, "Something went wrong"))
        assertTrue(login.showing("ErrorDialogFragment").contains("Something went wrong"))
        EventBus.getDefault().post(ShowAlreadyPremiumEvent("signin"))
        // Only that the dialog shows is checked here; the returned text is not used.
        login.showing("CommonErrorDialogFragment")
        EventBus.getDefault().post(PhoneLoginDisabledDialogEvent())
        login.showing("PhoneLoginDisabledDialogFragment")
    }

    @Test
    fun dialogsShownWhenTheirScreenIsRecreatedCloseWithoutACrash() {
        val main = AppRun.start() as FragmentActivity
        val details = PlayerRun.open("mv-001", main)
        // Both screens are up when these events are posted, so each dialog may show on either; the
        // check below merges both screens.
        EventBus.getDefault().post(ShowErrorDialogEvent(true, "Something went wrong"))
        EventBus.getDefault().post(ShowSubscriptionDialogEvent("Premium members can watch this now"))
        // no screen opens the quality dialog: the player hosts it, with its controller
        VideoQualityDialogFragment(720, PlayerRun.player(details.get()).brightcoveMediaController as CustomMediaController)
            .show(details.get().supportFragmentManager, "VideoQualityDialogFragment")
        EventBus.getDefault().post(ShowAlreadyPremiumEvent("signin"))
        EventBus.getDefault().post(ShowPopupBoxDialogEvent("cmp-1", true, "", ""))
        AppRun.idle(500)
        // The last tag is the marketing popup's, the one with a space in it.
        val tags = listOf("ErrorDialogFragment", "SubscriptionDialogFragment", "VideoQualityDialogFragment", "CommonErrorDialogFragment", "Marketing Popup")
        // A tag counts only when its fragment exists and its dialog is showing; a missing fragment
        // gives null and is left out.
        fun shown(a: FragmentActivity) = tags.filter { (a.supportFragmentManager.findFragmentByTag(it) as DialogFragment?)?.dialog?.isShowing == true }
        // Each of the five dialogs must show on one of the two screens, and the merged list
        // without repeats must keep the tags' order.
        assertEquals(tags, (shown(details.get()) + shown(main)).distinct())
        // their inputs went with the old instances, so the re-created dialogs close
        listOf(details.recreate().get(), AppRun.recreate(main) as FragmentActivity).forEach { screen ->
            AppRun.idle(500)
            // After re-creation no fragment with any of the tags may remain, not merely none
            // showing.
            assertEquals(emptyList<String>(), tags.filter { screen.supportFragmentManager.findFragmentByTag(it) != null })
        }
    }
}
