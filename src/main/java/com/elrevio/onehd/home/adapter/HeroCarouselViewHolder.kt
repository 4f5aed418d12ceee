/*
 * Binds one hero carousel card: it loads the poster, shows or hides the rating and My List
 * controls, paints the favourite state, and wires clicks into CarouselItemClick events sent
 * through CarouselClickInterface. Items with no collectionType use a centre-cropped thumbnail and
 * show My List. Items with a collectionType use the override banner or imageUrl and hide both
 * rating and My List. Poster and play button both go through handleOpenContentDetail, which picks
 * play, season or an error dialog. The item's isFavorite flag is the shared state: clicks flip it
 * and bind copies it into carouselUiState.
 */
package com.elrevio.onehd.home.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.preventDoubleClick
import com.elrevio.onehd.databinding.ItemHeroCarouselBinding
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.ShowErrorDialogEvent
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel
import com.elrevio.onehd.repository.CarouselClickInterface
import org.greenrobot.eventbus.EventBus

class HeroCarouselViewHolder(
  private val binding: ItemHeroCarouselBinding,
  private val collectionDetail: CollectionDetail,
  private val gaTracker: GATracker,
) : RecyclerView.ViewHolder(binding.root) {
  fun bind(
    heroCarouselItem: Items,
    heroCarouselViewModel: HeroCarouselViewModel,
    carouselClickInterface: CarouselClickInterface,
    overrideImageUrl: String?,
  ) {

    if (heroCarouselItem.collectionType.isNullOrEmpty()) {
      Glide.with(binding.root.context)
        .load(heroCarouselItem.image?.thumbnailPTO?.imageSource?.trim())
        .centerCrop()
        .into(binding.heroCarouselPoster)
      binding.txtHcVideoRating.visibility = View.VISIBLE
    } else {
      val finalImage = overrideImageUrl ?: heroCarouselItem.imageUrl
      // The impression fires on every bind of a card that got an override URL, so scrolling a
      // recycled card back into view records it again.
      finalImage?.trim()?.let {
        if (overrideImageUrl != null) {
          AnalyticsData.TakeOverCampaign.bannerImpression()
        }
      }
      Glide.with(binding.root.context)
        .load(finalImage?.trim())
        .into(binding.heroCarouselPoster)
      binding.txtHcVideoRating.visibility = View.GONE
    }
    if (heroCarouselItem.collectionType.isNullOrEmpty()) {
      binding.groupMyList.visibility = View.VISIBLE
    } else {
      binding.groupMyList.visibility = View.GONE
    }
    // Called on each bind; isUserLoggedIn is read later, inside the My List click listener.
    heroCarouselViewModel.getUserLoggedInState()
    val toggle = heroCarouselItem.isFavorite

    // Icon and colour follow isFavorite at bind time only; the click listener changes the flag but
    // does not repaint, so the new state shows on the next bind.
    if (toggle) {
      binding.ivMyList.setImageDrawable(
        ContextCompat.getDrawable(
          binding.root.context,
          R.drawable.ic_tick,
        ),
      )
      binding.txtHcMyList.setTextColor(
        ContextCompat.getColor(
          binding.root.context,
          R.color.deep_pink,
        ),
      )
    } else {
      binding.ivMyList.setImageDrawable(
        ContextCompat.getDrawable(
          binding.root.context,
          R.drawable.ic_bottom_mylist,
        ),
      )
      binding.txtHcMyList.setTextColor(
        ContextCompat.getColor(
          binding.root.context,
          R.color.silver_chalice,
        ),
      )
    }

    // The icon forwards to the text's click so both share one handler and one double-click guard
    // path.
    binding.ivMyList.setOnClickListener {
      it.preventDoubleClick()
      binding.txtHcMyList.performClick()
    }

    binding.txtHcMyList.setOnClickListener {
      it.preventDoubleClick()
      carouselClickInterface.onItemClick(
        CarouselItemClick(
          item = heroCarouselItem,
          clickEventName = "my_list",
          contentPosition = bindingAdapterPosition,
          collectionDetail = collectionDetail,
        ),
      )
      // The flag flips only after onItemClick has run and only for a logged-in user; otherwise
      // isFavorite stays as it was.
      if (heroCarouselViewModel.isUserLoggedIn) {
        heroCarouselItem.isFavorite = !heroCarouselItem.isFavorite
      }
    }

    binding.ivShare.setOnClickListener {
      carouselClickInterface.onItemClick(
        CarouselItemClick(
          item = heroCarouselItem,
          clickEventName = "share",
          contentPosition = bindingAdapterPosition,
          collectionDetail = collectionDetail,
        ),
      )
    }

    binding.txtHcShare.setOnClickListener {
      carouselClickInterface.onItemClick(
        CarouselItemClick(
          item = heroCarouselItem,
          clickEventName = "share",
          contentPosition = bindingAdapterPosition,
          collectionDetail = collectionDetail,
        ),
      )
    }

    binding.heroCarouselPoster.setOnClickListener {
      handleOpenContentDetail(heroCarouselItem, carouselClickInterface)
    }

    binding.playButton.setOnClickListener {
      handleOpenContentDetail(heroCarouselItem, carouselClickInterface)
    }

    // This overrides the rating visibility set above whenever customFields exists, and the literal
    // text "null" counts as no rating. When customFields is null, rating and year text are left as
    // they were.
    heroCarouselItem.customFields?.let {
      binding.txtHcVideoRating.visibility =
        if (it.rating.isNullOrBlank() || it.rating == "null") {
          View.GONE
        } else {
          View.VISIBLE
        }
      binding.txtHcVideoRating.text = it.rating
      binding.txtHcYear.text = it.year
    }

    // Each bind overwrites this value, so it holds the flag of the most recently bound item.
    heroCarouselViewModel.carouselUiState.value.addToMyList =
      heroCarouselItem.isFavorite
  }

  private fun handleOpenContentDetail(
    heroCarouselItem: Items,
    carouselClickInterface: CarouselClickInterface,
  ) {
    // A non-empty videoId wins over collectionType, so a "Series" item with a videoId sends
    // play_content, not season_content.
    if (heroCarouselItem.videoId.isNotEmpty()) {
      carouselClickInterface.onItemClick(
        CarouselItemClick(
          item = heroCarouselItem,
          clickEventName = "play_content",
          contentPosition = bindingAdapterPosition,
          collectionDetail = collectionDetail,
        ),
      )
    } else if (heroCarouselItem.collectionType == "Series" || heroCarouselItem.collectionType == "Season") {
      carouselClickInterface.onItemClick(
        CarouselItemClick(
          item = heroCarouselItem,
          clickEventName = "season_content",
          contentPosition = bindingAdapterPosition,
          collectionDetail = collectionDetail,
        ),
      )
    } else {
      // With no videoId and no Series or Season type, no onItemClick is sent; an error dialog
      // event carrying the video-not-available text goes out instead.
      EventBus.getDefault().post(
        ShowErrorDialogEvent(
          true,
          binding.playButton.context.getString(R.string.video_not_available),
        ),
      )
    }
  }
}
