/*
 * Gson-decoded default search response; every property is nullable with a null default, and
 * sections can be null or hold null entries, so readers must check both.
 */
package com.elrevio.onehd.data.network.dto.defaultsearch

import com.google.gson.annotations.SerializedName

data class DefaultSearchDto(
	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("id")
	val Id: String? = null,

	@field:SerializedName("internal_name")
	val internalName: String? = null,

	@field:SerializedName("sections")
	val sections: List<SectionDto?>? = null,

	@field:SerializedName("status")
	val status: String? = null,

	@field:SerializedName("type")
	val type: String? = null
)
