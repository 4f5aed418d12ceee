/*
 * Callback for opening the details page of an item at a position.
 */
package com.elrevio.onehd.ui.consumption.adapter

import com.elrevio.onehd.core.data.model.Items

interface OnFeaturedVideoActionListener {
    fun navigateToDetailsPage(dataItem: Items, position: Int)
}
