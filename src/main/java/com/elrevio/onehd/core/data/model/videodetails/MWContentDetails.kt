/*
 * Holds one content-details response as Gson reads it: an id and a type, plus an ordered list of
 * DetailsSections that stays empty when "sections" is absent.
 */
package com.elrevio.onehd.core.data.model.videodetails

import com.google.gson.annotations.SerializedName

data class MWContentDetails (
        @SerializedName("id")
    var id: String? = null,

        @SerializedName("type")
    var type: String? = null,

        @SerializedName("sections")
    var sections: ArrayList<DetailsSections> = ArrayList()
)
