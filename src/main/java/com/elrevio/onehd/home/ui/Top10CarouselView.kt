/*
 * Shows one section as a horizontal Top 10 row and turns card clicks into analytics plus a
 * content-details page. The layout is inflated when the view is built. On attach, the binding gets
 * the view-tree lifecycle owner and a CarouselViewModel, the RecyclerView gets a
 * Top10CarouselAdapter that reports clicks back here, and the view starts observing the view
 * model's watchingItems. A click first resolves a series id. If one is found, the open-details
 * step is parked in pendingContentDetailsCallback and the observer runs it once when
 * continue-watching data arrives; otherwise it runs at once with no data.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHomepageCardClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Sections
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.CarouselViewBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.home.adapter.Top10CarouselAdapter
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import com.elrevio.onehd.repository.CarouselClickInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects this view through the generated Hilt_Top10CarouselView base, so gaTracker is ready
 * only after that base constructor has run.
 */
@AndroidEntryPoint
class Top10CarouselView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_Top10CarouselView(context, attrs),
    CarouselClickInterface {

    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Holds the open-details step of the latest click that is waiting for continue-watching data.
     * A new click overwrites it, so only the most recent click is acted on when the data comes
     * back.
     */
    private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null

    private var carouselTarget: HeroCarouselView.CarouselTarget =
        HeroCarouselView.CarouselTarget.HOME_CAROUSEL

    /**
     * Inflated and attached to this view while the object is built, which is before any
     * constructor body assigns mwSections, carouselTarget or collectionDetail.
     */
    private val binding: CarouselViewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.carousel_view, this, true
    )


    /**
     * Lazy because the view-tree owner only exists once the view is in a hierarchy. Touching this
     * before onAttachedToWindow makes the !! throw.
     */
    private val carouselViewModel: CarouselViewModel by lazy {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!
        )[CarouselViewModel::class.java]
    }

    var mwSections: Sections? = null

    /**
     * Set only by the secondary constructor. A view built through the two-argument constructor
     * alone throws on first use, in initUI or onItemClick.
     */
    private lateinit var collectionDetail: CollectionDetail

    /**
     * Builds the view in code. The fields are assigned after the primary constructor has already
     * inflated the layout, and they are read only from onAttachedToWindow onward.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        mwSections: Sections,
        carouselTarget: HeroCarouselView.CarouselTarget = HeroCarouselView.CarouselTarget.HOME_CAROUSEL,
        collectionDetail: CollectionDetail
    ) : this(context, attrs) {
        this.mwSections = mwSections
        this.carouselTarget = carouselTarget
        this.collectionDetail = collectionDetail
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner must be set before executePendingBindings so that LiveData
        // expressions in the layout observe with this owner.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.viewModel = carouselViewModel
        binding.executePendingBindings()

        // The list is built only after the view model and binding exist. The observer is
        // registered last, so a pending callback can only fire while attached.
        initUI()
        observeWatchingItems()
    }

    override fun onDetachedFromWindow() {
        // Matches the observe call made on attach. Without it, a re-attach would register the same
        // observer a second time on the lifecycle owner.
        carouselViewModel.watchingItems.removeObserver(watchingItemsObserver)
        super.onDetachedFromWindow()
    }

    /**
     * Runs the parked callback at most once. Clearing it after the call means later emissions, or
     * a value redelivered on re-attach, do not reopen a details page.
     */
    private val watchingItemsObserver = Observer<List<WatchingItemInfo>?> { items ->
        pendingContentDetailsCallback?.invoke(items)
        pendingContentDetailsCallback = null
    }

    private fun observeWatchingItems() {
        carouselViewModel.watchingItems.observe(findViewTreeLifecycleOwner()!!, watchingItemsObserver)
    }


    init {
        binding.apply {
            root
        }
    }

    private fun initUI() {
        // Nothing is set up when the section or its item list is null or empty, leaving the
        // inflated layout with no adapter.
        mwSections?.items?.let { items ->
            if (items.isNotEmpty()) {
                binding.txtCarouselTitleHeader.text = mwSections?.name.toString()
                binding.rvVideoCarousel.apply {
                    layoutManager = LinearLayoutManager(this@Top10CarouselView.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }
                    // Passes this view as the click listener, so adapter clicks arrive in
                    // onItemClick below.
                    adapter = Top10CarouselAdapter(items, this@Top10CarouselView, collectionDetail)
                    setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * Two analytics calls run on every click before navigation. Navigation then either waits for
     * continue-watching data or happens immediately, depending on the resolved series id.
     */
    override fun onItemClick(carouselItemClick: CarouselItemClick) {
        val item = carouselItemClick.item
        val contentPosition = carouselItemClick.contentPosition

        // GA tracking
        gaTracker.trackHomepageCardClick(collectionDetail.collectionId,
            collectionDetail.collectionItemPosition,
            collectionDetail.collectionTitle,
            item,
            contentPosition
        )
        // Sends a second analytics event through the view model with fixed event names, using the
        // card's displayName or an empty string when it is null.
        carouselViewModel.sendItemClickAnalytics(
            "card_click",
            "homepage",
            "click_card",
            carouselItemClick.item.displayName ?: "",
            carouselItemClick,
            carouselTarget
        )

        //resolve series id once and fetch continue watching data accordingly
        var seriesId: String? = carouselItemClick.item.seriesId
        // Looks for a series id in three places, stopping at the first non-empty one: the clicked
        // item, its first child, then that child's first child. For example, an item with seriesId
        // "" whose first child has none and whose first grandchild has "S1" resolves to "S1"; if
        // none has one, the result is "".
        if (seriesId.isNullOrEmpty()) {
            seriesId =
                carouselItemClick.item.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
        }
        if (seriesId.isNullOrEmpty()) {
            seriesId =
                carouselItemClick.item.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
                    ?: ""
        }

        // Opens the content details, using the continue-watching data when there is any
        val processContentDetails: (List<WatchingItemInfo>?) -> Unit = { items ->
            when (carouselItemClick.clickEventName) {
                "play_content" -> {
                    // Continue-watching data, when present, wins over the card's own fields. With
                    // no data, the id falls back to the card's videoId, and progress and duration
                    // become 0.
                    val id = items?.firstOrNull()?.id ?: carouselItemClick.item.videoId
                    val playProgress = items?.firstOrNull()?.progress ?: 0
                    val runTime = items?.firstOrNull()?.duration ?: 0L
                    val isLive =
                        carouselItemClick.item.isLive == true
                    val description = carouselItemClick.item.description
                    val contentTitle = carouselItemClick.item.name
                    val assetDetail = carouselItemClick.item
                    val collectionDetail = carouselItemClick.collectionDetail
                    val position = carouselItemClick.contentPosition
                    OpenPageUtils.openContentDetails(
                        isLive = isLive,
                        startPercentage = playProgress,
                        id = id,
                        duration = runTime,
                        description = description,
                        title = contentTitle,
                        item = assetDetail,
                        collectionDetail = collectionDetail,
                        contentPosition = position
                    )
                }

                "season_content" -> {
                    // Only the first tab is used. If it has episodes, the id falls back to its
                    // first episode's id; otherwise it falls back to the tab's own id. Any
                    // clickEventName other than the two handled here opens nothing.
                    carouselItemClick.item.items?.let { tabs ->
                        if (tabs.isNotEmpty()) {
                            tabs[0].items.let { episodes ->
                                if (!episodes.isNullOrEmpty()) {
                                    // Example: if continue-watching returns a first entry with id
                                    // "e5" and progress 40, the page opens "e5" at 40; with null
                                    // data it opens the first episode at 0.
                                    val videoId = items?.firstOrNull()?.id ?: episodes[0]?.id
                                    val playProgress = items?.firstOrNull()?.progress ?: 0
                                    val runTime = items?.firstOrNull()?.duration ?: 0L
                                    val trailerId = carouselItemClick.item.trailerId
                                    val description =
                                        carouselItemClick.item.description
                                    val name = carouselItemClick.item.name
                                    val collectionType = carouselItemClick.item.collectionType ?: ""
                                    val assetDetail = carouselItemClick.item
                                    val collectionDetail = carouselItemClick.collectionDetail
                                    val position = carouselItemClick.contentPosition

                                    OpenPageUtils.openContentDetails(
                                        startPercentage = playProgress,
                                        id = videoId,
                                        duration = runTime,
                                        trailerId = trailerId,
                                        description = description,
                                        title = name,
                                        collectionType = collectionType,
                                        item = assetDetail,
                                        collectionDetail = collectionDetail,
                                        contentPosition = position
                                    )
                                } else {
                                    // Same parameters as the branch above, except the id falls
                                    // back to the first tab itself because that tab has no
                                    // episodes.
                                    val videoId = items?.firstOrNull()?.id ?: tabs[0].id
                                    val playProgress = items?.firstOrNull()?.progress ?: 0
                                    val runTime = items?.firstOrNull()?.duration ?: 0L
                                    val trailerId: String? = carouselItemClick.item.trailerId
                                    val description: String? =
                                        carouselItemClick.item.description
                                    val name = carouselItemClick.item.name
                                    val collectionType = carouselItemClick.item.collectionType ?: ""
                                    val assetDetail = carouselItemClick.item
                                    val collectionDetail = carouselItemClick.collectionDetail
                                    val position = carouselItemClick.contentPosition

                                    OpenPageUtils.openContentDetails(
                                        startPercentage = playProgress,
                                        id = videoId,
                                        duration = runTime,
                                        trailerId = trailerId,
                                        description = description,
                                        title = name,
                                        collectionType = collectionType,
                                        item = assetDetail,
                                        collectionDetail = collectionDetail,
                                        contentPosition = position
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Keep the callback pending until the continue-watching data arrives
        if (seriesId.isNotEmpty()) {
            // The callback is parked before the request is made, so a reply that comes back during
            // the call still finds it.
            pendingContentDetailsCallback = processContentDetails
            carouselViewModel.getContinueWatchingBySeriesId(
                seriesId
            )
        } else {
            // With no series id there is nothing to look up, so the page opens right away from the
            // card data alone.
            processContentDetails(null)
        }

    }


}
