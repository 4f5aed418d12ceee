/*
 * Binds one notification row by giving its data-binding layout a new NotificationsItemViewModel
 * for that notification and the shared tracker; each bind replaces the previous model.
 */
package com.elrevio.onehd.notifications

import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.databinding.NotificationsItemBinding

class NotificationsItemViewHolder(val binding: NotificationsItemBinding,val gaTracker: GATracker) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(notification: Notification) {
        binding.viewModel = NotificationsItemViewModel(notification,gaTracker)
    }
}
