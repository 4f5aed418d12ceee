/*
 * Implements UserRepository on top of the injected MiddlewareRestService, exposing suspend methods
 * that read and update the user profile as a Response wrapping UserInfo.
 */
package com.elrevio.onehd.data.repositoriesImpl

import com.elrevio.onehd.common.Response
import com.elrevio.onehd.data.network.api.MiddlewareRestService
import com.elrevio.onehd.domain.entities.UpdateUserProfileRequest
import com.elrevio.onehd.domain.entities.UserInfo
import com.elrevio.onehd.domain.repositories.UserRepository
import javax.inject.Inject

/**
 * The constructor is marked for injection, but NetworkModule builds this class directly in
 * provideUserRepository.
 */
class UserRepositoryImpl @Inject constructor(private val middlewareRestService: MiddlewareRestService) :
    UserRepository {
    override suspend fun getUserProfileData(): Response<UserInfo> {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserProfileData(request: UpdateUserProfileRequest): Response<UserInfo> {
        TODO("Not yet implemented")
    }
}
