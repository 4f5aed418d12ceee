/*
 * Tags holds a tag as Gson reads it from JSON, with its name and body plus name, property,
 * content, rel and href values.
 */
package com.elrevio.onehd.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The keys "_tag" and "_body" fill the capitalised properties Tag and Body; every other key
 * matches its property name.
 */
data class Tags(@SerializedName("_tag") var Tag: String? = null,
                @SerializedName("_body") var Body: String? = null,
                @SerializedName("name") var name: String? = null,
                @SerializedName("property") var property: String? = null,
                @SerializedName("content") var content: String? = null,
                @SerializedName("rel") var rel: String? = null,
                @SerializedName("href") var href: String? = null)
