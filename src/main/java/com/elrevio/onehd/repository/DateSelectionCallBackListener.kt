/*
 * Callback notified with a format string and the chosen text once a date is picked.
 */
package com.elrevio.onehd.repository

interface DateSelectionCallBackListener {
    fun onDateSelected(format: String, selectedText: String)
}
