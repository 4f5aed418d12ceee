package com.elrevio.onehd.home.ui

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.ItemContentPageViewBinding
import com.elrevio.onehd.home.adapter.PageDataItemViewHolder
import com.elrevio.onehd.shortvideo.ui.ShortsTabTest.Companion.laidOut
import com.elrevio.onehd.testing.AppRun
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryPageTest {
    companion object {
        private lateinit var seriesPage: List<String>

        /** The server's catalogue with every title on the Series page, its series first: a grid past its first ad slot. */
        @JvmStatic @BeforeClass
        fun longerSeriesPage() {
            val cat = JsonParser.parseString(File("stubs/data/catalog.json").readText()).asJsonObject
            seriesPage = cat.getAsJsonArray("titles").map { it.asJsonObject["id"].asString }.sortedBy { it != "sr-001" }
            cat.getAsJsonObject("pages").getAsJsonObject("page-series").getAsJsonArray("sections")[0].asJsonObject
                .add("items", JsonArray().apply { seriesPage.forEach { add(it) } })
            val file = File.createTempFile("catalog", ".json").apply { deleteOnExit(); writeText(cat.toString()) }
            System.setProperty("onehd.catalog", file.path)
        }
    }

    @Test
    fun aTopMenuItemShowsItsPagesShelves() {
        val main = AppRun.start()
        val menu = main.findViewById<RecyclerView>(R.id.home_menu_recycler)
        val drama = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.item_button) }
            .first { it.text.toString() == "ละคร" } // drama's Thai name: the app starts in Thai
        drama.performClick()
        AppRun.idle(3000)

        val page = ContentPageFragment.contentPageFragment!!.requireView()
        // the server's page-drama: one shelf of two titles, shown as the page's grid
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        // both titles tapped at once, each waiting on its series' progress: one details page opens, the last tapped
        (0..1).forEach { page.findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(it)!!.itemView
            .findViewById<View>(R.id.img_thumbnail).performClick() }
        AppRun.idle(2000)
        val openedTwice = generateSequence { shadowOf(main).nextStartedActivity }.map { it.extras.toString() }.toList()
        assertEquals(openedTwice.toString(), 1, openedTwice.size)
        assertTrue(openedTwice[0], "videoId=mv-001" in openedTwice[0])

        // the Series page's series opens its first episode, trailer first
        (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(R.id.item_button) }.first { it.text.toString() == "ซีรีส์" }.performClick()
        AppRun.idle(3000)
        assertEquals("ซีรีส์", main.findViewById<TextView>(R.id.txt_title_header).text.toString()) // the open page's name
        ContentPageFragment.contentPageFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_content).getChildAt(0)
            .findViewById<View>(R.id.img_thumbnail).performClick()
        AppRun.idle(2000)
        val opened = shadowOf(main).nextStartedActivity.extras.toString()
        assertTrue(opened, listOf("videoId=ep-101", "trailerId=tr-sr-001", "keyCollectionType=Series").all { it in opened })

        // scrolled to its end, past the ad slot after four rows, the grid still shows every title once, in order
        val grid = ContentPageFragment.contentPageFragment!!.requireView().findViewById<RecyclerView>(R.id.rv_content)
        grid.scrollToPosition(grid.adapter!!.itemCount - 1)
        AppRun.idle(1000)
        laidOut(grid, height = 10000)
        val shown = (0 until grid.adapter!!.itemCount).mapNotNull { grid.findViewHolderForAdapterPosition(it) as? PageDataItemViewHolder }
            .map { DataBindingUtil.getBinding<ItemContentPageViewBinding>(it.itemView)!!.pageItems!!.id }
        assertEquals(seriesPage, shown)
    }
}
