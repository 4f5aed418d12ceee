/*
 * Supplies featured carousel items to FeaturedCarouselViewHolder. Each holder receives the
 * adapter's CollectionDetail when created and the click interface on every bind, so taps report
 * which collection the item came from.
 */
package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemFeaturedCarouselBinding
import com.elrevio.onehd.repository.CarouselClickInterface

class FeaturedCarouselAdapter(
    private val featuredCarouselList: List<Items>, private val carouselClickInterface: CarouselClickInterface,
    private val collectionDetail: CollectionDetail, private val isCampaignView: Boolean
) :
    RecyclerView.Adapter<FeaturedCarouselViewHolder>() {


    private lateinit var binding: ItemFeaturedCarouselBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCarouselViewHolder {
        binding = ItemFeaturedCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // collectionDetail is fixed per adapter, so showing a different collection takes a new
        // adapter instance.
        return FeaturedCarouselViewHolder(binding, collectionDetail)
    }

    override fun getItemCount(): Int {
        return featuredCarouselList.size
    }

    override fun onBindViewHolder(holder: FeaturedCarouselViewHolder, position: Int) {
        // The position indexes straight into featuredCarouselList, so the list must not change
        // without a matching notify call.
        holder.bind(featuredCarouselList[position], carouselClickInterface)
    }
}
