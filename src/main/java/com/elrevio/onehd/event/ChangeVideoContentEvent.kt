/*
 * Data class carrying one String video id; instances are compared by that id.
 */
package com.elrevio.onehd.event

data class ChangeVideoContentEvent(val videoId: String)
