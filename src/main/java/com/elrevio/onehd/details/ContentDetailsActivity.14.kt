package com.elrevio.onehd.details

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.model.season.SeasonDataList
import com.elrevio.onehd.core.data.model.toGAItemCustomFields
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.SeasonEpisodesAdapter
import com.elrevio.onehd.details.adapter.SeasonListRvAdapter
import com.elrevio.onehd.event.OnSeasonListClicked
import com.elrevio.onehd.event.SearchByTagEvent
import com.elrevio.onehd.event.StartSearchEvent
import com.elrevio.onehd.event.StartTrailerEvent
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.player.CustomMediaController
import com.elrevio.onehd.search.ui.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BaseActivity(), AdViewCommon.OnAdListener {

    private var seasonListRvAdapter: SeasonListRvAdapter? = null
    private var seasonEpisodesAdapter: SeasonEpisodesAdapter? = null
    private lateinit var binding: ActivityContentDetailsBinding
    private lateinit var customMediaController: CustomMediaController
    private lateinit var videoView: BrightcoveExoPlayerVideoView
    private var nextVideoAvailable = false
    private var nextUpId: String? = null
    /**
     * Registered as a field because result launchers must be registered before the activity is
     * started; the result itself is ignored.
     */
    private val searchResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private var lastProgressPercentReported = 0

    private fun seasonListVisibility() {
        binding.seasonRv?.let {
            // Collapsing turns the arrow to 180 degrees, expanding turns it back to 0.
            binding.seasonRv?.visibility = if (binding.seasonRv?.visibility == View.VISIBLE) {
                binding.seasonArrow?.rotation = 180F
                View.GONE
            } else {
                binding.seasonArrow?.rotation = 0F
                View.VISIBLE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnSeasonListClickedEvent(event: OnSeasonListClicked) {
        binding.tvSeason?.text = event.item
        seasonListVisibility()
        val seasonDataResponse = viewModel.seasonDataResponse.value
        // A null position or a season without items gives 0, which hides the episode list.
        val childItemSize =
            event.pos?.let { seasonDataResponse?.data?.get(it)?.items?.size } ?: 0
        if (childItemSize > 0) {
            val item = event.pos?.let { seasonDataResponse?.data?.get(it) }?.items
            Timber.d("it==========: $item")
            binding.rvEpisodes?.adapter = item?.let {
                SeasonEpisodesAdapter(
                    it,
                    viewModel.videoId,
                    viewModel.collectionDetail,
                    gaTracker,
                    viewModel.isSubscribed.value == true,
                    avodFrictionManager
                ).also { adapterEpisodes -> seasonEpisodesAdapter = adapterEpisodes }
            }
            binding.rvEpisodes?.show()
        } else {
            binding.rvEpisodes?.hide()
        }
        // Marks the chosen season in the season list.
        event.pos?.let { seasonListRvAdapter?.updateDataPosition(it) }
    }

    fun launchMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        // Finishing keeps this page off the back stack.
        finish()
    }

    private fun setVisibilityOfNextPrevButton() {
        viewModel.playlistResponse.observe(this@ContentDetailsActivity) {
            // Null emissions are skipped.
            if (it == null) return@observe
            updatePlayListData(it)
        }
    }

    private fun updatePlayListData(responseState: ResponseState<SeasonDataList>) {
        viewModel.apply {
            // The list is applied only if it is non-empty and either holds the current video or a
            // next-up id is pending; otherwise the controller buttons keep their state.
            if (!responseState.data.isNullOrEmpty() && (responseState.data?.any { it.id == videoId } == true || !nextUpId.isNullOrEmpty())) {
                setPlayList(responseState.data)
                var currentIndex = responseState.data?.indexOfFirst {
                    it.id == videoId
                } ?: -1
                setSelectedIndex(currentIndex)
                // If the current video is not in the new list, its position is looked up in
                // oldPlayList instead, and stays -1 if it is missing there too.
                if (currentIndex == -1 && (oldPlayList?.size ?: 0) > 0) {
                    currentIndex =
                        oldPlayList?.indexOfFirst { it.id == videoId }
                            ?: -1
                    setSelectedIndex(currentIndex)
                }
                updateGAItemFromPlayList(videoId)
                customMediaController.visibilityPreEpisodeButton(viewModel.selectedIndex > 0)
                // Measured against the new list's size, so an index from oldPlayList or -1 can
                // still count as not last: with -1 and three items, -1 < 2 is true.
                val isNotLast = currentIndex < ((responseState.data?.size ?: 0) - 1)
                if (nextUpId.isNullOrEmpty()) {
                    nextVideoAvailable = isNotLast && !viewModel.isTrailer
                    customMediaController.visibilityNextEpisodeButton(nextVideoAvailable)
                } else {
                    nextVideoAvailable = !viewModel.isTrailer
                    customMediaController.visibilityNextEpisodeButton(false)
                }
            }
        }
    }

    private fun updateGAItemFromPlayList(videoId: String) {
        val gaItem = viewModel.playList?.firstOrNull { it.videoId == videoId }
        if (gaItem != null) {
            viewModel.gaItem = gaItem.toGAItemCustomFields()
        }
    }

    private fun hideNextPreviousIcon() {
        // Emptying both lists also keeps getVideoForIndex's next-up branches from firing.
        viewModel.playList?.clear()
        viewModel.oldPlayList?.clear()
        customMediaController.visibilityNextEpisodeButton(false)
        customMediaController.visibilityPreEpisodeButton(false)
    }

    private fun getVideoForIndex(index: Int, onNext: Boolean): String {
        // A pending next-up id is used once: moving forward returns the first playList entry and
        // clears the id.
        if (nextUpId.isNullOrEmpty().not() && viewModel.playList?.size ?: 0 > 0 && onNext) {
            val firstId = viewModel.playList!![0].videoId
            nextUpId = null
            return firstId
        }
        // Moving back with a pending next-up id reads the index from oldPlayList and clears the
        // id.
        if (nextUpId.isNullOrEmpty().not() && onNext.not() && viewModel.oldPlayList?.size
                ?: 0 > 0
        ) {
            val firstId = viewModel.oldPlayList!![index].videoId
            nextUpId = null
            return firstId
        }
        // A negative index yields an empty id instead of reading the list.
        return if (index >= 0) viewModel.playList!![index].videoId else ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartSearchEvent(event: StartSearchEvent) {
        searchResultLauncher.launch(
            SearchActivity.newIntent(
                this,
                event.searchText,
                isFromContentDetail = true
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchByStudio(event: SearchByTagEvent) {
        // Any tag other than studio or director searches with empty text.
        val searchText = when (event.tag) {
            "studio" -> "${binding.studioText?.text}"
            "director" -> event.clickedString ?: ""
            else -> ""
        }
        searchResultLauncher.launch(
            SearchActivity.newIntent(
                this, searchText,
                isFromContentDetail = true
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrailerClick(event: StartTrailerEvent) {
        // Replaying a trailer restarts it from 0; otherwise every ViewModel of this activity is
        // cleared before the trailer's details page opens.
        if (viewModel.isTrailer) {
            videoView.seekTo(0L)
            viewModel.cuePointViewModel.updatePlayerProgress(0L)
            setPlay(true)
        } else {
            viewModel.detailPageResponse.value = null
            viewModel.isTrailer = true
            this@ContentDetailsActivity.viewModelStore.clear()
            OpenPageUtils.openContentDetails(
                false, null, event.videoTrailerId, null, true
            )
        }
    }

    private fun getBannerAd(adId: String) {
        binding.adLayout?.hide()
        val adview = AdViewCommon()
        adview.adView?.let { binding.adLayout?.removeView(it) }
        adview.initAdView(adId, this, this)
        viewModel.showHomeBannerAd.observe(this) {
            if (!it) {
                binding.adLayout?.hide()
            }
        }
        viewModel.showHomeBannerAd.observe(this) {
            binding.adLayout?.hide()
        }
    }

    /**
     * True only when progress has reached a quarter mark (25, 50, 75, 100) that
     * lastProgressPercentReported has not yet passed. With 30 last reported, 52 gives true (50
     * crossed); with 52 last reported, 60 gives false.
     */
    private fun isProgressInRange(progressPercentage: Int): Boolean {
        return progressPercentage >= 100 && lastProgressPercentReported < 100
                || progressPercentage >= 75 && lastProgressPercentReported < 75
                || progressPercentage >= 50 && lastProgressPercentReported < 50
                || progressPercentage >= 25 && lastProgressPercentReported < 25
    }
}
