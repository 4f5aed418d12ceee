/*
 * Shows a bottom-sheet panel for choosing playback speed and passes each slider move to a view
 * model scoped to this fragment. newInstance stores the starting speed in the arguments.
 * onCreateView wires the data binding, seeds the view model from those arguments on first creation
 * only, and attaches the slider listener. onCreateDialog makes the sheet transparent and expands
 * it once shown.
 */
package com.elrevio.onehd.player.playercontrol.speed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.elrevio.onehd.R
import com.elrevio.onehd.databinding.FragmentPlayerSpeedControlPanelBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayerSpeedControlPanelFragment : BottomSheetDialogFragment() {

    private val viewModel: PlayerSpeedControlPanelViewModel by viewModels()

    private lateinit var binding: FragmentPlayerSpeedControlPanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_player_speed_control_panel, null, false)
        binding = FragmentPlayerSpeedControlPanelBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // This is skipped after recreation because the retained view model already holds the
        // chosen speed, and reapplying the arguments would reset it.
        if (savedInstanceState == null) {
            arguments?.let { bundle ->
                val initialSpeed = bundle.getFloat(INITIAL_SPEED)
                // getFloat yields 0f if the key is absent, and 0f matches no option, so the view
                // model falls back to index 1, which is "1x".
                viewModel.setInitialSpeed(initialSpeed)
            }
        }
        bindObservable()
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This runs on each show, so the sheet opens fully expanded rather than at its collapsed
        // peek height.
        dialog.setOnShowListener {
            val bottomSheet =
                    dialog.findViewById<View>(com.elrevio.onehd.R.id.design_bottom_sheet)
                            as? FrameLayout
            if (bottomSheet != null) {
                bottomSheet.setBackgroundResource(android.R.color.transparent)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun bindObservable() {
        // The float position is truncated to an index into the view model's options, so 3.0
        // selects "1.5x". The view model ignores an index equal to the current one.
        binding.speedSlider.addOnChangeListener { slider, value, fromUser ->
            viewModel.onSelectedSpeedAtIndex(value.toInt())
        }
    }

    companion object {

        const val TAG = "SpeedSelectorFragment"

        private const val INITIAL_SPEED = "INITIAL_SPEED"

        fun newInstance(playerSpeed: Float): PlayerSpeedControlPanelFragment {
            val fragment = PlayerSpeedControlPanelFragment()
            val bundle = bundleOf(INITIAL_SPEED to playerSpeed)
            fragment.arguments = bundle
            return fragment
        }
    }
}
