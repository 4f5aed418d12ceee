/*
 * Feeds a fixed list of Items into hero carousel cards and decides, per position, whether a
 * takeover campaign banner replaces the card image. onCreateViewHolder builds each
 * HeroCarouselViewHolder with the shared collection detail and tracker. onBindViewHolder passes
 * the item, view model, click interface and chosen banner to that holder's bind.
 */
package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.data.model.remoteconfig.TakeOverCampaign
import com.elrevio.onehd.databinding.ItemHeroCarouselBinding
import com.elrevio.onehd.home.viewmodel.HeroCarouselViewModel
import com.elrevio.onehd.repository.CarouselClickInterface

class HeroCarouselAdapter(
  heroCarouselList: List<Items>,
  private val heroCarouselViewModel: HeroCarouselViewModel,
  private val carouselClickInterface: CarouselClickInterface,
  private val collectionDetail: CollectionDetail,
  private val gaTracker: GATracker,
  private val takeOverCampaign: TakeOverCampaign?,
) : RecyclerView.Adapter<HeroCarouselViewHolder>() {

  private val originalHeroCarouselList: List<Items> = heroCarouselList
  /**
   * Holds only the most recently inflated binding; each holder keeps its own reference, so nothing
   * here reads this field after creation.
   */
  private lateinit var binding: ItemHeroCarouselBinding

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeroCarouselViewHolder {
    binding = ItemHeroCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return HeroCarouselViewHolder(binding, collectionDetail, gaTracker)
  }

  override fun onBindViewHolder(holder: HeroCarouselViewHolder, position: Int) {
    val heroCarouselItem = originalHeroCarouselList[position]
    // The id must be non-null and equal the campaign series id, so a null campaign id never
    // matches a null item id. For example, campaign id "S1" with item id "S1" gives the banner,
    // and item id "S2" gives null.
    val bannerImage = if (takeOverCampaign != null &&
      heroCarouselItem.id != null &&
      heroCarouselItem.id == takeOverCampaign.campaignBannerSeriesId
    ) {
      takeOverCampaign.campaignBannerImage
    } else null

    holder.bind(heroCarouselItem, heroCarouselViewModel, carouselClickInterface, bannerImage)
  }

  override fun getItemCount(): Int {
    return originalHeroCarouselList.size
  }
}
