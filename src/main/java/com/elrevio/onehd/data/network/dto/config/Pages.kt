/*
 * Groups the search, videoDetail, error404 and home entries, each null when its key is absent.
 */
package com.elrevio.onehd.data.network.dto.config

import com.google.gson.annotations.SerializedName

data class Pages(

    @SerializedName("search")
    val search: DataItem?,
    @SerializedName("videoDetail")
    val videoDetail: DataItem?,
    @SerializedName("error404")
    val error404: DataItem?,
    @SerializedName("home")
    val home: DataItem?,
)
