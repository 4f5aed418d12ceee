/*
 * Runs ConcurrencyManager against a local HttpServer that answers the check-access and ping paths.
 * The client is built through the same DI module functions the app uses, with the Kira base
 * address pointed at the server through a system property. Each test shapes the server's reply
 * through answer and status, and reads what arrived through calls and pings. Preferences live in a
 * DataStore file under a per-test temporary folder, so each test starts with no user or token
 * stored.
 */
package com.elrevio.onehd.core.concurrency

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.core.di.MiddlewareNetworkModule
import com.elrevio.onehd.core.di.NetworkModule
import com.elrevio.onehd.testing.AppRun
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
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

/** Who may play: the concurrency check as the manager runs it against a local Kira server. */
@RunWith(RobolectricTestRunner::class)
class ConcurrencyManagerTest {
    @get:Rule val folder = TemporaryFolder()
    private lateinit var server: HttpServer
    /**
     * The body returned by check-access. It starts as a refusal, and tests swap it between calls.
     */
    private var answer = """{"success":false,"message":"Too many devices"}"""
    private var status = 200
    /**
     * The Authorization and X-Device-ID headers of each check-access request, in arrival order.
     */
    private val calls = mutableListOf<Pair<String?, String?>>()
    /**
     * Atomic because the server's handler thread increments it while the test thread reads it.
     */
    private val pings = java.util.concurrent.atomic.AtomicInteger()
    private lateinit var preferences: AppPreferenceRepository
    private lateinit var manager: ConcurrencyManager

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back below for the base address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/lambda/concurrency/check-access") { exchange ->
            calls += exchange.requestHeaders.getFirst("Authorization") to exchange.requestHeaders.getFirst("X-Device-ID")
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.createContext("/lambda/concurrency/ping") { exchange ->
            pings.incrementAndGet()
            val bytes = """{"success":true,"message":"ok"}""".toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set before the Retrofit client is built, so the base address it gets points at this
        // server.
        System.setProperty("onehd.url.kira", "http://127.0.0.1:${server.address.port}/")
        val context = RuntimeEnvironment.getApplication()
        val retrofit = MiddlewareNetworkModule.provideConcurrencyRetrofit(
            MiddlewareNetworkModule.provideKiraBaseURL(),
            NetworkModule.provideOkhttpClient(NetworkModule.provideHttpLoggingInterceptor())
        )
        val repository = MiddlewareNetworkModule.provideConcurrencyRepository(
            MiddlewareNetworkModule.provideConcurrencyService(retrofit), context
        )
        preferences = AppPreferenceRepository(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        ) { File(folder.root, "prefs.preferences_pb") })
        manager = ConcurrencyManager(context, repository, preferences)
    }

    @After
    fun stop() {
        System.clearProperty("onehd.url.kira")
        server.stop(0)
    }

    @Test
    fun loggedOutViewerIsNotChecked() = runBlocking {
        assertTrue(manager.checkAccess().success)
        // Without a signed-in user the manager reports success without sending any request.
        assertTrue(calls.isEmpty())
    }

    @Test
    fun loggedInViewerIsDeniedWithoutTokenAndJudgedByServerWithOne() = runBlocking {
        preferences.updateLoggedInUserData(User("uid-1"))
        // A signed-in user without a token is refused locally, and the server still sees nothing.
        assertFalse(manager.checkAccess().success)
        assertTrue(calls.isEmpty())

        preferences.updateTokenData("token-1")
        val denied = manager.checkAccess()
        assertFalse(denied.success)
        assertEquals("Too many devices", denied.message)
        assertEquals("Bearer token-1", calls.single().first)
        // Exactly one request was made, carrying the token as a Bearer header and a non-empty
        // device id.
        assertTrue(!calls.single().second.isNullOrEmpty())

        answer = """{"success":true,"message":"ok"}"""
        assertTrue(manager.checkAccess().success)

        status = 500
        // A 500 reply turns into a refusal whose message carries the status code.
        val failed = manager.checkAccess()
        assertFalse(failed.success)
        assertEquals("Failed to check access: 500", failed.message)
    }

    @Test
    fun startingTwiceLeavesOnePingLoop() {
        runBlocking {
            preferences.updateLoggedInUserData(User("uid-1"))
            preferences.updateTokenData("token-1")
        }
        manager.startPingSession()
        manager.startPingSession()
        // Gives the loops time to send a second ping. A count of one afterwards shows that the
        // second start did not add a loop.
        AppRun.until(3000) { pings.get() >= 2 }
        assertEquals(1, pings.get())
        manager.stopPingSession()
    }
}
