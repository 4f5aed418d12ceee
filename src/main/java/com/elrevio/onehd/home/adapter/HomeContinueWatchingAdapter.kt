/*
 * Turns a list of Items into continue-watching cards. When fromHome is true, each inflated card's
 * topLayout gets a fixed width, height and end margin from dimension resources. Otherwise it keeps
 * its inflated layout. Every holder receives the same isEllipsisHidden flag and tracker.
 */
package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemContinueWatchingBinding

class HomeContinueWatchingAdapter(
  val isEllipsisHidden: Boolean = false,
  private val listOfItems: ArrayList<Items>,
  val fromHome: Boolean,
  private val gaTracker: GATracker,
) :
  RecyclerView.Adapter<HomeContinueWatchingAdapterViewHolder>() {
  /**
   * Holds only the most recently inflated binding; holders keep their own.
   */
  private lateinit var binding: ItemContinueWatchingBinding

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int,
  ): HomeContinueWatchingAdapterViewHolder {
    binding =
      ItemContinueWatchingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    if (fromHome) {
      // getDimension returns pixels as a float, and toInt truncates, so 12.7px becomes 12.
      val marginEnd =
        parent.context.resources.getDimension(R.dimen.carousal_thumbnail_margine_end).toInt()
      val width =
        parent.context.resources.getDimension(R.dimen.continue_watching_width).toInt()
      val height =
        parent.context.resources.getDimension(R.dimen.continue_watching_item_total_height).toInt()
      // These are new params, so any constraints the layout file gave topLayout are dropped in
      // favour of the plain size and margin.
      val layoutParams = ConstraintLayout.LayoutParams(width, height)
      layoutParams.marginEnd = marginEnd
      binding.topLayout.layoutParams = layoutParams
    }
    return HomeContinueWatchingAdapterViewHolder(binding, isEllipsisHidden, gaTracker)
  }

  override fun getItemCount(): Int {
    return listOfItems.size
  }

  override fun onBindViewHolder(holder: HomeContinueWatchingAdapterViewHolder, position: Int) {
    holder.bind(listOfItems[position])
  }
}
