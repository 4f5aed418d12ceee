/*
 * Binds one carousel tile: it loads the item's image, shows or hides its label, and turns a tap
 * into one of three outcomes. Items with a video id are reported as "play_content", Series or
 * Season items without one as "season_content", and anything else posts an error dialog event on
 * the default EventBus instead of calling the click interface. Each report carries the holder's
 * adapter position and the CollectionDetail given at construction.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemCarouselBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.CarouselClickInterface
import org.greenrobot.eventbus.EventBus

class CarouselViewHolder(private val binding: ItemCarouselBinding,
                         private val collectionDetail : CollectionDetail) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(carouselItem: Items, carouselClickInterface: CarouselClickInterface) {
        binding.carouselItems = carouselItem

        binding.cvVideoCarousel.setOnClickListener {
            // orEmpty makes a null video id take the same path as an empty one.
            if(carouselItem.videoId.orEmpty().isNotEmpty()){
                // bindingAdapterPosition is read when the tap happens, not when bind ran, so it
                // follows moves made after binding.
                carouselClickInterface.onItemClick(
                    CarouselItemClick(
                        carouselItem,"play_content",
                        bindingAdapterPosition, collectionDetail = collectionDetail
                    )
                )
            }else {
                // The comparison is exact and case-sensitive; a type of "series" falls through to
                // the error dialog.
                if(carouselItem.collectionType=="Series"||carouselItem.collectionType=="Season"){
                    carouselClickInterface.onItemClick(CarouselItemClick(carouselItem,"season_content",
                        bindingAdapterPosition, collectionDetail = collectionDetail))
                }else {
                    EventBus.getDefault().post(
                        ShowErrorDialogEvent(true,
                            binding.cvVideoCarousel.context.getString(R.string.video_not_available)
                        ))
                }

            }
        }

        // Glide ties the load to the image view, so rebinding the recycled view to another item
        // replaces any request still pending for the old one.
        Glide.with(binding.ivCarouselThumbnail.context)
            .load(carouselItem.imageUrl)
            .centerCrop()
            .into(binding.ivCarouselThumbnail)

        // The label shows only when it is non-null and has at least one character; a null label or
        // one of length 0 gives GONE.
        binding.txtItemLabel.visibility =
            if(carouselItem.customFields?.label!=null && carouselItem.customFields?.label!=null){
                    if(carouselItem.customFields?.label?.length!! >0){
                        View.VISIBLE
                    }else {
                        View.GONE
                    }
            }else {
                View.GONE
            }

    }
}
