/*
 * Asks the geo endpoint which country an IP address belongs to, passing the address as the ip
 * query parameter.
 */
package com.elrevio.onehd.core.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoLocationService {
    @GET("geo")
    suspend fun checkGeoLocation(@Query("ip") ip: String): Response<GeoLocationResponse>
}
