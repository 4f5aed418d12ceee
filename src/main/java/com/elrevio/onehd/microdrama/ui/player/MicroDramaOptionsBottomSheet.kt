/*
 * Shows a bottom sheet that lists string options for one setting type, marks the current choice
 * with a check icon, and reports the user's pick back to the host. The caller builds it with
 * newInstance, which packs the title, options, current value and setting-type enum name into the
 * fragment arguments, then registers a listener with setOnOptionSelectedListener. onViewCreated
 * reads those arguments back to fill the header and the RecyclerView. Tapping a row dismisses the
 * sheet and then calls the listener with the setting type and the tapped string. The listener is
 * kept only in a field, so a recreated fragment has no listener until one is set again.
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
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Secondary bottom sheet for selecting from a list of options.
 */
class MicroDramaOptionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Host callback, held only in memory: the caller must set it after creation, and it becomes
     * null again in onDestroyView.
     */
    private var onOptionSelected: ((MicroDramaSettingsBottomSheet.SettingType, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, so that the custom
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.MicroDramaBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Done in the show listener, when the Material sheet container can be found in the dialog;
        // its default background is made transparent so the inflated layout's own background shows
        // instead.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_micro_drama_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader(view)
        setupCloseButton(view)
        setupOptionsList(view)
    }

    override fun onDestroyView() {
        onOptionSelected = null
        super.onDestroyView()
    }

    private fun setupHeader(view: View) {
        // A missing title leaves the header empty instead of failing.
        view.findViewById<TextView>(R.id.tvTitle).text = arguments?.getString(ARG_TITLE) ?: ""
    }

    private fun setupCloseButton(view: View) {
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private fun setupOptionsList(view: View) {
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)
        // Missing arguments fall back to defaults instead of throwing.
        val options = arguments?.getStringArrayList(ARG_OPTIONS) ?: emptyList()
        val selectedOption = arguments?.getString(ARG_SELECTED_OPTION) ?: ""
        // The setting type travels as its enum name, and valueOf turns it back into the constant,
        // throwing if no constant has that name. If the argument is absent, the method returns
        // before any adapter is attached, so the list stays empty.
        val settingType = arguments?.getString(ARG_SETTING_TYPE)
            ?.let { MicroDramaSettingsBottomSheet.SettingType.valueOf(it) }
            ?: return

        rvOptions.layoutManager = LinearLayoutManager(rvOptions.context)
        // Each row click passes its label to handleOptionSelected together with the setting type
        // read above.
        rvOptions.adapter = OptionsAdapter(options, selectedOption) { selected ->
            handleOptionSelected(settingType, selected)
        }
    }

    private fun handleOptionSelected(
        settingType: MicroDramaSettingsBottomSheet.SettingType,
        selected: String
    ) {
        Log.d(TAG, "Option selected: $selected for type: $settingType")
        // The listener is copied before dismiss(), so the call still goes out even if dismissing
        // tears down the view and onDestroyView clears the field first.
        val hostCallback = onOptionSelected
        dismiss()
        hostCallback?.invoke(settingType, selected)
    }
    
    /**
     * Call this after newInstance; a later call replaces the earlier listener.
     */
    fun setOnOptionSelectedListener(listener: (MicroDramaSettingsBottomSheet.SettingType, String) -> Unit) {
        this.onOptionSelected = listener
    }
    
    // Adapter for options list
    private class OptionsAdapter(
        private val options: List<String>,
        private val selectedOption: String,
        private val onOptionClick: (String) -> Unit
    ) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_micro_drama_option, parent, false)
            return OptionViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = options[position]
            // Selection is matched by string equality, so every row whose label equals the stored
            // value shows the check icon.
            holder.bind(option, option == selectedOption, onOptionClick)
        }
        
        override fun getItemCount(): Int = options.size
        
        class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvOptionLabel: TextView = itemView.findViewById(R.id.tvOptionLabel)
            private val icSelected: android.widget.ImageView = itemView.findViewById(R.id.icSelected)
            
            fun bind(option: String, isSelected: Boolean, onClick: (String) -> Unit) {
                tvOptionLabel.text = option
                // Visibility is set in both branches because a recycled holder keeps whatever
                // state it had for the row it showed before.
                icSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
                
                // The click listener is rebound on every bind, so a recycled row reports its
                // current label rather than an earlier one.
                itemView.setOnClickListener {
                    onClick(option)
                }
            }
        }
    }
    
    companion object {
        const val TAG = "MicroDramaOptions"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_OPTIONS = "arg_options"
        private const val ARG_SELECTED_OPTION = "arg_selected_option"
        private const val ARG_SETTING_TYPE = "arg_setting_type"
        
        fun newInstance(
            title: String,
            options: List<String>,
            selectedOption: String,
            settingType: MicroDramaSettingsBottomSheet.SettingType
        ): MicroDramaOptionsBottomSheet {
            // Options are stored as an ArrayList copy and the enum by its name, matching how
            // setupOptionsList reads them back with getStringArrayList and valueOf.
            return MicroDramaOptionsBottomSheet().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_OPTIONS to ArrayList(options),
                    ARG_SELECTED_OPTION to selectedOption,
                    ARG_SETTING_TYPE to settingType.name
                )
            }
        }
    }
}
