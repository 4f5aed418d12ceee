/*
 * Renders one home section as a titled horizontal carousel with a header image, and reacts to card
 * taps by sending analytics and opening content details. The secondary constructor supplies the
 * section, collection detail, carousel target and optional takeover campaign. onAttachedToWindow
 * then binds the layout to the view-tree lifecycle owner and view model and calls initUI. initUI
 * first runs updateTakeOverCampaign, which picks the header image and sets isCampaignView, and
 * only afterwards creates the adapter with that flag, passing this view as the click callback.
 * onItemClick reads isCampaignView again to choose between the takeover shelf-click event and the
 * view model's card-click analytics.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Sections
import com.elrevio.onehd.core.data.model.remoteconfig.TakeOverCampaign
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.FeaturedCarouselViewBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.home.adapter.FeaturedCarouselAdapter
import com.elrevio.onehd.home.ui.HeroCarouselView.CarouselTarget
import com.elrevio.onehd.home.viewmodel.FeaturedCarouselViewModel
import com.elrevio.onehd.repository.CarouselClickInterface
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class FeaturedCarouselView constructor(
    context: Context,
    attrs: AttributeSet?
) : Hilt_FeaturedCarouselView(context, attrs), CarouselClickInterface {

    private val binding = DataBindingUtil.inflate<FeaturedCarouselViewBinding>(
        LayoutInflater.from(context),
        R.layout.featured_carousel_view,
        this@FeaturedCarouselView,
        true
    )

    /**
     * Looked up lazily from the nearest view-tree ViewModelStoreOwner. Touching it before
     * attachment makes checkNotNull throw IllegalStateException.
     */
    private val featuredCarouselViewModel: FeaturedCarouselViewModel by lazy {
        ViewModelProvider(checkNotNull(findViewTreeViewModelStoreOwner())).get(
            FeaturedCarouselViewModel::class.java
        )
    }

    /**
     * Passed only to the regular card-click analytics; campaign clicks do not use it.
     */
    private var carouselTarget: CarouselTarget =
        CarouselTarget.HOME_CAROUSEL

    var mwSections: Sections? = null

    /**
     * Set only by the secondary constructor; with the two-argument constructor it stays unset
     * and initUI skips building the list.
     */
    private lateinit var collectionDetail: CollectionDetail
    private var takeOverCampaign: TakeOverCampaign? = null
    /**
     * Recomputed by each updateTakeOverCampaign call. The adapter receives the value current when
     * initUI ran, while onItemClick reads the latest one.
     */
    private var isCampaignView = false

    // Constructor to handle custom parameters
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        mwSections: Sections,
        carouselTarget: CarouselTarget = CarouselTarget.HOME_CAROUSEL,
        collectionDetail: CollectionDetail,
        takeOverCampaign: TakeOverCampaign?
    ) : this(context, attrs) {
        this.mwSections = mwSections
        this.carouselTarget = carouselTarget
        this.collectionDetail = collectionDetail
        this.takeOverCampaign = takeOverCampaign
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.viewModel = featuredCarouselViewModel
        binding.executePendingBindings()
        initUI()
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
    }

    private fun initUI() {
        // Must run before the adapter is built, because it sets isCampaignView, which the adapter
        // takes as a constructor argument.
        updateTakeOverCampaign(takeOverCampaign = takeOverCampaign)
        // A null mwSections also counts as empty, which leaves the title and list untouched.
        if (!mwSections?.items.isNullOrEmpty() && ::collectionDetail.isInitialized) {
            binding.txtCarouselTitleHeader.text = (mwSections?.name).toString()
            binding.rvFeaturedCarousel.layoutManager =
                LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            binding.rvFeaturedCarousel.adapter = FeaturedCarouselAdapter(
                mwSections?.items!!, this, collectionDetail, isCampaignView
            )
            binding.rvFeaturedCarousel.setHasFixedSize(true)
        }
    }

    fun updateTakeOverCampaign(takeOverCampaign: TakeOverCampaign?) {
        // The campaign image applies only when the campaign's collection id is non-null and equals
        // the section id. With both ids "abc", campaignTemplateImage is used; with section id
        // "xyz", the result is null.
        val newImage = takeOverCampaign
            ?.takeIf { it.campaignTemplateCollectionId != null && it.campaignTemplateCollectionId == mwSections?.id }
            ?.campaignTemplateImage

        // A matching campaign whose image is null also falls back to the section image and leaves
        // isCampaignView false.
        val imageToBeUsed = newImage ?: mwSections?.image
        isCampaignView = (newImage != null)

        Glide.with(binding.ivFeaturedCarouselThumbnail.context)
            .load(imageToBeUsed)
            .into(binding.ivFeaturedCarouselThumbnail)

        // Logged on every call that finds a campaign image, including each initUI run on
        // reattachment.
        if (isCampaignView) {
            AnalyticsData.TakeOverCampaign.shelfImpression(mwSections?.name ?: "")
        }
    }

    override fun onItemClick(carouselItemClick: CarouselItemClick) {
        Timber.d("FeaturedCarouselView carouselItemClick found=====: $carouselItemClick")
        // Click names other than the two handled below are ignored.
        when (carouselItemClick.clickEventName) {
            "play_content" -> {
                // Exactly one analytics event is sent per play click: the takeover shelf click for
                // campaign shelves, otherwise the view model's card click.
                if (isCampaignView) {
                    // mainActor keeps the first three comma-separated cast entries, so "A,B,C,D"
                    // becomes "A,B,C". Missing fields become empty strings, and a missing section
                    // position becomes 0.
                    AnalyticsData.TakeOverCampaign.shelfClick(
                        collectionId = mwSections?.id ?: "",
                        collectionPosition = mwSections?.position ?: 0,
                        trackingInfo = AnalyticsData.TakeOverCampaign.ShelfClickTracking(
                            contentId = carouselItemClick.item.id ?: "",
                            contentPosition = carouselItemClick.contentPosition.toString(),
                            contentName = carouselItemClick.item.name ?: "",
                            contentFormat = carouselItemClick.item.contentType ?: "",
                            contentEpisode = carouselItemClick.item.customFields?.contentEpisode
                                ?: "",
                            contentType = carouselItemClick.item.customFields?.contentType ?: "",
                            contentGenre = carouselItemClick.item.customFields?.genre ?: "",
                            contentTheme = carouselItemClick.item.customFields?.theme ?: "",
                            maturityRating = carouselItemClick.item.customFields?.rating ?: "",
                            studio = carouselItemClick.item.customFields?.studio ?: "",
                            mainActor = carouselItemClick.item.customFields?.cast?.split(",")?.take(3)
                                ?.joinToString(",") ?: ""
                        )
                    )
                } else {
                    featuredCarouselViewModel.sendItemClickAnalytics(
                        eventType = "card_click",
                        eventCategory = "homepage",
                        eventAction = "click_card",
                        eventLabel = carouselItemClick.item.displayName ?: "",
                        carouselItemClick = carouselItemClick,
                        carouselTarget = carouselTarget
                    )
                }


                // Runs after either analytics branch and opens details by videoId, with the live
                // flag defaulting to false.
                OpenPageUtils.openContentDetails(
                    isLive = carouselItemClick.item.isLive ?: false,
                    id = carouselItemClick.item.videoId,
                    description = carouselItemClick.item.description,
                    title = carouselItemClick.item.name
                )
            }

            "season_content" -> {
                // When the first child itself has children, the id of that child's first child is
                // opened. Otherwise the first child's id is used, and with no children nothing
                // opens. This branch sends no analytics.
                if (carouselItemClick.item.items?.isNotEmpty() == true && carouselItemClick.item.items?.get(
                        0
                    )?.items?.isNotEmpty() == true
                ) {
                    val children = carouselItemClick.item.items?.get(0)?.items
                    val videoId = children?.get(0)?.id

                    OpenPageUtils.openContentDetails(
                        id = videoId,
                        trailerId = carouselItemClick.item.trailerId,
                        description = carouselItemClick.item.description,
                        title = carouselItemClick.item.name,
                        collectionType = carouselItemClick.item.collectionType ?: ""
                    )
                } else if (carouselItemClick.item.items?.isNotEmpty() == true) {
                    val videoId = carouselItemClick.item.items?.get(0)?.id
                    OpenPageUtils.openContentDetails(
                        id = videoId,
                        trailerId = carouselItemClick.item.trailerId,
                        description = carouselItemClick.item.description,
                        title = carouselItemClick.item.name,
                        collectionType = carouselItemClick.item.collectionType ?: ""
                    )
                }
            }
        }
    }
}
