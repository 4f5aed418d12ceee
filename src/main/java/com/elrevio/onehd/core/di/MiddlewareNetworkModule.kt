/*
 * Builds Retrofit clients and service proxies for several HTTP back ends, plus the repositories
 * that use them. Each back end gets its own Retrofit over the one injected OkHttpClient. All
 * except the concurrency one use the injected GsonConverterFactory. Qualifiers such as
 * @MiddlewareRetrofit, @KiraRetrofit and @Named keep same-typed Retrofit, String and service
 * bindings apart, since Dagger rejects two unqualified bindings of one type. Base URLs come from
 * ServerSettings.url, called with a key and a literal URL.
 */
package com.elrevio.onehd.core.di

import com.elrevio.onehd.core.data.api.GeoLocationService
import com.elrevio.onehd.core.data.api.IPDetectionService
import com.elrevio.onehd.core.data.api.KiraRestService
import com.elrevio.onehd.core.data.api.MiddlewareHelper
import com.elrevio.onehd.core.data.api.MiddlewareHelperImpl
import com.elrevio.onehd.core.data.api.MiddlewareRestService
import com.elrevio.onehd.repository.ConcurrencyRepository
import com.elrevio.onehd.repository.GeoLocationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object MiddlewareNetworkModule {

    /**
     * Unscoped, so ServerSettings.url runs again on each injection; the qualifier keeps this
     * String apart from the Kira one.
     */
    @Provides
    @MiddlewareBaseURL
    fun provideMiddlewareBaseURL(): String {
        return ServerSettings.url("middleware", "https://api.middleware-host.example/")
    }

    /**
     * Feeds both the Kira Retrofit and the concurrency Retrofit. Retrofit requires base URLs to
     * end in a slash, as every literal here does.
     */
    @Provides
    @KiraBaseURL
    fun provideKiraBaseURL(): String {
        return ServerSettings.url("kira", "https://api.media-portal.example/")
    }

    /**
     * Singleton Retrofit for the middleware host; the unqualified MiddlewareRestService is created
     * from it.
     */
    @Provides
    @Singleton
    @MiddlewareRetrofit
    fun provideRetrofit(
        @MiddlewareBaseURL middlewareBaseURL: String,
        gsonConverterFactory: GsonConverterFactory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(middlewareBaseURL)
        .addConverterFactory(gsonConverterFactory)
        .client(client)
        .build()

    @Provides
    @Singleton
    fun provideMiddleRestService(
        @MiddlewareRetrofit retrofit: Retrofit
    ): MiddlewareRestService = retrofit.create(MiddlewareRestService::class.java)

    @Provides
    @Singleton
    @KiraRetrofit
    fun provideKiraRetrofit(
        @KiraBaseURL kiraBaseURL: String,
        gsonConverterFactory: GsonConverterFactory,
        client: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(kiraBaseURL)
        .addConverterFactory(gsonConverterFactory)
        .client(client)
        .build()

    @Provides
    @Singleton
    fun provideKiraRestService(
        @KiraRetrofit retrofit: Retrofit
    ): KiraRestService = retrofit.create(KiraRestService::class.java)

    /**
     * Binds MiddlewareHelper to MiddlewareHelperImpl, which Hilt builds by constructor injection;
     * every MiddlewareHelper request in this component gets the same instance.
     */
    @Provides
    @Singleton
    fun provideApiHelper(
        middlewareHelper: MiddlewareHelperImpl
    ): MiddlewareHelper = middlewareHelper
    
    /**
     * Concurrency API
     */
    
    @Provides
    @Singleton
    @javax.inject.Named("concurrency")
    fun provideConcurrencyRetrofit(
        @KiraBaseURL kiraBaseURL: String, // Central service base URL
        okHttpClient: okhttp3.OkHttpClient
    ): retrofit2.Retrofit = Retrofit.Builder()
        .baseUrl(kiraBaseURL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    
    @Provides
    @Singleton
    @javax.inject.Named("concurrency")
    fun provideConcurrencyService(
        @javax.inject.Named("concurrency") retrofit: Retrofit
    ): MiddlewareRestService = retrofit.create(MiddlewareRestService::class.java)
    
    /**
     * The repository gets the Kira-host MiddlewareRestService and the application Context.
     */
    @Provides
    @Singleton
    fun provideConcurrencyRepository(
        @javax.inject.Named("concurrency") concurrencyService: MiddlewareRestService,
        @ApplicationContext context: android.content.Context
    ): ConcurrencyRepository = ConcurrencyRepository(concurrencyService, context)
    
    /**
     * GeoLocation API dependencies
     */
    
    @Provides
    @Singleton
    @javax.inject.Named("geolocation")
    fun provideGeoLocationRetrofit(
        okHttpClient: okhttp3.OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): retrofit2.Retrofit = Retrofit.Builder()
        .baseUrl(ServerSettings.url("geolocation", "https://support.brightcovecdn.com/"))
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()
    
    @Provides
    @Singleton
    fun provideGeoLocationService(
        @javax.inject.Named("geolocation") retrofit: Retrofit
    ): GeoLocationService = retrofit.create(GeoLocationService::class.java)
    
    /**
     * The three IP-detection Retrofits differ only in key and URL. Each is Named so the matching
     * IPDetectionService below can select it.
     */
    @Provides
    @Singleton
    @javax.inject.Named("httpbin")
    fun provideHttpbinRetrofit(
        okHttpClient: okhttp3.OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): retrofit2.Retrofit = Retrofit.Builder()
        .baseUrl(ServerSettings.url("httpbin", "https://httpbin.org/"))
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()
    
    @Provides
    @Singleton
    @javax.inject.Named("ipify")
    fun provideIpifyRetrofit(
        okHttpClient: okhttp3.OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): retrofit2.Retrofit = Retrofit.Builder()
        .baseUrl(ServerSettings.url("ipify", "https://api.ipify.org/"))
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()
    
    @Provides
    @Singleton
    @javax.inject.Named("ipapi")
    fun provideIpApiRetrofit(
        okHttpClient: okhttp3.OkHttpClient,
        gsonConverterFactory: GsonConverterFactory
    ): retrofit2.Retrofit = Retrofit.Builder()
        .baseUrl(ServerSettings.url("ipapi", "http://ip-api.com/"))
        .client(okHttpClient)
        .addConverterFactory(gsonConverterFactory)
        .build()
    
    @Provides
    @Singleton
    @javax.inject.Named("httpbin")
    fun provideHttpbinService(
        @javax.inject.Named("httpbin") retrofit: Retrofit
    ): IPDetectionService = retrofit.create(IPDetectionService::class.java)
    
    @Provides
    @Singleton
    @javax.inject.Named("ipify")
    fun provideIpifyService(
        @javax.inject.Named("ipify") retrofit: Retrofit
    ): IPDetectionService = retrofit.create(IPDetectionService::class.java)
    
    @Provides
    @Singleton
    @javax.inject.Named("ipapi")
    fun provideIpApiService(
        @javax.inject.Named("ipapi") retrofit: Retrofit
    ): IPDetectionService = retrofit.create(IPDetectionService::class.java)
    
    /**
     * The three IPDetectionService arguments share a type, so passing them in a different order
     * would still compile. Keep the httpbin, ipify, ipapi order here.
     */
    @Provides
    @Singleton
    fun provideGeoLocationRepository(
        geoLocationService: GeoLocationService,
        @javax.inject.Named("httpbin") httpbinService: IPDetectionService,
        @javax.inject.Named("ipify") ipifyService: IPDetectionService,
        @javax.inject.Named("ipapi") ipApiService: IPDetectionService,
        geoLocationCache: com.elrevio.onehd.core.data.cache.GeoLocationCache
    ): GeoLocationRepository = GeoLocationRepository(
        geoLocationService,
        httpbinService,
        ipifyService,
        ipApiService,
        geoLocationCache
    )
}
