/*
 * Binds a featured carousel item and routes taps by the same rules as CarouselViewHolder: a video
 * id leads to "play_content", a Series or Season type without one to "season_content", and
 * anything else to an error dialog event on the default EventBus. Unlike that holder it loads no
 * image itself and only sets the binding variable.
 */
package com.elrevio.onehd.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemFeaturedCarouselBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.CarouselClickInterface
import org.greenrobot.eventbus.EventBus

class FeaturedCarouselViewHolder(
    private val binding: ItemFeaturedCarouselBinding,
    private val collectionDetail: CollectionDetail
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(featuredCarouselItem: Items, carouselClickInterface: CarouselClickInterface) {
        binding.featuredCarouselItems = featuredCarouselItem
        // The listener sits on the thumbnail view, not on the row's root.
        binding.ivFeaturedCarouselPlayerThumbnail.setOnClickListener {

            // orEmpty makes a null video id take the same path as an empty one.
            if(featuredCarouselItem.videoId.orEmpty().isNotEmpty()){
                // bindingAdapterPosition is read at tap time, so it reflects the row's current
                // place in the adapter.
                carouselClickInterface.onItemClick(
                    CarouselItemClick(
                        featuredCarouselItem,"play_content",
                        bindingAdapterPosition, collectionDetail = collectionDetail
                    )
                )
            } else {
                if(featuredCarouselItem.collectionType=="Series"||featuredCarouselItem.collectionType=="Season"){
                    carouselClickInterface.onItemClick(CarouselItemClick(featuredCarouselItem,"season_content",
                        bindingAdapterPosition, collectionDetail = collectionDetail))
                }else {
                    // This branch never calls the click interface, so callers learn nothing of
                    // taps on items that cannot be played.
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(true,
                            binding.root.context.getString(R.string.video_not_available),))
                }

            }
        }
    }
}
