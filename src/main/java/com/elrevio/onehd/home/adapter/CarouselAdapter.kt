/*
 * Feeds a list of carousel items to CarouselViewHolder. Every holder it creates gets the same
 * CollectionDetail, and each bind passes the same click interface, so every click report names the
 * collection the list belongs to along with the tapped item.
 */
package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemCarouselBinding
import com.elrevio.onehd.repository.CarouselClickInterface

class CarouselAdapter(
    private val carouselList: List<Items>, private val carouselClickInterface: CarouselClickInterface,
    private val collectionDetail: CollectionDetail
) :
    RecyclerView.Adapter<CarouselViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        binding = ItemCarouselBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The holder keeps this binding for its whole life and reuses it for every item it is
        // later bound to.
        return CarouselViewHolder(binding, collectionDetail)
    }

    override fun getItemCount(): Int {
        return carouselList.size
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        // The position indexes straight into carouselList, so the list must not change without a
        // matching notify call on the adapter.
        holder.bind(carouselList[position], carouselClickInterface)

    }

    private lateinit var binding: ItemCarouselBinding

}
