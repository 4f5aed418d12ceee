/*
 * Carries a loading flag, page data and error text for the catalog UI.
 */
package com.elrevio.onehd.ui.catalog.model

import com.elrevio.onehd.core.data.model.pagedata.PageData

data class PageDataUIState(
    val isLoading : Boolean? = false,
    val data : PageData? = null,
    val error : String? = ""
)
