package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.User
import com.elrevio.onehd.event.ProgressBarEvent
import org.greenrobot.eventbus.EventBus

/**
 * Fills the profile UI state from the stored user, then hides the progress bar and refreshes the
 * bound fields.
 */
internal fun UserProfileViewModel.`ApplyLocalUserData`(user: User): Unit {
  // A null name keeps the current first name, while null email, phone and gender become "".
  user.name?.let { userProfileUiState.value.userFirstName = it }
  userProfileUiState.value.userLastName = user.lastName
  userProfileUiState.value.userEmail = user.email ?: ""
  userProfileUiState.value.telephoneNumber = user.phone ?: ""
  userProfileUiState.value.userGender = user.gender?.let { getGenderDetails(it) } ?: ""
  user.date_of_birth?.let {
    if (it.isNotEmpty()) {
      userProfileUiState.value.userDob = user.date_of_birth.toString()
      // Dashes mean year-month-day, e.g. "1990-05-21" gives year 1990, month 05, day 21.
      if (userProfileUiState.value.userDob.contains("-")) {
        val dateOfBirthSplitList: List<String> = userProfileUiState.value.userDob.split("-")
        // Any other part count leaves the earlier year, month and day values unchanged.
        if (dateOfBirthSplitList.size == 3) {
          userProfileUiState.value.userDobYear = dateOfBirthSplitList[0]
          userProfileUiState.value.userDobMonth = dateOfBirthSplitList[1]
          userProfileUiState.value.userDobDate = dateOfBirthSplitList[2]
        }
      } else {
        // Otherwise day/month/year, e.g. "21/05/1990" gives day 21, month 05, year 1990.
        var dateOfBirthSplitList: List<String> = userProfileUiState.value.userDob.split("/")
        if (dateOfBirthSplitList.size == 3) {
          userProfileUiState.value.userDobDate = dateOfBirthSplitList[0]
          userProfileUiState.value.userDobMonth = dateOfBirthSplitList[1]
          userProfileUiState.value.userDobYear = dateOfBirthSplitList[2]
        }
      }
    }
  }
  userProfileUiState.value.bEmailEditable =
      isUserAllowedToEditEmail(user.loginProviderId, user.email)

  userProfileUiState.value.bTelephoneEditable =
      isUserAllowedToEditTelephone(user.loginProviderId, user.phone)

  EventBus.getDefault().post(ProgressBarEvent(false))
  // Data binding ids of the refreshed profile properties
  notifyPropertiesChanged(
      93,
      88,
      89,
      98,
      97,
      96,
      98
  )
}
