/*
 * Sorts product response items in ascending order of their displayOrder values, using the standard
 * compareValues function.
 */
package com.elrevio.onehd.iap.repository

import com.elrevio.onehd.core.data.model.svod.GetProductsResponse

class DisplayOrderComparator: Comparator<GetProductsResponse.GetProductsResponseItem> {
    override fun compare(p0: GetProductsResponse.GetProductsResponseItem, p1: GetProductsResponse.GetProductsResponseItem): Int {
        return compareValues(p0.displayOrder, p1.displayOrder)
    }
}
