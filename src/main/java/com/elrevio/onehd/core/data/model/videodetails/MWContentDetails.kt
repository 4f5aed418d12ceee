package com.elrevio.onehd.core.data.model.videodetails

import com.google.gson.annotations.SerializedName

/**
 * Detail page of one video (GET client/detail/{videoId}); sections[1].content holds the item.
 */
data class MWContentDetails(
    @SerializedName("id") var id: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("sections") var sections: ArrayList<DetailsSections> = ArrayList()
)
