/*
 * Chooses a thumbnail URL from a type string and two candidate URLs, treating null or blank values
 * as missing. selectThumbnailUrl orders the candidates by type, and processThumbnailUrl adds a
 * legacy fallback and an empty-string default, so it never returns null.
 */
package com.elrevio.onehd.shortvideo.data.mapper

object ThumbnailUtils {
    private const val TYPE_UPLOAD_PICTURE = "upload-picture"
    private const val TYPE_FROM_VIDEO = "from-video"
    
    fun selectThumbnailUrl(
        thumbnailType: String?,
        thumbnailUrl: String?,
        thumbnailUploadUrl: String?
    ): String? {
        // Only "upload-picture" prefers the upload URL. "from-video", null and unknown types
        // prefer thumbnailUrl, so a null type with "" and "a.jpg" gives "a.jpg".
        return when (thumbnailType) {
            TYPE_UPLOAD_PICTURE -> {
                thumbnailUploadUrl?.takeIf { it.isNotBlank() }
                    ?: thumbnailUrl?.takeIf { it.isNotBlank() }
            }
            TYPE_FROM_VIDEO -> {
                thumbnailUrl?.takeIf { it.isNotBlank() }
                    ?: thumbnailUploadUrl?.takeIf { it.isNotBlank() }
            }
            else -> {
                thumbnailUrl?.takeIf { it.isNotBlank() }
                    ?: thumbnailUploadUrl?.takeIf { it.isNotBlank() }
            }
        }
    }
    
    fun processThumbnailUrl(
        thumbnailType: String?,
        thumbnailUrl: String?,
        thumbnailUploadUrl: String?,
        legacyThumbnail: String? = null
    ): String {
        return selectThumbnailUrl(thumbnailType, thumbnailUrl, thumbnailUploadUrl)
            ?: legacyThumbnail?.takeIf { it.isNotBlank() }
            ?: ""
    }
}
