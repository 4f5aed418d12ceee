/*
 * Runs the details and playback screen for one title. Launch extras go into
 * ContentDetailsViewModel, a Brightcove ExoPlayer view gets a custom controller that is built
 * lazily, and the detail-page response fills the cast, genre, season and playlist views. Playback
 * waits until both that response and the subscription state have loaded. checkAvodFriction then
 * either loads the video from the Brightcove catalog or shows a paywall overlay that leads to the
 * subscription bottom sheet and billing. One player listener feeds bookmarking, Google Analytics
 * quartiles, Nielsen playhead pings and two handler timers, and most UI actions arrive as EventBus
 * events.
 */
package com.elrevio.onehd.details

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.TrackSelectionParameters
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.model.CustomData
import com.brightcove.ima.GoogleIMAEventType
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.mediacontroller.BrightcoveShowHideController
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrevio.onehd.BuildConfig
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.avodfriction.AvodFrictionState
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.EventCategory
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.VideoEngagementTrigger
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.clickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.mapVideoViewsParams
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallSubscriptionBottomSheetView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.selectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubClickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSeasonFilterClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSynopsisClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackVideoEngagement
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.ga.GAItem
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.core.data.model.toGAItemCustomFields
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.hideWithFadeAnimation
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.core.ui.utils.showProgressBar
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.CastItem
import com.elrevio.onehd.details.adapter.CastWithImageAdapter
import com.elrevio.onehd.details.adapter.DirectorListAdapter
import com.elrevio.onehd.details.adapter.GenreListAdapter
import com.elrevio.onehd.details.adapter.MoreVideoAdapter
import com.elrevio.onehd.details.adapter.SeasonEpisodesAdapter
import com.elrevio.onehd.details.adapter.SeasonListRvAdapter
import com.elrevio.onehd.details.viewModel.ContentDetailsViewModel
import com.elrevio.onehd.details.viewModel.fetchDetailPageData
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.error.SubscriptionDialogFragment
import com.elrevio.onehd.event.AdConfigFetchedEvent
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.ChangeAudioTrack
import com.elrevio.onehd.event.ChangeClosedCaption
import com.elrevio.onehd.event.ChangePeakBitrate
import com.elrevio.onehd.event.ChangePlayerSpeed
import com.elrevio.onehd.event.ChangeVideoContentEvent
import com.elrevio.onehd.event.ClosedVideoQualityDialogFragmentEvent
import com.elrevio.onehd.event.CustomControlUIEvent
import com.elrevio.onehd.event.LoadVideoOnlineEvent
import com.elrevio.onehd.event.MoreVideoClickEvent
import com.elrevio.onehd.event.NavigationBannerUrlEvent
import com.elrevio.onehd.event.NextTrackEvent
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.elrevio.onehd.event.OnSeasonListClicked
import com.elrevio.onehd.event.PIPPlayBackControlEvent
import com.elrevio.onehd.event.PlayPauseClickEvent
import com.elrevio.onehd.event.PreviousTrackEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ReplayClickEvent
import com.elrevio.onehd.event.SearchByTagEvent
import com.elrevio.onehd.event.ShareEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.event.ShowPlayerSettingsEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.event.StartLoginEvent
import com.elrevio.onehd.event.StartSearchEvent
import com.elrevio.onehd.event.StartTrailerEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.event.TrackItemClickEvent
import com.elrevio.onehd.event.VideoSettingClickItem
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.iap.BottomSheetView
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.iap.SubscriptionBillingManager
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import com.elrevio.onehd.login.LoginActivity
import com.elrevio.onehd.player.CuePointViewModelState
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.LazyMediaController
import com.elrevio.onehd.player.PlaybackSpeed
import com.elrevio.onehd.player.PremiumPlayerControlsEnum
import com.elrevio.onehd.player.playercontrol.audio.PlayerAudioFragment
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionItem
import com.elrevio.onehd.player.playercontrol.closedcaption.PlayerClosedCaptionFragment
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingType
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingsFragment
import com.elrevio.onehd.player.playercontrol.speed.PlayerSpeedControlPanelFragment
import com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityFragment
import com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityType
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment
import com.elrevio.onehd.search.ui.SearchActivity
import com.elrevio.onehd.util.ApplicationObserver
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.google.firebase.analytics.analytics
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    /**
     * Shared with the data-binding layout through binding.viewModel and kept across recreate(). It
     * carries most per-title state used here: video id, start position, playlist and selected
     * index, the trailer flag and the analytics item.
     */
    val viewModel: ContentDetailsViewModel by viewModels()

    // Subscription/IAP ViewModel
    val subscriptionViewModel: SubscriptionViewModel by viewModels()

    // Subscription billing manager, created lazily
    private val subscriptionBillingManager: SubscriptionBillingManager by lazy {
        // Created on first use, which is why it can name avodLoginResultLauncher, declared further
        // down: by then every property initializer has run. That first use can come from
        // checkAvodFriction (setPaywallType), showPremiumBottomSheet or a login result.
        SubscriptionBillingManager(
            activity = this,
            subscriptionViewModel = this.subscriptionViewModel,
            activityResultLauncher = avodLoginResultLauncher,
            onSubscriptionSuccess = {
                // Tracks the purchase of the product chosen in the bottom sheet, then refreshes the
                // user state and AVOD friction (see trackSubscriptionSuccess).
                val contentType = viewModel.detailPageResponse.value?.data?.sections?.getOrNull(1)
                    ?.contentItems?.customFields?.contentType ?: ""
                val genres = viewModel.genre.value?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
                lifecycleScope.launch {
                    // The stored product id goes through formatProductIdForAnalytics, so a monthly
                    // plan priced 99 is reported as "monthly_99". With no stored id an empty
                    // string is passed, and an id with no priced base plan is reported unchanged.
                    trackSubscriptionSuccess(
                        formatProductIdForAnalytics(currentBillingProductId ?: ""), contentType, genres
                    )
                }
            }
        )
    }

    /**
     * Activity result launcher for content detail activity
     * Handles returning from login and subscription screens
     *
     * These launchers are registered as property initializers because the Activity Result API
     * rejects registration once the lifecycle has reached STARTED. Moving a call into a later
     * callback would throw at runtime.
     */
    val activityResultLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            Timber.tag(BrightcovePlayerActivity.TAG).e(": registerForActivityResult() resultCode=${result.resultCode}")
            // Only three result codes are acted on; any other code, RESULT_CANCELED included,
            // leaves the screen as it is.
            when (result.resultCode) {
                RESULT_OK -> {
                    // A result without data or without this flag counts as false, so a plain
                    // RESULT_OK changes nothing here.
                    val needLogin = result.data?.getBooleanExtra("INTENT_LOGIN_TO_SUBSCRIPTION", false) ?: false
                    if (needLogin) {
                        Timber.tag(BrightcovePlayerActivity.TAG).d("activityResultLaunch: กลับมาจาก login → refresh user state")
                        refreshUserStateAndAvodFriction()
                    }
                }
                // 2002 is the value of DETAILS_DISMISS_RESULT_CODE; a screen that returns it
                // closes this one as well.
                2002 -> {
                    finish()
                }
                // Refreshes the entitlement state and hides the progress bar through EventBus,
                // which onShowProgressEvent receives.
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
            // Reads the event under the same key that resultIntent writes; a result with no data
            // or no event ends the callback without navigating.
            val startContentDetailEvent = result.data?.let {
                IntentCompat.getParcelableExtra(it, "contentDetailEvent", StartContentDetailEvent::class.java)
            } ?: return@registerForActivityResult
            // The search screen covered this one, so onStop set the flag, and
            // onNavigateToContentDetailPage returns early while it is true; clearing it first lets
            // the selection through.
            onStopCalled = false
            // Called directly rather than posted; it rewrites this intent's extras and recreates
            // the activity for the chosen title.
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
        // The check only ever raises the flag; a null user leaves subscriptionViewModel's login
        // flag as it was.
        if (viewModel.loggedInUser.value != null) {
            subscriptionViewModel.isUserLoggedIn.value = true
        }

        // If user logged in from purchase flow with a selected product,
        // save the pending productId BEFORE restoreBottomSheet() creates new dialog
        bottomSheetState?.let { state ->
            if (state.selectedProductId.isNotEmpty()) {
                subscriptionBillingManager.setPendingProductIdForLogin(state.selectedProductId)
            }
            // Runs only when a sheet state was saved; with none, no sheet is reopened after
            // sign-in.
            restoreBottomSheet()
        }

        // CheckAvodFriction is triggered automatically by observer when isSubscribed is loaded
        val observer = object : Observer<Boolean?> {
            // Null emissions keep the observer attached. The first non-null value, true or false,
            // detaches it and marks the subscription state as loaded.
            override fun onChanged(value: Boolean?) {
                if (value != null) {
                    viewModel.isSubscribed.removeObserver(this)
                    // Feeds isReadyToCheckAvodFriction, which turns true only if _isLoadedDetail
                    // is true as well.
                    _isSubscriptionLoaded.value = true
                }
            }
        }
        // Bound to this activity's lifecycle, so an observer that never sees a non-null value is
        // still removed when the activity is destroyed.
        viewModel.isSubscribed.observe(this, observer)
    }

    companion object {
        private const val ACTION_MEDIA_CONTROL = "media_control"

        private const val EXTRA_CONTROL_TYPE = "control_type"

        private const val CONTROL_TYPE_PLAY = 1

        private const val CONTROL_TYPE_PAUSE = 2

        /**
         * Public, unlike most keys here. activityResultLaunch finishes this screen on the same
         * number, written there as a literal.
         */
        const val DETAILS_DISMISS_RESULT_CODE = 2002

        private const val KEY_ITEM_OBJECT = "itemObject"

        private const val KEY_VIDEO_ID = "videoId"

        private const val KEY_TRAILER_ID = "trailerId"

        private const val KEY_IS_INFO_BUTTON = "isInfoButton"

        private const val KEY_IS_TRAILER = "isTrailer"

        private const val NULL_STRING = "null"

        private const val KEY_IS_LIVE = "isLive"

        private const val KEY_START_TIME = "startTime"

        private const val KEY_IS_PLAYLIST = "isPlayList"

        private const val KEY_COLLECTION_DETAIL_OBJECT = "collectionDetailObject"

        private const val KEY_VIDEO_TITLE = "video_title"

        private const val KEY_VIDEO_DESCRIPTION = "video_description"

        const val KEY_DIRECTOR = "director"

        const val KEY_STUDIO = "studio"

        private const val KEY_AD_ERROR = "AdError"

        private const val KEY_CONTENT_DETAIL_EVENT = "contentDetailEvent"

        private const val KEY_GA_ITEM_OBJECT = "gaItemObject"

        private const val KEY_COLLECTION_TYPE = "keyCollectionType"

        private const val KEY_CONTENT_POSITION = "contentPosition"

        private const val KEY_FORCE_LANDSCAPE = "forceLandscape"

        const val ONE_SEC_DOUBLE = 1000.0

        const val PERCENTAGE_BASE = 100

        private const val AD_MANAGER = "adsManager"

        /**
         * Holds the same key text as KEY_IS_INFO_BUTTON, so newIntent's value is what
         * getIntentData reads back as isInfoButton.
         */
        private const val EXTRA_CONTENT_DETAILS = "isInfoButton"

        /**
         * Builds the launch intent whose extras getIntentData reads back. Nullable arguments are
         * stored as nullable extras, and Bundle's typed getters return their defaults for a null
         * entry. So a null live flag reads back as false, a null start position as 0 and a null
         * content position as -1.
         */
        fun newIntent(
            context: Context,
            live: Boolean?,
            playlist: Boolean?,
            startPosition: Long?,
            videoId: String?,
            trailerId: String? = "",
            description: String? = "",
            title: String? = "",
            collectionType: String? = "",
            isInfoButton: Boolean? = false,
            item: Items? = null,
            collectionDetail: CollectionDetail? = null,
            contentPosition: Int? = null,
            forceLandscape: Boolean = false
        ): Intent {
            // The key strings are written out here and in getIntentData instead of coming from the
            // companion constants, so both sides must change together.
            return Intent(context, ContentDetailsActivity::class.java)
                .putExtra("isLive", live)
                .putExtra("isPlayList", playlist)
                .putExtra("startTime", startPosition)
                .putExtra("videoId", videoId)
                .putExtra("trailerId", trailerId)
                .putExtra("keyCollectionType", collectionType)
                .putExtra("video_description", description)
                .putExtra("video_title", title)
                .putExtra(EXTRA_CONTENT_DETAILS, isInfoButton)
                .putExtra("gaItemObject", item?.toGAItemCustomFields())
                .putExtra("collectionDetailObject", collectionDetail)
                .putExtra("contentPosition", contentPosition)
                .putExtra("forceLandscape", forceLandscape)
        }


        /**
         * Only the event is stored, under the key that searchResultLauncher reads when the result
         * code is RESULT_OK; no target component is set.
         */
        fun resultIntent(context: Context, event: StartContentDetailEvent): Intent {
            return Intent().putExtra("contentDetailEvent", event)
        }

    }

    /**
     * Passed as a postDelayed delay, so the BuildConfig value is taken as milliseconds.
     */
    private val CONTINUE_WATCHING_LABEL_DURATION =
        BuildConfig.DURATION.toLong()

    // View references
    private lateinit var binding: ActivityContentDetailsBinding

    private lateinit var customMediaController: CustomMediaController

    /**
     * playVideo acts on three states. Null means the ad configuration has not been fetched, so it
     * asks for it and waits. Empty means play without ads. Any other text is the ad tag passed to
     * initAdRequest.
     */
    internal var adConfig:String? = null

    private var collectionType: String? = null

    private var forceLandscape = false

    /**
     * Tracks the orientation last requested through the rotate button, not the device's
     * orientation; requestOrientation flips it between portrait and landscape.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    private var isInfoButton: Boolean = false

    private var isTrailerAutoPlay: Boolean = false

    // Saved bottom sheet state, used by restoreBottomSheet
    var bottomSheetState: BottomSheetState? = null

    private lateinit var chromeCastButton: MediaRouteButton

    private lateinit var rotateButton: ImageView

    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private var seasonListRvAdapter: SeasonListRvAdapter? = null

    private var seasonEpisodesAdapter: SeasonEpisodesAdapter? = null

    /**
     * Stays null until the first ad break. showHideCompanionAd hides the companion frame only for
     * false, so null leaves the frame shown.
     */
    private var isVideoAdPlaying: Boolean? = null

    private lateinit var eventEmitter: EventEmitter

    /**
     * Set by updatePlayListData. It gates the last-ten-seconds countdown and the automatic
     * NextTrackEvent when a video completes.
     */
    private var nextVideoAvailable: Boolean = false

    /**
     * Registered only while the player is in picture-in-picture, and unregistered on leaving it or
     * in onDestroy.
     */
    private var mReceiver: BroadcastReceiver? = null

    /**
     * Set by onStop and just before sign-in opens; many event handlers return early while it is
     * true. onResume and the search result clear it.
     */
    private var onStopCalled = false

    // Video/Playback
    private var trailerId: String? = null

    /**
     * Duration in milliseconds from the latest PROGRESS event. It is 0 until one arrives, and
     * again after a playlist switch or destroy.
     */
    private var durationLong = 0L

    /**
     * Wall-clock second, not playhead time, of the last content playhead sent to Nielsen; it
     * limits pings to one per clock second.
     */
    private var lastRecordedNielsenProgress = 0L

    /**
     * The same limit for ad playheads. It is reset to 0 when an ad starts, completes or fails, so
     * the next ad pings at once.
     */
    private var lastRecordedAdNielsenProgress = 0L

    private var isInFullScreenMode = false

    private var isPIPModeEnabled = false

    /**
     * Player size saved on entering picture-in-picture and restored on leaving it.
     */
    private var initialPlayerHeight = 0

    private var initialPlayerWidth = 0

    /**
     * The engagement timer's own running flag, raised by start and resume and lowered by pause and
     * stop. A posted runnable does nothing once it is false.
     */
    private var isVideoPlaying: Boolean = false

    private var isUserLoggedIn: Boolean = false

    /**
     * Null means no engagement timer is set up; DID_PLAY uses that to choose between a fresh setup
     * and a resume.
     */
    private var videoEngagementTimer: Handler? = null

    private var videoEngagementRunnable: Runnable? = null

    /**
     * Number of 8-minute firings since setup; each firing reports this count times 8 as the
     * minutes watched.
     */
    private var engagementIntervalCount = 0

    /**
     * onComplete skips the automatic next track only when this is true; onDidPlay sets it back to
     * false.
     */
    private var hasPreviousClicked: Boolean? = null

    /**
     * True after a player ERROR whose message starts with "AdError". When the error dialog is
     * dismissed, the screen then stays instead of posting BackPressedEvent, and the flag is
     * cleared.
     */
    private var hasAdError = false

    /**
     * Milliseconds left as computed by the controller; recomputed on every PROGRESS event and
     * every control timeout update.
     */
    private var countDownTimeRemaining = 0L

    /**
     * Raised when the user picks a plan in the bottom sheet, together with
     * currentBillingProductId.
     */
    var isInBillingFlow = false

    /**
     * Product chosen in the bottom sheet; read again when the purchase succeeds, to report the
     * plan.
     */
    var currentBillingProductId: String? = null

    /**
     * Null counts as not displaying; onShowErrorDialog ignores a show request while this is true.
     */
    private var isErrorDialogDisplaying: Boolean? = null

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * One listener bound to every event name in bindEventListeners; all of those events end in
     * onPlayerEvent.
     */
    private val eventListener = EventListener { event -> onPlayerEvent(event) }

    /**
     * Added in bindEventListeners and removed in onDestroy, so it only reacts while this screen
     * exists.
     */
    private val castStateListener = CastStateListener { state ->
        Timber.tag("CAST").e("CastStateChanged: state=$state")
        if (state == CastState.NOT_CONNECTED) {
            initialize() // set the local player up again once no cast session is connected
        }
    }

    /**
     * While true, playVideo refuses every video. showBlockedOverlay sets it and
     * hideAllBlockOverlays clears it.
     */
    private var isPremiumBlocked = false

    @Inject
    lateinit var avodFrictionManager: AvodFrictionManager

    // Playback state
    private var mainStreamVideo: Video? = null

    /**
     * Last video handed to playVideo or reported by the player. It feeds the Nielsen metadata and
     * the ad duration, and it is replayed once the ad configuration arrives.
     */
    private var currentVideo: Video? = null

    /**
     * Next-up id from the detail response; empty or null means there is none. getVideoForIndex
     * uses it once, then sets it to null.
     */
    private var nextUpId: String? = null

    private var hasCaptionsOffInit: Boolean = false // For CC/Subtitle state

    /**
     * Kept so onStartLoginEvent can dismiss the dialog before opening sign-in.
     */
    private var errorDialogFragment: ErrorDialogFragment? = null

    /**
     * When the label's current countdown began, in wall-clock milliseconds; 0 while it is not
     * counting.
     */
    private var continueWatchingLabelStartTime: Long = 0

    /**
     * Milliseconds the label still has to stay up; 0 once it has hidden or the timer was stopped.
     */
    private var continueWatchingLabelRemainingTime: Long = 0

    private var continueWatchingLabelHandler: Handler? = null

    private var continueWatchingLabelRunnable: Runnable? = null

    private var isCuePointsSet: Boolean = false

    // Track subscription loading state separately
    /**
     * Both sources feed isReadyToCheckAvodFriction; each of these two flags must be true before it
     * turns true. Setting a value directly must happen on the main thread; background threads need
     * postValue.
     */
    private val _isSubscriptionLoaded = MutableLiveData<Boolean>()

    /**
     * Set by the detail-page observer once a response has been shown.
     */
    private val _isLoadedDetail = MutableLiveData<Boolean>()

    // Emits true once both the details and the subscription state have been loaded
    private val isReadyToCheckAvodFriction: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed from both flags on every change. Example: details true while the subscription
        // flag is still unset gives false, and both true gives true. Either flag going back to
        // false turns the result false again.
        val update = {
            value = _isLoadedDetail.value == true && _isSubscriptionLoaded.value == true
        }
        addSource(_isLoadedDetail) { update() }
        addSource(_isSubscriptionLoaded) { update() }
    }

    /** Ensures checkAvodFriction runs only once from the readiness observer. */
    private var hasCheckedAvodFriction = false

    /**
     * Last whole percent acted on, so a PROGRESS event reports only when the percent changes.
     */
    private var lastProgressPercentReported = 0

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    /**
     * Cleared in onDidSetVideo, so the AppsFlyer media-play event is sent once for each video set
     * in the player.
     */
    private var hasLoggedAppFlyerMediaPlay = false

    /**
     * Content playhead in seconds, e.g. 90,500 ms gives 90.5. This is the value handed to Nielsen,
     * truncated to whole seconds.
     */
    private var currentProgress = 0.0

    /**
     * Content playhead in milliseconds from the latest PROGRESS event; playVideo falls back to it
     * when the start position is out of range.
     */
    private var lastProgressRecorded = 0L

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    @Inject
    lateinit var remoteConfigRepository: FirebaseRemoteConfigRepository

    @Inject
    lateinit var networkAvailability: NetworkAvailability

    private lateinit var lazyMediaController: LazyMediaController

    /**
     * Reset before each sheet is shown and cleared by hideBottomSheet.
     */
    var isBottomSheetShowing = false //to check if bottom sheet is shown or not

    /**
     * True while a sign-in redirect runnable is pending, so new subscription emissions do not
     * schedule another one. onPause and onStop clear it.
     */
    var isRunnableScheduled = false

    /**
     * Kept so onPause and onStop can remove the pending redirect from loginDelayHandler.
     */
    var loginDelayRunnable: Runnable? = null

    private val loginDelayHandler = Handler(Looper.getMainLooper())

    /**
     * Cancelled before each new collection, so repeated onResume calls keep only one collector of
     * subscriptionData.
     */
    private var limitedViewingJob: Job? = null

    /**
     * Lets the showHomeBannerAd observers register only on the first banner request.
     */
    private var isHomeBannerAdObserved = false

    private lateinit var networkErrorHandler: NetworkErrorHandler

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    //region Nielsen SDK variables
    private lateinit var telephonyManager: TelephonyManager

    /**
     * Null until the media controller is ready and initNielsenSdk runs. Every Nielsen call goes
     * through ?. and is skipped before that.
     */
    private var nielsenAppSdk: AppSdk? = null
    //endregion

    private lateinit var videoTitleView: TextView

    /**
     * Receives every event bound in bindEventListeners and dispatches on its type; types without a
     * branch are only logged.
     */
    private fun onPlayerEvent(intent: Event) {
        when (intent.type) {
            EventType.ENTER_FULL_SCREEN -> {
                Timber.d("EventType.ENTER_FULL_SCREEN Invoked")
                // Read by showHideCompanionAd, which hides all banners in full screen.
                isInFullScreenMode = true


                viewModel.mediaController?.hide()
                // The title inside the player shows only in full screen and is hidden again on
                // exit.
                customMediaController.isTitleHidden = false

                showHideCompanionAd()
            }

            EventType.EXIT_FULL_SCREEN -> {
                Timber.d("EventType.ENTER_FULL_SCREEN Invoked")
                isInFullScreenMode = false

                viewModel.mediaController?.hide()
                customMediaController.isTitleHidden = true

                showHideCompanionAd()
            }

            EventType.DID_ENTER_FULL_SCREEN, EventType.DID_EXIT_FULL_SCREEN -> {
                Timber.d("EventType.EXIT_ENTER_FULL_SCREEN Invoked")

                // Controls reappear only after the full-screen change has finished, for both entry
                // and exit.
                viewModel.mediaController?.show()
            }

            // The replay button is hidden as soon as a seek starts, and the bookmark is sent from
            // the position the player reports at this point.
            EventType.SEEK_TO -> {
                Timber.d("EventType.SEEK_TO invoked")
                setReplayVisibility(false)

                // Bookmarking Calculation
                viewModel.updateBookmarkingMW(calculateProgressPercentage())
            }

            EventType.DID_SEEK_TO -> {
                Timber.d("EventType.DID_SEEK_TO Invoked")
                // Nullable cast: without a seek position, progress is not updated and
                // updateControlTimeOut falls back to the player's current position.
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
                // The playhead and the duration are both cast to non-null Long, so every PROGRESS
                // event must carry both properties.
                lastProgressRecorded = intent.properties[Event.PLAYHEAD_POSITION_LONG] as Long
                viewModel.updatePlayerProgress(lastProgressRecorded)
                durationLong = intent.properties[Event.DURATION_LONG] as Long

                // calculating progress time if play to update nielsen.
                currentProgress = (lastProgressRecorded / 1000.0)

                // Progress % reporting mapped to GA quartiles
                val progressPercent = calculateProgressPercentage()
                // Example: the last reported percent was 24 and a seek lands on 27. No quartile
                // matches exactly, so no GA event is sent, but isProgressInRange sees the 25
                // boundary crossed and the bookmark is still sent. 0 is skipped entirely.
                if (progressPercent != 0 && progressPercent != lastProgressPercentReported) {

                    // The percent is truncated, so 1,799,999 ms of 3,600,000 is still 49. Only the
                    // exact values 25, 50, 75 and 95 send video_engagement.
                    when (progressPercent) {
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

                        // Truncation reaches 100 only when the position equals the duration.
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

                    // Only crossings of 25, 50, 75 or 100 update the bookmark, so small steps
                    // between quartiles do not.
                    if (isProgressInRange(progressPercent)) {
                        viewModel.updateBookmarkingMW(progressPercent)

                        Timber.d("📌 Send Bookmarking Progress $progressPercent%")
                    }
                    lastProgressPercentReported = progressPercent
                }

                // Wall-clock seconds since the epoch, not playhead time. Because whole seconds are
                // compared with +0.5, any later second passes, e.g. a ping at 1000 allows the next
                // at 1001.
                val elapsedNielsenProgress = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                if (elapsedNielsenProgress > lastRecordedNielsenProgress + 0.5) {
                    Timber.d("Setting nielsen playhead for vod to ${currentProgress.toLong()}")
                    nielsenAppSdk?.setPlayheadPosition(currentProgress.toLong())
                    lastRecordedNielsenProgress = elapsedNielsenProgress
                }

                // calculating count down remaining
                countDownTimeRemaining =
                    customMediaController.getCountDownTimeRemaining(durationLong, lastProgressRecorded)

                // The countdown to the next episode appears only when a next video exists;
                // otherwise the counter is hidden on every PROGRESS event.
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
                // Cast to Number rather than Long, then converted from milliseconds to seconds,
                // e.g. 15,000 gives 15.0.
                val currentPlayhead =
                    ((intent.properties[Event.PLAYHEAD_POSITION_LONG] as Number).toDouble()) / 1000.0 // ms to s
                val elapsedNielsenAdProgress = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                // pinging nielsen every sec
                if (elapsedNielsenAdProgress >= lastRecordedAdNielsenProgress + 1) {
                    nielsenAppSdk?.setPlayheadPosition(currentPlayhead.toLong())
                    lastRecordedAdNielsenProgress = elapsedNielsenAdProgress
                }
            }

            EventType.AD_COMPLETED -> {
                Timber.d("EventType.AD_COMPLETED invoked")
                lastRecordedAdNielsenProgress = 0L
            }

            EventType.AD_BREAK_STARTED -> {
                Timber.d("EventType.AD_BREAK_STARTED invoked")
                // Hides the continue-watching label and keeps its remaining time for after the
                // break.
                pauseContinueWatchingLabelTimer()
                isVideoAdPlaying = true
                showHideCompanionAd()
                // The cast button is hidden during ads and shown again when the break completes.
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

            // Nielsen gets the last playhead before stop. The engagement timer pauses but keeps
            // its count.
            EventType.DID_PAUSE -> {
                Timber.d("EventType.DID_PAUSE Invoked")
                // Update UI Play Button State
                customMediaController.updatePlayButtonState()
                updateControlTimeOut(null)

                // Nielsen DCR Logics
                nielsenAppSdk?.setPlayheadPosition(currentProgress.toLong())
                nielsenAppSdk?.stop()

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

            // Ad failures arrive here as well as player errors; their message text begins with
            // "AdError".
            EventType.ERROR -> {
                Timber.d("EventType.ERROR Invoked")
                val errorObject = intent.getProperty("error")
                // toString on a null property gives the text "null", which does not match the ad
                // prefix.
                val errorMessage = errorObject.toString()

                val errorCode = intent.getProperty("errorCode")

                hasAdError = errorMessage.startsWith("AdError")

                if (hasAdError) {
                    binding.backButton?.visibility = View.VISIBLE
                }

                applicationObserver.sendError(
                    message = "brightcove_player_error",
                    customError = mapOf(
                        "ERROR_CODE" to (errorCode ?: ""),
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

                // Stopping the timer fully makes the next DID_PLAY build a new one, so each video
                // counts its 8-minute intervals from zero.
                stopVideoEngagementTimer()
                onDidSetVideo()
            }

            EventType.VIDEO_DURATION_CHANGED -> {
                Timber.d("EventType.VIDEO_DURATION_CHANGED invoked")
                val video = intent.properties[Event.VIDEO] as? Video
                // Falls back to the event's DURATION_LONG when the event carries no video; that
                // property must then be a Long.
                val duration = (video?.durationLong ?: intent.properties[Event.DURATION_LONG] as Long)

                // Bookmarking
                viewModel.updateVideoDuration(duration)
            }

            BrightcoveShowHideController.DID_SHOW_MEDIA_CONTROLS -> {
                Timber.d("BrightcoveShowHideController.DID_SHOW_MEDIA_CONTROLS Invoked")
                // Each time the controls show, the live seek bar rule and the skip buttons are
                // applied again from the current cue point state.
                enableSeekBar()
                handleCuePointState(viewModel.cuePointViewModel.stateValue)
            }

            EventType.AD_ERROR -> {
                Timber.d("EventType.AD_ERROR Invoked")

                binding.backButton?.visibility = View.VISIBLE
            }

            EventType.READY_TO_PLAY -> {
                // Loads the content metadata and starts Nielsen measurement with it; nothing is
                // sent while no video is set.
                val metadata: JSONObject? = nielsenLoadContentMetadata()
                metadata?.let { nielsenAppSdk?.play(it) }
            }

            EventType.DID_PLAY -> {
                Timber.d("EventType.DID_PLAY Invoked")
                // Sent again on every DID_PLAY, because DID_PAUSE stops Nielsen measurement.
                val metadata: JSONObject? = nielsenLoadContentMetadata()
                metadata?.let { nielsenAppSdk?.play(it) }

                // Log the AppsFlyer media play event only on the first playback
                if (!hasLoggedAppFlyerMediaPlay) {
                    // The season label is used when present; otherwise the view model's title,
                    // then an empty string.
                    val itemTitle = binding.tvSeason?.text?.toString()
                        ?: viewModel.videoTitle
                        ?: ""
                    val dateAdded = viewModel.videoTitle ?: ""
                    val content_id = viewModel.videoId ?: ""
                    val contentResponse = viewModel.detailPageResponse.value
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
                // Shown only when playback resumes from a saved position. Zeroing the position
                // afterwards keeps later plays of the same video from showing the label again.
                if (position != null && position > 0) {
                    val continueLabel = findViewById<android.widget.TextView?>(R.id.continue_watching_label)
                    // Example: 125,000 ms gives 2 minutes and 5 seconds, shown as "02:05". Past an
                    // hour the minutes keep counting, e.g. "75:00".
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(position)
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(position) % 60
                    if (continueLabel != null) {
                        val timeFormat = String.format("%02d:%02d", minutes, seconds)
                        val messageToUser = getString(R.string.playback_continue_watching_at, timeFormat)
                        continueLabel.text = messageToUser
                        continueLabel.visibility = View.VISIBLE
                        startContinueWatchingLabelTimer()
                    }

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

    /**
     * Assigns with setValue, so callers must be on the main thread.
     */
    private fun updateIsSubscriptionLoaded(isLoaded: Boolean) {
        _isSubscriptionLoaded.value = isLoaded
    }

    /**
     * Same main-thread rule; the detail observer calls it once a response is shown.
     */
    private fun updateIsLoadedDetail(isLoaded: Boolean) {
        _isLoadedDetail.value = isLoaded
    }

    // Refresh userState (if needed) and refresh AVOD Friction to reflect new state
    private fun refreshUserStateAndAvodFriction() {
        // Checks the subscription again after sign-in or a returning screen. Only subscribers get
        // a new friction check, which also drops ads by setting adConfig to empty. A false result
        // changes nothing here.
        val user = viewModel.loggedInUser.value
        val nowLoggedIn = user != null
        if (nowLoggedIn) {
            // Force update of the user-logged-in flag
            subscriptionViewModel.isUserLoggedIn.value = true
        }

        // Listen for the transition from `null` -> `false/true` before checking changes
        val observer = object : Observer<Boolean?> {
            // Marks that the observer already acted, so the immediate check below does not act a
            // second time.
            var handled = false
            override fun onChanged(isSubscribed: Boolean?) {
                if (isSubscribed != null) {
                    handled = true
                    viewModel.isSubscribed.removeObserver(this)

                    // A false value only detaches the observer.
                    if (isSubscribed) {
                        Timber.tag(BrightcovePlayerActivity.TAG).d(
                            "refreshUserStateAndAvodFriction: isSubscribed=$isSubscribed -> refreshing AVOD Friction"
                        )
                        // An empty ad configuration makes playVideo skip the IMA setup.
                        adConfig = ""
                        checkAvodFriction(true)
                    }
                }
            }
        }
        // LiveData hands the held value to a new observer when the lifecycle is at least STARTED,
        // so the observer may already act on this line.
        viewModel.isSubscribed.observe(this,observer)
        viewModel.checkSubscriptionStatus()

        // If a non-null state is already held and the observer has not handled it yet, it is acted
        // on right away and the observer is dropped.
        val current = viewModel.isSubscribed.value
        // Covers the case where the observer was not given the held value, such as before the
        // lifecycle has started. Only a true value starts the friction check.
        if (current!=null && !observer.handled){
            viewModel.isSubscribed.removeObserver(observer)
            Timber.tag(BrightcovePlayerActivity.TAG).d(
                "refreshUserStateAndAvodFriction: current isSubscribed=$current -> refreshing AVOD Friction immediately"
            )
            if (current) checkAvodFriction(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register the Activity with EventBus
        registerWithEventBus()

        // Close the activity if it is started in picture-in-picture mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            // finish() does not end onCreate; the rest of the setup below still runs for this
            // instance.
            finish()
        }

        firebaseAnalytics = Firebase.analytics

        val appContext = applicationContext

        telephonyManager =
            appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Bind the layout XML to this activity
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_content_details) as ActivityContentDetailsBinding
        // Needed so LiveData expressions in the layout update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // Hook the VideoView from binding
        videoView = binding.videoView

        // Attached to the content root; its retry calls onDetailPageRetry.
        networkErrorHandler = createNetworkErrorHandler(
            android.R.id.content,
            networkAvailability)

        // Registered before the fetch at the end of onCreate, so the first loading state is seen.
        observeDetailPageData()
        getDirectorListener()

        // Must run before initialize. It sets forceLandscape, which initPlayerViews reads, and
        // through setUI it registers the observers that start playback.
        getIntentData()
        // Assigns eventEmitter, which bindEventListeners and setUpChromeCast use right after;
        // eventEmitter is lateinit, so swapping the order throws.
        initialize()
        bindEventListeners()
        setUpChromeCast()
        setUpPictureInPicture()
        getBannerId()

        setBannerUrl()
        observeSubscriptionStatus()
        setUpOnBackPressed()

        // Initialize description UI state based on current orientation
        setInitialDescriptionVisibility()

        // Set up player placeholder logic
        setUpPlaceholder()

        // Launched last, so every observer and the player are ready when the response arrives.
        lifecycleScope.launch { viewModel.fetchDetailPageData() }
    }

    /**
     * In portrait, gives the synopsis toggle the colors and visibility of the current
     * isSynopsisActive value; in landscape it returns without touching the views. Every failure is
     * logged, never thrown.
     */
    private fun setInitialDescriptionVisibility() {
        try {
            // Only initialize UI components in portrait mode
            val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isLandscape) {
                Timber.d("\uD83D\uDCF1 Skip synopsis UI setup in landscape mode")
                return
            }

            // Find UI elements in current layout
            val synopsisIcon = findViewById<ImageView>(R.id.btn_synopsis)
            val synopsisText = findViewById<TextView>(R.id.synopsis_text)
            val detailsWrapper = findViewById<View>(R.id.details_content_wrapper)

            // If any of the three views is absent, none of them is changed and each absent one is
            // logged.
            if (synopsisIcon != null && synopsisText != null && detailsWrapper != null) {
                // Check current synopsis state from ViewModel
                val synopsisActive = viewModel.isSynopsisActive.value == true

                if (synopsisActive) {
                    //ACTIVE: synopsis is active, set color to pink
                    try {
                        synopsisIcon.setColorFilter(ContextCompat.getColor(this, R.color.deep_pink))
                        synopsisText.setTextColor(ContextCompat.getColor(this, R.color.deep_pink))
                        detailsWrapper.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error setting active synopsis state: ${e.message}")
                    }
                } else {
                    // INACTIVE: synopsis is hidden, set color to silver
                    try {
                        synopsisIcon.setColorFilter(ContextCompat.getColor(this, R.color.silver_chalice))
                        synopsisText.setTextColor(ContextCompat.getColor(this, R.color.silver_chalice))
                        detailsWrapper.visibility = View.GONE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error setting inactive synopsis state: ${e.message}")
                    }
                }
            } else {
                if (synopsisIcon == null) Timber.e("\u26A0\uFE0F Synopsis icon not found in layout")
                if (synopsisText == null) Timber.e("\u26A0\uFE0F Synopsis text not found in layout")
                if (detailsWrapper == null) Timber.e("\u26A0\uFE0F Details wrapper not found in layout")
            }
        } catch (e: Exception) {
            Timber.e("\uD83D\uDD34 Error setting initial description visibility: ${e.message}")
        }
    }

    /**
     * Shows the placeholder image view over the player until the next PLAY event, and again on
     * each completion. once(PLAY) fires a single time per call, while each call adds another
     * COMPLETED listener.
     */
    private fun setUpPlaceholder() {
        try {
            val placeholderView = findViewById<ImageView>(R.id.player_placeholder)
            if (placeholderView != null) {
                // Not clickable, so it does not take taps meant for the player.
                placeholderView.isClickable = false
                placeholderView.visibility = View.VISIBLE

                // Hide placeholder when video starts playing
                videoView.eventEmitter.once(EventType.PLAY) { event ->
                    try {
                        placeholderView.visibility = View.GONE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error hiding placeholder: ${e.message}")
                    }
                }

                // Show placeholder again when video ends
                videoView.eventEmitter.on(EventType.COMPLETED) { event ->
                    try {
                        placeholderView.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        Timber.e("\uD83D\uDD34 Error showing placeholder: ${e.message}")
                    }
                }
            } else {
                Timber.e("\u26A0\uFE0F Player placeholder not found in layout")
            }
        } catch (e: Exception) {
            Timber.e("\uD83D\uDD34 Error setting up placeholder: ${e.message}")
        }
    }

    private fun setBannerUrl() {
        // Chooses the phone or tablet banner image through isUsePhoneDevice. Glide caches neither
        // in memory nor on disk, so every call fetches the image again.
        val bannerUrl: String = if (isUsePhoneDevice()) {
            // Phone Banner:
            "https://static.example/imgs/banner/android_player_banner_428x57.png"
        } else {
            // Tablet Banner:
            "https://static.example/imgs/banner/android_player_banner_1024x78.png"
        }

        val containerView = binding.bannerLayout
        // Layout variants may lack the banner container or the image view; then nothing is shown.
        containerView?.let { container ->
            val imageView = binding.bannerImage
            if (imageView != null) {
                container.visibility = View.VISIBLE
                Glide.with(this)
                    .load(bannerUrl)
                    .skipMemoryCache(true) // don't cache image in memory
                    .diskCacheStrategy(DiskCacheStrategy.NONE) // don't cache image on disk
                    .into(imageView)
            }
        }
    }

    /**
     * Collects the login flag into isUserLoggedIn for as long as lifecycleScope lives; each call
     * starts another collector.
     */
    internal fun getIsUserLoggedIn(duration: Int) {
        lifecycleScope.launch {
            viewModel.preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                isUserLoggedIn = isLoggedIn
            }
        }
    }

    /**
     * Reads one snapshot of the dynamic strings and calls back with the value whose label equals
     * key, or with an empty string when none does. The callback runs on lifecycleScope's main
     * dispatcher.
     */
    private fun getDynamicString(key: String, callback: (String) -> Unit) {
        lifecycleScope.launch {
            viewModel.preferencesRepository.getDynamicStrings().first().let {
                val value = it?.results?.items?.firstOrNull { item -> item.label == key }?.value ?: ""
                callback(value)
            }
        }
    }

    /**
     * Copies each director text into the UI state. Unless the text is empty or "null", it fills
     * the director list split on commas, e.g. "A,B" gives "A" and "B" with any spaces kept. A null
     * value makes !! throw.
     */
    private fun getDirectorListener(){
        viewModel.directorText.observe(this) {
            viewModel.videDetailUiState.value.director = it!!
            if(it.isNotEmpty() && it != "null"){
                setDirectorRecyclerView(it.split(","))
            }
        }
    }

    /**
     * Flexbox wraps the names into rows; each item gets the small margin on its right and the
     * extra-small one below.
     */
    private fun setDirectorRecyclerView(directors:List<String>){
        val rvLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.rvDirector?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = resources.getDimensionPixelSize(R.dimen.margin_xsmall)
                outRect.right = resources.getDimensionPixelSize(R.dimen.margin_small)
            }
        })
        binding.rvDirector?.layoutManager = rvLayoutManager
        binding.rvDirector?.adapter = DirectorListAdapter(directors)
    }

    override fun onResume() {
        super.onResume()

        // Only an existing timer resumes; without one, the next DID_PLAY sets it up.
        if (videoView.isPlaying && videoEngagementTimer != null) {
            resumeVideoEngagementTimer()
        }
        if (::customMediaController.isInitialized) {
            setReplayVisibility(customMediaController.hasReplayEnable)
        }
        viewModel.sendScreenViewEvent(currentVideo?.getDisplayName()?:"")
        viewModel.reloadPlayer()
        onStopCalled = false
        setNotificationData()

        // Check subscription status
        viewModel.checkSubscriptionStatus()
        // Runs again on every resume, because onPause removes the pending redirect.
        checkLimitedViewingDuration()
        binding.backButton?.setOnClickListener {
            // When this screen is the task's root, back opens the main screen and finishes this
            // one instead of leaving the task empty.
            if (isTaskRoot) {
                launchMainActivity()
            }else{
                onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    /**
     * Reads the guest time limit in seconds from the dynamic strings, then watches the stored
     * subscription data. For a guest not on the "fvod" plan it opens sign-in after that many
     * seconds and closes this screen. Example: "30" waits 30,000 ms; text that is not a number, or
     * 0, opens sign-in at once.
     */
    fun checkLimitedViewingDuration(){
        var isLimitedViewingEnable = 0
        getDynamicString("mobile_android_limited_view_time") { code ->
            limitedViewingJob?.cancel()
            limitedViewingJob = viewModel.preferencesRepository
                .subscriptionData
                .onEach { data ->
                    if (data?.subscriptionPlanName?.equals("fvod",
                            ignoreCase =
                                true) != true && viewModel.isLoggedIn.value != true
                    ) {
                        // This applies only when the user is not logged in and the stored plan
                        // name is not "fvod" in any letter case. A null plan or name also counts
                        // as not "fvod".
                        isLimitedViewingEnable = code.toIntOrNull() ?: 0
                        // The flag stops each new subscriptionData emission from queueing another
                        // launch while one is already pending.
                        if (!isRunnableScheduled) {
                            // The extras handed to sign-in come from this intent, so the current
                            // video id is written into it first.
                            intent.putExtra("videoId", viewModel.videoId)
                            val runnable = Runnable {
                                // A redirect that fires after onStop does nothing; the next
                                // onResume schedules it again.
                                if (!onStopCalled) {
                                    isRunnableScheduled = false
                                    // finishCaller true closes this screen right after sign-in
                                    // opens; extras!! holds because an extra was just put.
                                    launchAccountVerificationScreen(
                                        this@ContentDetailsActivity, intent.extras!!, true, true
                                    )
                                }
                            }
                            loginDelayRunnable = runnable
                            isRunnableScheduled = true

                            // Use postDelayed only when delay > 0, otherwise run immediately
                            if (isLimitedViewingEnable < 1) {
                                runnable.run()
                            } else {
                                // Example: a limit of 45 gives a 45,000 ms delay. onPause removes
                                // it, and the next onResume starts the full delay over.
                                loginDelayHandler.postDelayed(
                                    runnable,
                                    (isLimitedViewingEnable * 1000).toLong()
                                )
                            }
                        }
                    }
                }.launchIn(lifecycleScope)
        }
    }

    /**
     * Called when an existing instance is brought forward with a new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Timber.tag(TAG).d("onNewIntent received: ${intent.dataString}")

        
        val newVideoId = intent.getStringExtra("videoId")
        // Only a different video id rebuilds the screen. setIntent comes first because the
        // recreated activity reads getIntent() in getIntentData.
        if (newVideoId != null && viewModel.videoId != newVideoId) {

            Timber.tag(TAG).d("🔄 New video ID ($newVideoId) detected, current is (${viewModel.videoId}). Recreating activity for fresh state.")
            setIntent(intent)
            recreate()
        } else {

            Timber.tag(TAG).d("Same video ID ($newVideoId) or no video ID in intent. Bringing existing activity to front.")

        }
    }

    override fun onPause() {
        super.onPause()
        // The pending sign-in redirect is removed and its flag cleared, so the next onResume can
        // schedule a fresh one.
        loginDelayRunnable?.let {
            loginDelayHandler.removeCallbacks(it)
        }
        isRunnableScheduled = false
        pauseVideoEngagementTimer()
        // The skip-intro and skip-credits buttons restart their timers from zero.
        binding.skipIntroButton?.resetTimer()
        binding.skipEndCredit?.resetTimer()
    }

    override fun onStop() {
        super.onStop()
        // Update bookmark position for watch history when user exits/finishes the video
        if (videoView.isPlaying) {
            viewModel.updateBookmarkingMW(calculateProgressPercentage())
        }

        // Stop video engagement tracking timer
        stopVideoEngagementTimer()
        // From here on, event handlers that check the flag ignore their events until onResume.
        onStopCalled = true
        loginDelayRunnable?.let {
            loginDelayHandler.removeCallbacks(it)
        }
        isRunnableScheduled = false

        // 🛡️ ใน onStop() เราจำเป็นต้องทำความสะอาด session ทั้งหมด
        lifecycleScope.launch {
            try {
                concurrencyManager.stopPingSession()
                concurrencyManager.onContentDetailExit()
                Timber.tag(TAG).d("🧹 Cleanup session เสร็จสิ้นใน onStop()")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ cleanup session ใน onStop()")
            }
        }
    }

    override fun onDestroy() {
        // When destroyed in picture-in-picture, the app's launcher task is moved to the front
        // first.
        if (isPIPModeEnabled) {
            navToLauncherTask()
        }
        PictureInPictureManager.getInstance().unregisterActivity(this)
        mReceiver?.let {
            unregisterReceiver(it)
            mReceiver = null
        }
        CastContext.getSharedInstance()?.removeCastStateListener(castStateListener)
        // Reset so nothing later reads the old duration.
        durationLong = 0
        // The controller may never have been built, hence the initialization checks.
        if (::lazyMediaController.isInitialized) lazyMediaController.apply {
            cancel()
            release()
        }
        if (::customMediaController.isInitialized) customMediaController.dispose(videoView)
        unregisterFromEventBus()
        // Nielsen is ended only when some content progress was recorded.
        if (lastProgressRecorded > 0) {
            nielsenAppSdk?.setPlayheadPosition(currentProgress.toLong())
            nielsenAppSdk?.end()
        }

        stopVideoEngagementTimer()
        try {
            // The ping session is stopped and the exit reported on an app-wide scope, so the main
            // thread does not wait for them while the activity is torn down.
            GlobalScope.launch(Dispatchers.Main) {
                // lifecycleScope is cancelled with the activity, so these calls cannot rely on it
                // here; onStop has already launched the same cleanup once.
                try {
                    concurrencyManager.stopPingSession()
                    concurrencyManager.onContentDetailExit()
                    Timber.tag(TAG).d("🧹 Backup cleanup session เสร็จสิ้นใน onDestroy()")
                } catch (e: Exception) {
                    Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ backup cleanup session")
                }
            }

        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ backup cleanup session")

        }
        // super is called last, so the cleanup above can still use the views and the player.
        super.onDestroy()
    }

    /**
     * Every back press is consumed by this callback, which stays enabled. The work happens in
     * cleanupSessionOnBack inside a coroutine, which is handed the callback itself.
     */
    private fun setUpOnBackPressed() =
        onBackPressedDispatcher.addCallback {
            val callback = this
            lifecycleScope.launch {
                this@ContentDetailsActivity.cleanupSessionOnBack(callback)
            }
        }

    /**
     * Logs each app task's id, base activity and top activity.
     */
    private fun logBackStack() {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        for (task in tasks) {
            val taskInfo = task.taskInfo
            Timber.d("BackStack : Task ID: ${taskInfo.id}, Base Activity: ${taskInfo.baseActivity}, Top Activity: ${taskInfo.topActivity}")
        }
    }

    private fun getBannerId() {
        // The id is observed first and requested below. An ad is loaded only when the entitlement
        // response enables companion ads; otherwise the ad layout is hidden. A null id with
        // companion ads enabled makes !! throw.
        viewModel.bannerAdId.observe(this) { bannerAdId ->
            val entitlementResponse = viewModel.checkEntitlementResponse.value

            if (entitlementResponse?.features?.isCompanionAds == true) {
                getBannerAd(bannerAdId!!)
            } else {
                binding.adLayout.hide()
            }
        }
        viewModel.getBannerAdId()
    }

    private fun observeSubscriptionStatus() {
        // Forwards the entitlement response to the media controller once it exists; the
        // subscription flag goes to the episode list and the banners.
        viewModel.checkEntitlementResponse.observe(this) { isSubscribed ->
            Timber.tag(TAG).e("observeSubscriptionStatus: isSubscribed=$isSubscribed")

            if (::customMediaController.isInitialized) customMediaController.apply {
                setUserSubscriptionStatus(isSubscribed)
            }
        }

        viewModel.isSubscribed.observe(this) { isSubscribed ->
            Timber.tag(TAG).e("observeSubscriptionStatus: isSubscribed=$isSubscribed")

            isSubscribed?.let {
                // Only a known value reaches the episode adapter; null leaves it as it was.
                seasonEpisodesAdapter?.updateSubscriptionStatus(it)
            }

            showHideCompanionAd()
        }

    }

    /**
     * Routes loading states to the network error handler and cue point states to the skip buttons.
     */
    private fun observeDetailPageData() {
        // ✅ Observe network error handling
        viewModel.detailPageLoadingState.observe(this) { loadingState ->
            networkErrorHandler.handleNetworkError(
                responseState = loadingState,
                retryCallback = {
                    viewModel.onDetailPageRetry()
                }
            )
        }

        // ✅ Observe cue point state
        viewModel.cuePointViewModel.state.observe(this) { cuePointState ->
            handleCuePointState(cuePointState)
        }
    }

    /**
     * At most one skip button is visible, matching the cue point state; any other state hides
     * both.
     */
    private fun handleCuePointState(state: CuePointViewModelState) {
        with(binding) {
            // Skip Intro button
            skipIntroButton?.apply {
                if (state == CuePointViewModelState.SKIP_INTRO) {
                    showWithAnimation()
                } else {
                    hideWithAnimation()
                }
            }

            // Skip End Credit button
            skipEndCredit?.apply {
                if (state == CuePointViewModelState.SKIP_END_CREDIT) {
                    showWithAnimation()
                } else {
                    hideWithAnimation()
                }
            }
        }
    }

    /**
     * Based on the smallest width, so rotation does not change the result; e.g. 411 dp counts as a
     * phone and 800 dp as a tablet.
     */
    private fun isUsePhoneDevice(): Boolean {
        val configuration = resources.configuration
        val isUsePhone = configuration.smallestScreenWidthDp < 600
        return isUsePhone
    }

    /**
     * Default EventBus thread mode, so this runs on whichever thread posted the event.
     */
    @Subscribe
    fun onShowProgressEvent(event: ProgressBarEvent) {
        Timber.tag(TAG).d("onShowProgressEvent: $event")

        showProgressBar(this, event)
    }

    /**
     * Events from the login screen are ignored. Otherwise the quality dialog is closed and the
     * subscription screen opens through activityResultLaunch, so its result codes come back there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeButtonClicked(subscribedButtonClicked: SubscribedButtonClicked) {
        Timber.tag(TAG).d("onSubscribeButtonClicked:  ${subscribedButtonClicked.isFromLoginScreen}")
        if (!subscribedButtonClicked.isFromLoginScreen) {
            postEvent(ClosedVideoQualityDialogFragmentEvent())

            activityResultLaunch.launch(
                SubscriptionActivity.newIntent(
                    context = this@ContentDetailsActivity,
                    genre = viewModel.genre.value?.run {
                        // List.toString gives "[Drama, Action]"; stripping the brackets sends
                        // "Drama, Action".
                        if (this.isNotEmpty()) {
                            viewModel.genre.value.toString().trim().replace("[", "").replace("]", "")

                        } else ""
                    } ?: "",
                    contentType = viewModel.detailPageResponse.value?.data?.sections?.getOrNull(
                        1
                    )?.contentItems?.customFields?.contentType ?: "",
                    isSubscribed = viewModel.isSubscribed.value == true,
                    subscriptionFlow = subscribedButtonClicked.subscriptionFlow,
                    videoId = viewModel.gaItem?.videoId ?: "",
                    onDemandTitle = viewModel.gaItem?.displayName ?: "",
                    paywallType = getPaywallType(),
                    tagsList = viewModel.genre.value?.let { ArrayList(it) } ?: ArrayList()
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigationToBannerUrl(onNavigationBannerUrlEvent: NavigationBannerUrlEvent) {
        // Opens the banner link in whatever app handles ACTION_VIEW.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(onNavigationBannerUrlEvent.url)
        startActivity(intent)
    }

    /**
     * Entering picture-in-picture saves the player size, fills the window in portrait and listens
     * for "media_control" broadcasts, which toggle play and pause. Leaving undoes all of this,
     * then either finishes the screen or refreshes the playlist buttons.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        configuration: Configuration
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration)
            Timber.d("onPictureInPictureModeChanged - isInPictureInPictureMode=$isInPictureInPictureMode, configuration = $configuration")
            isPIPModeEnabled = isInPictureInPictureMode
            // onCustomUIDisplayEvent receives this and hides or shows the player chrome.
            EventBus.getDefault().post(CustomControlUIEvent(isPIPModeEnabled))
            if (isInPictureInPictureMode) {
                initialPlayerWidth = videoView.layoutParams.width
                initialPlayerHeight = videoView.layoutParams.height
                if (orientation == ORIENTATION_PORTRAIT) {
                    videoView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    videoView.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    videoView.requestLayout()
                }
                // Toggles playback from the picture-in-picture controls
                mReceiver = object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        if (intent?.action != "media_control") return
                        if (videoView.isPlaying) videoView.pause() else videoView.start()
                    }
                }
                // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so only
                // broadcasts from this app reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(
                        mReceiver,
                        IntentFilter("media_control"),
                        RECEIVER_NOT_EXPORTED
                    )
                } else {
                    registerReceiver(mReceiver, IntentFilter("media_control"))
                }
            } else {
                mReceiver?.let {
                    unregisterReceiver(it)
                    mReceiver = null
                }
                // If onStop ran while in picture-in-picture, the screen finishes instead of going
                // back to full size.
                if (onStopCalled) {
                    finish()
                } else {
                    if (viewModel.playlistResponse.value != null) updatePlayListData(viewModel.playlistResponse.value!!)
                }
                videoView.layoutParams.width = initialPlayerWidth
                videoView.layoutParams.height = initialPlayerHeight
                videoView.requestLayout()
            }
        }
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // PictureInPictureManager decides whether leaving the app enters picture-in-picture.
        PictureInPictureManager.getInstance().onUserLeaveHint()
    }

    // ========== Video Engagement Tracking (8-Minute Intervals) ==========

    /**
     * Calculate video progress percentage
     * @return Progress percentage (0-100)
     */
    private fun calculateProgressPercentage(): Int {
        // Example: 45,000 ms of 180,000 gives 25. Dividing doubles by zero does not throw: 0 over
        // 0 is NaN and becomes 0, while a positive position over 0 is infinite and becomes
        // Int.MAX_VALUE.
        return try {
            val currentPosition = videoView.currentPositionLong.toDouble()
            val totalDuration = videoView.durationLong.toDouble()
            ((currentPosition / totalDuration) * 100).toInt()
        } catch (e: Exception) {
            Timber.e("Error calculating progress percentage: ${e.message}")
            e.printStackTrace()
            0
        }
    }

    /**
     * Set up the 8-minute video engagement timer
     */
    private fun setupVideoEngagementTimer() {
        // Any earlier timer is stopped first, so only one runnable chain exists.
        stopVideoEngagementTimer()

        videoEngagementTimer = Handler(Looper.getMainLooper())
        engagementIntervalCount = 0

        videoEngagementRunnable = object : Runnable {
            override fun run() {
                // Posts itself again only while the flag is up and the activity is not finishing;
                // otherwise the chain ends until resume posts it again.
                if (isVideoPlaying && !isFinishing) {
                    // Example: the third firing makes the count 3 and reports 24 minutes.
                    engagementIntervalCount++
                    val minutes = engagementIntervalCount * 8

                    Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer triggered - $minutes minutes watched")

                    // Send engagement event for the 8-minute interval
                    gaTracker.trackVideoEngagement(
                        videoView = binding.videoView,
                        video = binding.videoView.currentVideo,
                        contentType = viewModel.gaItem?.contentType,
                        contentPosition = viewModel.contentPosition?.toInt() ?: -1,
                        gaItem = viewModel.gaItem,
                        triggerType = VideoEngagementTrigger.EIGHT_MINUTE
                    )

                    // Schedule next interval if video is still playing
                    videoEngagementTimer?.postDelayed(this, 480000) // 8 minutes
                }
            }
        }
    }

    /**
     * Start video engagement timer when video begins playing
     */
    private fun startVideoEngagementTimer() {
        // Needs setupVideoEngagementTimer first; without it nothing is posted.
        if (videoEngagementTimer != null && videoEngagementRunnable != null) {
            isVideoPlaying = true
            videoEngagementTimer?.postDelayed(videoEngagementRunnable!!, 480000) // 8 minutes
            Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer started")
        }
    }

    /**
     * Stop video engagement timer when video pauses or completes
     */
    private fun stopVideoEngagementTimer() {
        // Also clears the handler and the runnable, so the next DID_PLAY builds a new timer.
        isVideoPlaying = false
        videoEngagementRunnable?.let {
            videoEngagementTimer?.removeCallbacks(it)
        }
        videoEngagementTimer = null
        videoEngagementRunnable = null
        engagementIntervalCount = 0

        Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer stopped")
    }

    /**
     * Pause video engagement timer when video pauses
     */
    private fun pauseVideoEngagementTimer() {
        // Unlike stop, keeps the handler, the runnable and the count.
        isVideoPlaying = false
        videoEngagementRunnable?.let {
            videoEngagementTimer?.removeCallbacks(it)
        }

        Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer paused")
    }

    /**
     * Resume video engagement timer when video resumes play
     */
    private fun resumeVideoEngagementTimer() {
        // Check if timer is already initialized
        if (videoEngagementTimer != null && videoEngagementRunnable != null) {
            isVideoPlaying = true
            // Removing first keeps a single pending post. The wait restarts at the full 8 minutes:
            // a pause 5 minutes into an interval still needs 8 more minutes after resuming.
            videoEngagementTimer?.removeCallbacks(videoEngagementRunnable!!)
            videoEngagementTimer?.postDelayed(videoEngagementRunnable!!, 480000) // 8 minutes

            Timber.d("📊 VIDEO_ENGAGEMENT: 8-minute timer resumed")
        }
    }

    // ========== Continue Watching Label Timer (Resume/Playback Duration) ==========

    /**
     * Start continue watching label timer - label hides after CONTINUE_WATCHING_LABEL_DURATION
     */
    private fun startContinueWatchingLabelTimer() {
        // Clears any running label timer and starts the full duration again.
        stopContinueWatchingLabelTimer()

        continueWatchingLabelHandler = Handler(Looper.getMainLooper())
        continueWatchingLabelRemainingTime = CONTINUE_WATCHING_LABEL_DURATION
        continueWatchingLabelStartTime = System.currentTimeMillis()

        // Fades the label and zeroes the remaining time, so a later resume does not show it again.
        continueWatchingLabelRunnable = Runnable {
            binding.continueWatchingLabel?.hideWithFadeAnimation()
            continueWatchingLabelRemainingTime = 0L
        }

        continueWatchingLabelHandler?.postDelayed(
            continueWatchingLabelRunnable!!,
            CONTINUE_WATCHING_LABEL_DURATION
        )

        Timber.d("⏱️ Continue watching label timer started (${CONTINUE_WATCHING_LABEL_DURATION}ms)")
    }

    /**
     * Pause continue watching label timer when video pauses
     * This hides the label and keeps the remaining time for when playback resumes
     */
    private fun pauseContinueWatchingLabelTimer() {
        // Acts only while a label timer exists; after stop it does nothing.
        continueWatchingLabelRunnable?.let {
            // Calculate remaining time before the pause
            val elapsedTime = System.currentTimeMillis() - continueWatchingLabelStartTime
            // Example: a 5,000 ms duration paused 2,000 ms after the start leaves 3,000 ms. A
            // pause after the label has hidden leaves 0.
            continueWatchingLabelRemainingTime = (
                    continueWatchingLabelRemainingTime - elapsedTime
                    ).coerceAtLeast(0L)

            continueWatchingLabelHandler?.removeCallbacks(it)
            continueWatchingLabelStartTime = 0L

            binding.continueWatchingLabel?.visibility = View.GONE


            Timber.d("⏱️ Continue watching label timer paused and hidden (${continueWatchingLabelRemainingTime}ms remaining)")
        }
    }

    /**
     * Resume continue watching label timer when video resumes from pause
     */
    private fun resumeContinueWatchingLabelTimer() {
        // Nothing is resumed when the label has already hidden or was never shown.
        if (continueWatchingLabelRemainingTime > 0L) {
            // Show the label again and start the timer
            binding.continueWatchingLabel?.visibility = View.VISIBLE

            // A fresh handler and runnable replace the old ones, whose pending post was removed by
            // the pause.
            continueWatchingLabelHandler = Handler(Looper.getMainLooper())
            continueWatchingLabelStartTime = System.currentTimeMillis()

            continueWatchingLabelRunnable = Runnable {
                binding.continueWatchingLabel?.hideWithFadeAnimation()
                continueWatchingLabelRemainingTime = 0L
            }

            continueWatchingLabelHandler?.postDelayed(
                continueWatchingLabelRunnable!!,
                continueWatchingLabelRemainingTime
            )

            Timber.d("⏱️ Continue watching label shown and timer resumed (${continueWatchingLabelRemainingTime}ms remaining)")
        }
    }

    /**
     * Stop continue watching label timer (cleanup)
     */
    private fun stopContinueWatchingLabelTimer() {
        // Leaves the label's visibility as it is.
        continueWatchingLabelRunnable?.let {
            continueWatchingLabelHandler?.removeCallbacks(it)
        }
        continueWatchingLabelHandler = null
        continueWatchingLabelRunnable = null
        continueWatchingLabelRemainingTime = 0L
        continueWatchingLabelStartTime = 0L
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartLoginEvent(event: StartLoginEvent) {
        // Only navigate to login when not in pip mode
        if (!isPIPModeEnabled) {
            // Raising onStopCalled at once makes handlers ignore events until this screen resumes.
            // Sign-in is started without a result callback.
            errorDialogFragment?.dismiss()
            onStopCalled = true
            startActivity(Intent(this@ContentDetailsActivity, LoginActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSubscriptionDialogEvent(event: ShowSubscriptionDialogEvent) {
        onShowSubscriptionDialog(event.message, event.source)
    }

    private fun onShowSubscriptionDialog(message: String, videoFeature: String? = null) {
        // Shows the premium message dialog with the current title and the feature that asked for
        // it.
        SubscriptionDialogFragment(message, viewModel.videoTitle, videoFeature)
            .show(supportFragmentManager, "SubscriptionDialogFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToForceRegistrationPage() {
        // Opens sign-in through activityResultLaunch with the redirect-to-main flag, so its result
        // returns to that launcher.
        val intent = Intent(this@ContentDetailsActivity, LoginActivity::class.java)
        intent.putExtra("EXTRA_REDIRECT_TO_MAIN", true)
        activityResultLaunch.launch(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToContentDetailPage(event: StartContentDetailEvent) {
        // Ignored while stopped. Otherwise the new title's id, start time and trailer flag replace
        // this intent's extras, and recreate() rebuilds the screen, which reads them back in
        // getIntentData.
        if (onStopCalled) {
            return
        }

        intent.putExtra("videoId", event.videoId)
        intent.putExtra("startTime", event.startTime.toLong())
        intent.putExtra("isTrailer", event.isTrailer)

        // Update GA item with custom fields from the clicked item
        event.item?.let { item ->
            viewModel.gaItem = item.toGAItemCustomFields()
        }

        intent.putExtra("contentPosition", event.contentPosition)
        intent.putExtra("collectionDetailObject", event.collectionDetail)

        recreate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(event: ShareEvent) {
        startActivity(event.shareIntent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoreVideoEvent(event: MoreVideoClickEvent) {
        if (!::customMediaController.isInitialized) {
            //Return if customMediaController is not initialized
            return
        }
        // When expanded with related items, the list gets its adapter and the controls stay up;
        // otherwise hiding is enabled again and the controls are shown.
        if (event.hasExpanded && !viewModel.relatedContentItems.isNullOrEmpty()) {
            event.rvMoreVideos.let {
                it.adapter = MoreVideoAdapter(viewModel.relatedContentItems!!)
                it.setHasFixedSize(true)
            }
            customMediaController.setHideControllerEnable(false)
        } else {
            customMediaController.setHideControllerEnable(true)
            customMediaController.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPIPPlayBackControlEvent(pipPlayBackControlEvent: PIPPlayBackControlEvent) {
        PictureInPictureManager.getInstance().enterPictureInPictureMode()
        // Passing the current playing state keeps playback as it was while the window shrinks.
        setPlay(videoView.isPlaying)
    }

    private fun selectAudioItem(item: String?) {
        // Asks the player, through its event emitter, to switch to the audio track with this title
        // and to close the options panel.
        videoView.eventEmitter.emit("selectAudioTrack", mapOf("track" to item))
        videoView.eventEmitter.emit("hidePlayerOptions", mapOf())
    }

    private fun selectedCaptionItem(closedCaptionItem: ClosedCaptionItem?) {
        // A null item turns captions off; otherwise captions are turned on and loaded from the
        // item's URI and format.
        if (closedCaptionItem != null) {
            videoView.setClosedCaptioningEnabled(true)
            // load the captions from the selected caption URI
            videoView.closedCaptioningController.loadCaptionsService.loadCaptions(
                closedCaptionItem.uri, closedCaptionItem.captionFormat.type()
            )
            videoView.eventEmitter.emit(
                "selectClosedCaptionTrack", mapOf(
                    "captionUri" to closedCaptionItem.uri,
                    "captionFormat" to closedCaptionItem.captionFormat
                )
            )
        } else {
            videoView.setClosedCaptioningEnabled(false) // disable closed captions
        }
    }

    // open the panel for the clicked player setting
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoSettingClickItem(event: VideoSettingClickItem) {
        if (!::customMediaController.isInitialized) {
            return
        }
        // Opens the panel for the tapped setting; types not listed do nothing.
        when (event.item.type) {
            VideoSettingType.VIDEO_QUALITY -> {
                // When the item carries no bitrate, the panel's ceiling is the 720p value.
                PlayerVideoQualityFragment.newInstance(
                    customMediaController.selectedPlaybackQualityItem,
                    event.item.maxSupportVideoBitrate?.toInt()
                        ?: VideoQualityType.PLAYBACK_QUALITY_720P.value
                )
                    .show(supportFragmentManager, "PlayerVideoQualityFragment")
            }

            VideoSettingType.PLAYER_SPEED -> {
                // Users without playback-speed access get the premium dialog instead.
                if (customMediaController.canUserAccess(PremiumPlayerControlsEnum.PLAYBACK_SPEED)) {
                    PlayerSpeedControlPanelFragment.newInstance(
                        customMediaController.currentSpeed ?: PlaybackSpeed.NORMAL.value
                    )
                        .show(supportFragmentManager, "SpeedSelectorFragment")

                } else {
                    EventBus.getDefault()
                        .post(ShowSubscriptionDialogEvent(getString(R.string.str_premium_message)))
                }
            }

            VideoSettingType.CLOSED_CAPTION -> {
                val captionList =
                    customMediaController.availableClosedCaptionList?.map { it.title }
                        ?.toTypedArray() ?: arrayOf()
                PlayerClosedCaptionFragment.newInstance(
                    captionList,
                    customMediaController.selectedClosedCaptionTitle
                )
                    .show(supportFragmentManager, "PlayerClosedCaptionFragment")
            }

            VideoSettingType.AUDIO_DUBBING -> {
                val captionList = customMediaController.availableAudio?.map { it.title }
                    ?.toTypedArray() ?: arrayOf()
                PlayerAudioFragment.newInstance(
                    captionList, customMediaController.selectedAudio ?: ""
                )
                    .show(supportFragmentManager, "PlayerAudioFragment")
            }

            else -> {}

        }
    }

    // collect audio events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAudio(event: ChangeAudioTrack) {
        selectAudioItem(event.title)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePlayerSpeed(event: ChangePlayerSpeed) {
        if (!::customMediaController.isInitialized) {
            return
        }

        customMediaController.updatePlaybackSpeedButton(event.newSpeed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePeakBitrate(event: ChangePeakBitrate) {
        customMediaController.updatePlaybackResolution(event.newPeakBitrate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeClosedCaption(event: ChangeClosedCaption) {
        if (!::customMediaController.isInitialized) {
            return
        }

        if (event.enabled) {
            // The caption is matched by its format label; no match passes null and turns captions
            // off.
            val selectedItem =
                customMediaController.availableClosedCaptionList?.find { item ->
                    item.captionFormat.label() == event.languageLabel
                }
            selectedCaptionItem(selectedItem)
        } else {
            selectedCaptionItem(null)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPlayerSettingsEvent(event: ShowPlayerSettingsEvent) {
        if (!::customMediaController.isInitialized) {
            return
        }

        // Premium here means the subscription status text is exactly "Active", which raises the
        // quality ceiling from 720p to 1080p.
        val isPremium = event.entitlementResponse?.subscriptionStatus == "Active"
        val availableAudio = customMediaController.availableAudio
        val availableClosedCaptions = customMediaController.availableClosedCaptionList
        val playerSpeed =
            PlaybackSpeed.getByValue(customMediaController.currentSpeed ?: 1.0f)
                ?: PlaybackSpeed.NORMAL
        val playerResolution =
            VideoQualityType.getVideoQualityTypeFromBitrate(customMediaController.selectedPlaybackQualityItem)
                ?: VideoQualityType.PLAYBACK_QUALITY_AUTO


        val videoSettingList = mutableListOf(
            VideoSettingItemInfo(
                title = baseContext.getString(R.string.playback_video_quality_title),
                value = baseContext.getString(playerResolution.description),
                type = VideoSettingType.VIDEO_QUALITY,
                maxSupportVideoBitrate = if (isPremium) VideoQualityType.PLAYBACK_QUALITY_1080P.value else VideoQualityType.PLAYBACK_QUALITY_720P.value
            ), VideoSettingItemInfo(
                title = baseContext.getString(R.string.brightcove_playback_speed_selection),
                value = baseContext.getString(playerSpeed.description),
                type = VideoSettingType.PLAYER_SPEED
            )
        )

        // Example: one audio track and no captions give just the quality and speed rows. Two
        // tracks add an audio row, and any caption adds a caption row.
        if ((availableAudio?.size ?: 0) > 1) {
            val audioSubTitle = customMediaController.selectedAudio
                ?: customMediaController.availableAudio?.firstOrNull()?.title ?: ""
            videoSettingList.add(
                VideoSettingItemInfo(
                    title = baseContext.getString(R.string.playback_video_audio),
                    value = audioSubTitle,
                    type = VideoSettingType.AUDIO_DUBBING
                )
            )
        }

        if (!availableClosedCaptions.isNullOrEmpty()) {
            val selectedClosedCaptionTitle =
                customMediaController.selectedClosedCaptionTitle ?: getString(R.string.str_close)
            videoSettingList.add(
                VideoSettingItemInfo(
                    title = baseContext.getString(R.string.playback_video_closed_caption),
                    value = selectedClosedCaptionTitle,
                    type = VideoSettingType.CLOSED_CAPTION
                )
            )
        }

        VideoSettingsFragment.newInstance(
            ArrayList(
                videoSettingList
            )
        )
            .show(supportFragmentManager, "VideoSettingsFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeVideoContentEvent(event: ChangeVideoContentEvent) {
        // Tears the current video down completely, sets the placeholder up again, then fetches
        // details for the new id; playback restarts from that response.
        videoView.pause()
        videoView.stopPlayback()
        // Clear RenderView
        videoView.renderView?.release()
        videoView.clear()

        setUpPlaceholder()

        viewModel.videoId = event.videoId
        lifecycleScope.launch { viewModel.fetchDetailPageData() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackPressedEvent(event: BackPressedEvent) {
        // Ignored while stopped or in picture-in-picture.
        if (!onStopCalled && !isPIPModeEnabled) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @Subscribe
    fun onCustomUIDisplayEvent(customControlUIEvent: CustomControlUIEvent) {

        // Default thread mode; onPictureInPictureModeChanged posts this on the main thread. In
        // picture-in-picture the title, cast and back buttons hide, otherwise they return, and the
        // banners are re-evaluated in both cases.
        val isEnablePIPMode = customControlUIEvent.enablePIPMode
        if (isEnablePIPMode) {
            viewModel.mediaController?.hide()
            videoTitleView.visibility = View.INVISIBLE
            chromeCastButton.visibility = View.INVISIBLE
            binding.backButton?.visibility = View.INVISIBLE
            customMediaController.disablePIPMode()
        } else {
            viewModel.mediaController?.show()
            videoTitleView.visibility = View.VISIBLE
            chromeCastButton.visibility = View.VISIBLE
            binding.backButton?.visibility = View.VISIBLE
            customMediaController.enablePIPMode()
        }
        showHideCompanionAd()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadVideoOnline(event: LoadVideoOnlineEvent) {
        Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: เริ่มเช็ค concurrency + entitlement")

        lifecycleScope.launch {
            try {
                // The concurrency check comes first; a refusal shows the error dialog and nothing
                // else runs.
                val concurrencyResponse = concurrencyManager.checkAccess()

                if (!concurrencyResponse.success) {
                    Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency FAIL - block video loading")
                    showConcurrencyErrorDialog(
                        concurrencyResponse.message ?: concurrencyManager.getLocalizedErrorMessage()
                    )

                    return@launch
                }

                Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency OK - เช็ค entitlement")
                // The ping session starts only after access was granted.
                concurrencyManager.startPingSession()

                // Without an entitlement response, nothing more happens here and the friction
                // overlay path decides.
                if (viewModel.checkEntitlementResponse.value == null) {
                    Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: entitlement NULL - ใช้ AVOD Friction ตรวจ block/overlay")
                    return@launch
                }

                Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency + entitlement OK - ตรวจ AVOD Friction ก่อนเล่น")

                val contentDetailsResponse = viewModel.detailPageResponse.value
                val contentItems = contentDetailsResponse?.data?.sections?.getOrNull(1)?.contentItems
                val mamContentInfo = contentItems?.customFields
                val level = mamContentInfo?.contentLevel
                val availableDate = mamContentInfo?.availableDate
                val startDate = contentItems?.startDate
                val isSubscribed = viewModel.isSubscribed.value == true

                Timber.tag("ENTITLEMENT").d(
                    "onLoadVideoOnline: AVOD check before play -> level=%s, availableDate=%s, startDate=%s, isSubscribed=%s",
                    level,
                    availableDate,
                    startDate,
                    isSubscribed
                )

                avodFrictionManager.evaluateContent(
                    contentLevel = level,
                    availableDate = availableDate,
                    startDate = startDate,
                    isSubscribed = isSubscribed
                )

            } catch (e: Exception) {
                // Cancellation is rethrown, so leaving the screen is not shown as a concurrency
                // error.
                if (e is kotlinx.coroutines.CancellationException) throw e
                // Any other exception above, including one from starting the ping session or from
                // evaluateContent, ends in the same concurrency error dialog.
                Timber.tag("ENTITLEMENT").e(e, "onLoadVideoOnline: เกิดข้อผิดพลาดในการเช็ค concurrency")
                showConcurrencyErrorDialog(concurrencyManager.getLocalizedErrorMessage())
            }
        }
    }

    // แสดงข้อความ premium ตามข้อมูลที่ได้จาก API ถ้าดึงจำนวนวันจาก API ไม่ได้ จะ fallback ไปใช้ข้อความ default
    private fun getSubscriptionDialogString(errorMessage: String): String {
        // Example: "Available in 3 days" gives 3 and the delayed message; text without digits
        // gives 0 and the default message.
        val day = extractDaysFromString(errorMessage)

        return if (day > 0) {
            getString(R.string.str_premium_message_delay_3_days, day)
        } else {
            getString(R.string.str_premium_message)
        }
    }

    private fun extractDaysFromString(input: String): Int {
        // Takes the first run of digits, so "10-12 days" gives 10.
        val regex = "\\d+".toRegex()
        return regex.find(input)?.value?.toInt() ?: 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviousTrackEvent(event: PreviousTrackEvent) {
        // Steps back from any index above 0, the last one included; otherwise nothing is posted.
        if (viewModel.selectedIndex > 0 && viewModel.selectedIndex < viewModel.playList!!.size) {
            viewModel.selectedIndex--
        } else {
            return
        }
        // Posts the previous entry as a StartContentDetailEvent, which
        // onNavigateToContentDetailPage turns into a recreated screen; playList must be non-null
        // here.
        EventBus.getDefault().post(
            StartContentDetailEvent(
                true,
                false,
                0,
                getVideoForIndex(viewModel.selectedIndex, false),
                0L,
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNextTrackEvent(event: NextTrackEvent) {
        // Example: with a list of 5 at index 4 and no next-up id, nothing happens. With a next-up
        // id the index advances and getVideoForIndex returns the first entry of the next-up list.
        if ((viewModel.selectedIndex >= 0 && viewModel.selectedIndex < viewModel.playList!!.size - 1) ||
            !nextUpId.isNullOrEmpty())
        {
            viewModel.selectedIndex++
            EventBus.getDefault().post(
                StartContentDetailEvent(
                    true,
                    false,
                    0,
                    getVideoForIndex(viewModel.selectedIndex, true),
                    0L,
                )
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackItemClickEvent(event: TrackItemClickEvent) {
        Timber.d("onTrackItemClickEvent====", event)
        viewModel.isTrailer = false
        // On this event, video is played form playlist
        videoView.pause()
        // A playlist item plays in this same screen. The player is cleared, progress, countdown
        // and duration restart at zero, and cue points are armed again before playVideo.
        videoView.stopPlayback()
        videoView.renderView?.release()
        videoView.clear()

        val video = event.selectedVideo
        if (video != null) {
            viewModel.detailPageResponse

            viewModel.userHideControlForLast = false

            // Set 0 to last progress recorded
            lastProgressRecorded = 0L

            // Set 0 to countdownTimeRemaining
            countDownTimeRemaining = 0L

            // Set 0 to durationLong
            durationLong = 0L
            viewModel.detailsSection?.contentItems = event.contentItems
            isCuePointsSet = false
            playVideo(video)
            updateControlTimeOut(null)
            // Each new item starts at normal speed.
            customMediaController.updatePlaybackSpeedButton(
                PlaybackSpeed.NORMAL.value
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPlayPause(event: PlayPauseClickEvent) {
        // Controls are shown unless in picture-in-picture, then playback flips.
        if (!isPIPModeEnabled) {
            viewModel.mediaController?.show()
        }
        setPlay(!videoView.isPlaying)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplayClickEvent(event: ReplayClickEvent) {
        setPlay(event.shouldReplay)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowErrorDialog(event: ShowErrorDialogEvent) {
        // A second show request while one dialog is displayed, or any request while stopped, is
        // dropped.
        if (isErrorDialogDisplaying == true) return
        if (onStopCalled) return

        if (event.isShow) {
            isErrorDialogDisplaying = true
            val errorMessage = event.errorMessage.ifEmpty { getString(event.errorIdRes) }

            errorDialogFragment = ErrorDialogFragment(errorMessage)
            errorDialogFragment?.show(supportFragmentManager, "ErrorDialogFragment")
        } else {
            isErrorDialogDisplaying = false

            val localized = concurrencyManager.getLocalizedErrorMessage()
            // The concurrency message is recognised only by comparing its text with
            // getLocalizedErrorMessage.
            val shouldExitContentDetail = (event.errorMessage == localized)

            if (shouldExitContentDetail) {
                // Concurrency error: clean up the session and close this screen
                Timber.d("🚪 ออกจากหน้า content detail เนื่องจาก concurrency error")
                lifecycleScope.launch {
                    try {
                        concurrencyManager.onContentDetailExit()
                    } catch (e: Exception) {
                        Timber.e(e, "💥 เกิดข้อผิดพลาดในการทำความสะอาด session")
                    }
                    finish()
                }
            } else {
                // Example: dismissing a plain player error posts BackPressedEvent and leaves the
                // screen. After an ad error the screen stays, and in both cases playback is
                // restarted.
                if (!hasAdError) EventBus.getDefault().post(BackPressedEvent())
                hasAdError = false
                videoView.start()
            }
        }
    }

    private fun bindEventListeners() {
        // eventEmitter is the player's emitter that initialize assigns, so initialize must have
        // run; each name bound here routes into onPlayerEvent.
        eventEmitter.on("didShowMediaControls", eventListener)
        eventEmitter.on("error", eventListener)
        eventEmitter.on("play", eventListener)
        eventEmitter.on("pause", eventListener)
        eventEmitter.on("didSetVideo", eventListener)
        eventEmitter.on("didPlay", eventListener)
        eventEmitter.on("didPause", eventListener)
        eventEmitter.on("progress", eventListener)
        eventEmitter.on("videoDurationChanged", eventListener)
        eventEmitter.on("didSeekTo", eventListener)
        eventEmitter.on("seekTo", eventListener)
        eventEmitter.on("completed", eventListener)
        eventEmitter.on("enterFullScreen", eventListener)
        eventEmitter.on("exitFullScreen", eventListener)
        eventEmitter.on("didEnterFullScreen", eventListener)
        eventEmitter.on("didExitFullScreen", eventListener)
        eventEmitter.on("adBreakStarted", eventListener)
        eventEmitter.on("adStarted", eventListener)
        eventEmitter.on("adError", eventListener)
        eventEmitter.on("adProgress", eventListener)
        eventEmitter.on("adCompleted", eventListener)
        eventEmitter.on("adBreakCompleted", eventListener)

        // Fires once the control bar exists; the cast button is wired only when initPlayerViews
        // has already found it.
        videoView.eventEmitter.on("controlBarCreated") {
            if (::chromeCastButton.isInitialized) {
                CastButtonFactory.setUpMediaRouteButton(this, chromeCastButton)
            }
            updateUIData()
        }

        CastContext.getSharedInstance()?.addCastStateListener(castStateListener)

        // once: only the first play in this activity instance sends video_view and the viewer id,
        // even if the video changes later.
        videoView.eventEmitter.once("didPlay") {
            AnalyticsData.sendGAEvent(
                eventName = "video_view",
                parameters = gaTracker.mapVideoViewsParams(
                    "video_view",
                    "video_view",
                    binding.videoView,
                    binding.videoView.currentVideo,
                    viewModel.gaItem?.contentType,
                    viewModel.contentPosition ?: -1,
                    gaItem = viewModel.gaItem
                )
            )
            viewModel.sendViewerIdToBcoveAnalytics(videoView.eventEmitter)
        }
    }

    private fun navToLauncherTask() {
        val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Moves the first task whose base intent carries the launcher category to the front.
        for (task in am.appTasks) {
            val baseIntent = task.taskInfo.baseIntent
            val categories = baseIntent.categories
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront()
                break
            }
        }
    }

    private fun initialize() {
        // Can run again from castStateListener after a cast session ends. The controller is built
        // asynchronously, so customMediaController is lateinit and many methods check
        // isInitialized first.
        eventEmitter = videoView.eventEmitter
        viewModel.mediaController = videoView.brightcoveMediaController

        lazyMediaController = LazyMediaController(videoView, false, this)
        lazyMediaController.initialize(
            onComplete = { controller ->
                customMediaController = controller
                videoView.setMediaController(customMediaController)
                customMediaController.setUserSubscriptionStatus(viewModel.getEntitlement())
                initNielsenSdk() // Initialize Nielsen SDK
                initPlayerViews()
            },
            onError = { error ->
                try {
                    // If the lazy setup fails, the controller is built on the spot. When that
                    // fails too, the controller stays unset, and methods that check for it do
                    // nothing.
                    customMediaController = lazyMediaController.initializeImmediately()
                    videoView.setMediaController(customMediaController)
                    customMediaController.setUserSubscriptionStatus(viewModel.getEntitlement())
                    initNielsenSdk() // Initialize Nielsen SDK
                    initPlayerViews()
                } catch (e: Exception) {
                    Timber.tag("LazyMediaController")
                        .e(e, "ContentDetailsActivity: Fallback initialization also failed")
                }
            }
        )
    }

    private fun initPlayerViews() {
        // Looks up the title, cast and rotate views inside the player's control layout, so it must
        // run after the controller is attached.
        videoTitleView = videoView.findViewById(R.id.video_title)
        chromeCastButton = videoView.findViewById(R.id.cast_button)
        rotateButton = videoView.findViewById(R.id.rotate_screen)
        rotateButton.setOnClickListener {
            requestOrientation()
        }
        // A forced landscape start rotates at once, as a tap on the rotate button would.
        if (forceLandscape) {
            requestOrientation()
        }
        updateUIData()
        videoView.eventEmitter.on(EventType.PROGRESS) {
            Timber.d("peakBitrate=" + (videoView.videoDisplay as? ExoPlayerVideoDisplayComponent)?.peakBitrate)
        }
        // Once the video size is known, caps ExoPlayer's bitrate from the entitlement's maximum
        // resolution, or from the video height when no entitlement is loaded. Width and height
        // must be Int properties.
        videoView.eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) {
            val entitlement = viewModel.checkEntitlementResponse.value
            val width = it.properties[Event.WIDTH] as Int
            val height = it.properties[Event.HEIGHT] as Int
            Timber.d("video width=" + it.properties[Event.WIDTH])
            Timber.d("video height=" + it.properties[Event.HEIGHT])

            (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer.trackSelectionParameters =
                TrackSelectionParameters.Builder(videoView.context)
                    .setMaxVideoBitrate(
                        VideoQualityDialogFragment.getPeakBitrateUsingMaxSupportedVideoQuality(
                            entitlement?.features?.maxResolutionSupported ?: height
                        )
                    )
                    .build()
        }
    }

    private fun setUpChromeCast() {
        // Attaches Google Cast to the same emitter, with auto-play on and custom data carrying the
        // account id.
        val customData: CustomData = BrightcoveCastCustomData.Builder(this)
            .setAccountId("YOUR_BRIGHTCOVE_ACCOUNT_ID")
            .build()

        // add GoogleCastComponent to the eventEmitter
        GoogleCastComponent.Builder(eventEmitter, this)
            .setAutoPlay(true)
            .setEnableCustomData(true)
            .setCustomData(customData)
            .build().isSessionAvailable
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdConfigFetchedEvent(event: AdConfigFetchedEvent) {
        // Answers the request playVideo made while adConfig was null; replaying currentVideo now
        // goes down the configured path, and an empty id plays without ads.
        this.adConfig = event.adConfigId
        currentVideo?.let { playVideo(it) }
    }

    fun initAdRequest(adConfigId: String) {
        Timber.d("setting up ad requests")
        // Example: a 1,800,000 ms video turns "{mediainfo.duration}" in the tag into "1800"; with
        // no current video, 500 is used. Trailers get no IMA setup.
        val duration = if (currentVideo != null) {
            (currentVideo!!.durationLong / 1000).toInt()
        } else {
            500
        }
        val theTag = adConfigId.replace("{mediainfo.duration}", duration.toString())
        // Frame in which the Google IMA SDK shows companion ads, if the layout has one.
        val companionAdFrame = binding.companionAdFrame
        if (!viewModel.isTrailer) {
            customMediaController.setupGoogleIMA(theTag, companionAdFrame)
            setupAdMarkers() // add ads manager loaded event
        }
    }

    private fun setupAdMarkers() {
        // When IMA's ads manager loads, adds a seek bar marker for each ad cue point and hooks
        // Nielsen and GA reporting to the ad events.
        customMediaController.addListener(GoogleIMAEventType.ADS_MANAGER_LOADED) { event ->
            val adsManager = event.properties["adsManager"] as AdsManager?

            adsManager?.let { manager ->
                val cuePoints = manager.adCuePoints
                for (cuePoint in cuePoints) {
                    // Cue points are in seconds, e.g. 30.0 becomes a marker at 30,000 ms. A
                    // negative cue point is a post-roll and is marked at the seek bar's end.
                    val markerTime =
                        if (cuePoint < 0)
                            customMediaController.getBrightcoveSeekBar().max
                        else
                            cuePoint * 1000L
                    customMediaController.getBrightcoveSeekBar().addMarker(markerTime.toLong())
                }

                manager.addAdEventListener { adEvent ->
                    Timber.d("Processing adEvent: $adEvent")
                    // While stopped, any playing ad is paused on every ad event.
                    if (onStopCalled) {
                        checkAndPauseAd()
                    }
                    when (adEvent.type) {
                        AdEvent.AdEventType.STARTED -> {
                            lastRecordedAdNielsenProgress = 0L

                            val ad = adEvent?.ad
                            if (ad == null) {
                                Timber.e(
                                    "adEvent?.ad is null in STARTED event, skipping ad tracking " +
                                            "and Nielsen metadata load."
                                )
                            } else {
                                // Nielsen gets the ad metadata; GA's ad_start needs the pod info
                                // and is skipped without it.
                                nielsenLoadAdMetadata(adEvent)
                                ad.adPodInfo?.let {
                                    AnalyticsData.sendGAEvent(
                                        "ad_start",
                                        mapOf(
                                            "ad_type" to getGAAdType(it.timeOffset),
                                            "video_id" to viewModel.videoId
                                        )
                                    )
                                }
                            }
                        }

                        AdEvent.AdEventType.LOADED -> {
                            // Loaded ads also load Nielsen metadata, and STARTED loads it again.
                            nielsenLoadAdMetadata(adEvent)
                        }

                        AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                            lastRecordedAdNielsenProgress = 0L
                            // A failed fetch stops Nielsen measurement and reports the current
                            // video.
                            nielsenAppSdk?.stop()
                            this@ContentDetailsActivity
                                .applicationObserver
                                .sendError(
                                    "AdEvent.AdEventType.AD_BREAK_FETCH_ERROR",
                                    null,
                                    mapOf("video" to binding.videoView.currentVideo.toString())
                                )
                        }

                        AdEvent.AdEventType.COMPLETED,
                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                            lastRecordedAdNielsenProgress = 0L
                            // Each completed ad stops Nielsen measurement; DID_PLAY starts it
                            // again for the content.
                            nielsenAppSdk?.stop()
                            val ad = adEvent?.ad
                            ad?.adPodInfo?.let {
                                AnalyticsData.sendGAEvent(
                                    "ad_end",
                                    mapOf(
                                        "ad_type" to getGAAdType(it.timeOffset),
                                        "video_id" to viewModel.videoId
                                    )
                                )
                            }

                        }

                        else -> {
                            Timber.d("EventType AdEvent.AdEventType not handled")
                        }
                    }
                }
            }
        }

        videoView.setMediaController(customMediaController)
    }

    private fun checkAndPauseAd() {
        try {
            // Pauses the IMA ad player only when it reports that it is playing.
            if (::customMediaController.isInitialized &&
                customMediaController.googleIMAComponent?.videoAdPlayer?.isPlaying == true
            ) {
                customMediaController.googleIMAComponent?.videoAdPlayer?.pauseAd()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            Timber.d("customMediaController not initialized")
        }
    }

    private fun initNielsenSdk() {
        // Each call creates a new Nielsen AppSdk, replacing the previous one; its notifier only
        // logs.
        val data = JSONObject()
        data
            .put("appid", "YOUR_NIELSEN_APP_ID")

        // Instantiate AppSdk function
        // data - JSON object with mandatory parameters included 'appid'
        // listener - instance of IAppNotifier
        // context - application or activity context
        nielsenAppSdk = AppSdk(applicationContext, data, IAppNotifier { timeStamp, code, description ->
            Timber.d(
                "Nielsen App Sdk Event: timeStamp=$timeStamp, " +
                        "code=$code, description=$description"
            )
        })
    }

    private fun nielsenLoadContentMetadata(): JSONObject? {
//        This is call to load main content metadata.
        return currentVideo?.let { video ->
            val contentMetadata = JSONObject()
            contentMetadata
                .put("type", "content")
                .put("assetid", video.id)
                .put("title", video.getDisplayName())
                .put("program", video.getDisplayName())
                .put("isfullepisode", "y")
                .put("adloadtype", 2)
                .put("length", TimeUnit.MILLISECONDS.toSeconds(video.durationLong))

            nielsenAppSdk?.loadMetadata(contentMetadata)
            contentMetadata
        }
    }

    private fun nielsenLoadAdMetadata(adEvent: AdEvent?) {
        // Needs both the ad and its pod info; the pod's time offset chooses the Nielsen type.
        adEvent?.ad?.let { ad ->
            ad.adPodInfo?.let { adPodInfo ->
                //        This is call to load ad metadata if any.
                val adMetadata = JSONObject()
                adMetadata
                    .put("type", getAdType(adPodInfo.timeOffset))
                    .put("assetid", ad.adId)
                    .put("title", ad.title)
                    .put("length", ad.duration)

                nielsenAppSdk?.loadMetadata(adMetadata)
            }
        }
    }

    private fun getAdType(timeOffset: Double): String =
        when {
            timeOffset == 0.0 -> "preroll"
            timeOffset == -1.0 -> "postroll"
            timeOffset > 0.0 -> "midroll"
            else -> "ad"
        }

    private fun getGAAdType(timeOffset: Double): String =
        when {
            timeOffset == 0.0 -> "preroll"
            timeOffset == -1.0 -> "endroll"
            else -> "midroll"
        }

    private fun setUpPictureInPicture() {
        val pictureInPictureManager: PictureInPictureManager =
            PictureInPictureManager.getInstance()
        // Lets PictureInPictureManager move the video view into picture-in-picture for this
        // activity.
        pictureInPictureManager.registerActivity(this, binding.videoView)
    }

    private fun loadVideoFromOnline() {
        // Looks the title up by video id, or by reference id when there is no video id; with
        // neither, nothing loads.
        val catalog = Catalog.Builder(eventEmitter, "YOUR_ACCOUNT_ID")
            .setBaseURL("https://edge.api.brightcove.com/playback/v1")
            .setPolicy("YOUR_POLICY_KEY")
            .build()

        val videoListener = object : VideoListener() {
            override fun onVideo(brightcoveVideo: Video) {

                // A trailer id from the launch intent is used before the one in the detail
                // response.
                val videoId =  if (!trailerId.isNullOrEmpty()) {
                    trailerId ?: ""
                } else {
                    viewModel.detailPageResponse.value?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerId
                        ?: ""
                }
                val validTrailerId = videoId.length > 0
                // Case-sensitive: only "Series" or "Season" count.
                val getCollectionItem = collectionType.equals("Series") || collectionType.equals(
                    "Season"
                )
                // With a trailer id, no resume position and a Series or Season collection, the
                // fetched video is kept in mainStreamVideo while the trailer plays first;
                // onComplete then switches to it. Every other case plays it at once with the
                // non-trailer UI.
                if (validTrailerId && viewModel.startPositionLong == 0L && getCollectionItem) {
                    mainStreamVideo = brightcoveVideo
                    isTrailerAutoPlay = true
                    viewModel.isTrailer = true
                    updateUiForTrailer(true)
                    // A second lookup fetches the trailer itself, and its video goes straight to
                    // playVideo.
                    catalog.findVideoByID(videoId, object : VideoListener() {
                        override fun onVideo(video: Video) = playVideo(video)
                    })
                } else {
                    updateUiForTrailer(false)
                    playVideo(brightcoveVideo)
                }
            }
            // Even on failure, the trailer UI is prepared when a trailer could have played first;
            // then the first catalog error chooses the message.
            override fun onError(videoList: MutableList<CatalogError>) {
                val currentTrailerId =  if (!trailerId.isNullOrEmpty()) {
                    trailerId ?: ""
                } else {
                    viewModel.detailPageResponse.value?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerId
                        ?: ""
                }
                val detailPageResponse = viewModel.detailPageResponse.value
                if(!detailPageResponse?.data?.sections?.get(0)?.collectionType.isNullOrEmpty())
                {
                    collectionType = viewModel.detailPageResponse.value?.data?.sections?.get(0)?.collectionType
                }

                val validTrailerId = currentTrailerId.length > 0
                val getCollectionItem = collectionType.equals("Series") || collectionType.equals("Season")
                if (validTrailerId && viewModel.startPositionLong == 0L && getCollectionItem) {
                    viewModel.videoTrailerId = currentTrailerId
                    viewModel.videDetailUiState.value?.showTrailerUi = true
                }
                // The error list must hold at least one entry.
                val error = videoList.get(0)
                Timber.e("Error: Unable to load video ${error.message}")
                // A stopped screen shows no error.
                if (onStopCalled) return
                // A geo block is shown on the player itself. A future-dated title that is not
                // playable yet gets the coming-soon dialog, and any other error shows the
                // catalog's message.
                if(error.catalogErrorSubcode == "CLIENT_GEO")
                {
                    showErrorOverlayOnPlayer(getString(R.string.geo_restriction_error_message))
                }else if(viewModel.isFutureDateVideo && error.catalogErrorCode == "VIDEO_NOT_PLAYABLE")
                {
                    EventBus.getDefault().post(ShowErrorDialogEvent(true,
                        errorIdRes = R.string.video_coming_soon_error_message))
                }
                else
                {
                    EventBus.getDefault().post(ShowErrorDialogEvent(true, error.message))
                }
            }
        }

        val videoId = viewModel.detailsSection?.contentItems?.videoId
        val referenceID = viewModel.detailsSection?.contentItems?.referenceId

        if (videoId != null) {
            catalog.findVideoByID(videoId, videoListener)
        } else if (referenceID != null) {
            catalog.findVideoByReferenceID(referenceID, videoListener)
        }
    }

    private fun updateUiForTrailer(isTrailer: Boolean) {
        // Trailers hide the My List button and the year, and switch the ratings to trailer mode.
        if (isTrailer) {
            binding.myListBtn?.visibility = View.GONE
            viewModel.videDetailUiState.value?.setVideoRatingsUi(isTrailer = true)
            binding.videoYear?.visibility = View.GONE
        } else {
            binding.myListBtn?.visibility = View.VISIBLE
            viewModel.videDetailUiState.value?.setVideoRatingsUi(isTrailer = false)
            binding.videoYear?.visibility = View.VISIBLE
        }
    }

    private fun playVideo(video: Video) {


        // Blocked content never reaches the player, whichever path asked for playback.
        if (isPremiumBlocked) {
            Timber.tag(BrightcovePlayerActivity.TAG).d("playVideo: BLOCKED - Premium content, user not subscribed")
            return
        }

        currentVideo = video
        lifecycleScope.launch {
            viewModel.onLandingPageLog(video.name)
        }
        // Null: the ad configuration is fetched and playback stops here; onAdConfigFetchedEvent
        // calls playVideo again once it arrives.
        if (adConfig == null) {
            viewModel.getDynamicAdConfiguration()
            return
        }
        // An empty configuration skips ads.
        if(!adConfig.isNullOrEmpty())
        {
            initAdRequest(adConfig!!)
        }

        Timber.d("playing video with id ${video.id}")

        val startPosition = viewModel.startPositionLong ?: 0L
        Timber.d("🎬 playVideo: startPositionLong=${viewModel.startPositionLong}, startPosition=$startPosition, lastProgressRecorded=$lastProgressRecorded, duration=${video.durationLong}")

        // Handle resume position FIRST (before adding to list)
        if (startPosition > 0 && startPosition < video.durationLong) {
            Timber.d("video SEEK TO $startPosition")
            videoView.seekTo(startPosition)
            viewModel.updatePlayerProgress( startPosition)
        } else if (startPosition == 0L) {
            Timber.d("video START FROM BEGINNING (0)")
            videoView.seekTo(0L)
            viewModel.updatePlayerProgress(0L)
        } else {
            Timber.d("video SEEK TO lastProgressRecorded: $lastProgressRecorded")
            videoView.seekTo(lastProgressRecorded)
            viewModel.updatePlayerProgress(lastProgressRecorded)
        }

        // Clear and add video AFTER seeking
        if (videoView.list.isNotEmpty()) {
            videoView.pause()
            videoView.stopPlayback()
            videoView.renderView?.release()
            videoView.clear()
            eventEmitter.once(EventType.DID_CHANGE_LIST) {
                videoView.add(video)
            }
        } else {
            videoView.add(video)
        }

        // Auto-play when prepared
        videoView.setOnPreparedListener {
            if (!videoView.isPlaying && customMediaController.autoPlayEnabled) {
                setPlay(true)
            }
        }

        // Restore the last playback speed
        customMediaController.restorePlaybackSpeed()

        if(!isCuePointsSet)
        {
            isCuePointsSet = true
        }
        // Clear the trailer id and the intent extras.
        trailerId = null
        // Dropping the trailer id makes later catalog loads take it from the response, and
        // clearing the extras keeps a recreate from reusing this title's trailer and collection
        // data.
        clearExtras()
    }

    private fun clearExtras() {
        // videoId, startTime and the remaining keys stay in the intent.
        intent.removeExtra("trailerId")
        intent.removeExtra("keyCollectionType")
        intent.removeExtra("video_description")
        intent.removeExtra("video_title")
        intent.removeExtra("collectionDetailObject")
    }

    private fun requestOrientation() {
        // Toggles between the two orientations and fixes the requested one, so the device sensor
        // no longer rotates the screen. The full-screen event emitted here is handled in
        // onPlayerEvent.
        viewModel.mediaController?.show()
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                videoView.eventEmitter.emit(EventType.ENTER_FULL_SCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                binding.adLayout.hide()
                orientation = Configuration.ORIENTATION_LANDSCAPE
                binding.continueWatchingLabel?.let { continueWatchingLabel ->
                    val params = continueWatchingLabel.layoutParams as ConstraintLayout.LayoutParams
                    params.bottomToBottom = R.id.video_view
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    // In landscape the label sits higher above the player's bottom edge: the large
                    // margin plus 30 px.
                    params.bottomMargin = continueWatchingLabel.resources.getDimensionPixelSize(R.dimen.margin_large) + 30
                    continueWatchingLabel.layoutParams = params
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                videoView.eventEmitter.emit(EventType.EXIT_FULL_SCREEN)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                binding.adLayout.show()
                orientation = Configuration.ORIENTATION_PORTRAIT
                binding.continueWatchingLabel?.let { continueWatchingLabel ->
                    val params = continueWatchingLabel.layoutParams as ConstraintLayout.LayoutParams
                    params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    params.bottomToBottom = R.id.video_view
                    params.topMargin = 0
                    continueWatchingLabel.layoutParams = params
                }
            }
        }
    }

// end of Companion ad
    // ----------------------- Playback State Handlers -----------------------



    // Logic when a new Brightcove video is set in the view.
    private fun onDidSetVideo() {
        //Force default no show replay button
        customMediaController.hasReplayEnable = false
        // The rotate button is shown for every newly set video.
        rotateButton.visibility = View.VISIBLE

        // Apply caption state
        if (hasCaptionsOffInit) {
            hasCaptionsOffInit = false
            customMediaController.applyCaption()
        }

        // Clears a geo-restriction overlay left by an earlier failed load.
        hideErrorOverlay()
        updateUIData()
        applyTitle()
        updateControlTimeOut(null)
        // Metadata is loaded here; Nielsen measurement itself starts on READY_TO_PLAY or DID_PLAY.
        nielsenLoadContentMetadata()
        hasLoggedAppFlyerMediaPlay = false


        // Pass actual video duration to ViewModel for percentage calculation
        videoView.currentVideo?.let { currentVideo ->
            viewModel.updateVideoDuration(currentVideo.durationLong)
        }
    }

    // Logic when video playback has started or resumed.
    private fun onDidPlay() {
        // Any play clears the previous-track marker, so a later completion can move on
        // automatically.
        hasPreviousClicked = false

        customMediaController.updatePlayButtonState()
        setReplayVisibility(false)
        updateControlTimeOut(null)
    }

    private fun updateUIData() {
        // Live content gets the live controls; everything else gets VoD controls with the related
        // items.
        if (viewModel.isLive == true) displayLiveUI() else displayVoDUI()
    }

    // Update UI for live content.
    private fun displayLiveUI() {
        if (::customMediaController.isInitialized) customMediaController.enableLiveUI()
    }

    // Update UI for VoD content and populate related items.
    private fun displayVoDUI() {
        if (::customMediaController.isInitialized) {
            customMediaController.displayVoDUI(viewModel.relatedContentItems)
        }
    }

    // Update the video title and thumbnail in the UI and ViewModel.
    private fun applyTitle() {
        // Keeps the view model's title and thumbnail in step with the video the player holds;
        // videoTitleView must already have been found by initPlayerViews.
        videoView.currentVideo?.let { currentVideo ->
            videoTitleView.text = currentVideo.getDisplayName()
            viewModel.videoTitle = currentVideo.getDisplayName()
            viewModel.videoThumbnailUrl = currentVideo.thumbnail?.toString()
        }
    }

    // Update the timeout for hiding media controls (UI only).
    private fun updateControlTimeOut(seekPosition: Long?) {
        if (!::customMediaController.isInitialized) return

        // A seek position is used before the player's current position.
        val currentPlaybackTime = seekPosition ?: videoView.currentPositionLong

        // Store the result of the timer calculation in the class field
        countDownTimeRemaining = customMediaController.getCountDownTimeRemaining(
            durationLong = durationLong,
            lastProgressRecorded = lastProgressRecorded
        )

        // Determine if we are in the last 10 seconds
        val isInLastTenSeconds = (durationLong - currentPlaybackTime <= 10_000L)
        // Example: at 592,000 ms of a 600,000 ms video, 8,000 ms are left, which counts as the
        // last ten seconds. While durationLong is still 0, any position counts.
        viewModel.userHideControlForLast = isInLastTenSeconds

        // Enable control hide timer
        customMediaController.setHideControllerEnable(true)
    }

    // Manage video replay state and UI visibility.
    private fun setReplayVisibility(show: Boolean) {
        // Changing the replay state also applies the live seek bar rule again and brings the cast
        // button back.
        if (!::customMediaController.isInitialized) return

        customMediaController.hasReplayEnable = show
        enableSeekBar()
        chromeCastButton.visibility = View.VISIBLE
        val isLiveVal = viewModel.isLive == true
        customMediaController.updateReplayUI(show, isLiveVal)
    }

    // Handle video end state and replay logic.
    private fun onComplete() {
        // An auto-played trailer hands over to the title's own video.
        if (isTrailerAutoPlay) return checkAndPlayMainStreamVideo()
        // Completion bookmarks 100 percent, ends Nielsen measurement and the engagement timer, and
        // reports video_complete.
        viewModel.updateBookmarkingMW(100)
        nielsenAppSdk?.end()
        stopVideoEngagementTimer() // Stop engagement timer when video completes

        // Send complete event to GA
        AnalyticsData.sendGAEvent(
            eventName = "video_complete",
            parameters = gaTracker.mapVideoViewsParams(
                "video_complete",
                "",
                videoView,
                videoView.currentVideo,
                "",
                0,
                gaItem = viewModel.gaItem
            )
        )

        setReplayVisibility(true)
        // The next track follows automatically unless previous was just clicked or no next video
        // exists.
        if (hasPreviousClicked != true && nextVideoAvailable) postEvent(NextTrackEvent())
    }

    // Switch from an auto-played trailer to the main stream video.
    private fun checkAndPlayMainStreamVideo() {
        // Plays the title's stored video once, then forgets it, so another completion does not
        // replay it.
        if (isTrailerAutoPlay && mainStreamVideo != null) {
            isTrailerAutoPlay = false
            isCuePointsSet = false
            viewModel.isTrailer = false
            playVideo(mainStreamVideo!!)
            mainStreamVideo = null
        }
    }

    // Handle last ten seconds of video playback.
    private fun onLastTenSeconds() {
        // In the last ten seconds the controls stay visible with the countdown.
        customMediaController.setHideControllerEnable(false)
        viewModel.mediaController?.show()
        customMediaController.updateLastTenSecond(durationLong)
    }

    // ----------------------- UI and Utility -----------------------

    // Set play or pause state of the video and update UI.
    private fun setPlay(play: Boolean) {
        // Playback and the play button always change together.
        if (play) videoView.start() else videoView.pause()
        customMediaController.updatePlayButtonState()
    }

    // Enable seek bar visibility based on content type.
    private fun enableSeekBar() {
        // Only live content forces the seek bar visible; for VoD its visibility is left alone.
        val seekBarView = videoTitleView.findViewById<BrightcoveSeekBar>(com.brightcove.ima.R.id.seek_bar)
        if (viewModel.isLive == true && seekBarView != null) {
            seekBarView.visibility = View.VISIBLE
        }
    }

    // Handle configuration changes (screen orientation).
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the player wrapper takes the full height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.videoWrapper?.layoutParams?.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.videoWrapper?.requestLayout()
        } else {
            val width = resources.displayMetrics.widthPixels
            // Example: a 1,080 px wide screen gets a 607 px tall player in portrait, 1080 × 9 / 16
            // in integer division.
            val height = width * 9 / 16
            binding.videoWrapper?.layoutParams?.height = height
            binding.videoWrapper?.requestLayout()
        }
    }

    // Show or hide companion banners based on subscription and mode.
    private fun showHideCompanionAd() {
        // The checks run in order. Subscribers never see banners, and picture-in-picture or full
        // screen hides them for everyone. Otherwise banners show, and the companion frame is
        // hidden only once an ad break has ended.
        if (viewModel.isSubscribed.value == true) {
            hideAllBanners()
            return
        }

        if (isPIPModeEnabled || isInFullScreenMode) {
            hideAllBanners()
            return
        }

        showAllBanners()
        if (isVideoAdPlaying == false) {
            binding.companionAdFrame?.hide()
        }
    }

    // Show all banner views.
    private fun showAllBanners() {
        binding.adLayout?.show()
        binding.bannerLayout?.show()
        binding.companionAdFrame?.show()
    }

    // Hide all banner views.
    private fun hideAllBanners() {
        binding.adLayout?.hide()
        binding.bannerLayout?.hide()
        binding.companionAdFrame?.hide()
    }

    // Retrieve and apply data from intent extras.
    private fun getIntentData() {
        // Reads the launch extras into the view model. With no extras at all, nothing is read and
        // setUI never runs, so no observer starts playback.
        val bundle = intent.extras
        Timber.d("Starting ContentDetailsActivity with extras: $bundle")
        if (bundle != null) {
            // 0 when the extra is absent.
            viewModel.startPositionLong = intent.getLongExtra("startTime", 0)

            // Reset progress to 0 for fresh plays (when startTime = 0)
            if (viewModel.startPositionLong == 0L) {
                lastProgressRecorded = 0L
                Timber.d("Reset lastProgressRecorded to 0 for fresh start")
            }

            // String template: an absent extra becomes the four-letter text "null", not a Kotlin
            // null.
            viewModel.videoId = "${intent.getStringExtra("videoId")}"
            viewModel.isLive = intent.getBooleanExtra("isLive", false)
            viewModel.isTrailer = intent.getBooleanExtra("isTrailer", false)
            trailerId = intent.getStringExtra("trailerId")
            collectionType = intent.getStringExtra("keyCollectionType")
            isInfoButton = intent.getBooleanExtra("isInfoButton", false)
            forceLandscape = intent.getBooleanExtra("forceLandscape", false)

            // The analytics item, the collection and a trailer's texts that newIntent (and a
            // playlist switch) hand over
            IntentCompat.getSerializableExtra(intent, "gaItemObject", GAItem::class.java)?.let { viewModel.gaItem = it }
            IntentCompat.getSerializableExtra(intent, "collectionDetailObject", CollectionDetail::class.java)?.let {
                viewModel.collectionDetail = it
            }
            // Trailers take their title and description from the launching screen's extras.
            if (viewModel.isTrailer) {
                viewModel.updateDescriptionTitleForTrailer(
                    intent.getStringExtra("video_description").orEmpty(),
                    intent.getStringExtra("video_title").orEmpty(),
                    trailerId.orEmpty()
                )
            }

            // Capture content position for GA tracking
            viewModel.contentPosition = intent.getIntExtra("contentPosition", -1)

            // เพิ่มการตรวจสอบและแจ้งว่า info button ทำงานหรือไม่
            if (isInfoButton) {
                Timber.d("🔍 เข้าสู่หน้ารายละเอียดผ่านปุ่ม info - เปิด synopsis อัตโนมัติ")
                viewModel.isSynopsisActive.value = true
            }

            setUI()
        }
    }

    private fun setUI() {
        // The ViewModel outlives recreate(), so stale responses from the previous title are
        // dropped before the observers attach.
        viewModel.detailPageResponse.value = null
        viewModel.playlistResponse.value = null

        // Every activation, including the one from the info button, also sends the synopsis click
        // to GA.
        viewModel.isSynopsisActive.observe(this) { isActive ->
            val detailsBtnSynopsys = findViewById<ImageView>(R.id.btn_synopsis)
            val detailsTextSynopsys = findViewById<TextView>(R.id.synopsis_text)
            val synopsisWrapper = findViewById<View>(R.id.details_content_wrapper)

            if (isActive == true) {
                gaTracker.trackContentSynopsisClick(
                    viewModel.contentPosition ?: -1,
                    viewModel.gaItem,
                )
                try {
                    detailsBtnSynopsys.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.deep_pink,
                        ),
                    )
                    detailsTextSynopsys.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.deep_pink,
                        ),
                    )
                    synopsisWrapper.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e("🔴 Error setting synopsis icon color to deep pink: ${e.message}")
                }
            } else {
                try {
                    detailsBtnSynopsys.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.silver_chalice,
                        ),
                    )
                    detailsTextSynopsys.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.silver_chalice,
                        ),
                    )
                    synopsisWrapper.visibility = View.GONE
                } catch (e: Exception) {
                    Timber.e("🔴 Error setting synopsis icon color to silver chalice: ${e.message}")
                }
            }
        }

        viewModel.detailPageResponse.observe(this) { response ->
            if (response == null) return@observe
            // Section 1 of the response holds the content item whose custom fields feed the cast,
            // genre, trailer and playlist data.
            binding.contentDetailsLayout?.visibility = View.VISIBLE
            val castString = response.data?.sections
                ?.getOrNull(1)?.contentItems
                ?.customFields?.cast
            val castList = viewModel.makeList(castString.toString())

            if (castList.isNotEmpty()) {
                // Each cast member gets an image address built from the trimmed name, plus a
                // shared default image as fallback.
                val castList = castList.map { gena ->
                    CastItem(
                        gena.trim(),
                        "https://assets.streaming.example/content/cast/${gena.trim()}.png",
                        "https://assets.streaming.example/content/cast/default.png",
                    )
                }

                binding.rvActorsTop?.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.rvActorsTop?.adapter = CastWithImageAdapter(castList, gaTracker)
                FlexboxLayoutManager(this).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            }

            val genreString = response.data?.sections?.getOrNull(1)?.contentItems?.customFields?.genre

            // Split the genre string into a list of genres
            val genreList = viewModel.makeList(genreString.toString())

            if (genreList.isNotEmpty()) {
                val layoutManager = FlexboxLayoutManager(this).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                // 46 px of spacing follows every genre item except the last; with 3 genres only
                // the first two get it.
                binding.rvGenre?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Add spacing after every item except the last one
                        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.right =
                            46
                    }
                })
                // Analytics and the subscription screen's genre parameter read this value.
                viewModel.genre.value = genreList
                binding.rvGenre?.layoutManager = layoutManager
                binding.rvGenre?.adapter = GenreListAdapter(genreList)
                binding.genreHeading?.visibility = View.VISIBLE
                binding.rvGenre?.visibility = View.VISIBLE
            } else {
                binding.genreHeading?.visibility = View.GONE
            }

            // Marks the details as loaded, one of the two conditions isReadyToCheckAvodFriction
            // needs.
            updateIsLoadedDetail(true)
            // The item has a trailer when trailerContentIds is non-empty.
            val trailerId = response.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerContentIds
            // A non-empty trailerContentIds marks the title as having a trailer.
            viewModel.hasTrailer = trailerId?.isNotEmpty() == true
            if (viewModel.isTrailer) {
                hideNextPreviousIcon()
            } else {
                val lastEpCollectionString =
                    response.data?.sections?.getOrNull(1)?.contentItems?.customFields?.lastepCollectionId
                        ?: ""
                nextUpId = response.data?.sections?.getOrNull(1)?.contentItems?.customFields?.nextUp
                    ?: ""

                Timber.tag(TAG).e("lastEpCollection=" + lastEpCollectionString)
                Timber.tag(TAG).e("nextUpId=" + nextUpId)
                viewModel.oldPlayList = null
                // A next-up id fetches that playlist and keeps the current one as the old list for
                // stepping back. Failing that, the last-episode collection is fetched, and with
                // neither both arrows hide.
                if (nextUpId?.isNotEmpty() == true) {
                    viewModel.oldPlayList = viewModel.playList
                    viewModel.callVideoPlayListItems(
                        nextUpId!!,
                    )
                } else {
                    if (lastEpCollectionString.isNotEmpty()) {
                        nextUpId = null
                        viewModel.callVideoPlayListItems(
                            lastEpCollectionString,
                        )
                    } else {
                        hideNextPreviousIcon()
                    }
                }
                // Registers the playlist observer that sets the arrows and nextVideoAvailable.
                setVisibilityOfNextPrevButton()
            }
        }
        viewModel.isSubscribed.observe(this) {
            if (it != null) {
                updateIsSubscriptionLoaded(true)
            }
        }
        // A logged-out state also counts as loaded, so guests do not wait for a subscription
        // value.
        viewModel.isLoggedIn.observe(this) {
            if (it == false) {
                updateIsSubscriptionLoaded(true)
            }
        }
        isReadyToCheckAvodFriction.observe(this) { isReady ->
            if (isReady == true && !hasCheckedAvodFriction) {
                // Set before the call, so the friction check runs from this observer only once per
                // activity instance, even if readiness later drops and returns.
                hasCheckedAvodFriction = true
                checkAvodFriction(true)
            }
        }

        viewModel.seasonDataResponse.observe(this) {
            binding.seasonRv?.layoutManager = LinearLayoutManager(this)
            seasonListRvAdapter =
                it.data?.let { it1 -> SeasonListRvAdapter(it1) }
            binding.seasonRv?.adapter = seasonListRvAdapter


            // Finds the season holding the current video, toggles the season list and posts
            // OnSeasonListClicked for that season; return@forEachIndexed only moves on to the next
            // season. MAIN-mode events posted on the main thread are delivered at once, and that
            // handler toggles the list again.
            it.data?.forEachIndexed { index, seasonDataItem ->
                seasonDataItem.items?.forEach { videoItem ->
                    if (videoItem.id == viewModel.videoId) {
                        seasonListVisibility()
                        EventBus.getDefault().post(
                            OnSeasonListClicked(
                                seasonDataItem.name, index,
                            ),
                        )
                        return@forEachIndexed
                    }
                }
            }
            // The season selector shows only when there is more than one season.
            if (it.data != null && it.data?.size!! > 1) binding.seasonList?.show() else binding.seasonList?.hide()
        }

        binding.seasonList?.setOnClickListener {
            seasonListVisibility()
            // "Season 1" is reported when the layout has no season label.
            val season = binding.tvSeason?.text?.toString() ?: "Season 1"
            gaTracker.trackContentSeasonFilterClick(season, viewModel.collectionDetail)
        }

        // Skip intro seeks the player to the skip time of the current cue point.
        binding.skipIntroButton?.setOnClickListener {
            binding.skipIntroButton?.hideWithAnimation()
            val time = viewModel.cuePointViewModel.getSkipToTime()
            if (time != null) {
                // Cue point times are in seconds, e.g. 90 seeks to 90,000 ms; a null time does
                // nothing.
                videoView.seekTo(time * 1000L)
                viewModel.cuePointViewModel.updatePlayerProgress(time.toLong())
            }
        }

        // Skip end credits jumps to the next video via ChangeVideoContentEvent.
        binding.skipEndCredit?.setOnClickListener {
            binding.skipEndCredit?.hideWithAnimation()
            val videoId = viewModel.cuePointViewModel.getSkipToVideo()
            if (videoId != null) {
                // The next video's id goes to onChangeVideoContentEvent, and the cue state resets
                // for it.
                EventBus.getDefault().post(ChangeVideoContentEvent(videoId))
                viewModel.cuePointViewModel.reset()
            }
        }
    }

    private fun seasonListVisibility() {
        // Toggles the season list; the arrow turns to 180 degrees when the list hides and back to
        // 0 when it shows.
        binding.seasonRv?.let {
            binding.seasonRv?.visibility = if (binding.seasonRv?.visibility == View.VISIBLE) {
                binding.seasonArrow?.rotation = 180F
                View.GONE
            } else {
                binding.seasonArrow?.rotation = 0F
                View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSeasonListClickedEvent(event: OnSeasonListClicked) {
        binding.tvSeason?.text = event.item
        seasonListVisibility()
        val seasonDataResponse = viewModel.seasonDataResponse.value
        // Builds the episode list for the tapped season index, or hides it when that season has no
        // items. The adapter is kept so subscription changes reach it, and the index must fall
        // within the season data.
        val childItemSize =
            event.pos?.let { seasonDataResponse?.data?.get(it)?.items?.size } ?: 0
        if (childItemSize > 0) {
            val item = event.pos?.let { seasonDataResponse?.data?.get(it) }?.items
            Timber.d("it==========: $item")
            binding.rvEpisodes?.adapter = item?.let {
                SeasonEpisodesAdapter(
                    it,
                    viewModel.videoId,
                    viewModel.collectionDetail,
                    gaTracker,
                    viewModel.isSubscribed.value == true,
                    avodFrictionManager
                ).also { adapterEpisodes -> seasonEpisodesAdapter = adapterEpisodes }
            }
            binding.rvEpisodes?.show()
        } else {
            binding.rvEpisodes?.hide()
        }
        event.pos?.let { seasonListRvAdapter?.updateDataPosition(it) }
    }

    fun launchMainActivity() {
        // Opens the main screen and closes this one.
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun setVisibilityOfNextPrevButton() {
        viewModel.playlistResponse.observe(this@ContentDetailsActivity) {
            // Null responses, such as the one setUI writes, are skipped.
            if (it == null) return@observe
            updatePlayListData(it)
        }
    }

    private fun updatePlayListData(responseState: ResponseState<SeasonDataList>) {
        viewModel.apply {
            // A list is taken only when it is non-empty and either contains the current video or a
            // next-up id is pending.
            if (!responseState.data.isNullOrEmpty() && (responseState.data?.any { it.id == videoId } == true || !nextUpId.isNullOrEmpty())) {
                playList = responseState.data
                var currentIndex = responseState.data?.indexOfFirst {
                    it.id == videoId
                } ?: -1
                selectedIndex = currentIndex
                // A video absent from the new list is looked up in the old one, so the previous
                // arrow still works after switching to a next-up list.
                if (currentIndex == -1 && (oldPlayList?.size ?: 0) > 0) {
                    currentIndex =
                        oldPlayList?.indexOfFirst { it.id == videoId }
                            ?: -1
                    selectedIndex = currentIndex
                }
                updateGAItemFromPlayList(videoId)
                customMediaController.visibilityPreEpisodeButton(viewModel.selectedIndex > 0)
                // Example: with 10 entries and the video at index 9, the video is last, so without
                // a next-up id there is no next video. With a next-up id a next video exists, but
                // its button stays hidden and only completion moves on.
                val isNotLast = currentIndex < ((responseState.data?.size ?: 0) - 1)
                if (nextUpId.isNullOrEmpty()) {
                    nextVideoAvailable = isNotLast && !viewModel.isTrailer
                    customMediaController.visibilityNextEpisodeButton(nextVideoAvailable)
                } else {
                    nextVideoAvailable = !viewModel.isTrailer
                    customMediaController.visibilityNextEpisodeButton(false)
                }
            }
        }
    }

    private fun updateGAItemFromPlayList(videoId: String) {
        // Only a playlist entry with the same id replaces the analytics item.
        val gaItem = viewModel.playList?.firstOrNull { it.videoId == videoId }
        if (gaItem != null) {
            viewModel.gaItem = gaItem.toGAItemCustomFields()
        }
    }

    private fun hideNextPreviousIcon() {
        // Empties both lists in place and hides both arrows.
        viewModel.playList?.clear()
        viewModel.oldPlayList?.clear()
        customMediaController.visibilityNextEpisodeButton(false)
        customMediaController.visibilityPreEpisodeButton(false)
    }

    private fun getVideoForIndex(index: Int, onNext: Boolean): String {
        // Going forward with a pending next-up id takes the first entry of the new list and uses
        // up the id.
        if (nextUpId.isNullOrEmpty().not() && viewModel.playList?.size ?: 0 > 0 && onNext) {
            val firstId = viewModel.playList!![0].videoId
            nextUpId = null
            return firstId
        }
        // Going back with a pending next-up id reads the old list at index, which must be in
        // range.
        if (nextUpId.isNullOrEmpty().not() && onNext.not() && viewModel.oldPlayList?.size
                ?: 0 > 0
        ) {
            val firstId = viewModel.oldPlayList!![index].videoId
            nextUpId = null
            return firstId
        }
        // A negative index gives an empty id.
        return if (index >= 0) viewModel.playList!![index].videoId else ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSearchEvent(event: StartSearchEvent) {
        // Goes through searchResultLauncher, so a picked result comes back here as a new title.
        searchResultLauncher.launch(
            SearchActivity.newIntent(
                this,
                event.searchText,
                fromContentDetail = true
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchByStudio(event: SearchByTagEvent) {
        // Studio searches use the studio label's text and director searches the clicked name; any
        // other tag searches for empty text.
        val searchText = when (event.tag) {
            "studio" -> "${binding.studioText?.text}"
            "director" -> event.clickedString ?: ""
            else -> ""
        }
        searchResultLauncher.launch(
            SearchActivity.newIntent(
                this, searchText,
                fromContentDetail = true
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrailerClick(event: StartTrailerEvent) {
        // While a trailer is playing, the button restarts it. Otherwise this screen's view models
        // are cleared and a details screen for the trailer is opened.
        if (viewModel.isTrailer) {
            videoView.seekTo(0L)
            viewModel.cuePointViewModel.updatePlayerProgress(0L)
            setPlay(true)
        } else {
            viewModel.detailPageResponse.value = null
            viewModel.isTrailer = true
            this@ContentDetailsActivity.viewModelStore.clear()
            OpenPageUtils.openContentDetails(
                false, null, event.videoTrailerId, null, true
            )
        }
    }

    private fun getBannerAd(adId: String) {
        // The ad layout stays hidden until onAdLoaded adds and shows the view; a failure keeps it
        // hidden.
        binding.adLayout?.hide()
        val adview = AdViewCommon()
        adview.adView?.let { binding.adLayout?.removeView(it) }
        adview.initAdView(adId, this, this)
        if (!isHomeBannerAdObserved) {
            isHomeBannerAdObserved = true
            viewModel.showHomeBannerAd.observe(this) {
                if (!it) {
                    binding.adLayout?.hide()
                }
            }
            viewModel.showHomeBannerAd.observe(this) {
                if (!it) binding.adLayout?.hide()
            }
        }
    }

    private fun isProgressInRange(progressPercentage: Int): Boolean {
        // Example: last 60 and now 76 crosses 75, so true; last 76 and now 80 crosses nothing, so
        // false. A jump from 20 to 80 is true just once.
        return progressPercentage >= 100 && lastProgressPercentReported < 100
                || progressPercentage >= 75 && lastProgressPercentReported < 75
                || progressPercentage >= 50 && lastProgressPercentReported < 50
                || progressPercentage >= 25 && lastProgressPercentReported < 25
    }

    fun logAnalyticsEvent(eventType: String, video: Video?) {
        Timber.d("Logging Analytics Event with type=$eventType")
        // Example: 900,000 ms of 1,800,000 gives 50.0 and "50%". A position past the duration, or
        // a zero duration, gives 0. "100%" needs exactly 100.0, so 99.9 reports "75%".
        val percentViewed = if (durationLong > 0) {
            when {
                videoView.currentPositionLong > 0 -> if (videoView.currentPositionLong <= durationLong) {
                    (videoView.currentPositionLong.toDouble() / durationLong.toDouble()) * 100
                } else {
                    0.00
                }

                else -> 0.00
            }
        } else 0.00
        val milestone = when {
            percentViewed == 100.00 -> "100%"
            percentViewed >= 75 -> "75%"
            percentViewed >= 50 -> "50%"
            percentViewed >= 25 -> "25%"
            else -> "0%"
        }

        val params = ParametersBuilder().apply {
            param("event_category", "video")
            param("event_action", eventType)
            param("event_label",  video?.getDisplayName().orEmpty())
            param("account",  "YOUR_BRIGHTCOVE_ACCOUNT_ID")
            param("destination",  video?.getDisplayName().orEmpty())
            param("player_name",  "App Player")
            param("session",  "")
            param("duration",   TimeUnit.MILLISECONDS.toSeconds(video?.durationLong ?: 0L))
            param("video_id",  video?.id.orEmpty())
            param("video_name",   video?.getDisplayName().orEmpty())
            param("milestone",   milestone)
            param("percent_viewed",  percentViewed)
            param("seconds_viewed", TimeUnit.MILLISECONDS.toSeconds(
                videoView.currentPositionLong))
            param("playhead", videoView.currentPositionLong)
        }.bundle

        firebaseAnalytics.logEvent(eventType, params)
    }

    override fun onAdLoaded(adView: AdManagerAdView?) {
        if (adView == null) return
        // Each loaded ad view is added to the layout.
        binding.adLayout?.addView(adView)
        binding.adLayout.show()
    }

    private fun setNotificationData() {
        viewModel.setNotificationData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotification(notificationEvent: NotificationUpdateEvent) {
        setNotificationData()
    }

    override fun onAdFailedToLoad() {
        binding.adLayout.hide()
    }

    // region Error Overlay on Player
    private fun showErrorOverlayOnPlayer(errorMessage: String) {
        // Both overlay views must exist in the layout.
        val errorOverlay = findViewById<FrameLayout>(R.id.player_error_overlay)
        val errorText = findViewById<TextView>(R.id.player_error_message)
        errorText.text = errorMessage
        errorOverlay.visibility = View.VISIBLE
    }

    private fun hideErrorOverlay() {
        findViewById<FrameLayout>(R.id.player_error_overlay).visibility = View.GONE
    }

    // endregion

    // region Block Overlay

    private fun getLocalizedText(key: String, fallbackStringRes: Int): String {
        // A Thai system language reads the Thai remote text and every other language reads
        // English; the string resource is the fallback.
        val locale = if (Locale.getDefault().language == "th") "th" else "en"
        return remoteConfigRepository.getLocalizedString(locale, key, getString(fallbackStringRes))
    }

    private fun getBlockOverlayConfig(level: Int?): BlockOverlayConfig {
        // Level 2 is early access and 3 binge watch; any other level, null included, gets the
        // exclusive texts.
        return when (level) {
            2 -> BlockOverlayConfig(
                labelKey = "early_access_blocked_content_label",
                labelFallback = R.string.early_access_blocked_content_label,
                buttonKey = "early_access_blocked_content_button",
                buttonFallback = R.string.subscribe_premium_button
            )

            3 -> BlockOverlayConfig(
                labelKey = "binge_watch_blocked_content_label",
                labelFallback = R.string.binge_watch_blocked_content_label,
                buttonKey = "binge_watch_blocked_content_button",
                buttonFallback = R.string.subscribe_premium_button
            )

            else -> BlockOverlayConfig(
                labelKey = "exclusive_blocked_content_label",
                labelFallback = R.string.exclusive_blocked_content_label,
                buttonKey = "exclusive_blocked_content_button",
                buttonFallback = R.string.subscribe_premium_button
            )
        }
    }

    private fun showBlockedOverlay() {
        Timber.tag(TAG).d("showBlockedOverlay: แสดง Upcoming Block ${viewModel.contentLevel}")
        // Set before the player stops, so a later playVideo call is refused.
        isPremiumBlocked = true
        // 🎬 หยุด Brightcove Player ก่อนแสดง Block Overlay
        if (::videoView.isInitialized) {
            videoView.pause()
            videoView.stopPlayback()
            Timber.tag(TAG).d("หยุด video player เนื่องจาก Upcoming Block")
        }

        binding.avodBlockOverlay?.upcomingBlockOverlay?.visibility = View.VISIBLE

        // Configure upcoming block overlay
        val level = viewModel.contentLevel
        val config = getBlockOverlayConfig(level)

        binding.avodBlockOverlay?.apply {
            upcomingBlockOverlay.visibility = View.VISIBLE
            upcomingDaysRemaining.text = getLocalizedText(config.labelKey, config.labelFallback)
            btnUpcomingSubscribe.text = getLocalizedText(config.buttonKey, config.buttonFallback)

            // Tapping subscribe reports the paywall click and opens the premium bottom sheet.
            btnUpcomingSubscribe.setOnClickListener {
                gaTracker.paywallClick(
                    EventCategory.VIDEO,
                    PaywallRecord(getPaywallType(), viewModel.gaItem?.videoId.orEmpty(), viewModel.gaItem?.displayName.orEmpty())
                )
                showPremiumBottomSheet()
            }

            // A paywall view is reported every time the overlay is shown.
            gaTracker.paywallView(
                EventCategory.VIDEO,
                PaywallRecord(getPaywallType(),  viewModel.gaItem?.videoId.orEmpty(),  viewModel.gaItem?.displayName.orEmpty())
            )
        }
    }

    internal fun getPaywallType(): PaywallType {
        // Same level mapping as getBlockOverlayConfig.
        return when (viewModel.contentLevel) {
            2 -> PaywallType.EARLY_ACCESS
            3 -> PaywallType.BINGE_WATCH
            else -> PaywallType.EXCLUSIVE
        }
    }

    internal fun hideAllBlockOverlays() {
        // Hiding the overlay also lifts the playback block.
        isPremiumBlocked = false
        binding.avodBlockOverlay?.upcomingBlockOverlay?.visibility = View.GONE
    }

    /**
     * Load thumbnail from sections[1] (ซ่อนถ้าไม่มี)
     * และอัปเดต duration ให้ ViewModel
     */
    private fun loadBlockThumbnail() {
        val detailsResponse = viewModel.detailPageResponse.value
        val contentItems = detailsResponse?.data?.sections?.getOrNull(1)?.contentItems
        val thumbnailUrl = contentItems?.image?.thumbnailPTO?.imageSource

        // อัปเดต duration ใน ViewModel จาก sections[1]
        contentItems?.duration?.toLongOrNull()?.let { viewModel.updateVideoDuration(it) }

        // The thumbnail hides when the response has no image address; a duration that does not
        // parse as a number is skipped.
        binding.avodBlockOverlay?.apply {
            if (!thumbnailUrl.isNullOrBlank()) {
                ivBlockThumbnail.visibility = View.VISIBLE
                Glide.with(this@ContentDetailsActivity).load(thumbnailUrl).into(ivBlockThumbnail)
            } else {
                ivBlockThumbnail.visibility = View.GONE
            }
        }
    }

    /**
     * Check AVOD Friction state based on content metadata and subscription status.
     * @param shouldLoadVideo - ถ้า true จะเรียก loadVideoFromOnline() สำหรับ PlayContent state
     */
    internal fun checkAvodFriction(shouldLoadVideo: Boolean = false) {
        // Decides playback from section 1's level and dates plus the subscription flag. When a
        // level is present it also sets the paywall type for billing, which creates the billing
        // manager on first use.
        val detailsResponse = viewModel.detailPageResponse.value
        val contentItems = detailsResponse?.data?.sections?.getOrNull(1)?.contentItems
        val contentLevel = contentItems?.customFields?.contentLevel
        val availableDate = contentItems?.customFields?.availableDate
        val startDate = contentItems?.startDate
        val isSubscribed = viewModel.isSubscribed.value == true

        Timber.tag(TAG).d("checkAvodFriction: contentLevel=$contentLevel, availableDate=$availableDate, startDate=$startDate, isSubscribed=$isSubscribed, shouldLoadVideo=$shouldLoadVideo")

        val frictionState = avodFrictionManager.evaluateContent(
            contentLevel,
            availableDate,
            startDate,
            isSubscribed
        )

        if (contentLevel != null) {
            subscriptionBillingManager.setPaywallType(getPaywallType())
        }

        handleAvodFrictionState(frictionState, shouldLoadVideo, contentLevel)
    }

    private fun handleAvodFrictionState(
        frictionState: AvodFrictionState,
        shouldLoadVideo: Boolean,
        level: Int?
    ) {
        // PlayContent removes any overlay and loads the video only when asked to. Blocked and
        // upcoming content load the thumbnail and show the overlay.
        when (frictionState) {
            is AvodFrictionState.PlayContent -> {
                Timber.tag(TAG).d("AVOD: PlayContent - เล่นได้ปกติ")
                hideAllBlockOverlays()
                if (shouldLoadVideo) {
                    Timber.tag(TAG).d("AVOD: PlayContent -> เริ่มเล่น video")
                    loadVideoFromOnline()
                }
            }

            is AvodFrictionState.BlockedContent,
            is AvodFrictionState.UpcomingContent -> {
                // ทั้ง BlockedContent และ UpcomingContent แสดง upcoming block overlay
                Timber.tag(TAG).d("AVOD: BlockedContent - Block video")
                loadBlockThumbnail()
                showBlockedOverlay()
            }

        }
    }

    // endregion

    private fun showConcurrencyErrorDialog(errorMessage: String) {

        // Stops the player, then shows a dialog that cannot be cancelled and whose OK runs
        // cleanupSessionOnErrorDialog. If showing it throws, the session is cleaned up directly
        // and the screen finishes.
        try {
            // The player may not have been set up yet when the error arrives
            if (::videoView.isInitialized) {
                videoView.pause()
                videoView.stopPlayback()
                Timber.tag(TAG).d("หยุด video player เนื่องจาก concurrency error")
            }

            AlertDialog.Builder(this@ContentDetailsActivity)
                .setMessage(errorMessage)
                .setPositiveButton("OK") { dialog, which ->
                    lifecycleScope.launch {
                        cleanupSessionOnErrorDialog()
                    }
                }
                .setCancelable(false)
                .create()
                .show()

        } catch (e: Exception) {

            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการแสดง error dialog")

            lifecycleScope.launch {
                try {

                    try {
                        concurrencyManager.stopPingSession()

                        concurrencyManager.onContentDetailExit()
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ cleanup session")
                    }
                } finally {
                    // Runs whether or not the cleanup succeeded.
                    finish()
                }
            }
        }
    }

    /**
     * Removes the sheet even after state was saved and forgets its saved state, so no login result
     * reopens it.
     */
    @SuppressLint("RestrictedApi")
    fun hideBottomSheet() {

        val bottomSheetFragment =
            supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
        bottomSheetFragment?.dismissAllowingStateLoss()
        bottomSheetState = null
        isBottomSheetShowing = false
    }

    /**
     * Does nothing when a sheet is already added. Otherwise one BottomSheetObserver replaces
     * earlier observers on the plan data, and plans already loaded are pushed to it at once; an
     * empty plan list waits for the next update.
     */
    @SuppressLint("RestrictedApi")
    fun showBottomSheet(
        title: String = getString(R.string.subscription_title),
        description: String = getString(R.string.subscription_desc),
        actionButtonText: String = getString(R.string.subscribe_now),
        showPackageSelection: Boolean = true,
        onAction: (() -> Unit)? = null,
        onActionWithProductId: ((String, Boolean) -> Unit)? = null,
        onPrivacyPolicyClick: (() -> Unit)? = null
    ) {
        val existingFragment =
            supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
        if (existingFragment != null && existingFragment.isAdded) {
            return
        }

        isBottomSheetShowing = false
        subscriptionViewModel.subscriptionPlanResponse.removeObservers(this)
        val planObserver = BottomSheetObserver(
            this@ContentDetailsActivity,
            title, description, actionButtonText, showPackageSelection, onAction, onActionWithProductId, onPrivacyPolicyClick
        )
        subscriptionViewModel.subscriptionPlanResponse.observe(this, planObserver)
        subscriptionViewModel.subscriptionPlanResponse.value?.let { response ->
            if ((response.planList ?: emptyList()).isNotEmpty()) {
                planObserver.onChanged(response)
            }
        }
    }

    internal fun formatProductIdForAnalytics(productId: String): String {
        // Only base plans, those without an offer id, match. Example: "plan_m" priced 99 gives
        // "monthly_99". An unmatched or unpriced id is returned as is, and a priced id without
        // "_m", "_q" or "_y" gives an empty string; "_m" is checked first.
        val plans = subscriptionViewModel.subscriptionPlanResponse.value?.planList ?: emptyList()
        val matchingPlan = plans.firstOrNull { plan ->
            plan.productDetail?.productId == productId && plan.offerId == null
        }

        val price = matchingPlan?.planPrice.orEmpty()
        if (price.isEmpty()) {
            return productId
        }

        val normalized = when {
            productId.contains("_m", ignoreCase = true) -> "monthly_$price"
            productId.contains("_q", ignoreCase = true) -> "quarterly_$price"
            productId.contains("_y", ignoreCase = true) -> "yearly_$price"
            else -> ""
        }

        return normalized
    }

    fun showPremiumBottomSheet() {
        // Set up billing observers when bottom sheet is shown
        subscriptionBillingManager.setupObservers(this)
        // The bottom-sheet view event below is logged on every call, also when showBottomSheet
        // returned early because a sheet was already open.
        val title = getString(R.string.subscription_title)
        val description = getString(R.string.subscription_desc)
        val actionButtonText = getString(R.string.subscribe_now)

        showBottomSheet(
            title = title,
            description = description,
            actionButtonText = actionButtonText,
            showPackageSelection = true,
            onAction = PremiumBottomSheetNoOp,
            onActionWithProductId = { productId, isClickButton ->
                val contentDetailsValue = viewModel.detailPageResponse.value
                val contentType =
                    contentDetailsValue?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.contentType
                        ?: ""
                (viewModel.genre.value?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())
                    .let {
                        // Signed-out users get the sign-in-before variants, which also carry the
                        // content type and genres.
                        val isLoggedIn = viewModel.loggedInUser.value != null
                        // isClickButton selects the click-twice events instead of plain plan
                        // selection.
                        if (isClickButton) {
                            // **************** LOG EVENT CLICK BUTTON TWICE SELECT SUBSCRIPTION ****************
                            if (!isLoggedIn) {
                                // User not logged in - use signInBefore event
                                gaTracker.signInBeforeSubClickButtonTwiceSelectSubscription(
                                    pricePlan = formatProductIdForAnalytics(productId),
                                    paywallType = getPaywallType(),
                                    contentId = viewModel.gaItem?.videoId ?: "",
                                    contentName = viewModel.gaItem?.displayName ?: "",
                                    contentType = contentType,
                                    contentGenre = it
                                )
                            } else {
                                // User logged in - use normal event
                                gaTracker.clickButtonTwiceSelectSubscription(
                                    EventCategory.VIDEO,
                                    formatProductIdForAnalytics(productId),
                                    PaywallRecord(
                                        getPaywallType(),
                                        viewModel.gaItem?.videoId ?: "",
                                        viewModel.gaItem?.displayName ?: "",
                                    )
                                )
                            }
                        } else {
                            // **************** LOG EVENT SELECT SUBSCRIPTION ****************
                            if (!isLoggedIn) {
                                // User not logged in - use signInBefore event
                                gaTracker.signInBeforeSubSelectSubscription(
                                    pricePlan = formatProductIdForAnalytics(productId),
                                    paywallType = getPaywallType(),
                                    contentId = viewModel.gaItem?.videoId ?: "",
                                    contentName = viewModel.gaItem?.displayName ?: "",
                                    contentType = contentType,
                                    contentGenre = it
                                )
                            } else {
                                // User logged in - use normal event
                                gaTracker.selectSubscription(
                                    EventCategory.VIDEO,
                                    formatProductIdForAnalytics(productId),
                                    PaywallRecord(
                                        getPaywallType(),
                                        viewModel.gaItem?.videoId ?: "",
                                        viewModel.gaItem?.displayName ?: "",
                                    )
                                )
                            }
                        }
                    }
                isInBillingFlow = true
                // Store billing product ID and set billing flow flag
                currentBillingProductId = productId

                subscriptionBillingManager.launchBilling(productId)
            },
            onPrivacyPolicyClick = {
                Timber.tag(BrightcovePlayerActivity.TAG)
                    .d("showPremiumBottomSheet: Terms and conditions clicked")
                val privacyUrl = viewModel.selectedLanguage?.shortCode ?: "th"
                val termsAndConditionsUrl = getString(R.string.terms_and_conditions_url, privacyUrl)
                val intent = WebViewActivity.newIntent(this, termsAndConditionsUrl)
                startActivity(intent)
            }
        )

        val contentDetailsValue = viewModel.detailPageResponse.value
        val contentType =
            contentDetailsValue?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.contentType
        (viewModel.genre.value?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()).let {
            // **************** LOG EVENT PAYWALL SUBSCRIPTION BOTTOM SHEET VIEW ****************
            gaTracker.paywallSubscriptionBottomSheetView(
                EventCategory.VIDEO,
                contentType,
                it,
                PaywallRecord(
                    getPaywallType(),
                    viewModel.gaItem?.videoId ?: "",
                    viewModel.gaItem?.displayName ?: ""
                )
            )
        }
    }

    /**
     * Restores the bottom sheet from the saved bottom sheet state
     */
    private fun restoreBottomSheet() {
        // An open sheet only gets its selected plan back; otherwise a new sheet is built from the
        // saved texts and callbacks.
        bottomSheetState?.let { state ->
            val existingFragment = supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
            if (existingFragment != null && existingFragment.isAdded) {
                // Bottom sheet already exists, just update the state
                if (state.selectedProductId.isNotEmpty()) {
                    existingFragment.selectedProductId = state.selectedProductId
                }
            } else {
                // No existing bottom sheet, create a new one
                isBottomSheetShowing = false
                showBottomSheet(
                    title = state.title,
                    description = state.description,
                    actionButtonText = state.actionButtonText,
                    showPackageSelection = state.showPackageSelection,
                    onAction = state.onAction,
                    onActionWithProductId = state.onActionWithProductId,
                    onPrivacyPolicyClick = state.onPrivacyPolicyClick
                )

                // Post-restore operations using view.post for timing
                binding.root.post {
                    // Posted so the lookup runs after pending fragment work. If no sheet was added
                    // by then, for example because no plans have loaded, nothing is set.
                    val newFragment = supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
                    if (newFragment != null && state.selectedProductId.isNotEmpty()) {
                        newFragment.selectedProductId = state.selectedProductId
                    }
                }
            }
        }
    }

    /**
     * Data class for block overlay configuration.
     */
    data class BlockOverlayConfig(
        val labelKey: String,
        val labelFallback: Int,
        val buttonKey: String,
        val buttonFallback: Int
    )

    /**
     * Holds the sheet's texts, chosen plan and callbacks, so restoreBottomSheet can build the same
     * sheet again.
     */
    data class BottomSheetState(
        val title: String,
        val description: String,
        val actionButtonText: String,
        val showPackageSelection: Boolean,
        val selectedProductId: String,
        val onAction: (() -> Unit)?,
        val onActionWithProductId: ((String, Boolean) -> Unit)?,
        val onPrivacyPolicyClick: (() -> Unit)?,
    )
}

/**
 * The guest's limited viewing time is over: opens sign-in with this page's extras (videoId among
 * them). With redirectToMain, backing out of sign-in goes to the main screen; with finishCaller,
 * the detail page closes so the video can't be watched on.
 */
private fun launchAccountVerificationScreen(
    activity: Activity,
    extras: Bundle,
    redirectToMain: Boolean,
    finishCaller: Boolean,
) {
    // putExtras copies every entry of the page's extras, videoId included.
    val intent = Intent(activity, LoginActivity::class.java).putExtras(extras)
    intent.putExtra("EXTRA_REDIRECT_TO_MAIN", redirectToMain)
    activity.startActivity(intent)
    if (finishCaller) activity.finish()
}
