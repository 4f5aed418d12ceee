package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemBannerAdViewBinding
import com.elrevio.onehd.databinding.ItemContentPageViewBinding
import com.elrevio.onehd.home.viewmodel.CarouselViewModel

class PageDataAdapter(
    private val moreVideoList: ArrayList<Items?>,
    private val spanCount: Int,
    private val bannerAdId: String?,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
        private const val NO_OF_ROWS_AFTER_WHICH_AD_SHOULD_DISPLAY = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AD_TYPE) {
            val binding = ItemBannerAdViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdDataItemViewHolder(binding)
        } else {
            val binding = ItemContentPageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PageDataItemViewHolder(binding, gaTracker, carouselViewModel,lifecycleOwner)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When an ad slot is bound over a real item, a null is inserted there. The item moves to
        // the next position and the list grows by one, so ads take up slots instead of hiding
        // content. The insert waits until the layout pass that binds the ad is over, since the
        // recycler can only be told of it then.
        if (holder.itemViewType == AD_TYPE) {
            (holder as AdDataItemViewHolder).bind(bannerAdId)
            holder.itemView.post {
                if(moreVideoList[position] != null) {
                    moreVideoList.add(position, null)
                    notifyItemInserted(position + 1)
                }
            }
        } else {
            (holder as PageDataItemViewHolder).bind(moreVideoList[position])
        }

    }

    override fun getItemCount(): Int {
        return moreVideoList.size

    }

    override fun getItemViewType(position: Int): Int {
        // Every (spanCount * 4 + 1)th position is an ad. With spanCount 3 that is every 13th:
        // positions 12, 25, 38.
        return if ((position + 1) % ((spanCount * NO_OF_ROWS_AFTER_WHICH_AD_SHOULD_DISPLAY) + 1) == 0) AD_TYPE else CONTENT_TYPE
    }
}
