package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Error body of the middleware: {name, message, code, path, version}; code 403.01 means
 * maintenance.
 */
data class ResponseError(
    @SerializedName("name") var name: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: Double? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("version") var version: String? = null,
) : Serializable
