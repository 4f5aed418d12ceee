/*
 * Suspending user-profile access: fetching may yield no Response, while an update always returns a
 * non-null Response of UserInfo.
 */
package com.elrevio.onehd.domain.repositories

import com.elrevio.onehd.common.Response
import com.elrevio.onehd.domain.entities.UpdateUserProfileRequest
import com.elrevio.onehd.domain.entities.UserInfo

interface UserRepository {
    suspend fun getUserProfileData(): Response<UserInfo>?
    suspend fun updateUserProfileData(request: UpdateUserProfileRequest) : Response<UserInfo>
}
