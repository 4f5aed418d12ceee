/*
 * Converts remote channel-profile data into domain models. mapToChannelProfile combines the
 * profile payload, a separately supplied video list and a pagination flag into one ChannelProfile,
 * handing each part to a private mapper for its type. mapToChannelVideos reuses the same video
 * mapping for lists fetched on their own. The object keeps no state, so its methods can be called
 * in any order.
 */
package com.elrevio.onehd.shortvideo.data.mapper

import com.elrevio.onehd.shortvideo.data.model.domain.Channel
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelProfile
import com.elrevio.onehd.shortvideo.data.model.domain.ChannelVideo
import com.elrevio.onehd.shortvideo.data.model.domain.Playlist
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelDto
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelProfileData
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelVideoDto
import com.elrevio.onehd.shortvideo.data.model.remote.PlaylistDto

/**
 * Mapper for Channel Profile DTOs to Domain models
 */
object ChannelProfileMapper {

    /**
     * Map ChannelProfileData and videos to ChannelProfile domain model
     */
    fun mapToChannelProfile(
        profileData: ChannelProfileData,
        videos: List<ChannelVideoDto>,
        hasMoreVideos: Boolean
    ): ChannelProfile {
        // Videos come from the argument rather than from profileData, and hasMoreVideos is passed
        // through unchanged.
        return ChannelProfile(
            channel = mapToChannel(profileData.channel),
            playlists = profileData.playlists.map { mapToPlaylist(it) },
            videos = videos.map { mapToChannelVideo(it) },
            hasMoreVideos = hasMoreVideos
        )
    }

    /**
     * Map ChannelDto to Channel domain model
     */
    private fun mapToChannel(dto: ChannelDto): Channel {
        // The description prefers descriptionTh, then descriptionEn, then an empty string; for
        // example, Th null and En "Hi" gives "Hi".
        return Channel(
            id = dto.id,
            channelId = dto.channelId,
            name = dto.channelName,
            description = dto.descriptionTh ?: dto.descriptionEn ?: "",
            avatarUrl = dto.profileUrl,
            coverUrl = dto.coverUrl,
            isVerified = dto.isVerified,
            followerCount = dto.followerCount,
            likeCount = dto.likesCount,
            isFollowing = dto.isFollowed
        )
    }

    /**
     * Map PlaylistDto to Playlist domain model
     */
    private fun mapToPlaylist(dto: PlaylistDto): Playlist {
        // videoCount is always set to 0 here, whatever the DTO holds.
        return Playlist(
            id = dto.playlistId,
            name = dto.name,
            description = dto.description,
            displayOrder = dto.displayOrder,
            videoCount = 0
        )
    }

    /**
     * Map ChannelVideoDto to ChannelVideo domain model
     */
    private fun mapToChannelVideo(dto: ChannelVideoDto): ChannelVideo {
        // Only the first highlight is read: its playlistId is used if it is not blank, otherwise
        // the nested playlist's id. For example, "  " with playlist id "p1" gives "p1", and null
        // or empty highlights give null.
        val playlistId = dto.playlistHighlights
            ?.firstOrNull()
            ?.let { highlight ->
                highlight.playlistId?.takeIf { it.isNotBlank() }
                    ?: highlight.playlist?.id
            }

        // A missing status becomes "unknown" and a missing visibility becomes "PRIVATE".
        return ChannelVideo(
            id = dto.id,
            videoId = dto.videoId,
            thumbnailUrl = ThumbnailUtils.selectThumbnailUrl(
                thumbnailType = dto.thumbnailType,
                thumbnailUrl = dto.thumbnailUrl,
                thumbnailUploadUrl = dto.thumbnailUploadUrl
            ),
            likeCount = dto.likeCount,
            viewCount = dto.viewCount,
            bookmarkCount = dto.bookmarkCount,
            isPinned = dto.isPinned,
            status = dto.status ?: "unknown",
            visibility = dto.visibility ?: "PRIVATE",
            playlistId = playlistId
        )
    }

    /**
     * Map list of ChannelVideoDto to list of ChannelVideo domain models
     */
    fun mapToChannelVideos(dtos: List<ChannelVideoDto>): List<ChannelVideo> {
        // Uses the same per-item mapping as mapToChannelProfile, so both paths produce matching
        // ChannelVideo values; an empty list maps to an empty list.
        return dtos.map { mapToChannelVideo(it) }
    }
}
