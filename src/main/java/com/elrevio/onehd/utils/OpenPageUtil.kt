/*
 * Sends the user from content items to the player, web or detail screens, and converts watch
 * progress between positions and percentages. launchPlayer turns an entitlement result into either
 * a started player activity or an error dialog, and reports which one happened. prepareBundle uses
 * getVideoID to pick an id from an item's nested children before building the detail screen's
 * arguments. getVideoCustomField follows the same first-child path. The object holds no state, so
 * its calls need no particular order.
 */
package com.elrevio.onehd.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.elrevio.onehd.R
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.common.WebViewActivity
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.search.Item
import com.elrevio.onehd.domain.entities.videodetails.CustomFields
import com.elrevio.onehd.ui.detail.ContentDetailScreen
import com.elrevio.onehd.ui.player.MediaPlayerActivity
import com.elrevio.onehd.ui.player.model.EntitlementResponse

object OpenPageUtil {
    fun launchPlayer(
        context: Context,
        videoId: String,
        progress: Long = 0,
        entitlementResponse: Response<EntitlementResponse>? = null,
        sendSubscriptionPopUpAnalyticsEvent: () -> Unit
    ) :Boolean{
        // A null response or any other Response subtype goes to the else branch, which shows
        // nothing, so the method returns false.
        when (entitlementResponse) {
            is Response.Success -> {
                // The match is exact and case-sensitive. Any other status, such as "active" or
                // "Expired", shows the subscription dialog instead of starting playback.
                if (entitlementResponse.data.subscriptionStatus ==
                    "Active") {

                    // The whole entitlement object is passed as an extra along with the id and
                    // resume position, so EntitlementResponse must match one of Intent's putExtra
                    // overloads.
                    val intent = Intent(context, MediaPlayerActivity::class.java)
                        .putExtra("KEY_VIDEO_ID", videoId)
                        .putExtra("PROGRESS_COUNT", progress)
                        .putExtra("ENTITLEMENT", entitlementResponse.data)
                    context.startActivity(intent)
                    return true
                } else {
                    // The analytics callback runs before the dialog, and only on
                    // subscription-denied paths, never on generic errors.
                    sendSubscriptionPopUpAnalyticsEvent()
                    showSubscriptionErrorDialog(context = context) {
                        // no implementation needed
                    }
                }
            }
            is Response.Failure -> {
                // A 401 is handled like an inactive subscription, not like a generic failure.
                if (entitlementResponse.responseCode == 401) {
                    sendSubscriptionPopUpAnalyticsEvent()
                    showSubscriptionErrorDialog(context = context) {
                        // no implementation needed
                    }
                } else if (entitlementResponse.error.isEmpty()) {
                    // When the error text is empty, the dialog falls back to generic localized
                    // title and message strings.
                    showDialog(
                        context = context,
                        title = context.getString(R.string.something_went_wrong),
                        msg = context.getString(R.string.oops)
                    )
                } else {
                    // Otherwise the server's error text becomes the dialog title, and no message
                    // is passed.
                    showDialog(
                        context = context,
                        title = entitlementResponse.error
                    )
                }
            }
            else -> null
        }
        // Every path except active playback reaches this line, so false means a dialog, or nothing
        // at all, was shown.
        return false
    }

    @JvmStatic
    fun launchWebViewPage(context: Context, link: String?, pageTitle: String) {
        context.startActivity(WebViewActivity.newIntent(context, link, pageTitle))
    }

    /**
     * If the controller is null and the context is not a FragmentActivity hosting a
     * NavHostFragment at nav_main_fragment, the safe calls end in null and no navigation happens.
     */
    @JvmStatic
    fun navigateToGivenDestination(
        context: Context? = null,
        navController: NavController? = null,
        navigationId: Int,
        bundle: Bundle? = null
    ) {
        // Falls back to the main nav host when no controller is given
        (navController ?: ((context as? FragmentActivity)
            ?.supportFragmentManager?.findFragmentById(R.id.nav_main_fragment)
                as? NavHostFragment)?.navController)
            ?.navigate(navigationId, bundle)
    }

    /**
     * Returns null for unsupported item types or when no video id is found, so callers must handle
     * null.
     */
    @JvmStatic
    fun prepareBundle(item: Any): Bundle? {
        var bundle: Bundle? = null
        when (item) {
            is Items -> {
                val videoID = getVideoID(item)
                if (videoID.isNotEmpty()) {
                    // The image prefers the poster source, then imageUrl, then an empty string,
                    // and a null progress becomes 0.
                    bundle = ContentDetailScreen.getBundle(videoID = videoID,
                        imageUrl = item.image?.poster?.imageSource ?: item.imageUrl ?: "",
                        trailerId = item.trailerId,
                        progress = item.progress ?: 0
                    )}
            }
            is Item -> {
                val videoID = item.videoId
                if (videoID.isNotEmpty()) {
                    // Search results carry no progress here, so the detail screen always starts at
                    // 0.
                    bundle = ContentDetailScreen.getBundle(videoID = videoID,
                        imageUrl = item.image?.poster?.imageSource ?: "",
                        trailerId = item.trailerId,
                        progress = 0
                    )
                }
            }

            else -> null
        }
        return bundle
    }
    /**
     * The id is chosen in this order: the item's own videoId, then the first grandchild's id if
     * the first child has children, else the first child's id, then trailerId, else an empty
     * string. For example, an empty videoId with first child [grandchild id "42"] gives "42". A
     * non-empty child list whose ids are null returns "" without trying trailerId.
     */
    fun getVideoID(item: Items): String {
        return item.let {
            when {
                it.videoId.isNotEmpty() -> it.videoId
                it.items?.isNotEmpty() == true -> {
                    if (item.items?.get(0)?.items?.isNotEmpty() == true) {
                        item.items?.get(0)?.items?.get(0)?.id ?: ""
                    } else {
                        item.items?.get(0)?.id ?: ""
                    }
                }
                !it.trailerId.isNullOrEmpty() -> it.trailerId ?: ""
                else -> ""
            }
        }
    }
    /**
     * Returns android.util.Pair, not Kotlin's Pair. A null displayName at the root stays null,
     * while deeper ones become an empty string.
     */
    fun getVideoCustomField(item: Items): Pair<CustomFields?,String?>? {
        return when {
            item.customFields != null -> Pair(item.customFields, item.displayName)
            item.items?.getOrNull(0)?.customFields != null -> {
                Pair (
                    item.items?.getOrNull(0)?.customFields,
                    item.items?.getOrNull(0)?.displayName ?: ""
                )
            }
            item.items?.getOrNull(0)?.items?.getOrNull(0)?.customFields != null -> {
                Pair(
                    item.items?.getOrNull(0)?.items?.getOrNull(0)?.customFields,
                    item.items?.getOrNull(0)?.items?.getOrNull(0)?.displayName ?: ""
                )
            }
            else -> null
        }
    }

    /**
     * Method calculates the percentage of the video of which has been watched.
     *
     * @param currentPosition the time from the beginning of the video where
     * the player currently is.
     * @param totalDuration the consolidated duration of the video.
     *
     * @return returns the percentage value of the video of which has been
     * played.
     */
    fun calculateProgressPercentage(currentPosition :Double,
                                    totalDuration :Double) : Int {
        // For example, 30.0 of 120.0 gives 25. The result is truncated, so 99.9% becomes 99, and a
        // position past the duration can exceed 100.
        return if (currentPosition > 0.0 && totalDuration > 0.0) {
            ((currentPosition / totalDuration) * 100).toInt()
        } else {
            0
        }
    }

    /**
     * Calculates the duration of which a video has been watched given the percentage watched.
     *
     * @param totalDurationInMillis the total duration of the video in milliseconds.
     * @param percentageWatched the percentage of which the video has been played.
     *
     * @return returns the duration of which the video has been played from the beginning in milliseconds.
     */
    fun calculateWatchDuration(totalDurationInMillis: Long ,
                               percentageWatched: Double) : Long {
        // For example, 25.0% of 120000 ms gives 30000. Because the percentage above is truncated,
        // converting back and forth can lose up to one percent of the duration.
        return (percentageWatched/100 * totalDurationInMillis).toLong()
    }
}
