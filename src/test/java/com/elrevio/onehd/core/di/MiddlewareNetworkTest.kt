/*
 * Builds the middleware REST service through the same module functions the app uses, points it at
 * a local HttpServer through the onehd.url.middleware property, and checks how it reacts to
 * replies. A 403 whose body has code 403.01 posts a MaintenanceModeEvent on the default EventBus,
 * which this class collects. A failed connection comes back as a 400 response with a NetworkError
 * body rather than an exception.
 */
package com.elrevio.onehd.core.di

import com.elrevio.onehd.event.MaintenanceModeEvent
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The middleware client as the DI modules build it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class MiddlewareNetworkTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var body = "{}"
    private val seenAuthorization = mutableListOf<String?>()
    /**
     * Filled by onMaintenance, which EventBus calls because the test registers itself in start().
     */
    private val maintenance = mutableListOf<MaintenanceModeEvent>()

    @Subscribe
    fun onMaintenance(event: MaintenanceModeEvent) { maintenance += event }

    /**
     * Holds whatever address the property had before the test, so stop() can put it back.
     */
    private var previousUrl: String? = null

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A single handler for every path records the Authorization header and answers with the
        // current status and body.
        server.createContext("/") { exchange ->
            seenAuthorization += exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        previousUrl = System.getProperty("onehd.url.middleware")
        System.setProperty("onehd.url.middleware", "http://127.0.0.1:${server.address.port}/")
        // Registration needs at least one @Subscribe method, and onMaintenance provides it.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        // give back the replacement server's address to the app runs that follow in this JVM
        previousUrl?.let { System.setProperty("onehd.url.middleware", it) } ?: System.clearProperty("onehd.url.middleware")
        server.stop(0)
    }

    private fun service() = MiddlewareNetworkModule.provideMiddleRestService(
        MiddlewareNetworkModule.provideRetrofit(
            MiddlewareNetworkModule.provideMiddlewareBaseURL(),
            NetworkModule.provideGsonConverter(),
            NetworkModule.provideOkhttpClient(NetworkModule.provideHttpLoggingInterceptor())
        )
    )

    @Test
    fun maintenanceIsAnnouncedOnlyFor403WithCode403_01() = runBlocking {
        status = 403
        body = """{"name":"Maintenance","message":"Back soon","code":403.01,"path":"/client/home","version":"1"}"""
        val response = service().getHomePageData("Bearer abc")
        assertEquals(403, response.code())
        assertEquals(listOf(MaintenanceModeEvent("Maintenance", "Back soon")), maintenance)
        assertEquals(listOf<String?>("Bearer abc"), seenAuthorization)

        body = """{"name":"Forbidden","message":"No","code":403,"path":"/client/home","version":"1"}"""
        service().getHomePageData(null)
        // A plain 403 code is not maintenance, so the list keeps its single event.
        assertEquals(1, maintenance.size)
        // A null token sends no Authorization header at all.
        assertEquals(null, seenAuthorization.last())
    }

    @Test
    fun unreachableServerBecomesA400NetworkError() = runBlocking {
        // Stopping the server first makes the connection fail.
        server.stop(0)
        val response = service().getHomePageData(null)
        assertEquals(400, response.code())
        // With no server answering, the 400 and its JSON error body named NetworkError come from
        // the client side.
        val error = JSONObject(response.errorBody()!!.string())
        assertEquals("NetworkError", error.getString("name"))
        assertTrue(maintenance.isEmpty())
    }
}
