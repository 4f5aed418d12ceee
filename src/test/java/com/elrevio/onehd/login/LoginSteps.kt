package com.elrevio.onehd.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.elrevio.onehd.R
import com.elrevio.onehd.testing.AppRun
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.auth.FirebaseAuth
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric

/** The steps the login tests share: the app's start, its login screen, its fields and buttons. */
object LoginSteps {
    /** The app's start, then its login screen as the Account tab opens it (BaseActivity.onStartLoginEvent). */
    /** The screen the app rests on, from which the last login screen was opened. */
    lateinit var main: Activity

    fun openLogin(intent: (Activity) -> Intent = { Intent(it, LoginActivity::class.java) }): Activity {
        // A fresh process: screens that earlier tests left open no longer get the app's events.
        val bus = EventBus.getDefault()
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
        FirebaseAuth.getInstance().signOut()
        AppRun.server.pointAppAtMe() // a test that ran before may have pointed the app at its own server
        main = AppRun.start()
        // A device creates the manifest's FacebookInitProvider at start; Robolectric only on first use.
        // Runs talk only to this machine, so the SDK's background fetches are dropped.
        FacebookSdk.setExecutor { }
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        main.startActivity(intent(main))
        return AppRun.follow(main)
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.click(id: Int, ms: Long = 2000) {
        findViewById<View>(id).performClick()
        AppRun.idle(ms)
    }

    /** An account made elsewhere: the sign-in service knows it and the server holds its profile. */
    fun register(email: String, password: String): String {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password).result.user!!.uid
        FirebaseAuth.getInstance().signOut()
        val body = "{\"email\":\"$email\"}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "client/user/profile")
            .header("Authorization", "Bearer $uid").post(body).build()).execute().close()
        return uid
    }

    /** Signs a registered user in through the login screen; the screen it ends on. */
    fun signIn(email: String, password: String = "secret12"): Activity {
        register(email, password)
        val login = openLogin()
        login.type(R.id.email_input, email)
        login.type(R.id.password_edit_text_login, password)
        login.click(R.id.sign_in_button, 4000)
        return login
    }

    fun isRegistered(email: String): Boolean =
        OkHttpClient().newCall(Request.Builder().url(AppRun.server.baseUrl + "client/user/check_registration?email=$email").build())
            .execute().use { it.isSuccessful }
}
