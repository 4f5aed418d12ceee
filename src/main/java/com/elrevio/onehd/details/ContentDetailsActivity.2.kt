package com.elrevio.onehd.details

import android.content.res.Configuration
import android.os.Handler
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveShowHideController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.mapVideoViewsParams
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.iap.SubscriptionBillingManager
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.player.CustomMediaController
import com.nielsen.app.sdk.AppSdk
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import timber.log.Timber

/**
 * Detail screen that plays content in a Brightcove player and reports playback to Nielsen, GA,
 * AppsFlyer and the bookmarking calls in the view model; it also drives the AVOD login and
 * subscription flow.
 */
@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding

    val viewModel: ContentDetailsViewModel by viewModels()
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private var currentVideo: Video? = null

    private var isUserLoggedIn: Boolean = false
    private var nextVideoAvailable = false
    private var hasAdError = false

    private lateinit var nielsenAppSdk: AppSdk

    /**
     * Stays null until the first DID_PLAY creates it; the DID_PLAY branch uses null to choose
     * between creating and resuming the timer.
     */
    private var videoEngagementTimer: Handler? = null
    private var currentProgress: Double = 0.0

    private var hasLoggedAppFlyerMediaPlay = false
    private var onStopCalled: Boolean = false
    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    private var bottomSheetState: BottomSheetState? = null

    var countDownTimeRemaining: Long = 0L
    var durationLong: Long = 0L
    private lateinit var chromeCastButton: MediaRouteButton
    var isInFullScreenMode: Boolean = false
    var hasPreviousClicked: Boolean? = true
    var isErrorDialogDisplaying: Boolean? = false

    private lateinit var customMediaController: CustomMediaController

    val CONTINUE_WATCHING_LABEL_DURATION = 4000L

    var isVideoAdPlaying: Boolean? = null

    var hasCaptionsOffInit = true

    var lastProgressRecorded: Long = 0L
    /**
     * Last percentage that passed the PROGRESS change check, so repeated PROGRESS events at the
     * same percent send GA and bookmarking once.
     */
    var lastProgressPercentReported = 0
    var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    /**
     * Wall-clock seconds since the epoch at the last Nielsen content ping. It starts at 0, so the
     * first PROGRESS event always pings.
     */
    private var lastRecordedNielsenProgress = 0L
    /**
     * Wall-clock seconds at the last Nielsen ad ping. AD_COMPLETED resets it to 0 so the next ad
     * pings on its first progress event.
     */
    private var lastRecordedAdNielsenProgress = 0L

    @Inject
    lateinit var gaTracker: GATracker

    // Subscription/IAP ViewModel
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Each of these two flags must be true before isReadyToCheckAvodFriction turns true.
     */
    private val _isLoadedDetail = MutableLiveData(false)
    private val _isSubscriptionLoaded = MutableLiveData(false)

    // Ready once both the detail page and the subscription state are loaded
    private val isReadyToCheckAvodFriction: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources compute the same AND, so either flag changing re-emits the combined value,
        // and the result is true only when both are true.
        addSource(_isLoadedDetail) {
            value = _isLoadedDetail.value == true && _isSubscriptionLoaded.value == true
        }
        addSource(_isSubscriptionLoaded) {
            value = _isLoadedDetail.value == true && _isSubscriptionLoaded.value == true
        }
    }

    // Subscription billing manager, created lazily
    private val subscriptionBillingManager: SubscriptionBillingManager by lazy {
        // Built lazily because it takes avodLoginResultLauncher, which is declared further down;
        // deferring construction means the launcher is already initialised by the time this runs.
        SubscriptionBillingManager(
            activity = this,
            subscriptionViewModel = this.subscriptionViewModel,
            loginResultLauncher = avodLoginResultLauncher,
            onUserNotLoggedIn = {
                // Open login popup with subscription mode
                showBottomSheetScreenDialog(
                    source = SubscriptionSource.LOGIN,
                    avodLoginResultLauncher = avodLoginResultLauncher
                )
            },
            onProceedWithSubscription = { _, productId ->
                // User is logged in, refresh state first
                // Then open subscription detail (RenewVip)
                refreshUserStateAndAvodFriction {
                    showBottomSheetScreenDialog(
                        source = SubscriptionSource.DETAIL,
                        selectedProductId = productId,
                        avodLoginResultLauncher = avodLoginResultLauncher
                    )
                }
            }
        )
    }

    /**
     * Activity result launcher for content detail activity
     * Handles returning from login and subscription screens
     */

    val activityResultLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            Timber.tag(BrightcovePlayerActivity.TAG).e(": registerForActivityResult() resultCode=${result.resultCode}")
            when (result.resultCode) {
                RESULT_OK -> {
                    // A missing intent or a missing extra both count as false.
                    val needLogin = result.data?.getBooleanExtra("INTENT_LOGIN_TO_SUBSCRIPTION", false) ?: false
                    if (needLogin) {
                        Timber.tag(BrightcovePlayerActivity.TAG).d("activityResultLaunch: กลับมาจาก login → refresh user state")
                        refreshUserStateAndAvodFriction()
                    }
                }
                // Any result code not matched here is ignored.
                2002 -> {
                    finish()
                }
                4002 -> {
                    refreshUserStateAndAvodFriction()
                    EventBus.getDefault().post(ProgressBarEvent(false))
                }
            }
        }

    /**
     * Activity result launcher for search activity
     * Used when user selects content from SearchActivity
     * Handles loading content details and launching ContentDetailsActivity
     */
    private val searchResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Returns without navigating when the result carries no StartContentDetailEvent.
            val startContentDetailEvent = result.data?.let {
                IntentCompat.getParcelableExtra(it, "contentDetailEvent", StartContentDetailEvent::class.java)
            } ?: return@registerForActivityResult
            // Cleared before navigating so the new content is not treated as coming back from a
            // stop.
            onStopCalled = false
            onNavigateToContentDetailPage(startContentDetailEvent)
        }
    }

    /**
     * Activity result launcher for AVOD login
     * CheckAvodFriction is triggered automatically by observer when isSubscribed is loaded
     */
    private val avodLoginResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // Check if this is a subscription-from-login flow
        val isFlowFromSubscription = if (result.resultCode == RESULT_OK) {
            // User logged in successfully
            true
        } else {
            // User cancelled - check intent data for subscription flow flag
            result.data?.getBooleanExtra("INTENT_LOGIN_TO_SUBSCRIPTION", false) ?: false
        }

        // Forward result to subscriptionBillingManager
        subscriptionBillingManager.onLoginResult(isFlowFromSubscription)

        // Re-check login state here to ensure UI updates
        viewModel.checkSubscriptionStatus()
        // Only pushes true; a null user leaves the subscription view model's login flag as it was.
        if (viewModel.loggedInUser.value != null) {
            subscriptionViewModel.isUserLoggedIn().value = true
        }

        // If user logged in from purchase flow with a selected product,
        // save the pending productId BEFORE restoreBottomSheet() creates new dialog
        bottomSheetState?.let { state ->
            if (state.selectedProductId.isNotEmpty()) {
                subscriptionBillingManager.setPendingProductIdForLogin(state.selectedProductId)
            }
            restoreBottomSheet()
        }

        // CheckAvodFriction is triggered automatically by observer when isSubscribed is loaded
        val observer = object : Observer<Boolean?> {
            // One-shot observer: it ignores null and detaches on the first non-null value. A new
            // one is registered for every login result, and each marks the subscription state as
            // loaded once.
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    viewModel.isSubscribed().removeObserver(this)
                    _isSubscriptionLoaded.value = true
                }
            }
        }
        viewModel.isSubscribed().observe(this, observer)
    }

    private val eventListener: EventListener = EventListener { intent: Event ->
        when (intent.type) {
            EventType.ENTER_FULL_SCREEN -> {
                Timber.d("EventType.ENTER_FULL_SCREEN Invoked")
                isInFullScreenMode = true


                // Controls are hidden as the fullscreen switch starts and shown again on
                // DID_ENTER_FULL_SCREEN or DID_EXIT_FULL_SCREEN.
                viewModel.mediaController?.hide()
                customMediaController.setTitleHidden(false)

                showHideCompanionAd()
            }

            EventType.EXIT_FULL_SCREEN -> {
                Timber.d("EventType.ENTER_FULL_SCREEN Invoked")
                isInFullScreenMode = false

                viewModel.mediaController?.hide()
                customMediaController.setTitleHidden(true)

                showHideCompanionAd()
            }

            EventType.DID_ENTER_FULL_SCREEN, EventType.DID_EXIT_FULL_SCREEN -> {
                Timber.d("EventType.EXIT_ENTER_FULL_SCREEN Invoked")

                viewModel.mediaController?.show()
            }

            EventType.SEEK_TO -> {
                Timber.d("EventType.SEEK_TO invoked")
                setReplayVisibility(false)

                // Bookmarking Calculation
                viewModel.updateBookmarkingMW(calculateProgressPercentage())
            }

            EventType.DID_SEEK_TO -> {
                Timber.d("EventType.DID_SEEK_TO Invoked")
                // The value may be absent. In that case the bookmark progress is left unchanged
                // and updateControlTimeOut receives null.
                val seekPosition = intent.properties["seekPositionLong"] as Long?
                seekPosition?.let { position ->
                    viewModel.updatePlayerProgress(position)
                }
                updateControlTimeOut(seekPosition)
            }

            EventType.COMPLETED -> {
                Timber.d("EventType.COMPLETED invoked")
                onComplete()
            }

            EventType.PROGRESS -> {
                Timber.d("EventType.PROGRESS invoked")
                // This cast, and the duration cast below, assume the event always carries both
                // values as Long.
                lastProgressRecorded = intent.properties[Event.PLAYHEAD_POSITION_LONG] as Long
                viewModel.updatePlayerProgress(lastProgressRecorded)
                durationLong = intent.properties[Event.DURATION_LONG] as Long

                // calculating progress time if play to update nielsen.
                currentProgress = (lastProgressRecorded / 1000.0)

                // Progress % reporting mapped to GA quartiles
                val progressPercent = calculateProgressPercentage()
                // Zero and unchanged percentages are skipped, so each quartile event fires once
                // per arrival at that percent.
                if (progressPercent != 0 && progressPercent != lastProgressPercentReported) {

                    when (progressPercent) {
                        // These are exact matches. If progress jumps over a value, e.g. 24 to 26
                        // after a seek, that engagement event is not sent.
                        25, 50, 75, 95 -> {
                            AnalyticsData.sendGAEvent(
                                "video_engagement",
                                gaTracker.mapVideoViewsParams(
                                    "video_engagement",
                                    "",
                                    videoView,
                                    videoView.currentVideo,
                                    "",
                                    0,
                                    gaItem = viewModel.gaItem
                                )
                            )
                        }

                        100 -> {
                            AnalyticsData.sendGAEvent(
                                "video_complete",
                                gaTracker.mapVideoViewsParams(
                                    "video_complete",
                                    "",
                                    videoView,
                                    videoView.currentVideo,
                                    "",
                                    0,
                                    gaItem = viewModel.gaItem
                                )
                            )
                        }
                    }

                    if (isProgressInRange(progressPercent)) {
                        viewModel.updateBookmarkingMW(progressPercent)

                        Timber.d("📌 Send Bookmarking Progress $progressPercent%")
                    }
                    lastProgressPercentReported = progressPercent
                }

                val elapsedNielsenProgress = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                // Both sides are whole seconds, so "> last + 0.5" means at least one second later.
                // With last = 100, a value of 100 is skipped and 101 pings.
                if (elapsedNielsenProgress > lastRecordedNielsenProgress + 0.5) {
                    Timber.d("Setting nielsen playhead for vod to ${currentProgress.toLong()}")
                    nielsenAppSdk.setPlayheadPosition(currentProgress.toLong())
                    lastRecordedNielsenProgress = elapsedNielsenProgress
                }

                // calculating count down remaining
                countDownTimeRemaining =
                    customMediaController.getCountDownTimeRemaining(durationLong, lastProgressRecorded)

                // The last-ten-seconds countdown only runs when a next video exists; otherwise the
                // counter is hidden on every tick.
                if (customMediaController.isLastTenSeconds(durationLong) && nextVideoAvailable) {
                    onLastTenSeconds()
                } else {
                    customMediaController.hideLastSecondCounter()
                }
            }

            EventType.AD_STARTED -> {
                Timber.d("EventType.AD_STARTED invoked")
            }

            EventType.AD_PROGRESS -> {
                // Goes through Number so Int or Long payloads both work. For example, 15000 ms
                // becomes 15.0 s.
                val currentPlayhead =
                    ((intent.properties[Event.PLAYHEAD_POSITION_LONG] as Number).toDouble()) / 1000.0 // ms to s
                val elapsedNielsenAdProgress = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                // pinging nielsen every sec
                if (elapsedNielsenAdProgress >= lastRecordedAdNielsenProgress + 1) {
                    nielsenAppSdk.setPlayheadPosition(currentPlayhead.toLong())
                    lastRecordedAdNielsenProgress = elapsedNielsenAdProgress
                }
            }

            EventType.AD_COMPLETED -> {
                Timber.d("EventType.AD_COMPLETED invoked")
                lastRecordedAdNielsenProgress = 0L
            }

            EventType.AD_BREAK_STARTED -> {
                Timber.d("EventType.AD_BREAK_STARTED invoked")
                // The continue-watching label timer is paused for the whole ad break and resumed
                // on AD_BREAK_COMPLETED.
                pauseContinueWatchingLabelTimer()
                isVideoAdPlaying = true
                showHideCompanionAd()
                // INVISIBLE keeps the cast button's layout space, so the controls do not shift
                // during ads.
                chromeCastButton.visibility = View.INVISIBLE
                viewModel.updateAdShowing(true)
            }

            EventType.AD_BREAK_COMPLETED -> {
                Timber.d("EventType.AD_BREAK_COMPLETED invoked")
                isVideoAdPlaying = false
                showHideCompanionAd()
                chromeCastButton.visibility = View.VISIBLE
                viewModel.updateAdShowing(false)
                resumeContinueWatchingLabelTimer()
            }

            EventType.DID_PAUSE -> {
                Timber.d("EventType.DID_PAUSE Invoked")
                // Update UI Play Button State
                customMediaController.updatePlayButtonState()
                updateControlTimeOut(null)

                // Nielsen DCR Logics
                nielsenAppSdk.setPlayheadPosition(currentProgress.toLong())
                nielsenAppSdk.stop()

                pauseVideoEngagementTimer()
            }

            EventType.PLAY -> {
                Timber.d("EventType.PLAY Invoked")
                // Update UI Play Button State
                customMediaController.updatePlayButtonState()
                // Bookmarking Calculation
                viewModel.updateBookmarkingMW(calculateProgressPercentage())
            }

            EventType.PAUSE -> {
                Timber.d("EventType.PAUSE Invoked")
                // Update UI Play Button State
                customMediaController.updatePlayButtonState()

                // Bookmarking Calculation
                viewModel.updateBookmarkingMW(calculateProgressPercentage())
            }

            EventType.ERROR -> {
                Timber.d("EventType.ERROR Invoked")
                val errorObject = intent.getProperty("error")
                val errorMessage = errorObject.toString()

                val errorCode = intent.getProperty("errorCode")

                // Ad errors are recognised only by this message prefix. Any other error is
                // reported with IS_AD_ERROR false.
                hasAdError = errorMessage.startsWith("AdError")

                if (hasAdError) {
                    // Shows the back button so the user can leave after an ad failure.
                    binding.backButton?.visibility = View.VISIBLE
                }

                applicationObserver.sendError(
                    key = "brightcove_player_error",
                    map = mapOf(
                        "ERROR_CODE" to errorCode,
                        "ERROR_MESSAGE" to errorMessage,
                        "IS_AD_ERROR" to hasAdError,
                    )
                )
            }

            EventType.DID_SET_VIDEO -> {
                Timber.d("EventType.DID_SET_VIDEO Invoked")
                val video = intent.properties[Event.VIDEO] as Video?
                currentVideo = video

                // Bookmarking
                video?.durationLong?.let { durationMs ->
                    viewModel.updateVideoDuration(durationMs)
                }

                stopVideoEngagementTimer()
                onDidSetVideo()
            }

            EventType.VIDEO_DURATION_CHANGED -> {
                Timber.d("EventType.VIDEO_DURATION_CHANGED invoked")
                val video = intent.properties[Event.VIDEO] as? Video
                // Falls back to the event's duration when no Video is attached; that fallback is
                // cast as a non-null Long.
                val duration = (video?.durationLong ?: intent.properties[Event.DURATION_LONG] as Long)

                // Bookmarking
                viewModel.updateVideoDuration(duration)
            }

            BrightcoveShowHideController.DID_SHOW_MEDIA_CONTROLS -> {
                Timber.d("BrightcoveShowHideController.DID_SHOW_MEDIA_CONTROLS Invoked")
                enableSeekBar()
                handleCuePointState(viewModel.cuePointViewModel.stateValue)
            }

            EventType.AD_ERROR -> {
                Timber.d("EventType.AD_ERROR Invoked")

                binding.backButton?.visibility = View.VISIBLE
            }

            EventType.READY_TO_PLAY -> {
                // Nielsen play is sent on both READY_TO_PLAY and DID_PLAY with freshly built
                // metadata.
                val metadata: JSONObject = nielsenLoadContentMetadata()
                nielsenAppSdk.play(metadata)
            }

            EventType.DID_PLAY -> {
                Timber.d("EventType.DID_PLAY Invoked")
                val metadata: JSONObject = nielsenLoadContentMetadata()
                nielsenAppSdk.play(metadata)

                // Log the AppsFlyer media play event only on the first playback
                if (!hasLoggedAppFlyerMediaPlay) {
                    // The title prefers the season text view, then the view model title, then an
                    // empty string.
                    val itemTitle = binding.tvSeason?.text?.toString()
                        ?: viewModel.videoTitle
                        ?: ""
                    val dateAdded = viewModel.videoTitle ?: ""
                    val content_id = viewModel.videoId ?: ""
                    val contentResponse = viewModel.detailPageResponse.value
                    // Reads the second section; fewer than two sections gives an empty content
                    // type.
                    val contentType = contentResponse?.data?.sections
                        ?.getOrNull(1)
                        ?.contentItems?.customFields?.contentType
                        ?: ""

                    appsFlyerManager.logMediaPlay(
                        titleNameEn = itemTitle,
                        dateAdded = dateAdded,
                        content_ID = content_id,
                        contentType = contentType
                    )
                    hasLoggedAppFlyerMediaPlay = true
                }

                // Show the continue-watching label when playback resumes from a saved position
                val position = viewModel.startPositionLong
                if (position != null && position > 0) {
                    val continueLabel = findViewById<android.widget.TextView?>(R.id.continue_watching_label)
                    // Minutes are not wrapped at 60. For example, 125000 ms gives "02:05", and
                    // 3725000 ms gives "62:05".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(position)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(position) % 60
                    if (continueLabel != null) {
                        val timeFormat = String.format("%02d:%02d", minutes, seconds)
                        val messageToUser = getString(R.string.playback_continue_watching_at, timeFormat)
                        continueLabel.text = messageToUser
                        continueLabel.visibility = View.VISIBLE
                        startContinueWatchingLabelTimer()
                    }

                    // Reset even when the label view is missing, so the resume message appears at
                    // most once per start position.
                    viewModel.startPositionLong = 0L
                }

                // Start or resume video engagement timer
                if (videoEngagementTimer == null) {
                    setupVideoEngagementTimer()
                    startVideoEngagementTimer()
                } else {
                    resumeVideoEngagementTimer()
                }

                onDidPlay()
            }

            else -> {
                Timber.d("${intent.type} Invoked")
            }
        }

    }

}
