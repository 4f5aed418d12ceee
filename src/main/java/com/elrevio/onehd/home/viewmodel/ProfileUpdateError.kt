package com.elrevio.onehd.home.viewmodel

import com.elrevio.onehd.core.data.model.UserInfo
import com.elrevio.onehd.event.ShowErrorDialogEvent
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

fun UserProfileViewModel.showProfileUpdateError(response: Response<UserInfo>) {
    // Message is parsed from the failed response and shown through an error dialog event.
    val errorMessageText = parseErrorMessage(response)
    EventBus.getDefault().post(ShowErrorDialogEvent(true, errorMessageText))
    onCloseIconClick()
}
