package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemTop10CarouselBinding
import com.elrevio.onehd.repository.CarouselClickInterface

/**
 * Adapter for the Top 10 carousel view.
 * Inflates [ItemTop10CarouselBinding] and displays a limited list of [Items].
 *
 * @param carouselList Full list of items (automatically limited to top 10).
 * @param carouselClickInterface Callback for carousel item clicks.
 */
class Top10CarouselAdapter(
    carouselList: List<Items>,
    private val carouselClickInterface: CarouselClickInterface,
    private val collectionDetail: CollectionDetail
) : RecyclerView.Adapter<Top10CarouselViewHolder>() {

    /**
     * Keeps at most the first 10 entries, fewer if the list is shorter; 25 items give 10. Fixed at
     * construction.
     */
    private val limitedCarouselList = carouselList.take(10)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Top10CarouselViewHolder {
        val binding = ItemTop10CarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder shares the same collectionDetail.
        return Top10CarouselViewHolder(binding, collectionDetail)
    }

    override fun getItemCount(): Int = limitedCarouselList.size

    override fun onBindViewHolder(holder: Top10CarouselViewHolder, position: Int) {
        // position is the zero-based index into the limited list, so it stays within 0..9.
        holder.bind(limitedCarouselList[position], position, carouselClickInterface)
    }
}
