package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Asks the gateway which operator network a phone number is on.
 */
data class AisNetworkTypeRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
