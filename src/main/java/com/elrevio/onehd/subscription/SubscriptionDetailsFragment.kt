/*
 * Shows the user's subscription details through a data-bound layout whose variable is the view
 * model. A coroutine collects the view model's UI state and rewrites fields on each emitted object
 * in place: it sets a localized active or inactive label and replaces the renew date with its
 * formatted form. The fragment listens on the event bus while registered, and an update event
 * makes it ask the view model to re-check the subscription status.
 */
package com.elrevio.onehd.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.elrevio.onehd.R
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.core.ui.utils.registerWithEventBus
import com.elrevio.onehd.core.ui.utils.unregisterFromEventBus
import com.elrevio.onehd.databinding.FragmentSubscriptionDetailsBinding
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.UpdateSubscriptionDetailsFragmentEvent
import com.elrevio.onehd.home.viewmodel.SubscriptionDetailsViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SubscriptionDetailsFragment : Hilt_SubscriptionDetailsFragment() {

    companion object {
        const val TAG = "SubscriptionDetailsFragment"
        /**
         * Takes no arguments, so the fragment needs no bundle to be created.
         */
        fun newInstance() = SubscriptionDetailsFragment()
    }

    private val subscriptionDetailsViewModel: SubscriptionDetailsViewModel by viewModels()
    private lateinit var binding: FragmentSubscriptionDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_subscription_details, container, false
        )
        // Without a lifecycle owner, observable data in the binding would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = subscriptionDetailsViewModel
        binding.executePendingBindings()

        // The collection runs on the view's lifecycle scope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            subscriptionDetailsViewModel.subscriptionDetailsUiStateState.collect { state ->
                state.accountStatus = getAccountStatusLabel()
                // The date is overwritten with its formatted text, so this field holds display
                // text after this step.
                state.subscriptionRenewDate = subscriptionDetailsViewModel.getFormattedSubscriptionEndDate(state.subscriptionRenewDate)
                state.typeOfPackage = state.typeOfPackage
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        registerWithEventBus(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterFromEventBus(this)
    }

    private fun getAccountStatusLabel(): String {
        // The label is read from the view model's subscription check each time a state is emitted.
        return if (subscriptionDetailsViewModel.isSubscribedUser()) {
            getString(R.string.txt_subscription_active)
        } else {
            getString(R.string.txt_subscription_inactive)
        }
    }

    /**
     * The binding is assigned in onCreateView, which runs first, so the header views are ready
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
    }

    private fun initHeader() {
        binding.headerToolbar.apply {
            txtTitleHeader.text = getString(R.string.toolbar_title_subscription)
            txtBack.setOnClickListener { postEvent(BackPressedEvent()) }
            imgUserProfile.visibility = View.GONE
        }
    }

    /**
     * Events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSubscriptionDetailsFragmentAfterSubscription(event: UpdateSubscriptionDetailsFragmentEvent) {
        subscriptionDetailsViewModel.checkSubscriptionStatus()
    }
}
