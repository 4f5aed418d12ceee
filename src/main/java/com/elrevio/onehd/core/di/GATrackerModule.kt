/*
 * Creates the single GATracker for the application component from the application Context and an
 * AppPreferenceRepository. That repository binding is unscoped, so the tracker holds its own
 * repository instance built over the shared singleton DataStore.
 */
package com.elrevio.onehd.core.di

import android.content.Context
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GATrackerModule {
    
    @Provides
    @Singleton
    fun provideGATracker(
        @ApplicationContext context: Context,
        preferencesRepository: AppPreferenceRepository
    ): GATracker {
        return GATracker(context, preferencesRepository)
    }
}
