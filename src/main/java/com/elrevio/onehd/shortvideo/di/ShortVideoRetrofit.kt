/*
 * Qualifier selecting the short-video Retrofit instance when a Retrofit is injected.
 */
package com.elrevio.onehd.shortvideo.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShortVideoRetrofit
