// Stand-in for the Nielsen App SDK (com.nielsen.app.sdk): not served by any registry here. Audience
// measurement is not rebuilt: the calls are accepted, nothing is kept and nothing is sent.
// Only the members the app calls.
package com.nielsen.app.sdk

import android.content.Context
import org.json.JSONObject

fun interface IAppNotifier {
    fun onAppSdkEvent(timestamp: Long, code: Int, description: String)
}

class AppSdk(context: Context, appInfo: JSONObject, notifier: IAppNotifier?) {
    fun play(channelInfo: JSONObject?) {}
    fun loadMetadata(metadata: JSONObject?) {}
    fun setPlayheadPosition(position: Long) {}
    fun stop() {}
    fun end() {}
    fun close() {}
}
