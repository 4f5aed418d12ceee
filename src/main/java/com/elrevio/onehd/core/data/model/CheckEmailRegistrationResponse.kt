package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Body of check_registration by email; callers only look at the HTTP status.
 */
data class CheckEmailRegistrationResponse(
    @SerializedName("message") val message: String? = null
)
