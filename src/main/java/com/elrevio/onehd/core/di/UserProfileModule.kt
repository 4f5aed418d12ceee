/*
 * Provides one app-wide UserProfileManager. It is built from the middleware repository, the
 * preference store and the network availability checker, and all of these come from the Hilt
 * graph.
 */
package com.elrevio.onehd.core.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.utils.NetworkAvailability
import com.elrevio.onehd.repository.MiddlewareRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Hilt module for providing UserProfileManager
 */
@Module
@InstallIn(SingletonComponent::class)
object UserProfileModule {

    @Provides
    @Singleton
    fun provideUserProfileManager(
        middlewareRepository: MiddlewareRepository,
        preferencesRepository: AppPreferenceRepository,
        networkAvailability: NetworkAvailability
    ): UserProfileManager {
        // The arguments are passed in the same order as the constructor's parameters.
        return UserProfileManager(middlewareRepository, preferencesRepository, networkAvailability)
    }
}
