/*
 * Maps one JSON tag object onto nullable fields, so a key absent from the JSON leaves its field
 * null; the underscore keys _tag and _body land in Tag and Body.
 */
package com.elrevio.onehd.data.network.dto

import com.google.gson.annotations.SerializedName

data class TagsDto (

    @SerializedName("_tag")
    var Tag : String? = null,

    @SerializedName("_body")
    var Body : String? = null,

    @SerializedName("name")
    var name : String? = null,

    @SerializedName("property")
    var property : String? = null,

    @SerializedName("content")
    var content : String? = null,

    @SerializedName("rel")
    var rel : String? = null,

    @SerializedName("href")
    var href : String? = null



)
