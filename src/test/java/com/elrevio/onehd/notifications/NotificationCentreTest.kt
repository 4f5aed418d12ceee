/*
 * Follows one push message to the notification centre. The message is handed straight to
 * onMessageReceived of a Robolectric-built OneDFirebaseMessagingService, and the main screen's
 * badge counts it. The list then shows it, tapping it starts ContentDetailsActivity for its
 * videoId, and closing it empties the list. The account is signed out after each test so that the
 * Firebase user does not carry over into the next one.
 */
package com.elrevio.onehd.notifications

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.home.ui.SignedInUser
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationCentreTest {
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aPushMessageIsListedWithAnUnreadCountOpensItsTargetAndIsDeleted() {
        val main = SignedInUser.account("reader@example.com") {}
        // The data payload carries title, body and videoId; videoId mv-001 is what the details
        // screen it opens must receive.
        Robolectric.buildService(OneDFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com").addData("title", "New episode")
                .addData("body", "Watch it now").addData("videoId", "mv-001").build())
        AppRun.idle(2000)
        val count = main.findViewById<TextView>(R.id.notificationCount)
        // Comparing a pair checks the text and the visibility in one assertion, so a failure shows
        // both.
        assertEquals("1" to View.VISIBLE, count.text.toString() to count.visibility)

        main.findViewById<View>(R.id.txt_notifications).performClick()
        AppRun.idle(2000)
        val list = main.findViewById<RecyclerView>(R.id.notifications_list)
        assertEquals(1, list.adapter!!.itemCount)
        val item = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("New episode", item.findViewById<TextView>(R.id.title).text.toString())
        // Drains earlier starts so that the next recorded start is the one caused by the tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        // a finger on the row's words lands on midLayout, the view that opens the notification
        val mid = item.findViewById<View>(R.id.midLayout)
        // Identity check: the title must sit directly inside midLayout, or a tap on the row's
        // words would land on another view.
        assertTrue(item.findViewById<View>(R.id.title).parent === mid && AppRun.onScreen(mid))
        mid.performClick()
        AppRun.idle(1000)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ContentDetailsActivity::class.java.name, next.component?.className)
        // Extras are matched by their string form, so the id may sit under any key.
        assertTrue(next.extras.toString(), next.extras.toString().contains("mv-001"))

        item.findViewById<View>(R.id.close).performClick()
        AppRun.idle(2000)
        // With its only notification removed, the list gives way to the empty-state layout.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.empty_state_layout).visibility)
    }
}
