package com.elrevio.onehd.details

import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.concurrency.ConcurrencyManager
import com.elrevio.onehd.core.ui.utils.getDisplayName
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.DirectorListAdapter
import com.elrevio.onehd.player.CustomMediaController
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity: BrightcovePlayerActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding
    @Inject lateinit var concurrencyManager: ConcurrencyManager

    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private var videoEngagementTimer: Handler? = null
    private lateinit var customMediaController: CustomMediaController
    private var currentVideo: Video? = null
    private var loginDelayRunnable: Runnable? = null
    private var isRunnableScheduled = false
    private var onStopCalled = false
    private fun getDynamicString(key: String, callback: (String) -> Unit) {
        lifecycleScope.launch {
            viewModel.preferencesRepository.dynamicStrings.first().let {
                // Only the first emission is used. A missing key gives "".
                val value = it?.results?.items?.firstOrNull { item -> item.label == key }?.value ?: ""
                callback(value)
            }
        }
    }

    private fun getDirectorListener(){
        viewModel.directorText.observe(this) {
            (viewModel.videDetailUiState.value as VideoDetailUIState).director = it!!
            // The literal text "null" counts as no director, just like an empty string.
            if(it.isNotEmpty() && it != "null"){
                // Names are split on commas as they are, without trimming spaces.
                setDirectorRecyclerView(it.split(","))
            }
        }
    }

    private fun setDirectorRecyclerView(sss:List<String>){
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
        binding.rvDirector?.adapter = DirectorListAdapter(sss)
    }


    override fun onResume() {
        super.onResume()

        if (videoView.isPlaying && videoEngagementTimer != null) {
            resumeVideoEngagementTimer()
        }
        if (::customMediaController.isInitialized) {
            setReplayVisibility(customMediaController.hasReplayEnable)
        }
        viewModel.sendScreenViewEvent(currentVideo?.let { getDisplayName(it) }?:"")
        viewModel.reloadPlayer()
        onStopCalled = false
        setNotificationData()

        // Check subscription status
        viewModel.checkSubscriptionStatus()
        checkLimitedViewingDuration()
        binding.backButton?.setOnClickListener {
            // As task root, the activity has nothing behind it to return to, so the main screen is
            // opened instead of closing the app.
            if (isTaskRoot) {
                launchMainActivity()
            }else{
                onBackPressedDispatcher.onBackPressed()
            }
        }

    }

    fun checkLimitedViewingDuration(){
        var isLimitedViewingEnable = 0
        // The value is read as whole seconds, so "30" waits 30 × 1000 = 30000 ms. An empty,
        // missing or non-numeric value becomes 0, and then the screen opens at once.
        getDynamicString("mobile_android_limited_view_time") { code ->
            viewModel.preferencesRepository
                .subscriptionPlan
                .onEach { data ->
                    if (data.data?.attributes?.type?.equals("fvod",
                            ignoreCase =
                                true) != true && !viewModel.isLoggedIn()
                    ) {
                        // This applies only when the user is not logged in and the plan type is
                        // not "fvod" in any letter case. A null plan or type also counts as not
                        // "fvod".
                        isLimitedViewingEnable = code.toIntOrNull() ?: 0
                        // The flag stops each new subscriptionPlan emission from queueing another
                        // launch while one is already pending.
                        if (!isRunnableScheduled) {
                            // The video id is written into the intent first, so intent.extras is
                            // non-null when the runnable reads it.
                            intent.putExtra("videoId", viewModel.getVideoId())
                            val runnable = Runnable {
                                // If onStop has run, the launch is skipped, and
                                // isRunnableScheduled is left for onStop to clear.
                                if (!onStopCalled) {
                                    isRunnableScheduled = false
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
                                Handler(Looper.getMainLooper()).postDelayed(
                                    runnable,
                                    (isLimitedViewingEnable * 1000).toLong()
                                )
                            }
                        }
                    }
                }.launchIn(lifecycleScope)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Timber.tag(TAG).d("onNewIntent received: ${intent.dataString}")

        
        val newVideoId = intent.getStringExtra("videoId")
        if (newVideoId != null && viewModel.getVideoId() != newVideoId) {

            Timber.tag(TAG).d("🔄 New video ID ($newVideoId) detected, current is (${viewModel.getVideoId()}). Recreating activity for fresh state.")
            // The new intent is stored before recreate(), so the recreated activity reads the new
            // videoId and not the old one.
            setIntent(intent)
            recreate()
        } else {

            // A null or matching id keeps the current player state instead of rebuilding it.
            Timber.tag(TAG).d("Same video ID ($newVideoId) or no video ID in intent. Bringing existing activity to front.")

        }
    }


    override fun onPause() {
        super.onPause()
        loginDelayRunnable?.let {
            Handler(Looper.getMainLooper()).removeCallbacks(it)
        }
        isRunnableScheduled = false
        pauseVideoEngagementTimer()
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
        // This is set before the cancel below, so a runnable that still runs after stop does not
        // open the screen. onResume sets it back to false.
        onStopCalled = true
        loginDelayRunnable?.let {
            Handler(Looper.getMainLooper()).removeCallbacks(it)
        }
        isRunnableScheduled = false

        // 🛡️ ใน onStop() เราจำเป็นต้องทำความสะอาด session ทั้งหมด
        lifecycleScope.launch {
            // Cleanup errors are logged instead of thrown, so a failed session call cannot crash
            // the app while it goes to the background.
            try {
                concurrencyManager.stopPingSession()
                concurrencyManager.onContentDetailExit()
                Timber.tag(TAG).d("🧹 Cleanup session เสร็จสิ้นใน onStop()")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "💥 เกิดข้อผิดพลาดในการ cleanup session ใน onStop()")
            }
        }
    }


}
