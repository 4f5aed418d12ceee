package com.elrevio.onehd.ui.consumption.adapter

import com.elrevio.onehd.domain.entities.Items

/**
 * Receives the chosen item together with its position.
 */
interface OnFeaturedVideoActionListener {
    fun navigateToDetailsPage(dataItem: Items, position: Int)
}
