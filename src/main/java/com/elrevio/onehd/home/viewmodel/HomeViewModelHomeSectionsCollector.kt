package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.shortvideo.data.Result
import com.elrevio.onehd.shortvideo.data.model.domain.HomeSection
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Applies each home-sections result to the view model's state.
 */
private class LoadHomeSectionsCollector(
    private val viewModel: HomeViewModel,
    private val token: String?
) : FlowCollector<com.elrevio.onehd.shortvideo.data.Result<List<HomeSection>>> {

    override suspend fun emit(result: com.elrevio.onehd.shortvideo.data.Result<List<HomeSection>>) {
        when (result) {
            is com.elrevio.onehd.shortvideo.data.Result.Success -> {
                val sections = result.data
                Timber.d("HomeViewModel: SUCCESS! Loaded ${sections.size} sections")

                val groupedByType =
                    sections.groupBy { it::class.simpleName }
                groupedByType.forEach { (typeName, sectionList) ->
                    Timber.d("  - $typeName: ${sectionList.size} sections")
                }

                // On success the error is cleared; on failure the list is emptied, so sections and
                // error never show together.
                viewModel._homeSections.value = sections
                viewModel._homeSectionsError.value = null

                viewModel.updateLegacyLiveDataFromSections(sections)

                // Continue watching loads only with a token, e.g. "abc" is sent as "Bearer abc".
                if (token != null) {
                    val bearerToken = "Bearer $token"
                    viewModel.loadContinueWatchingFromKira(bearerToken)
                }
            }

            is com.elrevio.onehd.shortvideo.data.Result.Error -> {
                Timber.e("HomeViewModel: ERROR loading home sections: ${result.error}")
                viewModel._homeSectionsError.value = result.error.toDisplayMessage()
                viewModel._homeSections.value = emptyList()
            }
        }
    }
}
