/*
 * Supplies one app-wide ShortVideoNativeAdLoader, built from the application context rather than
 * an activity context.
 */
package com.elrevio.onehd.shortvideo.di

import android.content.Context

import com.elrevio.onehd.shortvideo.ads.ShortVideoNativeAdLoader

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NativeAdModule {

    @Provides
    @Singleton
    fun provideShortVideoNativeAdLoader(
        @ApplicationContext context: Context
    ): ShortVideoNativeAdLoader {
        return ShortVideoNativeAdLoader(context)
    }
}
