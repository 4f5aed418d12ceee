package com.elrevio.onehd.details

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Handler
import android.telephony.TelephonyManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.SeasonEpisodesAdapter
import com.elrevio.onehd.details.adapter.SeasonListRvAdapter
import com.elrevio.onehd.error.ErrorDialogFragment
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.LazyMediaController
import com.elrevio.onehd.util.ApplicationObserver
import com.google.firebase.analytics.FirebaseAnalytics
import com.nielsen.app.sdk.AppSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContentDetailsActivity :
    AppCompatActivity(),
    AdViewCommon.OnAdListener {
    private val viewModel: DetailsViewModel by viewModels()

    private val subscriptionViewModel: SubscriptionViewModel by viewModels()

    /**
     * Built lazily on first use, so the manager is never created while the activity itself is
     * still being constructed.
     */
    private val subscriptionBillingManager by lazy { SubscriptionBillingManager(this) }

    /**
     * These launchers are registered as property initializers because the Activity Result API
     * rejects registration once the lifecycle has reached STARTED. Moving a call into a later
     * callback would throw at runtime.
     */
    private val activityResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val searchResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val avodLoginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        private const val ACTION_MEDIA_CONTROL = "media_control"

        private const val EXTRA_CONTROL_TYPE = "control_type"

        private const val CONTROL_TYPE_PLAY = 1

        private const val CONTROL_TYPE_PAUSE = 2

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

        /**
         * A Double, so dividing milliseconds by it keeps the fraction. For example, 1500 / 1000.0
         * = 1.5 seconds, where integer division would give 1.
         */
        const val ONE_SEC_DOUBLE = 1000.0

        /**
         * Scales a 0–1 ratio to percent. For example, 0.25 * 100 = 25.
         */
        const val PERCENTAGE_BASE = 100

        private const val AD_MANAGER = "adsManager"
    }

    /**
     * Unlike the companion constants, this one is declared per instance.
     */
    private val CONTINUE_WATCHING_LABEL_DURATION = 10000L

    private lateinit var binding: ActivityContentDetailsBinding

    private lateinit var customMediaController: CustomMediaController

    var adConfig: String? = null

    private var collectionType: String? = null

    private var forceLandscape = false

    private var orientation: Int = 0

    private var isInfoButton: Boolean = false

    private var isTrailerAutoPlay: Boolean = false

    var bottomSheetState: BottomSheetState? = null

    private var chromeCastButton: MediaRouteButton? = null

    private var rotateButton: ImageView? = null

    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private var seasonListRvAdapter: SeasonListRvAdapter? = null

    private var seasonEpisodesAdapter: SeasonEpisodesAdapter? = null

    /**
     * Nullable, so it holds three states (null, true, false) rather than two.
     */
    private var isVideoAdPlaying: Boolean? = null

    private var eventEmitter: EventEmitter? = null

    private var nextVideoAvailable: Boolean = false

    private var mReceiver: BroadcastReceiver? = null

    private var onStopCalled = false

    private var trailerId: String? = null

    private var durationLong: Long = 0

    private var lastRecordedNielsenProgress = 0L

    private var lastRecordedAdNielsenProgress = 0L

    private var isInFullScreenMode = false

    private var isPIPModeEnabled = false

    private var initialPlayerHeight = 0

    private var initialPlayerWidth = 0

    private var isVideoPlaying: Boolean = false

    private var isUserLoggedIn: Boolean = false

    private var videoEngagementTimer: Handler? = null
    private var videoEngagementRunnable: Runnable? = null
    private var engagementIntervalCount = 0

    private var hasPreviousClicked: Boolean? = null

    private var hasAdError = false
    private var countDownTimeRemaining = 0L
    var isInBillingFlow = false
    var currentBillingProductId: String? = null
    private var isErrorDialogDisplaying: Boolean? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private val eventListener = EventListener { }

    private var isPremiumBlocked = false

    @Inject
    lateinit var avodFrictionManager: AvodFrictionManager

    private var mainStreamVideo: Video? = null

    private var currentVideo: Video? = null

    private var nextUpId: String? = null

    private var hasCaptionsOffInit: Boolean = false

    private var errorDialogFragment: ErrorDialogFragment? = null

    private var continueWatchingLabelStartTime: Long = 0
    private var continueWatchingLabelRemainingTime: Long = 0
    private var continueWatchingLabelHandler: Handler? = null

    private var continueWatchingLabelRunnable: Runnable? = null

    private var isCuePointsSet: Boolean = false

    /**
     * Both sources feed isReadyToCheckAvodFriction. Setting a value directly must happen on the
     * main thread; background threads need postValue.
     */
    val _isSubscriptionLoaded = MutableLiveData<Boolean>()
    val _isLoadedDetail = MutableLiveData<Boolean>()

    // Emits true once both the details and the subscription state have been loaded
    private val isReadyToCheckAvodFriction: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Runs after either source changes and recomputes from both current values. It yields
        // false until both are true, and falls back to false if either later becomes false or
        // null.
        val update = {
            value = _isLoadedDetail.value == true && _isSubscriptionLoaded.value == true
        }
        // MediatorLiveData only forwards source changes while it has an active observer, so
        // nothing is computed until something observes it.
        addSource(_isLoadedDetail) { update() }
        addSource(_isSubscriptionLoaded) { update() }
    }
    private var hasCheckedAvodFriction = false


    private var lastProgressPercentReported = 0

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    private var hasLoggedAppFlyerMediaPlay = false

    private var currentProgress = 0.0
    private var lastProgressRecorded = 0L

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    @Inject
    lateinit var remoteConfigRepository: FirebaseRemoteConfigRepository

    @Inject
    lateinit var networkAvailability: NetworkAvailability

    private lateinit var lazyMediaController: LazyMediaController

    var isBottomSheetShowing = false //to check if bottom sheet is shown or not

    var isRunnableScheduled = false

    var loginDelayRunnable: Runnable? = null

    private var networkErrorHandler: NetworkErrorHandler? = null

    @Inject
    lateinit var applicationObserver: ApplicationObserver

    //region Nielsen SDK variables
    private var telephonyManager: TelephonyManager? = null
    private var nielsenAppSdk: AppSdk? = null
//endregion

    private var videoTitleView: TextView? = null

}
