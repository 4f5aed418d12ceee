/*
 * Reply body for a geolocation lookup; only country_code is required, the rest may be null.
 */
package com.elrevio.onehd.core.data.api

data class GeoLocationResponse(val country_code: String,
                               val country_name: String? = null, val ip: String? = null)
