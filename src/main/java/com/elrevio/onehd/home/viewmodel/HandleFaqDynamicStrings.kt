package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.DynamicStringsResponse
import timber.log.Timber

private fun HomeViewModel.handleFaqDynamicStrings(faqData: DynamicStringsResponse?) {
    val faqResults = faqData?.results?.items

    if (!faqResults.isNullOrEmpty()) {
        faqResults.forEach {
            // Every matching item is checked with no early exit, so the last non-empty value wins.
            if (it.label == "mobile_faq_url" && !it.value.isNullOrEmpty()) {
                faqUrl.value = it.value
            }
        }
    } else {
        Timber.d("dynamic strings results are empty in ContentDetails")
    }
}
