/*
 * Exercises SearchActivity against the replacement server through several queries. It covers the
 * default list, a four-character query, a two-character one that must not search, a title query,
 * and a season query whose tap opens its first episode. Result titles come from each row's data
 * binding rather than from its views. The second test taps two series results without waiting
 * between them and checks that only the last tapped one opens.
 */
package com.elrevio.onehd.search

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.databinding.ItemUserSearchBinding
import com.elrevio.onehd.R
import com.elrevio.onehd.search.ui.SearchActivity
import com.elrevio.onehd.testing.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    @Test
    fun searchListsTheServersMatchesForThreeCharactersOrMore() {
        val main = AppRun.start()
        main.findViewById<ImageView>(R.id.imgSearchButton).performClick()
        AppRun.idle(300)
        val search = AppRun.follow(main) as SearchActivity
        val root = search.window.decorView
        // the default list: the server's search page
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).any { "The Long Road" in it })

        val box = search.findViewById<SearchView>(R.id.search_view)
        // With submit true, SearchView submits the query at once.
        box.setQuery("Harb", true)
        AppRun.idle(3000)
        // result cards show posters: read the titles they are bound to
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // the search field stands above its results
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        assertTrue(top(box) < top(rv))
        // mapNotNull drops rows without an ItemUserSearchBinding or without a bound item.
        fun names() = (0 until rv.childCount).mapNotNull { DataBindingUtil.getBinding<ItemUserSearchBinding>(rv.getChildAt(it))?.searchResultItems?.name }
        val found = names()
        // The list must be non-empty, and each name must contain "Harbour Lights" or "Season", so
        // season rows count as matches.
        assertTrue(found.toString(), found.isNotEmpty() && found.all { "Harbour Lights" in it || "Season" in it })
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).any { "Results for Harb" in it })
        // The default list's title must be gone once results are shown.
        assertFalse(AppRun.texts(root).any { "The Long Road" in it })

        // fewer than three characters run no search
        box.setQuery("Ha", false)
        AppRun.idle(1500)
        assertFalse(AppRun.texts(root).toString(), AppRun.texts(root).any { "Results for" in it })

        // a movie by its name
        box.setQuery("Long Road", true)
        AppRun.idle(3000)
        assertTrue(names().toString(), "The Long Road" in names())

        // a season opens its first episode
        box.setQuery("Season 2", true)
        AppRun.idle(3000)
        rv.getChildAt(0).findViewById<View>(R.id.img_thumbnail).performClick()
        AppRun.idle(2000)
        // The intent extras' text must name ep-201 as the video to play.
        val opened = shadowOf(search).nextStartedActivity.extras.toString()
        assertTrue(opened, "videoId=ep-201" in opened)
    }

    @Test
    fun twoQuickTapsOnSeriesResultsOpenOnlyTheLastTapped() {
        val main = AppRun.start()
        main.findViewById<ImageView>(R.id.imgSearchButton).performClick()
        AppRun.idle(300)
        val search = AppRun.follow(main) as SearchActivity
        search.findViewById<SearchView>(R.id.search_view).setQuery("Harb", true)
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // The as? cast gives null for rows bound to another binding type.
        fun item(i: Int) = (DataBindingUtil.getBinding<ViewDataBinding>(rv.getChildAt(i)) as? ItemUserSearchBinding)?.searchResultItems
        // The query was submitted without idling, so this waits until at least two rows carry a
        // non-empty series id.
        AppRun.until { (0 until rv.childCount).count { !item(it)?.seriesId.isNullOrEmpty() } >= 2 }
        val rows = (0 until rv.childCount).filter { !item(it)?.seriesId.isNullOrEmpty() }.take(2)
        // Both taps fire in one pass with no idle between them.
        rows.forEach { rv.getChildAt(it).findViewById<View>(R.id.img_thumbnail).performClick() }
        // the shadow may record one start twice, so count the distinct pages opened
        val opened = mutableSetOf<String>()
        // Started intents are drained into a set on every poll. A second distinct page ends the
        // wait early and then fails the size check.
        AppRun.until(6000) {
            generateSequence { shadowOf(search).nextStartedActivity }.forEach { opened += it.extras.toString() }
            opened.size >= 2
        }
        assertEquals(opened.toString(), 1, opened.size)
        // The trailing comma keeps position 3 from also matching "contentPosition=31".
        assertTrue(opened.toString(), "contentPosition=${rows[1]}," in opened.single())
    }
}
