/*
 * Gson-mapped ad settings: an enabled flag and the app's every-N-views interval.
 */
package com.elrevio.onehd.shortvideo.data.model.remote

import com.google.gson.annotations.SerializedName

data class AdConfigResponse(
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("interval_every_n_views_app") val intervalEveryNViews: Int
)
