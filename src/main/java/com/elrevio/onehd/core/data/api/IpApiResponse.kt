/*
 * Reply with the IP in query, plus optional country name and code.
 */
package com.elrevio.onehd.core.data.api

data class IpApiResponse(val query: String, val country: String? = null, val countryCode: String? = null)
