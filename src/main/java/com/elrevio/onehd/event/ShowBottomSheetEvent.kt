/*
 * Holds a show flag, true by default, plus title, description and button text, each defaulting to
 * empty.
 */
package com.elrevio.onehd.event

data class ShowBottomSheetEvent(val isShow: Boolean = true, val title: String = "",
    val description: String = "", val actionButtonText: String = "")
