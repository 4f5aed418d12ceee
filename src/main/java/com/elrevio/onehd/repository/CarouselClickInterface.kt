/*
 * Callback invoked with the event describing which carousel item was clicked.
 */
package com.elrevio.onehd.repository

import com.elrevio.onehd.event.CarouselItemClick

interface CarouselClickInterface {
    fun onItemClick(carouselItemClick: CarouselItemClick)
}
