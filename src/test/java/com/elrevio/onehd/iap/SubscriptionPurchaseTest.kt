package com.elrevio.onehd.iap

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.elrevio.onehd.core.data.api.MiddlewareHelperImpl
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.ui.utils.bearerAuthToken
import com.elrevio.onehd.core.di.MiddlewareNetworkModule
import com.elrevio.onehd.core.di.NetworkModule
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
import com.elrevio.onehd.iap.repository.SubscriptionBillingRepository
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.stubserver.ReplacementServer
import com.elrevio.onehd.util.ApplicationObserver
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Restore as the repositories ask billing and the replacement server for it: billing answers unpaid, so nothing is restored. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ReplacementServer().start().pointAppAtMe() }
    }

    private val context = RuntimeEnvironment.getApplication().also {
        if (FirebaseApp.getApps(it).isEmpty())
            FirebaseApp.initializeApp(it, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build())
    }
    private val client = NetworkModule.provideOkhttpClient(NetworkModule.provideHttpLoggingInterceptor())
    private val gson = NetworkModule.provideGsonConverter()
    private val middleware = MiddlewareRepository(
        MiddlewareHelperImpl(MiddlewareNetworkModule.provideMiddleRestService(
            MiddlewareNetworkModule.provideRetrofit(MiddlewareNetworkModule.provideMiddlewareBaseURL(), gson, client))),
        MiddlewareNetworkModule.provideKiraRestService(
            MiddlewareNetworkModule.provideKiraRetrofit(MiddlewareNetworkModule.provideKiraBaseURL(), gson, client)),
        ApplicationObserver(context, FirebaseRemoteConfigRepository(FirebaseRemoteConfig.getInstance())).also { it.initialize(context) })
    private val prefs = AppPreferenceRepository(
        PreferenceDataStoreFactory.create { File.createTempFile("prefs", ".preferences_pb").also { it.delete() } })
    private val billing = SubscriptionBillingRepository(prefs, middleware, SubscriptionBillingHelper(prefs), SubscriptionBillingProvider(context))

    /** Billing answers on the main looper, so the history is collected off it while the looper runs. */
    private fun purchases(): List<Purchase>? {
        val history = CoroutineScope(Dispatchers.IO).async { billing.getPurchaseHistory().first() }
        while (!history.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        return runBlocking { history.await() }
    }

    @Test
    fun nothingToRestoreWhileBillingIsUnpaid() {
        assertNull(purchases())
    }

    @Test
    fun paidPurchaseIsSentToTheServerAndMakesTheUserPremium() {
        BillingClient.testPurchases.add(Purchase("""{"productIds":["oned.premium.monthly"],"purchaseToken":"t-1","orderId":"GPA.1","autoRenewing":true}""", ""))
        try {
            val added = runBlocking { billing.requestAddSubscriptionToMiddleWare2("buyer", "buyer", purchases()!!).first() }
            assertEquals("SUCCESS", added?.status)
            assertEquals("Active", runBlocking { middleware.getUserProfileFromKira("buyer".bearerAuthToken()) }.body()?.subscription?.subscriptionStatus)
        } finally {
            BillingClient.testPurchases.clear()
        }
    }
}
