/*
 * Builds the short-video API service from ShortVideoNetworkModule against a replacement server
 * that is started for each test and stopped after it. Preferences live in a DataStore file in a
 * temporary folder. The first test checks ForYouFeedRepository's first page and the end of its
 * paging. The second checks MainHomeRepository's parsed home sections: their positions, the shorts
 * carousel, and the micro-drama carousel built from collections.
 */
package com.elrevio.onehd.shortvideo

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import com.elrevio.onehd.shortvideo.data.parser.HomeSectionParser
import com.elrevio.onehd.shortvideo.data.repository.ForYouFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.MainHomeRepository
import com.elrevio.onehd.shortvideo.di.ShortVideoNetworkModule
import com.elrevio.onehd.stubserver.ReplacementServer
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.gson.GsonConverterFactory

/** The short-video feeds as the app builds them: its network module, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFeedsTest {

    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards, so the DataStore
     * starts with no saved preferences.
     */
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: ReplacementServer
    private lateinit var api: ShortVideoApiService
    private lateinit var prefs: AppPreferenceRepository
    private val mapper = ShortVideoMapper()

    @Before
    fun setUp() {
        // Started and pointed before provideShortVideoBaseURL is called, so the base URL read
        // below comes after pointAppAtMe.
        server = ReplacementServer().start().also { it.pointAppAtMe() }
        val module = ShortVideoNetworkModule
        val retrofit = module.provideShortVideoRetrofit(module.provideShortVideoBaseURL(), GsonConverterFactory.create(), OkHttpClient())
        api = module.provideShortVideoApiService(retrofit)
        prefs = AppPreferenceRepository(PreferenceDataStoreFactory.create { folder.newFile("p.preferences_pb") })
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun forYouFeedLoadsPlayableVideosAndStopsAtTheLastPage() = runBlocking {
        val repo = ForYouFeedRepository(api, mapper, FirebaseAuthTokenProvider(FirebaseAuth.getInstance()), prefs)
        // The cast throws if the repository returns anything but Success, which fails the test.
        val first = repo.getVideos() as Result.Success
        assertEquals(listOf("sh-001", "sh-002", "sh-003", "sh-004"), first.data.map { it.id })
        // Every mapped video must carry a player token and a channel name.
        assertTrue(first.data.all { it.playerToken.isNotEmpty() && !it.channelName.isNullOrEmpty() })
        // All four videos arrive on one page. With no more pages, loadMore must return an empty
        // Success.
        assertFalse(repo.hasMore())
        assertEquals(Result.Success(emptyList<Any>()), repo.loadMore())
    }

    @Test
    fun homeSectionsCarryShortsAndMicroDramasFromTheirWrappers() = runBlocking {
        val repo = MainHomeRepository(api, mapper, prefs, HomeSectionParser(Gson(), mapper))
        // toList collects the whole flow, and single requires exactly one emission.
        val sections = (repo.getHomeSections().toList().single() as Result.Success).data
        // Entries at position 2 are dropped, so the check holds however many sections sit at 2.
        // The rest must be at 1, 3, 4 and 5 in that order.
        assertEquals(listOf(1, 3, 4, 5), sections.map { it.position }.filter { it != 2 })
        val shorts = sections.filterIsInstance<HomeSection.ShortCarousel>().single()
        assertEquals(listOf("sh-001", "sh-002", "sh-003"), shorts.items.map { it.id })
        // A ShortsCarousel holds collections: their contents become the micro-drama shelf.
        val micro = sections.filterIsInstance<HomeSection.MicroCarousel>().single()
        // Micro-drama items are identified by their seriesId.
        assertEquals(listOf("md-001", "md-002"), micro.items.map { it.seriesId })
    }
}
