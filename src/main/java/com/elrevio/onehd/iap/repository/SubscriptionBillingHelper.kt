package com.elrevio.onehd.iap.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse.GetProductsResponseItem
import com.elrevio.onehd.iap.data.SubscriptionPlan
import com.elrevio.onehd.iap.data.SubscriptionPlanResponse
import java.text.NumberFormat
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import retrofit2.Response
import timber.log.Timber

class SubscriptionBillingHelper @Inject constructor(
        val preferencesRepository: AppPreferenceRepository
) : OnIAPSubscribeListener {

    /**
     * Keyed by store product id. getProductsMapFromMiddleware must fill it before
     * onIAPProductLoad, which queries exactly these keys.
     */
    private var mapMiddlewareProducts = mapOf<String, GetProductsResponseItem>()

    fun getProductsMapFromMiddleware(response: Response<GetProductsResponse?>): Map<String, GetProductsResponseItem> {
        val products = mutableMapOf<String, GetProductsResponseItem>()
        if (response.isSuccessful && response.body() != null) {
            // Items are visited in ascending order, so if two items share a store app id the later
            // one overwrites the earlier one and the highest order wins. Only the first "Google
            // Wallet" channel with a non-empty app id counts for each item.
            response.body()?.sortedBy { it.displayOrder }?.forEach { item ->
                item.appChannels?.firstOrNull { it.appChannel == "Google Wallet" && it.appID.isNotEmpty() }?.let {
                    products[it.appID] = item
                }
            }
        }
        // The map is replaced even when the response fails or has no body, leaving it empty so the
        // next product load queries no ids.
        mapMiddlewareProducts = products
        return mapMiddlewareProducts
    }

    override suspend fun onIAPProductLoad(
        billingClient: BillingClient,
    ): SubscriptionPlanResponse {
        val skuInAppList = mapMiddlewareProducts.keys.toList()
        val productDetailsResponse =
            queryProductDetailsAsyncFlow(billingClient, skuInAppList).first()
        // A failed query passes the store's response code and debug message through with no plans.
        if (productDetailsResponse.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return createSubscriptionPlanResponse(
                null,
                productDetailsResponse.billingResult.responseCode,
                productDetailsResponse.billingResult.debugMessage
            )
        }
        // An OK result with no products still returns an error object, carrying the OK code and
        // "No products".
        if (productDetailsResponse.productDetailsList?.isNotEmpty() == true) {
            return prepareSubscriptionPlan(productDetailsResponse.productDetailsList!!)
        }
        return createSubscriptionPlanResponse(
            null,
            productDetailsResponse.billingResult.responseCode, "No products"
        )
    }

    fun createSubscriptionPlanResponse(
        planList: List<SubscriptionPlan>? = null,
        errorCode: Int = -1,
        errorMessage: String = "No records"
    ): SubscriptionPlanResponse {
        return SubscriptionPlanResponse(planList, SubscriptionPlanResponse.Error(errorCode, errorMessage))
    }

    override suspend fun onRequestPurchased(
        billingClient: BillingClient,
        subscriptionPlan: SubscriptionPlan,
        userId: String
    ): BillingFlowParams.Builder {
        return processPurchases(billingClient, subscriptionPlan, userId).first()
    }

    companion object {
        const val TAG = "SubscriptionBillingHelper"
    }

    private suspend fun queryProductDetailsAsyncFlow(
        billingClient: BillingClient,
        productIds: List<String>,
    ) = callbackFlow {
        val queryProductDetailsBlock = QueryProductDetailsProducer(productIds, billingClient)
        queryProductDetailsBlock.invoke(this)
    }

    /**
     * Builds the subscription plans from the store product details. An offer is kept when it has
     * an offer id or when its product is one of the allowed IAP packages.
     */
    private suspend fun prepareSubscriptionPlan(productList: List<ProductDetails>): SubscriptionPlanResponse {
        val oldFormatPlan = mutableListOf<SubscriptionPlan>()
        val iapPackages = preferencesRepository.getIapPackages()
        // Every returned product id must be a key of mapMiddlewareProducts, because the lookup
        // below uses a non-null assertion.
        productList.forEach { productDetails ->
            val productItem = mapMiddlewareProducts[productDetails.productId]!!
            // Containing our precise base plan and offer ids, as well as prices
            productDetails.subscriptionOfferDetails?.forEachIndexed { _, offerDetail ->
                // First pricing phase of the offer
                val pricingPhases = offerDetail.pricingPhases.pricingPhaseList.firstOrNull()
                // A product counts as Thai when its name has any character in the Thai Unicode
                // block. This choice drives the period labels, the currency text and which dynamic
                // string keys are read.
                val isThai = isThai(productDetails.name)
                // With no pricing phase the period is an empty string, which matches no known code
                // and yields an empty label and badge.
                val billingPeriod: String = pricingPhases?.billingPeriod ?: ""
                val billingPeriodNew =
                    when {
                        isThai -> getBillingPeriodTH(billingPeriod)
                        else -> getBillingPeriod(billingPeriod)
                    }
                val period = billingPeriodNew.first
                val smallTitle: String = billingPeriodNew.second
                var description: String
                var bestDeal: String
                var perMonth = ""
                val priceAmountMicros = pricingPhases?.priceAmountMicros
                val iso =
                    when {
                        // Thai products show the Thai word for baht instead of a currency code, so
                        // the baht checks below accept both forms.
                        isThai -> "บาท"
                        else -> pricingPhases?.priceCurrencyCode ?: productItem.currencyCode
                    }
                when {
                    // This is a substring match checked before "_q". Any id matching neither is
                    // treated as yearly.
                    productDetails.productId.contains("_m") -> {
                        description = when {
                            isThai -> getDynamicString("mobile_android_monthly_desc_th")
                            else -> getDynamicString("mobile_android_monthly_desc_en")
                        }
                        bestDeal = when {
                            isThai -> getDynamicString("mobile_android_monthly_promo_th")
                            else -> getDynamicString("mobile_android_monthly_promo_en")
                        }
                    }
                    productDetails.productId.contains("_q") -> {
                        val averagePrice = priceAmountMicros?.let {
                            // Monthly average of a quarterly price. 299_000_000 micros is 299.0 /
                            // 3, formatted as "99.67". Locale.US keeps the dot as the decimal
                            // separator.
                            String.format(Locale.US, "%.2f", it / 1_000_000.0 / 3)
                        } ?: "0.00"
                        description = when {
                            isThai -> getDynamicString("mobile_android_quarterly_desc_th")
                            else -> getDynamicString("mobile_android_quarterly_desc_en")
                        }
                        bestDeal = when {
                            isThai -> getDynamicString("mobile_android_quarterly_promo_th")
                            else -> getDynamicString("mobile_android_quarterly_promo_en")
                        }
                        val isBaht = iso.equals("THB", ignoreCase = true) || iso.equals("บาท", ignoreCase = true)
                        perMonth =
                            when {
                                isThai -> {
                                    // The per-month text is produced only for baht prices. Other
                                    // currencies leave it empty.
                                    if (isBaht) "เฉลี่ย $averagePrice บ./เดือน" else ""
                                }
                                else -> if (isBaht) "AVE. $averagePrice THB/month" else ""
                            }
                    }
                    else -> {
                        val averagePrice = priceAmountMicros?.let {
                            // Monthly average of a yearly price. 1_188_000_000 micros is 1188.0 /
                            // 12, formatted as "99.00".
                            String.format(Locale.US, "%.2f", it / 1_000_000.0 / 12)
                        } ?: "0.00"
                        description = when {
                            isThai -> getDynamicString("mobile_android_yearly_desc_th")
                            else -> getDynamicString("mobile_android_yearly_desc_en")
                        }
                        bestDeal = when {
                            isThai -> getDynamicString("mobile_android_yearly_promo_th")
                            else -> getDynamicString("mobile_android_yearly_promo_en")
                        }
                        val isBaht = iso.equals("THB", ignoreCase = true) || iso.equals("บาท", ignoreCase = true)
                        perMonth =
                            when {
                                isThai -> {
                                    if (isBaht) "เฉลี่ย $averagePrice บ./เดือน" else ""
                                }
                                else -> if (isBaht) "AVE. $averagePrice THB/month" else ""
                            }
                    }
                }
                // Filter products based on allowed IAP package product IDs and offerId
                // Show products that match allowed IAP package product IDs (offerId can be null)
                val shouldAddProduct = !offerDetail.offerId.isNullOrEmpty() || (iapPackages.isNotEmpty() && iapPackages.contains(productDetails.productId))

                // With an empty package list only offers that have an id are kept. Base plans,
                // whose offer id is null, appear only for allowed packages.
                if (shouldAddProduct) {
                    val newFormatPlan = SubscriptionPlan(
                        planName = productDetails.name,
                        planPopularity = smallTitle,
                        planDescription = description,
                        planAverage = perMonth,
                        planPromo = bestDeal,
                        planPrice = getFormattedPlanPrice(pricingPhases?.priceAmountMicros),
                        planCurrencyCode = iso,
                        planBillingPeriod = period,
                        offerId = offerDetail.offerId,
                        offerIdToken = offerDetail.offerToken,
                        basePlanId = offerDetail.basePlanId,
                        productDetail = productDetails,
                    )
                    oldFormatPlan.add(newFormatPlan)
                    Timber.tag(TAG).d("Added product: ${productDetails.productId}, offerId: ${offerDetail.offerId}")
                } else {
                    Timber.tag(TAG).d("Filtered out product: ${productDetails.productId} - not in allowed list")
                }
            }
        }
        return SubscriptionPlanResponse(planList = oldFormatPlan)
    }

    // Formats the price from micros as a whole number with grouping separators
    private fun getFormattedPlanPrice(priceAmountMicros: Long?): String {

        // A null price formats as "0". 1_299_990_000 micros is 1299.99, shown as "1,300" with no
        // fraction digits.
        val price = (priceAmountMicros ?: 0L) / 1_000_000.0
        return try {
            NumberFormat.getInstance(Locale.US).apply {
                isGroupingUsed = true
                maximumFractionDigits = 0
                minimumFractionDigits = 0
            }.format(price)
        } catch (e: Exception) {
            price.toString()
        }
    }

    private suspend fun processPurchases(
        billingClient: BillingClient,
        subscriptionPlan: SubscriptionPlan,
        userId: String
    ) = callbackFlow {
        // Without a token on the plan, the first offer's token is used. The plan's productDetails
        // must be a ProductDetails with at least one offer, otherwise first() or the String cast
        // throws.
        val isOfferTokenAvailable = subscriptionPlan.offerIdToken.isNotEmpty()
        val offerToken = if (isOfferTokenAvailable) subscriptionPlan.offerIdToken else {
            val list = subscriptionPlan.productDetail as ProductDetails
            list.subscriptionOfferDetails?.first()?.offerToken
        } as String

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(subscriptionPlan.productDetail as ProductDetails)
                .setOfferToken(offerToken)
                .build()
        )
        // Launch the billing flow
        val billingFlowParamsBuilder =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .setIsOfferPersonalized(true)
        // The account id is attached only when a user id is known.
        if (userId.isNotEmpty()) {
            billingFlowParamsBuilder.setObfuscatedAccountId(userId)
        }
        // A single builder is emitted, and onRequestPurchased takes only the first value.
        channel.trySend(billingFlowParamsBuilder)
        awaitClose()
    }

    internal suspend fun getPurchase(billingClient: BillingClient): List<Purchase> {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val purchase = billingClient.queryPurchasesAsync(queryPurchasesParams)
        val billingResult = purchase.billingResult
        val mPurchaseList: MutableList<Purchase> = LinkedList<Purchase>()
        // A failed query is logged and yields an empty list instead of an error.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.tag(TAG).d("Problem in getting purchases: $billingResult")
        } else {
            // A purchase is added once for each product it contains, so a purchase covering
            // several products appears several times.
            for (purchaseItem in purchase.purchasesList) {
                for (product in purchaseItem.products) {
                    mPurchaseList.add(purchaseItem)
                }
            }
        }
        return mPurchaseList

    }

    /**
     * Get the list of subscription purchases, or null if there are none
     */
    suspend fun getRestoreSubscriptionPurchases(billingClient: BillingClient): List<Purchase>? {
        val purchases =
                billingClient.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                                .setProductType( BillingClient.ProductType.SUBS )
                                .build()
                )
        // The billing result code is not checked here, so a failed query also returns null.
        return if (purchases.purchasesList.isNotEmpty()) {
            purchases.purchasesList
        } else {
            null
        }
    }

    // Get a short period text.
    private fun getBillingPeriod(billingPeriod: String): Pair<String, String> {
        // Codes are compared case-insensitively. Unknown codes return the raw code with no badge,
        // and only the monthly plan gets the "POPULAR" badge.
        return when (billingPeriod.lowercase(Locale.ROOT)) {
            BillingPeriodType.PER_WEEK.period.lowercase(Locale.ROOT) -> Pair("/ Week", "")
            BillingPeriodType.PER_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ Month", "POPULAR")
            BillingPeriodType.TWO_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 2 Months", "")
            BillingPeriodType.THREE_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ Quarter", "")
            BillingPeriodType.FOUR_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 4 Months", "")
            BillingPeriodType.SIX_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 6 Months", "")
            BillingPeriodType.EIGHT_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 8 Months", "")
            BillingPeriodType.PER_YEAR.period.lowercase(Locale.ROOT) -> Pair("/ Year", "")
            else -> Pair(billingPeriod, "")
        }
    }

    // Get a short period text.
    private fun getBillingPeriodTH(billingPeriod: String): Pair<String, String> {
        // Thai counterpart of getBillingPeriod. Only the monthly plan gets a badge.
        return when (billingPeriod.lowercase(Locale.ROOT)) {
            BillingPeriodType.PER_WEEK.period.lowercase(Locale.ROOT) -> Pair("/ สัปดาห์", "")
            BillingPeriodType.PER_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ เดือน", "ยอดนิยม")
            BillingPeriodType.TWO_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 2 เดือน", "")
            BillingPeriodType.THREE_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 3 เดือน", "")
            BillingPeriodType.FOUR_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 4 เดือน", "")
            BillingPeriodType.SIX_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 6 เดือน", "")
            BillingPeriodType.EIGHT_MONTH.period.lowercase(Locale.ROOT) -> Pair("/ 8 เดือน", "")
            BillingPeriodType.PER_YEAR.period.lowercase(Locale.ROOT) -> Pair("/ ปี", "")
            else -> Pair(billingPeriod, "")
        }
    }

    private fun isThai(charStr: String): Boolean {
        for (ch in charStr) {
            // 0x0E00..0x0E7F is the Unicode Thai block.
            if (ch.code in 0x0E00..0x0E7F) return true
        }
        return false
    }

    suspend fun getDynamicString(key: String): String{
        val resDynamicStr = preferencesRepository.getDynamicStrings().first()
        // Reads the current first emission on every call. A missing label gives an empty string.
        return resDynamicStr?.results?.items?.find { item -> item.label == key }?.value ?: ""
    }

    /**
     * Billing period codes, from shortest to longest
     */
    enum class BillingPeriodType(val period: String) {
        /**
         * ISO 8601 duration codes, matched against a pricing phase's billingPeriod.
         */
        PER_WEEK("P1W"),
        PER_MONTH("P1M"),
        TWO_MONTH("P2M"),
        THREE_MONTH("P3M"),
        FOUR_MONTH("P4M"),
        SIX_MONTH("P6M"),
        EIGHT_MONTH("P8M"),
        PER_YEAR("P1Y")
    }
}
