/*
 * Hilt module in the singleton component that wires storage, networking and analytics. The
 * DataStore feeds AppPreferenceRepository. AuthInterceptor sits on the OkHttp client, and that
 * client backs a Retrofit instance using Gson and the custom response call adapter. Retrofit
 * generates MiddlewareRestService, which both repositories take. Firebase auth and analytics are
 * supplied as singletons, and AnalyticsManager is built from a provider list holding only the
 * Firebase provider. Providers without @Singleton run again for every injection.
 */
package com.elrevio.onehd.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import com.elrevio.onehd.analytics.AnalyticsManager
import com.elrevio.onehd.analytics.AnalyticsProvider
import com.elrevio.onehd.analytics.FirebaseAnalyticsProvider
import com.elrevio.onehd.cache.AppPreferenceRepository
import com.elrevio.onehd.data.network.NetworkAvailability
import com.elrevio.onehd.data.network.api.MiddlewareRestService
import com.elrevio.onehd.data.network.response.NetworkResponseAdapterFactory
import com.elrevio.onehd.data.repositoriesImpl.ContentRepositoryImpl
import com.elrevio.onehd.data.repositoriesImpl.UserRepositoryImpl
import com.elrevio.onehd.domain.repositories.ContentRepository
import com.elrevio.onehd.domain.repositories.UserRepository
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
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
object NetworkModule {
    private const val APP_PREFERENCES_NAME = "one_d_app_preference"

    /**
     * The delegate yields one DataStore per process for this file name, which DataStore requires
     * for a single file.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = APP_PREFERENCES_NAME)

    @Provides
    fun provideRetrofit(httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.middleware.example/")
            .client(httpClient)
            .addCallAdapterFactory(NetworkResponseAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Provides
    fun provideNetworkClient(authInterceptor: AuthInterceptor): OkHttpClient {
        // Added as an application interceptor, so the auth headers are applied once per call
        // before OkHttp's own handling.
        return OkHttpClient.Builder().addInterceptor(authInterceptor).build()
    }

    @Provides
    fun provideMiddlewareRestService(retrofit: Retrofit): MiddlewareRestService {
        return retrofit.create(MiddlewareRestService::class.java)
    }

    @Provides
    fun provideContentRepository(
        apiService: MiddlewareRestService, networkAvailability: NetworkAvailability
    ): ContentRepository {
        // NetworkAvailability is a singleton, so every ContentRepositoryImpl shares one
        // connectivity checker.
        return ContentRepositoryImpl(apiService, networkConnectivity = networkAvailability)
    }

    @Provides
    fun provideUserRepository(apiService: MiddlewareRestService): UserRepository {
        return UserRepositoryImpl(apiService)
    }

    @Provides
    fun providesAppPreferenceRepository(dataStore: DataStore<Preferences>): AppPreferenceRepository {
        return AppPreferenceRepository(dataStore)
    }

    @Provides
    @Singleton
    fun providesDataStore(@ApplicationContext context: Context): DataStore<Preferences> =
        context.dataStore

    @Provides
    @Singleton
    fun providesAnalyticsManager(providersList: List<@JvmSuppressWildcards AnalyticsProvider>): AnalyticsManager =
        AnalyticsManager(providersList)

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = Firebase.auth

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics


    @Provides
    @Singleton
    fun providerAnalyticsProvidersList(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    ): List<AnalyticsProvider> {
        // A new analytics provider must be injected as a parameter here and added to this list
        // before AnalyticsManager receives it.
        val providers = mutableListOf<AnalyticsProvider>()

        providers.add(firebaseAnalyticsProvider)

        return providers
    }

    @Provides
    @Singleton
    fun provideNetworkConnectivity(@ApplicationContext context: Context): NetworkAvailability {
        return NetworkAvailability(context)
    }
}
