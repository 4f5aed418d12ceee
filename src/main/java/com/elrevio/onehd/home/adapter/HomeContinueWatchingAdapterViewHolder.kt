/*
 * Binds a continue-watching card through its data-binding variable and wires two clicks. A card
 * click first logs an analytics event and then posts play_content. An ellipsis click posts
 * show_video_detail. Neither click goes through a callback interface.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContinueWatchingCardClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemContinueWatchingBinding
import com.elrevio.onehd.event.CarouselItemClick
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class HomeContinueWatchingAdapterViewHolder(
  private val binding: ItemContinueWatchingBinding,
  val isEllipsisHidden: Boolean,
  private val gaTracker: GATracker,
) : RecyclerView.ViewHolder(binding.root) {
  /**
   * Clicks post on the default EventBus with an empty CollectionDetail.
   */
  fun bind(carouselItem: Items) {
    // Layout expressions read this variable, so text and images bound in XML come from the item
    // set here.
    binding.carouselItems = carouselItem
    binding.cvVideoCarousel.setOnClickListener {
      // The analytics position is 1-based while the posted event uses the 0-based adapter
      // position, so the third card reports 3 here and 2 below. The collection fields are the
      // fixed text "none".
      gaTracker.trackContinueWatchingCardClick(
        collectionId = "none",
        collectionPosition = "none",
        item = carouselItem,
        contentPosition = bindingAdapterPosition + 1,
      )
      Timber.d("setOnClickListener continue watching==== $carouselItem")
      EventBus.getDefault().post(
        CarouselItemClick(
          item = carouselItem,
          clickEventName = "play_content",
          contentPosition = bindingAdapterPosition,
          collectionDetail = CollectionDetail(),
        ),
      )
    }

    // Visibility is only ever set to GONE here. isEllipsisHidden is fixed for the holder, so a
    // recycled holder never needs it shown again.
    if (isEllipsisHidden) {
      binding.ivEllipsis.visibility = View.GONE
    }

    binding.ivEllipsis.setOnClickListener {
      EventBus.getDefault().post(
        CarouselItemClick(
          item = carouselItem,
          clickEventName = "show_video_detail",
          contentPosition = bindingAdapterPosition,
          collectionDetail = CollectionDetail(),
        ),
      )
    }

    // The label shows only for a non-empty value, so a label of spaces still shows.
    binding.txtItemLabel.visibility = if (carouselItem.customFields?.label.isNullOrEmpty()) {
      View.GONE
    } else {
      View.VISIBLE
    }
  }
}
