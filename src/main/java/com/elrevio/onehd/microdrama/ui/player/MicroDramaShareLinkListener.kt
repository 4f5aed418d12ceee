package com.elrevio.onehd.microdrama.ui.player

import android.content.Intent
import com.elrevio.onehd.R
import com.elrevio.onehd.repository.AppsFlyerShareLinkListener
import com.elrevio.onehd.util.ApplicationObserver
import timber.log.Timber

/**
 * Opens the system share chooser for an episode. On success it shares the generated link; on
 * failure it logs, reports the error and shares a fallback URL.
 */
private class MicroDramaShareLinkListener(
    private val episodeTitle: String,
    private val seriesTitle: String,
    private val fragment: MicroDramaPlayerFragment,
    private val seriesId: String,
    private val episodeId: String,
) : AppsFlyerShareLinkListener {

    override fun onSuccess(shareUrl: String) {
        Timber.tag("ShortVideoDeepLink").d("📤 Micro Drama Share URL: $shareUrl")
        // Gives "Series - Episode", or only the series title when the episode title is blank.
        val shareTitle =
            if (episodeTitle.isNotBlank()) "$seriesTitle - $episodeTitle" else seriesTitle
        val sendIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, shareUrl)
                putExtra(Intent.EXTRA_TITLE, shareTitle)
            }
        val shareIntent =
            Intent.createChooser(sendIntent, fragment.getString(R.string.short_video_share))
        // Fragment.startActivity throws if the fragment is no longer attached to an activity when
        // the callback fires.
        fragment.startActivity(shareIntent)
    }

    override fun onError(exception: Exception) {
        Timber.tag("ShortVideoDeepLink")
            .e("❌ Micro Drama Share URL error: ${exception.message}")

        // localizedMessage may be null; toString() then sends the text "null" instead of failing.
        fragment.applicationObserver.sendError(
            errorType = ApplicationObserver.ErrorEvent.SHORTS_PLAYER_ERROR,
            analyticsParams =
                mapOf(
                    "message" to exception.localizedMessage.toString(),
                    "seriesId" to seriesId,
                ),
        )
        // Built only from the series and episode ids, so sharing still works without the generated
        // link.
        val fallbackUrl = "https://app.example/shorts/$seriesId/$episodeId"
        val shareTitle =
            if (episodeTitle.isNotBlank()) "$seriesTitle - $episodeTitle" else seriesTitle
        val sendIntent =
            Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, fallbackUrl)
                putExtra(Intent.EXTRA_TITLE, shareTitle)
            }
        val shareIntent =
            Intent.createChooser(sendIntent, fragment.getString(R.string.short_video_share))
        fragment.startActivity(shareIntent)
    }
}
