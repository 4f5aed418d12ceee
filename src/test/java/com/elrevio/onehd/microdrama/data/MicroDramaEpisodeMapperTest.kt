/*
 * Parses a hand-written episodes response with Gson into the model the app reads, then runs it
 * through MicroDramaEpisodeMapper in each language. The fixture has two episodes. e1 is marked
 * watchable and has a Thai short text, a blank English short text and an English long text. e2 has
 * no watchable flag and no descriptions, but has its own title.
 */
package com.elrevio.onehd.microdrama.data

import com.elrevio.onehd.core.data.cache.model.Language
import com.elrevio.onehd.microdrama.data.mapper.MicroDramaEpisodeMapper
import com.elrevio.onehd.microdrama.data.model.remote.MicroDramaEpisodesResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MicroDramaEpisodeMapperTest {

    private val body = """{"success":true,"data":{
        "content":{"id":"s1","title":"Love","description_th":"รัก","description_en":"Love story","imgVerticalUrl":"http://127.0.0.1/v.jpg"},
        "episodes":[
          {"id":"e1","videoId":"v1","playerToken":"t1","watchable":true,"shortDescriptionTh":"ตอนแรก","shortDescriptionEn":" ","longDescriptionEn":"First"},
          {"id":"e2","videoId":"v2","playerToken":"t2","title":"Finale"}],
        "episodeCounts":{"total":2,"free":1,"premium":1}}}"""

    /**
     * data!! makes the class fail at construction if the JSON no longer matches the model's field
     * names.
     */
    private val data = Gson().fromJson(body, MicroDramaEpisodesResponse::class.java).data!!

    @Test
    fun episodesTakeTheChosenLanguageAndTheirPlaceInTheList() {
        val en = MicroDramaEpisodeMapper().mapToEpisodes(data, Language.ENGLISH)
        assertEquals("Love story", en[0].seriesDescription)
        // A blank short text gives way to the long text of the same language.
        assertEquals("First", en[0].description)
        // Episode numbers come from list order (1 and 2), not from any field in the JSON.
        assertEquals(listOf(1, 2), en.map { it.episodeNumber })
        // e1 has no title, so it gets the numbered fallback EP. 1; e2 keeps its own title, Finale.
        assertEquals(listOf("EP. 1", "Finale"), en.map { it.title })

        val th = MicroDramaEpisodeMapper().mapToEpisodes(data, Language.THAI)
        assertEquals("รัก", th[0].seriesDescription)
        assertEquals("ตอนแรก", th[0].description)
    }

    @Test
    fun anEpisodeNotMarkedWatchableIsLocked() {
        // Destructuring takes the first two episodes: e1 with watchable true, and e2, which lacks
        // the field.
        val (free, locked) = MicroDramaEpisodeMapper().mapToEpisodes(data, Language.THAI)
        assertTrue(free.isPlayable)
        assertTrue(locked.isLocked)
        assertFalse(locked.isPlayable)
    }
}
