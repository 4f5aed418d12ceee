/*
 * Shows a bottom sheet that lists string options, marks each one equal to the current selection
 * with an icon, and passes the tapped option to a callback from the caller. Callers use the
 * companion's show(), which stores the arguments in static fields. The new instance's onCreate()
 * copies them into its own fields and clears the statics, so show() must set them before the
 * fragment is created. onViewCreated() then fills in the title, the close button and the list. The
 * list's adapter sends each tap to handleOptionSelected(), which dismisses the sheet and then
 * calls the callback.
 */
package com.elrevio.onehd.player.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlayerOptionsBottomSheet : BottomSheetDialogFragment() {

    private var title: String = ""
    private var options: List<String> = emptyList()
    private var selectedOption: String = ""
    private var callback: ((String) -> Unit)? = null

    companion object {
        const val TAG = "MicroSettings"

        // Arguments handed from show() to the next instance's onCreate(), then cleared
        private var pendingTitle: String? = null
        private var pendingOptions: List<String>? = null
        private var pendingSelected: String? = null
        private var pendingCallback: ((String) -> Unit)? = null

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            options: List<String>,
            selectedOption: String,
            onOptionSelected: (String) -> Unit
        ) {
            pendingTitle = title
            pendingOptions = options
            pendingSelected = selectedOption
            pendingCallback = onOptionSelected

            // The arguments are assigned before this call because onCreate() runs later, when the
            // fragment manager commits the transaction.
            PlayerOptionsBottomSheet().show(fragmentManager, TAG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MicroDramaBottomSheetDialog)

        // If no show() call came before creation, for example when the framework recreates the
        // fragment, these fall back to an empty title, an empty list and no callback, so the sheet
        // opens blank.
        title = pendingTitle ?: ""
        options = pendingOptions ?: emptyList()
        selectedOption = pendingSelected ?: ""
        callback = pendingCallback

        // Clearing the statics keeps a later instance from reusing old arguments and stops the
        // companion from holding the caller's lambda.
        pendingTitle = null
        pendingOptions = null
        pendingSelected = null
        pendingCallback = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the dialog is shown, this finds the Material sheet container and makes its
        // background transparent, so only the inflated layout's own background is drawn.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            )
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
        // Clearing the callback when the view is torn down releases the caller's lambda, and any
        // later tap reaches no one.
        callback = null
        super.onDestroyView()
    }

    private fun setupHeader(view: View) {
        view.findViewById<TextView>(R.id.tvTitle).text = title
    }

    private fun setupCloseButton(view: View) {
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    private fun setupOptionsList(view: View) {
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)

        rvOptions.layoutManager = LinearLayoutManager(rvOptions.context)

        val adapter = OptionsAdapter(options, selectedOption) { selected ->
            handleOptionSelected(selected)
        }

        rvOptions.adapter = adapter
    }

    private fun handleOptionSelected(selected: String) {
        // The callback is copied before dismiss() because dismissal can reach onDestroyView(),
        // which nulls the field; the local copy still delivers the selection.
        val callbackRef = callback
        dismiss()
        callbackRef?.invoke(selected)
    }

    private class OptionsAdapter(
        private val options: List<String>,
        private val selectedOption: String,
        private val onOptionClick: (String) -> Unit
    ) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

        class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvOptionLabel: TextView = itemView.findViewById(R.id.tvOptionLabel)
            private val icSelected: ImageView = itemView.findViewById(R.id.icSelected)

            fun bind(option: String, isSelected: Boolean, onClick: (String) -> Unit) {
                tvOptionLabel.text = option
                // GONE rather than INVISIBLE, so unselected rows keep no space for the icon.
                icSelected.visibility = if (isSelected) View.VISIBLE else View.GONE

                // The listener is set again on every bind because holders are recycled, and each
                // bind captures the option of the row it now shows.
                itemView.setOnClickListener {
                    onClick(option)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_micro_drama_option, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(
                option = options[position],
                isSelected = options[position] == selectedOption,
                onClick = onOptionClick
            )
        }

        override fun getItemCount() = options.size
    }
}
