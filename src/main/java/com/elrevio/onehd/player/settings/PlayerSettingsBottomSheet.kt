/*
 * Shows the player's current video quality, playback speed, audio track and subtitle choice in a
 * bottom sheet, and hands each change to a PlayerOptionsBottomSheet. The companion's show() parks
 * the config, state and callback in static holders, and the new instance's onCreate takes them and
 * clears them, so instances must be opened through show(). Tapping a row copies the callback and
 * config, dismisses this sheet and opens the options sheet. Its selection lambda maps the picked
 * label back to an option by list position and reports it through the copied callback. Row
 * visibility comes from config, but quality and speed rows are always hidden.
 */
package com.elrevio.onehd.player.settings

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.elrevio.onehd.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A settings panel for the micro drama player.
 * Shows: Video quality, Playback speed, Audio track, Subtitle options.
 *
 * Uses a transparent bottom sheet background.
 */
class PlayerSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * These defaults stand only until onCreate replaces them from the pending holders.
     */
    private var config: PlayerSettingsConfig = PlayerSettingsConfig()
    private var state: PlayerSettingsState = PlayerSettingsState()
    /**
     * This is nulled in onDestroyView, which is why each open*Options method copies it before
     * dismissing.
     */
    private var callback: PlayerSettingsCallback? = null

    companion object {
        const val TAG = "MicroSettings"

        // Static holders for constructor-less instantiation
        private var pendingConfig: PlayerSettingsConfig? = null
        /**
         * The holders keep one set of values at a time, from show() until the next instance's
         * onCreate reads and clears them.
         */
        private var pendingState: PlayerSettingsState? = null
        private var pendingCallback: PlayerSettingsCallback? = null

        /**
         * Show the settings panel with the given configuration.
         */
        fun show(
            fragmentManager: FragmentManager,
            config: PlayerSettingsConfig,
            state: PlayerSettingsState,
            callback: PlayerSettingsCallback
        ) {
            // These must be set before the transaction below, because the new instance reads them
            // in its own onCreate, which runs after show() returns.
            pendingConfig = config
            pendingState = state
            pendingCallback = callback

            // The fragment is added under TAG through the given manager, and its lifecycle methods
            // run when the transaction executes.
            PlayerSettingsBottomSheet().show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, so it belongs here.
        setStyle(STYLE_NORMAL, R.style.MicroDramaBottomSheetDialog)

        // Consume pending data
        config = pendingConfig ?: PlayerSettingsConfig()
        // A fresh instance with nothing pending gets a default config and state and no callback.
        state = pendingState ?: PlayerSettingsState()
        callback = pendingCallback

        // Clear pending data
        pendingConfig = null
        // Clearing stops a later instance from picking up a stale config or a stale callback.
        pendingState = null
        pendingCallback = null
        // One the system re-creates has nothing pending and its selections would reach nobody, so
        // it closes at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so the lookup is deferred to
        // this listener.
        dialog.setOnShowListener {
            // Make the bottom sheet container background transparent.
            val bottomSheetInfo = dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet)
            // The safe call leaves the background unchanged if no view with that id is found.
            bottomSheetInfo?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_micro_drama_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads the first, primary locale, and it is used only for logging.
        val currentLocale = resources.configuration.locales[0]
        Log.d(TAG, "Current locale: ${currentLocale.language}")
        Log.d(TAG, "State - Quality: ${state.videoQuality}, Audio: ${state.audioTrack}, Subtitle: ${state.subtitleOption}")

        // Setup close button
        setupCloseButton(view)

        // Make menu items clickable
        setupMenuItems(view)

        // Show current values and set row visibility
        updateDisplayValues(view)
        // This runs after updateDisplayValues, and it decides which of the filled rows the user
        // sees.
        updateMenuVisibility(view)
    }

    override fun onDestroyView() {
        // The sheet drops its reference when the view goes away, and open*Options have already
        // copied it into a local by then.
        callback = null
        super.onDestroyView()
    }

    private fun setupCloseButton(view: View) {
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private fun setupMenuItems(view: View) {
        // Video Quality row - opens quality options
        view.findViewById<ConstraintLayout>(R.id.rowVideoQuality).setOnClickListener {
            openQualityOptions()
        }

        // Playback Speed row - opens speed options
        view.findViewById<ConstraintLayout>(R.id.rowPlaybackSpeed).setOnClickListener {
            openSpeedOptions()
        }

        // Audio row - opens audio options
        view.findViewById<ConstraintLayout>(R.id.rowAudio).setOnClickListener {
            openAudioOptions()
        }

        // Subtitle row - opens subtitle options
        view.findViewById<ConstraintLayout>(R.id.rowSubtitle).setOnClickListener {
            openSubtitleOptions()
        }
    }

    private fun updateDisplayValues(view: View) {
        // Known names are replaced by string resources, and all other text is shown as it is.
        view.findViewById<TextView>(R.id.tvQualityValue).text = localizeString(state.videoQuality)
        view.findViewById<TextView>(R.id.tvSpeedValue).text = state.getSpeedDisplay()
        view.findViewById<TextView>(R.id.tvAudioValue).text = localizeString(state.audioTrack)
        // A null subtitle option is shown as "Off", in the localized form.
        view.findViewById<TextView>(R.id.tvSubtitleValue).text =
            localizeString(state.subtitleOption?.displayName ?: "Off")
    }

    /**
     * Exact English names are matched first, then case-insensitive prefixes. For example, "English
     * (US)" starts with "Eng" and gives the English string, "zho" gives Chinese, and "Korean"
     * matches nothing and comes back unchanged.
     */
    private fun localizeString(input: String): String {
        return when {
            input == "Auto" -> getString(R.string.playback_quality_auto)
            input == "Off" -> getString(R.string.micro_drama_subtitle_off)
            input == "English" -> getString(R.string.micro_drama_audio_english)
            input == "Thai" -> getString(R.string.micro_drama_audio_thai)
            input == "Chinese" -> getString(R.string.micro_drama_audio_chinese)
            input.startsWith("tha", ignoreCase = true) -> getString(R.string.micro_drama_audio_thai)
            input.startsWith("eng", ignoreCase = true) -> getString(R.string.micro_drama_audio_english)
            input.startsWith("chi", ignoreCase = true) ||
                input.startsWith("zho", ignoreCase = true) ||
                input.startsWith("cmn", ignoreCase = true) -> {
                getString(R.string.micro_drama_audio_chinese)
            }
            else -> input
        }
    }

    /**
     * Only the audio row and its divider depend on config. The subtitle row is shown even when
     * config lists no subtitle options.
     */
    private fun updateMenuVisibility(view: View) {
        // Video Quality row - always hidden
        val rowVideoQuality = view.findViewById<View>(R.id.rowVideoQuality)
        rowVideoQuality.visibility = View.GONE

        // Playback Speed row - always hidden
        val rowPlaybackSpeed = view.findViewById<View>(R.id.rowPlaybackSpeed)
        rowPlaybackSpeed.visibility = View.GONE

        // Audio row - only show if available
        val rowAudio = view.findViewById<View>(R.id.rowAudio)
        rowAudio.visibility = if (config.hasAudioOptions) View.VISIBLE else View.GONE

        // Divider for audio row
        view.findViewById<View>(R.id.divider2).visibility =
            if (config.hasAudioOptions) View.VISIBLE else View.GONE

        // Subtitle row - always shown
        val rowSubtitle = view.findViewById<View>(R.id.rowSubtitle)
        rowSubtitle.visibility = View.VISIBLE
    }

    private fun openSpeedOptions() {
        // Speed labels are not localized, so a selected label can be parsed back into a number
        // directly.
        val labels = config.speedOptions.map { it.displayName }
        val currentLabel = state.getSpeedDisplay()
        val cb = callback
        // Dismissing first means only one sheet is open at a time. The options sheet still uses
        // this fragment's parentFragmentManager.
        dismiss()
        PlayerOptionsBottomSheet.show(
            parentFragmentManager,
            getString(R.string.micro_drama_playback_speed),
            labels,
            currentLabel
        ) { selectedLabel ->
            val speed = selectedLabel.removeSuffix("x").toFloatOrNull() ?: 1f
            // The speed was parsed from the label. For example, "1.5x" loses its suffix and gives
            // 1.5f, and any label that does not parse falls back to 1f.
            cb?.onPlaybackSpeedChanged(speed)
        }
    }

    private fun openQualityOptions() {
        // Labels are localized for display, and the selection is turned back into an option by its
        // position in this same list.
        val labels = config.qualityOptions.map { localizeString(it.displayName) }
        val currentLabel = localizeString(state.videoQuality)
        val cb = callback
        // Config is copied alongside the callback so the lambda indexes the same option list the
        // labels came from.
        val cfg = config
        dismiss()
        PlayerOptionsBottomSheet.show(
            parentFragmentManager,
            getString(R.string.micro_drama_video_quality),
            labels,
            currentLabel
        ) { selectedLabel ->
            val index = labels.indexOf(selectedLabel)
            // indexOf returns -1 for an unknown label, which the range check rejects. If two
            // options localize to the same label, both resolve to the first one.
            if (index in cfg.qualityOptions.indices) {
                cb?.onVideoQualityChanged(cfg.qualityOptions[index])
            }
        }
    }

    private fun openAudioOptions() {
        val labels = config.audioOptions.map { localizeString(it.displayName) }
        val currentLabel = localizeString(state.audioTrack)
        val cb = callback
        val cfg = config
        dismiss()
        PlayerOptionsBottomSheet.show(
            parentFragmentManager,
            getString(R.string.micro_drama_audio),
            labels,
            currentLabel
        ) { selectedLabel ->
            val index = labels.indexOf(selectedLabel)
            // The same label-to-index mapping is used as for quality. Both "Thai" and "tha…" names
            // localize to one label, so the first such option wins.
            if (index in cfg.audioOptions.indices) {
                cb?.onAudioTrackChanged(cfg.audioOptions[index])
            }
        }
    }

    private fun openSubtitleOptions() {
        val labels = config.subtitleOptions.map { localizeString(it.displayName) }
        // With no subtitle selected, "Off" is passed as the current label and marks an option only
        // if one localizes to that text.
        val currentLabel = localizeString(state.subtitleOption?.displayName ?: "Off")
        val cb = callback
        val cfg = config
        dismiss()
        PlayerOptionsBottomSheet.show(
            parentFragmentManager,
            getString(R.string.micro_drama_subtitle),
            labels,
            currentLabel
        ) { selectedLabel ->
            val index = labels.indexOf(selectedLabel)
            // A label that is not in the list reports nothing, and the callback goes through the
            // copy taken before dismiss.
            if (index in cfg.subtitleOptions.indices) {
                cb?.onSubtitleChanged(cfg.subtitleOptions[index])
            }
        }
    }
}
