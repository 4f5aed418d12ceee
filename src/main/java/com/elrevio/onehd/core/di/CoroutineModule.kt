/*
 * Binds the @IoDispatcher CoroutineDispatcher in the application component; the binding is
 * unscoped, but Dispatchers.IO is itself one shared object.
 */
package com.elrevio.onehd.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    /**
     * Every @IoDispatcher CoroutineDispatcher injection receives Dispatchers.IO.
     */
    @Provides
    @IoDispatcher
    fun provideIODispatcher(): CoroutineDispatcher = Dispatchers.IO
}
