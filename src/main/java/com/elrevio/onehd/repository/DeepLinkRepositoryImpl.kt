/*
 * Builds share links and turns incoming deep-link URLs into a destination model. Firebase Dynamic
 * Links produce the Live TV and video links, and a failed shortening falls back to the long link.
 * The AppsFlyer share URLs are handed to the injected manager. Each async method reports back only
 * through the listener it is given: the AppsFlyer ones call onSuccess with the URL, or onError
 * when the manager's callback gets null.
 */
package com.elrevio.onehd.repository

import android.net.Uri
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.dynamicLink
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.shortLinkAsync
import javax.inject.Inject

/**
 * The only state is the injected AppsFlyer manager, which the five AppsFlyer share methods call.
 */
class DeepLinkRepositoryImpl @Inject constructor(
    private val appsFlyerManager: AppsFlyerManager
) : DeepLinkRepository {

    /**
     * Parse deep link URL and return structured data
     */
    override fun parseDeepLinkData(deepLinkUrl: String): DeepLinkDataModel? {
        // Only a zero-length string returns null. A whitespace-only URL is not empty, so it still
        // goes on to the destination parser.
        if (deepLinkUrl.isEmpty()) {
            return null
        }

        // The destination comes only from the enum's parser. The model keeps the raw URL unchanged
        // next to that destination.
        val destination = DeepLinkDestinationEnum.parseDeepLinkDestination(deepLinkUrl)
        return DeepLinkDataModel(deepLinkUrl, destination)
    }

    /**
     * Create dynamic link for Live TV sharing; falls back to the long link if shortening fails
     */
    override fun getDynamicLinkForLiveTV(
        liveId: String,
        dynamicStringBaseUrl: String,
        domainPrefix: String,
        listener: ShortLinkGeneratedListener
    ) {
        // The shortening request runs asynchronously, so the method returns before the listener is
        // called.
        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse("$dynamicStringBaseUrl/$liveId")
            domainUriPrefix = domainPrefix

            // The minimumVersion of 1 sets the lowest Android app version the link asks for.
            androidParameters(
                packageName = "com.elrevio.onehd"
            ) {
                minimumVersion = 1
            }
            iosParameters("com.elrevio.one") {
                appStoreId = "APP_STORE_ID"
            }
        }.addOnSuccessListener { shortDynamicLink ->
            listener.onSuccess(shortDynamicLink.shortLink.toString())
        }.addOnFailureListener {
            // On failure the listener still gets onSuccess, so callers always receive a usable
            // link. The long link is built by the library from the same parameters, with no
            // shortening request.
            listener.onSuccess(
                Firebase.dynamicLinks.dynamicLink {
                    // These parameters must stay identical to the short-link builder above, or the
                    // fallback would point somewhere else.
                    link = Uri.parse("$dynamicStringBaseUrl/$liveId")
                    domainUriPrefix = domainPrefix

                    androidParameters(
                        packageName = "com.elrevio.onehd"
                    ) {
                        minimumVersion = 1
                    }
                    iosParameters("com.elrevio.one") {
                        appStoreId = "APP_STORE_ID"
                    }
                }.uri.toString()
            )
        }
    }

    /**
     * Create dynamic link for video sharing; falls back to the long link if shortening fails
     */
    override fun getDynamicDeepLinkVideoUrl(
        videoId: String,
        dynamicStringBaseUrl: String,
        domainPrefix: String,
        listener: ShortLinkGeneratedListener
    ) {
        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse("$dynamicStringBaseUrl/video/$videoId")
            domainUriPrefix = domainPrefix

            androidParameters(
                packageName = "com.elrevio.onehd"
            ) {
                minimumVersion = 1
            }
            iosParameters("com.elrevio.one") {
                appStoreId = "APP_STORE_ID"
            }
        }.addOnSuccessListener { shortDynamicLink ->
            listener.onSuccess(shortDynamicLink.shortLink.toString())
        }.addOnFailureListener {
            // This is the same fallback as the Live TV method: a shortening failure still yields a
            // long link through onSuccess.
            listener.onSuccess(
                Firebase.dynamicLinks.dynamicLink {
                    link = Uri.parse("$dynamicStringBaseUrl/video/$videoId")
                    domainUriPrefix = domainPrefix

                    androidParameters(
                        packageName = "com.elrevio.onehd"
                    ) {
                        minimumVersion = 1
                    }
                    iosParameters("com.elrevio.one") {
                        appStoreId = "APP_STORE_ID"
                    }
                }.uri.toString()
            )
        }
    }

    /**
     * Generate AppsFlyer share URL for content detail
     */
    override fun generateAppsFlyerShareUrl(
        videoId: String,
        userId: String,
        videoTitle: String,
        videoDescription: String,
        videoImageUrl: String,
        listener: AppsFlyerShareLinkListener,
    ) {
        // The title and description are each cut to 100 characters and cleaned before they are
        // sent. A null result from the manager becomes onError.
        appsFlyerManager.generateContentDetailShareUrl(
            videoId = videoId,
            userId = userId,
            videoTitle = cleanTextForSharing(videoTitle, 100),
            videoDescription = cleanTextForSharing(videoDescription, 100),
            videoImageUrl = videoImageUrl,
        ) { result ->
            result?.let { url ->
                listener.onSuccess(url)
            } ?: listener.onError(Exception("Failed to generate AppsFlyer share URL"))
        }
    }

    /**
     * Generate AppsFlyer share URL for Live TV channel by name
     */
    override fun generateLiveTvShareUrl(
        channelName: String,
        userId: String,
        listener: AppsFlyerShareLinkListener,
    ) {
        // The channel name and user id are passed through unchanged. A null URL maps to onError
        // with a Live TV message.
        appsFlyerManager.generateLiveTvShareUrl(
            channelName = channelName,
            userId = userId,
        ) { result ->
            result?.let { url ->
                listener.onSuccess(url)
            } ?: listener.onError(Exception("Failed to generate Live TV share URL"))
        }
    }

    /**
     * Generate AppsFlyer share URL for Short Channel
     */
    override fun generateShortChannelShareUrl(
        channelId: String,
        channelName: String,
        channelImageUrl: String,
        userId: String,
        listener: AppsFlyerShareLinkListener,
    ) {
        // All four values go to the manager as given. A non-null URL goes to onSuccess and null
        // goes to onError.
        appsFlyerManager.generateShortChannelShareUrl(
            channelId = channelId,
            channelName = channelName,
            channelImageUrl = channelImageUrl,
            userId = userId
        ) { result ->
            result?.let { url ->
                listener.onSuccess(url)
            } ?: listener.onError(Exception("Failed to generate Short Channel share URL"))
        }
    }

    /**
     * Generate AppsFlyer share URL for Short Video
     */
    override fun generateShortVideoShareUrl(
        playlistId: String,
        highlightId: String,
        videoTitle: String,
        videoImageUrl: String,
        userId: String,
        listener: AppsFlyerShareLinkListener,
    ) {
        // The title and image URL are passed through without cleanTextForSharing.
        appsFlyerManager.generateShortVideoShareUrl(
            playlistId = playlistId,
            highlightId = highlightId,
            videoTitle = videoTitle,
            videoImageUrl = videoImageUrl,
            userId = userId
        ) { result ->
            result?.let { url ->
                listener.onSuccess(url)
            } ?: listener.onError(Exception("Failed to generate Short Video share URL"))
        }
    }

    /**
     * Generate AppsFlyer share URL for Micro Drama
     */
    override fun generateMicroDramaShareUrl(
        seriesId: String,
        episodeId: String,
        seriesTitle: String,
        episodeTitle: String,
        description: String,
        imageUrl: String,
        userId: String,
        listener: AppsFlyerShareLinkListener,
    ) {
        // The series title is held to 40 characters and the description to 100. The episode title
        // is accepted but is not passed to the manager.
        appsFlyerManager.generateMicroDramaShareUrl(
            seriesId = seriesId,
            episodeId = episodeId,
            seriesTitle = cleanTextForSharing(seriesTitle, 40),
            description = cleanTextForSharing(description, 100),
            imageUrl = imageUrl,
            userId = userId
        ) { result ->
            result?.let { url ->
                listener.onSuccess(url)
            } ?: listener.onError(Exception("Failed to generate Micro Drama share URL"))
        }
    }

    // Shortens text to one line and replaces characters that break share links
    private fun cleanTextForSharing(text: String, limit: Int = 200): String {
        // The early return covers only zero-length text. Whitespace-only text goes on and ends up
        // as "" after the trims.
        if (text.isEmpty()) return ""

        // The cut to the limit comes before the replacements, so "&" becoming "and" or "%"
        // becoming "percent" can push the result past the limit. The final trim drops spaces left
        // at the ends by replaced line breaks. For example, "Hi\nthere" with limit 3 gives "Hi\n",
        // then "Hi ", then "Hi". Likewise "Tom & Jerry #1" becomes "Tom and Jerry 1".
        return text
            .trim()
            .take(limit)
            .replace("\n", " ")
            .replace("\r", " ")
            .replace("\"", "'")
            .replace("&", "and")
            .replace("#", "")
            .replace("%", "percent")
        .trim()
    }
}
