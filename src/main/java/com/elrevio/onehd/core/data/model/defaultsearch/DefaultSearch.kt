/*
 * Models a search response with identifiers, status, type and its Section list.
 */
package com.elrevio.onehd.core.data.model.defaultsearch

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin adds a no-argument constructor that Gson can use.
 */
data class DefaultSearch(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("id")
	val Id: String? = null,

	@field:SerializedName("internal_name")
	val internalName: String? = null,

	@field:SerializedName("sections")
	val sections: List<Section>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("type")
	val type: String? = null
)
