/*
 * Shows a bottom sheet with four player setting rows, each showing the label at a remembered
 * index, and hands off to MicroDramaOptionsBottomSheet when a row is tapped. The state is the four
 * index fields; they point into label lists rebuilt from string resources on every use, so indices
 * are kept, not strings. A tap dismisses this sheet and opens the options sheet for that setting.
 * When an option is chosen there, the new index is written back here and the type and label go to
 * the listener set through setOnSettingSelectedListener. setCurrentSettings turns caller-supplied
 * labels into indices before the rows are filled.
 */
package com.elrevio.onehd.microdrama.ui.player

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elrevio.onehd.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet cho settings cá»§a Micro Drama player.
 * Hiá»ƒn thá»‹ cÃ¡c options: Video quality, Playback speed, Audio, Subtitle
 * Khi click vÃ o item â†’ má»Ÿ MicroDramaOptionsBottomSheet Ä‘á»ƒ chá»n option cá»¥ thá»ƒ.
 */
class MicroDramaSettingsBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "MicroDramaSettings"

        fun newInstance(): MicroDramaSettingsBottomSheet {
            return MicroDramaSettingsBottomSheet()
        }
    }
    
    // Track currently selected indices for each setting
    private var currentQualityIndex = 0
    /**
     * Indices into the lists built by getOptionsForType. updateDisplayValues and
     * setCurrentSettings fall back to these same default indices: speed index 2 is the third speed
     * label and audio index 1 is the second audio label.
     */
    private var currentSpeedIndex = 2 // Default: 1x
    private var currentAudioIndex = 1
    private var currentSubtitleIndex = 0
    
    // Callbacks for setting changes
    private var onSettingSelected: ((SettingType, String) -> Unit)? = null
    
    /**
     * Each constant carries the string resource used as the title of the options sheet opened for
     * it. The when blocks below cover all four constants, so a new constant needs a branch in
     * each.
     */
    enum class SettingType(val titleResId: Int) {
        VIDEO_QUALITY(R.string.micro_drama_video_quality),
        PLAYBACK_SPEED(R.string.micro_drama_playback_speed),
        AUDIO(R.string.micro_drama_audio),
        SUBTITLE(R.string.micro_drama_subtitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, or it does not
        // apply.
        setStyle(STYLE_NORMAL, R.style.MicroDramaBottomSheetDialog)
        initDefaultValues()
    }
    
    private fun initDefaultValues() {
        // Default indices are already set as class properties
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // design_bottom_sheet is the Material container that wraps the inflated layout. It is
        // looked up only once the dialog is shown, and the safe call skips it if it is absent.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.elrevio.onehd.R.id.design_bottom_sheet
            )
            // Make the sheet container background transparent
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_micro_drama_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Debug: Log current locale
        val locale = resources.configuration.locales[0]
        // Logs the active locale and two resolved labels, which shows which translation the option
        // lists below will use.
        Log.d(TAG, "Current locale: ${locale.language} (${locale.displayLanguage})")
        Log.d(TAG, "playback_quality_auto: ${getString(R.string.playback_quality_auto)}")
        Log.d(TAG, "micro_drama_subtitle_off: ${getString(R.string.micro_drama_subtitle_off)}")
        
        // All three steps need the inflated view. updateDisplayValues reads the index fields at
        // this point, so a setCurrentSettings call must come before this to be shown.
        setupCloseButton(view)
        setupMenuItems(view)
        updateDisplayValues(view)
    }
    
    override fun onDestroyView() {
        // Clear listener
        onSettingSelected = null
        super.onDestroyView()
    }
    
    private fun setupCloseButton(view: View) {
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }
    
    private fun setupMenuItems(view: View) {
        view.findViewById<ConstraintLayout>(R.id.rowVideoQuality).setOnClickListener {
            openOptionsSheet(SettingType.VIDEO_QUALITY)
        }

        view.findViewById<ConstraintLayout>(R.id.rowPlaybackSpeed).setOnClickListener {
            openOptionsSheet(SettingType.PLAYBACK_SPEED)
        }

        view.findViewById<ConstraintLayout>(R.id.rowAudio).setOnClickListener {
            openOptionsSheet(SettingType.AUDIO)
        }

        view.findViewById<ConstraintLayout>(R.id.rowSubtitle).setOnClickListener {
            openOptionsSheet(SettingType.SUBTITLE)
        }
    }
    
    private fun updateDisplayValues(view: View) {
        val qualityOptions = getOptionsForType(SettingType.VIDEO_QUALITY)
        val speedOptions = getOptionsForType(SettingType.PLAYBACK_SPEED)
        val audioOptions = getOptionsForType(SettingType.AUDIO)
        val subtitleOptions = getOptionsForType(SettingType.SUBTITLE)
        
        // The labels are rebuilt from resources on each call, so they follow the current locale.
        // An index outside its list falls back to the default index, which always exists because
        // the lists hold 5, 6, 3 and 4 entries.
        view.findViewById<TextView>(R.id.tvQualityValue).text =
            qualityOptions.getOrNull(currentQualityIndex) ?: qualityOptions[0]
        view.findViewById<TextView>(R.id.tvSpeedValue).text =
            speedOptions.getOrNull(currentSpeedIndex) ?: speedOptions[2]
        view.findViewById<TextView>(R.id.tvAudioValue).text =
            audioOptions.getOrNull(currentAudioIndex) ?: audioOptions[1]
        view.findViewById<TextView>(R.id.tvSubtitleValue).text =
            subtitleOptions.getOrNull(currentSubtitleIndex) ?: subtitleOptions[0]
    }

    private fun openOptionsSheet(settingType: SettingType) {
        // Copied before dismiss() because dismissing leads to onDestroyView, which sets
        // onSettingSelected to null; the lambda below uses this copy. The options list is kept as
        // well, so the chosen label is matched against the exact list that was shown.
        val listener = onSettingSelected
        val options = getOptionsForType(settingType)
        dismiss()

        val optionsSheet = MicroDramaOptionsBottomSheet.newInstance(
            title = getString(settingType.titleResId),
            options = options,
            selectedOption = getCurrentValueForType(settingType),
            settingType = settingType
        )
        
        // Set callback FIRST before showing the sheet
        optionsSheet.setOnOptionSelectedListener { type, selectedValue ->
            Log.d(TAG, "Setting changed: type=$type, value=$selectedValue")
            // Updates the index fields of this dismissed instance, so the new value appears only
            // if this same instance is shown again.
            updateSettingValue(type, selectedValue, options)
            // Forward to main callback
            listener?.invoke(type, selectedValue)
        }
        
        // Show the sheet
        optionsSheet.show(parentFragmentManager, "MicroDramaOptions")
    }
    
    /**
     * Each speed label is its resource string with "x" appended, so setCurrentSettings must
     * receive that suffixed form. Subtitle entries 1 to 3 reuse the audio language strings after
     * the "off" entry, so each language sits one index higher in the subtitle list than in the
     * audio list.
     */
    private fun getOptionsForType(type: SettingType): List<String> {
        return when (type) {
            SettingType.VIDEO_QUALITY -> listOf(
                getString(R.string.playback_quality_auto),
                getString(R.string.playback_quality_1080p),
                getString(R.string.playback_quality_720p),
                getString(R.string.playback_quality_480p),
                getString(R.string.playback_quality_360p)
            )
            SettingType.PLAYBACK_SPEED -> listOf(
                getString(R.string.playback_speed_0_5x) + "x",
                getString(R.string.playback_speed_0_75x) + "x",
                getString(R.string.playback_speed_1x) + "x",
                getString(R.string.playback_speed_1_25x) + "x",
                getString(R.string.playback_speed_1_5x) + "x",
                getString(R.string.playback_speed_2x) + "x"
            )
            SettingType.AUDIO -> listOf(
                getString(R.string.micro_drama_audio_thai),
                getString(R.string.micro_drama_audio_english),
                getString(R.string.micro_drama_audio_chinese)
            )
            SettingType.SUBTITLE -> listOf(
                getString(R.string.micro_drama_subtitle_off),
                getString(R.string.micro_drama_audio_thai),
                getString(R.string.micro_drama_audio_english),
                getString(R.string.micro_drama_audio_chinese)
            )
        }
    }
    
    /**
     * Passed to the options sheet as its preselected label. An out-of-range index yields the first
     * option.
     */
    private fun getCurrentValueForType(type: SettingType): String {
        val options = getOptionsForType(type)
        val index = when (type) {
            SettingType.VIDEO_QUALITY -> currentQualityIndex
            SettingType.PLAYBACK_SPEED -> currentSpeedIndex
            SettingType.AUDIO -> currentAudioIndex
            SettingType.SUBTITLE -> currentSubtitleIndex
        }
        return options.getOrNull(index) ?: options[0]
    }
    
    /**
     * indexOf needs an exact string match. A label not in the list gives -1, which becomes 0 for
     * every type, so an unknown speed maps to the first speed label rather than the default index
     * 2.
     */
    private fun updateSettingValue(type: SettingType, value: String, options: List<String>) {
        // Find the selected value's index, falling back to 0
        val newIndex = options.indexOf(value).takeIf { it >= 0 } ?: 0
        
        when (type) {
            SettingType.VIDEO_QUALITY -> currentQualityIndex = newIndex
            SettingType.PLAYBACK_SPEED -> currentSpeedIndex = newIndex
            SettingType.AUDIO -> currentAudioIndex = newIndex
            SettingType.SUBTITLE -> currentSubtitleIndex = newIndex
        }
    }
    
    /**
     * Set current values
     */
    fun setCurrentSettings(
        quality: String? = null,
        speed: String? = null,
        audio: String? = null,
        subtitle: String? = null
    ) {
        // Each non-null argument is matched against the localized labels, and null leaves that
        // setting unchanged. An unmatched label resets it to the default index (0, 2, 1, 0).
        // getString needs the fragment attached to a context, so this call fits between attachment
        // and onViewCreated.
        quality?.let { val opts = getOptionsForType(SettingType.VIDEO_QUALITY); currentQualityIndex = opts.indexOf(it).takeIf { i -> i >= 0 } ?: 0 }
        speed?.let { val opts = getOptionsForType(SettingType.PLAYBACK_SPEED); currentSpeedIndex = opts.indexOf(it).takeIf { i -> i >= 0 } ?: 2 }
        audio?.let { val opts = getOptionsForType(SettingType.AUDIO); currentAudioIndex = opts.indexOf(it).takeIf { i -> i >= 0 } ?: 1 }
        subtitle?.let { val opts = getOptionsForType(SettingType.SUBTITLE); currentSubtitleIndex = opts.indexOf(it).takeIf { i -> i >= 0 } ?: 0 }
    }
    
    /**
     * Kept only until onDestroyView clears it, so it has to be set again before each show of a new
     * view.
     */
    fun setOnSettingSelectedListener(listener: (SettingType, String) -> Unit) {
        this.onSettingSelected = listener
    }
}
