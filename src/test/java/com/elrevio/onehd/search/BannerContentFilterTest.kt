/*
 * Builds MiddlewareRepository by hand from the app's own network modules and points it at a
 * replacement server started once for the class. The test runs BannerContentFilter over three
 * search items and checks which survive. The repository needs a remote-config-backed
 * ApplicationObserver, so a Firebase app is set up before one is created.
 */
package com.elrevio.onehd.search

import com.elrevio.onehd.core.data.api.MiddlewareHelperImpl
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.model.search.Item
import com.elrevio.onehd.core.di.MiddlewareNetworkModule
import com.elrevio.onehd.core.di.NetworkModule
import com.elrevio.onehd.repository.MiddlewareRepository
import com.elrevio.onehd.search.filter.BannerContentFilter
import com.elrevio.onehd.stubserver.ReplacementServer
import com.elrevio.onehd.util.ApplicationObserver
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The search results' banner filter, with the collection look-ups it makes against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class BannerContentFilterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { ReplacementServer().start().pointAppAtMe() }
    }

    private fun repository(): MiddlewareRepository {
        val client = NetworkModule.provideOkhttpClient(NetworkModule.provideHttpLoggingInterceptor())
        val gson = NetworkModule.provideGsonConverter()
        val middleware = MiddlewareNetworkModule.provideMiddleRestService(
            MiddlewareNetworkModule.provideRetrofit(MiddlewareNetworkModule.provideMiddlewareBaseURL(), gson, client))
        val kira = MiddlewareNetworkModule.provideKiraRestService(
            MiddlewareNetworkModule.provideKiraRetrofit(MiddlewareNetworkModule.provideKiraBaseURL(), gson, client))
        val app = RuntimeEnvironment.getApplication()
        // initializeApp throws if the default app already exists, so it is called only when none
        // is registered. FirebaseRemoteConfig.getInstance() on the next lines needs that default
        // app.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        val observer = ApplicationObserver(app,
            FirebaseRemoteConfigRepository(FirebaseRemoteConfig.getInstance()))
        return MiddlewareRepository(MiddlewareHelperImpl(middleware), kira, observer)
    }

    /**
     * Going through Gson maps "series_id" the way Item declares its fields, rather than setting
     * properties directly.
     */
    private fun item(name: String, seriesId: String) =
        Gson().fromJson("""{"name":"$name","series_id":"$seriesId"}""", Item::class.java)

    @Test
    fun keepsOnlyItemsWhoseSeriesCollectionLoads() = runBlocking {
        // The three cases are a known series, an empty series id, and a series id the server
        // cannot load. Only "episode" may remain, and map keeps the result's order.
        val kept = BannerContentFilter(repository()).filterBannerContent(
            listOf(item("episode", "sr-001"), item("no series", ""), item("unknown series", "sr-missing")))
        assertEquals(listOf("episode"), kept.map { it.name })
    }
}
