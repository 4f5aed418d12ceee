/*
 * Shows a mixed list of profile entries, subscriptions and notifications in one RecyclerView,
 * choosing each row's layout from the item's runtime class. getItemViewType maps the item's class
 * to a ProfileSettingsMenuType value, onCreateViewHolder inflates the matching binding for that
 * value, and onBindViewHolder casts the item back to that class before binding it. Items of any
 * other class get an empty holder that shows a "no items" message. The adapter also serves as the
 * NotificationSelected callback for its notification rows and forwards their clicks and deletions
 * to the listener it was built with, while removeNotification edits the list it shares with the
 * caller.
 */
package com.elrevio.onehd.ui.profile.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.NotificationListItemBinding
import com.elrevio.onehd.databinding.ProfileMenuListItemDetailBinding
import com.elrevio.onehd.databinding.SubscriptionListItemDetailBinding
import com.elrevio.onehd.notification.model.Notification
import com.elrevio.onehd.ui.profile.NotificationSelected
import com.elrevio.onehd.ui.profile.data.ProfileInfo
import com.elrevio.onehd.ui.profile.data.ProfileSettingsMenuType
import com.elrevio.onehd.ui.profile.data.SubscriptionInfo
import com.elrevio.onehd.ui.profile.view_holder.NotificationMenuDetailViewHolder
import com.elrevio.onehd.ui.profile.view_holder.ProfileMenuDetailViewHolder
import com.elrevio.onehd.ui.profile.view_holder.SubscriptionMenuDetailViewHolder

class CommonProfileMenuDetailAdapter(
    private val context: Context,
    private val itemList: ArrayList<Any>,
    private val notificationSelected: NotificationSelected,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    NotificationSelected {

    companion object {
        const val TAG = "ProfileMenuAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //for profile
            ProfileSettingsMenuType.PROFILE.value -> {
                val binding = ProfileMenuListItemDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ProfileMenuDetailViewHolder(binding)
            }
            //for subscription
            ProfileSettingsMenuType.SUBSCRIPTION.value -> {
                val binding = SubscriptionListItemDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SubscriptionMenuDetailViewHolder(binding)
            }
            //for notification history
            ProfileSettingsMenuType.NOTIFICATION.value -> {
                val binding = NotificationListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NotificationMenuDetailViewHolder(binding)
            }
            //empty view holder for no items found case
            else -> {
                // Any view type other than the three known values, UNKNOWN included, ends up here,
                // and no layout is inflated for it.
                EmptyViewHolder()
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks the holder's class before casting the item, so a holder of the wrong
        // kind is simply left unbound. The item cast holds because getItemViewType chose the
        // branch from that same item's class.
        when (getItemViewType(position)) {
            //for profile
            ProfileSettingsMenuType.PROFILE.value -> {
                if (holder is ProfileMenuDetailViewHolder) {
                    holder.apply {
                        bindData(itemList[position] as ProfileInfo)
                    }
                }
            }
            //for subscription
            ProfileSettingsMenuType.SUBSCRIPTION.value -> {
                if (holder is SubscriptionMenuDetailViewHolder) {
                    holder.apply {
                        bindData(itemList[position] as SubscriptionInfo)
                    }
                }
            }
            //for notification history
            ProfileSettingsMenuType.NOTIFICATION.value -> {
                if (holder is NotificationMenuDetailViewHolder) {
                    holder.apply {
                        // The row receives its position and this adapter as its callback, so its
                        // click or delete goes through onNotificationClicked or
                        // onNotificationDeleted below and then on to the outer listener.
                        bindData(
                            itemList[position] as Notification, position, this@CommonProfileMenuDetailAdapter
                        )
                    }
                }
            }
            ProfileSettingsMenuType.UNKNOWN.value -> {
                if (holder is EmptyViewHolder) {
                    holder.apply {
                        bindData()
                    }
                }
            }
        }
    }

    /**
     * Items that are none of the three classes map to UNKNOWN, which is what produces the
     * empty-message row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is ProfileInfo -> {
                ProfileSettingsMenuType.PROFILE.value
            }
            is SubscriptionInfo -> {
                ProfileSettingsMenuType.SUBSCRIPTION.value
            }
            is Notification -> {
                ProfileSettingsMenuType.NOTIFICATION.value
            }
            else -> {
                ProfileSettingsMenuType.UNKNOWN.value
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException if position is outside the list. A full refresh rebinds
     * every row, so the positions handed to notification rows in bindData match their new indices.
     * For example, removing index 1 of 4 makes the row that was at index 2 rebind as 1.
     */
    fun removeNotification(position: Int) {
        itemList.removeAt(position)
        this.notifyDataSetChanged()
    }

    override fun onNotificationClicked(videoId: String) {
        notificationSelected.onNotificationClicked(videoId)
    }

    /**
     * This only forwards the position. The item leaves the list only when removeNotification is
     * called.
     */
    override fun onNotificationDeleted(position: Int) {
        notificationSelected.onNotificationDeleted(position)
    }

    //for no items found case
    inner class EmptyViewHolder(private val view: TextView = TextView(context).apply {
        setTextColor(Color.WHITE)
    }) : RecyclerView.ViewHolder(view) {
        fun bindData() {
            view.text = context.getString(R.string.no_items_found)
        }
    }
}
