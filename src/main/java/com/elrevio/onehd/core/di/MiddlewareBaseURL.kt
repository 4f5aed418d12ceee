/*
 * Qualifier separating the middleware base URL String from other String bindings.
 */
package com.elrevio.onehd.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class MiddlewareBaseURL
