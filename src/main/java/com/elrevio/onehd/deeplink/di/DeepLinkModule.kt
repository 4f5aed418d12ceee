/*
 * Supplies the deep-link components to Hilt's application-wide component, building
 * DeepLinkCoordinator from the other five pieces it provides. UserStateProvider,
 * PendingActionManager, DeepLinkResolver and the coordinator are scoped with @Singleton, so each
 * exists once per application component. DeepLinkValidator and DeepLinkExecutor are unscoped, so
 * every injection point gets a new instance. The coordinator keeps the validator and executor it
 * received when it was first built.
 */
package com.elrevio.onehd.deeplink.di

import android.content.Context
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.deeplink.coordinator.DeepLinkCoordinator
import com.elrevio.onehd.deeplink.executor.DeepLinkExecutor
import com.elrevio.onehd.deeplink.manager.PendingActionManager
import com.elrevio.onehd.deeplink.provider.UserStateProvider
import com.elrevio.onehd.deeplink.resolver.DeepLinkResolver
import com.elrevio.onehd.deeplink.validator.DeepLinkValidator
import com.elrevio.onehd.repository.MiddlewareRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object DeepLinkModule {
    @Provides
    @Singleton
    fun provideUserStateProvider(
        preferencesRepository: AppPreferenceRepository
    ): UserStateProvider {
        return UserStateProvider(preferencesRepository)
    }
    
    @Provides
    fun provideDeepLinkValidator(): DeepLinkValidator {
        return DeepLinkValidator()
    }
    
    /**
     * Unscoped, so each executor made here gets its own coroutine scope; the singleton coordinator
     * holds a single executor for the app's lifetime.
     */
    @Provides
    fun provideDeepLinkExecutor(
        middlewareRepository: MiddlewareRepository,
        preferencesRepository: AppPreferenceRepository
    ): DeepLinkExecutor {
        return DeepLinkExecutor(middlewareRepository, preferencesRepository)
    }
    
    @Provides
    @Singleton
    fun providePendingActionManager(): PendingActionManager {
        return PendingActionManager()
    }
    
    /**
     * Only the application context is passed in, so the resolver never holds an Activity.
     */
    @Provides
    @Singleton
    fun provideDeepLinkResolver(
        @ApplicationContext context: Context
    ): DeepLinkResolver {
        return DeepLinkResolver(context)
    }

    @Provides
    @Singleton
    fun provideDeepLinkCoordinator(
        userStateProvider: UserStateProvider,
        validator: DeepLinkValidator,
        executor: DeepLinkExecutor,
        pendingActionManager: PendingActionManager,
        deepLinkResolver: DeepLinkResolver
    ): DeepLinkCoordinator {
        // Named arguments keep each dependency bound to the matching constructor parameter even if
        // their order changes.
        return DeepLinkCoordinator(
            userStateProvider = userStateProvider,
            validator = validator,
            executor = executor,
            pendingActionManager = pendingActionManager,
            deepLinkResolver = deepLinkResolver
        )
    }
}
