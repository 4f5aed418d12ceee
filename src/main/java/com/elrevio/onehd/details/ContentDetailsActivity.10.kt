package com.elrevio.onehd.details

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.TrackSelectionParameters
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.model.CustomData
import com.brightcove.ima.GoogleIMAEventType
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.model.Video
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.event.AdConfigFetchedEvent
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.videoquality.VideoQualityDialogFragment
import com.elrevio.onehd.util.ApplicationObserver
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : AppCompatActivity(), AdViewCommon.OnAdListener {
    @Inject
    lateinit var applicationObserver: ApplicationObserver
    private lateinit var binding: ActivityContentDetailsBinding
    private var onStopCalled = false
    private lateinit var customMediaController: CustomMediaController
    private lateinit var eventEmitter: EventEmitter
    private lateinit var videoTitleView: TextView
    private lateinit var chromeCastButton: MediaRouteButton
    private lateinit var rotateButton: ImageView
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private var currentVideo: Video? = null
    private var nielsenAppSdk: AppSdk? = null
    private var lastRecordedAdNielsenProgress = 0L
    var adConfig: String? = null
    private var forceLandscape = false

    private fun initPlayerViews() {
        videoTitleView = videoView.findViewById(R.id.video_title)
        chromeCastButton = videoView.findViewById(R.id.cast_button)
        rotateButton = videoView.findViewById(R.id.rotate_screen)
        rotateButton.setOnClickListener {
            requestOrientation()
        }
        // When landscape is forced, orientation is requested as soon as the views are bound.
        if (forceLandscape) {
            requestOrientation()
        }
        updateUIData()
        videoView.eventEmitter.on(EventType.PROGRESS) {
            Timber.d("peakBitrate=" + (videoView.videoDisplay as? ExoPlayerVideoDisplayComponent)?.peakBitrate)
        }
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

    /**
     * Delivered on the main thread because it starts playback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdConfigFetchedEvent(event: AdConfigFetchedEvent) {
        this.adConfig = event.adConfigId
        // The ad config can arrive after a video is already set. Replaying it lets the new config
        // take effect; with no video, only the config is stored.
        currentVideo?.let { playVideo(it) }
    }

    fun initAdRequest(adConfigId: String) {
        Timber.d("setting up ad requests")
        // Duration is sent to the ad tag in whole seconds, for example 90500 ms becomes 90.
        // Without a current video, 500 is used.
        val duration = if (currentVideo != null) {
            (currentVideo!!.durationLong / 1000).toInt()
        } else {
            500
        }
        // Only the literal "{mediainfo.duration}" placeholder is replaced. A tag without it passes
        // through unchanged.
        val theTag = adConfigId.replace("{mediainfo.duration}", duration.toString())
        // Frame in which the Google IMA SDK shows companion ads, if the layout has one.
        val companionAdFrame = binding.companionAdFrame
        // Trailers get no IMA setup and no ad markers.
        if (!viewModel.isTrailer()) {
            customMediaController.setupGoogleIMA(theTag, companionAdFrame)
            setupAdMarkers() // add ads manager loaded event
        }
    }

    private fun setupAdMarkers() {
        customMediaController.addListener(GoogleIMAEventType.ADS_MANAGER_LOADED) { event ->
            val adsManager = event.properties["adsManager"] as AdsManager?

            adsManager?.let { manager ->
                val cuePoints = manager.adCuePoints
                for (cuePoint in cuePoints) {
                    // A negative cue point puts the marker at the seek bar's maximum. Otherwise
                    // cue seconds become milliseconds, for example 30 becomes 30000.
                    val markerTime =
                        if (cuePoint < 0)
                            customMediaController.brightcoveSeekBar.max
                        else
                            cuePoint * 1000L
                    customMediaController.brightcoveSeekBar.addMarker(markerTime.toLong())
                }

                manager.addAdEventListener { adEvent ->
                    Timber.d("Processing adEvent: $adEvent")
                    // This runs on every ad event, so an ad that keeps playing after onStop is
                    // paused at its next event.
                    if (onStopCalled) {
                        checkAndPauseAd()
                    }
                    when (adEvent.type) {
                        AdEvent.AdEventType.STARTED -> {
                            // Each new ad restarts Nielsen ad progress from zero.
                            lastRecordedAdNielsenProgress = 0L

                            val ad = adEvent?.ad
                            // With no ad object, neither the Nielsen metadata nor the GA ad_start
                            // event is sent.
                            if (ad == null) {
                                Timber.e(
                                    "adEvent?.ad is null in STARTED event, skipping ad tracking " +
                                            "and Nielsen metadata load."
                                )
                            } else {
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

                        // LOADED and STARTED both load ad metadata, so Nielsen may receive the
                        // same ad twice.
                        AdEvent.AdEventType.LOADED -> {
                            nielsenLoadAdMetadata(adEvent)
                        }

                        // A failed ad break stops Nielsen tracking and reports the error together
                        // with the current video.
                        AdEvent.AdEventType.AD_BREAK_FETCH_ERROR -> {
                            lastRecordedAdNielsenProgress = 0L
                            nielsenAppSdk?.stop()
                            this@ContentDetailsActivity
                                .applicationObserver
                                .sendError(
                                    "AdEvent.AdEventType.AD_BREAK_FETCH_ERROR",
                                    null,
                                    mapOf("video" to binding.videoView.currentVideo)
                                )
                        }

                        // Both a single ad's completion and the end of all ads stop Nielsen.
                        // ad_end is sent only when pod info exists.
                        AdEvent.AdEventType.COMPLETED,
                        AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                            lastRecordedAdNielsenProgress = 0L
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

        // The controller is attached after the ads-manager listener is registered on it.
        videoView.setMediaController(customMediaController)
    }

    private fun checkAndPauseAd() {
        try {
            // The isInitialized check guards the lateinit controller. The catch handles the same
            // uninitialized case if the check is bypassed.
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

    /**
     * Returns null and loads nothing when there is no current video.
     */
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

    /**
     * Nothing is loaded unless both the ad and its pod info are present.
     */
    private fun nielsenLoadAdMetadata(adEvent: AdEvent?) {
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
            // Nielsen type: 0.0 is preroll, -1.0 is postroll and any positive offset is midroll.
            // Other negative offsets fall back to "ad".
            timeOffset == 0.0 -> "preroll"
            timeOffset == -1.0 -> "postroll"
            timeOffset > 0.0 -> "midroll"
            else -> "ad"
        }

    private fun getGAAdType(timeOffset: Double): String =
        when {
            // Unlike getAdType, -1.0 maps to "endroll", and every other value, including other
            // negatives, counts as midroll.
            timeOffset == 0.0 -> "preroll"
            timeOffset == -1.0 -> "endroll"
            else -> "midroll"
        }

    private fun setUpPictureInPicture() {
        val pictureInPictureManager: PictureInPictureManager =
            PictureInPictureManager.getInstance()
        pictureInPictureManager.registerActivity(this, binding.videoView)
    }
}
