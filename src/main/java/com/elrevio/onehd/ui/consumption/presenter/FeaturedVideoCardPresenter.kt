/*
 * Leanback presenter for a featured row: a banner image at full screen width with a horizontal
 * carousel of items. Binding accepts either an Items or a Sections object, and reads the image URL
 * and the child list from whichever one it gets. The presenter is itself a CarouselClickInterface.
 * It hands itself to each FeaturedCarouselAdapter it builds and relays every card click to the
 * interface it was constructed with.
 */
package com.elrevio.onehd.ui.consumption.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.leanback.widget.Presenter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elrevio.onehd.MainActivity
import com.elrevio.onehd.databinding.FeaturedCarouselViewBinding
import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items
import com.elrevio.onehd.domain.entities.Sections
import com.elrevio.onehd.ui.consumption.adapter.CarouselClickInterface
import com.elrevio.onehd.ui.consumption.adapter.CarouselItemClick
import com.elrevio.onehd.ui.consumption.adapter.FeaturedCarouselAdapter

class FeaturedVideoCardPresenter(
    private val carouselClickInterface: CarouselClickInterface,
    private val collectionDetail: CollectionDetail? = null
) : Presenter(), CarouselClickInterface {

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding =
            FeaturedCarouselViewBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        viewHolder.view.apply {
            clipToOutline = false
        }

        val binding = FeaturedCarouselViewBinding.bind(viewHolder.view)
        initUI(binding, item)
    }

    private fun initUI(binding: FeaturedCarouselViewBinding, mwSections: Any?) {
        val height = binding.featuredContainer.layoutParams.height
        // A new FrameLayout.LayoutParams keeps only the inflated height and sets the width to
        // MainActivity.SCREEN_WIDTH, so any margins or gravity from the old params are dropped.
        binding.featuredContainer.layoutParams = FrameLayout.LayoutParams(MainActivity.SCREEN_WIDTH, height)

        // For an item of any other type, no image URL is set and items stays null, so no carousel
        // is built.
        var imageUrl = ""
        var items: List<Items>? = null
        if (mwSections is Items) {
            imageUrl = mwSections.imageUrl ?: ""
            items = mwSections.items
        } else if (mwSections is Sections) {
            imageUrl = mwSections.image ?: ""
            items = mwSections.items
        }

        Glide.with(binding.ivFeaturedCarouselThumbnail.context)
            .load(imageUrl)
            .into(binding.ivFeaturedCarouselThumbnail)
        // With null or empty items the adapter is cleared, so a recycled view shows no
        // earlier carousel.
        binding.rvFeaturedCarousel.adapter = null
        // A non-empty list gets a new horizontal layout manager and a new adapter on every bind.
        items?.let {
            if (it.isNotEmpty()) {
                binding.rvFeaturedCarousel.apply {
                    layoutManager =
                        LinearLayoutManager(binding.root.context).apply {
                            orientation = RecyclerView.HORIZONTAL
                        }
                    // Passing this presenter rather than carouselClickInterface routes card clicks
                    // through onItemClick below.
                    adapter = FeaturedCarouselAdapter(it, this@FeaturedVideoCardPresenter,collectionDetail)
                    setHasFixedSize(true)
                }
            }
        }
    }

    /**
     * Clicks from the inner adapter arrive here and are passed on unchanged.
     */
    override fun onItemClick(carouselItemClick: CarouselItemClick) {
        carouselClickInterface.onItemClick(carouselItemClick)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
