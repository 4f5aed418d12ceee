/*
 * Parses two JSON bodies with Gson into the channel profile and channel contents response types.
 * Their data go into ChannelProfileMapper.mapToChannelProfile, and the test checks how it fills
 * the channel, its playlists and its videos. The checks cover numbers sent as strings, a value it
 * cannot parse, blank fields with fallbacks, and a missing visibility. It uses plain JUnit with no
 * Android runner.
 */
package com.elrevio.onehd.shortvideo.data

import com.elrevio.onehd.shortvideo.data.mapper.ChannelProfileMapper
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelContentsResponse
import com.elrevio.onehd.shortvideo.data.model.remote.ChannelProfileResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ChannelProfileMapperTest {

    /**
     * likesCount arrives as the string "340" and must become 340L. Of the two descriptions,
     * description_th is the one expected in the result.
     */
    private val profile = """{"success":true,"data":{"channel":{"id":"c-uuid","channelId":"ch1","channelName":"Sports",
        "description_th":"กีฬา","description_en":"Sports","profileUrl":"http://127.0.0.1/a.png","isFollowed":true,
        "followerCount":12,"likesCount":"340"},
        "playlists":[{"playlistId":"p1","name":"Goals","description":null,"displayOrder":2}]}}"""

    /**
     * v1 has a blank thumbnailUploadUrl, string counts including "1.5k", a highlight with an empty
     * playlistId and a nested playlist, and no visibility. v2 has only ids and visibility.
     */
    private val contents = """{"data":[
        {"id":"v1","videoId":"b1","thumbnailType":"upload-picture","thumbnailUrl":"http://127.0.0.1/f.jpg","thumbnailUploadUrl":" ",
         "likeCount":"7","viewCount":"1.5k","playlistHighlights":[{"id":"x","playlistId":"","highlightId":"v1","position":1,"playlist":{"id":"p1"}}]},
        {"id":"v2","videoId":"b2","visibility":"PUBLIC"}],
        "pagination":{"hasNextPage":false}}"""

    @Test
    fun channelProfileMapsTheServerBodiesTheScreenReads() {
        val gson = Gson()
        val p = gson.fromJson(profile, ChannelProfileResponse::class.java)
        val c = gson.fromJson(contents, ChannelContentsResponse::class.java)
        // hasNextPage is passed separately and comes back as hasMoreVideos.
        val result = ChannelProfileMapper.mapToChannelProfile(p.data, c.data, c.pagination.hasNextPage)

        with(result.channel) {
            assertEquals("http://127.0.0.1/a.png", avatarUrl)
            assertTrue(isFollowing)
            assertEquals(340L, likeCount)
            assertEquals("กีฬา", description)
        }
        assertEquals("p1", result.playlists.single().id)
        assertFalse(result.hasMoreVideos)

        // The destructuring needs at least two videos and relies on the mapper keeping the input
        // order.
        val (first, second) = result.videos
        // An upload-picture thumbnail falls back to the frame URL when the upload is blank.
        assertEquals("http://127.0.0.1/f.jpg", first.thumbnailUrl)
        assertEquals(7L, first.likeCount)
        // "1.5k" is not a plain number, and it maps to 0.
        assertEquals(0L, first.viewCount)
        // A blank playlistId on the highlight gives way to its nested playlist.
        assertEquals("p1", first.playlistId)
        // A video without a visibility field maps to "PRIVATE". v2's explicit value is kept.
        assertEquals("PRIVATE", first.visibility)
        assertEquals("PUBLIC", second.visibility)
        assertNull(second.playlistId)
    }
}
