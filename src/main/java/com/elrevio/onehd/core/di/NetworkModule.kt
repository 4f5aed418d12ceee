/*
 * Supplies the app's shared HTTP stack to Hilt: a Gson converter factory, a logging interceptor
 * and one OkHttpClient. The client chains Datadog tracing for the listed hosts, the logging
 * interceptor and an inline interceptor. The inline interceptor turns any thrown exception into a
 * synthetic HTTP 400 JSON response and checks 403 bodies for the maintenance code. Application
 * interceptors run in the order added, so the inline one sits innermost and the Datadog and
 * logging interceptors see failures as ordinary 400 responses rather than exceptions. A
 * maintenance 403 only posts a MaintenanceModeEvent; the response itself still goes back
 * unchanged. Read and write timeouts both use READ_TIME_OUT_SECONDS.
 */
package com.elrevio.onehd.core.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.datadog.android.core.sampling.RateBasedSampler
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.elrevio.onehd.core.data.model.ResponseError
import com.elrevio.onehd.core.ui.utils.postEvent
import com.elrevio.onehd.event.MaintenanceModeEvent
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    private const val CONNECTION_TIME_OUT_SECONDS: Long = 30
    private const val READ_TIME_OUT_SECONDS: Long = 30
    const val ERROR_401 = 401
    const val ERROR_404 = 404
    /**
     * Status code given to the synthetic response built when the request throws, and also written
     * into its JSON body.
     */
    private const val ERROR_400 = 400
    /**
     * Only responses with this status have their body parsed for the maintenance code.
     */
    private const val ERROR_403 = 403
    // Maintenance mode error codes from API
    private const val MAINTENANCE_MODE_ERROR_CODE = 403.01

    /**
     * Only requests to these hosts get Datadog trace headers and spans; requests to other hosts
     * pass through untraced.
     */
    private val tracedHosts: List<String> =
        listOf("api.streaming-app.example", "api.video-platform.example")

    @Singleton
    @Provides
    fun provideGsonConverter(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * Not scoped, so each injection point receives a new interceptor instance.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // With NONE the interceptor logs nothing, whatever the build type.
        val logLevel = HttpLoggingInterceptor.Level.NONE
        return HttpLoggingInterceptor().setLevel(logLevel)
    }

    @Singleton
    @Provides
    fun provideOkhttpClient(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        // A sample rate of 100 traces every request to a traced host. TracingInterceptor is added
        // as a network interceptor, so it runs once per network attempt, redirects and retries
        // included.
        return OkHttpClient.Builder().addInterceptor(
            DatadogInterceptor.Builder(tracedHosts)
                .setTraceSampler(RateBasedSampler(sampleRate = 100f))
                .build()
        ).addNetworkInterceptor(
            TracingInterceptor.Builder(tracedHosts)
                .build()
        ).eventListenerFactory(DatadogEventListener.Factory())
            .addInterceptor(loggingInterceptor)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()

                    val response = try {
                        // Catching Exception here covers timeouts and connection failures, so
                        // callers get a 400 response instead of an IOException.
                        chain.proceed(request)
                    } catch (e: Exception) {
                        // Network failed, return a custom structured response
                        val error = JSONObject().apply {
                            put("name", "NetworkError")
                            put("message", e.message ?: "Network connection failed")
                            put("code", ERROR_400)
                            put("path", "Network interceptor")
                            put("version", "")
                        }
                        // The body is the serialized object, for example
                        // {"name":"NetworkError","message":"timeout","code":400,...}, so
                        // Retrofit's error body can be parsed like a server error.
                        var errorMessage = error.toString() // Include the full structured error

                        // We create a fake Response so Retrofit can handle it normally
                        Response.Builder().request(request)
                            .protocol(Protocol.HTTP_1_1)
                            .code(ERROR_400)
                            .message(e.message.toString())
                            .body(errorMessage.toResponseBody("application/json".toMediaTypeOrNull()))
                            .build()
                    }

                    // Check for maintenance mode in 403 responses
                    if (response.code == ERROR_403) {
                        // Failures while reading or parsing are only logged, so a malformed 403
                        // body never stops the response from being returned.
                        try {
                            // Peek into the body without consuming it
                            val bodyString = response.peekBody(Long.MAX_VALUE).string()
                            // A fresh Gson is created per 403 response instead of reusing the
                            // injected converter.
                            val gson = Gson()
                            // An empty body makes Gson return null, and reading .code then throws;
                            // the catch below handles that.
                            val errorResponse = gson.fromJson(bodyString, ResponseError::class.java)

                            // Check if this is a maintenance mode error
                            if (errorResponse.code == MAINTENANCE_MODE_ERROR_CODE) {
                                Timber.d("Posting MaintenanceModeEvent with name=${errorResponse.name}, message=${errorResponse.message}")
                                // Posted as a side effect from the OkHttp thread; the response is
                                // not replaced or altered.
                                postEvent(MaintenanceModeEvent(errorResponse.name, errorResponse.message))
                            }
                        } catch (e: Exception) {
                            Timber.e("Error processing error response body: ${e.localizedMessage}")
                            e.printStackTrace()
                        }
                    }

                    // Both the real and the synthetic responses leave here, so the chain always
                    // gets a Response and never an exception from proceed.
                    return response
                }
            }).readTimeout(READ_TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(READ_TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECTION_TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }
}
