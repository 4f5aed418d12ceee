package com.elrevio.onehd.home.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.login.LoginSteps
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A user signed in through the app's login screen, whose account data is put on the server first. */
internal object SignedInUser {
    fun post(uid: String, path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + path)
        .header("Authorization", "Bearer $uid").post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** A paid subscription: the purchase recorded as billing records the ones it reports (only tests pay), then sent as the app sends it. */
    fun subscribe(uid: String, product: String) {
        post(uid, "play/purchases", "{\"purchaseToken\":\"t-$uid\",\"productIds\":[\"$product\"]}")
        val txID = java.util.Base64.getEncoder().encodeToString("{\"purchaseToken\":\"t-$uid\"}".toByteArray())
        post(uid, "client/user/subscription", "{\"appServiceID\":\"$product\",\"paymentmethodInfo\":{\"transactionReferenceMsg\":{\"txID\":\"$txID\"}}}")
    }

    /** Whether the server's answer at [path] for [uid] names [id]. */
    fun onServer(uid: String, path: String, id: String) = OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + path)
        .header("Authorization", "Bearer $uid").build()).execute().use { it.body!!.string().contains("\"$id\"") }

    /** Registers [email], lets [data] put its account data on the server, signs in, and opens the Account tab. */
    fun account(email: String, data: (uid: String) -> Unit): Activity {
        val uid = LoginSteps.register(email, "secret12")
        data(uid)
        val main = AppRun.start()
        // A device creates the manifest's FacebookInitProvider at start; Robolectric only on first use.
        FacebookSdk.setExecutor { }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        main.startActivity(android.content.Intent(main, LoginActivity::class.java))
        val login = AppRun.follow(main)
        login.findViewById<EditText>(R.id.email_input).setText(email)
        login.findViewById<EditText>(R.id.password_edit_text_login).setText("secret12")
        login.findViewById<View>(R.id.sign_in_button).performClick()
        AppRun.idle(4000)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(3000)
        return main
    }

    /** Opens the first card's sheet by its ellipsis, taps "Remove from row", and waits until the sheet closes and the row has [left] cards. */
    fun removeFromRow(main: FragmentActivity, list: Int, left: Int = 0) {
        main.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_ellipsis).performClick()
        AppRun.idle(1000)
        val sheet = main.supportFragmentManager.findFragmentByTag("VideoDetailOverlay") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.tvRemoveFromRow).performClick()
        val cards = { main.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0 }
        AppRun.until(20_000) { cards() == left && main.supportFragmentManager.findFragmentByTag("VideoDetailOverlay") == null }
        assertEquals(left, cards())
        assertTrue(main.supportFragmentManager.findFragmentByTag("VideoDetailOverlay") == null)
        assertFalse(main.supportFragmentManager.findFragmentByTag("progress_fragment_tag")?.isAdded == true)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyListTest {
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun myListShowsTheUsersFavouritesAndOneOpensItsDetails() {
        val main = SignedInUser.account("lister@example.com") { uid ->
            SignedInUser.post(uid, "client/user/profile/favorites", "{\"type\":\"insert\",\"items\":[\"mv-002\"]}")
        }
        // Back from the login screen the system resumes the app, whose snackbar then shows "Logged in" on one line beside its icon.
        InstrumentationRegistry.getInstrumentation().run { runOnMainSync { callActivityOnResume(main) } }
        AppRun.idle(2500)
        assertEquals(1, main.findViewById<TextView>(R.id.tv_message).layout.lineCount)
        main.findViewById<View>(R.id.txt_my_list).performClick()
        AppRun.idle(3000)
        val list = main.findViewById<RecyclerView>(R.id.rv_my_list)
        assertEquals(1, list.adapter!!.itemCount)
        assertFalse(main.findViewById<View>(R.id.btn_explore).isShown)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_video_carousel).performClick()
        AppRun.idle(2000)
        val next = shadowOf(main).nextStartedActivity
        assertTrue(next.toString(), next.extras.toString().contains("mv-002"))
    }

    @Test
    fun removeFromRowRemovesTheTitleOnTheServerAndFromMyListAndContinueWatching() {
        var user = ""
        val main = SignedInUser.account("remover@example.com") { uid ->
            user = uid
            SignedInUser.post(uid, "client/user/profile/favorites", "{\"type\":\"insert\",\"items\":[\"mv-002\"]}")
            SignedInUser.post(uid, "client/user/playhead", "{\"content_id\":\"mv-001\",\"progress\":40}")
        } as FragmentActivity
        main.findViewById<View>(R.id.txt_my_list).performClick()
        AppRun.idle(3000)
        SignedInUser.removeFromRow(main, R.id.rv_my_list)
        assertFalse(SignedInUser.onServer(user, "client/user/profile", "mv-002"))
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.idle(2000)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_graph_account
        AppRun.idle(2000)
        main.findViewById<View>(R.id.txt_continue_watching).performClick()
        AppRun.idle(3000)
        SignedInUser.removeFromRow(main, R.id.rv_continue_watching)
        assertFalse(SignedInUser.onServer(user, "lambda/watching", "mv-001"))
    }
}
