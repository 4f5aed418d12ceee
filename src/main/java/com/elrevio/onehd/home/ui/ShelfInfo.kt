package com.elrevio.onehd.home.ui

import android.view.View

/** A shelf shown on the home feed: its 1-based position, title, view and section name. */
data class ShelfInfo(val index: Int, val title: String, val view: View, val sectionName: String)
