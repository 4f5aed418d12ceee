package com.elrevio.onehd.details

import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AdViewCommon
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.EventCategory
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallRecord
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.clickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.paywallSubscriptionBottomSheetView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.selectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubClickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.signInBeforeSubSelectSubscription
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.iap.BottomSheetView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ContentDetailsActivity : AppCompatActivity(), AdViewCommon.OnAdListener {

    private lateinit var binding: ActivityContentDetailsBinding

    @Inject
    lateinit var gaTracker: GATracker

    /**
     * Set to true, and currentBillingProductId set to the chosen product, just before
     * launchBilling is called.
     */
    private var isInBillingFlow = false
    private var isBottomSheetShowing = false
    private var currentBillingProductId: String? = null

    // Saved bottom sheet state, used by restoreBottomSheet
    private var bottomSheetState: BottomSheetState? = null

    /**
     * The view event is logged only after showBottomSheet has been called. Billing observers are
     * set up again every time this runs.
     */
    fun showPremiumBottomSheet() {
        // Set up billing observers when bottom sheet is shown
        getSubscriptionBillingManager().setupObservers(this)
        val title = getString(R.string.subscription_title)
        val description = getString(R.string.subscription_desc)
        val actionButtonText = getString(R.string.subscribe_now)

        // onAction is a no-op; purchases go through onActionWithProductId. Genres are trimmed and
        // blanks dropped, so a null or all-blank genre list is sent as empty.
        showBottomSheet(
            title = title,
            description = description,
            actionButtonText = actionButtonText,
            showPackageSelection = true,
            onAction = {},
            onActionWithProductId = { productId, isClickButton ->
                val contentDetailsValue = viewModel.detailPageResponse.value
                val contentType =
                    contentDetailsValue?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.contentType
                        ?: ""
                (viewModel.genre.value?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList())
                    .let {
                        // Login status is read at click time. Guests get the signInBefore events,
                        // which also carry the content type and genres. Logged-in users get events
                        // with only a PaywallRecord.
                        val isLoggedIn = viewModel.loggedInUser.value != null
                        // True for the "click button twice" path. Both branches then store the
                        // product and launch billing the same way.
                        if (isClickButton) {
                            // **************** LOG EVENT CLICK BUTTON TWICE SELECT SUBSCRIPTION ****************
                            if (!isLoggedIn) {
                                // User not logged in - use signInBefore event
                                gaTracker.signInBeforeSubClickButtonTwiceSelectSubscription(
                                    productId = formatProductIdForAnalytics(productId),
                                    paywallType = getPaywallType(),
                                    videoId = viewModel.gaItem?.videoId ?: "",
                                    videoName = viewModel.gaItem?.displayName ?: "",
                                    videoChannelName = contentType,
                                    videoGenre = it
                                )
                            } else {
                                // User logged in - use normal event
                                gaTracker.clickButtonTwiceSelectSubscription(
                                    EventCategory.VIDEO,
                                    formatProductIdForAnalytics(productId),
                                    PaywallRecord(
                                        getPaywallType(),
                                        viewModel.gaItem?.videoId ?: "",
                                        viewModel.gaItem?.displayName ?: "",
                                    )
                                )
                            }
                        } else {
                            // **************** LOG EVENT SELECT SUBSCRIPTION ****************
                            if (!isLoggedIn) {
                                // User not logged in - use signInBefore event
                                gaTracker.signInBeforeSubSelectSubscription(
                                    productId = formatProductIdForAnalytics(productId),
                                    paywallType = getPaywallType(),
                                    videoId = viewModel.gaItem?.videoId ?: "",
                                    videoName = viewModel.gaItem?.displayName ?: "",
                                    videoChannelName = contentType,
                                    videoGenre = it
                                )
                            } else {
                                // User logged in - use normal event
                                gaTracker.selectSubscription(
                                    EventCategory.VIDEO,
                                    formatProductIdForAnalytics(productId),
                                    PaywallRecord(
                                        getPaywallType(),
                                        viewModel.gaItem?.videoId ?: "",
                                        viewModel.gaItem?.displayName ?: "",
                                    )
                                )
                            }
                        }
                    }
                isInBillingFlow = true
                // Store billing product ID and set billing flow flag
                currentBillingProductId = productId

                getSubscriptionBillingManager().launchBilling(productId)
            },
            onPrivacyPolicyClick = {
                Timber.tag(BrightcovePlayerActivity.TAG)
                    .d("showPremiumBottomSheet: Terms and conditions clicked")
                val privacyUrl = viewModel.selectedLanguage_2?.shortCode ?: "th"
                val termsAndConditionsUrl = getString(R.string.terms_and_conditions_url, privacyUrl)
                val intent = WebViewActivity.newIntent(this, termsAndConditionsUrl)
                startActivity(intent)
            }
        )

        // Unlike the click handler, a missing content type is passed on as null instead of "".
        // Only the second section (index 1) is read, and fewer sections yields null.
        val contentDetailsValue = viewModel.detailPageResponse.value
        val contentType =
            contentDetailsValue?.data?.sections?.getOrNull(1)?.contentItems?.customFields?.contentType
        (viewModel.genre.value?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()).let {
            // **************** LOG EVENT PAYWALL SUBSCRIPTION BOTTOM SHEET VIEW ****************
            gaTracker.paywallSubscriptionBottomSheetView(
                EventCategory.VIDEO,
                contentType,
                it,
                PaywallRecord(
                    getPaywallType(),
                    viewModel.gaItem?.videoId ?: "",
                    viewModel.gaItem?.displayName ?: ""
                )
            )
        }
    }

    /**
     * Restores the bottom sheet from the saved bottom sheet state
     */
    private fun restoreBottomSheet() {
        // Does nothing when no state has been saved.
        bottomSheetState?.let { state ->
            val existingFragment = supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
            // A fragment found by tag but not added counts as absent, and a fresh sheet is built
            // from the saved state.
            if (existingFragment != null && existingFragment.isAdded) {
                // Bottom sheet already exists, just update the state
                if (state.selectedProductId.isNotEmpty()) {
                    existingFragment.selectedProductId = state.selectedProductId
                }
            } else {
                // No existing bottom sheet, create a new one
                isBottomSheetShowing = false
                // Callbacks come from the saved state, so the restored sheet behaves like the one
                // originally shown.
                showBottomSheet(
                    title = state.title,
                    description = state.description,
                    actionButtonText = state.actionButtonText,
                    showPackageSelection = state.showPackageSelection,
                    onAction = state.onAction,
                    onActionWithProductId = state.onActionWithProductId,
                    onPrivacyPolicyClick = state.onPrivacyPolicyClick
                )

                // Post-restore operations using view.post for timing
                binding.root.post {
                    // Looked up on a later pass of the root view's message queue rather than right
                    // after showBottomSheet, so the lookup runs after this call has returned and
                    // the new sheet has had a chance to attach. If it is still not found, the
                    // saved selection is dropped.
                    val newFragment = supportFragmentManager.findFragmentByTag("BottomSheetView") as? BottomSheetView
                    if (newFragment != null && state.selectedProductId.isNotEmpty()) {
                        newFragment.selectedProductId = state.selectedProductId
                    }
                }
            }
        }
    }

    /**
     * Data class for block overlay configuration.
     */
    data class BlockOverlayConfig(
        val labelKey: String,
        val labelFallback: Int,
        val buttonKey: String,
        val buttonFallback: Int
    )

}
