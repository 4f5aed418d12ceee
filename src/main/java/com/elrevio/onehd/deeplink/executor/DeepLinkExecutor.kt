/*
 * Turns a resolved deep-link destination plus its raw data string into an Activity launch.
 * executeNavigation is the single entry point: it dispatches on the destination enum to one
 * private route method per screen and turns any exception raised during that dispatch into a false
 * result. Most routes build an Intent, add extras and start it at once. The content-detail route
 * first looks up continue-watching progress on a background coroutine and launches the screen
 * later. navigateToLogin and navigateToSubscription are public so callers can use them outside
 * that dispatch, for example to require login before a pending link runs.
 */
package com.elrevio.onehd.deeplink.executor

import android.content.Context
import android.content.Intent
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.deeplink.model.DeepLinkDestination
import com.elrevio.onehd.deeplink.model.UserState
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.login.AisLoginActivity
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity
import com.elrevio.onehd.qrscanner.LoginScannerActivity
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.profile.ChannelProfileActivity
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Safe navigation layer that executes navigation operations without crashes
 */
class DeepLinkExecutor @Inject constructor(
    private val middlewareRepository: MiddlewareRepository,
    private val preferencesRepository: AppPreferenceRepository
) {

    /**
     * SupervisorJob means a failed launch does not cancel this scope or other running lookups;
     * Dispatchers.IO runs the network call off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Execute navigation to destination safely
     * Launches appropriate activity with error handling
     */
    fun executeNavigation(
        context: Context,
        destination: DeepLinkDestination,
        userState: UserState,
        data: String,
    ): Boolean {
        // The result is whatever the chosen route returns. True means an Activity was started or
        // queued, and false means the data was rejected or an exception was thrown.
        return try {
            when (destination) {
                DeepLinkDestination.HOME -> navigateToHome(context)
                DeepLinkDestination.CONTENT_DETAIL -> {
                    Timber.d("navigateToContentDetail================: $data")
                    // This returns true at once; the Activity starts later from inside the
                    // coroutine, so the catch below does not see failures that happen there.
                    navigateToContentDetail(context, data,)
                }
                DeepLinkDestination.LIVE_TV -> navigateToLiveTV(context, data)
                DeepLinkDestination.SEARCH -> navigateToSearch(context, data)
                // For this destination the data string is used as the offer id, and an empty
                // string selects the plain subscription screen.
                DeepLinkDestination.ONED_PREMIUM -> navigateToOneDPremium(context, userState,data )
                DeepLinkDestination.ONED_ORIGINAL -> navigateToMainActivity(context) { putExtra("open_oned_original", true) }
                DeepLinkDestination.TV_ACTIVATION -> navigateToTVActivation(context, data)
                DeepLinkDestination.PROFILE -> navigateToProfile(context)
                DeepLinkDestination.NOTIFICATIONS -> navigateToNotifications(context)
                // The channel route takes the whole data string as the channel id, the video route
                // expects "playlistId|highlightId", and the shorts route expects
                // "seriesId|episodeId".
                DeepLinkDestination.HIGHLIGHTS_CHANNEL -> navigateToShortChannel(context,data)
                DeepLinkDestination.HIGHLIGHTS_VIDEO -> navigateToShortVideo(context,data)
                DeepLinkDestination.SHORTS -> navigateToMicroDrama(context,data)
                DeepLinkDestination.LOGIN_AIS -> navigateToAisLogin(context)
            }
        } catch (e: Exception) {
            // Any exception thrown during the synchronous part of a route ends here and is
            // reported only as false.
            false
        }
    }

    private fun navigateToContentDetail(
        context: Context,
        contentId: String,
    ): Boolean {
        // These defaults are used when the request fails, the list is empty or the first item has
        // no id, so the screen opens contentId from the start.
        var finalVideoId = contentId
        var startPercentage = 0
        var duration = 0L

        scope.launch {
            try {
                // first() takes the current stored token once, rather than collecting later
                // changes.
                val token =
                    preferencesRepository.getLoggedInUserAuthToken().first()?.bearerAuthToken()
                        .toString()

                val continueWatchingResponse =
                    middlewareRepository.getContinueWatchingListBySeriesId(
                        token, contentId
                    )

                if (continueWatchingResponse.isSuccessful) {

                    val data = continueWatchingResponse.body()

                    val watchingList = data?.watching

                    if (!watchingList.isNullOrEmpty()) {
                        // Only the first entry of the watching list is used as the resume target.
                        val item = watchingList[0]
                        if (!item.id.isNullOrEmpty()) {
                            // Initialize generic player params
                            finalVideoId = item.id!!
                            // progress is treated as a percentage of duration in the position
                            // calculation below.
                            startPercentage = item.progress ?: 0
                            duration = item.duration ?: 0L
                        }

                    }

                } else {
                    Timber.e("❌ API Error! Code: ${continueWatchingResponse.code()}, Message: ${continueWatchingResponse.message()}")
                }
            } catch (e: Exception) {
                Timber.e(e, "💥 Exception calling getContinueWatchingListBySeriesId")
            }

            // Calculate position if it's a resume/series call
            val startPositionInMillis = if (startPercentage > 0 && duration > 0L) {
                ((startPercentage * duration) / 100L)
            } else {
                0L
            }

            // Pass the calculated data to ContentDetailsActivity
            val intent = ContentDetailsActivity.newIntent(
                context, false,
                false,
                startPositionInMillis,
                finalVideoId
            )
            // NEW_TASK is needed because the context may not be an Activity, and Android requires
            // this flag to start an Activity from a non-Activity context.
            intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
            // startActivity is called from the IO dispatcher thread here, not the main thread.
            context.startActivity(intent)
        }
        // true only means the lookup was scheduled, not that the screen opened.
        return true
    }

    private fun navigateToLiveTV(context: Context, channelData: String): Boolean {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("channel_data", channelData)
            putExtra("navigate_to", "live_tv")
            // CLEAR_TOP brings an existing MainActivity forward and removes the screens above it,
            // rather than stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToSearch(context: Context, searchQuery: String): Boolean {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("search_query", searchQuery)
            putExtra("navigate_to", "search")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToOneDPremium(context: Context, userState: UserState, offerId: String = ""): Boolean {


        // A non-empty offer id needs login: logged-in users go to the subscription screen, and
        // others go to login flagged as a promotion login carrying the offer. An empty id opens
        // the subscription screen whatever the login state.
        when {
            offerId.length > 0 -> {
                when {
                    userState.isLoggedIn -> {
                        var subscriptionIntent = SubscriptionActivity.newIntent(context,
                            offerId = offerId
                        )
                        subscriptionIntent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK

                        context.startActivity(subscriptionIntent)
                    }

                    else -> {
                        // Not logged → internal login
                        context.startActivity(LoginActivity.newIntent(context,
                            isPromotionLogin = true,
                            offerId = offerId))
                    }
                }
            }
            else ->{
                // offerId is always empty on this branch, so the screen opens without a
                // preselected offer.
                var intent = SubscriptionActivity.newIntent(context, offerId = offerId)
                intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }



        return true
    }

    private fun navigateToTVActivation(context: Context, activationData: String): Boolean {
        // Build a simulated QR code URL carrying the activation code
        val simulatedQrResult = "https://www.tvapp.example/activation?code=$activationData"

        val intent = Intent(context, LoginScannerActivity::class.java).apply {
            // Pass the simulated URL to the scanner activity
            putExtra("simulated_qr_result", simulatedQrResult)

            // Ask the scanner to skip the camera scan
            putExtra("bypass_camera_scan", true)

            // Only NEW_TASK is set, so the scanner opens on top of any existing stack.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
        return true
    }

    private fun navigateToProfile(context: Context): Boolean {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("navigate_to", "profile")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        return true
    }

    /**
     * This reuses the shared MainActivity helper with only the navigate_to extra set.
     */
    private fun navigateToNotifications(context: Context): Boolean =
        navigateToMainActivity(context) { putExtra("navigate_to", "notifications") }

    // The main screen reads the extra (handleDeepLinkIntents / handleNewDeepLinkSystem).
    private fun navigateToMainActivity(context: Context, extras: Intent.() -> Unit = {}): Boolean {
        // extras() runs before flags are assigned, so a lambda that sets flags is overwritten by
        // the assignment below.
        val intent = Intent(context, MainActivity::class.java).apply {
            extras()
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToShortChannel(context: Context, data: String): Boolean {
        Timber.tag("ShortVideoDeepLink").d("📱 Navigating to Short Channel: channelId=$data")

        // A blank channel id is rejected with false, and no Activity is started.
        if (data.isBlank()) {
            Timber.tag("ShortVideoDeepLink").e("📱 Invalid channelId for SHORT_CHANNEL")
            return false
        }

        val intent = ChannelProfileActivity.newIntent(context, data).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToShortVideo(context: Context, data: String): Boolean {
        // For example, "p1|h1" gives playlistId p1 and highlightId h1. "p1" alone gives an empty
        // highlightId and is rejected, and any parts after the second are ignored.
        val parts = data.split("|")
        val playlistId = parts.getOrNull(0).orEmpty()
        val highlightId = parts.getOrNull(1).orEmpty()

        Timber.tag("ShortVideoDeepLink").d("📱 Navigating to Short Video: playlistId=$playlistId, highlightId=$highlightId")

        if (playlistId.isBlank() || highlightId.isBlank()) {
            Timber.tag("ShortVideoDeepLink").e("📱 Invalid data for SHORT_VIDEO: playlistId=$playlistId, highlightId=$highlightId")
            return false
        }

        val intent = Intent(context, ShortVideoStandaloneActivity::class.java).apply {
            putExtra(
                "extra_feed_type",
                FeedType.HighlightFromPlaylist(playlistId, highlightId)
            )
            // The feed type is passed as one extra object, so the player receives both ids
            // together.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToMicroDrama(context: Context, data: String): Boolean {
        val parts = data.split("|")
        val seriesId = parts.getOrNull(0).orEmpty()
        val episodeId = parts.getOrNull(1).orEmpty()

        Timber.tag("ShortVideoDeepLink").d("📱 Navigating to Micro Drama: seriesId=$seriesId, episodeId=$episodeId")

        if (seriesId.isBlank() || episodeId.isBlank()) {
            Timber.tag("ShortVideoDeepLink").e("📱 Invalid data for MICRO_DRAMA: seriesId=$seriesId, episodeId=$episodeId")
            // Missing ids do not fail: the user is sent to the micro-drama section of the main
            // screen, and the result is true.
            return navigateToMicroDramaHome(context)
        }

        val intent = Intent(context, MicroDramaPlayerActivity::class.java).apply {
            putExtra("series_id", seriesId)
            putExtra("episode_id", episodeId)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToAisLogin(context: Context): Boolean {
        val intent = Intent(context, AisLoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
        return true
    }

    private fun navigateToMicroDramaHome(context: Context): Boolean {
        Timber.tag("ShortVideoDeepLink").d("📱 Navigating to Micro Drama Home")

        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("navigate_to", "micro_drama")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        return true
    }

    /**
     * Navigate to login screen before deep-link is executed
     * The deep link will be resumed after login
     */
    fun navigateToLogin(
        context: Context,
        launcher: (Intent) -> Unit
    ): Boolean {
        // No task flags are set and startActivity is not called here; the launcher decides how the
        // intent is started, for example with a result callback.
        val intent = Intent(context, LoginActivity::class.java).apply {
            putExtra("HAS_PENDING_DEEP_LINK", true)
        }
        launcher(intent)
        return true
    }

    /**
     * Navigate to subscription/pricing screen
     */
    fun navigateToSubscription(context: Context, offerId: String = ""): Boolean {
        // Unlike the premium route, this opens the subscription screen without checking login
        // state.
        var intent = SubscriptionActivity.newIntent(context, offerId = offerId)
        intent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return true
    }

    /**
     * Home opens MainActivity with no extras, only the NEW_TASK and CLEAR_TOP flags.
     */
    private fun navigateToHome(context: Context): Boolean =
        navigateToMainActivity(context)
}
