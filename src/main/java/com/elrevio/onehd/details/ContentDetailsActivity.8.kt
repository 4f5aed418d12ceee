package com.elrevio.onehd.details

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.event.CustomControlUIEvent
import com.elrevio.onehd.event.LoadVideoOnlineEvent
import com.elrevio.onehd.event.NextTrackEvent
import com.elrevio.onehd.event.PlayPauseClickEvent
import com.elrevio.onehd.event.PreviousTrackEvent
import com.elrevio.onehd.event.ReplayClickEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.event.TrackItemClickEvent
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.PlaybackSpeed
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BaseActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding

    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var videoTitleView: TextView
    private lateinit var chromeCastButton: MediaRouteButton

    private var nextUpId: String? = null
    private var isCuePointsSet = false
    private var lastProgressRecorded = 0L
    private var durationLong = 0L
    private var isPIPModeEnabled = false
    private var countDownTimeRemaining = 0L

    private lateinit var customMediaController: CustomMediaController

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    @Subscribe
    fun onCustomUIDisplayEvent(customControlUIEvent: CustomControlUIEvent) {

        val isEnablePIPMode = customControlUIEvent.enablePIPMode
        // PIP hides the controller, title, cast and back buttons. The companion ad is updated on
        // both branches.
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
                val concurrencyResponse = concurrencyManager.checkAccess()

                // A failed concurrency check stops here, so no ping session starts and AVOD
                // friction is never evaluated. The server message is shown if present, else the
                // localized fallback.
                if (!concurrencyResponse.success) {
                    Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency FAIL - block video loading")
                    showConcurrencyErrorDialog(
                        concurrencyResponse.message ?: concurrencyManager.getLocalizedErrorMessage()
                    )

                    return@launch
                }

                Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency OK - เช็ค entitlement")
                // The ping session starts once access is granted and before the entitlement check,
                // so it keeps running even when the entitlement check below returns early.
                concurrencyManager.startPingSession()

                // With no entitlement response yet, this path ends here and evaluateContent is not
                // called.
                if (viewModel.checkEntitlementResponse.value == null) {
                    Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: entitlement NULL - ใช้ AVOD Friction ตรวจ block/overlay")
                    return@launch
                }

                Timber.tag("ENTITLEMENT").e("onLoadVideoOnline: concurrency + entitlement OK - ตรวจ AVOD Friction ก่อนเล่น")

                val contentDetailsResponse = viewModel.detailPageResponse.value
                // Fields come only from the second section. A missing section or item leaves every
                // value null, and those nulls are passed to evaluateContent as they are.
                val contentItems = contentDetailsResponse?.data?.sections?.getOrNull(1)?.contentItems
                val mamContentInfo = contentItems?.customFields
                val level = mamContentInfo?.contentLevel
                val availableDate = mamContentInfo?.availableDate
                val startDate = contentItems?.startDate
                // A null subscription value counts as not subscribed.
                val isSubscribed = viewModel.isSubscribed.value == true

                Timber.tag("ENTITLEMENT").d(
                    "onLoadVideoOnline: AVOD check before play -> level=%s, availableDate=%s, startDate=%s, isSubscribed=%s",
                    level,
                    availableDate,
                    startDate,
                    isSubscribed
                )

                avodFrictionManager.evaluateContent(
                    level = level,
                    availableDate = availableDate,
                    startDate = startDate,
                    isSubscribed = isSubscribed
                )

            } catch (e: Exception) {
                // Any exception above, including one from starting the ping session or from
                // evaluateContent, ends in the same concurrency error dialog.
                Timber.tag("ENTITLEMENT").e(e, "onLoadVideoOnline: เกิดข้อผิดพลาดในการเช็ค concurrency")
                showConcurrencyErrorDialog(concurrencyManager.getLocalizedErrorMessage())
            }
        }
    }

    // แสดงข้อความ premium ตามข้อมูลที่ได้จาก API ถ้าดึงจำนวนวันจาก API ไม่ได้ จะ fallback ไปใช้ข้อความ default
    private fun getSubscriptionDialogString(errorMessage: String): String {
        // Only the first digit run counts. "wait 3 days" gives 3 and the delay message, "1 of 3
        // days" gives 1, and text with no digits gives 0 and the default message.
        val day = extractDaysFromString(errorMessage)

        return if (day > 0) {
            getString(R.string.str_premium_message_delay_3_days, day)
        } else {
            getString(R.string.str_premium_message)
        }
    }

    private fun extractDaysFromString(input: String): Int {
        val regex = "\\d+".toRegex()
        // A digit run beyond Int range makes toInt throw.
        return regex.find(input)?.value?.toInt() ?: 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPreviousTrackEvent(event: PreviousTrackEvent) {
        // Steps back only from an index above 0 and below the last one; otherwise nothing is
        // posted.
        if (viewModel.selectedIndex > 0 && viewModel.selectedIndex < viewModel.playList!!.size - 1) {
            viewModel.selectedIndex--
        } else {
            return
        }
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
        // Advances within the playlist, or past its end when a next-up id is set.
        if ((viewModel.selectedIndex >= 0 && viewModel.selectedIndex < viewModel.playList!!.size - 1) ||
            !nextUpId.isNullOrEmpty())
        {
            // The index is raised before the lookup, so getVideoForIndex sees the new position.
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
        viewModel.trailer = false
        // On this event, video is played form playlist
        videoView.pause()
        videoView.stopPlayback()
        videoView.renderView?.release()
        videoView.clear()

        val video = event.selectedVideo
        if (video != null) {
            viewModel.detailPageData

            viewModel.userHideControlForLast = false

            // Set 0 to last progress recorded
            lastProgressRecorded = 0L

            // Set 0 to countdownTimeRemaining
            countDownTimeRemaining = 0L

            // Set 0 to durationLong
            durationLong = 0L
            viewModel.detailsSection?.contentItems = event.contentItems
            // Cleared so cue points are set again for the new video.
            isCuePointsSet = false
            playVideo(video)
            updateControlTimeOut(null)
            // Each new track starts at normal speed, whatever speed was chosen before.
            customMediaController.updatePlaybackSpeedButton(
                PlaybackSpeed.NORMAL.value
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickPlayPause(event: PlayPauseClickEvent) {
        // In PIP mode the controller stays hidden, but play and pause still toggle.
        if (!isPIPModeEnabled) {
            viewModel.mediaController?.show()
        }
        setPlay(!videoView.isPlaying)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReplayClickEvent(event: ReplayClickEvent) {
        setPlay(event.shouldReplay)
    }

}
