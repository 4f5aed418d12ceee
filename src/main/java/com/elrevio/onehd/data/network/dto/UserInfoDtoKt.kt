/*
 * Maps the profile to domain UserInfo, copying six scalar fields but not favorites or watching.
 */
@file:JvmName("UserInfoDtoKt")

package com.elrevio.onehd.data.network.dto

import com.elrevio.onehd.domain.entities.UserInfo

fun UserInfoDto.toDomain() = UserInfo(
    firstName = firstName,
    lastName = lastName,
    email = email,
    phone = phone,
    dateOfBirth = dateOfBirth,
    gender = gender,
)
