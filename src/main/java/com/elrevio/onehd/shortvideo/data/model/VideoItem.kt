/*
 * Carries one short video's playback and display data and turns it into a player MediaSource.
 * fromDomain builds it from a domain ShortVideoItem, and isPlayable checks that a source can be
 * built. toMediaSource builds a URL source when mainPlayUrl is set and an id-plus-token source
 * otherwise, copying cover and duration into either and enabling subtitles when a subtitle token
 * exists.
 */
package com.elrevio.onehd.shortvideo.data.model

import com.byteplus.playerkit.player.source.MediaSource
import com.byteplus.playerkit.player.source.Track
import com.byteplus.playerkit.player.volcengine.VolcConfig
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem

data class VideoItem(
    val videoId: String,
    val playerToken: String = "",
    val subtitleAuthToken: String = "",
    val mainPlayUrl: String = "",
    val backupPlayUrls: List<String> = emptyList(),
    val title: String?,
    val description: String?,
    val coverUrl: String?,
    val duration: Long = 0,
    val channelName: String?,
    val likeCount: Long = 0
) {
    fun toMediaSource(): MediaSource {
        // A non-empty mainPlayUrl wins even when playerToken is also set, and the token then goes
        // unused.
        return if (mainPlayUrl.isNotEmpty()) {
            // 使用URL播放
            MediaSource(this@VideoItem.videoId, 0).apply {
                tracks = listOf(
                    Track().apply {
                        trackType = 1
                        url = mainPlayUrl
                        // Backup URLs are attached only on this URL path; the id-plus-token source
                        // gets none.
                        backupUrls = this@VideoItem.backupPlayUrls
                        fileHash = this@VideoItem.videoId  // 使用 videoId 作为 fileHash
                    }
                )
                coverUrl = this@VideoItem.coverUrl
                duration = this@VideoItem.duration
                // 如果有 subtitleAuthToken，启用字幕选择
                if (this@VideoItem.subtitleAuthToken.isNotEmpty()) {
                    this.subtitleAuthToken = this@VideoItem.subtitleAuthToken
                    // 创建 VolcConfig 启用字幕选择功能
                    val volcConfig = VolcConfig().apply {
                        enableSubtitle = true
                    }
                    // The subtitle config is attached to this source only when a token exists, so
                    // items without one get no VolcConfig.
                    VolcConfig.set(this, volcConfig)
                }
            }
        } else {
            // 使用videoId+playerToken播放
            MediaSource.createIdSource(videoId, playerToken).apply {
                // This branch repeats the cover, duration and subtitle handling of the URL branch,
                // so a change to either branch needs mirroring in the other.
                coverUrl = this@VideoItem.coverUrl
                duration = this@VideoItem.duration
                // 如果有 subtitleAuthToken，启用字幕选择
                if (this@VideoItem.subtitleAuthToken.isNotEmpty()) {
                    this.subtitleAuthToken = this@VideoItem.subtitleAuthToken
                    // 创建 VolcConfig 启用字幕选择功能
                    val volcConfig = VolcConfig().apply {
                        enableSubtitle = true
                    }
                    VolcConfig.set(this, volcConfig)
                }
            }
        }
    }
    
    /**
     * Mirrors the two toMediaSource branches: an empty mainPlayUrl with videoId "v1" and an empty
     * playerToken gives false, since the id source needs both.
     */
    fun isPlayable(): Boolean {
        return mainPlayUrl.isNotEmpty() || (videoId.isNotEmpty() && playerToken.isNotEmpty())
    }

    /**
     * 从 Domain 层的 ShortVideoItem 转换为 VideoItem
     */
    companion object {
        /**
         * subtitleAuthToken is not passed here, so it keeps its empty default and toMediaSource
         * adds no subtitle config. Duration is scaled by 1000, so 12 becomes 12000.
         */
        fun fromDomain(item: ShortVideoItem): VideoItem {
            return VideoItem(
                videoId = item.videoId,
                playerToken = item.playerToken,
                mainPlayUrl = item.mainPlayUrl,
                backupPlayUrls = item.backupPlayUrls,
                title = item.title,
                description = item.description,
                coverUrl = item.thumbnailUrl,
                duration = (item.duration * 1000).toLong(), // 秒转毫秒
                channelName = item.channelName,
                likeCount = item.likeCount
            )
        }
    }
}
