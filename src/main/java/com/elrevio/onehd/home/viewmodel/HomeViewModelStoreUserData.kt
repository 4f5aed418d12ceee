package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.UserInfo

internal fun HomeViewModel.storeUserDataInSharedPreferences(userInfo: UserInfo?) {
    // A null userInfo leaves the profile state unchanged.
    if (userInfo != null) {
        userProfileUiState.value.userFirstName = userInfo.firstName ?: ""
        userProfileUiState.value.userLastName = userInfo.lastName ?: ""
        userProfileUiState.value.userEmail = userInfo.email ?: ""
        userProfileUiState.value.telephoneNumber = userInfo.phone ?: ""
        userProfileUiState.value.userDob = userInfo.dateOfBirth ?: ""
        // Parse date to split into year, month, date if in expected format
        val dobParts = userProfileUiState.value.userDob.split("/")
        // Split only when there are exactly three parts, e.g. "1990/05/21" gives year 1990, month
        // 05, date 21; otherwise the earlier parts stay.
        if (dobParts.size == 3) {
            userProfileUiState.value.userDobYear = dobParts[0]
            userProfileUiState.value.userDobMonth = dobParts[1]
            userProfileUiState.value.userDobDate = dobParts[2]
        }
        userProfileUiState.value.userGender = userInfo.gender ?: ""
    }
}
