/*
 * A Gson-read error body; each field is nullable and defaults to null, so a key missing from the
 * JSON stays null.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResponseError(
    @SerializedName("name") var name: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("code") var code: Double? = null,
    @SerializedName("path") var path: String? = null,
    @SerializedName("version") var version: String? = null,
) : Serializable
