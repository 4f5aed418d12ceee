/*
 * Gson-mapped wrapper whose "items" list stays null when the JSON omits that key.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DynamicStringsResults (

	@SerializedName("items") var items : ArrayList<DynamicStringsItem>? = null

)
