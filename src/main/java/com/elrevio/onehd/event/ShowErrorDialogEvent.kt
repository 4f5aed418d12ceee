/*
 * Holds a show flag plus a mutable message and resource id, defaulting to empty and zero.
 */
package com.elrevio.onehd.event

data class ShowErrorDialogEvent(val isShow: Boolean, var errorMessage: String = "", var errorIdRes: Int = 0)
