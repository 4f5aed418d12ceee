package com.elrevio.onehd.details

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elrevio.onehd.R
import com.brightcove.player.view.BaseVideoView
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ActivityContentDetailsBinding
import com.elrevio.onehd.testing.AppRun
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Opens details from the app's start the way a shelf item does, keeping the controller to drive its life cycle. */
internal object PlayerRun {
    private val opened = mutableListOf<ActivityController<ContentDetailsActivity>>()

    /** Closes the screens a test opened: one JVM runs a class's tests, and an open screen would answer the next test's events. */
    fun closeAll() {
        opened.forEach { c -> if (!c.get().isDestroyed) runCatching { c.pause().stop().destroy() } }
        opened.clear()
    }

    fun open(id: String, main: Activity = AppRun.start(), percent: Int = 0, duration: Long = 0, trailerId: String = "", collectionType: String = ""):
        ActivityController<ContentDetailsActivity> {
        OpenPageUtils.openContentDetails(id = id, startPercentage = percent, duration = duration, trailerId = trailerId, collectionType = collectionType, title = "")
        AppRun.idle(500)
        return launch(shadowOf(main).nextStartedActivity)
    }

    fun launch(intent: Intent): ActivityController<ContentDetailsActivity> =
        Robolectric.buildActivity(ContentDetailsActivity::class.java, intent).setup().also { opened += it; AppRun.idle(4000) }

    /** Types [query] into search and taps the first result: the details page it opens. */
    fun fromSearch(query: String, main: Activity = AppRun.start()): ActivityController<ContentDetailsActivity> {
        main.findViewById<View>(R.id.imgSearchButton).performClick()
        AppRun.idle(300)
        val search = AppRun.follow(main)
        search.findViewById<SearchView>(R.id.search_view).setQuery(query, true)
        AppRun.idle(3000)
        search.findViewById<RecyclerView>(R.id.rv_search).getChildAt(0).findViewById<View>(R.id.img_thumbnail).performClick()
        AppRun.idle(2000)
        return launch(shadowOf(search).nextStartedActivity)
    }

    /** Shows page [page] of the home hero and taps its Play: the intent it starts. */
    fun heroPlay(page: Int, main: Activity = AppRun.start()): Intent {
        val hero = main.findViewById<ViewPager2>(R.id.vp_hero_carousel).apply { setCurrentItem(page, false) }
        AppRun.idle(300)
        row(hero.getChildAt(0) as RecyclerView, page).findViewById<View>(R.id.play_button).performClick()
        AppRun.idle(2000)
        return shadowOf(main).nextStartedActivity
    }

    fun player(v: View): BaseVideoView? = v as? BaseVideoView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }

    fun player(a: Activity): BaseVideoView = player(a.window.decorView)!!

    /** The player, once it plays (the page loads over the network, slower when builds run side by side). */
    fun playing(a: Activity): BaseVideoView = player(a).also { v -> repeat(60) { if (!v.isPlaying) AppRun.idle(200) } }

    fun binding(a: Activity): ActivityContentDetailsBinding =
        DataBindingUtil.getBinding(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    fun sheet(a: Activity, tag: String): DialogFragment? =
        (a as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    /** Row [pos] of a list, laid out if the window has not done it. */
    fun row(list: RecyclerView, pos: Int): View {
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
        }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }
}
