/*
 * Mirrors the shorts-tab flow into bottom navigation, treating null as false.
 */
package com.elrevio.onehd.home.ui

private suspend fun MainActivity.updateShortsFromFlow() {
    homeViewModel.hasShortsTabFlow.collect { hasShorts ->
        updateBottomNavigationShorts(hasShorts ?: false)
    }
}
