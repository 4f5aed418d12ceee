package com.elrevio.onehd.details

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.ui.error.NetworkErrorHandler
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.core.ui.utils.showProgressBar
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.SeasonEpisodesAdapter
import com.elrevio.onehd.event.ClosedVideoQualityDialogFragmentEvent
import com.elrevio.onehd.event.NavigationBannerUrlEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SubscribedButtonClicked
import com.elrevio.onehd.iap.SubscriptionActivity
import com.elrevio.onehd.player.CuePointViewModelState
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.player.LazyMediaController
import com.nielsen.app.sdk.AppSdk
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : Hilt_ContentDetailsActivity(), AdViewCommon.OnAdListener {

    @Inject
    lateinit var concurrencyManager: ConcurrencyManager

    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private var nielsenAppSdk: AppSdk? = null
    private var lastProgressRecorded = 0.toLong()
    private var currentProgress = 0.0
    private var lazyMediaController: LazyMediaController? = null
    private var customMediaController: CustomMediaController? = null
    private var seasonEpisodesAdapter: SeasonEpisodesAdapter? = null


    private lateinit var binding: ActivityContentDetailsBinding
    private var isPIPModeEnabled = false
    private lateinit var networkErrorHandler: NetworkErrorHandler


    private var durationLong = 0L
    private lateinit var activityResultLaunch: ActivityResultLauncher<Intent>

    override fun onDestroy() {
        // When in picture-in-picture mode, the launcher task is brought back, since this activity
        // is going away.
        if (isPIPModeEnabled) {
            navToLauncherTask()
        }
        PictureInPictureManager.getInstance().unregisterActivity(this)
        durationLong = 0
        lazyMediaController?.apply {
            cancel()
            release()
        }
        customMediaController?.dispose(videoView)
        unregisterFromEventBus()
        // Nielsen is closed only if progress was recorded; the final playhead is set before end()
        // so the session ends at the last watched position.
        if (lastProgressRecorded > 0) {
            nielsenAppSdk?.setPlayheadPosition(currentProgress.toLong())
            nielsenAppSdk?.end()
        }

        stopVideoEngagementTimer()
        // Any failure here is logged and swallowed so that super.onDestroy() always runs.
        try {
            // runBlocking holds the main thread until the ping session is stopped and the exit is
            // reported, so both finish before super.onDestroy() tears the activity down.
            runBlocking {
                concurrencyManager.stopPingSession()
                concurrencyManager.onContentDetailExit()
                Timber.tag(TAG).d("🧹 Backup cleanup session เสร็จสิ้นใน onDestroy()")
            }

        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ backup cleanup session")

        }
        super.onDestroy()
    }



    private fun setUpOnBackPressed() =
        onBackPressedDispatcher.addCallback {
            // The callback is captured here because inside launch `this` becomes the
            // CoroutineScope.
            val callback = this
            lifecycleScope.launch {
                onBackPressedCollect(this@ContentDetailsActivity, callback)
            }
        }

    private fun logBackStack() {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = activityManager.appTasks
        for (task in tasks) {
            val taskInfo = task.taskInfo
            Timber.d("BackStack : Task ID: ${taskInfo.id}, Base Activity: ${taskInfo.baseActivity}, Top Activity: ${taskInfo.topActivity}")
        }
    }

    private fun getBannerId() {
        // The banner is loaded only when the entitlement features allow companion ads; otherwise
        // the ad layout stays hidden.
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
        viewModel.checkEntitlementResponse.observe(this) { isSubscribed ->
            Timber.tag(TAG).e("observeSubscriptionStatus: isSubscribed=$isSubscribed")

            customMediaController?.apply {
                setUserSubscriptionStatus(isSubscribed)
            }
        }

        // A null status leaves the adapter unchanged, but the companion ad visibility is still
        // refreshed.
        viewModel.isSubscribed.observe(this) { isSubscribed ->
            Timber.tag(TAG).e("observeSubscriptionStatus: isSubscribed=$isSubscribed")

            isSubscribed?.let {
                seasonEpisodesAdapter?.updateSubscriptionStatus(it)
            }

            showHideCompanionAd()
        }

    }

    private fun observeDetailPageData() {
        // ✅ Observe network error handling
        viewModel.getDetailPageLoadingState().observe(this) { loadingState ->
            networkErrorHandler.handleNetworkError(
                responseState = loadingState,
                onRetry = {
                    viewModel.onDetailPageRetry()
                }
            )
        }

        // ✅ Observe cue point state
        viewModel.cuePointViewModel.state.observe(this) { cuePointState ->
            handleCuePointState(cuePointState)
        }
    }

    private fun handleCuePointState(state: CuePointViewModelState) {
        with(binding) {
            // Skip Intro button
            skipIntroButton?.apply {
                // At most one skip button is shown for a given cue state; any other state hides
                // both.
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


    private fun isUsePhoneDevice(): Boolean {
        val configuration = resources.configuration
        // A smallest width below 600dp counts as a phone. This value does not change when the
        // screen is rotated.
        val isUsePhone = configuration.smallestScreenWidthDp < 600
        return isUsePhone
    }


    /**
     * With no threadMode, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onShowProgressEvent(event: ProgressBarEvent) {
        Timber.tag(TAG).d("onShowProgressEvent: $event")

        showProgressBar(event)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeButtonClicked(subscribedButtonClicked: SubscribedButtonClicked) {
        Timber.tag(TAG).d("onSubscribeButtonClicked:  ${subscribedButtonClicked.isFromLoginScreen}")
        // Events from the login screen are ignored here. Otherwise the video quality dialog is
        // closed before the subscription screen opens.
        if (!subscribedButtonClicked.isFromLoginScreen) {
            postEvent(ClosedVideoQualityDialogFragmentEvent())

            activityResultLaunch.launch(
                SubscriptionActivity.newIntent(
                    context = this@ContentDetailsActivity,
                    genre = viewModel.genre.value?.run {
                        if (this.isNotEmpty()) {
                            // The list's toString is stripped of its brackets, so [Drama, Action]
                            // becomes "Drama, Action".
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
        val intent = Intent(Intent.ACTION_VIEW)
        // Uri.parse does not validate the URL, so the system chooses a handler from whatever
        // string the event carries.
        intent.data = Uri.parse(onNavigationBannerUrlEvent.url)
        startActivity(intent)
    }


}
