/*
 * Shows a collection as a titled horizontal row of series cards and opens the player when a card
 * is tapped. The RecyclerView is wired once at construction. setCollection sets the title,
 * preferring displayName over title, and submits the mapped items, while clicks from the adapter
 * go to onItemClick.
 */
package com.elrevio.onehd.microdrama.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.databinding.MicroDramaVerticalShelfBinding
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaCollectionDto
import com.elrevio.onehd.microdrama.ui.adapter.VerticalShelfAdapter
import com.elrevio.onehd.microdrama.ui.model.SeriesItem
import com.elrevio.onehd.microdrama.ui.player.MicroDramaPlayerActivity

/**
 * Vertical Shelf View Component
 * Displays items in a horizontal scrolling shelf but with vertical card layout
 */
class MicroDramaVerticalShelfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at once, so the shelf layout's children become its direct
     * children.
     */
    private val binding: MicroDramaVerticalShelfBinding =
        MicroDramaVerticalShelfBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    private val adapter = VerticalShelfAdapter { item, position ->
        onItemClick(item, position)
    }

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvShelfContent.apply {
            adapter = this@MicroDramaVerticalShelfView.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Set the micro drama collection data
     */
    fun setCollection(collection: MicroDramaCollectionDto) {
        // Set title
        binding.tvShelfTitle.text = collection.data.displayName ?: collection.data.title

        // Map to SeriesItem and submit to adapter
        val items = collection.contentInCollection?.map { SeriesItem.from(it, true) } ?: emptyList()
        // A null content list submits an empty list, which clears the row; unlike the hero banner,
        // this view stays visible.
        adapter.submitList(items)
    }

    private fun onItemClick(item: SeriesItem, position: Int) {
        // Logs a card click with the position reported by the adapter, then opens the player for
        // the series id.
        AnalyticsData.ShortsDrama.cardClick(position, item)
        MicroDramaPlayerActivity.start(context, item.id, 1)
    }
}
