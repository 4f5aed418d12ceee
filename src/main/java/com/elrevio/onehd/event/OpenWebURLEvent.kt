/*
 * Data class holding one nullable URL string; a null value is allowed.
 */
package com.elrevio.onehd.event

data class OpenWebURLEvent(val actionUrl: String?)
