/*
 * Registers billing objects as app-wide singletons. The same SubscriptionBillingHelper instance is
 * exposed a second time as the OnIAPSubscribeListener binding, so listener callbacks and helper
 * users share its state. SubscriptionBillingProvider gets the application Context, which lives as
 * long as the singleton.
 */
package com.elrevio.onehd.core.di

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import android.content.Context
import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.iap.repository.OnIAPSubscribeListener
import com.elrevio.onehd.iap.repository.SubscriptionBillingHelper
import com.elrevio.onehd.iap.repository.SubscriptionBillingProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Hilt module for subscription billing dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
object SubscriptionBillingModule {

    @Provides
    @Singleton
    fun providesSubscriptionBillingHelper(
        preferencesRepository: AppPreferenceRepository
    ): SubscriptionBillingHelper {
        // Built from the preferences repository alone; Hilt resolves that dependency.
        return SubscriptionBillingHelper(preferencesRepository)
    }

    @Provides
    @Singleton
    fun providesSubscriptionBillingProvider(@ApplicationContext context: Context): SubscriptionBillingProvider {
        // The application context avoids holding an Activity for the singleton's lifetime.
        return SubscriptionBillingProvider(context)
    }
    
    @Provides
    @Singleton
    fun provideBillingHelper(billingHelper: SubscriptionBillingHelper): OnIAPSubscribeListener {
        // Returns the injected helper itself, not a new object, so both bindings resolve to one
        // instance.
        return billingHelper
    }
}
