/*
 * Shows the detail page for one content item and lets the user play it, its trailer or a related
 * item. getBundleData reads the id, image, trailer and progress from the fragment arguments.
 * updateUIFields draws the banner and the watch label from those values before any details arrive.
 * A collector started in setUpUI keeps observing state while the view is STARTED. Opening an
 * episode or a related item rewrites the same arguments and reloads the page in place, and the
 * play buttons request entitlement before launching the player.
 */
package com.elrevio.onehd.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.common.Response
import com.elrevio.onehd.common.ui.MyListUIState
import com.elrevio.onehd.databinding.FragmentContentDetailScreenBinding
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.season.SeasonDataList
import com.elrevio.onehd.domain.entities.videodetails.ContentItems
import com.elrevio.onehd.domain.entities.videodetails.MWContentDetails
import com.elrevio.onehd.domain.entities.videodetails.RelatedContentItems
import com.elrevio.onehd.ui.detail.adapter.MoreLikeThisAdapter
import com.elrevio.onehd.ui.detail.adapter.OnEpisodeItemClickListener
import com.elrevio.onehd.ui.detail.adapter.OnMoreItemClickListener
import com.elrevio.onehd.ui.detail.adapter.SeasonEpisodesAdapter
import com.elrevio.onehd.ui.detail.adapter.SeasonListRvAdapter
import com.elrevio.onehd.ui.detail.model.SeasonUIState
import com.elrevio.onehd.ui.mylist.MyListViewModel
import com.elrevio.onehd.ui.player.model.EntitlementResponse
import com.elrevio.onehd.utils.hide
import com.elrevio.onehd.utils.show
import com.elrevio.onehd.utils.showProgressBar
import com.elrevio.onehd.utils.visible
import com.elrevio.onehd.utils.OpenPageUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The fragment itself is the listener for the season, episode and related-item adapters, so each
 * adapter it builds calls back into it.
 */
@AndroidEntryPoint
class ContentDetailScreen : BaseFragment<FragmentContentDetailScreenBinding>() ,
    SeasonListRvAdapter.OnSeasonSelectListener, OnEpisodeItemClickListener, OnMoreItemClickListener {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * in-place reloads of the page.
     */
    private val detailsViewModel by viewModels<ContentDetailScreenViewModel>()
    private val myListViewModel by viewModels<MyListViewModel>()

    /**
     * Passed to each new SeasonListRvAdapter so a rebuilt list keeps the highlight. Opening a
     * related item resets it to 0, while opening an episode keeps it.
     */
    private var currentSeasonSelectedPosition = 0
    /**
     * Holds the item last drawn by updateUiWithContentDetails. The show-more toggle reads its full
     * longDescription, and it is set back to null when the details are null.
     */
    private var contentIto: ContentItems? = null

    /**
     * Flipped after each show-more click. The add-to-list focus handler reads it to choose where
     * to scroll.
     */
    private var isMoreOptionExpanded = false
    private var seasonListAdapter: SeasonListRvAdapter? = null
    /**
     * videoId, imageUrl, trailerID and progressCount are overwritten from the arguments by
     * getBundleData before each render.
     */
    private var videoId = ""
    private var imageUrl = ""
    /**
     * A trailer id from the arguments takes priority. Only when it is empty does
     * updateUiWithContentDetails fill it from the content's custom fields.
     */
    private var trailerID = ""
    /**
     * Continue-watching progress. A value above 0 switches the button to the continue label, and
     * it is passed to the player only when playing videoId.
     */
    private var progressCount = 0
    private var isContentRefreshed = false

    override fun provideBinding(inflater: LayoutInflater): FragmentContentDetailScreenBinding {
        return FragmentContentDetailScreenBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    /**
     * Reloads the page for new arguments. It restarts only the details fetch, because the
     * collector launched in setUpUI is still running and the click listeners stay attached.
     */
    private fun refreshDetailsPage(){
        getBundleData()
        updateUIFields()
        lifecycleScope.launch {
            detailsViewModel.getContentDetails(videoId)
        }
        // Focus returns to the watch button after the content is swapped.
        binding.detailsLayout.watchNowBtn.requestFocus()
    }
    /**
     * Runs once per view. Arguments are read before updateUIFields so the banner and the label use
     * the new values.
     */
    private fun setUpUI(){
        getBundleData()
        updateUIFields()
        lifecycleScope.launch {
            // repeatOnLifecycle starts the block each time the view reaches STARTED and cancels it
            // on STOPPED, so observation stops while the screen is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeUiState(this@ContentDetailScreen)
            }
        }
        setOnClickListener()
        binding.detailsLayout.watchNowBtn.requestFocus()
    }

    /**
     * Builds a new adapter on each call and keeps it, so onSeasonSelected can move the highlight
     * without rebuilding the list.
     */
    internal fun setSeasonListRecycler(data: SeasonDataList?) {
        binding.detailsLayout.seasonList.apply {
            seasonListAdapter =
                SeasonListRvAdapter(data, this@ContentDetailScreen, currentSeasonSelectedPosition)
            adapter = seasonListAdapter
            setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Hands the season's items, which may be null, straight to a new adapter, and this fragment
     * receives the episode clicks.
     */
    internal fun setEpisodeListRecycler(data: Items?) {
        binding.detailsLayout.episodeList.apply {
            adapter = SeasonEpisodesAdapter(data?.items, this@ContentDetailScreen)
            setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * When the list is empty, only the header is hidden and no adapter is set.
     */
    internal fun setMoreLikeThisListRecycler(data: ArrayList<RelatedContentItems>) {
        binding.detailsLayout.apply {
            if (data.isNotEmpty()) {
                moreLikeThisList.apply {
                    adapter = MoreLikeThisAdapter(data, this@ContentDetailScreen)
                    setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                moreLikeThisHeder.show()
            } else {
                moreLikeThisHeder.hide()
            }
        }
    }

    private fun setOnClickListener() {
        binding.detailsLayout.apply {
            // Any focus change scrolls to the top and swaps the arrow between its focused and
            // unfocused drawables.
            showMoreLess.setOnFocusChangeListener { v, hasFocus ->
                focusToPosition()
                showMoreLessIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (hasFocus) R.drawable.down_arrow else R.drawable.down_arrow_unfocused
                    )
                )
            }
            // Expanding shows the full description and the extra details and rotates the arrow by
            // 180 degrees. Collapsing restores the shortened text from getLongDescription and
            // rotates the arrow back.
            showMoreLess.setOnClickListener { view ->
                if (!isMoreOptionExpanded) {
                    rotate(showMoreLessIcon, R.anim.rotation_180)
                    videoDesc.text = contentIto?.longDescription
                    showMoreLess.text = ContextCompat.getString(requireContext(), R.string.showLess)
                    otherDetailsLayout.show()
                } else {
                    rotate(showMoreLessIcon, R.anim.rotation_180_reverse)
                    videoDesc.text = getLongDescription(contentIto)
                    showMoreLess.text = ContextCompat.getString(requireContext(), R.string.show_more)
                    otherDetailsLayout.hide()
                }
                isMoreOptionExpanded = !isMoreOptionExpanded
                // Scrolls back to the top after each toggle so the description stays in view.
                nestedScrollView.scrollTo(0, 0)
            }
            // Watch uses the page's videoId and trailer uses trailerID. Both go through the
            // entitlement check before playing.
            watchNowBtn.setOnClickListener { _ ->
                checkEntitlementData(videoId)
            }
            trailer.setOnClickListener { v ->
                checkEntitlementData(trailerID)
            }
            addToList.setOnFocusChangeListener { view, focus ->
                if (!isMoreOptionExpanded) {
                    focusToPosition()
                } else {
                    // Offset of the watch button inside the scroll content: its grandparent's top
                    // plus its own top, for example 400 + 24 = 424 px.
                    val scrollTo = (this.watchNowBtn.parent.parent as View).top + this.watchNowBtn.top
                    focusToPosition(scrollTo)
                }
            }
            binding.detailsLayout.addToList.setOnClickListener {
                (myListViewModel.uiStateFlow.value as MyListUIState).addToMyList = detailsViewModel.bookMark.value?.contains(videoId) == false
                lifecycleScope.launch {
                    toggleMyList(this@ContentDetailScreen)
                }
            }
        }
    }

    private fun navigateToMediaPlayer(videoId: String, progress: Long?, entitlementResponse : Response<EntitlementResponse>? = null) {
      // Does nothing when the fragment is detached. A null progress becomes 0, and the callback
      // passed to launchPlayer logs a pop-up impression through the view model.
      context?.let {
          OpenPageUtil.launchPlayer(it,videoId,progress?: 0L,entitlementResponse) {
              detailsViewModel.logPopUpImpressionEvent()
          }
      }
    }

    /**
     * Scrolls the page vertically. Both the default and null scroll to 0, the top.
     */
    private fun focusToPosition(position: Int? = 0) {
        binding.detailsLayout.nestedScrollView.scrollTo(0, position ?: 0)
    }

    private fun rotate(view: View, rotation180: Int) {
        val animation = AnimationUtils.loadAnimation(requireContext(), rotation180)
        view.startAnimation(animation)
    }

    internal fun updateUiWithContentDetails(data: MWContentDetails?) {
        // Clears the text and hides every optional field, so nothing from the previous item stays
        // on screen.
        if (data == null) {
            binding.detailsLayout.apply {
                this@ContentDetailScreen.contentIto = null
                videoDesc.text = ""
                videoName.text = ""
                videoAge.hide()
                videoYear.hide()
                cast.hide()
                studio.hide()
                director.hide()
                genre.hide()
            }
            return
        }
        binding.detailsLayout.apply {
            // Only the second section, at index 1, is read. With fewer than two sections, or no
            // content items there, nothing on screen changes.
            val contentItem = data.sections.getOrNull(1)?.contentItems
            contentItem?.let {
                contentIto = it

                videoDesc.text = getLongDescription(contentItem)
                videoName.text = contentItem.displayName
                videoAge.setTextViewWithVisibility(contentItem.customFields?.rating)
                videoYear.setTextViewWithVisibility(contentItem.customFields?.year)
                cast.setTextViewWithVisibilityAndString(contentItem.customFields?.cast, R.string.cast)
                studio.setTextViewWithVisibilityAndString(contentItem.customFields?.studio, R.string.studio)
                director.setTextViewWithVisibilityAndString(contentItem.customFields?.director, R.string.director)
                genre.setTextViewWithVisibilityAndString(contentItem.customFields?.genre, R.string.genre)
                showMoreLayout.show()
                if (trailerID.isEmpty()) trailerID = contentItem.customFields?.trailerId ?: ""
                trailer.visibility =
                    if (trailerID.isNotEmpty()) View.VISIBLE else View.GONE
                // The bottom area is hidden when the item has neither a series id nor related
                // items.
                if (contentItem.seriesId.isNullOrEmpty() && contentItem.relatedContentItems.isEmpty()) {
                    bottomView.hide()
                }
                // The banner is loaded from the content only when the arguments gave no image. It
                // tries image first, then the poster's imageSource.
                if (imageUrl.isEmpty()) {
                    Glide.with(binding.root.context)
                        .load(contentItem.image ?: contentItem.images?.poster?.imageSource ?: "")
                        .centerCrop().into(binding.detailsBanner)
                }

            }
        }
    }

    /**
     * An empty or null value hides the view instead of showing a blank line.
     */
    private fun TextView.setTextViewWithVisibility(text: String?) {
        if (!text.isNullOrEmpty()) {
            this.text = text
            this.show()
        } else {
            this.hide()
        }
    }

    private fun TextView.setTextViewWithVisibilityAndString(text: String?, stringResId: Int) {
        if (!text.isNullOrEmpty()) {
            // The value is passed as the format argument of the label resource, so the resource
            // supplies the surrounding text.
            this.text = this.context?.getString(stringResId, text)
            this.show()
        } else {
            this.hide()
        }
    }

    // Collapsed description: cut to TEXT_MIN_LENGTH characters when longer.
    private fun getLongDescription(contentItems: ContentItems?): String {
        // For example, a 400-character description returns its first 150 characters, one of 150 or
        // fewer is returned whole, and a null item gives an empty string.
        return if (!contentItems?.longDescription.isNullOrEmpty() && (contentItems?.longDescription?.length
                ?: 0) > TEXT_MIN_LENGTH
        ) {
            contentItems?.longDescription?.substring(0, TEXT_MIN_LENGTH) ?: ""
        } else {
            contentItems?.longDescription ?: ""
        }
    }

    private fun updateUIFields() {
        // The banner is drawn from the argument URL right away, before the details are fetched.
        Glide.with(binding.root.context)
            .load(imageUrl)
            .centerCrop().into(binding.detailsBanner)

        binding.detailsLayout.apply {
            // For example, progressCount 35 shows the continue label with the bar at 35, while 0
            // shows watch now and hides the bar.
            if (progressCount > 0) {
                watchNowText.text =
                    ContextCompat.getString(requireContext(), R.string.continue_label)
                lpContinueWatching.visible()
            } else {
                watchNowText.text = ContextCompat.getString(requireContext(), R.string.watch_now)
                lpContinueWatching.hide()
            }
            lpContinueWatching.setProgress(progressCount)
        }
        lifecycleScope.launch {
            // Add-to-list is made visible only for a logged-in user. This method never hides it.
            if(detailsViewModel.isUserLoggedIn()){
                binding.detailsLayout.addToList.visible()
            }
        }
    }

    private fun getBundleData() {
        videoId = arguments?.getString(KEY_VIDEO_ID).toString()
        imageUrl = arguments?.getString(KEY_VIDEO_IMAGE).toString()
        // A missing trailer id gives an empty string and a missing progress count gives 0.
        trailerID = arguments?.getString(TRAILER_ID) ?: ""
        progressCount = arguments?.getInt(PROGRESS_COUNT, 0) ?: 0
    }

    override fun onSeasonSelected(position: Int) {
        currentSeasonSelectedPosition = position
        seasonListAdapter?.updateSelectedSeason(position)
        // The episodes come from the view model's season state, indexed by the tapped position.
        setEpisodeListRecycler((detailsViewModel.seasonListData.value as SeasonUIState).data?.get(position))
    }

    /**
     * Rewrites this fragment's own arguments so that getBundleData in refreshDetailsPage picks up
     * the new item. Progress is reset to 0, so the new item shows the watch-now label. TRAILER_ID
     * is cleared, so the new content's own trailer is used.
     */
    private fun refreshActivity(id: String, image: String) {
        arguments?.putString(KEY_VIDEO_ID,id)
        arguments?.putString(KEY_VIDEO_IMAGE,image)
        arguments?.putInt(PROGRESS_COUNT, 0)
        arguments?.remove(TRAILER_ID)
        isContentRefreshed = true
        // The view model is cleared before refreshDetailsPage starts the fetch for the new id.
        detailsViewModel.clearData()
        refreshDetailsPage()
    }

    companion object {

        internal const val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        internal const val KEY_VIDEO_IMAGE = "KEY_VIDEO_IMAGE"
        internal const val TRAILER_ID = "TRAILER_ID"
        internal const val PROGRESS_COUNT = "PROGRESS_COUNT"

        /**
         * Length in characters of the shortened description.
         */
        const val TEXT_MIN_LENGTH = 150

        /**
         * Builds the arguments that getBundleData reads back. A null trailerID is stored as null
         * and read back as an empty string.
         */
        fun getBundle(videoId: String, imageUrl: String, trailerID: String?, continueWatchingProgressCount: Int) = Bundle().apply {
            putString(KEY_VIDEO_ID, videoId)
            putString(KEY_VIDEO_IMAGE, imageUrl)
            putString(TRAILER_ID, trailerID)
            putInt(PROGRESS_COUNT, continueWatchingProgressCount)
        }
    }

    /**
     * Opens the episode in this same fragment and uses its thumbnail as the banner. A missing id
     * or image becomes an empty string.
     */
    override fun onEpisodeItemClicked(items: Items?) {
         val id =  items?.id ?:  ""
         val image =  items?.image?.thumbnailPTO?.imageSource ?:  ""
         refreshActivity(id,image)
    }

    override fun onMoreItemClicked(items: RelatedContentItems) {
        // Resets the season index so the next season list starts with the first season selected.
        currentSeasonSelectedPosition = 0
        val id =  items.id ?:  ""
        val image =  items.image?.poster?.imageSource ?:  ""
        refreshActivity(id,image)
    }

    /**
     * Shows the progress bar and waits for the entitlement result before launching. Progress is
     * passed only when the id is the page's main video, so with progressCount 35, watch now starts
     * at 35 and the trailer at 0.
     */
    private fun checkEntitlementData(videoId: String) {
        showProgressBar(true)
        lifecycleScope.launch {
            val res = detailsViewModel.getEntitlementAPI(videoId)
            context?.let {
                navigateToMediaPlayer(videoId,if (videoId == this@ContentDetailScreen.videoId) progressCount.toLong() else 0L,res)
            }
            // The progress bar is hidden after the launch call, whether or not the fragment was
            // still attached.
            showProgressBar(false)
        }
    }
}
