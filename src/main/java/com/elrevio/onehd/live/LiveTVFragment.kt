/*
 * Hosts the live TV screen: a Brightcove video player, a horizontal channel strip, a programme
 * schedule list, Cast support, Google IMA ads, PAL nonces, Open Measurement tracking and Nielsen
 * measurement. Data comes in mainly through EventBus events and LiveData from LiveTvViewModel.
 * ChannelsReadyEvent builds the channel strip, sets up Nielsen and requests a nonce, and
 * InitAdRequestEvent stores an ad config id and wires IMA onto the media controller. The
 * controller is built asynchronously, so isPlayerReady and lateinit checks guard every step that
 * needs it. Channel switches, picture-in-picture exit, Cast disconnects and ad completion all go
 * through reinitializePlayer, which removes the stored emitter listeners before setUpPlayer
 * registers them again. Nielsen sessions are started, stopped and ended from playback and ad
 * events, with hasInitializedNielsen making sure play() runs only once per session.
 */
package com.elrevio.onehd.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.model.CustomData
import com.brightcove.player.Sdk
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import com.brightcove.ssai.omid.AdEventType
import com.brightcove.ssai.omid.OpenMeasurementTracker
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackLiveTvVideoView
import com.elrevio.onehd.core.data.model.ChannelInfo
import com.elrevio.onehd.core.data.model.NielsenData
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.core.data.utils.Status
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.error.createNetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.LiveTvBinding
import com.elrevio.onehd.error.SubscriptionDialogFragment
import com.elrevio.onehd.event.ChangeAudioTrack
import com.elrevio.onehd.event.ChangeClosedCaption
import com.elrevio.onehd.event.ChangePeakBitrate
import com.elrevio.onehd.event.ChannelClickEvent
import com.elrevio.onehd.event.ChannelsReadyEvent
import com.elrevio.onehd.event.InitAdRequestEvent
import com.elrevio.onehd.event.LanguageChangeEvent
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.PIPPlayBackControlEvent
import com.elrevio.onehd.event.RefreshLiveTvEvent
import com.elrevio.onehd.event.RefreshPageAfterSubscriptionEvent
import com.elrevio.onehd.event.ShowPlayerSettingsEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.event.ShowTopBottomBarEvent
import com.elrevio.onehd.event.VideoSettingClickItem
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.LazyMediaController
import com.elrevio.onehd.player.PremiumPlayerControlsEnum
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingItem
import com.elrevio.onehd.player.playercontrol.audio.PlayerAudioFragment
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionItem
import com.elrevio.onehd.player.playercontrol.closedcaption.PlayerClosedCaptionFragment
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingItemInfo
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingType
import com.elrevio.onehd.player.playercontrol.setting.VideoSettingsFragment
import com.elrevio.onehd.player.playercontrol.videoquality.PlayerVideoQualityFragment
import com.elrevio.onehd.player.playercontrol.videoquality.VideoQualityType
import com.google.ads.interactivemedia.pal.ConsentSettings
import com.google.ads.interactivemedia.pal.NonceLoader
import com.google.ads.interactivemedia.pal.NonceManager
import com.google.ads.interactivemedia.pal.NonceRequest
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LiveTVFragment : Hilt_LiveTVFragment(), AdViewCommon.OnAdListener {

    /**
     * Shared with the layout through binding.viewModel. It holds the channel list, the selected
     * index, entitlement and EPG data that this fragment reads and writes.
     */
    private val viewModel: LiveTvViewModel by viewModels()
    /**
     * Assigned in onCreateView and never cleared, so onDestroy can still reach the video view
     * after onDestroyView.
     */
    lateinit var binding: LiveTvBinding
    private var channelListAdapter: ChannelsRecyclerAdapter? = null
    /**
     * Set in onStop and onNavigatingFragmentEvent and cleared in onResume and on an IMA RESUMED
     * event. While it is true, the ad event listener pauses any ad after handling each event.
     */
    private var onStopCalled = false
    /**
     * True from an IMA STARTED event until ALL_ADS_COMPLETED or CONTENT_RESUME_REQUESTED. It
     * decides whether onResume resumes an ad and whether navigating away may end the Nielsen
     * session.
     */
    private var isAdPlaying = false
    /**
     * Once a CAPTIONS_LANGUAGES event reports a non-empty list, later setUpPlayer calls skip
     * registering the captions listener.
     */
    private var captionsAvailable = false
    private lateinit var customMediaController: CustomMediaController
    /**
     * Holds the token returned by eventEmitter.on(DID_SET_VIDEO) so reinitializePlayer can remove
     * exactly this handler with off(). The next three fields do the same for their events.
     */
    private var setVideoListener = 0
    private var pipExitListener = 0
    private var pipEnterListener = 0
    private var captionLanguageListener = 0
    /**
     * Recorded only when setUpPlayer runs in portrait, from the layout params after the 16:9
     * height is applied. Both stay 0 otherwise.
     */
    private var initialPlayerWidth: Int = 0
    private var initialPlayerHeight: Int = 0
    /**
     * False from the start of setUpPlayer until the media controller exists. setUpChromeCast,
     * setUpGoogleIMA and the entitlement observer do nothing while it is false.
     */
    private var isPlayerReady: Boolean = false
    /**
     * Ad config id from the last InitAdRequestEvent. It is kept so that reinitializePlayer can
     * wire IMA again through setUpGoogleIMA. A null or empty value skips IMA.
     */
    private var newConfigId: String? = null
    /**
     * Taken from the ADS_MANAGER_LOADED event and destroyed on channel switch and in onDestroy.
     */
    private var adManager: AdsManager? = null

    /**
     * Gates the single GA "video_view" hit in the DID_PLAY handler. onChannelClickEvent sets it
     * back to true.
     */
    private var isFirstPlay = true
    @Inject lateinit var gaTracker: GATracker
    @Inject lateinit var networkAvailability: NetworkAvailability
    private lateinit var networkErrorHandler: NetworkErrorHandler

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    // Nielsen SDK Components
    private var nielsenAppSdk: AppSdk? = null
    /**
     * The emitter that the Nielsen playback listeners were last attached to. initNielsenSdk
     * compares against it so listeners are added only once per emitter. onDestroyView nulls it so
     * a new view registers again.
     */
    private var nielsenListenersEmitter: EventEmitter? = null
    /**
     * Kept so the previous listener can be removed from the shared CastContext before a new one is
     * added, and again in onDestroyView.
     */
    private var castStateListener: CastStateListener? = null
    /**
     * Channel index from the fragment arguments, copied into viewModel.selectedChannelIndex in
     * onViewCreated.
     */
    private var channelPosition: Int = 0
    private lateinit var scheduleListAdapter: ScheduleListAdapter
    /**
     * Last epoch second sent to Nielsen from content PROGRESS. It throttles content playhead
     * updates.
     */
    private var lastNielsenTimestamp: Long = 0L
    /**
     * Last epoch second at which ad progress was sent to Nielsen. It is reset to 0 on ad STARTED,
     * PAUSED, COMPLETED and ALL_ADS_COMPLETED, so the first progress event of the next ad is
     * always sent.
     */
    private var lastRecordedAdNielsenProgress: Long = 0L
    /**
     * Channel name source for GA hits and the subscription dialog, set in setUpChannelsRecycler.
     */
    private var currentChannelInfo: ChannelInfo? = null
    /**
     * Set when the first PLAY event of a session calls play()/loadMetadata. It is cleared whenever
     * end() is called on channel switch, navigation or destroy, so the next PLAY starts a fresh
     * session.
     */
    private var hasInitializedNielsen = false // Track if play/loadMetadata already called

    /**
     * Builds the CustomMediaController asynchronously. It is cancelled before each rebuild and
     * released in onDestroyView.
     */
    private lateinit var lazyMediaController: LazyMediaController

    // Ad Components - Only for ads and consent settings
    private lateinit var nonceManager: NonceManager
    /**
     * Created in onCreateView with consentSettings. nonceManager is only assigned when
     * loadNonceManager succeeds, so every use must check ::nonceManager.isInitialized.
     */
    private lateinit var nonceLoader: NonceLoader
    private lateinit var consentSettings: ConsentSettings
    /**
     * Server-side ad insertion component attached to the video view and exposed through the view's
     * tag.
     */
    private lateinit var plugin: SSAIComponent
    /**
     * Open Measurement tracker created and started in setupOpenMeasurement and stopped in
     * onDestroyView.
     */
    private var tracker: OpenMeasurementTracker? = null

    companion object {
        private const val CHANNEL_POSITION = "channelPosition"
        /**
         * Key under which the ADS_MANAGER_LOADED event carries the AdsManager in its properties.
         */
        private const val AD_MANAGER = "adsManager"
        val TAG = "LiveTVFragment"

        /**
         * A null position is stored as 0, so onViewCreated always reads a valid int argument.
         */
        fun newInstance(channelPosition: Int? = 0): LiveTVFragment {
            return LiveTVFragment().apply {
                arguments = Bundle().apply {
                    putInt(CHANNEL_POSITION, channelPosition ?: 0)
                }
            }
        }
    }

    /**
     * Inflates the layout and prepares PiP, Open Measurement, SSAI and nonce loading before
     * onViewCreated starts the player. setupOpenMeasurement and SSAIComponent both need
     * binding.videoView, so binding must be assigned first.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveTvBinding.inflate(LayoutInflater.from(context), container, false)
        binding.viewModel = viewModel
        activity?.let {
            // Unregistering before registering means a recreated view replaces the activity's
            // previous video view in the PiP manager instead of adding a second registration.
            PictureInPictureManager.getInstance().unregisterActivity(it)
            PictureInPictureManager.getInstance().registerActivity(it, binding.videoView as BaseVideoView)
        }

        // Setup ad components
        consentSettings = ConsentSettings.builder()
            .allowStorage(true)
            .build()
        // Only prepares the loader. The nonce itself is requested later, in
        // generateNonceForAdRequest, once channels are ready.
        nonceLoader = NonceLoader(requireContext(), consentSettings)
        setupOpenMeasurement()
        plugin = SSAIComponent(requireContext(), binding.videoView as BaseVideoView)
        binding.videoView.tag = plugin // BindingAttributes.loadVideo hands SSAI videos to it

        // Every touch on the player is forwarded to the nonce manager once a successful nonce
        // load has assigned it.
        binding.videoView.setOnTouchListener { _, event ->
            if (::nonceManager.isInitialized) nonceManager.sendAdTouch(event)
            // Returning false leaves the touch unconsumed, so the media controller still receives
            // it.
            false
        }

        return binding.root
    }

    /**
     * Requests a PAL nonce for ad requests. On success it stores the NonceManager (which enables
     * touch, playback-start and click signals) and hands the nonce string to the view model. On
     * failure it only logs, so nonceManager stays uninitialized. Called from onChannelsReadyEvent
     * each time channels arrive.
     */
    private fun generateNonceForAdRequest() {
        val omidPartnerName = "Google"
        val omidPartnerVersion = "1.3.8"

        // 7 = OMID API framework
        val supportedApiFrameworks: Set<Int?> = HashSet(
            listOf<Int?>(
                7
            )
        )
        // The PPID comes from the logged-in user id through OneDMethods. Player size, autoplay and
        // mute flags are fixed values rather than read from the view.
        val nonceRequest: NonceRequest = NonceRequest.builder()
            .descriptionURL("https://video.example")
            .iconsSupported(true)
            .playerType("brightcovePlayer")
            .playerVersion(Sdk.getVersionName())
            .ppid(OneDMethods.getUniquePPID(viewModel.loggedUserId))
            .omidPartnerVersion(omidPartnerVersion)
            .omidPartnerName(omidPartnerName)
            .supportedApiFrameworks(supportedApiFrameworks)
            .videoPlayerHeight(480)
            .videoPlayerWidth(640)
            .continuousPlayback(true)
            .willAdAutoPlay(false)
            .willAdPlayMuted(false)
            .build()

        // Load the nonce manager with the created nonce request.
        val nonceManagerTask: Task<NonceManager> = nonceLoader.loadNonceManager(nonceRequest)
        // Both listeners run asynchronously after loadNonceManager completes, so code running
        // before then sees nonceManager uninitialized.
        nonceManagerTask
            .addOnSuccessListener { manager ->
                // Nonce generation successful, continue with ad request.
                nonceManager = manager
                viewModel.setNonce(manager.getNonce())
            }
            .addOnFailureListener { it ->
                // Nonce generation failed.
                Timber.e("Nonce generation failed: " + it.message);
            }
    }

    /**
     * Creates and starts the Open Measurement tracker on the video view. When an ad reports
     * COMPLETE while the fragment still has a view, the player is rebuilt through
     * reinitializePlayer. The isAdded/view check stops the callback from touching binding after
     * the view is gone.
     */
    private fun setupOpenMeasurement() {
        tracker = OpenMeasurementTracker.Factory("Google", "1.3.8", binding.videoView as BaseVideoView).create()
        tracker?.addListener(object : OpenMeasurementTracker.Listener {
            override fun onEvent(adEventType: AdEventType) {
                Timber.e("onEvent() called with: adEventType = [$adEventType]")
                if (adEventType == AdEventType.COMPLETE && isAdded && view != null) {
                    reinitializePlayer(binding.videoView.eventEmitter)
                }
            }

            override fun onStartTracking() {
                Timber.e("onStartTracking() called")
            }

            override fun onStoppedTracking() {
                Timber.e("onStoppedTracking() called")
            }
        });
        tracker?.start()
    }


    /**
     * Only acquires the Firebase Analytics instance used by logAnalyticsEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * The order matters. EventBus registration comes before setUpPlayer, because setUpPlayer may
     * start the channel fetch whose ChannelsReadyEvent must reach this fragment.
     * networkErrorHandler is created before observeNetworkErrors uses it. initObserver is safe
     * before setEpgAdapter because LiveData only delivers once the view lifecycle is started, by
     * which time scheduleListAdapter is assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithEventBus()
        // Defaults to channel 0 when arguments are missing.
        channelPosition = arguments?.getInt(CHANNEL_POSITION, 0) ?: 0
        viewModel.selectedChannelIndex = channelPosition

        // Setup shared network error handler
        networkErrorHandler = createNetworkErrorHandler(
            R.id.error_container,
            networkAvailability
        )

        initObserver()

        observeSubscriptionStatus()

        setEpgAdapter()
        setUpPlayer()
        observeNetworkErrors()
    }

    /**
     * Builds the schedule list with whatever EPG data the view model already holds. Later updates
     * arrive through initObserver.
     */
    private fun setEpgAdapter() {
         binding.rvProgram.layoutManager = LinearLayoutManager(requireContext())
        scheduleListAdapter = ScheduleListAdapter(requireContext(), viewModel.epgList.value)
        binding.rvProgram.adapter = scheduleListAdapter
    }

    private fun initObserver() {
        viewModel.epgList.observe(viewLifecycleOwner) { list ->
            scheduleListAdapter.updateScheduleListData(list)
        }
    }

    /**
     * The handler decides whether the response is a network error it shows. In that case player
     * and details are hidden behind the error container. Otherwise only a SUCCESS status brings
     * the content back, and any other status leaves visibility as it is.
     */
    private fun observeNetworkErrors() {
        viewModel.channelsLoadingState.observe(viewLifecycleOwner) { response ->
            // Retry callback is invoked by the handler when the user retries
            val isHandled = networkErrorHandler.handleNetworkError(response) {
                retryLiveTvContent()
            }

            if (isHandled) {
                hideMainContent()
            } else {
                if (response.status == Status.SUCCESS) showMainContent()
            }
        }
    }

/**
 * Restarts the channel fetch on the player's current emitter. A null emitter means nothing is
 * fetched. Used by the error handler's retry and by onRefreshLiveTvEvent.
 */
fun retryLiveTvContent() {
        Timber.d("LiveTV: Retrying content load after network error")
        // Retry loading channels and player content
        binding.videoView.eventEmitter?.let { eventEmitter ->
            viewModel.startFetchChannelsFlow(eventEmitter)
        }
    }

    private fun hideMainContent() {
        binding.videoView.hide()
        binding.nsContentDetail.hide()
        binding.errorContainer.show()
    }

    private fun showMainContent() {
        binding.errorContainer.hide()
        binding.videoView.show()
        binding.nsContentDetail.show()
    }

    /**
     * Clears the stop flag so ad events no longer force a pause.
     */
    override fun onResume() {
        super.onResume()
        onStopCalled = false

        activity?.let {
            val backStackEntryCount =
                it.supportFragmentManager?.backStackEntryCount
            // An ad is resumed only when nothing sits on the activity back stack, so a screen
            // opened on top does not get ad audio resumed under it.
            if (backStackEntryCount == 0)
                checkAndResumeAd()
        }

        (activity as? MainActivity)?.updateHeader(getString(R.string.live_tv))
    }

    /**
     * Resumes the IMA ad only when isAdPlaying is set and the controller exists. An
     * UninitializedPropertyAccessException thrown inside the IMA component is swallowed.
     */
    fun checkAndResumeAd() {
        if (isAdPlaying)
        try {
            if (::customMediaController.isInitialized)
                customMediaController.googleIMAComponent?.videoAdPlayer?.playAd()
        } catch (e: UninitializedPropertyAccessException) {}
    }

    /**
     * Pauses a currently playing IMA ad. It does nothing if the controller is not built yet or the
     * user's tier has no PLAYER_ADS access.
     */
    private fun checkAndPauseAd() {
        if (!::customMediaController.isInitialized) return
        if (!customMediaController.canUserAccess(PremiumPlayerControlsEnum.PLAYER_ADS)) return
        if (customMediaController.googleIMAComponent?.videoAdPlayer?.isPlaying == true)
        try {
            customMediaController.googleIMAComponent?.videoAdPlayer?.pauseAd()
        } catch (e: UninitializedPropertyAccessException) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(languageChangeEvent: LanguageChangeEvent) {
        // Refetches channels for the new language. The two static labels are set again because
        // their text was resolved with the previous locale.
        binding.viewModel?.startFetchChannelsFlow(binding.videoView.eventEmitter)
        binding.txtHcShare.text = getString(R.string.str_share)
        binding.textNextProgram.text = getString(R.string.next_program)
    }

    /**
     * Undoes view-bound registrations: EventBus, the OM tracker, the Cast listener and the lazy
     * controller. Resetting nielsenListenersEmitter makes the next view's initNielsenSdk attach
     * its listeners again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterFromEventBus()
        tracker?.stop()
        castStateListener?.let { CastContext.getSharedInstance()?.removeCastStateListener(it) }
        castStateListener = null
        nielsenListenersEmitter = null
        if (::networkErrorHandler.isInitialized) {
            networkErrorHandler.hideNoInternetScreen()
        }
        if (::lazyMediaController.isInitialized) {
            lazyMediaController.cancel()
            lazyMediaController.release()
        }
    }

    /**
     * Builds or rebuilds the player. It resets readiness, asks LazyMediaController for a
     * controller, sizes the view and registers the emitter listeners whose tokens
     * reinitializePlayer removes. Either completion path wires rotation, Cast and entitlement once
     * the controller exists. It must not run twice without reinitializePlayer's off() calls, or
     * each handler would be registered twice.
     */
    private fun setUpPlayer() {
        val videoView = binding.videoView
        videoView.visibility = View.VISIBLE
        isPlayerReady = false
        lazyMediaController = LazyMediaController(videoView, true, viewLifecycleOwner)
        lazyMediaController.initialize(
            onProgress = { },
            onComplete = { customMediaController = it
                isPlayerReady = true
                customMediaController.rotateScreenButton.setOnClickListener { requestOrientation() }
                setUpChromeCast()
                customMediaController.setUserSubscriptionStatus(viewModel.entitlement)
            },
            onError = {
                // Fall back to direct initialization
                Timber.e(it, "LazyMediaController initialization failed, using fallback")
                try {
                    // Fallback when lazy building fails: the controller is built synchronously and
                    // attached directly. If that also throws, isPlayerReady stays false and
                    // Cast/IMA setup keeps being skipped.
                    customMediaController = CustomMediaController(videoView, true)
                    videoView.setMediaController(customMediaController as BrightcoveMediaController)
                    isPlayerReady = true
                    customMediaController.rotateScreenButton.setOnClickListener { requestOrientation() }
                    setUpChromeCast()
                    customMediaController.setUserSubscriptionStatus(viewModel.entitlement)
                } catch (e: Exception) {
                    Timber.e(e, "Failed fallback initialization")
                    isPlayerReady = false
                }
            }
        )
        // In portrait the height is derived from the full screen width at 16:9. For example, a
        // width of 1080 px gives 1080 * 9 / 16 = 607 px after integer division.
        if (videoView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val resources = Resources.getSystem()
            val width = resources.displayMetrics.widthPixels

            val layoutParams = videoView.layoutParams
            layoutParams.height = width * 9 / 16
            videoView.visibility = View.VISIBLE
            videoView.requestLayout()
            initialPlayerWidth = videoView.layoutParams.width
            initialPlayerHeight = videoView.layoutParams.height
        }
        // Every video set on the player starts playing without user action.
        setVideoListener = videoView.eventEmitter.on(EventType.DID_SET_VIDEO) { videoView.start() }
        // Leaving PiP rebuilds the player so controls and listeners are attached to the full-size
        // view again.
        pipExitListener = videoView.eventEmitter.on(EventType.DID_EXIT_PICTURE_IN_PICTURE_MODE) {
            Timber.tag("PIP_PIP").e("DID_EXIT_PICTURE_IN_PICTURE_MODE")
            viewModel.isPictureInPicture = false
            if (isAdded && view != null) reinitializePlayer(videoView.eventEmitter)
        }
        pipEnterListener = videoView.eventEmitter.on(EventType.DID_ENTER_PICTURE_IN_PICTURE_MODE) {
            Timber.tag("PIP_PIP").e("DID_ENTER_PICTURE_IN_PICTURE_MODE")
            viewModel.isPictureInPicture = true
        }
        // Registered only while no caption languages have been seen. Once captionsAvailable is
        // true, rebuilds skip it and captionLanguageListener keeps its earlier token.
        if (!captionsAvailable)
            captionLanguageListener = videoView.eventEmitter.on(EventType.CAPTIONS_LANGUAGES) { event: Event ->
                val languages = event.properties["languages"] as? List<*>
                if (!languages.isNullOrEmpty()) {
                    Timber.d("captions languages available: $languages")
                    captionsAvailable = true
                } else {
                    Timber.d("captions languages not available")
                    captionsAvailable = false
                }
            }


        // Channels are fetched only the first time. Rebuilds reuse the loaded list.
        if (viewModel.channels.isEmpty())
            viewModel.startFetchChannelsFlow(videoView.eventEmitter)
    }

    /**
     * Opens the picker that matches the tapped settings row, using the controller's current
     * selections. It assumes customMediaController has been assigned. A missing maximum bitrate
     * falls back to the 720p value, and missing caption or audio lists become empty arrays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoSettingClickItem(videoSettingClickItem: VideoSettingClickItem) {
        val fragmentManager = requireActivity().supportFragmentManager
        when(videoSettingClickItem.item.type){
            VideoSettingType.VIDEO_QUALITY ->{
                PlayerVideoQualityFragment.newInstance(customMediaController.selectedPlaybackQualityItem,
                    videoSettingClickItem
                        .item.maxSupportVideoBitrate?.toInt() ?: VideoQualityType.PLAYBACK_QUALITY_720P.value)
                    .show(fragmentManager, "PlayerVideoQualityFragment")
            }
            VideoSettingType.CLOSED_CAPTION ->{
                val arrayOfString: Array<String> = customMediaController.availableClosedCaptionList?.map {it.title}?.toTypedArray() ?: emptyArray()
                PlayerClosedCaptionFragment.newInstance(arrayOfString, customMediaController.selectedClosedCaptionTitle)
                    .show(fragmentManager, "PlayerClosedCaptionFragment")

            }
            VideoSettingType.AUDIO_DUBBING -> {
                val arrayOfString: Array<String> = customMediaController.availableAudio?.map {it.title}?.toTypedArray() ?: emptyArray()
                PlayerAudioFragment.newInstance(arrayOfString, customMediaController.selectedAudio ?: "")
                    .show(fragmentManager, "PlayerAudioFragment")
            }
            else -> {}
        }
    }

    /**
     * Relays an audio choice from the picker to the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeAudio(changeAudioTrack: ChangeAudioTrack) {
        selectAudioItem(changeAudioTrack.title)
    }

    /**
     * Emits the track change first and then closes the player's options overlay.
     */
    private fun selectAudioItem(audioItem: String) {
        customMediaController.eventEmitter.emit(EventType.SELECT_AUDIO_TRACK,
            mapOf("track" to audioItem))
        customMediaController.eventEmitter.emit(EventType.HIDE_PLAYER_OPTIONS, emptyMap<String, Any>())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePeakBitrate(changePeakBitrate: ChangePeakBitrate) {
        customMediaController.updatePlaybackResolution(changePeakBitrate.newPeakBitrate)
    }

    /**
     * Matches the chosen label against each caption's format label. For example, a label with no
     * match gives null, which turns captions off just like an explicit disable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeClosedCaption(changeClosedCaption: ChangeClosedCaption) {
        if (changeClosedCaption.enabled) {
            selectedCaptionItem(customMediaController.availableClosedCaptionList?.find { it.captionFormat.label() == changeClosedCaption.languageLabel })
        } else
            selectedCaptionItem(null)
    }

    /**
     * For a caption, enables captioning, loads its file by URI and format type, and announces the
     * selection on the emitter. For null, only disables captioning.
     */
    private fun selectedCaptionItem(caption: ClosedCaptionItem?) {
        binding.videoView.run {
            if (caption != null) {
                setClosedCaptioningEnabled(true)
                closedCaptioningController.loadCaptionsService.loadCaptions(caption.uri,caption.captionFormat.type())
                eventEmitter.emit(EventType.SELECT_CLOSED_CAPTION_TRACK, mapOf("captionUri" to caption.uri, "captionFormat" to caption.captionFormat))
            } else {
                setClosedCaptioningEnabled(false)
            }
        }
    }

    /**
     * Builds the settings sheet rows. Quality is always listed. Audio appears only with more than
     * one track, so a single track gives no audio row. Captions appear only if at least one
     * exists. Each row's value falls back in turn: quality to Auto, audio to the first track then
     * empty, captions to the "close" string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPlayerSettingsEvent(showPlayerSettingsEvent: ShowPlayerSettingsEvent) {
        val availableAudioList: List<AudioDubbingItem>? = customMediaController.availableAudio
        val availableCaptionsList: List<ClosedCaptionItem>? = customMediaController.availableClosedCaptionList

        val items: MutableList<VideoSettingItemInfo> = mutableListOf<VideoSettingItemInfo>().apply {
            add(
                VideoSettingItemInfo(
                    title = getString(R.string.playback_video_quality_title),
                    value = getString(VideoQualityType.getVideoQualityTypeFromBitrate(customMediaController.selectedPlaybackQualityItem)?.description ?: VideoQualityType.PLAYBACK_QUALITY_AUTO.description),
                    type = VideoSettingType.VIDEO_QUALITY
                )
            )
            if ((availableAudioList?.size ?: 0) > 1)
                add(VideoSettingItemInfo(
                    title =  getString(R.string.playback_video_audio),
                    value = customMediaController.selectedAudio ?: customMediaController.availableAudio?.firstOrNull()?.title ?: "",
                    type = VideoSettingType.AUDIO_DUBBING
                ))
            if (!availableCaptionsList.isNullOrEmpty()) {
                add(VideoSettingItemInfo(
                    title =  getString(R.string.playback_video_closed_caption),
                    value = customMediaController.selectedClosedCaptionTitle ?: getString(R.string.str_close),
                    type = VideoSettingType.CLOSED_CAPTION
                ))
            }
        }

        // Show VideoSettingsFragment
        VideoSettingsFragment.newInstance(ArrayList(items))
            .show(childFragmentManager, "VideoSettingsFragment")

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowSubscriptionDialogEvent(showSubscriptionDialogEvent: ShowSubscriptionDialogEvent) {
        onShowSubscriptionDialog(showSubscriptionDialogEvent.message)
    }

    /**
     * Entitlement updates go to the controller only once it is ready. Before that, setUpPlayer's
     * completion callbacks read viewModel.entitlement instead. Dynamic ad configuration is
     * requested only when the subscription's features report ads.
     */
    private fun observeSubscriptionStatus() {

        viewModel.checkEntitlementResponse.observe(viewLifecycleOwner) {subscription ->
            if (isPlayerReady && ::customMediaController.isInitialized) {
                customMediaController.setUserSubscriptionStatus(subscription)
            }

            //AdManager Update
            subscription?.let {

                val isAdsAvailable=it.features?.isAds == true
                if(isAdsAvailable)
                viewModel.getDynamicAdConfiguration()

            }
        }
        // The posted value is cast to String and turned into localized dialog text before display.
        viewModel.subscriptionDialogMessageText.observe(viewLifecycleOwner) {
            onShowSubscriptionDialog(getSubscriptionDialogString(it as String))
        }
    }

    /**
     * For example, "3 days left" yields 3 and the delayed-premium message formatted with 3. A
     * string without digits, or with 0, yields the generic premium message.
     */
    private fun getSubscriptionDialogString(inputString:String):String {
        return (extractDaysFromString(inputString).takeIf { it > 0 }?.let {
            getString(
                R.string.str_premium_message_delay_3_days,
                it
            )
        } ?: getString(R.string.str_premium_message))
    }

    /**
     * Returns the first run of digits as an int, or 0 when none is found. For example, "10 of 2"
     * gives 10.
     */
    private fun extractDaysFromString(input: String): Int {
        val regex = Regex("\\d+")
        val matchResult = regex.find(input)
        return matchResult?.value?.toInt() ?: 0
    }

    /**
     * Shown on the activity's fragment manager with the current channel name, or an empty name
     * when no channel is selected yet.
     */
    private fun onShowSubscriptionDialog(message: String) {
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        SubscriptionDialogFragment(message, currentChannelInfo?.name?:"")
            .show(transaction, "SubscriptionDialogFragment")
    }

    /**
     * Attaches the Nielsen playback listeners once per emitter and then replaces the AppSdk. It
     * returns without doing anything when the fragment has no activity. Handlers read
     * nielsenAppSdk when they fire, so after a replacement they use the new SDK. Playheads sent
     * from content events are the current epoch second from System.currentTimeMillis, not the
     * video position.
     */
    private fun initNielsenSdk() {
        var jsonObject: JSONObject? = null
        val applicationContext = activity?.applicationContext ?: return
        val appInfo = JSONObject().put("appid", "YOUR_NIELSEN_APP_ID")
        val appNotifier = IAppNotifier { timeStamp, code, description ->
            Timber.d("Nielsen App Sdk Event: timeStamp=$timeStamp, code=$code, description=$description")
        }

        // Register playback listeners once per video view emitter
        if (nielsenListenersEmitter != binding.videoView.eventEmitter) {
            nielsenListenersEmitter = binding.videoView.eventEmitter
            binding.videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            }
            binding.videoView.eventEmitter.on(EventType.READY_TO_PLAY) {
            }
            // A pause reports the playhead, stops the Nielsen session and sends a GA "video_pause"
            // hit.
            binding.videoView.eventEmitter.on(EventType.DID_PAUSE) {
                val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                nielsenAppSdk?.setPlayheadPosition(playheadPosition)
                nielsenAppSdk?.stop()
                gaTracker.trackLiveTvVideoView(trackEvent = "video_pause", binding.videoView.currentVideo.getDisplayName(), binding.videoView, binding.videoView.currentVideo, currentChannelInfo?.name)
            }
            // Only the first PLAY of a session calls play()/loadMetadata. Later PLAY events, such
            // as after a pause, are logged and skipped until end() clears hasInitializedNielsen.
            binding.videoView.eventEmitter.on(EventType.PLAY) {
                if (!hasInitializedNielsen) {
                    Timber.tag("NIELSEN_EVENTS").d(">>> EventType.PLAY triggered - Loading metadata")
                    jsonObject = nielsenLoadLiveContentMetadata()
                    hasInitializedNielsen = true
                } else {
                    Timber.tag("NIELSEN_EVENTS").d(">>> EventType.PLAY triggered - Skipping (already initialized)")
                }
            }
            // Completion ends the Nielsen session after a final playhead update.
            binding.videoView.eventEmitter.on(EventType.COMPLETED) {
                val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                nielsenAppSdk?.let { sdk ->
                    sdk.setPlayheadPosition(playheadPosition)
                    sdk.end()
                }

                // Notify Google IMA that content has ended for postroll ads to play
                nonceManager.sendPlaybackEnd()
            }
            // The ad playhead arrives in milliseconds and is sent in whole seconds. For example,
            // 12500 ms becomes 12.5 and then 12. The time check limits updates to one per
            // wall-clock second.
            binding.videoView.eventEmitter.on(EventType.AD_PROGRESS) { event ->
                val playheadPosition = (event.properties["playheadPositionLong"] as Number).toDouble() / 1000.0
                val currentTimestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                // Update Nielsen max once per second with the ad progress
                if (currentTimestamp >= lastRecordedAdNielsenProgress + 1) {
                    nielsenAppSdk?.setPlayheadPosition(playheadPosition.toLong())
                    lastRecordedAdNielsenProgress = currentTimestamp
                    Timber.tag("NIELSEN_EVENTS").d(">>> setPlayheadPosition(${playheadPosition.toLong()}) - Ad progress")
                }
            }
            // Both values are whole seconds, so "> last + 0.5" means at least one second later.
            // For example, with last = 100, now = 100 is skipped (100 > 100.5 is false) and now =
            // 101 is sent.
            binding.videoView.eventEmitter.on(EventType.PROGRESS) {
                val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                // Throttle Nielsen playhead updates
                if (playheadPosition > lastNielsenTimestamp + 0.5) {
                    nielsenAppSdk?.setPlayheadPosition(playheadPosition)
                    lastNielsenTimestamp = playheadPosition
                    if (!isAdPlaying)
                        Timber.tag("NIELSEN_EVENTS").d(">>> setPlayheadPosition($playheadPosition) - Content progress")
                }
            }
            // `once` removes this handler after its first DID_PLAY. The nonce manager is notified
            // only if the nonce load has already succeeded.
            binding.videoView.eventEmitter.once(EventType.DID_PLAY) {
                // The GA "video_view" hit is sent only if the first play is not during an ad. The
                // view model also gets the emitter to send the viewer id to analytics.
                if (isFirstPlay && !isAdPlaying) {
                    gaTracker.trackLiveTvVideoView(trackEvent = "video_view", binding.videoView.currentVideo.getDisplayName(), binding.videoView, binding.videoView.currentVideo, currentChannelInfo?.name)
                    isFirstPlay = false
                }
                viewModel.sendViewerIdToBcoveAnalytics(binding.videoView.eventEmitter)

                // Notify Google IMA that playback has started
                if (::nonceManager.isInitialized) nonceManager.sendPlaybackStart()
            }
        }
        // Any previous AppSdk is closed and a new one created on every call, after the listener
        // registration above.
        nielsenAppSdk?.close()
        // Built with the application context, so the SDK does not hold the activity.
        nielsenAppSdk = AppSdk(applicationContext, appInfo, appNotifier)
    }

    /**
     * Each ADS_MANAGER_LOADED event stores the new AdsManager and attaches an ad-event listener.
     * That listener translates IMA events into Nielsen stop/loadMetadata calls, GA ad hits and
     * isAdPlaying changes. After every event it re-pauses the ad if the fragment is stopped, so an
     * ad that starts or resumes in the background is paused again.
     */
    private fun initAdListener() {
            customMediaController.addListener(EventType.ADS_MANAGER_LOADED) { event: Event ->
                adManager = event.properties[AD_MANAGER] as? AdsManager
                adManager?.addAdEventListener { adEvent ->
                    Timber.d("Processing adEvent: ${adEvent.toString()}");

                    Timber.tag("AD_DEBUG").d("AdEvent type: ${adEvent.type}, ad object: ${adEvent.ad}, ad is null: ${adEvent.ad == null}")
                    if (adEvent.ad != null) {
                        Timber.tag("AD_DEBUG").d("Ad ID: ${adEvent.ad.adId}, adPodInfo: ${adEvent.ad.adPodInfo}")
                    } else {
                        Timber.tag("AD_DEBUG").e("WARNING: Ad object is NULL for event type: ${adEvent.type}")
                    }

                    when (adEvent.type) {
                        // Following gets triggered for both preroll and midroll
                        AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                            // A position above 0 means content has already played, so the break is
                            // a midroll and the running content session is stopped. At 0 it is a
                            // preroll and no session has content to stop.
                            if (binding.videoView.currentPositionLong > 0) {
                                // Only stopping Nielsen for midroll ads
                                val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                                nielsenAppSdk?.let { sdk ->
                                    sdk.setPlayheadPosition(playheadPosition)
                                    sdk.stop()
                                }
                                Timber.tag(TAG).d("Nielsen: Content paused for midroll ad at $playheadPosition")
                                Timber.tag("NIELSEN_EVENTS").d(">>> stop($playheadPosition) - Content paused for midroll ad")
                            } else {
                                // For preroll no need to call stop() here
                                Timber.tag(TAG).d("Nielsen: Preroll ad starting - no stop needed")
                            }
                        }

                        // A new ad resets progress throttling, loads its Nielsen metadata and
                        // sends a GA "ad_start" hit classified by the pod time offset (0.0 if the
                        // pod info is missing).
                        AdEvent.AdEventType.STARTED -> {
                            // Reset tracking for next ad
                            lastRecordedAdNielsenProgress = 0L
                            nielsenLoadAdMetadata(adEvent)
                            isAdPlaying = true
                            gaTracker.trackLiveTvVideoView(trackEvent = "ad_start", "ad_start",binding.videoView, binding.videoView.currentVideo, currentChannelInfo?.name, getGAAdType(adEvent.ad.adPodInfo?.timeOffset ?: 0.0))
                        }

                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                            isAdPlaying = false
                            lastRecordedAdNielsenProgress = 0L
                        }

                        // Content resumes within the same session, so metadata is loaded again
                        // with send = true, which skips a second play().
                        AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                            isAdPlaying = false
                            nielsenLoadLiveContentMetadata(send = true)
                        }

                        AdEvent.AdEventType.CLICKED -> {
                            // Notify Google IMA that an ad was clicked
                            nonceManager.sendAdClick()
                        }

                        // Clearing onStopCalled here keeps the check below from immediately
                        // pausing an ad the user resumed.
                        AdEvent.AdEventType.RESUMED -> {
                            onStopCalled = false
                            nielsenAppSdk?.let { nielsenLoadAdMetadata(adEvent) }
                        }

                        // All three end or interrupt the current ad: Nielsen is stopped,
                        // throttling reset, and "ad_end" is sent to GA only when the event carries
                        // an ad object.
                        AdEvent.AdEventType.PAUSED,
                        AdEvent.AdEventType.AD_BREAK_FETCH_ERROR,
                        AdEvent.AdEventType.COMPLETED -> {
                            nielsenAppSdk?.let {
                                it.stop()
                                Timber.tag("NIELSEN_EVENTS").d(">>> stop() - Ad ${adEvent.type}")
                            }
                            // Reset tracking for next ad
                            lastRecordedAdNielsenProgress = 0L
                            if (adEvent.ad != null) {
                                Timber.tag("AD_DEBUG").d("GA tracking ad_end with ad: ${adEvent.ad.adId}")
                                gaTracker.trackLiveTvVideoView(trackEvent = "ad_end",
                                    "ad_end", binding.videoView, binding.videoView.currentVideo,
                                    currentChannelInfo?.name, getGAAdType(adEvent.ad.adPodInfo.timeOffset))
                            } else {
                                Timber.tag("AD_DEBUG").d("Skipping GA tracking for ad_end - ad object is null for event: ${adEvent.type}")
                            }
                        }

                        else -> {}
                    }
                    // Runs after every ad event, so anything that restarts an ad while the
                    // fragment is stopped or navigating away is paused again.
                    if (onStopCalled) {
                        checkAndPauseAd()
                    }
                }
            }
    }

    /**
     * Builds Nielsen content metadata for the selected channel and returns it, or returns null
     * when the player has no current video. Optional fields are added only when non-null, and
     * adloadtype is added only when Nielsen data exists. With send = false it calls play() and
     * then loadMetadata. With send = true, used when content resumes after an ad, only
     * loadMetadata is called. The JSON is returned even when the SDK is not set up.
     */
    private fun nielsenLoadLiveContentMetadata(send: Boolean = false):JSONObject? {
        val video: Video? = binding.videoView.currentVideo

        if (video != null) {
            val selectedChannelInfo = viewModel.currentlySelectedChannel
            val channelName = selectedChannelInfo.name
            val nielsenData: NielsenData? = selectedChannelInfo.nielsen
            Timber.tag(TAG).d("Nielsen: Channel name = $channelName" + if (send) " (resuming)" else "")

            val loadMetadata = JSONObject()

            val adType = "content"
            loadMetadata.put("type", adType)
            loadMetadata.put("channelName", channelName ?: "")

            if (nielsenData != null) {
                nielsenData.assetId?.let { loadMetadata.put("assetid", it) }
                nielsenData.program?.let { loadMetadata.put("program", it) }
                nielsenData.title?.let { loadMetadata.put("title", it) }
                nielsenData.length?.let { loadMetadata.put("length", it) }
                loadMetadata.put("adloadtype", "2")
                nielsenData.segB?.let { loadMetadata.put("segB", it) }
                nielsenData.segC?.let { loadMetadata.put("segC", it) }
                nielsenData.isfullepisode?.let { loadMetadata.put("isfullepisode", it) }
                nielsenData.vcid?.let { loadMetadata.put("vcid", it) }
            } else {
                Timber.tag(TAG).w("Nielsen: No Nielsen data available for channel $channelName")
            }
            Timber.tag(TAG).d("Nielsen: Final metadata JSON = $loadMetadata")
            nielsenAppSdk?.let { sdk ->
                if (!send) {
                    sdk.play(loadMetadata)
                    Timber.tag("NIELSEN_EVENTS").d(">>> play() - Starting new session")
                }
                sdk.loadMetadata(loadMetadata)
                Timber.tag("NIELSEN_EVENTS").d(">>> loadMetadata(content) - $channelName")
            } ?: run {
                Timber.tag(TAG).w("Nielsen: nielsenAppSdk not initialized, skipping play/loadMetadata")
            }
            return loadMetadata
        }
        return null
    }

    /**
     * Needs the built controller for its Cast button, so it returns early until the player is
     * ready. Any earlier CastStateListener is removed before the new one is added, so repeated
     * setup leaves one listener. A change to NOT_CONNECTED rebuilds the local player while the
     * fragment still has a view.
     */
    private fun setUpChromeCast() {
        if (!isPlayerReady || !::customMediaController.isInitialized) {
            Timber.w("setUpChromeCast called but player is not ready yet, skipping")
            return
        }

        activity?.let { activity ->
            val customData: CustomData = BrightcoveCastCustomData.Builder(activity)
                .setAccountId("YOUR_BRIGHTCOVE_ACCOUNT_ID")
                .build()
            val googleCastComponent = GoogleCastComponent.Builder(
                binding.videoView.eventEmitter,
                activity
            )
                .setAutoPlay(true)
                .setEnableCustomData(true)
                .setCustomData(customData)
                .build()
            CastButtonFactory.setUpMediaRouteButton(
                activity,
                customMediaController.chromeCastButton
            )
            customMediaController.chromeCastButton.visibility = View.VISIBLE

            googleCastComponent.isSessionAvailable
            castStateListener?.let { CastContext.getSharedInstance()?.removeCastStateListener(it) }
            val listener = CastStateListener { state: Int ->
                Timber.d("CastStateChanged: state=$state")
                if (state == CastState.NOT_CONNECTED && this@LiveTVFragment.isAdded && this@LiveTVFragment.view != null) {
                    reinitializePlayer(binding.videoView.eventEmitter)
                }
            }
            castStateListener = listener
            CastContext.getSharedInstance()?.addCastStateListener(listener)
        }
    }


    private fun setUpChannelsRecycler(channels: ArrayList<ChannelInfo>) {
        // The channel at selectedChannelIndex becomes currentChannelInfo, or the first one when
        // the index is out of range. An empty list sets up no Nielsen SDK.
        if (channels.size > 0) {
            currentChannelInfo = channels.getOrNull(viewModel.selectedChannelIndex) ?: channels[0]
            initNielsenSdk()
        }
        binding.channelsRecycler.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        channelListAdapter =
            ChannelsRecyclerAdapter(channels, viewModel.selectedChannelIndex)
        // The landing-page log is a suspend call and is run in the fragment's lifecycle scope, so
        // it is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            viewModel.onLandingPageLog()
        }
        binding.channelsRecycler.adapter = channelListAdapter
    }

    /**
     * Rebuilds the player for the current view. It does nothing when the fragment is detached or
     * viewless. Removing the four stored listeners first keeps setUpPlayer from stacking
     * duplicates, and cancelling the lazy controller drops any build still in progress.
     * setUpGoogleIMA only does work if isPlayerReady is true again by the time it runs.
     */
    private fun reinitializePlayer(eventEmitter: EventEmitter) {
        if (!isAdded || view == null) {
            return
        }

        eventEmitter.off(EventType.DID_SET_VIDEO, setVideoListener)
        eventEmitter.off(EventType.DID_EXIT_PICTURE_IN_PICTURE_MODE, pipExitListener)
        eventEmitter.off(EventType.DID_ENTER_PICTURE_IN_PICTURE_MODE, pipEnterListener)
        eventEmitter.off(EventType.CAPTIONS_LANGUAGES, captionLanguageListener)

        isPlayerReady = false
        if (::lazyMediaController.isInitialized) {
            lazyMediaController.cancel()
        }
        setUpPlayer()
        // setUpChromeCast() will be called when the player is fully ready
        setUpGoogleIMA()
    }


    /**
     * The flag is set before pausing so ad events arriving while stopped are also paused.
     */
    override fun onStop() {
        super.onStop()
        onStopCalled = true
        checkAndPauseAd()
    }


    /**
     * Ends a Nielsen session only if one was started, destroys the ads manager, stops the player,
     * and returns the activity to portrait with the app bars shown, since this fragment may have
     * hidden them for fullscreen.
     */
    override fun onDestroy() {
        super.onDestroy()

        // End Nielsen session
        if (nielsenAppSdk != null && hasInitializedNielsen) {
            val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            nielsenAppSdk?.setPlayheadPosition(playheadPosition)
            nielsenAppSdk?.end()
            hasInitializedNielsen = false
            Timber.tag(TAG).d("Nielsen: Session ended - fragment destroyed")
            Timber.tag("NIELSEN_EVENTS").d(">>> end() - Fragment destroyed (onDestroy)")
        }

        adManager?.destroy()
        stopAndReleasePlayer()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        postEvent(ShowTopBottomBarEvent(true))
    }

    /**
     * Releases the IMA ad player first, if the controller exists, and then stops and clears the
     * video view. An uninitialized property inside the IMA component is ignored.
     */
    private fun stopAndReleasePlayer() {
        if (::customMediaController.isInitialized) {
            try {
                customMediaController.googleIMAComponent?.videoAdPlayer?.release()
            } catch (_: UninitializedPropertyAccessException) {}
        }
        binding.videoView.stopPlayback()
        binding.videoView.clear()
    }


    /**
     * The flag is set before asking the PiP manager to enter picture-in-picture.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPIPPlayBackControlEvent(pipPlayBackControlEvent: PIPPlayBackControlEvent) {
        viewModel.isPictureInPicture = true
        PictureInPictureManager.getInstance().enterPictureInPictureMode()
    }

    /**
     * Channels must be in place before the nonce request, because setUpChannelsRecycler sets
     * currentChannelInfo and the Nielsen SDK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelsReadyEvent(channelsReadyEvent: ChannelsReadyEvent) {
        setUpChannelsRecycler(channelsReadyEvent.channels)

        generateNonceForAdRequest()
    }

    /**
     * Tears down the current channel's playback, ends its Nielsen session and ads manager, and
     * resets isFirstPlay for the DID_PLAY check. It then posts RefreshLiveTvEvent, which this
     * fragment also handles, to refetch on the new index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChannelClickEvent(channelClickEvent: ChannelClickEvent) {
        isFirstPlay = true

        // End current Nielsen session before switching channel
        if (nielsenAppSdk != null && hasInitializedNielsen) {
            val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            nielsenAppSdk?.setPlayheadPosition(playheadPosition)
            nielsenAppSdk?.end()
            hasInitializedNielsen = false
            Timber.tag(TAG).d("Nielsen: Session ended - switching channel")
            Timber.tag("NIELSEN_EVENTS").d(">>> end() - Switching channel")
        }

        adManager?.destroy()
        stopAndReleasePlayer()
        viewModel.selectedChannelIndex = channelClickEvent.position
        viewModel.sendTrackChannelClick()
        EventBus.getDefault().post(RefreshLiveTvEvent(channelClickEvent.position))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLiveTvEvent(refreshEvent: RefreshLiveTvEvent) {
        Timber.d("LiveTV: Refreshing Live TV content for position ${refreshEvent.position}")
        viewModel.selectedChannelIndex = refreshEvent.position
        retryLiveTvContent()
    }


    /**
     * Toggles between fullscreen landscape and portrait based on the current orientation, updating
     * the view model flag, the player's fullscreen state and the app bars. Picture-in-picture is
     * entered only when isVideoEnded is true. Any other orientation value changes nothing.
     */
    private fun requestOrientation(isVideoEnded: Boolean = false) {
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                viewModel.isPlayerFullScreen = true
                binding.videoView.eventEmitter.emit(EventType.ENTER_FULL_SCREEN)
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                postEvent(ShowTopBottomBarEvent(false))
                if (isVideoEnded) PictureInPictureManager.getInstance().enterPictureInPictureMode()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                viewModel.isPlayerFullScreen = false
                binding.videoView.eventEmitter.emit(EventType.EXIT_FULL_SCREEN)
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                postEvent(ShowTopBottomBarEvent(true))
            }
        }
    }

    /**
     * The config id is kept even when the player is not ready yet, so a later reinitializePlayer
     * can wire IMA with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInitAdRequestEvent(initAdEvent: InitAdRequestEvent) {
        Timber.d("setting up ad requests")
        newConfigId = initAdEvent.adConfigId
        setUpGoogleIMA()
    }

    /**
     * Rebuilds the player and refetches channels after a subscription change. It is skipped when
     * the fragment has no view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPageAfterSubscription(refreshPageAfterSubscriptionEvent: RefreshPageAfterSubscriptionEvent) {
        if (!isAdded || view == null) {
            return
        }

        reinitializePlayer(binding.videoView.eventEmitter)
        viewModel.startFetchChannelsFlow(eventEmitter = binding.videoView.eventEmitter)
    }

    /**
     * Wires IMA only when the controller is ready and a non-empty config id has been received.
     * Each successful call also calls initAdListener again.
     */
    private fun setUpGoogleIMA() {
        if (!isPlayerReady || !::customMediaController.isInitialized) {
            return
        }

        newConfigId?.let {
            if (it.isEmpty())
                return
            customMediaController.setupGoogleIMA(it, null)
            initAdListener()
        }
    }


    /**
     * Sends ad metadata (type from the pod offset, plus ad id) to Nielsen. It needs both an SDK
     * and an ad object, and logs which one is missing otherwise.
     */
    private fun nielsenLoadAdMetadata(adEvent: AdEvent) {
        if (nielsenAppSdk != null && adEvent.ad != null) {
            val adType = getAdType(adEvent.ad.adPodInfo.timeOffset)
            val adMetadata = JSONObject()
                .put("type", adType)
                .put("assetid", adEvent.ad.adId)

            nielsenAppSdk?.loadMetadata(adMetadata)
            Timber.tag(TAG).d("Nielsen Ad metadata: type=$adType, assetid=${adEvent.ad.adId}")
            Timber.tag("NIELSEN_EVENTS").d(">>> loadMetadata($adType ad) - ID: ${adEvent.ad.adId}")
        } else {
            if (nielsenAppSdk == null) {
                Timber.tag("AD_DEBUG").d("Skipping Nielsen loadMetadata - nielsenAppSdk not initialized")
            } else if (adEvent.ad == null) {
                Timber.tag("AD_DEBUG").d("Skipping Nielsen loadMetadata - ad object is null for event: ${adEvent.type}")
            }
        }
    }

    /**
     * Offset 0.0 is preroll, -1.0 postroll and any positive value midroll. Any other negative
     * value, for example -2.0, gives "ad".
     */
    private fun getAdType(timeOffset: Double): String {
        return when (timeOffset) {
            0.0 -> "preroll"
            -1.0 -> "postroll"
            else -> if (timeOffset > 0.0) "midroll" else "ad"
        }
    }

    /**
     * GA labels use a coarser split: only 0.0 and -1.0 are special, so every other value,
     * negatives included, is "mid_roll".
     */
    private fun getGAAdType(timeOffset: Double): String {
        return when (timeOffset) {
            0.0 -> "pre_roll"
            -1.0 -> "end_roll"
            else -> "mid_roll"
        }
    }



    /**
     * Banner ad callbacks required by AdViewCommon.OnAdListener do nothing here.
     */
    override fun onAdLoaded(adView: AdManagerAdView) {}


    override fun onAdFailedToLoad() {}

    /**
     * Pauses playback and any ad before another screen is shown. The Nielsen session is ended only
     * when no ad is playing and a session exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigatingFragmentEvent(navigatingFragmentEvent: NavigatingFragmentEvent) {
        onStopCalled = true
        checkAndPauseAd()
        binding.videoView.pause()

        // Only end Nielsen session if no ad is playing
        if (nielsenAppSdk != null && !isAdPlaying && hasInitializedNielsen) {
            val playheadPosition = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            nielsenAppSdk?.setPlayheadPosition(playheadPosition)
            nielsenAppSdk?.end()
            hasInitializedNielsen = false
            Timber.tag(TAG).d("Nielsen: Session ended - navigating to another fragment")
            Timber.tag("NIELSEN_EVENTS").d(">>> end() - Navigating to another fragment")
        }
    }

    /**
     * Logs a Firebase video event with the video's display name, id and duration, and the current
     * position. For example, a position of 65000 ms gives seconds_viewed = 65 and playhead =
     * 65000. Missing video values become empty strings or 0.
     */
    private fun logAnalyticsEvent(eventType: String, video: Video?) {
        val videoView = binding.videoView
        firebaseAnalytics.logEvent(eventType) {
            param("event_category", "video")
            param("event_action", eventType)
            param("event_label", video?.let { it.getDisplayName() } ?: "")
            param("account", "YOUR_BRIGHTCOVE_ACCOUNT_ID")
            param("destination", video?.let { it.getDisplayName() }
                ?: "")
            param("player_name", "App Player")
            param("session", "")
            param("duration", TimeUnit.MILLISECONDS.toSeconds(video?.durationLong ?: 0L))
            param("video_id", video?.id ?: "")
            param("video_name", video?.let { it.getDisplayName() } ?: "")
            param("milestone", "0%")
            param("percent_viewed", 0.0)
            param("seconds_viewed", videoView.currentPositionLong.let { TimeUnit.MILLISECONDS.toSeconds(it) })
            param("playhead", videoView.currentPositionLong)
        }
    }
}
