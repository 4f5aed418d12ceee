/*
 * Flattens a collection entry and its nested content into one UI record through from, keeping the
 * original entry alongside the extracted fields.
 */
package com.elrevio.onehd.microdrama.ui.model

import com.elrevio.onehd.microdrama.data.model.remote.ContentInCollectionDto

/**
 * A flattened UI-friendly model for a series item.
 * Contains fields taken from [ContentInCollectionDto] and its nested content.
 */
data class SeriesItem(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val contentInCollection: ContentInCollectionDto,
    val isLiked: Boolean = false,
    val isBookmarked: Boolean = false,
    val likeCount: Int = 0,
    val bookmarkCount: Int = 0
) {
    companion object {
        fun from(content: ContentInCollectionDto, useVerticalImage: Boolean = true): SeriesItem {
            // Vertical image by default, horizontal when useVerticalImage is false; imageUrl is
            // null whenever nested content is absent.
            val img = if (useVerticalImage) {
                content.content?.imgVerticalUrl
            } else {
                content.content?.imgHorizontalUrl
            }
            // Title prefers the entry's own title, then the nested title, else an empty string;
            // description tries descriptionTh before descriptionEn; null flags and counts become
            // false and 0.
            return SeriesItem(
                id = content.contentId,
                title = content.title ?: content.content?.title ?: "",
                description = content.content?.descriptionTh ?: content.content?.descriptionEn,
                imageUrl = img,
                contentInCollection = content,
                isLiked = content.isLiked ?: false,
                isBookmarked = content.isBookmarked ?: false,
                likeCount = content.likeCount ?: 0,
                bookmarkCount = content.bookmarkCount ?: 0
            )
        }
    }
}
