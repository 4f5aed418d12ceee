/*
 * Shows the stored notifications in a vertical list, or an empty-state layout when there are none,
 * and reports screen-view and user-profile analytics. onCreateView inflates the binding.
 * onViewCreated then builds the preference repository, wires the list and header, and launches
 * tracking. The list is rebuilt on every emission of the stored notification flow. As the callback
 * handed to the adapter, the fragment deletes notifications from storage and opens content details
 * for notifications that carry a video id.
 */
package com.elrevio.onehd.notifications

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackNotificationScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.Notification
import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.core.di.AppModule
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.databinding.NotificationsPageBinding
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.NotificationUpdateEvent
import com.elrevio.onehd.repository.NotificationCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment(), NotificationCallback {

    lateinit var binding: NotificationsPageBinding

    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Built by hand in onViewCreated rather than injected, so any use before the view exists,
     * including the callback methods, throws UninitializedPropertyAccessException.
     */
    lateinit var preferenceRepository: AppPreferenceRepository

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = NotificationsPageBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setUpNotificationsList, which starts reading from this repository
        // straight away.
        preferenceRepository = AppPreferenceRepository(AppModule.providesDataStore(requireContext()))
        setUpNotificationsList()
        initHeader()
        //track screen view
        gaTracker.trackNotificationScreenView()
        lifecycleScope.launch {
            // first() reads the stored user and subscription only once, so later changes are not
            // tracked again while the screen stays open.
            val userData = preferenceRepository.getUserFromDataStore().first()
            // The cast succeeds only when the stored subscription value is a
            // UserInfo.Subscription.
            val userSubscriptionData =
                preferenceRepository.getSubscriptionData().first() as UserInfo.Subscription
            gaTracker.trackUserProfile(userData, userSubscriptionData)
        }

    }

    private fun initHeader() {
        binding.headerToolbar.txtTitleHeader.text =
                getString(R.string.notifications).uppercase(Locale.ROOT)
        binding.headerToolbar.txtBack.setOnClickListener {
            postEvent(BackPressedEvent())
        }
        binding.headerToolbar.imgUserProfile.visibility = View.GONE
    }

    fun setUpNotificationsList() {
        with(binding) {
            notificationsList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            notificationsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    // Every item, including the last, gets the same bottom gap from the dimension
                    // resource, which is read again on each offset query.
                    outRect.bottom =
                            resources.getDimension(R.dimen.notifications_page_item_spacing).toInt()
                }
            })
            // Runs in the view lifecycle scope, so collection stops with the view. collectLatest
            // drops work on an older list when a newer one arrives. Each emission builds a fresh
            // adapter: if the store goes from three items to two, the adapter is replaced by one
            // over those two.
            viewLifecycleOwner.lifecycleScope.launch {
                preferenceRepository.getFirebaseNotifications().collectLatest { list ->
                    if (!list.isNullOrEmpty()) {
                        Timber.d("Creating NotificationsListAdapter with list=$list")
                        notificationsList.visibility = View.VISIBLE
                        emptyStateLayout.visibility = View.GONE
                        notificationsList.adapter =
                                NotificationsListAdapter(list, this@NotificationsFragment,gaTracker)
                    } else {
                        Timber.w("NotificationsList is null or empty in Notifications Fragment")
                        notificationsList.visibility = View.GONE
                        emptyStateLayout.visibility = View.VISIBLE

                    }

                }

            }
            // Clear current fresh notifications count
            lifecycleScope.launch {
                // Runs in the fragment scope rather than the view scope, and runs again each time
                // the view is created.
                preferenceRepository.clearFirebaseFreshNotificationsCount()
            }
        }


    }

    override fun onDestroy() {
        // Posts NotificationUpdateEvent on the default bus on every destroy, then drops the cached
        // instance so that getInstance builds a new one.
        EventBus.getDefault().post(NotificationUpdateEvent())
        notificationFragment = null
        super.onDestroy()
    }

    /**
     * Deletion is asynchronous, and nothing here touches the adapter; the list changes only if the
     * notifications flow emits again.
     */
    override fun onNotificationDelete(notification: Notification) {
        lifecycleScope.launch {
            preferenceRepository.deleteFirebaseNotification(notification)
        }
    }

    override fun onNotificationClick(notification: Notification) {
        val videoId = notification.data?.videoId
        // A null or empty video id makes the click a no-op; otherwise ContentDetailsActivity opens
        // for that id.
        if (!videoId.isNullOrEmpty()) {
            startActivity(
                    ContentDetailsActivity.newIntent(
                            requireActivity(), false, false, 0L,
                            videoId = videoId
                    )
            )
        }
    }

    companion object {
        const val TAG = "NotificationsFragment"
        var notificationFragment: NotificationsFragment? = null

        /**
         * Returns the cached instance and creates one only when none is held; after onDestroy
         * clears it, the next call yields a new fragment.
         */
        fun getInstance(): NotificationsFragment? {
            if (notificationFragment == null) {
                notificationFragment = newInstance()
            }
            return notificationFragment
        }

        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
