/*
 * Wraps the JSON src value as imageSource, which stays null when absent.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ThumbnailPTO (
    @SerializedName("src")
    var imageSource: String? = null
): Serializable
