/*
 * Qualifier marking the String binding used as the short-video Retrofit base URL.
 */
package com.elrevio.onehd.shortvideo.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ShortVideoBaseURL
