/*
 * Reply that carries the caller's public IP address in its origin field.
 */
package com.elrevio.onehd.core.data.api

data class HttpbinIPResponse(val origin: String)
