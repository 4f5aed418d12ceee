/*
 * Shows a list of stored notifications in a RecyclerView and reacts to EventBus events that remove
 * or open an item. Each row is bound through NotificationsItemViewHolder, which also receives the
 * tracker. Removals and clicks are passed to the NotificationCallback. Events are only handled
 * while the adapter is attached to a RecyclerView.
 */
package com.elrevio.onehd.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.NotificationsItemBinding
import com.elrevio.onehd.event.OnNotificationClickEvent
import com.elrevio.onehd.event.RemoveNotificationEvent
import com.elrevio.onehd.repository.NotificationCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The list is public and mutable, so the adapter only sees changes from outside after they are
 * followed by a notify call.
 */
class NotificationsListAdapter(
    var notifications: ArrayList<Notification>,
    private var notificationCallback: NotificationCallback,
    private val gaTracker: GATracker
) : RecyclerView.Adapter<NotificationsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsItemViewHolder {
        val binding = NotificationsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationsItemViewHolder(binding, gaTracker)
    }

    override fun getItemCount(): Int = notifications.size

    override fun onBindViewHolder(holder: NotificationsItemViewHolder, position: Int) {
        // If the position is outside the list, the holder is left unbound and keeps whatever it
        // last showed.
        if (position in 0 until notifications.size) {
            val item = notifications[position]
            holder.bind(item)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registration happens on attach and unregistration on detach, so the two @Subscribe
        // handlers below only run while the adapter is on screen.
        registerWithEventBus(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterFromEventBus(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveNotificationEvent(event: RemoveNotificationEvent) {
        // The item is removed by equality. If nothing matches, the list stays the same, but the
        // callback and the full refresh below still run.
        notifications.remove(event.notification)
        notificationCallback.onNotificationDelete(event.notification)
        // The whole list is redrawn, so every visible row is bound again against the shortened
        // list.
        notifyDataSetChanged()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationClick(event: OnNotificationClickEvent) {
        // Clicks only go to the callback. The list itself is not changed.
        notificationCallback.onNotificationClick(event.notification)
    }
}
