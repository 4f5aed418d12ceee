/*
 * Gson model of ad settings: a companion flag, plus an optional take-over campaign with its own
 * nullable flag.
 */
package com.elrevio.onehd.core.data.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class AdConfig(
    @SerializedName("enable_companion")
    val enableCompanion: Boolean,
    @SerializedName("enable_take_over_campaign")
    val enableTakeOverCampaign: Boolean?,
    @SerializedName("take_over_campaign")
    val takeOverCampaign: TakeOverCampaign?,
) {
    companion object {
        /**
         * Fallback instance with companion ads on, the take-over disabled and no campaign
         * attached.
         */
        val DefaultAdConfig = AdConfig(
            enableCompanion = true,
            enableTakeOverCampaign = false,
            takeOverCampaign = null,
        )
    }
}
