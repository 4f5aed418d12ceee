/*
 * Shows a horizontal list of micro-drama cards under a header. setItems replaces the backing list
 * and has the adapter rebind every card. Each bound card loads its thumbnail with Glide, shows
 * view and bookmark counts, and passes taps to the current listener. The list and the listener are
 * plain fields that are read at bind time and at tap time, so setItems and setOnItemClickListener
 * may be called in either order.
 */
package com.elrevio.onehd.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.databinding.ItemHomeMicroDramaCarouselBinding
import com.elrevio.onehd.databinding.MicroDramaShelfViewBinding
import com.elrevio.onehd.shortvideo.data.model.domain.MicroDramaHomeItem
import dagger.hilt.android.AndroidEntryPoint

/** The home feed's micro-drama shelf: a title over a row of series cards. */
@AndroidEntryPoint
class MicroDramaShelfView(context: Context) : Hilt_MicroDramaShelfView(context) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = MicroDramaShelfViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var items: List<MicroDramaHomeItem> = emptyList()
    /**
     * Starts as a no-op, so a tap before any listener is set does nothing.
     */
    private var onItemClick: (MicroDramaHomeItem) -> Unit = {}

    init {
        binding.rvMicroDramaCarousel.adapter = object : RecyclerView.Adapter<ShelfCardHolder<ItemHomeMicroDramaCarouselBinding>>() {
            // Counts the list from the last setItems call; with the empty default the count is 0
            // and no card is bound.
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ShelfCardHolder(ItemHomeMicroDramaCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            override fun onBindViewHolder(holder: ShelfCardHolder<ItemHomeMicroDramaCarouselBinding>, position: Int) {
                val item = items[position]
                Glide.with(holder.card.ivThumbnail).load(item.thumbnailUrl).centerCrop().into(holder.card.ivThumbnail)
                holder.card.tvViewCount.text = item.viewCount.toString()
                holder.card.tvBookmarkCount.text = item.bookmarkCount.toString()
                // The lambda captures this item and reads onItemClick only when tapped, so a
                // listener set after binding still receives the click.
                holder.card.root.setOnClickListener { onItemClick(item) }
            }
        }
    }

    fun setItems(homeItems: List<MicroDramaHomeItem>) {
        items = homeItems
        // notifyDataSetChanged rebinds every visible card without diffing, so a new list of the
        // same size still refreshes.
        binding.rvMicroDramaCarousel.adapter?.notifyDataSetChanged()
    }

    fun setTitle(title: String?) {
        // A null title leaves the header empty instead of failing.
        binding.txtMicroDramaTitleHeader.text = title.orEmpty()
    }

    fun setOnItemClickListener(listener: (MicroDramaHomeItem) -> Unit) {
        onItemClick = listener
    }
}
