package com.elrevio.onehd.ui.consumption.presenter

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter

class LoopingObjectAdapter(presenter: Presenter) : ArrayObjectAdapter(presenter) {

    // Wraps the index so the items repeat endlessly.
    override fun get(idx: Int): Any {
        // With 3 items, get(7) returns item 1. At least one item must be present, because % 0
        // throws.
        return super.get(idx % super.size())
    }

    fun actualSize() = super.size()
}
