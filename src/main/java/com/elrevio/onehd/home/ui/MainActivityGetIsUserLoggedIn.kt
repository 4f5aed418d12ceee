package com.elrevio.onehd.home.ui

/**
 * Keeps isUserLoggedIn in sync with the login state.
 */
private suspend fun MainActivity.getIsUserLoggedIn() {
    // Suspends while the flow stays open; a null emission counts as logged out.
    homeViewModel.isUserLoggedInUseCase().collect { isLoggedIn ->
        this.isUserLoggedIn = isLoggedIn == true
    }
}
