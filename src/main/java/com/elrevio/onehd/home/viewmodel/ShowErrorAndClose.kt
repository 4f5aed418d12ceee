package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.event.ShowErrorDialogEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

internal fun UserProfileViewModel.`ShowErrorAndClose`(response: Response<UserInfo>): Unit {
  // Posts the error dialog first, then takes the same path as the close icon.
  EventBus.getDefault()
      .post(ShowErrorDialogEvent(true, parseErrorMessage(response)))
  onCloseIconClick()
}
