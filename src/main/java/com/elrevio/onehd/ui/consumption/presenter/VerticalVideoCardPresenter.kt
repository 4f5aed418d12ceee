/*
 * Leanback presenter for vertical poster cards. Each bound Items object first gets this
 * presenter's collection detail written onto it. Its image is then loaded with Glide into the card
 * banner, and the image source is chosen by collection type. The vertical placeholder shows while
 * the image loads and on error.
 */
package com.elrevio.onehd.ui.consumption.presenter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.CarouselViewItemBinding
import com.elrevio.onehd.domain.entities.CollectionDetail
import com.elrevio.onehd.domain.entities.Items

class VerticalVideoCardPresenter(
    val collectionDetail: CollectionDetail? = null
) : Presenter() {

    /**
     * The root is made focusable so that leanback rows can move focus onto each card.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val binding =
            CarouselViewItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.root.isFocusable = true
        binding.root.isFocusableInTouchMode = true
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        viewHolder.view.apply {
            clipToOutline = false
        }
        // Non-Items values bind nothing, which leaves a recycled card's old image in place.
        if (item is Items) {
            item.collectionDetails = collectionDetail
            val binding = CarouselViewItemBinding.bind(viewHolder.view)
            // Only the exact strings "Series" and "Season" use imageUrl. Any other value,
            // including null, falls to the poster source: for example, a "Movie" item loads
            // image.poster.imageSource even when imageUrl is set.
            when (item.collectionType) {
                "Series",
                "Season" -> {
                    Glide.with(viewHolder.view.context)
                        .load(item.imageUrl)
                        .centerCrop()
                        .error(R.drawable.video_placeholder_vertical)
                        .placeholder(R.drawable.video_placeholder_vertical)
                        .into(binding.carouselBanner)
                }

                else -> {
                    val poster = viewHolder.view.context
                    Glide.with(poster)
                        .load(item.image?.poster?.imageSource)
                        .error(R.drawable.video_placeholder_vertical)
                        .placeholder(R.drawable.video_placeholder_vertical)
                        .centerCrop()
                        .into(binding.carouselBanner)
                }
            }

        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }
}
