package com.elrevio.onehd.details

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.ChangeAudioTrack
import com.elrevio.onehd.event.ChangeClosedCaption
import com.elrevio.onehd.event.ChangePeakBitrate
import com.elrevio.onehd.event.ChangePlayerSpeed
import com.elrevio.onehd.event.ChangeVideoContentEvent
import com.elrevio.onehd.event.ShowPlayerSettingsEvent
import com.elrevio.onehd.event.ShowSubscriptionDialogEvent
import com.elrevio.onehd.event.VideoSettingClickItem
import com.elrevio.onehd.player.CustomMediaController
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
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ContentDetailsActivity : BaseActivity(), AdViewCommon.OnAdListener {

    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private var onStopCalled = false

    private var customMediaController: CustomMediaController? = null

    private var isPIPModeEnabled = false

    private fun selectAudioItem(item: String?) {
        videoView.eventEmitter.emit("selectAudioTrack", mapOf("track" to item))
        // The options panel is hidden once a track has been chosen.
        videoView.eventEmitter.emit("hidePlayerOptions", mapOf())
    }

    private fun selectedCaptionItem(closedCaptionItem: ClosedCaptionItem?) {
        // A non-null item turns captions on and loads that item's URI; null only turns them off.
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
        // After this null check the handler uses the controller with `!!`, since all subscribers
        // here run on the main thread.
        if (customMediaController == null) {
            return
        }
        when (event.item.type) {
            VideoSettingType.VIDEO_QUALITY -> {
                PlayerVideoQualityFragment.newInstance(
                    customMediaController!!.getSelectedPlaybackQualityItem(),
                    event.item.maxSupportVideoBitrate?.toInt()
                        ?: VideoQualityType.PLAYBACK_QUALITY_720P.value
                )
                    .show(supportFragmentManager, "PlayerVideoQualityFragment")
            }

            VideoSettingType.PLAYER_SPEED -> {
                // Speed control is premium only; other users get the subscription dialog.
                if (customMediaController!!.canUserAccess(PremiumPlayerControlsEnum.PLAYBACK_SPEED)) {
                    PlayerSpeedControlPanelFragment.newInstance(
                        customMediaController!!.getCurrentSpeed() ?: PlaybackSpeed.NORMAL.value
                    )
                        .show(supportFragmentManager, "SpeedSelectorFragment")

                } else {
                    EventBus.getDefault()
                        .post(ShowSubscriptionDialogEvent(getString(R.string.str_premium_message)))
                }
            }

            VideoSettingType.CLOSED_CAPTION -> {
                // A null caption list gives an empty array, so the panel opens with no options.
                val captionList =
                    customMediaController!!.getAvailableClosedCaptionList()?.map { it.title }
                        ?.toTypedArray() ?: arrayOf()
                PlayerClosedCaptionFragment.newInstance(
                    captionList,
                    customMediaController!!.getSelectedClosedCaptionTitle()
                )
                    .show(supportFragmentManager, "PlayerClosedCaptionFragment")
            }

            VideoSettingType.AUDIO_DUBBING -> {
                val captionList = customMediaController!!.getAvailableAudio()?.map { it.title }
                    ?.toTypedArray() ?: arrayOf()
                PlayerAudioFragment.newInstance(
                    captionList, customMediaController!!.getSelectedAudio() ?: ""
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
        if (customMediaController == null) {
            return
        }

        customMediaController?.updatePlaybackSpeedButton(event.newSpeed)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangePeakBitrate(event: ChangePeakBitrate) {
        // There is no early return here; the safe call does nothing when there is no controller.
        customMediaController?.updatePlaybackResolution(event.newPeakBitrate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeClosedCaption(event: ChangeClosedCaption) {
        if (customMediaController == null) {
            return
        }

        if (event.enabled) {
            // A caption is matched by its format label; if nothing matches, null is passed on and
            // captions are turned off.
            val selectedItem =
                customMediaController!!.getAvailableClosedCaptionList()?.find { item ->
                    item.captionFormat.label() == event.languageLabel
                }
            selectedCaptionItem(selectedItem)
        } else {
            selectedCaptionItem(null)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPlayerSettingsEvent(event: ShowPlayerSettingsEvent) {
        if (customMediaController == null) {
            return
        }

        // Only a status of exactly "Active" counts as premium; a missing response or any other
        // status means not premium.
        val isPremium = event.entitlementResponse?.subscriptionStatus == "Active"
        val availableAudio = customMediaController!!.getAvailableAudio()
        val availableClosedCaptions = customMediaController!!.getAvailableClosedCaptionList()
        // An unknown current speed falls back to 1.0f, and a value with no matching PlaybackSpeed
        // falls back to NORMAL.
        val playerSpeed =
            PlaybackSpeed.getByValue(customMediaController!!.getCurrentSpeed() ?: 1.0f)
                ?: PlaybackSpeed.NORMAL
        // A bitrate with no matching quality type is shown as Auto.
        val playerResolution =
            VideoQualityType.getVideoQualityTypeFromBitrate(customMediaController!!.getSelectedPlaybackQualityItem())
                ?: VideoQualityType.PLAYBACK_QUALITY_AUTO


        val videoSettingList = mutableListOf(
            VideoSettingItemInfo(
                title = baseContext.getString(R.string.playback_video_quality_title),
                subTitle = baseContext.getString(playerResolution.description),
                type = VideoSettingType.VIDEO_QUALITY,
                maxSupportVideoBitrate = if (isPremium) VideoQualityType.PLAYBACK_QUALITY_1080P.value else VideoQualityType.PLAYBACK_QUALITY_720P.value
            ), VideoSettingItemInfo(
                title = baseContext.getString(R.string.brightcove_playback_speed_selection),
                subTitle = baseContext.getString(playerSpeed.description),
                type = VideoSettingType.PLAYER_SPEED
            )
        )

        // The audio row is shown only when there is more than one track; a null list counts as
        // zero.
        if ((availableAudio?.size ?: 0) > 1) {
            // The subtitle is the selected track, then the first track's title, then an empty
            // string.
            val audioSubTitle = customMediaController!!.getSelectedAudio()
                ?: customMediaController!!.getAvailableAudio()?.firstOrNull()?.title ?: ""
            videoSettingList.add(
                VideoSettingItemInfo(
                    title = baseContext.getString(R.string.playback_video_audio),
                    subTitle = audioSubTitle,
                    type = VideoSettingType.AUDIO_DUBBING
                )
            )
        }

        // The caption row needs a non-null, non-empty list; with no selected caption, the subtitle
        // shows the str_close text.
        if (!availableClosedCaptions.isNullOrEmpty()) {
            val selectedClosedCaptionTitle =
                customMediaController!!.getSelectedClosedCaptionTitle() ?: getString(R.string.str_close)
            videoSettingList.add(
                VideoSettingItemInfo(
                    title = baseContext.getString(R.string.playback_video_closed_caption),
                    subTitle = selectedClosedCaptionTitle,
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
        // Teardown order matters: the current video is paused, stopped, its render view released
        // and the view cleared before the placeholder and the next video are set up.
        videoView.pause()
        videoView.stopPlayback()
        // Clear RenderView
        videoView.renderView?.release()
        videoView.clear()

        setUpPlaceholder()

        // The new id must be set before the fetch below, so the detail data is loaded for the new
        // video.
        viewModel.setVideoId(event.videoId)
        viewModel.getDetailPageData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackPressedEvent(event: BackPressedEvent) {
        // Back is dispatched only while the activity has not been stopped and is not in
        // picture-in-picture mode; otherwise the event is ignored.
        if (!onStopCalled && !isPIPModeEnabled) {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
