/*
 * Hilt module in the singleton component that builds the four feed repositories from the shared
 * API service, mapper and preferences; three of them also receive the Firebase token provider.
 * None of the provider methods is scoped, so each injection site gets a new repository instance,
 * and state held by one instance is not seen by another.
 */
package com.elrevio.onehd.shortvideo.di

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.elrevio.onehd.shortvideo.data.auth.FirebaseAuthTokenProvider
import com.elrevio.onehd.shortvideo.data.mapper.ShortVideoMapper
import com.elrevio.onehd.shortvideo.data.repository.BookmarksFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.FollowingFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.ForYouFeedRepository
import com.elrevio.onehd.shortvideo.data.repository.HomeFeedRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object FeedRepositoryModule {
    
    /**
     * Arguments are passed by position, so their order must follow the ForYouFeedRepository
     * constructor; all four dependencies come from other bindings in the graph.
     */
    @Provides
    fun provideForYouFeedRepository(
        apiService: ShortVideoApiService,
        mapper: ShortVideoMapper,
        authTokenProvider: FirebaseAuthTokenProvider,
        preferencesRepository: AppPreferenceRepository
    ): ForYouFeedRepository =
        ForYouFeedRepository(
            apiService,
            mapper,
            authTokenProvider,
            preferencesRepository
        )
    
    /**
     * Takes the same four dependencies in the same order as the For You feed.
     */
    @Provides
    fun provideFollowingFeedRepository(
        apiService: ShortVideoApiService,
        mapper: ShortVideoMapper,
        authTokenProvider: FirebaseAuthTokenProvider,
        preferencesRepository: AppPreferenceRepository
    ): FollowingFeedRepository =
        FollowingFeedRepository(
            apiService,
            mapper,
            authTokenProvider,
            preferencesRepository
        )

    /**
     * Unlike the other three, the home feed is built without the auth token provider.
     */
    @Provides
    fun provideHomeFeedRepository(
        apiService: ShortVideoApiService,
        mapper: ShortVideoMapper,
        preferencesRepository: AppPreferenceRepository
    ): HomeFeedRepository =
        HomeFeedRepository(
            apiService,
            mapper,
            preferencesRepository
        )

    /**
     * Matches the For You and Following providers, including the token provider.
     */
    @Provides
    fun provideBookmarksFeedRepository(
        apiService: ShortVideoApiService,
        mapper: ShortVideoMapper,
        authTokenProvider: FirebaseAuthTokenProvider,
        preferencesRepository: AppPreferenceRepository
    ): BookmarksFeedRepository =
        BookmarksFeedRepository(
            apiService,
            mapper,
            authTokenProvider,
            preferencesRepository
        )
}
