package com.elrevio.onehd.home.ui

import android.view.View
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.InAppMessage
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MarketingPopupTest {
    @Test
    fun aCampaignShowsThePopupAfterTheSplashAndCloseDismissesIt() {
        val main = AppRun.start() as MainActivity
        // Campaigns come from Firebase's servers: the test hands one to the display component the app set
        val display = FirebaseInAppMessaging::class.java.getDeclaredField("display").apply { isAccessible = true }
            .get(FirebaseInAppMessaging.getInstance()) as FirebaseInAppMessagingDisplay
        display.displayMessage(object : InAppMessage() {
            override val campaignMetadata = CampaignMetadata("cmp-1", "Sale")
            override val imageData = ImageData(AppRun.server.baseUrl + "img/mv-001.png")
            override val action = Action(null)
        }, object : FirebaseInAppMessagingDisplayCallbacks {})
        AppRun.idle(2000)

        val popup = main.supportFragmentManager.findFragmentByTag("Marketing Popup") as SplashPopUpDialog
        assertTrue(popup.dialog!!.isShowing)
        popup.dialog!!.findViewById<View>(R.id.layout_close_button).performClick()
        AppRun.idle(1000)
        assertNull(main.supportFragmentManager.findFragmentByTag("Marketing Popup"))
    }
}
