/*
 * Feeds short-video items to the VolcEngine preload strategy for one scene. enable must succeed
 * before setVideos or addVideos do anything, since while disabled both only log and return.
 * setVideos hands over a whole list and addVideos appends to it. Both keep only CONTENT items,
 * convert each through VideoItem.fromDomain into a media source, and drop any item whose
 * conversion throws. The enabled flag is process-wide state held in this object, and it changes
 * only when the SDK call succeeds.
 */
package com.elrevio.onehd.shortvideo.player

import com.byteplus.playerkit.player.volcengine.VolcEngineStrategy
import com.elrevio.onehd.shortvideo.data.model.VideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItem
import com.elrevio.onehd.shortvideo.data.model.domain.ShortVideoItemType
import com.elrevio.onehd.shortvideo.util.BP

object ShortVideoStrategy {
    
    /**
     * Scene id used by both setEnabled calls, so enable and disable act on the same scene.
     */
    private const val SCENE = 1
    
    /**
     * Stays false if setEnabled throws, so setVideos and addVideos keep rejecting calls.
     */
    private var isEnabled = false
    
    fun enable() {
        if (isEnabled) {
            BP.d("ShortVideoStrategy already enabled")
            return
        }
        
        try {
            VolcEngineStrategy.setEnabled(SCENE, true)
            isEnabled = true
            BP.i("ShortVideoStrategy enabled")
        } catch (e: Exception) {
            BP.e(e, "Failed to enable ShortVideoStrategy")
        }
    }
    
    fun disable() {
        if (!isEnabled) {
            BP.d("ShortVideoStrategy already disabled")
            return
        }
        
        try {
            VolcEngineStrategy.setEnabled(SCENE, false)
            // If either call throws, the flag stays true and a later disable runs both calls
            // again.
            VolcEngineStrategy.clearSceneStrategy()
            isEnabled = false
            BP.i("ShortVideoStrategy disabled")
        } catch (e: Exception) {
            BP.e(e, "Failed to disable ShortVideoStrategy")
        }
    }
    
    fun setVideos(videos: List<ShortVideoItem>) {
        if (!isEnabled) {
            BP.w("ShortVideoStrategy not enabled, skipping setVideos")
            return
        }
        
        // Only CONTENT items become sources; for example, a list of 5 with 2 CONTENT items yields
        // at most 2 sources.
        val filteredVideos = videos.filter { it.type == ShortVideoItemType.CONTENT }
        
        if (filteredVideos.isEmpty()) {
            BP.d("Empty video list, clearing strategy")
            // Empty input clears the strategy's list, while addVideos just returns. This call sits
            // outside the try, so an exception here reaches the caller.
            VolcEngineStrategy.setMediaSources(emptyList())
            return
        }
        
        try {
            // The try inside each item lets one bad item be skipped without losing the rest, and
            // mapNotNull drops the nulls.
            val mediaSources = filteredVideos.mapNotNull { video ->
                try {
                    VideoItem.fromDomain(video).toMediaSource()
                } catch (e: Exception) {
                    BP.e(e, "Failed to convert video: ${video.id}")
                    null
                }
            }
            
            // When every CONTENT item fails to convert, the earlier list is left in place rather
            // than cleared.
            if (mediaSources.isEmpty()) {
                BP.w("No videos to preload")
                return
            }
            
            VolcEngineStrategy.setMediaSources(mediaSources)
            BP.d("ShortVideoStrategy updated with ${mediaSources.size} videos")
        } catch (e: Exception) {
            BP.e(e, "Failed to set videos for strategy")
        }
    }
    
    fun addVideos(videos: List<ShortVideoItem>) {
        if (!isEnabled) {
            BP.w("ShortVideoStrategy not enabled, skipping addVideos")
            return
        }
        
        val filteredVideos = videos.filter { it.type == ShortVideoItemType.CONTENT }
        
        if (filteredVideos.isEmpty()) {
            BP.d("Empty video list to add")
            return
        }
        
        try {
            val mediaSources = filteredVideos.mapNotNull { video ->
                try {
                    // Unlike setVideos, this path also checks isPlayable before converting.
                    val videoItem = VideoItem.fromDomain(video)
                    
                    // Skip videos that cannot be played
                    if (!videoItem.isPlayable()) {
                        BP.w("Skipping non-playable video: ${videoItem.videoId}")
                        return@mapNotNull null
                    }
                    
                    videoItem.toMediaSource()
                } catch (e: Exception) {
                    BP.e(e, "Failed to convert video: ${video.id}")
                    null
                }
            }
            
            // Nothing is sent when every item was skipped or failed.
            if (mediaSources.isEmpty()) {
                BP.w("No videos to add")
                return
            }
            
            VolcEngineStrategy.addMediaSources(mediaSources)
            BP.d("ShortVideoStrategy added ${mediaSources.size} videos")
        } catch (e: Exception) {
            BP.e(e, "Failed to add videos to strategy")
        }
    }
    
    fun isEnabled(): Boolean = isEnabled
}
