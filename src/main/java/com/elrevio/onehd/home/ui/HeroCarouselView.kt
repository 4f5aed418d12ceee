/*
 * Hosts a swipeable hero banner carousel of home-screen content and turns its play, info, share
 * and add-to-list actions into analytics calls, navigation, share sheets or error dialogs. The
 * view inflates its layout at construction, resolves its ViewModels lazily from the view tree, and
 * builds the pager adapter and listeners in initUI once it is attached with section data. Clicks
 * from its own buttons and from the adapter, which receives this view as its click interface, all
 * go through onItemClick. That method is guarded by a busy flag. For play and season clicks it may
 * wait for continue-watching data from CarouselViewModel, delivered through a one-shot pending
 * callback that the attach-time observer fires. Banner impressions are recorded in a process-wide
 * key set shared by every instance.
 */
package com.elrevio.onehd.home.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHomepageContentClick
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHomepageContentShare
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Sections
import com.elrevio.onehd.core.data.model.remoteconfig.TakeOverCampaign
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.preventDoubleClick
import com.elrevio.onehd.databinding.HeroCarouselLayoutBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.home.adapter.HeroCarouselAdapter
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import com.elrevio.onehd.repository.CarouselClickInterface
import com.elrevio.onehd.repository.ShortLinkGeneratedListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The Hilt-generated base class injects gaTracker. Only the secondary constructor sets the
 * section, target, collection and campaign data, so a view built with just the primary constructor
 * never runs initUI, and its collectionDetail stays unset until assigned.
 */
@AndroidEntryPoint
class HeroCarouselView constructor(context: Context, attrs: AttributeSet?) :
    Hilt_HeroCarouselView(context, attrs),
    CarouselClickInterface {
    //    Binding
    private val binding: HeroCarouselLayoutBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.hero_carousel_layout, this, true
    )

    //    ViewModel
    private val heroCarouselViewModel: HeroCarouselViewModel by lazy {
        // The owner is looked up with a non-null assertion, so this must first be read only once
        // the view sits in a tree with a ViewModelStoreOwner; onAttachedToWindow is the first
        // reader.
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[HeroCarouselViewModel::class.java]
    }

    /**
     * Passed to the analytics call for "my_list" clicks; defaults to HOME_CAROUSEL when the caller
     * gives no target.
     */
    private var carouselTarget: CarouselTarget = CarouselTarget.HOME_CAROUSEL

    enum class CarouselTarget {
        HOME_CAROUSEL,
        ONED_ORIGINAL_CAROUSEL
    }

    /**
     * Field-injected by Hilt and used for content click and share events; it is also handed to
     * each new adapter.
     */
    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Source of the banner items; every click handler indexes its items list by the pager's
     * current page.
     */
    private var mwScreenContent: Sections? = null
    /**
     * Lateinit, so any click that reaches the tracking code before this is set throws.
     */
    private lateinit var collectionDetail: CollectionDetail
    /**
     * Stops initUI from running on every attach; it is cleared on detach so the next attach
     * rebuilds the adapter.
     */
    private var isInitialized = false

    /**
     * Given to the adapter and compared against a clicked item's id to decide whether takeover
     * campaign analytics are sent.
     */
    private var takeOverCampaign: TakeOverCampaign? = null

    // CarouselViewModel to get continue watching data
    private val carouselViewModel: CarouselViewModel by lazy {
        // Shares the same ViewModelStoreOwner lookup as heroCarouselViewModel, so every instance
        // in that owner sees the same watchingItems LiveData.
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[CarouselViewModel::class.java]
    }

    // Track viewed banners for impression tracking (per instance)
    private val viewedBannerPositions = mutableSetOf<Int>()
    
    // Global tracking to prevent duplicate banner_impression across all instances
    companion object {
        // Lives in the companion object, so it is shared by all instances in the process and is
        // never cleared by detach. Once a content-and-position key has been recorded, no view
        // records it again.
        private val globalViewedBannerKeys = mutableSetOf<String>()
    }

    // Temporary callback holder for continue watching data
    private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null

    /**
     * Kept so onDetachedFromWindow can remove exactly the observer added at attach.
     */
    private var watchingItemsObserver: Observer<List<WatchingItemInfo>?>? = null
    /**
     * Kept so a repeated initUI unregisters the old callback before registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    // Prevent rapid double-clicks on play button
    private var isProcessingClick = false

    /**
     * The binding is already inflated and attached to this view by the property initializer above;
     * this only reads its root.
     */
    init {
        binding.root
    }

    /**
     * Delegates to the primary constructor first, so the binding exists before these fields are
     * assigned; none of them are used until onAttachedToWindow.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        mwScreenContent: Sections,
        carouselTarget: CarouselTarget = CarouselTarget.HOME_CAROUSEL,
        collectionDetail: CollectionDetail,
        takeOverCampaign: TakeOverCampaign?
    ) : this(context, attrs) {
        this.mwScreenContent = mwScreenContent
        this.carouselTarget = carouselTarget
        this.collectionDetail = collectionDetail
        this.takeOverCampaign = takeOverCampaign // Pass campaign data
    }


    /**
     * Attach time is the first point where the view-tree owners exist, so ViewModel access,
     * observing and UI setup all start here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Set binding variables
        binding.viewModel = heroCarouselViewModel
        // Flushes the new viewModel variable into the bound views right away instead of waiting
        // for the next frame.
        binding.executePendingBindings()

        // Observe continue watching data from carouselViewModel
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // Without a lifecycle owner nothing is observed, so a pending navigation callback set
        // later would never be invoked.
        if (lifecycleOwner != null) {
            // Each emission hands the list to the waiting click callback, if any, and then clears
            // it so one fetch opens at most one page. Emissions that arrive with no pending
            // callback are ignored.
            carouselViewModel.watchingItems.observe(lifecycleOwner, Observer<List<WatchingItemInfo>?> { watchingItems ->
                // When data is loaded, trigger the pending callback
                pendingContentDetailsCallback?.invoke(watchingItems)
                pendingContentDetailsCallback = null
            }.also { watchingItemsObserver = it })
        }

        // Initialize all features when view is attached (only once)
        if (!isInitialized && mwScreenContent != null) {
            // Requires mwScreenContent, which only the secondary constructor sets; the flag is set
            // even when initUI returns early for an empty list.
            initUI()
            isInitialized = true
        }
    }

    /**
     * Undoes the attach-time work so a later re-attach starts fresh: observer removed, init
     * allowed again, and the busy flag cleared.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the observer from the shared LiveData, so a callback left pending is no longer
        // fired from this view.
        watchingItemsObserver?.let { carouselViewModel.watchingItems.removeObserver(it) }
        watchingItemsObserver = null
        // Reset initialization flag when detached
        isInitialized = false
        // Clear viewed positions
        viewedBannerPositions.clear()
        // Reset click processing flag
        isProcessingClick = false
        Timber.d("🔍 HeroCarouselView onDetachedFromWindow - clearing state")
    }


    /**
     * Reads HomeFragment's isHomeVisible flag; onPageSelected uses it so impressions are only
     * recorded while Home is shown.
     */
    private fun isFragmentVisible(): Boolean {
        // Check if Home fragment is visible using the static method
        return HomeFragment.isHomeVisible
    }

    /**
     * Builds a chooser around an ACTION_SEND intent that carries the short link as text and the
     * item title as EXTRA_TITLE.
     */
    private fun getShareIntent(it: CarouselItemClick, shareLink: String): Intent {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            // The thumbnail URL goes into clipData so the share target can show a preview; the
            // read-URI grant below applies to that clip.
            val imgUrl = it.item.image?.thumbnailPTO?.imageSource ?: ""
            clipData = ClipData.newRawUri("", Uri.parse(imgUrl))
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, it.item.title)
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        // A null chooser title leaves the system default heading.
        return Intent.createChooser(sendIntent, null)
    }

    /**
     * Wires the pager adapter, dots indicator, page callback and button listeners, in that order;
     * the buttons are only wired when there are items.
     */
    private fun initUI() {
        Timber.d("🔍 HeroCarouselView initUI() called - isInitialized: $isInitialized")

        // With no items it returns before any listener is set, which keeps the later
        // items!![currentItem] lookups from running on an empty list.
        if (mwScreenContent?.items.isNullOrEmpty()) {
            return
        }
        // Set RecyclerView

        binding.vpHeroCarousel.adapter = HeroCarouselAdapter(
            mwScreenContent?.items!!,
            heroCarouselViewModel,
            this,
            collectionDetail,
            gaTracker,
            takeOverCampaign = takeOverCampaign
        )

        // Attached after the adapter is set, so the indicator sees the item count.
        binding.dotsIndicator.attachToViewPager(binding.vpHeroCarousel)

        // Starts on the first banner, also after a re-attach rebuilds the adapter.
        binding.vpHeroCarousel.currentItem = 0

        // Avoids two callbacks recording impressions when initUI runs again after detach and
        // re-attach.
        pageChangeCallback?.let { binding.vpHeroCarousel.unregisterOnPageChangeCallback(it) }
        binding.vpHeroCarousel.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Per-callback flag: the first banner gets no selection event of its own here, so the
            // first idle scroll state stands in for it once.
            private var isFirstPageSelected = false

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Runs once per callback instance and always reports position 0, whatever page is
                // shown at that first idle state.
                if (state == ViewPager2.SCROLL_STATE_IDLE && !isFirstPageSelected) {
                    isFirstPageSelected = true
                    onPageSelected(0)
                }
            }



            // Records an impression key for the page the first time any instance sees it, and only
            // while Home is visible.
            override fun onPageSelected(position: Int) {
                // Only track banner impressions if Home fragment is visible
                // Prevent duplicate tracking across multiple HeroCarouselView instances
                if (!isFragmentVisible()) return
                
                // A position past the list gives a null id, which the template below writes as
                // "null".
                val contentId = mwScreenContent?.items?.getOrNull(position)?.id
                // Content id plus position, e.g. id "abc" at page 2 gives "abc_2", so the same
                // content at another position counts as a separate impression.
                val uniqueKey = "${contentId}_$position"
                
                // Locks the shared set because every instance in the process reads and writes it.
                synchronized(globalViewedBannerKeys) {
                    if (!globalViewedBannerKeys.contains(uniqueKey)) {
                        globalViewedBannerKeys.add(uniqueKey)
                        viewedBannerPositions.add(position)
                        Timber.d("🎯 Tracking banner_impression for position $position - key: $uniqueKey")
                    } else {
                        Timber.d("⚠️ Skipping duplicate banner_impression for position $position - key: $uniqueKey")
                    }
                }
                super.onPageSelected(position)
            }
        }.also { pageChangeCallback = it })
        onClickCarousel()
    }

    /**
     * Swaps in a new adapter built with the given campaign; the takeOverCampaign field itself is
     * left as it was. mwScreenContent must be non-null here or the assertion throws.
     */
    fun updateTakeOverCampaign(takeOverCampaign: TakeOverCampaign?) {
        binding.vpHeroCarousel.adapter = HeroCarouselAdapter(
            mwScreenContent?.items!!,
            heroCarouselViewModel,
            this,
            collectionDetail,
            gaTracker,
            takeOverCampaign = takeOverCampaign
        )
    }


    /**
     * Each button reads the pager's current page and maps the item to a click event: a non-empty
     * videoId means "play_content", a Series or Season collection type means "season_content", and
     * anything else shows an error dialog.
     */
    private fun onClickCarousel() {
        // Play Button
        binding.playButton.setOnClickListener {
            // Applies preventDoubleClick to the button, on top of onItemClick's own busy flag.
            it.preventDoubleClick()
            // currentItem doubles as the index into items and as the content position passed to
            // tracking.
            val id = binding.vpHeroCarousel.currentItem
            val item = mwScreenContent?.items!![id]
            // Check if this is a regular video (has videoId) or series/season
            if (!item.videoId.isNullOrEmpty()) {
                // Regular movie/video click - route through onItemClick to get collectionDetail
                onItemClick(
                    CarouselItemClick(
                        item,
                        "play_content",
                        id,
                        collectionDetail = collectionDetail
                    )
                )
            } else if (item.collectionType == "Series" || item.collectionType == "Season") {
                // Series and Season collections have no videoId of their own, so they go through
                // the season path, which opens their first child or grandchild.
                onItemClick(
                    CarouselItemClick(
                        item,
                        "season_content",
                        id,
                        collectionDetail = collectionDetail
                    )
                )
            } else {
                // Posted on the default EventBus, so whichever subscriber shows dialogs handles
                // it; the view shows nothing itself.
                EventBus.getDefault().post(
                    ShowErrorDialogEvent(
                        true,
                        binding.playButton.context.getString(R.string.video_not_available)
                    )
                )
            }
        }
        // More Info
        binding.infoLayout.setOnClickListener {
            // Same routing as the play button, but with isInfoButton set so the opened page knows
            // it came from More Info.
            val id = binding.vpHeroCarousel.currentItem
            val item = mwScreenContent?.items!![id]

            // Check if this is a regular video (has videoId) or series/season
            if (!item.videoId.isNullOrEmpty()) {
                // Regular movie/video info click - route through onItemClick to get collectionDetail
                onItemClick(
                    CarouselItemClick(
                        item, "play_content", id,
                        isInfoButton = true, collectionDetail = collectionDetail
                    )
                )
                Timber.d("HeroCarousel info click")
            } else if (item.collectionType == "Series" || item.collectionType == "Season") {
                Timber.d("HeroCarousel info click2")
                onItemClick(
                    CarouselItemClick(
                        item, "season_content", id,
                        isInfoButton = true, collectionDetail = collectionDetail
                    )
                )
            } else {
                EventBus.getDefault().post(
                    ShowErrorDialogEvent(
                        true,
                        binding.playButton.context.getString(R.string.video_not_available)
                    )
                )
            }
        }
        // Share
        binding.shareLayout.setOnClickListener {
            // Share is sent for any item; the id to shorten is worked out in onItemClick's "share"
            // branch.
            val id = binding.vpHeroCarousel.currentItem
            val item = mwScreenContent?.items!![id]
            onItemClick(
                CarouselItemClick(
                    item,
                    "share",
                    binding.vpHeroCarousel.currentItem,
                    collectionDetail = collectionDetail
                )
            )
        }
    }

    /**
     * Single entry point for clicks from this view's buttons and from the adapter. A true
     * isProcessingClick drops the call. The flag is cleared 500 ms later for play and season,
     * right away for share and my_list, and at the end for any other event name.
     */
    override fun onItemClick(it: CarouselItemClick) {
        // Prevent rapid double-clicks
        if (isProcessingClick) {
            return
        }
        isProcessingClick = true

        when (it.clickEventName) {
            "play_content" -> {
                // Track banner_click for play button click
                val eventLabel = if (it.isBannerClick) "homepage_banner" else "play_button"
                Timber.d("Tracking banner_click - eventLabel: $eventLabel, isBannerClick: ${it.isBannerClick}")
                Timber.d("collectionDetail==== $collectionDetail")
                // Category is always "homepage_banner"; the label is "homepage_banner" for a tap
                // on the banner itself and "play_button" otherwise.
                gaTracker.trackHomepageContentClick(
                    collectionDetail.collectionId,
                    collectionDetail.collectionItemPosition,
                    "homepage_banner",
                    eventLabel,
                    it.item,
                    it.contentPosition
                )

                // Fetch continue watching data by series_id before navigation
                val seriesId = it.item.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: it.item.items?.firstOrNull()?.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: it.item.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: ""

                // The navigation callback below prefers the first continue-watching entry's id,
                // progress and duration; it falls back to the item's videoId, 0 and 0L when that
                // data is missing.
                Timber.d("HeroCarouselView onItemClick isInfoButton: ${it.isInfoButton}")

                // Create callback to handle navigation with continue watching data
                val navigationCallback: (List<WatchingItemInfo>?) -> Unit = { watchingData ->
                    // Extract watch data from continue watching API
                    val watchingItemId = watchingData?.firstOrNull()?.id ?: it.item.videoId
                    val progress = watchingData?.firstOrNull()?.progress ?: 0
                    val duration = watchingData?.firstOrNull()?.duration ?: 0L

                    OpenPageUtils.openContentDetails(
                        it.item.isLive ?: false,
                        progress,
                        watchingItemId,  // Use id from continue watching, not item.videoId
                        duration,
                        description = it.item.description,
                        title = it.item.name,
                        isInfoButton = it.isInfoButton,
                        item = it.item,
                        collectionDetail = it.collectionDetail,
                        contentPosition = it.contentPosition,
                    )
                }

                // Set the callback then trigger the fetch
                if (seriesId.isNotEmpty()) {
                    // seriesId is the first non-empty one found on the item, its first child or
                    // its first grandchild, e.g. an empty item seriesId with child "s1" gives
                    // "s1". Navigation is deferred until the watchingItems observer fires, which
                    // needs a lifecycle owner at attach.
                    pendingContentDetailsCallback = navigationCallback
                    carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                } else {
                    // If no seriesId, call callback immediately with null
                    navigationCallback(null)
                }
                
                // Reset click processing flag after a short delay
                postDelayed({
                    // The flag clears on a timer, not when navigation happens, so a slow fetch can
                    // let a second click through after 500 ms.
                    isProcessingClick = false
                }, 500)
                return
            }

            "season_content" -> {
                // Track banner_click for season content
                val eventLabel = if (it.isBannerClick) "homepage_banner" else "play_button"
                Timber.d("🎯 Tracking banner_click for SeasonContent - eventLabel: $eventLabel")
                gaTracker.trackHomepageContentClick(
                    collectionDetail.collectionId,
                    collectionDetail.collectionItemPosition,
                    "homepage_banner",
                    eventLabel,
                    it.item,
                    it.contentPosition
                )
                // Campaign analytics are sent only when the clicked item is the campaign's banner
                // series. A null item id equals a null campaign series id, so that pair also
                // passes.
                if(it.item.id ==takeOverCampaign?.campaignBannerSeriesId) {
                    // The first episode-level entry, its first child's first child, supplies the
                    // content fields; each missing field becomes an empty string.
                    val takeOverCampaignAnalytics = it.item.items?.firstOrNull()?.items?.firstOrNull()

                    // mainActor keeps the first three comma-separated cast names, e.g. "A,B,C,D"
                    // becomes "A,B,C".
                    AnalyticsData.TakeOverCampaign.bannerClick(
                        collectionId = it.item.id ?: "",
                        collectionPosition = it.contentPosition ?: 0,
                        trackingInfo = AnalyticsData.TakeOverCampaign.ShelfClickTracking(
                            contentId = takeOverCampaignAnalytics?.id ?: "",
                            contentPosition = (it.contentPosition ?: 0).toString(),
                            contentName = takeOverCampaignAnalytics?.displayName ?: takeOverCampaignAnalytics?.name ?: "",
                            contentFormat = takeOverCampaignAnalytics?.contentType ?: "",
                            contentEpisode = takeOverCampaignAnalytics?.customFields?.contentEpisode ?: "",
                            contentType = takeOverCampaignAnalytics?.customFields?.contentType ?: "",
                            contentGenre = takeOverCampaignAnalytics?.customFields?.genre ?: "",
                            contentTheme = takeOverCampaignAnalytics?.customFields?.theme ?: "",
                            maturityRating = takeOverCampaignAnalytics?.customFields?.rating ?: "",
                            studio = takeOverCampaignAnalytics?.customFields?.studio ?: "",
                            mainActor = takeOverCampaignAnalytics?.customFields?.cast?.split(",")?.take(3)?.joinToString(",") ?: ""

                        )

                    )
                }

                // Fetch continue watching data by series_id before navigation
                val seriesId = it.item.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: it.item.items?.firstOrNull()?.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: it.item.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { sid -> sid.isNotEmpty() }
                    ?: ""

                // Create callback to handle navigation with continue watching data
                val navigationCallback: (List<WatchingItemInfo>?) -> Unit = { watchingData ->
                    if (it.item.items != null && it.item.items!!.isNotEmpty()) {
                        // A child with its own items means seasons holding episodes, so the first
                        // episode is opened; otherwise the first child itself is opened. With no
                        // children nothing opens.
                        if (!it.item.items!![0].items.isNullOrEmpty()) {
                            // Extract watch data from continue watching API
                            val watchingItemId = watchingData?.firstOrNull()?.id ?: it.item.items!![0].items?.get(0)?.id
                            val progress = watchingData?.firstOrNull()?.progress ?: 0
                            val duration = watchingData?.firstOrNull()?.duration ?: 0L

                            // isLive is passed as false for every series or season; the item's
                            // trailerId and collection type go along with the episode.
                            OpenPageUtils.openContentDetails(
                                false,
                                progress,
                                watchingItemId,  // Use id from continue watching, not hardcoded items[0][0]
                                duration,
                                trailerId = it.item.trailerId,
                                description = it.item.description,
                                title = it.item.name,
                                collectionType = it.item.collectionType ?: "",
                                isInfoButton = it.isInfoButton,
                                item = it.item.items!![0].items?.get(0),
                                collectionDetail = it.collectionDetail,
                                contentPosition = it.contentPosition,
                            )
                        } else {
                            // Extract watch data from continue watching API
                            val watchingItemId = watchingData?.firstOrNull()?.id ?: it.item.items!![0].id
                            val progress = watchingData?.firstOrNull()?.progress ?: 0
                            val duration = watchingData?.firstOrNull()?.duration ?: 0L

                            OpenPageUtils.openContentDetails(
                                false,
                                progress,
                                watchingItemId,  // Use id from continue watching, not hardcoded items[0].id
                                duration,
                                trailerId = it.item.trailerId,
                                description = it.item.description,
                                title = it.item.name,
                                collectionType = it.item.collectionType ?: "",
                                isInfoButton = it.isInfoButton,
                                item = it.item.items!![0],
                                collectionDetail = it.collectionDetail,
                                contentPosition = it.contentPosition,
                            )
                        }
                    }
                }

                // Set the callback then trigger the fetch
                if (seriesId.isNotEmpty()) {
                    // Same deferred flow as play_content: the callback is stored before the fetch
                    // so an emission from the fetch finds it waiting.
                    pendingContentDetailsCallback = navigationCallback
                    carouselViewModel.getContinueWatchingBySeriesId(seriesId)
                } else {
                    // If no seriesId, call callback immediately with null
                    navigationCallback(null)
                }
                
                // Reset click processing flag after a short delay
                postDelayed({
                    // Same 500 ms unlock as play_content.
                    isProcessingClick = false
                }, 500)
                return
            }

            "share" -> {
                // Track share event
                Timber.d("🎯 Share button clicked - tracking content_share event")
                // The share event is tracked before the short link is requested, so it is recorded
                // even if link creation fails.
                gaTracker.trackHomepageContentShare(
                    item = it.item,
                    contentPosition = it.contentPosition,
                    collectionDetail = it.collectionDetail
                )

                // The id to share depends on the item type; it stays empty for a collection with
                // no children.
                var id = ""
                // For a collection the deepest first entry is shared, e.g. collection then season
                // then episode gives the episode id; without grandchildren it uses the first child
                // id. Any other type uses the item id.
                if (it.item.type == "collection") {
                    if ((it.item.items?.size ?: 0) > 0) {
                        if ((it.item.items?.get(0)?.items?.size ?: 0) > 0) {
                            id = it.item.items?.get(0)?.items?.get(0)?.id.let { it2 -> it2 ?: "" }
                        } else {
                            id = it.item.items?.get(0)?.id.let { it2 -> it2 ?: "" }
                        }
                    }
                } else {
                    id = it.item.id.let { it2 -> it2 ?: "" }
                }
                // The link arrives through the listener; both outcomes post
                // ProgressBarEvent(false) to hide the progress bar.
                heroCarouselViewModel.onShareImageClick(
                    id, it.item,
                    object : ShortLinkGeneratedListener {
                        // Opens the share chooser from this view's context with the generated
                        // short link.
                        override fun onSuccess(shortLink: String) {
                            context.startActivity(getShareIntent(it, shortLink))
                            EventBus.getDefault().post(ProgressBarEvent(false))
                        }

                        // Any failure ends in the generic error dialog; the exception is not
                        // logged here.
                        override fun onError(exception: Exception) {
                            EventBus.getDefault().post(ProgressBarEvent(false))
                            EventBus.getDefault().post(
                                ShowErrorDialogEvent(
                                    true,
                                    errorIdRes = R.string.err_txt_something_went_wrong
                                )
                            )
                        }
                    })
                
                // Cleared as soon as the request is made, without waiting for the link, so another
                // click can start a second share.
                isProcessingClick = false
                return
            }

            "my_list" -> {
                // The analytics call gets the click and this view's carouselTarget so it can tell
                // home banners from the other carousel.
                heroCarouselViewModel.sendItemClickAnalytics(
                    eventType = "add_to_list",
                    eventCategory = "homepage",
                    eventAction = "add_to_list",
                    eventLabel = "add_to_list_button",
                    it,
                    carouselTarget
                )
                heroCarouselViewModel.onClickAddToMyList(it)
                // Rebinds only the clicked page so its add-to-list state redraws; with a null
                // position nothing is refreshed.
                if (it.contentPosition != null) {
                    this.binding.vpHeroCarousel.adapter?.notifyItemChanged(it.contentPosition!!)
                }
                isProcessingClick = false
                return
            }
        }
        
        // Reset click processing flag after any action (fallback)
        isProcessingClick = false
    }
}
