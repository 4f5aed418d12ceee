/*
 * Qualifier choosing which CoroutineDispatcher binding an injection point receives.
 */
package com.elrevio.onehd.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
