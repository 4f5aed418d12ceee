/*
 * Hosts the profile section and drives its navigation through EventBus. onCreate inflates the
 * data-bound layout with UserProfileViewModel and places a ProfileFragment in
 * clMainProfileContainer. After that, the @Subscribe handlers react to posted events by swapping
 * fragments, toggling the toolbar, starting ContentDetailsActivity or finishing with a result
 * code. Each fragment swap first sets showOtherScreenToolbarContents to false on the view model.
 * The profileFragment created in onCreate is the one onBackPressed checks.
 */
package com.elrevio.onehd.home.profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import com.elrevio.onehd.BaseActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.constant.OneDMethods
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.databinding.ActivityProfileBinding
import com.elrevio.onehd.details.ContentDetailsActivity
import com.elrevio.onehd.event.CarouselItemClick
import com.elrevio.onehd.event.NavigatingFragmentEvent
import com.elrevio.onehd.event.RefreshPageAfterSubscriptionEvent
import com.elrevio.onehd.event.ShowHideToolbarEvent
import com.elrevio.onehd.event.ShowTopBottomBarEvent
import com.elrevio.onehd.event.ShowVideoDetailOverlayEvent
import com.elrevio.onehd.event.SignOutEvent
import com.elrevio.onehd.event.StartContentDetailEvent
import com.elrevio.onehd.home.ui.ContinueWatchingFragment
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.home.ui.MyListFragment
import com.elrevio.onehd.home.ui.ProfileFragment
import com.elrevio.onehd.home.ui.UpdateProfileFragment
import com.elrevio.onehd.home.viewmodel.UserProfileViewModel
import com.elrevio.onehd.notifications.NotificationsFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; the same instance is given to the layout binding.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private lateinit var binding: ActivityProfileBinding
    /**
     * Holds the ProfileFragment created in onCreate; onBackPressed uses it to decide whether back
     * closes a child screen or the activity.
     */
    private var profileFragment: ProfileFragment? = null

    companion object {
        val TAG = "ProfileActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileBinding.inflate(layoutInflater)

        // The lifecycle owner lets observable data in the layout update the views while the
        // activity is active. executePendingBindings applies the view model before the root
        // becomes the content view.
        binding.lifecycleOwner = this
        binding.viewModel = userProfileViewModel
        binding.executePendingBindings()
        setContentView(binding.root)

        /* initialize initial fragment */
        profileFragment = ProfileFragment()
        // The initial screen is placed with false as the third argument, while every fragment swap
        // in onNavigatingFragmentEvent passes true.
        replaceFragment(
            R.id.clMainProfileContainer,
            profileFragment!!, false
        )
    }

    /**
     * Dispatches on event.className, compared with each fragment's TAG or, for notifications, the
     * literal "NotificationsFragment". It runs on the main thread because it changes fragments and
     * views, and unmatched names are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigatingFragmentEvent(event: NavigatingFragmentEvent) {
        if (event.className == ProfileFragment.TAG) {
            val fragment = ProfileFragment()
            userProfileViewModel.showOtherScreenToolbarContents = false
            // Unlike the other branches, this one uses nav_host_fragment_content_main instead of
            // clMainProfileContainer and also hides the top and bottom bars.
            replaceFragment(R.id.nav_host_fragment_content_main, fragment, true)
            EventBus.getDefault().post(ShowTopBottomBarEvent(false))
            // ShowHideToolbarEvent(false) is handled by onShowHideToolbarEvent in this same
            // activity, which hides clToolbarDetails; each branch that swaps a fragment posts it.
            EventBus.getDefault().post(ShowHideToolbarEvent(false))
        } else if (event.className == UpdateProfileFragment.TAG) {
            val fragment = UpdateProfileFragment()
            userProfileViewModel.showOtherScreenToolbarContents = false
            EventBus.getDefault().post(ShowTopBottomBarEvent(true))
            EventBus.getDefault().post(ShowHideToolbarEvent(false))
            replaceFragment(
                R.id.clMainProfileContainer,
                fragment, true
            )
        } else if (event.className == ContinueWatchingFragment.TAG) {
            val bundle = Bundle()
            bundle.putBoolean("backButton", true)
            val fragment = ContinueWatchingFragment()
            resources.getString(R.string.continue_watching_caps)
            fragment.arguments = bundle
            userProfileViewModel.showOtherScreenToolbarContents = false
            EventBus.getDefault().post(ShowTopBottomBarEvent(true))
            EventBus.getDefault().post(ShowHideToolbarEvent(false))
            replaceFragment(
                R.id.clMainProfileContainer,
                fragment, true
            )
        } else if (event.className == MyListFragment.TAG) {
            // No fragment is opened for MyListFragment; instead the activity finishes and returns
            // result code 2001 with an empty Intent to its caller.
            setResult(2001, Intent())
            finish()

        } else if (event.className == "NotificationsFragment") {
            val fragment = NotificationsFragment.newInstance()
            userProfileViewModel.showOtherScreenToolbarContents = false
            postEvent(ShowTopBottomBarEvent(false))
            EventBus.getDefault().post(ShowHideToolbarEvent(false))
            replaceFragment(
                R.id.clMainProfileContainer,
                fragment, true
            )
        } else {
            Timber.tag(MainActivity.TAG).e("No class/fragment found")
        }
    }

    override fun onBackPressed() {
        // Back first closes whatever child screen profileFragment is hosting; normal back handling
        // runs only when its child fragment manager holds no fragments.
        if (profileFragment != null && profileFragment!!.childFragmentManager.fragments.size > 0) {
            profileFragment!!.closeCurrentFragment()
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowHideToolbarEvent(event: ShowHideToolbarEvent) {
        Timber.tag(TAG).e("event.isShow = ${event.isShow}")
        if (event.isShow) {
            binding.mainToolbar.clToolbarDetails.visibility = View.VISIBLE
        } else {
            binding.mainToolbar.clToolbarDetails.visibility = View.GONE
        }
    }

    /**
     * With no threadMode, this handler uses the EventBus default POSTING mode and runs on the
     * posting thread. "show_video_detail" re-posts the item as a ShowVideoDetailOverlayEvent, and
     * "play_content" opens content details with isLive defaulting to false when null. Any other
     * name is ignored.
     */
    @Subscribe
    fun onCarouselItemClickListener(carouselItemClickListener: CarouselItemClick) {
        if (carouselItemClickListener.clickEventName == "show_video_detail") {
            EventBus.getDefault().post(
                ShowVideoDetailOverlayEvent(
                    isShow = true,
                    contentItems = carouselItemClickListener.item
                )
            )
        } else if (carouselItemClickListener.clickEventName == "play_content") {
            OpenPageUtils.openContentDetails(
                carouselItemClickListener.item.isLive ?: false,
                carouselItemClickListener.item.progress,
                carouselItemClickListener.item.videoId,
                carouselItemClickListener.item.duration,
                trailerId = carouselItemClickListener.item.trailerId,
                description = carouselItemClickListener.item.description,
                title = carouselItemClickListener.item.name
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavigateToContentDetailPage(event: StartContentDetailEvent) {
        // The start position given to the details screen comes from
        // OneDMethods.calculateWatchDuration, using the event's duration and its startTime
        // converted to Double.
        startActivity(
            ContentDetailsActivity.newIntent(
                this,
                event.isLive,
                event.isPlayList,
                OneDMethods.calculateWatchDuration(
                    event.duration,
                    event.startTime.toDouble()
                ),
                event.videoId,
                event.trailerId,
                event.description,
                event.title,
                event.collectionType,
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignOutEvent(event: SignOutEvent) {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears the whole back stack at
        // once, before the activity finishes.
        supportFragmentManager.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        );

        // The caller receives result code 2002, and a RefreshPageAfterSubscriptionEvent is posted
        // on the bus before finish().
        setResult(2002, Intent())
        postEvent(RefreshPageAfterSubscriptionEvent())
        finish()
    }
}
