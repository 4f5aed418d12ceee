/*
 * Builds one VideoAnalyticsData record for a player event from the player view's live position and
 * the optional Video's metadata. Positions are read in milliseconds. playHead keeps milliseconds,
 * while playTime and videoDuration become whole seconds. A "video_complete" event uses the full
 * duration as the position. Any other event counts a position outside the open range (0, duration)
 * as zero.
 */
package com.elrevio.onehd.analytics

import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.elrevio.onehd.domain.entities.VideoAnalyticsData
import com.elrevio.onehd.utils.getCast
import com.elrevio.onehd.utils.getContentType
import com.elrevio.onehd.utils.getDisplayName
import com.elrevio.onehd.utils.getGenre
import com.elrevio.onehd.utils.getMaturityRating
import com.elrevio.onehd.utils.getStudio
import java.util.concurrent.TimeUnit

class AnalyticsHelper {

    fun getVideoAnalyticsData(
        videoView: BrightcoveExoPlayerVideoView,
        video: Video?,
        eventName: String
    ): VideoAnalyticsData {

        val videoTitle = video?.getDisplayName()

        val videoName = if (videoTitle != null){
            videoTitle
        }else{
            ""
        }

        // Stays in milliseconds. At position 30000 of 120000 this gives 30000, and a position
        // equal to the duration gives 0 unless the event is "video_complete".
        val playHead = if(eventName == "video_complete"){
            videoView.durationLong
        }else if( videoView.durationLong > 0
            && videoView.currentPositionLong > 0
            && videoView.currentPositionLong < videoView.durationLong){
            videoView.currentPositionLong
        }
        else{
            0
        }

        // Same rule as playHead, but the result is truncated to seconds, so 90500 ms gives 90.
        val playTime = if(eventName == "video_complete"){
            TimeUnit.MILLISECONDS.toSeconds(videoView.durationLong)
        }else if(videoView.durationLong > 0
            && videoView.currentPositionLong > 0
            && videoView.currentPositionLong < videoView.durationLong){
            TimeUnit.MILLISECONDS.toSeconds(videoView.currentPositionLong)
        }
        else{
            0
        }

        // Reads the Video's own duration rather than the view's, so it can differ from the value
        // used for playTime. A null video gives 0.
        val videoDuration = TimeUnit.MILLISECONDS.toSeconds( video?.durationLong ?: 0)
        val videoId = video?.id ?: ""

        // For example, 30000 of 120000 gives 25.0. For "video_complete" the position equals the
        // duration, so the result is 100.0.
        val playProgressPercent = if(eventName == "video_complete") {
            (videoView.durationLong.toDouble() / videoView.durationLong) * 100
        }else if(videoView.durationLong <= 0
            || videoView.currentPositionLong <= 0
            || videoView.currentPositionLong >= videoView.durationLong){
            0.0
        }
        else{
            (videoView.currentPositionLong.toDouble() / videoView.durationLong) * 100
        }

        // Each bucket is a lower bound, and only exactly 100.0 gives "100%": 99.9 gives "75%" and
        // 25.0 gives "25%".
        val playProgressPartition = if(playProgressPercent == 100.0){
            "100%"
        }
        else if(playProgressPercent >= 75.0){
            "75%"
        }
        else if(playProgressPercent >= 50.0){
            "50%"
        }
        else if(playProgressPercent >= 25.0){
            "25%"
        }else {
            "0%"
        }

        val analyticsData = VideoAnalyticsData(
            videoDuration = videoDuration,
            videoId = videoId,
            videoName = videoName,
            playProgressPartition = playProgressPartition,
            playProgressPercent = playProgressPercent,
            playTime = playTime,
            playHead = playHead)
        // The content fields are filled after construction and are passed the possibly null video
        // unchanged.
        analyticsData.contentName = videoName
        analyticsData.contentType = video.getContentType()
        analyticsData.contentGenre = video.getGenre()
        analyticsData.maturityRating = video.getMaturityRating()
        analyticsData.mainActor = video.getCast()
        analyticsData.studio = video.getStudio()

        return analyticsData
    }
}
