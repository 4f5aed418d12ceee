/*
 * Wraps the AppsFlyerLib singleton for analytics events and share links. Each log helper passes a
 * fixed event name and a parameter map to logEvent, which drops entries whose value is null before
 * sending. Every share-URL generator goes through shareUrl, which builds an https link on the
 * first entry of AppsFlyerModule.APPSFLYER_DOMAINS with one path per content kind. Each generator
 * hands its result to its callback synchronously, before returning. generateContentShareLink
 * builds the same kind of link without a user id and opens the system share chooser.
 */
package com.elrevio.onehd.core.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import javax.inject.Inject

/**
 * The app's AppsFlyer events and share links. Share links are built on the first AppsFlyer
 * domain, in the paths the app's deep-link parser reads, with the referring user in af_sub1.
 */
class AppsFlyerManager @Inject constructor(
    private val context: Context,
    private val gaTracker: GATracker
) {
    private val appsFlyer get() = AppsFlyerLib.getInstance()

    /**
     * Log an in-app event; null values are left out
     */
    fun logEvent(event: String, values: Map<String, Any?> = emptyMap()) {
        // For example, mapOf("title" to null, CONTENT_ID to "7") sends only the content id entry.
        appsFlyer.logEvent(context, event, values.filterValues { it != null })
    }

    fun logLogin() {
        logEvent(AFInAppEventType.LOGIN)
    }

    fun logCompleteRegistration(method: String) {
        logEvent(
            AFInAppEventType.COMPLETE_REGISTRATION,
            mapOf(AFInAppEventParameterName.REGISTRATION_METHOD to method)
        )
    }

    fun setCustomerUserID(userId: String) {
        appsFlyer.setCustomerUserId(userId)
    }

    fun logSearch(query: String) {
        logEvent(AFInAppEventType.SEARCH, mapOf(AFInAppEventParameterName.SEARCH_STRING to query))
    }

    fun logPackagePlanDetailView() {
        logEvent("af_package_plan_detail_view")
    }

    fun logOpenedFromPushNotification() {
        logEvent(AFInAppEventType.OPENED_FROM_PUSH_NOTIFICATION)
    }

    /**
     * Any of the four values may be null, and those keys are then left out of the event.
     */
    fun logMediaPlay(titleNameEn: String?, dateAdded: String?, content_ID: String?, contentType: String?) {
        logEvent(
            "af_media_play",
            mapOf(
                "title_name_en" to titleNameEn,
                "date_added" to dateAdded,
                AFInAppEventParameterName.CONTENT_ID to content_ID,
                AFInAppEventParameterName.CONTENT_TYPE to contentType
            )
        )
    }

    fun logAddToWishlist(title: String?, id: String?) {
        logEvent(
            AFInAppEventType.ADD_TO_WISH_LIST,
            mapOf("title" to title, AFInAppEventParameterName.CONTENT_ID to id)
        )
    }

    /**
     * Build a share link on the first AppsFlyer domain; empty parameters are left out
     */
    private fun shareUrl(path: String, userId: String?, vararg params: Pair<String, String?>): String {
        // Uri.Builder.path keeps slashes and encodes other characters. So an id or channel name
        // that contains a slash adds path segments, and a space becomes %20.
        val builder = Uri.Builder()
            .scheme("https")
            .authority(AppsFlyerModule.APPSFLYER_DOMAINS.first())
            .path(path)
        // Only a null userId is skipped; an empty string still yields an empty af_sub1, unlike the
        // params below.
        userId?.let { builder.appendQueryParameter("af_sub1", it) }
        params.forEach { (key, value) ->
            if (!value.isNullOrEmpty()) {
                // For example, path "video/42", user "u1", title "Hi" and image "" give path
                // video/42 with query af_sub1=u1&af_og_title=Hi, and the empty image is left out.
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build().toString()
    }

    fun generateContentDetailShareUrl(
        videoId: String,
        userId: String?,
        videoTitle: String?,
        videoDescription: String?,
        videoImageUrl: String?,
        callback: (String?) -> Unit
    ) {
        val url = shareUrl(
            "video/$videoId",
            userId,
            "af_og_title" to videoTitle,
            "af_og_description" to videoDescription,
            "af_og_image" to videoImageUrl
        )
        // The callback always receives a non-null URL.
        callback(url)
    }

    fun generateLiveTvShareUrl(channelName: String, userId: String?, callback: (String?) -> Unit) {
        // The channel name serves both as the path segment and as the preview title.
        callback(shareUrl("live-tv/$channelName", userId, "af_og_title" to channelName))
    }

    fun generateShortChannelShareUrl(
        channelId: String,
        channelName: String?,
        channelImageUrl: String?,
        userId: String?,
        callback: (String?) -> Unit
    ) {
        val url = shareUrl(
            "highlights/$channelId",
            userId,
            "af_og_title" to channelName,
            "af_og_image" to channelImageUrl
        )
        callback(url)
    }

    fun generateShortVideoShareUrl(
        playlistId: String,
        highlightId: String,
        videoTitle: String?,
        videoImageUrl: String?,
        userId: String?,
        callback: (String?) -> Unit
    ) {
        val url = shareUrl(
            "highlights/$playlistId/$highlightId",
            userId,
            "af_og_title" to videoTitle,
            "af_og_image" to videoImageUrl
        )
        callback(url)
    }

    fun generateMicroDramaShareUrl(
        seriesId: String,
        episodeId: String,
        seriesTitle: String?,
        description: String?,
        imageUrl: String?,
        userId: String?,
        callback: (String?) -> Unit
    ) {
        val url = shareUrl(
            "shorts/$seriesId/$episodeId",
            userId,
            "af_og_title" to seriesTitle,
            "af_og_description" to description,
            "af_og_image" to imageUrl
        )
        callback(url)
    }

    /**
     * Open the share sheet with the description followed by the content's link
     */
    fun generateContentShareLink(
        content_id: String,
        content_type: String,
        title: String?,
        description: String?,
        image_url: String?
    ) {
        // No user id is passed here, so the link has no af_sub1; content_type is added to the
        // query, not the path.
        val url = shareUrl(
            "video/$content_id",
            null,
            "content_type" to content_type,
            "af_og_title" to title,
            "af_og_image" to image_url
        )
        // The shared text is the description with the link appended directly after it; a null
        // description leaves just the link.
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, description.orEmpty() + url)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a non-Activity context, such as the
        // application one.
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
