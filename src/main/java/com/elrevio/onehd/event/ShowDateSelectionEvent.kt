/*
 * Carries a title, an array of strings and a format string, all fixed at construction.
 */
package com.elrevio.onehd.event

class ShowDateSelectionEvent(
    val alertTittle: String,
    val updatedList: Array<String>,
    val format: String
)
