/*
 * Shows a horizontal list of short-video cards under a header, with the same pattern as the
 * micro-drama shelf. setVideoItems replaces the list and rebinds every card. Each card loads its
 * thumbnail with Glide, shows like and view counts, and passes taps to the current listener.
 * ShelfCardHolder wraps any card view binding, so both shelves share one holder type. The list and
 * the listener are fields that are read at bind and tap time, so setVideoItems and
 * setOnVideoClickListener may be called in either order.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ItemHomeShortsCarouselBinding
import com.elrevio.onehd.databinding.ShortsShelfViewBinding
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import dagger.hilt.android.AndroidEntryPoint

/** The home feed's short-video shelf: a title over a row of video cards. */
@AndroidEntryPoint
class ShortsShelfView(context: Context) : Hilt_ShortsShelfView(context) {

    /**
     * Inflated straight into this view, so the layout's children are attached at construction.
     */
    private val binding = ShortsShelfViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var items: List<ShortVideoItem> = emptyList()
    /**
     * A no-op until setOnVideoClickListener is called, so early taps are ignored.
     */
    private var onVideoClick: (ShortVideoItem) -> Unit = {}

    init {
        binding.rvShortsCarousel.adapter = object : RecyclerView.Adapter<ShelfCardHolder<ItemHomeShortsCarouselBinding>>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ShelfCardHolder(ItemHomeShortsCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: ShelfCardHolder<ItemHomeShortsCarouselBinding>, position: Int) {
                // Position indexes the list from the last setVideoItems call; the default empty
                // list binds nothing.
                val item = items[position]
                Glide.with(holder.card.ivThumbnail).load(item.thumbnailUrl).centerCrop().into(holder.card.ivThumbnail)
                holder.card.tvLikeCount.text = item.likeCount.toString()
                holder.card.tvViewCount.text = item.viewCount.toString()
                // Reads onVideoClick when tapped, not when bound, so replacing the listener takes
                // effect for cards already on screen.
                holder.card.root.setOnClickListener { onVideoClick(item) }
            }
        }
    }

    fun setVideoItems(videoItems: List<ShortVideoItem>) {
        items = videoItems
        // Every card rebinds; there is no diffing between the old and new lists.
        binding.rvShortsCarousel.adapter?.notifyDataSetChanged()
    }

    fun setTitle(title: String?) {
        // The header is looked up by id on each call rather than through binding; a null title
        // clears it.
        findViewById<TextView>(R.id.txt_shorts_title_header).text = title.orEmpty()
    }

    fun setOnVideoClickListener(listener: (ShortVideoItem) -> Unit) {
        onVideoClick = listener
    }
}

/** A card of a home shelf's row. */
class ShelfCardHolder<T : androidx.viewbinding.ViewBinding>(val card: T) : RecyclerView.ViewHolder(card.root)
