/*
 * Extends the Brightcove media controller with custom controls for on-demand and live playback.
 * The init block looks up each control in the controller layout. It wires clicks either straight
 * to the player (seeking, live play and pause) or to app events sent through postEvent. It also
 * listens to player emitter events to record the caption and audio track choices. Host code sets
 * the visible state through public methods: live or on-demand layout, replay screen,
 * picture-in-picture, the last-ten-seconds countdown and entitlement updates. The stored
 * entitlement decides whether premium controls act, enablePIPMode must run before disablePIPMode
 * can restore visibilities, and currentSpeed lets restorePlaybackSpeed apply the speed again.
 */
package com.elrevio.onehd.player

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.media3.common.PlaybackParameters
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.ima.GoogleIMAComponent
import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.svod.EntitlementResponse
import com.elrevio.onehd.core.data.model.videodetails.RelatedContentItems
import com.elrevio.onehd.core.ui.utils.BindingAttributes
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.MoreVideoClickEvent
import com.elrevio.onehd.event.NextTrackEvent
import com.elrevio.onehd.event.PIPPlayBackControlEvent
import com.elrevio.onehd.event.PlayPauseClickEvent
import com.elrevio.onehd.event.PreviousTrackEvent
import com.elrevio.onehd.event.ReplayClickEvent
import com.elrevio.onehd.event.ShowPlayerSettingsEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.player.playercontrol.audio.AudioDubbingItem
import com.elrevio.onehd.player.playercontrol.closedcaption.ClosedCaptionItem
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

/**
 * The base class inflates player_media_controller, and init looks up every control by id inside
 * brightcoveControlBar, so that layout must contain all of those ids.
 */
class CustomMediaController(
    private val videoView: BrightcoveExoPlayerVideoView, val isLive: Boolean = false
) : BrightcoveMediaController(videoView, R.layout.player_media_controller) {

    // the setter only toggles the title view, the stored value stays as initialised
    var isTitleHidden: Boolean = true
        set(value) {
            videoTitleView.visibility = if (value) View.INVISIBLE else View.VISIBLE
        }

    /**
     * Token returned by eventEmitter.once in applyCaption, kept so the next call can remove a
     * listener that has not fired yet.
     */
    private var captionsListener: Int? = null

    private var rewindButton: ImageButton
    private var fastForwardButton: ImageButton
    private var playPauseButton: ImageButton
    private var prevEpisodeButton: ImageButton
    private var nextEpisodeButton: ImageButton
    private var moreVideosButton: ImageButton
    private var rvMoreVideos: RecyclerView
    private var counterClock: ConstraintLayout
    private var counterText: TextView

    private var dummyLiveProgress: ProgressBar
    private var brightcoveSeekBar: ProgressBar
    private var currentTime: View
    private var endTime: View
    private var settingsButton: ImageView
    private var pictureInPictureButton: ImageView
    var rotateScreenButton: ImageView
    private var replayButton: ImageButton
    private var overlayControls: Group
    var chromeCastButton: MediaRouteButton
    var dummyChromeCastButton: AppCompatImageButton
    private var clNextEpisodeView: ConstraintLayout
    private var nextEpisodeView: Group
    var videoTitleView: TextView

    var selectedAudio: String? = null
    var availableAudio: List<AudioDubbingItem>? = null
    /**
     * Holds the last peak bitrate passed to updatePlaybackResolution.
     */
    var selectedPlaybackQualityItem = 0
    /**
     * Tracks whether the related-videos list is open; onClickMoreVideo reads it to decide which
     * way to toggle.
     */
    var isMoreVideoExpanded = false
    var selectedClosedCaptionTitle: String? = null
    var availableClosedCaptionList: List<ClosedCaptionItem>? = null

    val autoPlayEnabled: Boolean = true

    /**
     * Last speed given to updatePlaybackSpeedButton; it is stored even when no ExoPlayer is there
     * to take it, so restorePlaybackSpeed can apply it later.
     */
    var currentSpeed: Float? = PlaybackSpeed.NORMAL.value
    val isTablet: Boolean

    /**
     * Stays null until setUserSubscriptionStatus runs, and while it is null canUserAccess denies
     * every premium control.
     */
    private var entitlementResponse: EntitlementResponse? = null
    var hasReplayEnable = false
    // visibilities of the seek and episode buttons captured on entering picture-in-picture
    private var pipSavedVisibility: List<Int>? = null
    //ads
    var googleIMAComponent: GoogleIMAComponent? = null

    /**
     * One listener serves both seek buttons and tells them apart by view id. It clamps the target
     * to the clip: rewinding from 4000 ms gives max(-6000, 0) = 0, and fast-forwarding from 3000
     * ms before the end stops at the duration.
     */
    private val forwardRewindListener = View.OnClickListener { view ->
        videoView.mediaController?.show()

        val newPosition = when (view.id) {
            R.id.fast_forward_btn -> min(
                videoView.currentPositionLong + TEN_SECONDS, videoView.durationLong
            )

            R.id.rewind_btn -> max(videoView.currentPositionLong - TEN_SECONDS, 0L)
            else -> videoView.currentPositionLong
        }
        videoView.seekTo(newPosition)
    }

    init {
        rewindButton = brightcoveControlBar.findViewById(R.id.rewind_btn)
        fastForwardButton = brightcoveControlBar.findViewById(R.id.fast_forward_btn)
        playPauseButton = brightcoveControlBar.findViewById(R.id.custom_play)
        prevEpisodeButton = brightcoveControlBar.findViewById(R.id.prev_episode_btn)
        nextEpisodeButton = brightcoveControlBar.findViewById(R.id.next_episode_btn)
        moreVideosButton = brightcoveControlBar.findViewById(R.id.more_videos)
        rvMoreVideos = brightcoveControlBar.findViewById(R.id.rv_more_videos)
        counterClock = brightcoveControlBar.findViewById(R.id.counterClock)
        counterText = brightcoveControlBar.findViewById(R.id.counterText)

        dummyLiveProgress = brightcoveControlBar.findViewById(R.id.dummy_live_progress)
        brightcoveSeekBar = brightcoveControlBar.findViewById(com.brightcove.ima.R.id.seek_bar)
        currentTime = brightcoveControlBar.findViewById(R.id.current_time)
        endTime = brightcoveControlBar.findViewById(R.id.end_time)
        settingsButton = brightcoveControlBar.findViewById(R.id.settings_btn)
        pictureInPictureButton = brightcoveControlBar.findViewById(R.id.pip_btn)
        rotateScreenButton = brightcoveControlBar.findViewById(R.id.rotate_screen)
        replayButton = brightcoveControlBar.findViewById(R.id.replay_icon)
        overlayControls = brightcoveControlBar.findViewById(R.id.overlay_controls)
        chromeCastButton = brightcoveControlBar.findViewById(R.id.cast_button)
        dummyChromeCastButton = brightcoveControlBar.findViewById(R.id.dummy_shadow_button)
        clNextEpisodeView = brightcoveControlBar.findViewById(R.id.cl_next_episode_view)
        nextEpisodeView = brightcoveControlBar.findViewById(R.id.next_episode_overlay)

        videoTitleView = brightcoveControlBar.findViewById(R.id.video_title)

        // A labelled button's cell (its image and its word) shows only while the button does.
        val labelledButtons = listOf(
            rewindButton, playPauseButton, fastForwardButton, prevEpisodeButton, nextEpisodeButton,
            replayButton, moreVideosButton, dummyChromeCastButton
        )
        // Runs on every layout pass of the control bar, so a visibility change made to one of
        // these buttons anywhere reaches its parent cell on the next pass. It relies on each
        // button's parent being a View.
        brightcoveControlBar.viewTreeObserver.addOnGlobalLayoutListener {
            labelledButtons.forEach { (it.parent as View).visibility = it.visibility }
        }

        val context = videoView.context
        // Assigned here rather than at the declaration because the context comes from the video
        // view.
        isTablet = isTablet(context)

        rewindButton.setOnClickListener(forwardRewindListener)
        fastForwardButton.setOnClickListener(forwardRewindListener)
        prevEpisodeButton.setOnClickListener {
            postEvent(PreviousTrackEvent())
        }
        // Read once and shared by the picture-in-picture and cast prompts.
        val dialogMessage = prevEpisodeButton.context.getString(R.string.str_premium_message)
        pictureInPictureButton.setOnClickListener {
            // Without the picture-in-picture entitlement the tap opens the subscription prompt
            // instead.
            if (canUserAccess(PremiumPlayerControlsEnum.PICTURE_IN_PICTURE))
                postEvent(PIPPlayBackControlEvent())
            else
                postEvent(ShowSubscriptionDialogEvent(dialogMessage, "picture_in_picture"))
        }
        playPauseButton.setOnClickListener {
            onClickPlay()
        }
        replayButton.setOnClickListener {
            onClickReplay()
        }
        nextEpisodeButton.setOnClickListener {
            onClickNextVideo()
        }
        counterClock.setOnClickListener {
            // Sends the countdown tap through the next-episode button's own click handler.
            nextEpisodeButton.performClick()
        }
        clNextEpisodeView.setOnClickListener {
            onClickNextVideo()
        }

        dummyChromeCastButton.setOnClickListener {
            postEvent(ShowSubscriptionDialogEvent(dialogMessage, "case_screen"))
        }

        settingsButton.setOnClickListener {
            onClickSettings()
        }

        moreVideosButton.setOnClickListener {
            onClickMoreVideo()
        }

        videoView.eventEmitter.on("selectClosedCaptionTrack") { event ->
            val captionFormat = event.properties["captionFormat"]
            selectedClosedCaptionTitle = (captionFormat as? BrightcoveCaptionFormat)?.label()
        }

        videoView.eventEmitter.on("captionsLanguages") { event ->
            (event.properties["languages"] as? List<*>)
            // Builds the list from the current video's captionSources rather than from the event.
            // Each entry is cast hard to a Pair of Uri and BrightcoveCaptionFormat, so an entry of
            // any other shape throws ClassCastException. If the property is missing, the list
            // becomes null.
            availableClosedCaptionList =
                (videoView.currentVideo.properties["captionSources"] as? java.util.ArrayList<*>)?.map { pair ->
                    val item = pair as Pair<*, *>
                    ClosedCaptionItem(
                        (item.second as BrightcoveCaptionFormat).label(),
                        item.first as Uri,
                        item.second as BrightcoveCaptionFormat
                    )
                }
        }

        videoView.eventEmitter.on("selectAudioTrack") { event ->
            val track: Any? = event.getProperty("track")
            selectedAudio = track as? String
        }

        videoView.eventEmitter.on("audioTracks") { event ->
            (event.getProperty("tracks") as? Collection<*>)
            val audioProperty: Any? = event.getProperty("track")
            // The selected track comes from the singular "track" property, while the list below
            // comes from "tracks".
            selectedAudio = audioProperty as? String

            availableAudio = (event.properties["tracks"] as? java.util.ArrayList<*>)?.map {
                // The hard cast throws if any entry in the list is not a String.
                it as String
                AudioDubbingItem(it)
            }
        }

        videoView.eventEmitter.on("didPlay") { event ->
            if (isLive) {
                updatePlayButtonState()
                // Repeated on each play, so seek and episode buttons that other calls made visible
                // are hidden again once a live stream plays.
                hideControllersForLive()
            }
        }

        videoView.eventEmitter.on("didPause") { event ->
            if (isLive)
                updatePlayButtonState()
        }

        if (isLive) {
            hideControllersForLive()

            // adjust end margins of the settings and PiP buttons
            val settingParams =
                settingsButton.layoutParams as ViewGroup.MarginLayoutParams
            val pipParams =
                pictureInPictureButton.layoutParams as ViewGroup.MarginLayoutParams
            val endPadding =
                context.resources.getDimensionPixelSize(R.dimen.margin_large)
            // Live streams use a larger end margin for the settings and picture-in-picture
            // buttons.
            settingParams.marginEnd = endPadding
            pipParams.marginEnd = endPadding
            settingsButton.layoutParams = settingParams
            pictureInPictureButton.layoutParams = pipParams

            videoView.eventEmitter.on("didSetVideo") { event ->
                val video = event.getProperty("video") as? Video
                // For live streams the title is refreshed from each newly set video; a null video
                // clears it.
                videoTitleView.text = video?.getDisplayName()
            }
        }
        // Sets the first play or pause icon from the player's state when the controller is built.
        updatePlayButtonState()

    }

    fun canUserAccess(premiumPlayerControlsEnum: PremiumPlayerControlsEnum): Boolean {
        // The `== true` checks turn a null entitlement or null features into false. Any enum value
        // not listed also returns false.
        return when (premiumPlayerControlsEnum) {
            PremiumPlayerControlsEnum.PLAYBACK_SPEED ->
                entitlementResponse?.features?.isPlaybackSpeed == true
            PremiumPlayerControlsEnum.PICTURE_IN_PICTURE ->
                entitlementResponse?.features?.isPIPEnabled == true
            PremiumPlayerControlsEnum.CHROMECAST ->
                entitlementResponse?.features?.isCastingEnabled == true
            PremiumPlayerControlsEnum.PLAYER_ADS ->
                entitlementResponse?.features?.isAds == true
            else -> false
        }
    }

    private fun hideControllersForLive() {
        rewindButton.visibility = View.GONE
        fastForwardButton.visibility = View.GONE
        nextEpisodeButton.visibility = View.GONE
        prevEpisodeButton.visibility = View.GONE
        replayButton.visibility = View.GONE
        clNextEpisodeView.visibility = View.GONE
        moreVideosButton.visibility = View.GONE
    }

    private fun onClickMoreVideo() {
        if (isMoreVideoExpanded)
            hideMoreVideoFeature()
        else
            showMoreVideoFeature()
        // The event carries the state after the toggle, for example true right after the list
        // opens.
        postEvent(MoreVideoClickEvent(rvMoreVideos, isMoreVideoExpanded))
    }

    private fun showPlaybackSpeedDialog() {
        getCurrentPlaybackSpeed(videoView)?.let { currentSpeed ->
            val builder = AlertDialog.Builder(videoView.context)
                .setTitle(R.string.brightcove_playback_speed_selection)
            val activeSpeedIndex =
                PlaybackSpeed.getByValue(currentSpeed)?.ordinal
                    ?: PlaybackSpeed.NORMAL.ordinal
            builder.setSingleChoiceItems(
                PlaybackSpeed.toStringArray(videoView.context), activeSpeedIndex
            ) { dialog, which ->
                updatePlaybackSpeedButton(PlaybackSpeed.getByIndex(which).value)
                dialog?.dismiss()
            }.show()
        }

    }

    private fun onClickSettings() {
        postEvent(ShowPlayerSettingsEvent(entitlementResponse))
    }

    /**
     * The hard cast throws if the display component is not ExoPlayerVideoDisplayComponent. A null
     * exoPlayer skips the speed change, but currentSpeed is still updated.
     */
    fun updatePlaybackSpeedButton(playbackSpeed: Float) {
        ((videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer)?.setPlaybackParameters(
            PlaybackParameters(playbackSpeed)
        )
        currentSpeed = playbackSpeed
    }

    private fun getCurrentPlaybackSpeed(videoView: BaseVideoView): Float? {
        return ((videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer)?.playbackParameters?.speed
    }

    private fun onClickReplay() {
        // Cleared before ReplayClickEvent is posted, so code that handles the event already sees
        // replay as off.
        hasReplayEnable = false
        postEvent(ReplayClickEvent(true))

    }

    private fun onClickNextVideo() {
        postEvent(NextTrackEvent())
    }

    private fun showMoreVideoFeature() {
        isMoreVideoExpanded = true
        rvMoreVideos.visibility = View.VISIBLE
        // Changes the icon to the collapse picture, and hideMoreVideoFeature changes it back, so
        // the icon always matches isMoreVideoExpanded.
        BindingAttributes.setImageDrawable(moreVideosButton, R.drawable.ic_more_video_collapse)
    }

    fun hideMoreVideoFeature() {
        isMoreVideoExpanded = false
        rvMoreVideos.visibility = View.GONE
        BindingAttributes.setImageDrawable(moreVideosButton, R.drawable.ic_more_video_expand)
    }

    fun applyCaption() {
        if (captionsListener != null) {
            // Removes a pending once-listener so that repeated calls do not stack up listeners.
            eventEmitter.off("captionsLanguages", captionsListener!!)
        }
        // Fires only on the next captionsLanguages event. It turns captioning off whenever a
        // languages property is present, even an empty list. The list recorded by init's permanent
        // listener is not touched.
        captionsListener = eventEmitter.once("captionsLanguages") { event ->
            event.properties["languages"]?.let { obj ->
                val availableLanguages = obj as List<*>
                Timber.i("availableLanguages: $availableLanguages")
                videoView.setClosedCaptioningEnabled(false)
            }
        }
    }

    fun enableLiveUI() {
        // Hides the seek and episode overlay and shows the dummy live progress bar in place of the
        // seek bar.
        overlayControls.visibility = View.GONE
        prevEpisodeButton.visibility = View.GONE
        nextEpisodeButton.visibility = View.GONE
        replayButton.visibility = View.GONE

        currentTime.visibility = View.INVISIBLE
        endTime.visibility = View.INVISIBLE
        playPauseButton.visibility = View.INVISIBLE
        currentTime.visibility = View.INVISIBLE
        endTime.visibility = View.INVISIBLE
        dummyLiveProgress.visibility = View.VISIBLE
        brightcoveSeekBar.visibility = View.GONE

        nextEpisodeView.visibility = View.GONE
    }

    fun displayVoDUI(relatedContentItems: ArrayList<RelatedContentItems>?) {
        overlayControls.visibility = View.VISIBLE
        replayButton.visibility = View.GONE

        currentTime.visibility = View.VISIBLE
        endTime.visibility = View.VISIBLE
        playPauseButton.visibility = View.VISIBLE
        currentTime.visibility = View.VISIBLE
        endTime.visibility = View.VISIBLE
        dummyLiveProgress.visibility = View.INVISIBLE
        playPauseButton.visibility = View.VISIBLE

        nextEpisodeView.visibility = View.GONE

        // The more-videos button is enabled only for more than one related item: null or a single
        // item disables it. A disabled button is drawn at alpha 63 out of 255, about a quarter of
        // full opacity.
        moreVideosButton.isEnabled = relatedContentItems != null && relatedContentItems.size > 1
        moreVideosButton.imageAlpha = if (moreVideosButton.isEnabled) 255 else 63

    }

    fun visibilityNextEpisodeButton(show: Boolean) {
        nextEpisodeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun visibilityPreEpisodeButton(show: Boolean) {
        prevEpisodeButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun onClickPlay() {
        // Live streams toggle the player directly from its current state; on-demand playback posts
        // an event for the host to handle.
        if (isLive) {
            if (videoView.isPlaying)
                videoView.pause()
            else
                videoView.start()
        } else {
            postEvent(PlayPauseClickEvent())
        }
    }

    fun updatePlayButtonState() {
        val resource = if (videoView.isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        BindingAttributes.setImageDrawable(playPauseButton, resource)
    }

    fun updateReplayUI(show: Boolean, isLive: Boolean) {
        // The replay screen hides play, seek and episode buttons. Leaving it does not restore the
        // episode buttons, which stay as they are until visibilityNextEpisodeButton or
        // visibilityPreEpisodeButton sets them.
        if (show) {
            replayButton.visibility = View.VISIBLE
            nextEpisodeButton.visibility = View.GONE
            prevEpisodeButton.visibility = View.GONE
            fastForwardButton.visibility = View.GONE
            rewindButton.visibility = View.GONE
            playPauseButton.visibility = View.GONE
        } else {
            replayButton.visibility = View.GONE
            playPauseButton.visibility = View.VISIBLE
            // Uses the isLive argument, not the property, to decide whether seek buttons come
            // back.
            if (isLive) {
                fastForwardButton.visibility = View.GONE
                rewindButton.visibility = View.GONE
            } else {
                fastForwardButton.visibility = View.VISIBLE
                rewindButton.visibility = View.VISIBLE
            }
        }
    }

    fun isLastTenSeconds(durationLong: Long?): Boolean {
        // True once the time remaining in ms is at most 10000. For example, duration 60000 at
        // position 52500 leaves 7500, so true. A position past the duration gives a negative
        // remainder and also true.
        return if (durationLong == null) false else
            LAST_TEN_SECONDS >= durationLong - videoView.currentPositionLong
    }

    fun updateLastTenSecond(durationLong: Long?) {
        if (durationLong == null) return
        counterClock.visibility = View.VISIBLE
        // Integer division rounds down and the +1 makes the count end at 1 rather than 0. For
        // example, 7500 ms left gives 7 + 1 = 8, and 400 ms left gives 0 + 1 = 1.
        counterText.text =
            ((durationLong - videoView.currentPositionLong) / ONE_THOUSAND + 1).toInt()
                .toString()
    }

    fun hideLastSecondCounter() {
        counterClock.visibility = View.GONE
        // Resets the text so the next countdown shows 10 until updateLastTenSecond writes a new
        // value.
        counterText.text = "10"
    }

    /**
     * Works on the view passed in, which need not be this controller's videoView. It stops
     * playback, releases the render view, clears the view, then removes listeners from the view
     * and from its media controller.
     */
    fun dispose(videoView: BrightcoveExoPlayerVideoView) {
        videoView.stopPlayback()
        videoView.renderView?.release()
        videoView.clear()
        videoView.removeListeners()
        videoView.brightcoveMediaController.removeListeners()
    }

    fun enablePIPMode() {
        // Capturing only while nothing is saved means a second call made while already in
        // picture-in-picture keeps the visibilities from before entry instead of saving the hidden
        // state. The list order (rewind, fast forward, previous, next) is the index order that
        // disablePIPMode reads.
        if (pipSavedVisibility == null) pipSavedVisibility =
            listOf(rewindButton, fastForwardButton, prevEpisodeButton, nextEpisodeButton).map { it.visibility }
        rewindButton.visibility = View.GONE
        fastForwardButton.visibility = View.GONE
        prevEpisodeButton.visibility = View.GONE
        nextEpisodeButton.visibility = View.GONE
    }

    /**
     * Only VoD restores the controls, to the visibility they had before picture-in-picture, and
     * not while the replay screen is shown.
     */
    fun disablePIPMode() {
        if (!isLive && replayButton.visibility != View.VISIBLE) {
            val saved = pipSavedVisibility
            // If nothing was saved, each button falls back to VISIBLE.
            rewindButton.visibility = saved?.get(0) ?: View.VISIBLE
            fastForwardButton.visibility = saved?.get(1) ?: View.VISIBLE
            prevEpisodeButton.visibility = saved?.get(2) ?: View.VISIBLE
            nextEpisodeButton.visibility = saved?.get(3) ?: View.VISIBLE
        }
        // Cleared on every exit, even when nothing was restored, so the next enablePIPMode
        // captures fresh values.
        pipSavedVisibility = null

    }

    fun getCountDownTimeRemaining(durationLong: Long?, lastProgressRecorded: Long): Long {
        // toSeconds truncates: 9500 ms left gives 9. A null duration gives 0.
        return if (durationLong == null) 0L else
            TimeUnit.MILLISECONDS.toSeconds(
                durationLong - lastProgressRecorded
            )
    }

    fun restorePlaybackSpeed() {
        // Applies the last stored speed again; nothing happens only if currentSpeed has been set
        // to null.
        currentSpeed?.let { updatePlaybackSpeedButton(it) }
    }

    fun updatePlaybackResolution(newPeakBitrate: Int) {
        selectedPlaybackQualityItem = newPeakBitrate
        (videoView.videoDisplay as? ExoPlayerVideoDisplayComponent)?.setPeakBitrate(newPeakBitrate)
    }

    fun isTablet(context: Context): Boolean {
        // A smallest width of 600 dp or more counts as a tablet, so 600 is a tablet and 599 is
        // not.
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    private fun initAdEvents(
        sdkFactory: ImaSdkFactory, companionViewGroup: ViewGroup?, adConfigId: String
    ) {
        // The listener reads googleIMAComponent when the event fires, so the component built after
        // this registration is in place by then.
        videoView.eventEmitter.on("adsRequestForVideo") { event ->
            val displayContainer = googleIMAComponent?.adDisplayContainer

            // companion ad slot, sized for tablet or phone
            if (displayContainer != null && !videoView.brightcoveMediaController.isTvMode && companionViewGroup != null) {
                val companionSlots: MutableList<CompanionAdSlot> = mutableListOf()
                val slot: CompanionAdSlot = sdkFactory.createCompanionAdSlot()
                slot.setContainer(companionViewGroup)
                if (isTablet(videoView.context)) {
                    slot.setSize(728, 90)
                } else {
                    slot.setSize(320, 100)
                }
                companionSlots.add(slot)
                displayContainer.setCompanionSlots(companionSlots)
            }
            // Fills the tag template: the duration token becomes "0", and both id tokens become
            // the current video's id. For example, "v={mediainfo.id}&d={mediainfo.duration}"
            // becomes "v=<id>&d=0".
            val finalImaUri =
                adConfigId.replace("{mediainfo.duration}", 0.toString()).replace(
                    "[placeholder]", videoView.currentVideo.id
                ).replace("{mediainfo.id}", videoView.currentVideo.id)
            val request = sdkFactory.createAdsRequest()
            request.adTagUrl = finalImaUri
            val adsRequests = ArrayList<AdsRequest>(1)
            adsRequests.add(request)
            // The request goes back in the event's adsRequests property as a one-item list, and
            // respond returns the event to the emitter.
            event.properties["adsRequests"] = adsRequests
            eventEmitter.respond(event)
        }

        googleIMAComponent =
            GoogleIMAComponent.Builder(videoView, eventEmitter).setUseAdRules(true).build()
    }

    fun setupGoogleIMA(adConfigId: String, companionViewGroup: ViewGroup?) {
        // Uses the IMA SDK's shared factory instance for both the companion slot and the ads
        // request.
        val sdkFactory = ImaSdkFactory.getInstance()
        initAdEvents(sdkFactory, companionViewGroup, adConfigId)
    }

    fun setUserSubscriptionStatus(entitlementResponse: EntitlementResponse?) {
        this.entitlementResponse = entitlementResponse
        val chromeCastVisibility = if (canUserAccess(PremiumPlayerControlsEnum.CHROMECAST))
            View.GONE else View.VISIBLE
        dummyChromeCastButton.visibility = chromeCastVisibility
    }

    companion object {
        /**
         * Milliseconds moved by each fast-forward or rewind tap.
         */
        const val TEN_SECONDS = 10000 //10 sec
        /**
         * Milliseconds of remaining time at which isLastTenSeconds turns true.
         */
        const val LAST_TEN_SECONDS = 10000 //10 sec
        const val NEXT_EPISODE_TIME_REMAINING_THRESHOLD = 10

        /**
         * Milliseconds per second, used to turn the remaining time into the countdown number.
         */
        const val ONE_THOUSAND = 1000

        const val PLAYBACK_SPEED_1x = "1x"
        const val PLAYBACK_SPEED_2x = "2x"
        const val PLAYBACK_SPEED_ENDED = "x"


    }
}
