/*
 * Sets up application-wide Hilt bindings for a single preferences DataStore, Firebase Auth and
 * Remote Config, the repositories built on them, a network availability helper and the application
 * Context. Bindings marked @Singleton are created once per SingletonComponent. Unscoped ones are
 * rebuilt on each injection, but each rebuilt repository wraps the same shared DataStore or
 * FirebaseRemoteConfig.
 */
package com.elrevio.onehd.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.FirebaseRemoteConfigRepository
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.repository.AuthRepository
import com.elrevio.onehd.repository.AuthRepositoryImpl
import com.elrevio.onehd.repository.DeepLinkRepository
import com.elrevio.onehd.repository.DeepLinkRepositoryImpl
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The preferencesDataStore delegate keeps one DataStore per process for this file name; a
     * second DataStore opened on the same file fails at runtime, so all access should go through
     * providesDataStore.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = AppModule.APP_PREFERENCES_NAME
    )

    /**
     * As a const it is inlined at compile time, so the delegate above can reference it even though
     * it is declared earlier.
     */
    private const val APP_PREFERENCES_NAME = "one_d_app_preference"

    @Provides
    @Singleton
    fun providesDataStore(
        @ApplicationContext context: Context
    ): DataStore<Preferences> {
        return context.dataStore
    }

    /**
     * Unscoped, so every injection gets a fresh repository, all over the one singleton DataStore.
     */
    @Provides
    fun providesAppPreferenceRepository(dataStore: DataStore<Preferences>): AppPreferenceRepository =
        AppPreferenceRepository(dataStore)

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth {
        return Firebase.auth
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    @Provides
    fun provideRemoteConfigService(remoteConfig: FirebaseRemoteConfig): FirebaseRemoteConfigRepository {
        return FirebaseRemoteConfigRepository(remoteConfig)
    }

    @Provides
    fun providesAuthRepository(impl: AuthRepositoryImpl): AuthRepository = impl

    @Provides
    @Singleton
    fun providesDeepLinkRepository(impl: DeepLinkRepositoryImpl): DeepLinkRepository = impl

    @Provides
    @Singleton
    fun provideNetworkConnectivity(
        @ApplicationContext context: Context
    ): NetworkAvailability {
        return NetworkAvailability(context)
    }

    @Provides
    @Singleton
    fun providesApplicationContext(@ApplicationContext context: Context): Context {
        return context
    }
}
