/*
 * Bundles a loading flag, the fetched UserInfo, error text and a numeric error code.
 */
package com.elrevio.onehd.common.ui

import com.elrevio.onehd.core.data.model.UserInfo

data class MyListUserState(
    val isLoading: Boolean? = false,
    val userInfo: UserInfo? = null,
    val error: String? = "",
    val errorCode: Int? = 0
)
