/*
 * Shows the purchasable subscription plans as selectable cards and starts the purchase of the
 * chosen one through SubscriptionBillingManager. Intent extras written by newIntent set the offer,
 * the paywall type, the analytics context and an optional product to buy at once. Each plan
 * response from SubscriptionViewModel is filtered against the stored subscription and drawn again;
 * a card tap only changes selectedProductId, which the subscribe button then hands to the billing
 * manager. The billing manager reports back through two callbacks: onSubscriptionSuccess, and
 * onPurchaseFailure for errors. Progress-bar and web-page events arrive over EventBus only while
 * the screen is started.
 */
package com.elrevio.onehd.iap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.elrevio.onehd.R
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.PaywallType
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.premiumClickButtonSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.premiumClickButtonTwiceSelectSubscription
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.premiumSubscriptionFail
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.premiumSubscriptionSuccess
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.databinding.ActivitySubscriptionBinding
import com.elrevio.onehd.databinding.ItemSubscriptionPackageCardBinding
import com.elrevio.onehd.error.SubscriptionErrorDialogFragment
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.event.ProgressBarEvent
import com.elrevio.onehd.home.WebViewActivity
import com.elrevio.onehd.home.ui.MainActivity
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.viewmodel.SubscriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keys shared with the login flow: SubscriptionBillingManager puts INTENT_SUBSCRIPTION_TO_LOGIN
 * and INTENT_PAYWALL_TYPE on the LoginActivity intent, and INTENT_PAYWALL_TYPE always carries a
 * PaywallType name, never the enum itself.
 */
const val INTENT_LOGIN_TO_SUBSCRIPTION = "INTENT_LOGIN_TO_SUBSCRIPTION"
const val INTENT_SUBSCRIPTION_TO_LOGIN = "INTENT_SUBSCRIPTION_TO_LOGIN"
const val INTENT_PAYWALL_TYPE = "INTENT_PAYWALL_TYPE"

/**
 * The subscription (premium) screen: lists the plans that the server's products, Google Play and the
 * remote-config package list agree on (for a subscriber, only upgrades), and buys the chosen one
 * through SubscriptionBillingManager, going through login first when needed. A purchase that the
 * middleware accepts ends the screen with MainActivity.SUBSCRIPTION_RESULT_CODE.
 */
@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    @Inject
    lateinit var appsFlyerManager: AppsFlyerManager

    @Inject
    lateinit var gaTracker: GATracker

    @Inject
    lateinit var remoteConfigRepository: FirebaseRemoteConfigRepository

    private val viewModel: SubscriptionViewModel by viewModels()
    private lateinit var binding: ActivitySubscriptionBinding
    /**
     * Product id of the highlighted card; empty means nothing is selected and the subscribe button
     * does nothing. It starts from the launch-billing extra and is replaced in renderPlans when
     * that product is not among the shown plans.
     */
    private var selectedProductId = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Only RESULT_OK counts as a successful login; any other code
     * makes the billing manager drop the product it kept for after login.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            billingManager.onLoginResult(result.resultCode == RESULT_OK)
        }

    /**
     * Built lazily on first use in onCreate, so the launcher and viewModel already exist. The
     * failure adapter drops the billing error code and passes on only the message.
     */
    private val billingManager: SubscriptionBillingManager by lazy {
        SubscriptionBillingManager(
            activity = this,
            subscriptionViewModel = viewModel,
            activityResultLauncher = loginResultLauncher,
            onSubscriptionSuccess = ::onSubscriptionSuccess,
            onPurchaseFailureTracking = { _, errorMessage -> onPurchaseFailure(errorMessage) }
        )
    }

    /**
     * Matches the extra against enum names, so a missing or unknown name gives PaywallType.NONE;
     * for example the string "EXCLUSIVE" gives PaywallType.EXCLUSIVE.
     */
    private val paywallType: PaywallType
        get() = intent.getStringExtra(INTENT_PAYWALL_TYPE)
            ?.let { name -> PaywallType.entries.firstOrNull { it.name == name } } ?: PaywallType.NONE
    private val offerId: String
        get() = intent.getStringExtra(EXTRA_OFFER_ID).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        binding.lifecycleOwner = this
        binding.subscriptionViewModel = viewModel
        // The view model's offerId is replaced only by a non-empty extra, so its own value stays
        // when no offer was passed.
        if (offerId.isNotEmpty()) viewModel.offerId = offerId
        viewModel.genre.value = intent.getStringExtra(EXTRA_GENRE).orEmpty()
        binding.tvHeaderTitle.text = getString(R.string.subscription_title)
        binding.btnBack.setOnClickListener { viewModel.onBackButtonClick(this, false) }
        binding.ivBack.setOnClickListener { viewModel.onBackButtonClick(this, false) }
        binding.btnSubscribe.setOnClickListener { onSubscribeClick() }
        // Stays visible until the first renderPlans call hides it.
        binding.progressbar.visibility = View.VISIBLE

        // Observers must be set up before launchBilling on the next lines: if plans are not loaded
        // yet, the product is parked and only the plan observer set up here launches it later.
        billingManager.setupObservers(this)
        billingManager.setPaywallType(paywallType)
        selectedProductId = intent.getStringExtra(EXTRA_LAUNCH_BILLING_PRODUCT_ID).orEmpty()
        // filterPlans suspends on stored preferences, so each response is rendered in a coroutine;
        // a later response clears and redraws the cards.
        viewModel.subscriptionPlanResponse.observe(this) { response ->
            lifecycleScope.launch { renderPlans(response?.planList.orEmpty()) }
        }
        // Buys at once only when both the flag and a product id came in; a product id alone only
        // preselects that card.
        if (intent.getBooleanExtra(EXTRA_LAUNCH_BILLING_AFTER_LOGIN, false) && selectedProductId.isNotEmpty()) {
            billingManager.launchBilling(selectedProductId)
        }
        viewModel.sendScreenViewEvent()
        lifecycleScope.launch { viewModel.onLandingPageLog(TAG) }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice, which EventBus rejects. Together with onStop, events
        // posted while the screen is stopped, for example while the login screen covers it, are
        // not received here.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A promotion shows only the plans of its offer. Otherwise a plan is offered when it has no
     * offer and its product is in the remote-config package list; a subscriber is offered only
     * plans of the same or a longer period and not the current product, and none when every
     * offered plan is of a lower level (the rules of the package sheet, BottomSheetView).
     */
    private suspend fun filterPlans(plans: List<SubscriptionPlan>): Pair<List<SubscriptionPlan>, Int> {
        if (intent.getBooleanExtra(EXTRA_IS_PROMOTION, false)) {
            return plans.filter { it.offerId == offerId } to R.string.no_plans
        }
        // Remote-config package list; a plan whose product id is not in it is never offered
        // outside a promotion.
        val packages = viewModel.preferencesRepository.getIapPackages()
        val subscription = viewModel.preferencesRepository.subscriptionData.first()
        val currentId = subscription?.subscriptionPlanId.orEmpty()
        val offered = plans.filter { it.offerId.isNullOrEmpty() && it.productDetail?.productId in packages }
        // The status must be exactly "Active" and a plan id present; otherwise every offered plan
        // is shown.
        if (subscription?.subscriptionStatus != "Active" || currentId.isBlank()) return offered to R.string.no_plans
        // A current plan whose period order is unknown gets no plans and the cross-platform
        // message instead.
        val currentOrder = viewModel.getPlanPeriodOrder(currentId)
            ?: return emptyList<SubscriptionPlan>() to R.string.cannot_cross_platform_upgrade
        // With no offered plans the highest level is 0, so any current level above 0 ends in the
        // empty list.
        val highestLevel = offered.maxOfOrNull {
            SubscriptionViewModel.extractLevelFromProductId(it.productDetail?.productId.orEmpty())
        } ?: 0
        if (SubscriptionViewModel.extractLevelFromProductId(currentId) > highestLevel) {
            return emptyList<SubscriptionPlan>() to R.string.no_plans
        }
        // Example: a current monthly plan (order 1) keeps offered quarterly and yearly plans and
        // other monthly products; a current yearly plan (order 3) keeps only other yearly
        // products.
        return offered.filter { plan ->
            val productId = plan.productDetail?.productId.orEmpty()
            val order = viewModel.getPlanPeriodOrder(productId)
            order != null && order >= currentOrder && productId != currentId
        } to R.string.no_plans
    }

    private suspend fun renderPlans(plans: List<SubscriptionPlan>) {
        // The message id is used only when the list is empty; it is still set on the hidden text
        // view otherwise.
        val (shown, emptyMessage) = filterPlans(plans)
        val isUpgrade = viewModel.isUserPremium()
        binding.progressbar.visibility = View.GONE
        // Cards are rebuilt from scratch on every call, including after each card tap, so old
        // cards must be removed first.
        binding.packageCardsContainer.removeAllViews()
        binding.tvNoPlanMsg.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.tvNoPlanMsg.text = getString(emptyMessage)
        binding.tvTaxIncluded.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.btnSubscribe.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.btnSubscribe.text = getString(if (isUpgrade) R.string.upgrade_now else R.string.join_now)
        // Keeps the selection when it is still shown, else falls back to the first shown plan, or
        // to empty when none are shown.
        if (shown.none { it.productDetail?.productId == selectedProductId }) {
            selectedProductId = shown.firstOrNull()?.productDetail?.productId.orEmpty()
        }
        shown.forEach { plan ->
            val productId = plan.productDetail?.productId.orEmpty()
            // attachToParent is true, so the card is added to the container here and not returned
            // for adding.
            val card = ItemSubscriptionPackageCardBinding.inflate(
                layoutInflater, binding.packageCardsContainer, true
            )
            card.tvPackageTitle.text = getPeriodText(
                productId, R.string.package_monthly, R.string.package_quarterly, R.string.package_yearly
            )
            card.tvPrice.text = plan.planPrice
            card.tvPriceUnit.text = getPeriodText(
                productId, R.string.price_unit_monthly, R.string.price_unit_quarterly, R.string.price_unit_yearly
            )
            card.tvBadge.text = getString(R.string.popular_caps)
            card.tvBadge.visibility = if (plan.planPopularity.isNotEmpty()) View.VISIBLE else View.GONE
            card.packageInner.setBackgroundResource(
                if (productId == selectedProductId) R.drawable.package_box_selected else R.drawable.package_box_unselected
            )
            // The tap redraws from the unfiltered list, so filterPlans and the stored subscription
            // are read again and the selected card gets the selected background.
            card.root.setOnClickListener {
                selectedProductId = productId
                gaTracker.premiumClickButtonSelectSubscription(productId, paywallType, videoId, contentName)
                lifecycleScope.launch { renderPlans(plans) }
            }
        }
    }

    /**
     * Period order 1, 2 and 3 pick the monthly, quarterly and yearly string; any other order or an
     * unknown product gives an empty string.
     */
    private fun getPeriodText(productId: String, monthly: Int, quarterly: Int, yearly: Int): String =
        when (viewModel.getPlanPeriodOrder(productId)) {
            1 -> getString(monthly)
            2 -> getString(quarterly)
            3 -> getString(yearly)
            else -> ""
        }

    /**
     * The first tap on a card and this button are tracked as separate steps; billing starts only
     * here.
     */
    private fun onSubscribeClick() {
        if (selectedProductId.isEmpty()) return
        gaTracker.premiumClickButtonTwiceSelectSubscription(selectedProductId, paywallType, videoId, contentName)
        viewModel.sendSelectProductEvent(selectedProductId)
        billingManager.launchBilling(selectedProductId)
    }

    /**
     * Reached only for billing errors other than OK and user cancellation, as filtered by the
     * billing manager.
     */
    private fun onPurchaseFailure(errorMessage: String) {
        gaTracker.premiumSubscriptionFail(errorMessage, selectedProductId, paywallType, videoId, contentName)
        viewModel.sendSubscriptionFailedPopupEvent(errorMessage)
        SubscriptionErrorDialogFragment().show(supportFragmentManager, SubscriptionErrorDialogFragment.TAG)
    }

    /**
     * The middleware accepted the purchase: the subscription state is read again from the server,
     * and the caller learns where the subscription came from.
     */
    private fun onSubscriptionSuccess() {
        lifecycleScope.launch {
            // Waits for the server sync so the plan name in the events reflects the new
            // subscription.
            val planName = viewModel.syncSubscriptionStatusAndGetData().subscriptionPlanName
            val screenName = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
            val contentTitle = intent.getStringExtra(EXTRA_SELECTED_CONTENT_TITLE).orEmpty()
            // The extra is written from newIntent's isSubscribed, which defaults through
            // isCurrentUserSubscribed to isAlreadySubscribed, so any of the three arguments picks
            // the upgrade event.
            if (intent.getBooleanExtra(EXTRA_IS_CURRENT_USER_SUBSCRIBED, false)) {
                viewModel.sendSubscriptionUpgradeSuccessfulEvent(screenName, planName, selectedContentName = contentTitle)
            } else {
                viewModel.sendSubscriptionPaymentSuccessfulEvent(screenName, planName, selectedContentName = contentTitle)
            }
            gaTracker.premiumSubscriptionSuccess(
                selectedProductId, paywallType, videoId, contentName,
                intent.getStringExtra(EXTRA_CONTENT_TYPE),
                intent.getStringArrayListExtra(EXTRA_TAGS_LIST).orEmpty()
            )
            // The caller reads SUBSCRIPTION_RESULT_CODE and the bundle under
            // "subscription_intent_key_bundle" to learn which screen started the purchase.
            setResult(
                MainActivity.SUBSCRIPTION_RESULT_CODE,
                Intent().putExtra(
                    "subscription_intent_key_bundle",
                    bundleOf(
                        EXTRA_IS_FROM_PROFILE_FRAGMENT to intent.getBooleanExtra(EXTRA_IS_FROM_PROFILE_FRAGMENT, false),
                        EXTRA_IS_FROM_SUBSCRIPTION_DETAILS_FRAGMENT to
                            intent.getBooleanExtra(EXTRA_IS_FROM_SUBSCRIPTION_DETAILS_FRAGMENT, false)
                    )
                )
            )
            finish()
        }
    }

    /**
     * Read from the intent at each use; null when the extra is absent, and passed as null to the
     * tracker.
     */
    private val videoId: String? get() = intent.getStringExtra(EXTRA_VIDEO_ID)
    private val contentName: String? get() = intent.getStringExtra(EXTRA_ON_DEMAND_TITLE)

    /**
     * Posted by the billing manager: shown while a purchase is registered with the middleware,
     * hidden when the middleware reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgressBarEvent(event: ProgressBarEvent) {
        binding.progressbar.visibility = if (event.isShow) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenUrlInWebviewEvent(event: OpenUrlInWebviewEvent) {
        // An empty URL opens nothing.
        if (event.url.isNotEmpty()) startActivity(WebViewActivity.newIntent(this, event.url))
    }

    companion object {
        /**
         * Also the tag for the landing-page log in onCreate.
         */
        const val TAG = "SubscriptionActivity"
        /**
         * These keys are private, so newIntent is the only writer of the extras read above.
         */
        private const val EXTRA_IS_PROMOTION = "intent_extra_is_promotion_subscription_activity"
        private const val EXTRA_OFFER_ID = "intent_extra_offer_id"
        private const val EXTRA_SOURCE = "intent_extra_source"
        private const val EXTRA_IS_CURRENT_USER_SUBSCRIBED = "intent_extra_is_current_user_subscribed"
        private const val EXTRA_LAUNCH_BILLING_AFTER_LOGIN = "intent_extra_launch_billing_after_login"
        private const val EXTRA_LAUNCH_BILLING_PRODUCT_ID = "intent_extra_launch_billing_product_id"
        private const val EXTRA_IS_FROM_PROFILE_FRAGMENT = "intent_extra_is_from_profile_fragment"
        private const val EXTRA_IS_FROM_SUBSCRIPTION_DETAILS_FRAGMENT = "intent_extra_is_from_subscription_details_fragment"
        private const val EXTRA_SELECTED_CONTENT_TITLE = "intent_extra_selected_content_title"
        private const val EXTRA_GENRE = "intent_extra_genre"
        private const val EXTRA_CONTENT_TYPE = "intent_extra_content_type"
        private const val EXTRA_VIDEO_ID = "intent_extra_video_id"
        private const val EXTRA_ON_DEMAND_TITLE = "intent_extra_on_demand_title"
        private const val EXTRA_TAGS_LIST = "intent_extra_tags_list"

        /**
         * One entry for every caller: each passes only its own named arguments. The screen reads no
         * login-screen origin, current product id or subscription flow: the stored subscription
         * decides the plans.
         */
        fun newIntent(
            context: Context,
            isPromotionSubscriptionActivity: Boolean = false,
            offerId: String = "",
            source: String = "",
            isFromLoginActivity: Boolean = false,
            isAlreadySubscribed: Boolean = false,
            shouldLaunchBillingAfterLogin: Boolean = false,
            launchBillingProductId: String = "",
            isFromLoginScreen: Boolean = false,
            alreadySubscribedProductId: String = "",
            isCurrentUserSubscribed: Boolean = isAlreadySubscribed,
            isFromProfileFragment: Boolean = false,
            isFromSubscriptionDetailFragment: Boolean = false,
            selectedContentTitle: String = "",
            genre: String = "",
            contentType: String = "",
            isSubscribed: Boolean = isCurrentUserSubscribed,
            subscriptionFlow: String = "",
            videoId: String = "",
            onDemandTitle: String = "",
            paywallType: PaywallType = PaywallType.NONE,
            tagsList: ArrayList<String> = ArrayList(),
        ): Intent = Intent(context, SubscriptionActivity::class.java)
            .putExtra(EXTRA_IS_PROMOTION, isPromotionSubscriptionActivity)
            .putExtra(EXTRA_OFFER_ID, offerId)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_IS_CURRENT_USER_SUBSCRIBED, isSubscribed)
            .putExtra(EXTRA_LAUNCH_BILLING_AFTER_LOGIN, shouldLaunchBillingAfterLogin)
            .putExtra(EXTRA_LAUNCH_BILLING_PRODUCT_ID, launchBillingProductId)
            .putExtra(EXTRA_IS_FROM_PROFILE_FRAGMENT, isFromProfileFragment)
            .putExtra(EXTRA_IS_FROM_SUBSCRIPTION_DETAILS_FRAGMENT, isFromSubscriptionDetailFragment)
            .putExtra(EXTRA_SELECTED_CONTENT_TITLE, selectedContentTitle)
            .putExtra(EXTRA_GENRE, genre)
            .putExtra(EXTRA_CONTENT_TYPE, contentType)
            .putExtra(EXTRA_VIDEO_ID, videoId)
            .putExtra(EXTRA_ON_DEMAND_TITLE, onDemandTitle)
            .putExtra(INTENT_PAYWALL_TYPE, paywallType.name)
            .putStringArrayListExtra(EXTRA_TAGS_LIST, tagsList)
    }
}
