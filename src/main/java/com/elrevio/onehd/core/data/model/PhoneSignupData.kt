/*
 * Wraps the custom_token string from a signup reply; null if missing.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

data class PhoneSignupData(
    @SerializedName("custom_token")
    val customToken: String? = null
)
