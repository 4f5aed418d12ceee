// Stand-in for Google's Programmatic Access Library, PAL (com.google.android.gms:play-services-pal): not served
// by any registry here. Nothing is fetched: the nonce is built locally from the request (URL-safe Base64 of its
// fields), and the ad signals (touch, click, playback start and end) are accepted and kept nowhere.
// Only the members the app calls.
package com.google.ads.interactivemedia.pal

import android.content.Context
import android.util.Base64
import android.view.MotionEvent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONArray
import org.json.JSONObject

class ConsentSettings private constructor(val allowStorage: Boolean) {
    class Builder internal constructor() {
        private var allowStorage = false
        fun allowStorage(allow: Boolean) = apply { allowStorage = allow }
        fun build() = ConsentSettings(allowStorage)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class NonceRequest private constructor(internal val fields: JSONObject) {
    class Builder internal constructor() {
        private val fields = JSONObject()
        fun descriptionURL(url: String) = apply { fields.put("url", url) }
        fun iconsSupported(supported: Boolean) = apply { fields.put("icons", supported) }
        fun playerType(type: String) = apply { fields.put("ptype", type) }
        fun playerVersion(version: String) = apply { fields.put("pver", version) }
        fun ppid(ppid: String) = apply { fields.put("ppid", ppid) }
        fun omidPartnerVersion(version: String) = apply { fields.put("omid_v", version) }
        fun omidPartnerName(name: String) = apply { fields.put("omid_p", name) }
        fun supportedApiFrameworks(frameworks: Set<Int?>) = apply { fields.put("api", JSONArray(frameworks.filterNotNull())) }
        fun videoPlayerHeight(height: Int) = apply { fields.put("vph", height) }
        fun videoPlayerWidth(width: Int) = apply { fields.put("vpw", width) }
        fun continuousPlayback(continuous: Boolean) = apply { fields.put("vconp", continuous) }
        fun willAdAutoPlay(autoPlay: Boolean) = apply { fields.put("autoplay", autoPlay) }
        fun willAdPlayMuted(muted: Boolean) = apply { fields.put("muted", muted) }
        fun build() = NonceRequest(JSONObject(fields.toString()))
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/**
 * The context and consentSettings are never read in this stub, whereas PAL uses the allowStorage
 * consent setting to decide whether it may use device storage.
 */
class NonceLoader(context: Context, private val consentSettings: ConsentSettings) {
    fun loadNonceManager(request: NonceRequest): Task<NonceManager> {
        val nonce = Base64.encodeToString(request.fields.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // The task is already complete when returned, unlike PAL, whose task completes only after
        // the nonce has been generated in the background.
        return Tasks.forResult(NonceManager(nonce))
    }
}

class NonceManager internal constructor(private val nonce: String) {
    fun getNonce(): String = nonce
    fun sendAdTouch(event: MotionEvent) {}
    fun sendAdClick() {}
    fun sendPlaybackStart() {}
    fun sendPlaybackEnd() {}
}
