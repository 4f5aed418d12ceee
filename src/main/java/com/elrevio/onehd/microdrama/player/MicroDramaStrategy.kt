/*
 * Keeps one on/off flag for the VolcEngine strategy on a fixed scene and feeds it micro drama
 * episodes as media sources. enable and disable switch that scene and change the flag only when
 * the call does not throw, so a failed switch can be retried. setEpisodes does nothing until
 * enable has succeeded. Each episode is built into a VideoItem, checked for playability and
 * converted, and any that fail are dropped.
 */
package com.elrevio.onehd.microdrama.player

import com.byteplus.playerkit.player.volcengine.VolcEngineStrategy
import com.elrevio.onehd.microdrama.data.model.domain.MicroDramaEpisode
import com.elrevio.onehd.shortvideo.data.model.VideoItem
import com.elrevio.onehd.shortvideo.util.BP

/**
 * Manages the VolcEngine preloading strategy for micro drama episodes.
 */
object MicroDramaStrategy {

    private const val SCENE = 2
    /**
     * Shared across the process because this is an object; it reflects the last switch that did
     * not throw.
     */
    private var isEnabled = false

    fun enable() {
        if (isEnabled) {
            BP.d("MicroDramaStrategy already enabled")
            return
        }

        try {
            VolcEngineStrategy.setEnabled(SCENE, true)
            isEnabled = true
            BP.i("MicroDramaStrategy enabled")
        } catch (e: Exception) {
            BP.e(e, "Failed to enable MicroDramaStrategy")
        }
    }

    fun disable() {
        if (!isEnabled) {
            BP.d("MicroDramaStrategy already disabled")
            return
        }

        try {
            VolcEngineStrategy.setEnabled(SCENE, false)
            // If either call throws, the flag stays true and a later disable runs both calls
            // again.
            VolcEngineStrategy.clearSceneStrategy()
            isEnabled = false
            BP.i("MicroDramaStrategy disabled")
        } catch (e: Exception) {
            BP.e(e, "Failed to disable MicroDramaStrategy")
        }
    }

    /**
     * Clear all preloaded video caches.
     */
    fun cleanUpCache() {
        VolcEngineStrategy.clearAllCaches(true)
    }

    /**
     * Set episodes to be preloaded. Non-playable or unconvertible episodes are skipped.
     */
    fun setEpisodes(episodes: List<MicroDramaEpisode>) {
        if (!isEnabled) {
            BP.w("MicroDramaStrategy not enabled, skipping setEpisodes")
            return
        }

        if (episodes.isEmpty()) {
            BP.d("Empty episode list, clearing strategy")
            // An empty input clears the sources, unlike the case where every episode is skipped.
            VolcEngineStrategy.setMediaSources(emptyList())
            return
        }

        try {
            val mediaSources = episodes.mapNotNull { episode ->
                try {
                    // The duration is multiplied by 1000 and truncated, so 1.25 becomes 1250.
                    val videoItem = VideoItem(
                        videoId          = episode.videoId,
                        playerToken      = episode.playerToken,
                        subtitleAuthToken = episode.subtitleAuthToken,
                        title            = episode.title,
                        description      = episode.description,
                        coverUrl         = episode.thumbnailUrl,
                        duration         = (episode.duration * 1000).toLong(),
                        channelName      = episode.seriesTitle,
                        likeCount        = episode.likeCount,
                    )
                    if (!videoItem.isPlayable()) {
                        BP.w("Skipping non-playable episode: ${episode.episodeNumber}")
                        null
                    } else {
                        videoItem.toMediaSource()
                    }
                } catch (e: Exception) {
                    // Catching per episode lets one bad episode drop out without losing the rest
                    // of the list.
                    BP.e(e, "Failed to convert episode: ${episode.id}")
                    null
                }
            }

            // When all episodes are skipped, the previously set media sources stay in place.
            if (mediaSources.isNotEmpty()) {
                VolcEngineStrategy.setMediaSources(mediaSources)
                BP.d("MicroDramaStrategy updated with ${mediaSources.size} episodes")
            } else {
                BP.w("No episodes to preload")
            }
        } catch (e: Exception) {
            BP.e(e, "Failed to set episodes for strategy")
        }
    }

    fun isEnabled(): Boolean = isEnabled
}
