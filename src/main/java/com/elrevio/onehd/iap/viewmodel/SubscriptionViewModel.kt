/*
 * Runs the subscription purchase screen: it loads the plans, starts Play Billing purchases,
 * reports completed purchases to the middleware and derives premium state from the stored
 * subscription. On creation it fetches the middleware product map and, if that map has keys,
 * queries the billing client and posts the plans to subscriptionPlanResponse. It also starts
 * observers on the login and stored-subscription flows, which keep isPremium,
 * currentSubscriptionLevel and canAccessMicroDrama current. A purchase runs in this order:
 * onItemClick stores the plan and posts a BillingFlowParams builder, the billing provider calls
 * onPurchased, and then requestAddSubscriptionToMiddleWare sends the purchases together with the
 * stored plan. userId and _userSelectedPlan are shared by all these steps and by the analytics
 * helpers.
 */
package com.elrevio.onehd.iap.viewmodel

import android.app.Activity
import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.elrevio.onehd.common.AnalyticsData
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.premiumScreenView
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackUserProfile
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.data.model.svod.AddSubscriptionResponse
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.core.di.AppsFlyerManager
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.ui.utils.ChangeLanguageListener
import com.elrevio.onehd.core.ui.utils.ObservableViewModel
import com.elrevio.onehd.event.BackPressedEvent
import com.elrevio.onehd.event.OpenUrlInWebviewEvent
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.data.SubscriptionPlanResponse
import com.elrevio.onehd.iap.data.SubscriptionPurchaseResponse
import com.elrevio.onehd.iap.repository.PurchaseUpdateListener
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Registers itself in init as the billing provider's purchase callback and also acts as a language
 * listener. Because the constructor parameter is not a val, the methods use the
 * preferencesRepository member inherited from ObservableViewModel.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    preferencesRepository : AppPreferenceRepository,
    private val billingRepository : SubscriptionBillingRepository,
    private val billingProvider: SubscriptionBillingProvider,
    private val appsFlyerManager: AppsFlyerManager,
    private val middlewareRepository: MiddlewareRepository
) : ObservableViewModel(preferencesRepository), ChangeLanguageListener,
    PurchaseUpdateListener {

    /**
     * Starts null and changes only through the emptyOffer and offerId setters below.
     */
    private val _promotionImageUrl = MutableLiveData<String?>(null)
    var promotionImageUrl: LiveData<String?> = _promotionImageUrl
    /**
     * Used as the promotion image when emptyOffer is set to true.
     */
    var posterUrl = "https://assets.oned.net/imgs/oned_premium_mockup.png"
    /**
     * Posted once from the IO coroutine in getProductsFromMiddleware. Each value maps a product
     * key to a possibly null middleware item.
     */
    private var _productMapFromMiddleWare =
        MutableLiveData<Map<String, GetProductsResponse.GetProductsResponseItem?>>()
    /**
     * Only an assignment of true changes anything; it switches the promotion image to posterUrl.
     * Assigning false or null leaves the image as it was.
     */
    var emptyOffer: Boolean? = null
        set(value) {
            if (value == true) {
                _promotionImageUrl.value = posterUrl
            }
        }
    /**
     * Each assignment replaces the promotion image with a URL whose file name ends in the assigned
     * value plus .png. A null value is concatenated as the text null.
     */
    var offerId: String? = null
        set(value) {
            _promotionImageUrl.value = "https://assets.oned.net/imgs/android/oned_premium_" + value + ".png"
        }

    /**
     * Posted by onItemClick for the view, which launches the purchase with billingClient.
     */
    private val _billingFlowBuilder = MutableLiveData<BillingFlowParams.Builder?>()
    val billingFlowBuilder: LiveData<BillingFlowParams.Builder?> = _billingFlowBuilder
    private val _subscriptionPlanResponse = MutableLiveData<SubscriptionPlanResponse?>()
    val subscriptionPlanResponse: LiveData<SubscriptionPlanResponse?> = _subscriptionPlanResponse
    /**
     * Holds the current plan list, or an empty list when no plans have loaded yet.
     */
    private val _seeAllPlanClick = MutableLiveData<List<SubscriptionPlan?>?>()
    val seeAllPlanClick: LiveData<List<SubscriptionPlan?>?> = _seeAllPlanClick
    /**
     * Public and mutable. onItemClick sets it on the main thread, and
     * requestAddSubscriptionToMiddleWare and the userSelectedPlan getter read it.
     */
    val _userSelectedPlan = MutableLiveData<SubscriptionPlan?>()
    /**
     * Created lazily, but purchaseData below reads it during construction, so it exists as soon as
     * the object is built.
     */
    private val _purchaseData: MutableLiveData<SubscriptionPurchaseResponse> by lazy {
        MutableLiveData<SubscriptionPurchaseResponse>()
    }

    val purchaseData: LiveData<SubscriptionPurchaseResponse> = _purchaseData
    /**
     * Stays null until the login flow first emits.
     */
    var isUserLoggedIn = MutableLiveData<Boolean?>(null)
    var heroBanner = MutableLiveData<String?>(null)
    var benefitsBanner = MutableLiveData<String?>(null)
    
    // Expose premium status
    private val _isPremium = MutableLiveData<Boolean>(false)
    val isPremium: LiveData<Boolean> = _isPremium
    
    // Expose current subscription level (for plan upgrade logic)
    private val _currentSubscriptionLevel = MutableLiveData<Int>(0) // 0 = no subscription, 1+ = plan level
    val currentSubscriptionLevel: LiveData<Int> = _currentSubscriptionLevel

    private val _addSubscriptionResponse = MutableLiveData<AddSubscriptionResponse?>()
    val addSubscriptionResponse: LiveData<AddSubscriptionResponse?> = _addSubscriptionResponse
    
    // Micro-drama access control
    private val _canAccessMicroDrama = MutableLiveData<Boolean>(false)
    val canAccessMicroDrama: LiveData<Boolean> = _canAccessMicroDrama
    
    /**
     * Empty until a stored user is read. Every analytics helper sends whatever value it holds at
     * that moment.
     */
    private var userId = ""
    
    @Inject
    lateinit var gaTracker: GATracker

    var planList: List<SubscriptionPlan> = emptyList<SubscriptionPlan>()
    /**
     * Set by checkUserStatus before the server sync starts.
     */
    var selectedProductId: String = ""
    private var _genre = MutableLiveData<String>()
    val genre: MutableLiveData<String> = _genre


    /**
     * Each call here only launches a coroutine or registers a callback and then returns, so the
     * LiveData values fill in later. onPurchased can arrive at any time after construction.
     */
    init {
        getSelectedLanguage()
        getProductsFromMiddleware()
        billingProvider.setPurchasesUpdatedCallback(this)
        observeUserLoginStatus()
        observeSubscriptionStatus()
        
    }

    /**
     * Reads the base class's _selectedLanguage on each access and is null while no language is
     * set.
     */
    @get:Bindable
    val selectedLanguage: Language?
        get() = _selectedLanguage.value

    /**
     * Returns the same value as selectedLanguage under a second name.
     */
    @Bindable
    fun getSelectedLanguage_2(): Language? = _selectedLanguage.value // the name the layouts' bindings call
    
    private fun observeUserLoginStatus() {
        viewModelScope.launch {
            // collectLatest cancels the previous handling when a new value arrives. Every emission
            // of true triggers a profile refresh.
            preferencesRepository.getIsUserLoggedIn.collectLatest { isLoggedIn ->
                isUserLoggedIn.value = isLoggedIn
                if (isLoggedIn == true) {
                    // User just logged in, refresh user profile
                    refreshUserProfile()
                }
            }
        }
    }
    
    /**
     * Refresh user profile data after login
     */
    private fun refreshUserProfile() {
        viewModelScope.launch {
            try {
                // If no user is stored, the !! throws and the catch below logs the error, so
                // userId keeps its previous value.
                val userData = preferencesRepository.userFromDataStore.first()
                userId = userData!!.uid
                Timber.tag(TAG).d("\u2705 User profile refreshed: userId=$userId")
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "Failed to refresh user profile")
            }
        }
    }
    
    // Listen to subscription status from User
    private fun observeSubscriptionStatus() {
        viewModelScope.launch {
            // Recomputes all three derived values each time the stored subscription changes.
            preferencesRepository.subscriptionData.collectLatest { subscription ->
                val isActive = subscription?.subscriptionStatus == "Active"
                // For example, a plan id containing lv2 gives level 2, and an id with no lvN part
                // gives 0.
                val level = extractLevelFromProductId(subscription?.subscriptionPlanId)
                
                // Update premium status
                _isPremium.value = isActive
                
                // Update current subscription level
                if (isActive) {
                    // extract plan period level for plan upgrade (1=Monthly, 2=Quarterly, 3=Yearly)
                    val periodLevel = extractPlanPeriod(subscription?.subscriptionPlanName ?: "")
                    _currentSubscriptionLevel.value = periodLevel
                } else {
                    _currentSubscriptionLevel.value = 0
                }
                
                // Update micro-drama access
                _canAccessMicroDrama.postValue(isActive && level != 0)
            }
        }
    }


    private fun getProductsFromMiddleware() {
        // This coroutine runs on the IO dispatcher, so every LiveData update in it uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val userData = preferencesRepository.userFromDataStore.first()
            // Keeps the userId already held when nothing is stored.
            userId = userData?.uid ?: userId
            
            // 1. Fetch products from middleware
            val productsMapFromMiddleware = billingRepository.getProductsFromMiddleware()
            _productMapFromMiddleWare.postValue(productsMapFromMiddleware)
            Timber.d("productsMapFromMiddleware: $productsMapFromMiddleware")
            
            // 2. Check if there are any products and fetch from Google Play
            if (productsMapFromMiddleware.keys.isEmpty()) {
                _subscriptionPlanResponse.postValue(billingRepository.getEmptySubscriptionResponse())
            } else {
                // Takes only the first emission of the billing query. logPackagePlanDetailView
                // fires only on this branch.
                billingRepository.getIAPProducts(billingProvider.billingClient)
                    .first().let { planResponse ->
                        Timber.d("planResponse: $planResponse")
                        appsFlyerManager.logPackagePlanDetailView()
                        _subscriptionPlanResponse.postValue(planResponse)
                    }
            }
        }
    }

    /**
     * Invoked by the billing provider through the callback registered in init. postValue makes the
     * call work from any thread.
     */
    override fun onPurchased(subscriptionPurchaseResponse: SubscriptionPurchaseResponse) {
        Timber.tag(TAG).d("vm:onPurchased:: $subscriptionPurchaseResponse")
        _purchaseData.postValue(subscriptionPurchaseResponse)
    }

    /**
     * Before calling this, onItemClick must have stored a plan. Otherwise null is posted and
     * nothing is sent.
     */
    fun requestAddSubscriptionToMiddleWare(purchaseList: List<Purchase>) {
        viewModelScope.launch {
            var userInfo = preferencesRepository.userFromDataStore.first()
            var isLoggedIn = preferencesRepository.getIsUserLoggedIn.first()
            var accessToken = preferencesRepository.loggedInUserAuthToken.first()
            // A missing timestamp becomes 0L before the expiry check. The token is refreshed only
            // for a logged-in user whose token has expired.
            val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first()?:0L
            if (isLoggedIn == true) {
                accessToken = if (isFirebaseTokenExpired(lastTokenUpdatedTime)) {
                    getUpdatedFirebaseToken().first()
                } else {
                    accessToken
                }
            }
            if (_userSelectedPlan.value == null) {
                _addSubscriptionResponse.postValue(null)
            } else {
                _addSubscriptionResponse.postValue(
                    billingRepository.requestAddSubscriptionToMiddleWare(
                        userInfo?.uid.orEmpty(),
                        accessToken,
                        _userSelectedPlan.value!!,
                        purchaseList
                    ).first()
                )
            }
        }
    }


    /**
     * The plan is stored synchronously before the coroutine starts, so it is already set when the
     * billing builder is posted and when the purchase later reaches
     * requestAddSubscriptionToMiddleWare.
     */
    fun onItemClick(selectedPlan: SubscriptionPlan) {
        Timber.tag(Companion.TAG).d("Upgrade Now clicked.: plan: $selectedPlan")
        _userSelectedPlan.value = selectedPlan
        viewModelScope.launch {
            _billingFlowBuilder.postValue(billingRepository.requestPurchase(selectedPlan, userId))
        }
    }

    fun onSeeAllPlanClick() {
        sendSeeAllProductsEvent()
        // Reads the plan response held at click time. If the plans are not loaded yet, it
        // publishes an empty list.
        _seeAllPlanClick.value = _subscriptionPlanResponse.value?.planList ?: emptyList()
    }


    /**
     * With the default true, a BackPressedEvent is posted. With false, the context is finished
     * only if it is an Activity; otherwise nothing happens after the analytics event.
     */
    fun onBackButtonClick(
        context: Context,
        isBackButtonClicked:Boolean = true
    ) {
        sendSubscriptionBackClickEvent()
        if(isBackButtonClicked) EventBus.getDefault().post(BackPressedEvent()) else (context as? Activity)?.finish()
    }

    fun onRedeemCodeButtonClick() {
        sendRedeemCodeClickEvent()
    }

    fun onTermAndConditionClick() {
        sendClickTermsAndConditionClickEvent()
        getDynamicString()
    }

    /**
     * Both data reads finish before any event is sent, so the user-profile event uses the data
     * read before the two screen events.
     */
    suspend fun onLandingPageLog(screenName: String) {
        val userData = gaTracker.getUserData()
        val subscriptionData = gaTracker.getSubscriptionData()
        
        // Track screen view
        gaTracker.trackScreenView(screenName)
        
        // Track premium screen view
        gaTracker.premiumScreenView()
        
        // Track user profile
        gaTracker.trackUserProfile(userData, subscriptionData)
        
    }

    /**
     * Reads the dynamic strings once. Every item with the label below that has a non-empty value
     * posts its own event, so duplicate labels open more than one WebView event.
     */
    private fun getDynamicString() {
        viewModelScope.launch {
            val dynamicStrings = preferencesRepository.dynamicStrings
                .first()
                ?.results
                ?.items

            if (dynamicStrings.isNullOrEmpty()) {
                Timber.d("dynamic strings results are empty in HomeViewModel")
                return@launch
            }

            Timber.d("searching for mobile_terms_of_service_url in dynamic strings")

            dynamicStrings
                .filter { it.label == "mobile_terms_of_service_url" }
                .forEach { item ->
                    item.value
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { baseUrl ->
                            val shortCode = selectedLanguage?.shortCode ?: "th"
                            // Replaces every .html occurrence. For example, terms.html with
                            // shortCode en becomes terms-en.html.
                            val dynamicUrl = baseUrl.replace(".html", "-$shortCode.html")
                            EventBus.getDefault().post(OpenUrlInWebviewEvent(dynamicUrl))
                        }
                }
        }
    }


    companion object {
        const val TAG = "SubscriptionViewModel"
        const val GOOGLE_WALLET = "Google Wallet"
        
        /**
         * Extract subscription level from product ID pattern (e.g., lv1 -> level 1, lv2 -> level 2, lv3 -> level 3).
         * Examples:
         *   - onedhd_gmpp01lv1vip_m -> 1
         *   - onedhd_gmpp01lv2vip_m -> 2
         *   - onedhd_gmpp01lv3vip_y -> 3
         */
        fun extractLevelFromProductId(productId: String?): Int {
            if (productId.isNullOrBlank()) return 0
            
            // Case-insensitive and uses only the first match. For example, LV12 gives 12, and a
            // digit run too large for Int fails toIntOrNull and gives 0.
            val regex = Regex("""lv(\d+)""", RegexOption.IGNORE_CASE)
            val match = regex.find(productId)
            
            return match?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 0
        }
        
        /**
         * Extract plan period from product ID for subscription upgrade logic.
         * Plan periods: 1 (Monthly), 2 (Quarterly), 3 (Yearly)
         * Examples:
         *   - onedhd_gmpp01lv1vip_m -> 1 (Monthly)
         *   - onedhd_gmpp01lv2vip_q -> 2 (Quarterly)
         *   - onedhd_gmpp01lv3vip_y -> 3 (Yearly)
         */
        fun extractPlanPeriod(productId: String): Int {
            // The checks run in order and match anywhere in the text, so the first hit wins. For
            // example, a_y_m gives 1 because _m is checked before _y.
            return when {
                productId.contains("_m", ignoreCase = true) -> 1  // Monthly
                productId.contains("_q", ignoreCase = true) -> 2  // Quarterly
                productId.contains("_y", ignoreCase = true) -> 3  // Yearly
                else -> 0
            }
        }
    }

    /**
     * Delegates to the billing provider on every read.
     */
    val billingClient: BillingClient
        get() {
            return billingProvider.billingClient
        }

    /**
     * Precondition: onItemClick must have run. Otherwise the !! throws a NullPointerException.
     */
    val userSelectedPlan: SubscriptionPlan
        get() {
            return _userSelectedPlan.value!!
        }

    /**
     * Uses the same ordered substring checks as extractPlanPeriod but returns null instead of 0,
     * so callers can tell an unmatched id from a period.
     */
    fun getPlanPeriodOrder(productId: String): Int? {
        return when {
            productId.contains("_m", true) -> 1
            productId.contains("_q", true) -> 2
            productId.contains("_y", true) -> 3
            else -> null
        }
    }



    fun sendScreenViewEvent(){
        AnalyticsData.screenViewEvent(
            screenName = "subscription_package",
            userId = userId
            )
    }

    fun sendSelectProductEvent(selectedProductName:String){
        AnalyticsData.sendSelectProductEvent(
            userId = userId,
            packageName = selectedProductName
            )
    }

    suspend fun isUserPremium(): Boolean {
        // Reads the stored subscription once and does not update any LiveData.
        val subscriptionData = preferencesRepository.subscriptionData.first()
        return subscriptionData?.subscriptionStatus == "Active"
    }

    /**
     * Asked when a subscriber picks a plan again: the subscription state is read anew from the
     * server, and the stored copy it updates drives isPremium, the level and micro-drama access.
     */
    fun checkUserStatus(productId: String) {
        // Set before the sync starts, so the value is in place even if the sync fails. Failures
        // are only logged.
        selectedProductId = productId
        viewModelScope.launch {
            runCatching { syncSubscriptionStatusAndGetData() }
                .onFailure { Timber.tag(TAG).e(it, "checkUserStatus failed") }
        }
    }

    private fun sendSeeAllProductsEvent(){
        AnalyticsData.sendSeeAllProductsEvent(userId = userId)
    }

    private fun sendClickTermsAndConditionClickEvent(){
        AnalyticsData.sendClickTermsAndConditionClickEvent(userId = userId)
    }

    private fun sendRedeemCodeClickEvent(){
        AnalyticsData.sendRedeemCodeClickEvent(userId = userId)
    }

    private fun sendSubscriptionBackClickEvent(){
        AnalyticsData.sendSubscriptionBackClickEvent(userId = userId)
    }

    fun sendSubscriptionFailedPopupEvent(errorMessage: String){
        AnalyticsData.sendSubscriptionFailedEvent(userId = userId, errorMessage = errorMessage)
    }

    fun sendSubscriptionUpgradeSuccessfulEvent(screenName : String, subscriptionPlan : String, subscriptionType: String = "",selectedContentName: String = "") {
        AnalyticsData.sendSubscriptionUpgradeSuccessEvent(
            userId = this.userId,
            screenName,
            subscriptionPlan,
            subscriptionType,
            selectedContentName)
    }

    fun sendSubscriptionPaymentSuccessfulEvent(screenName : String, subscriptionPlan : String, subscriptionType: String = "",selectedContentName: String = "") {
        AnalyticsData.sendSubscriptionPaymentSuccessEvent(
            userId = this.userId,
            screenName,
            subscriptionPlan,
            subscriptionType,
            selectedContentName)
    }

    /**
     * Cancelling the previous job before launching the new one means only the latest language
     * update keeps running.
     */
    override fun onLanguageChange(language: Language) {
        // Cancel any ongoing update job
        languageUpdateJob?.cancel()
        
        languageUpdateJob = viewModelScope.launch {
                preferencesRepository.updateLanguage()
        }
    }
    
    /**
     * Result data class for subscription sync operation
     */
    data class SubscriptionSyncResult(
        val userInfo: User?,
        val isSubscribed: Boolean,
        val subscriptionPlanName: String,
        val subscriptionStatus: String
    )
    
    /**
     * Fetches user profile, subscription data, and updates all LiveData values.
     * 
     * @return Result containing user info and subscription status
     */
    suspend fun syncSubscriptionStatusAndGetData(): SubscriptionSyncResult {
        
        // Get user data
        val userInfo = preferencesRepository.userFromDataStore.first()
        val isLoggedIn = preferencesRepository.getIsUserLoggedIn.first()
        
        /**
         * A logged-out user gets no network call. Only isPremium and the level are reset;
         * canAccessMicroDrama is left as it was.
         */
        if (isLoggedIn != true) {
            _isPremium.postValue(false)
            _currentSubscriptionLevel.postValue(0)
            return SubscriptionSyncResult(null, false, "", "")
        }
        
        // Get auth token
        var accessToken = preferencesRepository.loggedInUserAuthToken.first()
        val lastTokenUpdatedTime = preferencesRepository.lastTokenUpdatedTime.first() ?: 0L
        
        /**
         * The same expiry check as requestAddSubscriptionToMiddleWare, but here the user is
         * already known to be logged in.
         */
        if (isFirebaseTokenExpired(lastTokenUpdatedTime)) {
            accessToken = getUpdatedFirebaseToken().first()
        }
        
        // Make API call
        val middleWareAuthToken = accessToken?.bearerAuthToken()
        val response = middlewareRepository.getUserProfileFromKira(middleWareAuthToken.toString())
        /**
         * If the body is null, the subscription is null, the status is empty and the user counts
         * as not subscribed.
         */
        val userProfile = response.body()
        val subscription = userProfile?.subscription
        
        // Extract subscription info
        val subscriptionStatus = subscription?.subscriptionStatus ?: ""
        val subscriptionPlanName = subscription?.subscriptionPlanName ?: ""
        val isSubscribed = subscriptionStatus == "Active"
        
        // Update subscription data in preferences
        preferencesRepository.updateSubscriptionData(subscription)
        
        // Update LiveData values
        _isPremium.postValue(isSubscribed)
        if (isSubscribed) {
            // Like the observer, this reads the period from the plan name. For example, a name
            // containing _y posts 3.
            val periodLevel = extractPlanPeriod(subscriptionPlanName)
            _currentSubscriptionLevel.postValue(periodLevel)
        } else {
            _currentSubscriptionLevel.postValue(0)
        }
        
        // Return sync result
        val userData = preferencesRepository.userFromDataStore.first()
        
        /**
         * The user is read again after the update, so the result carries the stored profile as it
         * is now.
         */
        return SubscriptionSyncResult(
            userInfo = userData,
            isSubscribed = isSubscribed,
            subscriptionPlanName = subscriptionPlanName,
            subscriptionStatus = subscriptionStatus
        )
    }
}
