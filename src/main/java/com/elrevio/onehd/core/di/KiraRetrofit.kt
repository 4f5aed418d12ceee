/*
 * Qualifier separating the Kira Retrofit from the other Retrofit bindings.
 */
package com.elrevio.onehd.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class KiraRetrofit
