/*
 * Builds the short-video network stack: a configurable base URL feeds one Retrofit instance, which
 * creates both the short-video and micro-drama API interfaces, so both services share the same
 * host, converter and OkHttp client. The converter factory and client come from bindings elsewhere
 * in the graph.
 */
package com.elrevio.onehd.shortvideo.di

import com.elrevio.onehd.core.di.ServerSettings
import com.elrevio.onehd.microdrama.data.api.MicroDramaApiService
import com.elrevio.onehd.shortvideo.data.api.ShortVideoApiService
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ShortVideoNetworkModule {

    /**
     * The host is a setting (onehd.url.shortvideo); the default is the host the app names.
     */
    @Provides
    @ShortVideoBaseURL
    fun provideShortVideoBaseURL(): String {
        return ServerSettings.url("shortvideo", "https://cdn.shortvideo.example/")
    }

    @Provides
    @Singleton
    @ShortVideoRetrofit
    fun provideShortVideoRetrofit(
        @ShortVideoBaseURL shortVideoBaseURL: String,
        gsonConverterFactory: GsonConverterFactory,
        client: OkHttpClient,
    ): Retrofit {
        // Retrofit.Builder rejects a base URL whose path does not end with a slash, so build fails
        // at injection time for such a setting.
        return Retrofit.Builder()
            .baseUrl(shortVideoBaseURL)
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .build()
    }

    @Provides
    @Singleton
    fun provideShortVideoApiService(@ShortVideoRetrofit retrofit: Retrofit): ShortVideoApiService {
        return retrofit.create(ShortVideoApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideMicroDramaApiService(@ShortVideoRetrofit retrofit: Retrofit): MicroDramaApiService {
        return retrofit.create(MicroDramaApiService::class.java)
    }

    /**
     * This Gson has no registered adapters, so CountDeserializer is not applied through it.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()
}
