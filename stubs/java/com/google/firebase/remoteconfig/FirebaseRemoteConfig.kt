// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config): the served client fetches from
// Google's servers on every fetchAndActivate and has no host setting, while runs and tests here talk only to
// 127.0.0.1. fetchAndActivate GETs {setting onehd.url.remoteconfig}remoteconfig (the replacement server's map of
// key -> value) and activates its values over the defaults the app sets (an XML defaults resource); with no
// setting it fetches nothing (the defaults answer), and an unreachable server fails the task, activating nothing.
// Only the members the app calls.
package com.google.firebase.remoteconfig

import android.content.Context
import com.elrevio.onehd.core.di.ServerSettings
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import java.net.URL
import kotlin.concurrent.thread
import org.xmlpull.v1.XmlPullParser

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 3600L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /** Reads a defaults map resource: <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>. */
    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parsed = mutableMapOf<String, String>()
        context.resources.getXml(resourceId).use { xml ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                when (xml.eventType) {
                    XmlPullParser.START_TAG -> tag = xml.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = xml.text
                        "value" -> value = xml.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (xml.name == "entry" && key != null) parsed[key!!] = value.orEmpty()
                        if (xml.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        }
        synchronized(defaults) { defaults.putAll(parsed) }
        return Tasks.forResult(null)
    }

    /** Fetches the server's values off the main thread and activates them; true when the active values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val base = ServerSettings.url("remoteconfig", "").ifEmpty { return Tasks.forResult(false) }
        val done = TaskCompletionSource<Boolean>()
        thread(isDaemon = true, name = "remote-config-fetch") {
            try {
                val fetched = JsonParser.parseString(URL(base + "remoteconfig").readText()).asJsonObject.entrySet()
                    .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
                done.setResult(synchronized(active) { (active != fetched).also { active.clear(); active.putAll(fetched) } })
            } catch (e: Exception) {
                done.setException(e)
            }
        }
        return done.task
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        synchronized(active) { active[key] }?.let { Value(it, VALUE_SOURCE_REMOTE) }
            ?: synchronized(defaults) { defaults[key] }?.let { Value(it, VALUE_SOURCE_DEFAULT) } ?: Value("", VALUE_SOURCE_STATIC)

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = value

        override fun asBoolean(): Boolean = when {
            source == VALUE_SOURCE_STATIC -> false
            TRUE.matches(value) -> true
            FALSE.matches(value) -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        private val TRUE = Regex("^(1|true|t|yes|y|on)$", RegexOption.IGNORE_CASE)
        private val FALSE = Regex("^(0|false|f|no|n|off|)$", RegexOption.IGNORE_CASE)
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

interface FirebaseRemoteConfigValue {
    val source: Int
    fun asString(): String
    fun asBoolean(): Boolean
}
