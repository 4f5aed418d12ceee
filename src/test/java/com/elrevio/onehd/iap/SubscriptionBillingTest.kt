package com.elrevio.onehd.iap

import android.app.Activity
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import com.android.billingclient.api.BillingClient
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.svod.GetProductsResponse
import com.elrevio.onehd.iap.data.SubscriptionPurchaseResponse
import com.elrevio.onehd.iap.repository.PurchaseUpdateListener
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SubscriptionBillingTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferenceRepository(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb").also { it.delete() } })
    private val helper = SubscriptionBillingHelper(prefs)
    private val provider = SubscriptionBillingProvider(context)

    private fun loadProducts() {
        val json = """[{"displayOrder":2,"currencyCode":"THB","appChannels":[{"appChannel":"Google Wallet","appID":"onehd_lv1_y"}]},
            {"displayOrder":1,"currencyCode":"THB","appChannels":[{"appChannel":"Apple","appID":"ios_m"},{"appChannel":"Google Wallet","appID":"onehd_lv1_m"}]},
            {"displayOrder":3,"currencyCode":"THB","appChannels":[{"appChannel":"Apple","appID":"ios_y"}]}]"""
        helper.getProductsMapFromMiddleware(Response.success(Gson().fromJson(json, GetProductsResponse::class.java)))
    }

    @Test
    fun plansAreTheGoogleProductsOfTheAllowedPackages() = runBlocking {
        loadProducts()
        prefs.setIapPackages(listOf("onehd_lv1_m"))
        val plans = helper.onIAPProductLoad(provider.billingClient).planList!!
        assertEquals(listOf("onehd_lv1_m"), plans.map { it.productDetail!!.productId })
    }

    @Test
    fun purchaseThroughBillingEndsUnpaid() {
        loadProducts()
        val updates = mutableListOf<SubscriptionPurchaseResponse>()
        provider.setPurchasesUpdatedCallback(object : PurchaseUpdateListener {
            override fun onPurchased(subscriptionPurchaseResponse: SubscriptionPurchaseResponse) {
                updates += subscriptionPurchaseResponse
            }
        })
        val params = runBlocking {
            prefs.setIapPackages(listOf("onehd_lv1_m", "onehd_lv1_y"))
            val plan = helper.onIAPProductLoad(provider.billingClient).planList!!.first()
            helper.onRequestPurchased(provider.billingClient, plan, "uid-1").build()
        }
        provider.billingClient.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), params)
        ShadowLooper.idleMainLooper()
        assertNull(updates.single().purchaseList)
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, updates.single().error!!.errorCode)
    }
}
