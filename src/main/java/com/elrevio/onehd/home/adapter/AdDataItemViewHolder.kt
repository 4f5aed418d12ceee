/*
 * Fills a list row with a banner ad. bind passes a non-null ad unit id to getBannerAd, which asks
 * AdViewCommon to load an ad and reacts through its listener. shownAdView remembers the ad this
 * holder last attached, so a later successful load replaces it instead of stacking a second view
 * in the layout.
 */
package com.elrevio.onehd.home.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.databinding.ItemBannerAdViewBinding
import com.google.android.gms.ads.admanager.AdManagerAdView

class AdDataItemViewHolder(private val binding: ItemBannerAdViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var shownAdView: AdManagerAdView? = null

    fun bind(bannerAdId: String?) {
        binding.apply {
            // A null id leaves the row untouched, including any ad shown for an earlier binding.
            bannerAdId?.let { getBannerAd(root.context, it) }
        }
    }


    /**
     * Loads a banner ad into the item's ad layout, hiding the layout if loading fails
     */

    private fun getBannerAd(context: Context, adId: String): AdManagerAdView {
        val adViewCommon = AdViewCommon()
        if (adViewCommon.adView != null) {
            binding.adLayout.removeView(adViewCommon.adView)
        }
        return adViewCommon.initAdView(adId, context, object : AdViewCommon.OnAdListener {
            override fun onAdLoaded(adView: AdManagerAdView) {
                // Detach the previously shown ad before adding the new one, so this holder keeps
                // at most one ad view in adLayout.
                shownAdView?.let { binding.adLayout.removeView(it) }
                shownAdView = adView
                binding.adLayout.visibility = View.VISIBLE
                binding.adLayout.addView(adView)
            }

            override fun onAdFailedToLoad() {
                // Failure only collapses the layout; an ad attached earlier stays in it, just
                // hidden.
                binding.adLayout.visibility = View.GONE
            }
        })
    }

}
