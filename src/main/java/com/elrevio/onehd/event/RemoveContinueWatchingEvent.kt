/*
 * Holds a show flag and a nullable selected item, compared by value.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.Items

data class RemoveContinueWatchingEvent(val isShow: Boolean, val selectItem: Items?)
