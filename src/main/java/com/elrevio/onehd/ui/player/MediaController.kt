/*
 * Builds a custom control bar for a Brightcove ExoPlayer video view that serves both on-demand and
 * live playback, with the mode chosen by isLiveVideo. The init block looks up the controls, wires
 * click listeners and subscribes to emitter events that switch buttons, icons and the title.
 * Option buttons send their lists to whichever of mediaPlayer or mediaPlayerLiveTV is non-null,
 * and the public update methods apply a chosen speed, bitrate cap or countdown to the player and
 * labels. A layout listener keeps lastFocusedView and isControllerVisible current so focus returns
 * to the same control when the bar reappears, and dispose tears the view and player down.
 */
package com.elrevio.onehd.ui.player

import android.net.Uri
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.brightcove.player.captioning.BrightcoveCaptionFormat
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.mediacontroller.BrightcoveSeekBar
import com.brightcove.player.model.Video
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.ui.player.constant.SelectedOptionDialog
import com.elrevio.onehd.ui.player.constant.VideoQualityOptions
import com.elrevio.onehd.utils.displayName
import com.elrevio.onehd.utils.hide
import com.elrevio.onehd.utils.show
import com.elrevio.onehd.utils.visible
import com.google.android.exoplayer2.PlaybackParameters

/**
 * Both callback targets are nullable and every option click is sent to each with a safe call, so
 * only the non-null one reacts; isLiveVideo picks the live layout and focus rules.
 */
class MediaController constructor(
    private val videoView: BrightcoveExoPlayerVideoView,
    private val mediaPlayer: MediaPlayer?,
    private val mediaPlayerLiveTV: MediaPlayerLiveTV?,
    private val isLiveVideo: Boolean
) : BrightcoveMediaController(videoView, R.layout.player_media_controller) {

    /**
     * Set only when an audioTracks event reports more than one track; while null, the audio button
     * click does nothing.
     */
    private var tracks: List<String>? = null
    /**
     * Looked up on the video view, not the control bar; it is the main play control for on-demand
     * video and is kept hidden for live video.
     */
    private val sdkPlayButton: Button = videoView.findViewById(R.id.play)
    private val closedCaptionButton: ImageButton
    private val settingsButton: ImageButton
    /**
     * Records whether the bar was GONE on the last layout pass, so the return to VISIBLE restores
     * focus exactly once.
     */
    private var isControllerVisible = true
    /**
     * The innermost focused control captured on each layout pass while the bar is visible, used to
     * restore focus later.
     */
    private var lastFocusedView: View? = null
    /**
     * While true, the DID_HIDE_MEDIA_CONTROLS handler does not force the controller back on
     * screen.
     */
    private var isFullScreenMode: Boolean = false
    var currentSpeed: Float? = PlaybackSpeed.NORMAL.value
    /**
     * Starts at the AUTO short code and is replaced by updatePlaybackQuality.
     */
    var selectedPlaybackQualityItem:String?=VideoQualityOptions.AUTO.shortCode

    //Player controls
    private var playPauseButton: ImageButton? = null
    private var seekBar: BrightcoveSeekBar? = null
    private var titleOfLiveVideo: TextView? = null
    private var currentTime: TextView? = null
    private var endTime: TextView? = null
    private var liveSymbol: ImageView? = null
    private var liveLabel: TextView? = null
    private var previousButton: ImageButton? = null
    private var nextButton: ImageButton? = null
    private var speedButton: TextView? = null
    private var audioButton: ImageButton? = null
    private var fullScreen: ImageButton? = null
    private val backBtn: ImageButton
    private var counterClock: ConstraintLayout? = null
    private var counterText: TextView? = null

    companion object {
        /**
         * Both steps are added to or subtracted from currentPositionLong, which is in
         * milliseconds, without scaling.
         */
        const val FORWARD_POSITION = 15
        const val REWIND_POSITION = 15
        const val VIDEO_REMAINING_SECONDS = 10000
        const val ONE_THOUSAND = 1000
        /**
         * 10000 / 1000 gives a threshold of 10.
         */
        const val NEXT_EPISODE_TIME_REMAINING_THRESHOLD = VIDEO_REMAINING_SECONDS / ONE_THOUSAND
        /**
         * Each PIXEL value is multiplied by 1000 in updatePlaybackQuality before use as a peak
         * bitrate, e.g. 2020 becomes 2,020,000.
         */
        const val PIXEL_1080P = 2020
        const val PIXEL_720P = 1520
        const val PIXEL_540P = 1020
        const val PIXEL_360P = 600
        const val PIXEL_270P = 520
        const val PIXEL_180P = 360
        /**
         * Suffix appended to a speed value to build the button label, so a value v is shown as
         * "vx".
         */
        const val PLAYBACK_SPEED_ENDED = "x"
        const val PLAYBACK_SPEED_1x = "1x"
        const val PLAYBACK_SPEED_2x = "2x"

        /** the step of seek bar progress in milliseconds.  */
        const val SEEK_SCRUBBING_STEP_IN_MILLIS = 10000L
    }

    /**
     * The non-null views closedCaptionButton, settingsButton and backBtn must be looked up before
     * registerControlEvents and the event handlers use them.
     */
    init {
        // Sharing the video view's emitter lets the superclass controller and the handlers below
        // see the same events.
        eventEmitter = videoView.eventEmitter
        this.playPauseButton = brightcoveControlBar.findViewById(R.id.play_pause_button)
        this.closedCaptionButton = brightcoveControlBar.findViewById(R.id.caption_btn)
        this.settingsButton = brightcoveControlBar.findViewById(R.id.settings_button)
        // The seek bar keeps the SDK's own id, so it is looked up with the SDK resource class.
        this.seekBar = brightcoveControlBar.findViewById(com.brightcove.player.R.id.seek_bar)
        this.titleOfLiveVideo = brightcoveControlBar.findViewById(R.id.title_of_live_video)
        this.currentTime = brightcoveControlBar.findViewById(R.id.current_time)
        this.endTime = brightcoveControlBar.findViewById(R.id.end_time)
        this.liveSymbol = brightcoveControlBar.findViewById(R.id.liveSymbol)
        this.liveLabel = brightcoveControlBar.findViewById(R.id.liveLabel)
        this.previousButton = brightcoveControlBar.findViewById(R.id.previous_button)
        this.nextButton = brightcoveControlBar.findViewById(R.id.next_button)
        this.speedButton = brightcoveControlBar.findViewById(R.id.speed_button)
        this.audioButton = brightcoveControlBar.findViewById(R.id.audio_file_btn)
        this.fullScreen = brightcoveControlBar.findViewById(R.id.full_screen_button)
        this.backBtn=brightcoveControlBar.findViewById(R.id.backBtn)
        this.counterClock = brightcoveControlBar.findViewById(R.id.counterClock)
        this.counterText = brightcoveControlBar.findViewById(R.id.counterText)
        backBtn.show()
        // Sets the flag first, then fullScreenModeActive(true) hides this button and notifies the
        // live player; focus moves to play/pause.
        fullScreen?.setOnClickListener {
            this.isFullScreenMode = true
            fullScreenModeActive(true)
            playPauseButton?.requestFocus()
        }

        // For live video this leaves full screen: fullScreenModeActive(false) focuses the full
        // screen button, then play/pause takes focus last. For on-demand video it closes the
        // player.
        backBtn?.setOnClickListener {
            backBtn.hide()
            this.isFullScreenMode = false
            if (isLiveVideo == true) {
                fullScreenModeActive(false)
                playPauseButton?.requestFocus()
            } else mediaPlayer?.closePlayer()

        }

        counterClock?.setOnClickListener { nextButton?.performClick() }

        // Live video shows the full screen button and hides speed and back, overriding the
        // backBtn.show() above.
        if (isLiveVideo == true) {
            fullScreen?.visible()
            speedButton?.hide()
            backBtn?.hide()
        }

        registerControlEvents()
        // The captions button is shown only when the languages property is a non-empty list; a
        // missing or non-list value hides it.
        this.videoView.eventEmitter.on("captionsLanguages"
        ) { event: Event ->
            val list = event.properties["languages"] as? List<*>
            if (!list.isNullOrEmpty()) {
                closedCaptionButton.visibility = View.VISIBLE
            } else closedCaptionButton.visibility = View.GONE
        }
        // The audio button is shown only for two or more tracks; this handler never hides it
        // again, and a later event with fewer tracks leaves tracks unchanged.
        this.videoView.eventEmitter.on("audioTracks"
        ) { event: Event ->
            val audioTracks = event.getProperty("tracks")
            val list = audioTracks as? Collection<*>
            if (!list.isNullOrEmpty() && list.size > 1) {
                audioButton?.visibility = View.VISIBLE
                tracks = list as? List<String>
            }
        }

        // Re-shows the controller right after it hides while isNeedToShowController holds, so live
        // controls stay up while focus is inside the bar.
        this.videoView.eventEmitter.on(EventType.DID_HIDE_MEDIA_CONTROLS
        ) {
            if (isNeedToShowController()) videoView.brightcoveMediaController.show()
        }
        this.videoView.eventEmitter.on(EventType.DID_SHOW_MEDIA_CONTROLS
        ) {
            if (isLiveVideo == true) sdkPlayButton.hide()
            else sdkPlayButton.show()
        }
        // For live video the custom button shows the pause icon; for on-demand video the SDK play
        // button stays visible and focused.
        this.videoView.eventEmitter.on(EventType.PLAY) {
            if (isLiveVideo == true) {
                sdkPlayButton.hide()
                playPauseButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.videoView.context,
                        R.drawable.icon_pause
                    )
                )
                playPauseButton?.requestFocus()
            } else {
                sdkPlayButton.show()
                sdkPlayButton.requestFocus()
            }
        }

        this.videoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            val currentVideo: Video = videoView.currentVideo
            setTitle(currentVideo.displayName)
        }
        // Mirrors the PLAY handler, with the play icon for live video.
        this.videoView.eventEmitter.on(EventType.PAUSE) {
            if (isLiveVideo == true) {
                sdkPlayButton.hide()
                playPauseButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this.videoView.context,
                        R.drawable.icon_play
                    )
                )
                playPauseButton?.requestFocus()
            } else {
                sdkPlayButton.show()
                sdkPlayButton.requestFocus()
            }
        }
        manageFocusOfMediaPlayerViews()
        // For on-demand video the custom play/pause button is hidden and made unfocusable, so the
        // SDK button is the only play control that can take focus.
        if (isLiveVideo == true) hideControllersForLive()
        else {
            playPauseButton?.hide()
            playPauseButton?.isFocusable = false
            sdkPlayButton.show()
            sdkPlayButton.isFocusable = true
            sdkPlayButton.requestFocus()
        }
        setSeekBarLister()
    }


    /**
     * True only when not in full screen, the video is live, and one of the listed controls has
     * focus; audio, next and previous are not in the list.
     */
    private fun isNeedToShowController(): Boolean {
        return !isFullScreenMode &&
                isLiveVideo == true &&
                ((speedButton?.hasFocus() == true || backBtn.hasFocus() ||
                        (seekBar?.hasFocus() == true) ||
                        (settingsButton.hasFocus() || closedCaptionButton.hasFocus()) ||
                        (playPauseButton?.hasFocus() == true ||
                                (fullScreen?.hasFocus() == true) ||
                                liveLabel?.hasFocus() == true))
                        )
    }

    fun showBackButton(showBackBtn: Boolean) {
        if (showBackBtn) backBtn.show()
        else backBtn.hide()
    }

    /**
     * Notifies the live player on every call, whatever the argument. Only false with live video
     * shows and focuses the full screen button and clears the flag; every other case hides it.
     */
    fun fullScreenModeActive(isFullScreen: Boolean) {
        mediaPlayerLiveTV?.onFullScreenClicked()
        if (!isFullScreen && isLiveVideo == true) {
            fullScreen?.show()
            fullScreen?.requestFocus()
            isFullScreenMode = false
        } else fullScreen?.hide()
    }

    /**
     * Runs on every global layout pass. GONE marks the bar hidden; on the first VISIBLE pass after
     * that, focus goes back to the view captured earlier. Any other visibility changes nothing.
     * The focused view is then captured again, descending through a ConstraintLayout and then a
     * LinearLayout; if focus is not inside a ConstraintLayout it stays null.
     */
    private fun manageFocusOfMediaPlayerViews() {
        brightcoveControlBar.viewTreeObserver.addOnGlobalLayoutListener {
            if (brightcoveControlBar.visibility == View.GONE) {
                isControllerVisible = false
            } else if (brightcoveControlBar.visibility == View.VISIBLE) {
                if (!isControllerVisible) {
                    isControllerVisible = true
                    lastFocusedView?.requestFocus()
                }
                lastFocusedView = null
                if (brightcoveControlBar.focusedChild != null && brightcoveControlBar.focusedChild is ConstraintLayout) {
                    lastFocusedView = (brightcoveControlBar.focusedChild as ConstraintLayout).focusedChild
                    if (lastFocusedView is LinearLayout)
                        lastFocusedView =
                            (lastFocusedView as LinearLayout).focusedChild
                }
            }
        }
    }

    /**
     * Only the direction of a user change matters: the view moves 10 s toward the new progress.
     * From 60000 ms, progress 30000 seeks to 50000 and progress 90000 to 70000; an equal value
     * moves forward.
     */
    private fun setSeekBarLister() {
        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    videoView.seekTo(
                        if (videoView.currentPositionLong > progress)
                            videoView.currentPositionLong - SEEK_SCRUBBING_STEP_IN_MILLIS
                        else
                            videoView.currentPositionLong + SEEK_SCRUBBING_STEP_IN_MILLIS
                    )
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) = Unit
            override fun onStopTrackingTouch(p0: SeekBar?) = Unit
        })
    }

    /**
     * A GONE bar hands focus back to the video through the live player; otherwise focus goes to
     * the remembered view, or to play/pause, which is then remembered.
     */
    fun requestFocusToController() {
        if (brightcoveControlBar.visibility == View.GONE) {
            mediaPlayerLiveTV?.resetFocusToVideo()
            return
        }
        if (lastFocusedView != null) lastFocusedView?.requestFocus()
        else {
            lastFocusedView = playPauseButton
            playPauseButton?.requestFocus()
        }
    }

    private fun hideControllersForLive() {
        nextButton?.visibility = View.GONE
        previousButton?.visibility = View.GONE
        currentTime?.visibility = View.GONE
        endTime?.visibility = View.GONE
        liveSymbol?.visibility = View.VISIBLE
        liveLabel?.visibility = View.VISIBLE
    }

    private fun registerControlEvents() {
        nextButton?.setOnClickListener {
            this.onClickNextVideo()
        }

        previousButton?.setOnClickListener {
            this.onClickPreviousVideo()
        }

        // Pauses first, then relies on the SDK play button's own click handling; the icon itself
        // is updated by the PLAY and PAUSE handlers.
        playPauseButton?.setOnClickListener {
            videoView.pause()
            sdkPlayButton.performClick()
            sdkPlayButton.hide()
        }

        // The controller is hidden before the quality list is shown.
        settingsButton.setOnClickListener {
            videoView.brightcoveMediaController.hide()
            onClickSettings()
        }

        audioButton?.setOnClickListener {
            tracks?.let {
                mediaPlayer?.onControllerClicked(it, SelectedOptionDialog.TRACKS)
                mediaPlayerLiveTV?.onControllerClicked(it, SelectedOptionDialog.TRACKS)
            }
        }

        // The list always holds at least the caption-off entry, so the callback always receives a
        // non-empty list.
        closedCaptionButton.setOnClickListener {
            this.languageTags.let {
                mediaPlayer?.onControllerClicked(it, SelectedOptionDialog.CAPTIONS)
                mediaPlayerLiveTV?.onControllerClicked(it, SelectedOptionDialog.CAPTIONS)
            }
        }

        speedButton?.setOnClickListener {
            mediaPlayer?.onControllerClicked(
                PlaybackSpeed.toStringArray(videoView.context),
                SelectedOptionDialog.SPEED
            )
            mediaPlayerLiveTV?.onControllerClicked(
                PlaybackSpeed.toStringArray(videoView.context),
                SelectedOptionDialog.SPEED
            )
        }
    }

    private fun setTitle(title: String) {
        this.titleOfLiveVideo?.text = title
    }

    /**
     * The first entry is always the caption-off string, so the list is never empty. Without a
     * current video or its caption sources, only that entry is returned. Caption sources with a
     * null format add no entry.
     */
    private val languageTags: List<String>
        /**
         * Retrieves a list of language tags for available captions/subtitle.
         */
        get() {
            val language: MutableList<String> = java.util.ArrayList()
            language.add(videoView.context.getString(R.string.caption_off))
            videoView.currentVideo ?: return language
            val captionSourceList: List<Pair<Uri, BrightcoveCaptionFormat>> =
                videoView.currentVideo.properties[Video.Fields.CAPTION_SOURCES] as? List<Pair<Uri, BrightcoveCaptionFormat>>
                    ?: return language
            if (captionSourceList.isNotEmpty()) {
                for (sourceFormatPair in captionSourceList) {
                    sourceFormatPair.second?.let {
                        language.add(it.label())
                    }
                }
            }
            return language
        }

    /**
     * Passes the video quality options to the player when the settings button is clicked.
     */
    private fun onClickSettings() {
        // Ordered from highest to lowest quality, then AUTO; these short codes must match the
        // branches in updatePlaybackQuality.
        val items = listOf(
            VideoQualityOptions.QUALITY_1080.shortCode,
            VideoQualityOptions.QUALITY_720.shortCode,
            VideoQualityOptions.QUALITY_540.shortCode,
            VideoQualityOptions.QUALITY_360.shortCode,
            VideoQualityOptions.QUALITY_270.shortCode,
            VideoQualityOptions.QUALITY_180.shortCode,
            VideoQualityOptions.AUTO.shortCode
        )
        mediaPlayer?.onControllerClicked(items, SelectedOptionDialog.QUALITY_VIDEO)
        mediaPlayerLiveTV?.onControllerClicked(items, SelectedOptionDialog.QUALITY_VIDEO)
    }

    /**
     * Sets the speed directly on the ExoPlayer. The cast throws ClassCastException for any other
     * display type, and a null exoPlayer skips the speed change, but currentSpeed and the label
     * still update. NORMAL shows "1x", MOST_FASTEST shows "2x", other values show the matching
     * entry plus "x", and a value with no entry shows "nullx".
     */
    fun updatePlaybackSpeedButton(playbackSpeed: Float) {
        (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer?.playbackParameters =
            PlaybackParameters(playbackSpeed)
        this.currentSpeed = playbackSpeed
        val playSpeed = when (playbackSpeed) {
            PlaybackSpeed.NORMAL.value -> {
                PLAYBACK_SPEED_1x
            }
            PlaybackSpeed.MOST_FASTEST.value -> {
                PLAYBACK_SPEED_2x
            }
            else -> {
                "${PlaybackSpeed.getByValue(playbackSpeed)?.value}$PLAYBACK_SPEED_ENDED"
            }
        }
        speedButton?.text = playSpeed

    }

    /**
     * Reads from the view passed in, not the field, and returns null when there is no ExoPlayer.
     */
    fun getCurrentPlaybackSpeed(videoView: BaseVideoView): Float? {
        return (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer?.playbackParameters?.speed
    }

    private fun onClickNextVideo() {
        mediaPlayer?.navigateToNextVideo()
    }

    private fun onClickPreviousVideo() {
        mediaPlayer?.navigateToPreviousVideo()
    }

    /**
     * Clamped at 0: from position 10 it seeks to 0, from 1000 to 985.
     */
    private fun onRewindButtonClickListener() {
        val positionInMillis = videoView.currentPositionLong
        videoView.seekTo((Math.max(positionInMillis - REWIND_POSITION, 0)))
    }

    /**
     * Clamped at the duration: from 1000 it seeks to 1015 unless the video is shorter.
     */
    private fun onForwardButtonClickListener() {
        val positionInMillis = videoView.currentPositionLong
        val durationInMillis = videoView.durationLong
        val forwardDurationInMillis = positionInMillis + FORWARD_POSITION
        val forwardedPositionInMillis = Math.min(forwardDurationInMillis, durationInMillis)
        videoView.seekTo(forwardedPositionInMillis)
    }

    fun visibilityNextEpisodeButton(show: Boolean) {
        nextButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun visibilityPreEpisodeButton(show: Boolean) {
        previousButton?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Any key first shows the controller and is then dispatched as normal, so one press both
     * reveals the bar and acts.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        show()
        return super.dispatchKeyEvent(event)
    }

    /**
     * The quality code maps to a bitrate cap, e.g. the 720 code gives 1,520,000; AUTO or any
     * unmatched code passes 0 to setPeakBitrate.
     */
    fun updatePlaybackQuality(newPlaybackQuality: String) {
        selectedPlaybackQualityItem = newPlaybackQuality
        val pixelValue = when(newPlaybackQuality){
            VideoQualityOptions.QUALITY_1080.shortCode -> PIXEL_1080P*1000
            VideoQualityOptions.QUALITY_720.shortCode -> PIXEL_720P*1000
            VideoQualityOptions.QUALITY_540.shortCode -> PIXEL_540P*1000
            VideoQualityOptions.QUALITY_360.shortCode -> PIXEL_360P*1000
            VideoQualityOptions.QUALITY_270.shortCode -> PIXEL_270P*1000
            VideoQualityOptions.QUALITY_180.shortCode -> PIXEL_180P*1000
            else -> 0
        }
        (videoView.videoDisplay as ExoPlayerVideoDisplayComponent).setPeakBitrate(pixelValue)

    }

    /**
     * Resets the text to "10" so the next countdown starts from the full value.
     */
    fun hideLastSecondCounter(){
        counterClock?.hide()
        counterText?.text = "10"
    }

    /**
     * A null duration does nothing. The first call shows and focuses the counter, so a select
     * press runs the next-video click. The text is whole seconds left plus one: duration 120000
     * and position 111500 give 8500 / 1000 + 1 = 9.
     */
    fun updateLastTenSecond(durationLong:Long?){
        durationLong?: return
        if (counterClock?.visibility != View.VISIBLE){
            counterClock?.visible()
            counterClock?.requestFocus()
        }
        counterText?.text = ((durationLong - videoView.currentPositionLong) / 1000 + 1).toInt().toString()
    }

    /**
     * Works on the view passed in. Playback is stopped and the render view released before the
     * underlying player is stopped and released with playWhenReady off, then the view is cleared
     * and listeners are removed from both the view and its controller.
     */
    fun dispose(videoView: BrightcoveExoPlayerVideoView) {
        videoView.stopPlayback()
        videoView.renderView?.release()
        videoView.playback?.player?.run {
            this.playWhenReady = false
            this.stop()
            this.release()
        }
        videoView.clear()
        videoView.removeListeners()
        videoView.brightcoveMediaController.removeListeners()
    }
}
