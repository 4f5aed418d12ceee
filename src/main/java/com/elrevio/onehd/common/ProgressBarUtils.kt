package com.elrevio.onehd.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * The app's one progress dialog: a spinner on a clear background, shown and hidden on
 * ProgressBarEvent by every screen through the same instance.
 */
class ProgressBarUtils : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ProgressBar(inflater.context)
    }

    companion object {
        private var instance: ProgressBarUtils? = null

        @JvmStatic
        fun getInstance(): ProgressBarUtils = instance ?: ProgressBarUtils().also { instance = it }
    }
}
