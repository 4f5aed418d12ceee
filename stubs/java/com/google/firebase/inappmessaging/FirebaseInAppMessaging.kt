// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging): not served by any
// registry here, and its campaigns live on Firebase's servers, which runs and tests here do not reach. Each time
// the app comes to the foreground it GETs {setting onehd.url.remoteconfig}inappmessaging (the replacement
// server's campaign list: [{"campaignId", "campaignName", "imageUrl", "actionUrl"}]) and hands each campaign, on
// the main thread, to the display component the app set; while messages are suppressed or no component is set,
// that foreground's campaigns wait. With no setting, or an unreachable server, no campaign arrives. Only the
// members the app calls.
package com.google.firebase.inappmessaging

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.elrevio.onehd.core.di.ServerSettings
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.CampaignMetadata
import com.google.firebase.inappmessaging.model.ImageData
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.gson.JsonParser
import java.net.URL
import kotlin.concurrent.thread

val Firebase.inAppMessaging: FirebaseInAppMessaging
    get() = FirebaseInAppMessaging.getInstance()

class FirebaseInAppMessaging private constructor() {
    private var messagesSuppressed = false
    private var display: FirebaseInAppMessagingDisplay? = null
    private val waiting = ArrayList<InAppMessage>()
    private val main = Handler(Looper.getMainLooper())

    init {
        // In the foreground while an activity is started: the first start after none fetches the campaigns.
        (FirebaseApp.getInstance().applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                private var started = 0
                override fun onActivityStarted(activity: Activity) { if (started++ == 0) fetchCampaigns() }
                override fun onActivityStopped(activity: Activity) { started-- }
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityResumed(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            })
    }

    fun setMessagesSuppressed(suppressed: Boolean) {
        messagesSuppressed = suppressed
        main.post(::handOn)
    }

    fun setMessageDisplayComponent(display: FirebaseInAppMessagingDisplay?) {
        this.display = display
        main.post(::handOn)
    }

    private fun fetchCampaigns() {
        val base = ServerSettings.url("remoteconfig", "").ifEmpty { return }
        thread(isDaemon = true, name = "in-app-messaging-fetch") {
            val campaigns = try {
                JsonParser.parseString(URL(base + "inappmessaging").readText()).asJsonArray.map { it.asJsonObject }
            } catch (e: Exception) {
                return@thread
            }
            main.post {
                waiting.clear()
                campaigns.forEach { c ->
                    fun field(name: String) = c.get(name)?.takeUnless { it.isJsonNull }?.asString
                    waiting += Campaign(
                        CampaignMetadata(field("campaignId").orEmpty(), field("campaignName").orEmpty()),
                        field("imageUrl")?.let(::ImageData),
                        Action(field("actionUrl")),
                    )
                }
                handOn()
            }
        }
    }

    private fun handOn() {
        val display = display ?: return
        if (messagesSuppressed) return
        val ready = waiting.toList()
        waiting.clear()
        ready.forEach { display.displayMessage(it, object : FirebaseInAppMessagingDisplayCallbacks {}) }
    }

    private class Campaign(
        override val campaignMetadata: CampaignMetadata?,
        override val imageData: ImageData?,
        override val action: Action?,
    ) : InAppMessage()

    companion object {
        private val instance = FirebaseInAppMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}

fun interface FirebaseInAppMessagingDisplay {
    fun displayMessage(inAppMessage: InAppMessage, callbacks: FirebaseInAppMessagingDisplayCallbacks)
}

interface FirebaseInAppMessagingDisplayCallbacks
