package com.elrevio.onehd.details

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSeasonFilterClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentSynopsisClick
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.show
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.details.adapter.CastItem
import com.elrevio.onehd.details.adapter.CastWithImageAdapter
import com.elrevio.onehd.details.adapter.GenreListAdapter
import com.elrevio.onehd.details.adapter.SeasonListRvAdapter
import com.elrevio.onehd.event.ChangeVideoContentEvent
import com.elrevio.onehd.event.OnSeasonListClicked
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : BrightcovePlayerActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding

    private lateinit var videoView: BrightcoveExoPlayerVideoView

    private var nextUpId: String? = null

    @Inject
    lateinit var gaTracker: GATracker

    private var seasonListRvAdapter: SeasonListRvAdapter? = null

    private val isReadyToCheckAvodFriction: LiveData<Boolean> = MediatorLiveData()
    /** Ensures checkAvodFriction runs only once from the readiness observer. */
    private var hasCheckedAvodFriction = false

    private fun setUI() {
        // Both responses are cleared before observing, so a value left from an earlier screen is
        // not replayed into the observers below.
        viewModel.detailPageResponse.value = null
        viewModel.playlistResponse.value = null

        viewModel.isSynopsisActive.observe(this) { isActive ->
            val detailsBtnSynopsys = findViewById<ImageView>(R.id.btn_synopsis)
            val detailsTextSynopsys = findViewById<TextView>(R.id.synopsis_text)
            val synopsisWrapper = findViewById<View>(R.id.details_content_wrapper)

            if (isActive) {
                gaTracker.trackContentSynopsisClick(
                    viewModel.contentPosition ?: -1,
                    viewModel.getGaItem(),
                )
                try {
                    detailsBtnSynopsys.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.deep_pink,
                        ),
                    )
                    detailsTextSynopsys.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.deep_pink,
                        ),
                    )
                    synopsisWrapper.visibility = View.VISIBLE
                } catch (e: Exception) {
                    Timber.e("🔴 Error setting synopsis icon color to deep pink: ${e.message}")
                }
            } else {
                try {
                    detailsBtnSynopsys.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.silver_chalice,
                        ),
                    )
                    detailsTextSynopsys.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.silver_chalice,
                        ),
                    )
                    synopsisWrapper.visibility = View.GONE
                } catch (e: Exception) {
                    Timber.e("🔴 Error setting synopsis icon color to silver chalice: ${e.message}")
                }
            }
        }

        viewModel.detailPageResponse.observe(this) { lresp ->
            if (lresp == null) return@observe
            binding.contentDetailsLayout?.visibility = View.VISIBLE
            // Cast, genre, trailer and next-up fields are all read from the section at index 1. If
            // that section is missing, castString is null and reaches makeList as the text "null".
            val castString = lresp.data?.sections
                ?.getOrNull(1)?.contentItems
                ?.customFields?.cast
            val castList = viewModel.makeList(castString.toString())

            if (castList.isNotEmpty()) {
                val castList = castList.map { gena ->
                    CastItem(
                        gena.trim(),
                        "https://assets.streaming.example/content/cast/${gena.trim()}.png",
                        "https://assets.streaming.example/content/cast/default.png",
                    )
                }

                binding.rvActorsTop?.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.rvActorsTop?.adapter = CastWithImageAdapter(castList, gaTracker)
                FlexboxLayoutManager(this).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            }

            val genreString = lresp.data?.sections?.getOrNull(1)?.contentItems?.customFields?.genre

            // Split the genre string into a list of genres
            val genreList = viewModel.makeList(genreString.toString())

            if (genreList.isNotEmpty()) {
                val layoutManager = FlexboxLayoutManager(this).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                // This adds a 46 px right gap after every genre except the last. With three
                // genres, positions 0 and 1 get the gap and position 2 gets none.
                binding.rvGenre?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State,) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Add spacing after every item except the last one
                        if (parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1) outRect.right =
                            46
                    }
                })
                viewModel.genre.value = genreList
                binding.rvGenre?.layoutManager = layoutManager
                binding.rvGenre?.adapter = GenreListAdapter(genreList)
                binding.genreHeading?.visibility = View.VISIBLE
                binding.rvGenre?.visibility = View.VISIBLE
            } else {
                binding.genreHeading?.visibility = View.GONE
            }

            updateIsLoadedDetail(true)
            // The item has a trailer when trailerContentIds is non-empty.
            val trailerId = lresp.data?.sections?.getOrNull(1)?.contentItems?.customFields?.trailerContentIds
            // This is true only when trailerContentIds is non-null and non-empty.
            viewModel.setHasTrailer(trailerId?.isNotEmpty() == true)
            if (viewModel.isTrailer) {
                hideNextPreviousIcon()
            } else {
                val lastEpCollectionString =
                    lresp.data?.sections?.getOrNull(1)?.contentItems?.customFields?.lastepCollectionId
                        ?: ""
                nextUpId = lresp.data?.sections?.getOrNull(1)?.contentItems?.customFields?.nextUp
                    ?: ""

                Timber.tag(TAG).e("lastEpCollection=" + lastEpCollectionString)
                Timber.tag(TAG).e("nextUpId=" + nextUpId)
                // This is cleared on every response so a playlist saved for a previous item is not
                // reused.
                viewModel.oldPlayList = null
                // A next-up id takes precedence over the last-episode collection. The current
                // playlist is saved before the next-up list is requested.
                if (nextUpId?.isNotEmpty() == true) {
                    viewModel.oldPlayList = viewModel.getPlayList()
                    viewModel.callVideoPlayListItems(
                        nextUpId!!,
                    )
                } else {
                    if (lastEpCollectionString.isNotEmpty()) {
                        // A null nextUpId marks that the loaded playlist came from the
                        // last-episode collection rather than from next-up.
                        nextUpId = null
                        viewModel.callVideoPlayListItems(
                            lastEpCollectionString,
                        )
                    } else {
                        // With neither a next-up id nor a collection id, there is nothing to step
                        // to.
                        hideNextPreviousIcon()
                    }
                }
                setVisibilityOfNextPrevButton()
            }
        }
        // Subscription state counts as loaded once isSubscribed has any value.
        viewModel.isSubscribed.observe(this) {
            if (it != null) {
                updateIsSubscriptionLoaded(true)
            }
        }
        viewModel.isLoggedIn.observe(this) {
            // A logged-out user has no subscription to wait for, so loading is marked done at
            // once.
            if (it == false) {
                updateIsSubscriptionLoaded(true)
            }
        }
        isReadyToCheckAvodFriction.observe(this) { isReady ->
            if (isReady == true && !hasCheckedAvodFriction) {
                hasCheckedAvodFriction = true
                checkAvodFriction(true)
            }
        }

        viewModel.seasonDataResponse.observe(this) {
            binding.seasonRv?.layoutManager = LinearLayoutManager(this)
            seasonListRvAdapter =
                it.data?.let { it1 -> SeasonListRvAdapter(it1) }
            binding.seasonRv?.adapter = seasonListRvAdapter


            // This selects the season that contains the current video. The labelled return skips
            // only the rest of that season's items, and later seasons are still scanned.
            it.data?.forEachIndexed { index, seasonDataItem ->
                seasonDataItem.items?.forEach { videoItem ->
                    if (videoItem.id == viewModel.videoId) {
                        seasonListVisibility()
                        EventBus.getDefault().post(
                            OnSeasonListClicked(
                                seasonDataItem.name, index,
                            ),
                        )
                        return@forEachIndexed
                    }
                }
            }
            // The season picker is shown only when there is more than one season.
            if (it.data != null && it.data?.size!! > 1) binding.seasonList?.show() else binding.seasonList?.hide()
        }

        binding.seasonList?.setOnClickListener {
            seasonListVisibility()
            // "Season 1" is the label reported when the season text is unset.
            val season = binding.tvSeason?.text?.toString() ?: "Season 1"
            gaTracker.trackContentSeasonFilterClick(season, viewModel.collectionDetail)
        }

        // Skip intro seeks the player to the skip time of the current cue point.
        binding.skipIntroButton?.setOnClickListener {
            binding.skipIntroButton?.hideWithAnimation()
            val time = viewModel.cuePointViewModel.skipToTime
            if (time != null) {
                // skipToTime is in seconds, while seekTo takes milliseconds: 90 becomes 90000.
                videoView.seekTo(time * 1000L)
                // Progress is reported in seconds, matching skipToTime.
                viewModel.cuePointViewModel.updatePlayerProgress(time.toLong())
            }
        }

        // Skip end credits jumps to the next video via ChangeVideoContentEvent.
        binding.skipEndCredit?.setOnClickListener {
            binding.skipEndCredit?.hideWithAnimation()
            val videoId = viewModel.cuePointViewModel.skipToVideo
            if (videoId != null) {
                EventBus.getDefault().post(ChangeVideoContentEvent(videoId))
                // The cue point state is reset so the skip target is not applied again to the next
                // video.
                viewModel.cuePointViewModel.reset()
            }
        }
    }

}
