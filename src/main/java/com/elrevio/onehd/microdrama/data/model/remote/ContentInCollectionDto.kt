package com.elrevio.onehd.microdrama.data.model.remote

import com.google.gson.annotations.SerializedName

/**
 * แต่ละ item ใน contentInCollection
 * แต่ละตัวห่อ content แบบ series ไว้ใน field `content`
 */
data class ContentInCollectionDto(
    @SerializedName("id")            val id: String,
    @SerializedName("contentId")     val contentId: String,
    @SerializedName("contentType")   val contentType: String?,
    @SerializedName("displayOrder")  val displayOrder: Int?,
    @SerializedName("content")       val content: MicroDramaSeriesDto?,      // ข้อมูล series เต็ม
    @SerializedName("title")         val title: String?,
    @SerializedName("isLiked")       val isLiked: Boolean?,
    @SerializedName("isBookmarked")  val isBookmarked: Boolean?,
    @SerializedName("likeCount")     val likeCount: Int?,
    @SerializedName("bookmarkCount") val bookmarkCount: Int?,
)
