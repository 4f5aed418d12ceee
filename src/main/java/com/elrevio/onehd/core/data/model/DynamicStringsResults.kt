/*
 * Wraps the nullable list of dynamic string items stored under the JSON key "items".
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class DynamicStringsResults (

    @SerializedName("items" ) var items : ArrayList<DynamicStringsItem>? = null

)
