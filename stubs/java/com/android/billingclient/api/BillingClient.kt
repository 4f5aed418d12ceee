// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx): the served client needs the Play
// Store's billing service, which no registry serves and Robolectric lacks. A billing service is not rebuilt:
// this one connects, lists the products it is asked for with the names, prices and offers of the replacement
// server's products (GET {onehd.url.billing}client/products: a base plan at suggestedPrice, one offer per
// "offers" entry), has no purchases, and a purchase flow ends as not bought (USER_CANCELED). Only tests may
// put owned purchases in BillingClient.testPurchases; each one it reports is recorded with the server
// (POST {onehd.url.billing}play/purchases), which grants a subscription for no other. Only the members the app calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import com.elrevio.onehd.core.di.ServerSettings
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * A missing listener is allowed here, whereas the real builder's build throws when no
         * purchases-updated listener is set.
         */
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        // Always reports OK on the main looper, and never calls onBillingServiceDisconnected; the
        // real client binds to the Play Store's billing service and can fail or disconnect.
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK, "")) }
    }

    /** Opens no store sheet: owned purchases of the product (tests only) are reported, else the user cancelled. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val wanted = params.productDetailsParamsList.map { it.productDetails.productId }.toSet()
        val bought = testPurchases.filter { p -> p.products.any { it in wanted } }
        Thread {
            record(bought)
            main.post {
                if (bought.isEmpty()) listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null)
                else listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK, ""), bought.toMutableList())
            }
        }.start()
        // Returns OK even when nothing will be bought; the cancel or purchase is delivered later,
        // from a background thread through the main looper.
        return BillingResult(BillingResponseCode.OK, "")
    }

    internal suspend fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult = withContext(Dispatchers.IO) {
        val listed = JSONArray(URL(server + "client/products").readText()).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        ProductDetailsResult(BillingResult(BillingResponseCode.OK, ""), params.productList.mapNotNull { wanted ->
            listed.firstOrNull { it.optString("productID") == wanted.productId }?.let { ProductDetails(wanted.productId, wanted.productType, it) }
        })
    }

    /**
     * params.productType is ignored; every test purchase is returned and recorded with the server,
     * whereas the real client returns only the user's purchases of that type.
     */
    internal suspend fun purchases(params: QueryPurchasesParams): PurchasesResult = withContext(Dispatchers.IO) {
        testPurchases.toList().also { record(it) }.let { PurchasesResult(BillingResult(BillingResponseCode.OK, ""), it) }
    }

    /** Tells the server's purchase record of each purchase reported to the app. */
    private fun record(bought: List<Purchase>) = bought.forEach { p ->
        (URL(server + "play/purchases").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(JSONObject().put("purchaseToken", p.purchaseToken).put("productIds", JSONArray(p.products)).toString().toByteArray()) }
            responseCode.also { disconnect() }
        }
    }

    private val server get() = ServerSettings.url("billing", "https://billing.example/")

    companion object {
        /** Owned purchases; empty (unpaid) unless a test adds some. */
        @VisibleForTesting
        @JvmField
        val testPurchases: MutableList<Purchase> = mutableListOf()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult = productDetails(params)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult = purchases(params)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String) {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

/** A product as the server lists it: its name and, for a subscription, the base plan and each offer with its price. */
class ProductDetails internal constructor(val productId: String, val productType: String, listed: JSONObject) {
    val name: String = listed.optString("productName", productId)
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? = if (productType != BillingClient.ProductType.SUBS) null else {
        val period = if (listed.optString("period") == "year") "P1Y" else "P1M"
        // The offer token is productId, or productId:offerId; the real library hands back an
        // opaque token from Play.
        fun plan(offerId: String?, price: Double) = SubscriptionOfferDetails(productId, offerId, listOfNotNull(productId, offerId).joinToString(":"),
            PricingPhases(listOf(PricingPhase(period, (price * 1_000_000).toLong(), listed.optString("currencyCode")))))
        val offers = listed.optJSONArray("offers") ?: JSONArray()
        listOf(plan(null, listed.optDouble("suggestedPrice"))) +
            (0 until offers.length()).map { offers.getJSONObject(it).let { o -> plan(o.getString("offerId"), o.optDouble("price")) } }
    }

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(val billingPeriod: String, val priceAmountMicros: Long, val priceCurrencyCode: String)
}

/** A purchase in the Play Billing JSON form ("productIds", "purchaseToken", "orderId", "autoRenewing"). */
class Purchase(originalJson: String, signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.optString("purchaseToken", json.optString("token"))
    val orderId: String? get() = json.optString("orderId").takeIf { it.isNotEmpty() }
    val isAutoRenewing: Boolean get() = json.optBoolean("autoRenewing")
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> (0 until a.length()).map { a.getString(it) } }
            ?: listOfNotNull(json.optString("productId").takeIf { it.isNotEmpty() })
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = BillingClient.ProductType.SUBS
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = BillingClient.ProductType.SUBS
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String?) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(requireNotNull(productDetails) { "ProductDetails is required" }, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class SubscriptionUpdateParams private constructor(val oldPurchaseToken: String?) {
        class Builder internal constructor() {
            private var oldPurchaseToken: String? = null
            fun setOldPurchaseToken(token: String) = apply { oldPurchaseToken = token }
            fun build() = SubscriptionUpdateParams(oldPurchaseToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        /**
         * Offer personalization, the account id and subscription-update params are ignored here,
         * while the real builder passes them on to the purchase flow.
         */
        fun setIsOfferPersonalized(personalized: Boolean) = this
        fun setObfuscatedAccountId(accountId: String) = this
        fun setSubscriptionUpdateParams(params: SubscriptionUpdateParams) = this
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
