/*
 * Holds a show flag and a non-null selected item, compared by value.
 */
package com.elrevio.onehd.event

import com.elrevio.onehd.core.data.model.Items

data class RemoveFromMyListEvent(val isShow: Boolean, val selectItem: Items)
