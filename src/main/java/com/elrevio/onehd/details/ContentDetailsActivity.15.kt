package com.elrevio.onehd.details

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.avodfriction.AvodFrictionState
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.EventCategory
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallView
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    private var durationLong = 0L
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private lateinit var binding: ActivityContentDetailsBinding
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var gaTracker: GATracker
    private var isPremiumBlocked = false
    fun logAnalyticsEvent(eventType: String, video: Video?) {
        Timber.d("Logging Analytics Event with type=$eventType")
        // Yields 0 when the duration is unknown, the playhead is at 0, or the playhead is past the
        // duration. For example, 45000 ms of 120000 ms gives 37.5.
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
        // Reports the highest bucket reached, so 37.5 gives "25%". "100%" needs an exact match,
        // which only happens when the playhead equals the duration.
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
            param("event_label",  video?.let { getDisplayName(it) }.orEmpty())
            param("account",  "YOUR_BRIGHTCOVE_ACCOUNT_ID")
            param("destination",  video?.let { getDisplayName(it)}.orEmpty())
            param("player_name",  "App Player")
            param("session",  "")
            // Uses the video's own duration, not durationLong. A null video reports 0 seconds.
            param("duration",   TimeUnit.MILLISECONDS.toSeconds(video?.durationLong ?: 0L))
            param("video_id",  video?.id.orEmpty())
            param("video_name",   video?.let { getDisplayName(it)}.orEmpty())
            param("milestone",   milestone)
            param("percent_viewed",  percentViewed)
            // The conversion truncates, so 45999 ms is reported as 45 seconds.
            param("seconds_viewed", TimeUnit.MILLISECONDS.toSeconds(
                videoView.currentPositionLong))
            param("playhead", videoView.currentPositionLong)
        }.bundle

        firebaseAnalytics.logEvent(eventType, params)
    }


    override fun onAdLoaded(adView: AdManagerAdView?) {
        // A null ad leaves the ad layout in whatever state it already had.
        if (adView == null) return
        binding.adLayout?.addView(adView)
        binding.adLayout.show()
    }

    private fun setNotificationData() {
        viewModel.setNotificationData()
    }

    /**
     * Runs on the main thread so the view model update can safely touch UI-bound state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNotification(notificationEvent: NotificationUpdateEvent) {
        setNotificationData()
    }

    override fun onAdFailedToLoad() {
        binding.adLayout.hide()
    }

    // region Error Overlay on Player
    private fun showErrorOverlayOnPlayer(errorMessage: String) {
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
        // Only Thai gets its own strings. Every other device language falls back to "en".
        val locale = if (Locale.getDefault().language == "th") "th" else "en"
        return remoteConfigRepository.getLocalizedString(locale, key, getString(fallbackStringRes))
    }

    /**
     * The level mapping here must stay in step with getPaywallType. A null or unknown level is
     * treated as exclusive content.
     */
    private fun getBlockOverlayConfig(level: Int?): BlockOverlayConfig {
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
        Timber.tag(TAG).d("showBlockedOverlay: แสดง Upcoming Block ${viewModel.getContentLevel()}")
        // The flag is set before playback stops, so it is already true while the player is
        // shutting down.
        isPremiumBlocked = true
        // 🎬 หยุด Brightcove Player ก่อนแสดง Block Overlay
        if (::videoView.isInitialized) {
            videoView.pause()
            videoView.stopPlayback()
            Timber.tag(TAG).d("หยุด video player เนื่องจาก Upcoming Block")
        }

        binding.avodBlockOverlay?.upcomingBlockOverlay?.visibility = View.VISIBLE

        // Configure upcoming block overlay
        val level = viewModel.getContentLevel()
        val config = getBlockOverlayConfig(level)

        binding.avodBlockOverlay?.apply {
            upcomingBlockOverlay.visibility = View.VISIBLE
            upcomingDaysRemaining.text = getLocalizedText(config.labelKey, config.labelFallback)
            btnUpcomingSubscribe.text = getLocalizedText(config.buttonKey, config.buttonFallback)

            // Setting the listener replaces any earlier one, so showing the overlay again does not
            // stack clicks. The click is tracked before the bottom sheet opens.
            btnUpcomingSubscribe.setOnClickListener {
                gaTracker.paywallClick(
                    EventCategory.VIDEO,
                    PaywallRecord(getPaywallType(), viewModel.getGaItem()?.videoId.orEmpty(), viewModel.getGaItem()?.displayName.orEmpty())
                )
                showPremiumBottomSheet()
            }

            // A paywall view is logged every time the overlay is shown, including repeat calls for
            // the same content.
            gaTracker.paywallView(
                EventCategory.VIDEO,
                PaywallRecord(getPaywallType(),  viewModel.getGaItem()?.videoId.orEmpty(),  viewModel.getGaItem()?.displayName.orEmpty())
            )
        }
    }

    internal fun getPaywallType(): PaywallType {
        return when (viewModel.getContentLevel()) {
            2 -> PaywallType.EARLY_ACCESS
            3 -> PaywallType.BINGE_WATCH
            else -> PaywallType.EXCLUSIVE
        }
    }

    /**
     * This only clears the flag and hides the overlay. It does not restart playback.
     */
    internal fun hideAllBlockOverlays() {
        isPremiumBlocked = false
        binding.avodBlockOverlay?.upcomingBlockOverlay?.visibility = View.GONE
    }


    /**
     * Load thumbnail from sections[1] (ซ่อนถ้าไม่มี)
     * และอัปเดต duration ให้ ViewModel
     */
    private fun loadBlockThumbnail() {
        val detailsResponse = viewModel.detailPageResponse.value
        // Content details are read from the second section. If there are fewer sections, the
        // thumbnail is hidden and the duration is left unchanged.
        val contentItems = detailsResponse?.data?.sections?.getOrNull(1)?.contentItems
        val thumbnailUrl = contentItems?.image?.thumbnailPTO?.imageSource

        // อัปเดต duration ใน ViewModel จาก sections[1]
        contentItems?.duration?.toLongOrNull()?.let { viewModel.updateVideoDuration(it) }

        binding.avodBlockOverlay?.apply {
            // A blank URL hides the thumbnail view so an earlier image is not left on screen.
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
        val detailsResponse = viewModel.detailPageResponse.value
        val contentItems = detailsResponse?.data?.sections?.getOrNull(1)?.contentItems
        val contentLevel = contentItems?.customFields?.contentLevel
        val availableDate = contentItems?.customFields?.availableDate
        val startDate = contentItems?.startDate
        // An unknown subscription state counts as not subscribed.
        val isSubscribed = viewModel.isSubscribed.value == true

        Timber.tag(TAG).d("checkAvodFriction: contentLevel=$contentLevel, availableDate=$availableDate, startDate=$startDate, isSubscribed=$isSubscribed, shouldLoadVideo=$shouldLoadVideo")

        val frictionState = avodFrictionManager.evaluateContent(
            contentLevel,
            availableDate,
            startDate,
            isSubscribed
        )

        // Without a content level, the billing manager keeps its previous paywall type.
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
        when (frictionState) {
            is AvodFrictionState.PlayContent -> {
                Timber.tag(TAG).d("AVOD: PlayContent - เล่นได้ปกติ")
                hideAllBlockOverlays()
                // Playback starts only when the caller asks for it. Otherwise, content that
                // becomes playable just loses its overlay.
                if (shouldLoadVideo) {
                    Timber.tag(TAG).d("AVOD: PlayContent -> เริ่มเล่น video")
                    loadVideoFromOnline()
                }
            }

            is AvodFrictionState.BlockedContent,
            is AvodFrictionState.UpcomingContent -> {
                // ทั้ง BlockedContent และ UpcomingContent แสดง upcoming block overlay
                Timber.tag(TAG).d("AVOD: BlockedContent - Block video")
                // The thumbnail and duration are loaded before the overlay appears, so it shows
                // with its image already set.
                loadBlockThumbnail()
                showBlockedOverlay()
            }

        }
    }
}


// endregion
