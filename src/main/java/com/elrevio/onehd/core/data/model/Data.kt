/*
 * Gson model holding a total count, a URL and an item list, which stays empty if the JSON omits
 * items.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class Data (

  @SerializedName("totalCount" ) var totalCount : Int?            = null,
  @SerializedName("url"   ) var url   : String?           = null,
  @SerializedName("items" ) var items : ArrayList<Items> = arrayListOf()

)
