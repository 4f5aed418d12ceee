/*
 * Feeds a fixed list of cast items into a RecyclerView by inflating one cast row binding per view
 * holder. Each holder also gets the optional analytics tracker, so taps on that row can be
 * reported.
 */
package com.elrevio.onehd.details.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.databinding.ItemCastWithImageBinding

class CastWithImageAdapter(
    private val castList: List<CastItem>,
    private val gaTracker: GATracker? = null
) : RecyclerView.Adapter<CastWithImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastWithImageViewHolder {
        val binding =
            ItemCastWithImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CastWithImageViewHolder(binding, gaTracker)
    }

    override fun onBindViewHolder(holder: CastWithImageViewHolder, position: Int) {
        // Position indexes straight into castList, so the list must keep the size that
        // getItemCount reported.
        holder.bind(castList[position])
    }

    override fun getItemCount(): Int = castList.size
}
