/*
 * Binds one ranked carousel item into its row. It sets the binding variable, picks a rank image
 * and an end margin from the adapter position, loads the thumbnail with Glide, and shows the label
 * only when it is non-empty. Taps go to handleItemClick. That method sends playable items and
 * Series or Season items to the CarouselClickInterface given to bind, along with the
 * collectionDetail given at construction. Any other item posts an error-dialog event on the
 * default EventBus.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemTop10CarouselBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.repository.CarouselClickInterface
import org.greenrobot.eventbus.EventBus

/**
 * ViewHolder for Top 10 carousel items.
 * Displays the item thumbnail and a separate large ranking number (1-10).
 */
class Top10CarouselViewHolder(
    private val binding: ItemTop10CarouselBinding,
    private val collectionDetail: CollectionDetail
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        carouselItem: Items,
        position: Int,
        carouselClickInterface: CarouselClickInterface
    ) {
        binding.carouselItems = carouselItem

        // Set rank number drawable (1-10)
        val rankIndex = position.coerceIn(0, RANK_DRAWABLES.size - 1)
        // Clamping to 0..9 makes positions past the tenth reuse the rank-10 image. For example,
        // position 12 shows rank 10 and position -1 shows rank 1.
        binding.ivRankNumber.setImageResource(RANK_DRAWABLES[rankIndex])

        // Adjust rank number margin: rank 1, rank 10 and ranks 2-9 each use their own dimension
        val params = binding.ivRankNumber.layoutParams as ConstraintLayout.LayoutParams
        val res = binding.root.context.resources
        // The margin uses the clamped index, so every position from 9 upward gets the rank-10
        // margin.
        params.marginEnd = when (rankIndex) {
            0 -> res.getDimensionPixelSize(R.dimen.top10_rank_margin_1)
            9 -> res.getDimensionPixelSize(R.dimen.top10_rank_margin_10)
            else -> res.getDimensionPixelSize(R.dimen.top10_rank_margin_2_9)
        }
        // Assigning the params back makes the view apply the new margin.
        binding.ivRankNumber.layoutParams = params

        // The listener is replaced on every bind, so a recycled holder acts on its current item.
        binding.top10ItemContainer.setOnClickListener {
            handleItemClick(carouselItem, carouselClickInterface)
        }

        // Load thumbnail center-cropped.
        Glide.with(binding.ivCarouselThumbnail.context)
            .load(carouselItem.imageUrl)
            .centerCrop()
            .into(binding.ivCarouselThumbnail)

        // Label visibility
        binding.txtItemLabel.visibility = if (carouselItem.customFields?.label.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun handleItemClick(
        carouselItem: Items,
        carouselClickInterface: CarouselClickInterface
    ) {
        // Branch order matters: a non-empty videoId wins even when collectionType is Series or
        // Season, so such an item is played.
        when {
            !carouselItem.videoId.isNullOrEmpty() -> {
                // bindingAdapterPosition is read at click time and can differ from the position
                // passed to bind if the list changed since.
                carouselClickInterface.onItemClick(
                    CarouselItemClick(
                        carouselItem,
                        "play_content",
                        bindingAdapterPosition,
                        collectionDetail = collectionDetail
                    )
                )
            }

            // The match is exact and case-sensitive, so "series" falls through to the error
            // branch.
            carouselItem.collectionType == "Series" || carouselItem.collectionType == "Season" -> {
                carouselClickInterface.onItemClick(
                    CarouselItemClick(
                        carouselItem,
                        "season_content",
                        bindingAdapterPosition,
                        collectionDetail = collectionDetail
                    )
                )
            }

            else -> {
                // Items with no videoId and no Series or Season type never reach the click
                // interface.
                EventBus.getDefault().post(
                    ShowErrorDialogEvent(
                        true,
                        binding.cvVideoCarousel.context.getString(R.string.video_not_available)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Entry i holds the image for rank i + 1, and its size sets the upper clamp bound.
         */
        private val RANK_DRAWABLES = intArrayOf(
            R.drawable.top10_rank_1, R.drawable.top10_rank_2, R.drawable.top10_rank_3,
            R.drawable.top10_rank_4, R.drawable.top10_rank_5, R.drawable.top10_rank_6,
            R.drawable.top10_rank_7, R.drawable.top10_rank_8, R.drawable.top10_rank_9,
            R.drawable.top10_rank_10
        )
    }
}
