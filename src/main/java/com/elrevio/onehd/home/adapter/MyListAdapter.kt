/*
 * MyListAdapter shows a list of Items as rows, each handled by a MyListAdapterViewHolder that is
 * built with the tracker, carousel view model and lifecycle owner passed in here. The list can be
 * nullable; a null list counts as zero rows. updateData swaps the whole list and redraws every
 * row, while removeItem edits the current list in place one row at a time.
 */
package com.elrevio.onehd.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.databinding.ItemMyListBinding
import com.elrevio.onehd.home.viewmodel.CarouselViewModel

class MyListAdapter(
    private var listOfItems: ArrayList<Items>?,
    private val gaTracker: GATracker,
    private val carouselViewModel: CarouselViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MyListAdapterViewHolder>() {
    /**
     * Overwritten on each onCreateViewHolder call; every holder keeps the binding it was created
     * with, so this field only ever refers to the last one inflated.
     */
    private  lateinit  var binding : ItemMyListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListAdapterViewHolder {
         binding = ItemMyListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyListAdapterViewHolder(binding, gaTracker,carouselViewModel,lifecycleOwner)
    }

    override fun getItemCount(): Int {
        return listOfItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyListAdapterViewHolder, position: Int) {
        val items = listOfItems?.get(position)
        items?.let { holder.bind(it) }
    }

    fun updateData(listOfItems: ArrayList<Items>?) {
        this.listOfItems = listOfItems
        notifyDataSetChanged()

    }

    fun removeItem(position: Int){
         listOfItems?.let {
            // Out-of-range positions, including -1 (the value for a holder no longer in the
            // adapter), leave the list untouched and send no notification.
            if(position>=0 && position<it.size){
                it.removeAt(position)
                notifyItemRemoved(position) // Notify that item is removed
                // Rebinds the rows after the removed one so holders that read
                // bindingAdapterPosition on click report their new, shifted index.
                notifyItemRangeChanged(position, it.size)
            }
        }
    }
}
