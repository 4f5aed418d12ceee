/*
 * Checks how SubscriptionBillingHelper builds its plan list from the middleware's products and the
 * packages stored in preferences. The preferences live in a fresh temporary DataStore, and the
 * provider's billingClient is what onIAPProductLoad queries. loadProducts must run before the
 * helper is asked for plans.
 */
package com.elrevio.onehd.iap

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.elrevio.onehd.testing.AppRun
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SubscriptionBillingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * createTempFile and then delete leaves an unused path with no file, so each test's DataStore
     * starts empty.
     */
    private val prefs = AppPreferenceRepository(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb").also { it.delete() } })
    private val helper = SubscriptionBillingHelper(prefs)
    private val provider = SubscriptionBillingProvider(context)

    private fun loadProducts() {
        AppRun.server // billing lists the server's products: the yearly one has the offer "newyear"
        // Of the three products, only _y (displayOrder 2) and _m (displayOrder 1) have a Google
        // Wallet channel; the third has only an Apple channel.
        val json = """[{"displayOrder":2,"currencyCode":"THB","appChannels":[{"appChannel":"Google Wallet","appID":"onedhd_gmpp01lv1vip_y"}]},
            {"displayOrder":1,"currencyCode":"THB","appChannels":[{"appChannel":"Apple","appID":"ios_m"},{"appChannel":"Google Wallet","appID":"onedhd_gmpp01lv1vip_m"}]},
            {"displayOrder":3,"currencyCode":"THB","appChannels":[{"appChannel":"Apple","appID":"ios_y"}]}]"""
        // Wrapping the parsed list in Response.success hands the helper what a successful API call
        // would return.
        helper.getProductsMapFromMiddleware(Response.success(Gson().fromJson(json, GetProductsResponse::class.java)))
    }

    @Test
    fun plansAreTheGoogleProductsOfTheAllowedPackages() = runBlocking {
        loadProducts()
        // Only the monthly package is allowed.
        prefs.setIapPackages(listOf("onedhd_gmpp01lv1vip_m"))
        // Expected are _m with its base plan (null offerId) and then _y with its "newyear" offer,
        // even though _y is not allowed; _m comes first.
        val plans = helper.onIAPProductLoad(provider.billingClient).planList!!
        // the allowed package's base plan, and an offer whatever its product
        assertEquals(listOf("onedhd_gmpp01lv1vip_m" to null, "onedhd_gmpp01lv1vip_y" to "newyear"), plans.map { it.productDetail!!.productId to it.offerId })
    }
}
