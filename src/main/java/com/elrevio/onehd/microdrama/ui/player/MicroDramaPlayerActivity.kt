/*
 * Hosts the micro-drama player fragment in a full-screen, edge-to-edge window. Callers launch it
 * through start or startWithEpisodeId, which put a series ID into the intent along with either a
 * starting episode number or an episode ID. onCreate switches the window to full-screen mode,
 * reads those extras and chooses the fragment factory, with an episode ID taking priority over the
 * number. Each resume reports a player-screen page view to analytics.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.elrevio.onehd.R
import com.elrevio.onehd.common.AnalyticsData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fullscreen player activity for micro-drama content.
 */
@AndroidEntryPoint
class MicroDramaPlayerActivity : Hilt_MicroDramaPlayerActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_micro_drama_player)
        
        setupFullScreenMode()
        
        // Get series ID from intent
        val seriesId = intent.getStringExtra(EXTRA_SERIES_ID) ?: run {
            // Without a series ID there is nothing to play, so the activity closes and returns
            // before any fragment is added.
            finish()
            return
        }
        
        // Falls back to episode 1 when the extra is missing, as it is for startWithEpisodeId,
        // which never sets it.
        val startEpisode = intent.getIntExtra(EXTRA_START_EPISODE, 1)
        val episodeId = intent.getStringExtra(EXTRA_EPISODE_ID)
        
        // Add player fragment
        val fragment = if (episodeId != null) {
            // For example, startWithEpisodeId sets only the episode ID, so this branch runs; start
            // sets only the number, so episodeId is null and newInstance receives the number.
            MicroDramaPlayerFragment.newInstanceWithEpisodeId(seriesId, episodeId)
        } else {
            MicroDramaPlayerFragment.newInstance(seriesId, startEpisode)
        }
        // Runs on every onCreate, including after recreation; replace swaps out any fragment
        // already in the container instead of stacking a second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }
    
    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen from elsewhere counts as another
        // page view.
        AnalyticsData.ShortsDrama.pageViewPlayerScreen()
    }
    
    private fun setupFullScreenMode() {
        // Edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false)
        
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // false asks for light-coloured status bar icons.
        insetsController.isAppearanceLightStatusBars = false
        
        // Hide navigation bar
        insetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // A swipe from the edge shows the hidden navigation bar for a short time, and then it
        // hides again.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        
        // Transparent bars
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        // With decorFitsSystemWindows turned off, both transparent bars sit over the content; only
        // the navigation bar is hidden, and the status bar stays visible.
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
    }
    
    companion object {
        const val EXTRA_SERIES_ID = "series_id"
        const val EXTRA_START_EPISODE = "start_episode"
        const val EXTRA_EPISODE_ID = "episode_id"
        
        /**
         * startEpisode defaults to 1, the same value onCreate uses when the extra is missing.
         */
        fun start(context: Context, seriesId: String, startEpisode: Int = 1) {
            context.startActivity(
                Intent(context, MicroDramaPlayerActivity::class.java).apply {
                    putExtra(EXTRA_SERIES_ID, seriesId)
                    putExtra(EXTRA_START_EPISODE, startEpisode)
                }
            )
        }
        
        fun startWithEpisodeId(context: Context, seriesId: String, episodeId: String) {
            context.startActivity(
                Intent(context, MicroDramaPlayerActivity::class.java).apply {
                    putExtra(EXTRA_SERIES_ID, seriesId)
                    putExtra(EXTRA_EPISODE_ID, episodeId)
                }
            )
        }
    }
}
