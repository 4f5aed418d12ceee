/*
 * Bottom sheet for picking an audio track. newInstance stores the track names and current
 * selection in the arguments; onCreateView reads them back, and onViewCreated then builds the
 * adapter, so the arguments are already loaded when setupAdapter runs. Choosing a row closes the
 * sheet and posts a ChangeAudioTrack event with the chosen title on the default EventBus, leaving
 * the actual switch to whichever subscriber handles that event.
 */
package com.elrevio.onehd.player.playercontrol.audio

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elrevio.onehd.databinding.FragmentPlayerAudioDubbingBinding
import com.elrevio.onehd.event.ChangeAudioTrack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class PlayerAudioFragment : BottomSheetDialogFragment() {
    private var audioTrackList: List<String>? = null
    private var selectedAudio: String? = null
    private lateinit var binding: FragmentPlayerAudioDubbingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentPlayerAudioDubbingBinding.inflate(inflater, container, false)

        arguments?.let {
            // If the array is absent, audioTrackList stays null and setupAdapter returns without
            // attaching an adapter, so the sheet shows no rows.
            audioTrackList = it.getStringArray(AUDIO_TRACK_LIST)?.let { sources ->
                sources.toList()
            }

            selectedAudio = it.getString(SELECTED_AUDIO)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Show the sheet fully expanded on a transparent background
        dialog.setOnShowListener {
            // The cast gives null when the Material container is not found, and both the
            // background and expand steps are then skipped.
            val bottomSheet = dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupAdapter() {
        // Nothing to list without track names, so the RecyclerView is left without an adapter.
        val selectedSources = audioTrackList ?: return
        val selectedSrc = selectedAudio ?: ""
        val adapter = AudioDubbingAdapter(
            items = selectedSources.map { source -> AudioDubbingItem(source) },
            selectedItem = AudioDubbingItem(selectedSrc),
            object : AudioDubbingAdapter.AudioDubbingAdapterListener {
                override fun onSelectItem(info: AudioDubbingItem) {
                    // The sheet closes first and only then broadcasts the title; this fragment
                    // never applies the track itself.
                    dismiss()
                    EventBus.getDefault().post(ChangeAudioTrack(info.title))
                }
            }
        )

        binding.rvAudioDubbingList.adapter = adapter
    }

    companion object {
        const val TAG = "PlayerAudioFragment"
        /**
         * Arguments are kept across fragment recreation, so the list and selection come back after
         * a configuration change without extra saving.
         */
        fun newInstance(audioTrackList: Array<String>, selectedAudio: String?): PlayerAudioFragment {
            val fragment = PlayerAudioFragment()
            val bundle = Bundle().apply {
                putStringArray(AUDIO_TRACK_LIST, audioTrackList)
                putString(SELECTED_AUDIO, selectedAudio)
            }

            fragment.arguments = bundle
            return fragment
        }

        private const val AUDIO_TRACK_LIST = "AUDIO_TRACK_LIST"
        private const val SELECTED_AUDIO = "SELECTED_AUDIO"
    }
}
