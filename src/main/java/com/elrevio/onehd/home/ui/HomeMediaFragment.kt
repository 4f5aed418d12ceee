/*
 * Renders the home screen as a vertical stack of shelf views inside a ConstraintLayout container,
 * built from one of two sources in the shared HomeViewModel. The first source is the unified home
 * page response, whose legacy sections are dispatched on a type string; the second is the
 * homeSections flow of domain HomeSection objects, which takes over once it holds sections. Each
 * render clears the container, collects views into a list with banner ads after flagged shelves
 * and a Continue Watching shelf at a remotely configured index, then adds them and chains them top
 * to bottom. Take-over campaign state on hero and featured views is refreshed when EventBus
 * delivers subscription or sign-out events.
 */
package com.elrevio.onehd.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Sections
import com.elrevio.onehd.core.data.utils.ResponseState
import com.elrevio.onehd.core.ui.utils.hide
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentHomeMediaBinding
import com.elrevio.onehd.deeplink.provider.UserStateProvider
import com.elrevio.onehd.event.PostSignOutEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.SubscriptionUpdateEvent
import com.elrevio.onehd.home.viewmodel.HomeViewModel
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.domain.model.FeedType
import com.elrevio.onehd.shortvideo.ui.standalone.ShortVideoStandaloneActivity
import com.elrevio.onehd.util.ApplicationRemoteConfig
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Hilt entry point for the fragment; it also acts as the ad listener passed into each banner it
 * creates, though both listener callbacks are empty.
 */
@AndroidEntryPoint
class HomeMediaFragment : Hilt_HomeMediaFragment(), AdViewCommon.OnAdListener {

    /**
     * Scoped to the activity, so this fragment shares the same HomeViewModel instance and its
     * loaded data with other fragments of that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeMediaBinding
    /**
     * Assigned during a render whenever a take-over campaign is configured, even if it is not
     * shown, so that the EventBus handlers can later switch the campaign on or off for this view.
     */
    private var heroCarouselView: HeroCarouselView? = null
    /**
     * Holds the featured view whose section id matches the campaign collection id; like
     * heroCarouselView it keeps its last assigned value across re-renders.
     */
    private var featureCarouselView: FeaturedCarouselView? = null
    /**
     * Set only by setHomeDataWithConstraint to the index at which Continue Watching was inserted.
     */
    private var lastContainerPosition = 0
    private var hasLoggedLandingPage = false

    /**
     * Zero-based index into the section view list, ads included; it stays 3 until
     * loadContinueWatchingPosition finishes, so a render that runs before that coroutine completes
     * uses 3.
     */
    private var continueWatchingPosition = 3
    /**
     * Starts at 1 and is replaced by loadShortsVideosPosition from the dynamic strings.
     */
    private var shortsVideosPosition = 1

    @Inject lateinit var userStateProvider: UserStateProvider
    @Inject lateinit var gaTracker: GATracker
    @Inject lateinit var applicationRemoteConfig: ApplicationRemoteConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registration here is paired with unregisterFromEventBus in onDestroy, so the subscriber
        // methods can run for the whole fragment lifetime rather than only while a view exists.
        registerWithEventBus(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_media, container, false)
        // Binding expressions observe LiveData with the fragment's own lifecycle rather than
        // viewLifecycleOwner.
        binding.lifecycleOwner = this
        binding.viewModel = homeViewModel
        // Forces the bindings to evaluate now, so the root view returned to the framework already
        // reflects the viewModel.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInstance()
    }

    /**
     * The two position loads start coroutines and return at once, so they can complete after the
     * first render; observers are attached before getHomePageData so no response is missed.
     */
    private fun initInstance() {
        loadContinueWatchingPosition()
        loadShortsVideosPosition()
        bindObservers()
        fetchBannerId()
        homeViewModel.getHomePageData()
    }

    private fun bindObservers() {
        // Observe unified home page response
        homeViewModel.homePageResponse.observe(viewLifecycleOwner) { response ->
            // The section-based answer, once there (shown by its collector below), stays in place of the feed.
            if (homeViewModel.homeSections.value.isEmpty()) setHomeDataWithConstraint(response)
            // The progress bar is hidden for every response, whether or not it was rendered.
            EventBus.getDefault().post(ProgressBarEvent(false))
        }

        // The section-based home answer, once it has sections, is rendered in place of the feed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects for as long as the view lifecycle scope lives; empty emissions are ignored,
            // so an empty list leaves whatever is already on screen.
            homeViewModel.homeSections.collect { if (it.isNotEmpty()) renderHomeSections(it) }
        }

        // Clear continue watching when the profile picture is not shown
        homeViewModel.showProfilePicture.observe(viewLifecycleOwner) { showProfile ->
            if (!showProfile) {
                // Runs on each emission of false, including the current value when observation
                // starts.
                homeViewModel.clearContinueWatching()
            }
        }
    }

    /**
     * Render home sections into the container.
     * Supports dynamic section types including short_carousel and continue_watching
     *
     * @param sections List of HomeSection domain models
     */
    private fun renderHomeSections(sections: List<HomeSection>) {
        // Clear existing content
        binding.container.removeAllViews()
        binding.container.tag = null // Clear cached shelf data

        // Read once per render so every hero and featured view built in this pass compares against
        // the same campaign object.
        val takeOverCampaign = applicationRemoteConfig.getAdConfig().takeOverCampaign
        val sectionViews = arrayListOf<View>()

        // The container was already cleared above, so an empty list leaves the screen blank
        // instead of keeping older shelves.
        if (sections.isEmpty()) {
            Timber.tag(TAG).e("Home sections are empty")
            return
        }

        // Sort sections by position to ensure correct order
        val sortedSections = sections.sortedBy { it.position ?: Int.MAX_VALUE }

        // Render each section in sorted order
        sortedSections.forEachIndexed { index, section ->
            if (context == null) return@forEachIndexed

            // The index is the section's place in sorted order and counts sections that later
            // produce no view; an Unknown section at index 1 makes the next shelf carry index 2.
            val collectionDetail = CollectionDetail(section.id ?: "", index, section.name ?: "")

            val view: View? = when (section) {
                is HomeSection.Hero -> {
                    // shouldShowTakeOverCampaign is a getter, so premium status, the enable flag
                    // and the date range are evaluated afresh here.
                    val showTakeOverCampaign = shouldShowTakeOverCampaign
                    HeroCarouselView(
                        requireContext(),
                        null,
                        mapHomeSectionToLegacySections(section),
                        collectionDetail = collectionDetail,
                        takeOverCampaign = if (showTakeOverCampaign) takeOverCampaign else null
                    ).apply {
                        // Keyed on the campaign being configured rather than shown, so the
                        // reference exists for the event handlers even for premium users.
                        if (takeOverCampaign != null) {
                            heroCarouselView = this
                        }
                    }
                }
                is HomeSection.Carousel -> {
                    // Check if this carousel should be rendered as Top 10 based on remote config
                    if (applicationRemoteConfig.isTop10Shelf(collectionDetail.collectionId, collectionDetail.collectionTitle)) {
                        // Remote config decides Top 10 from the collection id and title, which are
                        // empty strings when the section lacks them.
                        Top10CarouselView(
                            requireContext(),
                            null,
                            mapHomeSectionToLegacySections(section),
                            collectionDetail = collectionDetail
                        )
                    } else {
                        // Render as regular carousel
                        CarouselView(
                            requireContext(),
                            null,
                            mapHomeSectionToLegacySections(section),
                            collectionDetail = collectionDetail
                        )
                    }
                }
                is HomeSection.Featured -> {
                    // When no campaign is configured the right side is null, so a Featured section
                    // whose id is also null counts as the campaign section; it still receives a
                    // null campaign because the whole campaign is null.
                    val isCampaignSection = section.id == takeOverCampaign?.campaignTemplateCollectionId
                    val showTakeOverCampaign = shouldShowTakeOverCampaign
                    FeaturedCarouselView(
                        requireContext(),
                        null,
                        mapHomeSectionToLegacySections(section),
                        collectionDetail = collectionDetail,
                        takeOverCampaign = if (showTakeOverCampaign && isCampaignSection) takeOverCampaign else null
                    ).apply {
                        if (isCampaignSection) {
                            featureCarouselView = this
                        }
                    }
                }
                is HomeSection.ShortCarousel -> {
                    // Render Short Videos carousel
                    createShortsShelfView(section)
                }
                is HomeSection.MicroCarousel -> {
                    // Render Micro Drama carousel
                    createMicroDramaShelfView(section)
                }
                is HomeSection.ContinueWatching -> {
                    // Only render Continue Watching shelf if there are items
                    if (section.items.isNotEmpty()) {
                        // Empty Continue Watching sections from the API produce no view, which
                        // leaves room for addContinueWatchingIfNeeded to insert the ViewModel's
                        // list instead.
                        createContinueWatchingView(section)
                    } else {
                        Timber.d("HomeMediaFragment: Skipping empty ContinueWatching section from API")
                        null
                    }
                }
                is HomeSection.Unknown -> {
                    Timber.w("HomeMediaFragment: Skipping unknown section type: ${section.type}")
                    null
                }
            }

            view?.let {
                // Ids start at 99 and grow with the list, including ads: first shelf 99, its ad
                // 100, next shelf 101, so ids stay unique within one render for applyConstraints.
                it.id = sectionViews.size + 99
                // Set tag for later identification (especially for Continue Watching)
                it.tag = if (section is HomeSection.ContinueWatching) "continue_watching" else section.name ?: "shelf_${sectionViews.size + 1}"
                sectionViews.add(it)
                sectionViews[sectionViews.size - 1].layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                // Only views after the first get the top spacing, so the first shelf sits directly
                // at the container top.
                if (sectionViews.size > 1) {
                    (sectionViews[sectionViews.size - 1].layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                        resources.getDimension(R.dimen.content_screen_component_spacing).toInt()
                }

                // The banner goes directly after its shelf; the ad unit id is the LiveData's
                // current value, or an empty string if it has not arrived yet.
                if (section.showAds == true) {
                    val adUnitId = homeViewModel.bannerAdId.value ?: ""
                    // A null banner is simply skipped, leaving the shelf without an ad.
                    getBannerAd(adUnitId)?.also { adView ->
                        adView.id = sectionViews.size + 99
                        adView.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            resources.getDimension(R.dimen.notifications_item_height).toInt()
                        )
                        (adView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                            resources.getDimension(R.dimen.content_screen_component_spacing)
                                .toInt()
                        sectionViews.add(adView)
                    }
                }
            }
        }

        // Add Continue Watching from the ViewModel if not already present
        addContinueWatchingIfNeeded(sectionViews)

        // Add all views to container
        sectionViews.forEach { view ->
            binding.container.addView(view)
        }
        // Constraints are applied after every view is added because the ConstraintSet is cloned
        // from the container's current children.
        applyConstraints()
    }

    /**
     * Create a ShortsShelfView for Short Videos carousel
     */
    private fun createShortsShelfView(section: HomeSection.ShortCarousel): ShortsShelfView {
        // Section fields are copied into the view's setters here; the click listener routes each
        // tapped video to openShortVideoPlayer.
        return ShortsShelfView(requireContext()).apply {
            tag = SHORTS_SHELF_TAG
            setVideoItems(section.items)
            setTitle(section.name)
            setOnVideoClickListener { videoItem ->
                openShortVideoPlayer(videoItem)
            }
            Timber.d("HomeMediaFragment: Created ShortsShelfView with ${section.items.size} items at position ${section.position}")
        }
    }

    /**
     * Create a MicroDramaShelfView for Micro Drama carousel
     */
    private fun createMicroDramaShelfView(section: HomeSection.MicroCarousel): MicroDramaShelfView {
        // Same pattern as the shorts shelf, with taps routed to openMicroDramaPlayer.
        return MicroDramaShelfView(requireContext()).apply {
            tag = MICRO_DRAMA_SHELF_TAG
            setItems(section.items)
            setTitle(section.name)
            setOnItemClickListener { item ->
                openMicroDramaPlayer(item)
            }
            Timber.d("HomeMediaFragment: Created MicroDramaShelfView with ${section.items.size} items at position ${section.position}")
        }
    }

    /**
     * Create a ContinueWatchingView for Continue Watching section
     */
    private fun createContinueWatchingView(section: HomeSection.ContinueWatching): ContinueWatchingView {
        // Copies the section items into a new ArrayList for the view's constructor.
        val continueWatchingItems = ArrayList(section.items)
        return ContinueWatchingView(requireContext(), null, continueWatchingItems).apply {
            tag = "continue_watching"
            Timber.d("HomeMediaFragment: Created ContinueWatchingView with ${section.items.size} items at position ${section.position}")
        }
    }

    /**
     * Add Continue Watching section from the ViewModel if not already present
     * in the section views
     */
    private fun addContinueWatchingIfNeeded(sectionViews: ArrayList<View>) {
        // Check if Continue Watching already exists in sectionViews
        val hasContinueWatching = sectionViews.any { view ->
            view.tag == "continue_watching"
        }

        // Nothing is added when the API already supplied a non-empty Continue Watching shelf, so
        // the shelf appears at most once per render.
        if (!hasContinueWatching) {
            // Try to get Continue Watching from ViewModel
            val continueWatchingItems = homeViewModel.getContinueWatchingResponse()
            if (!continueWatchingItems.isNullOrEmpty()) {
                val view = ContinueWatchingView(requireContext(), null, continueWatchingItems).apply {
                    id = sectionViews.size + 99
                    tag = "continue_watching"
                }

                // Add with layout params
                view.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                (view.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    resources.getDimension(R.dimen.content_screen_component_spacing).toInt()

                // Insert at the configured position or at end
                val insertPosition = if (sectionViews.size > continueWatchingPosition) {
                    continueWatchingPosition
                } else {
                    sectionViews.size
                }
                sectionViews.add(insertPosition, view)
                Timber.d("HomeMediaFragment: Inserted Continue Watching (from legacy) at index: $insertPosition")
            }
        }
    }

    /**
     * Map domain HomeSection to legacy Sections data class
     * Used to maintain compatibility with existing carousel views
     */
    private fun mapHomeSectionToLegacySections(section: HomeSection): Sections {
        // Adapts domain sections to the Sections type the carousel views take; Featured becomes
        // type "Carousel" with collectionType "Featured", the same shape the legacy path tests
        // for, and short, micro and unknown sections carry no items.
        return when (section) {
            is HomeSection.Hero -> Sections(
                id = section.id,
                name = section.name,
                type = "Hero",
                items = ArrayList(section.items),
                showAds = section.showAds,
                position = section.position
            )
            is HomeSection.Carousel -> Sections(
                id = section.id,
                name = section.name,
                type = "Carousel",
                collectionType = section.collectionType,
                items = ArrayList(section.items),
                showAds = section.showAds,
                position = section.position
            )
            is HomeSection.Featured -> Sections(
                id = section.id,
                name = section.name,
                type = "Carousel",
                collectionType = "Featured",
                items = ArrayList(section.items),
                showAds = section.showAds,
                image = section.image,
                position = section.position
            )
            is HomeSection.ContinueWatching -> Sections(
                id = section.id,
                name = section.name,
                type = "ContinueWatchingCarousel",
                items = ArrayList(section.items),
                showAds = section.showAds,
                position = section.position
            )
            is HomeSection.ShortCarousel, is HomeSection.MicroCarousel, is HomeSection.Unknown -> Sections(
                id = section.id,
                name = section.name,
                type = section::class.simpleName,
                showAds = section.showAds,
                position = section.position
            )
        }
    }

    /**
     * Render main sections like Hero, Carousel, Featured elements to the screen,
     * together with ads and the continue watching shelf
     */
    private fun setHomeDataWithConstraint(response: ResponseState<HomeViewModel.HomeData>) {
        binding.container.removeAllViews()
        binding.container.tag = null  // Clear cached shelf data
        // A null data or response falls through to the error log below and leaves an empty
        // container.
        val homeData = response.data
        val magellanResponse = homeData?.homeResponse

        val takeOverCampaign = applicationRemoteConfig.getAdConfig().takeOverCampaign
        val sectionViews = arrayListOf<View>()

        if (!magellanResponse?.sections.isNullOrEmpty()) {
            magellanResponse?.sections?.forEachIndexed { index, screenComponent ->
                val collectionDetail =
                    CollectionDetail(screenComponent.id ?: "", index, screenComponent.name ?: "")

                if (context == null) return@forEachIndexed
                // Dispatch is on the type string; a Featured shelf is only recognised as a
                // "Carousel" with collectionType "Featured", and the Top 10 check applies only to
                // non-featured carousels.
                val view: View? = when (screenComponent.type) {
                    "Hero" -> HeroCarouselView(
                        requireContext(), null, screenComponent,
                        collectionDetail = collectionDetail,
                        takeOverCampaign = if (shouldShowTakeOverCampaign) applicationRemoteConfig.getAdConfig().takeOverCampaign else null
                    ).apply {
                        if (takeOverCampaign != null) {
                            heroCarouselView = this
                        }
                    }
                    "Carousel" -> {
                        if (screenComponent.collectionType == "Featured") {
                            val isCampaignSection =
                                screenComponent.id == takeOverCampaign?.campaignTemplateCollectionId
                            FeaturedCarouselView(
                                requireContext(), null, screenComponent,
                                collectionDetail = collectionDetail,
                                takeOverCampaign = if (shouldShowTakeOverCampaign && isCampaignSection) applicationRemoteConfig.getAdConfig().takeOverCampaign else null
                            ).apply {
                                if (isCampaignSection) {
                                    featureCarouselView = this
                                }
                            }
                        } else if (applicationRemoteConfig.isTop10Shelf(
                                screenComponent.id, screenComponent.name)) {
                            // Handle top 10 carousel (restricted to specific shelves)
                            Top10CarouselView(
                                requireContext(), null, screenComponent,
                                collectionDetail = collectionDetail
                            )
                        } else {
                            CarouselView(
                                requireContext(), null, screenComponent,
                                collectionDetail = collectionDetail
                            )
                        }
                    }
                    else -> {
                        // Unrecognised component types are logged and produce no view.
                        Timber.e("Don't know how to process component with typeName = ${screenComponent.type}")
                        null
                    }
                }

                view?.let {
                    it.id = sectionViews.size + 99
                    // Set unique tag using component name or index
                    val tagName = screenComponent.name ?: "shelf_${sectionViews.size + 1}"
                    it.tag = tagName
                    sectionViews.add(it)
                    sectionViews[sectionViews.size - 1].layoutParams =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    if (sectionViews.size > 1) {
                        (sectionViews[sectionViews.size - 1].layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                            resources.getDimension(R.dimen.content_screen_component_spacing).toInt()
                    }

                    if (screenComponent.showAds == true) {
                        // As in renderHomeSections, an ad unit id that has not loaded yet becomes
                        // an empty string.
                        val adUnitId = homeViewModel.bannerAdId.value ?: ""
                        getBannerAd(adUnitId)!!.also { adView ->
                            adView.id = sectionViews.size + 99
                            adView.layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                resources.getDimension(R.dimen.notifications_item_height).toInt()
                            )
                            (adView.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                                resources.getDimension(R.dimen.content_screen_component_spacing)
                                    .toInt()
                            sectionViews.add(adView)
                        }
                    }
                }
            }
        } else {
            Timber.tag(TAG).e("Screen components are null or empty")
        }

        // Continue Watching in this path comes with the same response, not from a separate
        // ViewModel call.
        val continueWatchingItems = response.data?.continueWatching

        // Handle Continue Watching section
        if (!continueWatchingItems.isNullOrEmpty()) {
            // Check if Continue Watching already exists
            val existingContinueWatching = sectionViews.find { view ->
                view.tag == "continue_watching"
            }

            // Only inserted when no view already carries the "continue_watching" tag.
            if (existingContinueWatching == null) {
                // Insert at the configured position
                val view = ContinueWatchingView(requireContext(), null, continueWatchingItems).apply {
                    id = sectionViews.size + 99
                    tag = "continue_watching"
                }
                // Add with layout params
                view.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                (view.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                    resources.getDimension(R.dimen.content_screen_component_spacing).toInt()

                // Insert at the configured position or at end
                val insertPosition = if (sectionViews.size > continueWatchingPosition) {
                    continueWatchingPosition
                } else {
                    sectionViews.size
                }
                sectionViews.add(insertPosition, view)
                Timber.d("🎬 Inserted Continue Watching at index: $insertPosition out of ${sectionViews.size} sections")

                Timber.d("🔢 Used dynamic position (index): $continueWatchingPosition")
                // Records where the shelf landed in the list of views for this render.
                lastContainerPosition = insertPosition
            } else {
                Timber.d("⚠️ Duplicate Continue Watching found, not adding again")
            }
        }

        // Add all views to container
        sectionViews.forEach { view ->
            binding.container.addView(view)
        }
        applyConstraints()
    }

    /**
     * Open Short Video player activity for a clicked video using ShortVideoStandaloneActivity
     */
    private fun openShortVideoPlayer(videoItem: ShortVideoItem) {
        Timber.d("Opening Short Video player for video: ${videoItem.videoId}")

        val playlistId = videoItem.playlistId
        // Without a playlist there is no feed to open, so the user sees a short error toast and
        // nothing is started.
        if (playlistId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.error_video_unavailable), Toast.LENGTH_SHORT).show()
            return
        }

        // The playlist forms the feed and highlightId tells it which video to bring into focus
        // first.
        ShortVideoStandaloneActivity.start(
            context = requireContext(),
            feedType = FeedType.HighlightFromPlaylist(
                playlistId = playlistId,
                highlightId = videoItem.id  // Use the video ID for focusing on this specific video
            )
        )
    }

    /**
     * Open Micro Drama player activity for a clicked series
     */
    private fun openMicroDramaPlayer(item: MicroDramaHomeItem) {
        Timber.d("Opening Micro Drama player for series: ${item.seriesId}")

        // Start MicroDramaPlayerActivity starting at episode 1
        MicroDramaPlayerActivity.start(
            context = requireContext(),
            seriesId = item.seriesId,
            startEpisode = 1
        )
    }

    /**
     * Apply constraints to the container children
     */
    private fun applyConstraints() {
        val constraintSet = ConstraintSet()
        // Cloning copies the constraints of the children now present, which the loop below then
        // overwrites.
        constraintSet.clone(binding.container)

        val childCount = binding.container.childCount
        // Chains children in container order, which is sectionViews order: each is pinned to the
        // parent's start, the first to the parent's top and every other to the bottom of the one
        // before it; this needs each child id to be unique.
        for (i in 0 until childCount) {
            val child: View = binding.container.getChildAt(i)
            val id: Int = child.id
            constraintSet.connect(id, START, PARENT_ID, START)
            if (i == 0) {
                constraintSet.connect(id, TOP, PARENT_ID, TOP)
            } else {
                val prevChild: View = binding.container.getChildAt(i - 1)
                constraintSet.connect(id, TOP, prevChild.id, BOTTOM)
            }
        }

        constraintSet.applyTo(binding.container)

        // Notify HomeFragment that shelf data has been updated
        (parentFragment as? HomeFragment)?.notifyShelfDataUpdated()
    }

    private fun fetchBannerId() {
        // Requests the query strings the ViewModel uses for banner ads.
        homeViewModel.fetchBannerAdQueryStrings()
    }

    private fun getBannerAd(adUnitId: String): AdManagerAdView? {
        // Called once per banner. Each call replaces the previous observer, which lives until the
        // view's lifecycle ends.
        binding.adLayout.hide()
        // A new helper is made per call, and its initAdView result is the view this method
        // returns.
        val bannerAdHelperView = AdViewCommon()
        if (bannerAdHelperView.getAdView() != null) {
            binding.adLayout.removeView(bannerAdHelperView.getAdView())
        }
        val adView = bannerAdHelperView.initAdView(adUnitId, requireContext(), this)

        // Each call drops every earlier observer on showHomeBannerAd for this lifecycle owner
        // before adding one.
        homeViewModel.showHomeBannerAd.removeObservers(viewLifecycleOwner)
        homeViewModel.showHomeBannerAd.observe(viewLifecycleOwner) { showAd ->
            if (!showAd) {
                binding.adLayout.hide()
            }
        }
        return adView
    }

    private fun loadContinueWatchingPosition() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Takes only the first emission of the dynamic strings; a value of "5" gives 5,
                // while a missing label, null response or non-numeric value like "abc" gives 3.
                val response = homeViewModel.preferencesRepository.getDynamicStrings().first()
                val positionString = response?.results?.items?.find {
                    it.label == "mobile_android_continue_watching"
                }?.value?.toIntOrNull() ?: 3
                continueWatchingPosition = positionString
                Timber.d("Fetched Continue Watching position from Dynamic String: $positionString")
            } catch (e: Exception) {
                Timber.e("Error fetching Continue Watching position: ${e.message}")
                continueWatchingPosition = 3
            }
        }
    }

    private fun loadShortsVideosPosition() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = homeViewModel.preferencesRepository.getDynamicStrings().first()
                // Same lookup rule as the Continue Watching position, with 1 as the fallback for
                // missing or non-numeric values.
                val positionString = response?.results?.items?.find {
                    it.label == "mobile_android_shorts_videos"
                }?.value?.toIntOrNull() ?: 1
                shortsVideosPosition = positionString
                Timber.d("Fetched Shorts Videos position from Dynamic String: $positionString")
            } catch (e: Exception) {
                // Any failure while reading restores the default of 1.
                Timber.e("Error fetching Shorts Videos position: ${e.message}")
                shortsVideosPosition = 1
            }
        }
    }

    /**
     * True only for non-premium users when the campaign is enabled and its date range contains the
     * current time; a null config flag, campaign or range yields false.
     */
    private val shouldShowTakeOverCampaign: Boolean
        get() {
            return !userStateProvider.getCurrentUserState().isPremium &&
                    applicationRemoteConfig.getAdConfig().enableTakeOverCampaign == true &&
                    applicationRemoteConfig.getAdConfig().takeOverCampaign?.dateRange?.contains(Date()) == true
        }

    /**
     * Ad load results are ignored by this fragment.
     */
    override fun onAdLoaded(adView: AdManagerAdView?) {
    }

    override fun onAdFailedToLoad() {
    }

    /**
     * Clears the header text when the host is MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.updateHeader("")
        // Stays true from onResume until onStop, so it is still true while the fragment is only
        // paused.
        homeViewModel.isHomeFragActive = true

        // Refresh data only when the container already has content
        if (binding.container.childCount != 0) {
            homeViewModel.onResume()
        }

        // Sent on every resume, including returns from the player activities.
        homeViewModel.sendScreenViewEvent()
    }

    override fun onStop() {
        super.onStop()
        // Cleared in onStop, matching the point at which the fragment stops being visible.
        homeViewModel.isHomeFragActive = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the EventBus registration made in onCreateView.
        unregisterFromEventBus(this)
    }

    /**
     * After a subscription change the campaign is recomputed; becoming premium turns the getter
     * false, so both views receive null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscriptionUpdateEvent(event: SubscriptionUpdateEvent) {
        heroCarouselView?.updateTakeOverCampaign(if (shouldShowTakeOverCampaign) applicationRemoteConfig.getAdConfig().takeOverCampaign else null)
        featureCarouselView?.updateTakeOverCampaign(if (shouldShowTakeOverCampaign) applicationRemoteConfig.getAdConfig().takeOverCampaign else null)
    }

    /**
     * Signing out changes the user state the getter reads, so both views are updated the same way
     * as after a subscription change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostSignOutEvent(event: PostSignOutEvent) {
        heroCarouselView?.updateTakeOverCampaign(if (shouldShowTakeOverCampaign) applicationRemoteConfig.getAdConfig().takeOverCampaign else null)
        featureCarouselView?.updateTakeOverCampaign(if (shouldShowTakeOverCampaign) applicationRemoteConfig.getAdConfig().takeOverCampaign else null)
    }

    companion object {
        /**
         * Log tag used for the empty-section and empty-component errors.
         */
        val TAG = HomeMediaFragment::class.java.simpleName

        // Tags for shelf views
        const val SHORTS_SHELF_TAG = "shorts_shelf"
        const val MICRO_DRAMA_SHELF_TAG = "micro_drama_shelf"

        /**
         * Creates the fragment with no arguments; everything it shows comes from the shared
         * ViewModel.
         */
        fun newInstance(): HomeMediaFragment {
            return HomeMediaFragment()
        }
    }
}
