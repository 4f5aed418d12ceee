/*
 * Carries a loading flag, a list of bookmark strings and error text together as one value.
 */
package com.elrevio.onehd.common.ui

data class MyListResponseState(
    val isLoading: Boolean? = false,
    val bookmark: ArrayList<String>? = null,
    val error: String? = ""
)
