/*
 * Models one tag entry with underscore-prefixed _tag and _body keys plus name, property, content,
 * rel and href attributes.
 */
package com.elrevio.onehd.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * The capitalised Tag and Body properties receive _tag and _body, and every field is nullable with
 * a null default.
 */
data class Tags(

    @SerializedName("_tag")
    var Tag: String? = null,

    @SerializedName("_body")
    var Body: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("property")
    var property: String? = null,

    @SerializedName("content")
    var content: String? = null,

    @SerializedName("rel")
    var rel: String? = null,

    @SerializedName("href")
    var href: String? = null,

)
