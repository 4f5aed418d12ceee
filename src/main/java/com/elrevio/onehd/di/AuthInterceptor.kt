/*
 * Adds headers to every outgoing OkHttp request. It reads the stored user once from
 * AppPreferenceRepository and adds its token as the Authorization header. Fixed content-type,
 * platform and app-version headers are then appended before the request continues down the chain.
 */
package com.elrevio.onehd.di

import com.elrevio.onehd.core.data.cache.AppPreferenceRepository
import com.elrevio.onehd.core.data.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor @Inject constructor(
    private val preferencesRepository: AppPreferenceRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // runBlocking holds the OkHttp calling thread until the stored user is read, because
        // intercept cannot suspend.
        runBlocking {
            // first() waits for the first emission only, so each request reads the value current
            // at that moment; userData may be null.
            val userData = preferencesRepository.getUserFromDataStore().first()

            // A caller-supplied Authorization header is left untouched, and a null or empty token
            // adds nothing.
            if (request.header("Authorization") == null && !userData?.userToken.isNullOrEmpty()) {
                builder.addHeader("Authorization", "${userData?.userToken}")
            }
        }

        // addHeader appends rather than replaces, so a request that already has these headers ends
        // up with two values for each.
        builder.addHeader("Content-Type", "application/json")
        builder.addHeader("platform", "ATV")
        builder.addHeader("appversionno", "1002")

        return chain.proceed(builder.build())
    }
}
