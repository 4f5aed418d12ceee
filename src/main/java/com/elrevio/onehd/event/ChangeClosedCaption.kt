/*
 * Turns closed captions on or off; the language label may be null.
 */
package com.elrevio.onehd.event

data class ChangeClosedCaption(
    val enabled: Boolean,
    val languageLabel:String?
)
