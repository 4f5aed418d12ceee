// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): only 18.0.0 is served, which
// lacks these Kotlin builders, and the service itself was shut down in August 2025. Long links are built
// locally from their input; shortening fails as the service is gone (the app then shares the long link);
// an incoming link is read from the intent's own URI (its "link" parameter). Only the members the app calls.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseException

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

fun FirebaseDynamicLinks.dynamicLink(init: DynamicLink.Builder.() -> Unit): DynamicLink =
    DynamicLink.Builder().apply(init).buildDynamicLink()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> =
    Tasks.forException(FirebaseException("Dynamic Links service is no longer available."))

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    androidParameters = DynamicLink.AndroidParameters.Builder(packageName).apply(init)
}

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) {
    iosParameters = DynamicLink.IosParameters.Builder(bundleId).apply(init)
}

class FirebaseDynamicLinks private constructor() {
    /** The link the app was opened with: the "link" parameter of the intent's URI, if it has one. */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val link = intent.data?.takeIf { it.isHierarchical }?.getQueryParameter("link")
        return Tasks.forResult(link?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance() = instance
    }
}

class PendingDynamicLinkData internal constructor(val link: Uri?)

interface ShortDynamicLink {
    val shortLink: Uri?
}

class DynamicLink internal constructor(val uri: Uri) {
    override fun toString() = uri.toString()

    class Builder internal constructor() {
        var link: Uri? = null
        var domainUriPrefix: String = ""
        internal var androidParameters: AndroidParameters.Builder? = null
        internal var iosParameters: IosParameters.Builder? = null

        /** The long link: {prefix}/?link=…&apn=…&amv=…&ibi=…&isi=… */
        fun buildDynamicLink(): DynamicLink {
            val b = Uri.parse(domainUriPrefix.trimEnd('/') + "/").buildUpon()
            link?.let { b.appendQueryParameter("link", it.toString()) }
            androidParameters?.let {
                b.appendQueryParameter("apn", it.packageName)
                if (it.minimumVersion > 0) b.appendQueryParameter("amv", it.minimumVersion.toString())
            }
            iosParameters?.let {
                b.appendQueryParameter("ibi", it.bundleId)
                it.appStoreId?.let { id -> b.appendQueryParameter("isi", id) }
            }
            return DynamicLink(b.build())
        }
    }

    class AndroidParameters private constructor() {
        class Builder internal constructor(internal val packageName: String) {
            var minimumVersion: Int = 0
        }
    }

    class IosParameters private constructor() {
        class Builder internal constructor(internal val bundleId: String) {
            var appStoreId: String? = null
        }
    }
}
