/*
 * Provides one AppsFlyerManager per application component, built from the application Context and
 * the singleton GATracker from GATrackerModule, so both trackers share one GA tracker instance.
 */
package com.elrevio.onehd.core.di

import android.content.Context
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppsFlyerModule {

    /**
     * Two host names held in a Set, so lookups are exact string matches.
     */
    val APPSFLYER_DOMAINS = setOf(
        "s.media-portal.example",
        "link.media-portal.example"
    )

    @Provides
    @Singleton
    fun provideAppsFlyerTracker(
        @ApplicationContext context: Context,
        gaTracker: GATracker // Reuse existing GA tracker
    ): AppsFlyerManager {
        return AppsFlyerManager(context, gaTracker)
    }
}
