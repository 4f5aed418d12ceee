/*
 * Turns a list of screen sections into Leanback list rows, choosing a card presenter for each row
 * from the section's type. The init block walks the elements in order. For each one it builds a
 * CollectionDetail, then calls the banner, featured or vertical row builder, and each builder
 * appends its row to this adapter. Continue-watching rows come later through addContinueWatching
 * and can replace the last row. The adapter is also the click and banner callback for its
 * presenters and forwards those events to the two listeners passed in.
 */
package com.elrevio.onehd.ui.landing.adapter

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.Sections
import com.elrevio.onehd.domain.entities.videodetails.ContentItems
import com.elrevio.onehd.ui.consumption.adapter.CarouselClickInterface
import com.elrevio.onehd.ui.consumption.adapter.CarouselItemClick
import com.elrevio.onehd.ui.consumption.adapter.OnBannerActionListener
import com.elrevio.onehd.ui.consumption.adapter.OnFeaturedVideoActionListener
import com.elrevio.onehd.ui.consumption.presenter.BannerHeroCarouselPresenter
import com.elrevio.onehd.ui.consumption.presenter.ContinueWatchingVideoCardPresenter
import com.elrevio.onehd.ui.consumption.presenter.FeaturedVideoCardPresenter
import com.elrevio.onehd.ui.consumption.presenter.LoopingObjectAdapter
import com.elrevio.onehd.ui.consumption.presenter.VerticalVideoCardPresenter

/**
 * Rows keep insertion order, and elements is kept so the continue-watching refresh can read its
 * size.
 */
class LandingVideoAdapter(
    private val elements: List<Any?>?,
    listRowPresenter: ListRowPresenter,
    private val onBannerActionListener: OnBannerActionListener,
    private val onFeaturedVideoActionListener: OnFeaturedVideoActionListener
) : ArrayObjectAdapter(listRowPresenter), OnBannerActionListener, CarouselClickInterface {
    init {
        // Elements that are not Sections are skipped but still count toward index, so
        // CollectionDetail carries the input index, not the row position. For example, a Sections
        // at index 2 after one skipped entry becomes the second row yet carries 2.
        elements?.forEachIndexed { index, item ->
            val elementItem = (item as? Sections)
            elementItem?.apply {
                val collectionDetails = getCollectionDetails(
                    this.name ?: "",
                    this.contentItems,
                    index
                )
                // Hero sections become banner rows. Carousel sections become featured rows when
                // collectionType is Featured and vertical rows otherwise, as do all other types. A
                // Hero or non-featured section with null items adds no row.
                when (this.type) {
                    "Hero" -> {
                        this.items?.let { addBannerRow(it, index, collectionDetails) }
                    }

                    "Carousel" -> {
                        if (this.collectionType == "Featured") {
                            // The whole section is the single card, so the featured presenter
                            // receives the Sections itself rather than its items.
                            addFeaturedVideoRow(
                                listOf(
                                    item
                                ), this.name ?: "",
                                collectionDetails
                            )
                        } else {
                            this.items?.let {
                                addVideoRow(
                                    it, this.name ?: "",
                                    false,
                                    collectionDetail = collectionDetails
                                )
                            }
                        }
                    }

                    else -> {
                        this.items?.let {
                            addVideoRow(
                                it, this.name ?: "",
                                false,
                                collectionDetail = collectionDetails
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing contentItems or id gives an empty id, while name and index pass through unchanged.
     */
    private fun getCollectionDetails(
        name: String,
        contentItems: ContentItems?,
        index: Int
    ): CollectionDetail {
        val id = contentItems?.id
        return CollectionDetail(id ?: "", index, name)
    }

    private fun addFeaturedVideoRow(videos: List<Any?>, headerLabel: String, collectionDetail: CollectionDetail) {
        // Passing this sends clicks on featured cards to onItemClick below.
        val cardPresenter = FeaturedVideoCardPresenter(this, collectionDetail)
        val rowAdapter = ArrayObjectAdapter(cardPresenter)
        rowAdapter.addAll(0, videos)

        val header = HeaderItem(headerLabel)
        val row = ListRow(header, rowAdapter)
        add(row)
    }

    /**
     * Adds a continue-watching row. When isContinueWatchingAdded is true it replaces the last row
     * instead of appending, so that row must already be last.
     */
    fun addContinueWatching(
        videos: List<Any?>,
        label: String,
        isContinueWatchingAdded: Boolean
    ) {
        addVideoRow(videos, label, true, isContinueWatchingAdded)
    }

    private fun addVideoRow(
        videos: List<Any?>,
        headerLabel: String,
        isContinueWatching: Boolean,
        isContinueWatchingAdded: Boolean? = false,
        collectionDetail: CollectionDetail? = null
    ) {
        val rowAdapter: ArrayObjectAdapter
        if (isContinueWatching) {
            rowAdapter = ArrayObjectAdapter(ContinueWatchingVideoCardPresenter(collectionDetail))
        } else {
            rowAdapter = ArrayObjectAdapter(VerticalVideoCardPresenter(collectionDetail))
        }
        rowAdapter.addAll(0, videos)

        val header = HeaderItem(headerLabel)
        // An empty label adds no row, so a section with a null or empty name produces nothing even
        // though its adapter was filled.
        if(headerLabel.isEmpty()) {
            return
        }
        if (isContinueWatchingAdded == true) {
            // The continue-watching row already exists as the last row, so it is swapped in place
            replace(size() - 1, ListRow(header, rowAdapter))
            // Notification starts at the replaced last row with a count equal to the number of
            // initial elements. Nothing is notified when elements is null.
            elements?.size?.let {
                notifyItemRangeChanged(
                    size() - 1,
                    elements.size
                )
            }
        } else
            add(ListRow(header, rowAdapter))
    }

    private fun addBannerRow(
        videos: List<Any>,
        index: Int,
        collectionDetail: CollectionDetail
    ) {
        // index is the section's input index, so banner play events can report their collection
        // position.
        val cardPresenter = BannerHeroCarouselPresenter(this, index, collectionDetail)
        val rowAdapter = LoopingObjectAdapter(cardPresenter)
        // The whole list is wrapped as one element, so the looping adapter holds a single item,
        // the list of videos.
        rowAdapter.addAll(0, listOf(videos))
        val header = HeaderItem("")
        add(
            ListRow(header, rowAdapter)
        )
    }

    /**
     * Relays banner play taps from the banner presenter unchanged.
     */
    override fun onBannerPlaySelected(
        dataItem: Items,
        collectionPosition: Int,
        contentPosition: Int
    ) {
        onBannerActionListener.onBannerPlaySelected(dataItem, collectionPosition, contentPosition)
    }

    /**
     * Stamps the item with its row's CollectionDetail before navigating, and a null position is
     * sent as 0.
     */
    override fun onItemClick(carouselItemClick: CarouselItemClick) {
        carouselItemClick.item.setCollectionDetails(carouselItemClick.collectionDetail)
        onFeaturedVideoActionListener.navigateToDetailsPage(
            carouselItemClick.item,
            carouselItemClick.position ?: 0
        )
    }
}
