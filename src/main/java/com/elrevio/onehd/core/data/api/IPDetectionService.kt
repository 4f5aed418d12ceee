/*
 * Declares three separate calls that each fetch the caller's public IP address, each decoded into
 * its own reply type whose address field has a different name, so a caller can use whichever one
 * answers.
 */
package com.elrevio.onehd.core.data.api

import retrofit2.Response
import retrofit2.http.GET

interface IPDetectionService {

    @GET("?format=json")
    suspend fun getMyIPFromIpify(): Response<IpifyIPResponse>

    @GET("ip")
    suspend fun getMyIPFromHttpbin(): Response<HttpbinIPResponse>

    @GET("json")
    suspend fun getMyIPFromIpApi(): Response<IpApiResponse>
}
