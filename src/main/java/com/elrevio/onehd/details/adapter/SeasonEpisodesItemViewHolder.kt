/*
 * Binds one episode row of a season list: it fills in the title and duration, then asks
 * AvodFrictionManager whether to show the premium and new badges and whether the episode is
 * available yet. An unavailable episode shows its release time and has no play controls and no
 * click action. A playable episode gets a card that opens content details and records a GATracker
 * click. Because rows are recycled, each branch resets the margin, visibility and listener that
 * the other branch set. The now-playing state is applied last, so it can hide the play button that
 * the availability branch showed.
 */
package com.elrevio.onehd.details.adapter

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.core.avodfriction.AvodFrictionManager
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.GATracker
import com.elrevio.onehd.core.data.firebase.Manager.GATracker.Kotlin.trackContentCardClick
import com.elrevio.onehd.core.data.model.CollectionDetail
import com.elrevio.onehd.core.data.model.Items
import com.elrevio.onehd.core.ui.utils.OpenPageUtils
import com.elrevio.onehd.databinding.ItemSeasonEpisodesBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SeasonEpisodesItemViewHolder(
    private val binding: ItemSeasonEpisodesBinding,
    private val collectionDetail: CollectionDetail? = null,
    private val gaTracker: GATracker,
    private val avodFrictionManager: AvodFrictionManager
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once, at construction, from the inflated layout. The playable branch uses it to restore
     * the margin after the unavailable branch set it to zero on a recycled holder. It is 0 when
     * the params are not ConstraintLayout params.
     */
    private val defaultTimeTextMarginStart =
        (binding.timeText.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart ?: 0

    fun bind(dataItem: Items, isCurrentVideo: Boolean, isSubscribed: Boolean = false) {
        binding.videoItems = dataItem
        binding.txtFeaturedSeasonTitleHeader.setText(dataItem.displayName.toString())
        // A null duration sets null text. Both availability branches below set this text again.
        binding.timeText.setText(dataItem.duration?.let { toEpFormattedTime(it) })

        // Kept in a variable because the now-playing block reuses it to choose its message.
        val premiumContent = avodFrictionManager.shouldShowPremiumBadge(dataItem.customFields?.contentLevel, dataItem.customFields?.availableDate)
        if (premiumContent) {
            binding.premiumBadge.visibility = View.VISIBLE
            binding.premiumBadge.text = binding.root.context.getString(R.string.premium)
        } else {
            binding.premiumBadge.visibility = View.GONE
        }
        // Episode not yet available: show its release time and hide the play controls
        if (!avodFrictionManager.isEpisodeAvailable(dataItem.startDate)) {
            // Becomes an empty string when the start date is blank or cannot be parsed.
            binding.timeText.setText(formatNotAvailableEpisodeText(dataItem.startDate))
            val timeTextLayoutParams = binding.timeText.layoutParams
            (timeTextLayoutParams as? ConstraintLayout.LayoutParams)
                ?.let {
                    it.marginStart = 0
                    binding.timeText.layoutParams = it
                }
            binding.fcPlayButton.visibility = View.GONE
            binding.clockIcon.visibility = View.GONE
            // Clearing the listener stops a recycled holder from keeping the click action of a
            // playable episode.
            binding.cvFeaturedSeason.setOnClickListener(null)
        } else {
            binding.timeText.setText(dataItem.duration?.let { toEpFormattedTime(it) })
            (binding.timeText.layoutParams as? ConstraintLayout.LayoutParams)
                ?.let {
                    it.marginStart = defaultTimeTextMarginStart
                    binding.timeText.layoutParams = it
                }
            binding.fcPlayButton.visibility = View.VISIBLE
            binding.clockIcon.visibility = View.VISIBLE
            binding.cvFeaturedSeason.setOnClickListener {
                // position is read when the click happens, not when the row is bound.
                OpenPageUtils.openContentDetails(id = dataItem.videoId, item = dataItem, collectionDetail = collectionDetail, contentPosition = position)
                gaTracker.trackContentCardClick(
                    contentPosition = position,
                    item = dataItem,
                    collectionDetail = collectionDetail
                )
            }
        }

        val isNew = avodFrictionManager.shouldShowNewEpisodeBadge(dataItem.customFields?.contentNewEpisodeBadge)
        if (isNew) {
            binding.newBadge.visibility = View.VISIBLE
            binding.newBadge.text = binding.root.context.getString(R.string.new_badge)
        } else {
            binding.newBadge.visibility = View.GONE
        }

        // In the else branch the play button is left as the availability branch set it. A current
        // premium episode for an unsubscribed user shows the premium-only text instead of the
        // now-playing text.
        if (isCurrentVideo) {
            if (premiumContent && !isSubscribed) {
                binding.nowPlayingText.text = binding.root.context.getString(R.string.premium_only_text)
            } else {
                binding.nowPlayingText.text = binding.root.context.getString(R.string.now_playing_text)
            }
            binding.fcPlayButton.visibility = View.GONE
            binding.nowPlayingOverlay.visibility = View.VISIBLE
            binding.nowPlayingContainer.visibility = View.VISIBLE
        } else {
            binding.nowPlayingOverlay.visibility = View.GONE
            binding.nowPlayingContainer.visibility = View.GONE
        }
    }

    /**
     * Hours are not wrapped at 24. Example: 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and
     * 3725 % 60 = 5 seconds, so "1:02:05", which is then put into the str_minutes resource.
     */
    private fun toEpFormattedTime(millis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60
        val formattedTime = String.format("%d:%02d:%02d", hours, minutes, seconds)
        return binding.root.context.getString(R.string.str_minutes, formattedTime)
    }

    private fun formatNotAvailableEpisodeText(startDateStr: String?): String {
        if (startDateStr.isNullOrBlank()) return ""
        // This is an exact match. Locale.ENGLISH has no country, so a default such as en_US takes
        // the localized branch.
        val isEn = Locale.getDefault() == Locale.ENGLISH

        val date = avodFrictionManager.parseAvailableDate(startDateStr) ?: return ""

        // Shift to nearest half-hour before formatting
        val shiftedDate = avodFrictionManager.shiftToNearestHalfHour(date)

        // The English pattern uses a 12-hour clock with AM/PM, for example "5 Mar, 08:30 PM". The
        // other pattern uses a 24-hour clock with the time_text resource inserted as a quoted
        // literal.
        val timeStr = if (isEn) {
            SimpleDateFormat("d MMM, hh:mm a", Locale.ENGLISH).format(shiftedDate ?: date)
        } else {

            SimpleDateFormat(
                String.format("d MMM '%s' HH:mm", binding.root.context.getString(R.string.time_text)),
                Locale.getDefault()
            ).format(shiftedDate ?: date)
        }

        return binding.root.context.getString(R.string.episode_not_available_text, timeStr)
    }
}
