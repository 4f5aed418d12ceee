/*
 * Renders the home screen as a list of shelves and gives each MicroDramaShelfType variant its own
 * custom view: a hero banner view or a vertical shelf view, both filled through setCollection.
 * ListAdapter compares submitted lists with DiffCallback. Two entries count as the same shelf when
 * they are the same variant with the same collection data id, and that shelf is rebound when the
 * entries are not equal. Every hero banner view the adapter creates is also recorded, so cleanup
 * can call cleanup on each one and then forget them.
 */
package com.elrevio.onehd.microdrama.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.microdrama.ui.model.MicroDramaShelfType
import com.elrevio.onehd.microdrama.ui.view.MicroDramaHeroBannerView
import com.elrevio.onehd.microdrama.ui.view.MicroDramaVerticalShelfView

/**
 * Adapter for Micro Drama Home RecyclerView
 * Handles different shelf types: HeroBanner, VerticalShelf
 */
class MicroDramaHomeAdapter : ListAdapter<MicroDramaShelfType, RecyclerView.ViewHolder>(DiffCallback()) {
    
    /**
     * Holds every hero banner view this adapter has inflated, including ones RecyclerView has
     * since recycled, so cleanup can reach them; entries are removed only by cleanup.
     */
    private val heroBannerViews = mutableListOf<MicroDramaHeroBannerView>()
    
    companion object {
        private const val VIEW_TYPE_HERO_BANNER = 0
        private const val VIEW_TYPE_VERTICAL_SHELF = 1
    }
    
    /**
     * The when has no else branch, so it must cover every MicroDramaShelfType subtype; adding a
     * subtype also needs a view type here, a branch in onCreateViewHolder and a branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MicroDramaShelfType.HeroBanner -> VIEW_TYPE_HERO_BANNER
            is MicroDramaShelfType.VerticalShelf -> VIEW_TYPE_VERTICAL_SHELF
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HERO_BANNER -> {
                val view = MicroDramaHeroBannerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // Recorded when created rather than when bound, so each view appears once in the
                // list however often it is rebound.
                heroBannerViews.add(view)
                HeroBannerViewHolder(view)
            }
            VIEW_TYPE_VERTICAL_SHELF -> {
                val view = MicroDramaVerticalShelfView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                VerticalShelfViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having picked the holder class from the same item's
        // variant; if the two ever disagree, the cast throws ClassCastException.
        when (val item = getItem(position)) {
            is MicroDramaShelfType.HeroBanner -> {
                (holder as HeroBannerViewHolder).bind(item)
            }
            is MicroDramaShelfType.VerticalShelf -> {
                (holder as VerticalShelfViewHolder).bind(item)
            }
        }
    }
    
    /**
     * Clean up hero banner views
     */
    fun cleanup() {
        // Calls cleanup on each recorded banner view, then empties the list; any banner view
        // created after this is recorded again.
        heroBannerViews.forEach { it.cleanup() }
        heroBannerViews.clear()
    }
    
    /**
     * ViewHolder for Hero Banner
     */
    class HeroBannerViewHolder(private val view: MicroDramaHeroBannerView) : RecyclerView.ViewHolder(view) {
        fun bind(shelf: MicroDramaShelfType.HeroBanner) {
            view.setCollection(shelf.collection)
        }
    }
    
    /**
     * ViewHolder for Vertical Shelf
     */
    class VerticalShelfViewHolder(private val view: MicroDramaVerticalShelfView) : RecyclerView.ViewHolder(view) {
        fun bind(shelf: MicroDramaShelfType.VerticalShelf) {
            view.setCollection(shelf.collection)
        }
    }
    
    /**
     * DiffUtil callback for efficient updates
     */
    private class DiffCallback : DiffUtil.ItemCallback<MicroDramaShelfType>() {
        override fun areItemsTheSame(oldItem: MicroDramaShelfType, newItem: MicroDramaShelfType): Boolean {
            return when {
                // A hero banner and a vertical shelf with the same id are never the same item, so
                // when an entry changes variant DiffUtil removes it and inserts a new one instead
                // of rebinding it.
                oldItem is MicroDramaShelfType.HeroBanner && newItem is MicroDramaShelfType.HeroBanner ->
                    oldItem.collection.data.id == newItem.collection.data.id
                oldItem is MicroDramaShelfType.VerticalShelf && newItem is MicroDramaShelfType.VerticalShelf ->
                    oldItem.collection.data.id == newItem.collection.data.id
                else -> false
            }
        }
        
        override fun areContentsTheSame(oldItem: MicroDramaShelfType, newItem: MicroDramaShelfType): Boolean {
            // Depends on the equals of MicroDramaShelfType; a change that equals does not detect
            // leaves the old collection bound to the shelf.
            return oldItem == newItem
        }
    }
}
