/*
 * A horizontal carousel for one section of items. It inflates a data-bound layout, and each time
 * it is attached to a window it binds the view-tree ViewModel, fills a horizontal list with the
 * section's items and starts observing continue-watching data. Item clicks come back through
 * onItemClick, which sends analytics, picks a series id, and then either opens the content page at
 * once or asks the ViewModel for continue-watching data. In the second case the opening step waits
 * in a one-shot pending callback until the observer receives the data. The observer is removed on
 * detach.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackHomepageCardClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Sections
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.CarouselViewBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.home.adapter.CarouselAdapter
import com.elrevio.onehd.home.viewmodel.CarouselViewModel
import com.elrevio.onehd.home.viewmodel.WatchingItemInfo
import com.elrevio.onehd.repository.CarouselClickInterface
import com.elrevio.onehd.repository.MiddlewareRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CarouselView constructor(context: Context, attrs: AttributeSet?) :
    Hilt_CarouselView(context, attrs), CarouselClickInterface {
    private val binding: CarouselViewBinding
    /**
     * The lazy lookup needs the view to be attached under a ViewModelStoreOwner; before that, the
     * !! throws. It is first read in onAttachedToWindow, and views under the same owner share one
     * instance.
     */
    private val carouselViewModel: CarouselViewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!).get(CarouselViewModel::class.java)
    }

    private var carouselTarget: HeroCarouselView.CarouselTarget = HeroCarouselView.CarouselTarget.HOME_CAROUSEL

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var preferencesRepository: AppPreferenceRepository

    @Inject
    lateinit var middlewareRepository: MiddlewareRepository

    /**
     * Holds the opening step for at most one request. A later click overwrites it, so only the
     * most recent click opens a page.
     */
    private var pendingContentDetailsCallback: ((List<WatchingItemInfo>?) -> Unit)? = null

    /**
     * The callback is cleared after it runs, so later emissions, including the latest value
     * redelivered when the view attaches again, do not open a page again.
     */
    private val watchingItemsObserver = Observer<List<WatchingItemInfo>?> { items ->
        pendingContentDetailsCallback?.invoke(items)
        pendingContentDetailsCallback = null
    }

    /**
     * These assignments run after the primary constructor and init, so init cannot use them;
     * initUI reads them only when the view is attached.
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

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.carousel_view,
            this,
            true
        )
        binding.root
    }

    var mwSections: Sections? = null
    /**
     * Only the secondary constructor sets this. It must be set before attach, because initUI and
     * onItemClick both read it.
     */
    private lateinit var collectionDetail: CollectionDetail

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Gives the binding a lifecycle, so that LiveData expressions in the layout update while
        // the view is shown.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.viewModel = carouselViewModel
        binding.executePendingBindings()
        initUI()
        // Each attach registers the observer, and onDetachedFromWindow removes it, so there is one
        // registration per attach cycle.
        observeWatchingItems()
    }

    override fun onDetachedFromWindow() {
        // Removing the observer here keeps a detached view from handling results or holding a
        // pending click.
        carouselViewModel.watchingItems.removeObserver(watchingItemsObserver)
        super.onDetachedFromWindow()
    }

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
    }

    private fun observeWatchingItems() {
        carouselViewModel.watchingItems.observe(findViewTreeLifecycleOwner()!!, watchingItemsObserver)
    }

    private fun initUI() {
        // The title, layout manager and adapter are set only when the section has at least one
        // item. With null or empty items, the layout stays as inflated.
        if (mwSections?.items != null && mwSections?.items?.isNotEmpty()!!) {
            binding.txtCarouselTitleHeader.text =  mwSections?.name.toString()
            binding.rvVideoCarousel.layoutManager =
                LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
            binding.rvVideoCarousel.adapter = CarouselAdapter(mwSections?.items!!, this, collectionDetail)
            binding.rvVideoCarousel.setHasFixedSize(true)
        }
    }

    /**
     * Two analytics calls are made before any navigation: a tracker event with the collection and
     * position, then a ViewModel event tagged with the carousel target.
     */
    override fun onItemClick(carouselItemClick: CarouselItemClick) {
        Timber.d("carouselItem clicked: $collectionDetail")
        val contentPosition = carouselItemClick.contentPosition
        gaTracker.trackHomepageCardClick(collectionId = collectionDetail.collectionId,
            collectionPosition = collectionDetail.collectionItemPosition,
            collectionTitle = collectionDetail.collectionTitle,
            item = carouselItemClick.item,
            contentPosition = contentPosition
        )

        carouselViewModel.sendItemClickAnalytics(
            eventType = "card_click",
            eventCategory = "homepage",
            eventAction = "click_card",
            eventLabel = carouselItemClick.item.displayName ?: "",
            carouselItemClick = carouselItemClick,
            carouselTarget = carouselTarget
        )

        // Extract seriesId with all fallbacks
        val seriesId = carouselItemClick.item.seriesId?.takeIf { it.isNotEmpty() }
            ?: carouselItemClick.item.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
            ?: carouselItemClick.item.items?.firstOrNull()?.items?.firstOrNull()?.seriesId?.takeIf { it.isNotEmpty() }
            ?: ""

        // Common handler for continue watching logic
        val processContentDetails: (List<WatchingItemInfo>?) -> Unit = processContentDetails@{ items ->
            when (carouselItemClick.clickEventName) {
                "play_content" -> {
                    // Example: if there is no watching data, or the first entry has a null id, the
                    // card's videoId is used; otherwise the first entry's id is used.
                    val id = if (items.isNullOrEmpty()) {
                        carouselItemClick.item.videoId
                    } else {
                        items.first().id ?: carouselItemClick.item.videoId
                    }
                    // Without continue-watching data, the page opens with progress 0 and duration
                    // 0L.
                    val progress = items?.firstOrNull()?.progress ?: 0
                    val duration = items?.firstOrNull()?.duration ?: 0L

                    // isLive == true treats a null flag as not live.
                    OpenPageUtils.openContentDetails(
                        carouselItemClick.item.isLive == true,
                        progress,
                        id,
                        duration,
                        description = carouselItemClick.item.description,
                        title = carouselItemClick.item.name,
                        item = carouselItemClick.item,
                        collectionDetail = carouselItemClick.collectionDetail,
                        contentPosition = carouselItemClick.contentPosition
                    )
                }

                "season_content" -> {
                    val seasons = carouselItemClick.item.items
                    // With no seasons, nothing is opened and the click only produces analytics.
                    if (seasons.isNullOrEmpty()) {
                        return@processContentDetails
                    }
                    val episode = seasons[0].items
                    // Example: if the first season has episodes, the id is that season's first
                    // episode; otherwise it is the season's own id.
                    val id = when {
                        !episode.isNullOrEmpty() -> episode[0].id
                        else -> seasons[0].id
                    }
                    // A continue-watching id takes precedence over the derived one when present.
                    val finalId = when {
                        items.isNullOrEmpty() -> id
                        else -> items.first().id ?: id
                    }

                    val progress = items?.firstOrNull()?.progress ?: 0
                    val duration = items?.firstOrNull()?.duration ?: 0L

                    // Season content is always opened as not live.
                    OpenPageUtils.openContentDetails(
                        false,
                        progress,
                        finalId,
                        duration,
                        trailerId = carouselItemClick.item.trailerId,
                        description = carouselItemClick.item.description,
                        title = carouselItemClick.item.name,
                        collectionType = carouselItemClick.item.collectionType ?: "",
                        item = carouselItemClick.item,
                        collectionDetail = carouselItemClick.collectionDetail,
                        contentPosition = carouselItemClick.contentPosition
                    )
                }
            }
        }

        // Fetch continue-watching data only when a series id is known; otherwise open without it
        if(seriesId.isNotEmpty()){
            // The callback is stored before the request, so the observer finds it when the result
            // arrives.
            pendingContentDetailsCallback = processContentDetails
            carouselViewModel.getContinueWatchingBySeriesId(seriesId)
        } else {
            // With no series id, the page opens at once with null data, which gives the same ids
            // and zero progress as an empty result.
            processContentDetails(null)
        }
    }
}
