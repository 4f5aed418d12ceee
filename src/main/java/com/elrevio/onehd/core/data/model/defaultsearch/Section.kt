/*
 * A named section holding a list of Items.
 */
package com.elrevio.onehd.core.data.model.defaultsearch

import com.elrevio.onehd.core.data.model.Items
import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so these fields may still be null.
 */
data class Section(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("items")
	val items: List<Items>
)
