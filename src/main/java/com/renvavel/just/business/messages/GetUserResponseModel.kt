package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.UserModel

/**
 * user is declared non-null, unlike in EditProfileRequestModel.
 */
data class GetUserResponseModel
constructor(
    @field:c_2("User") val user: UserModel
) : JustResponseModel()
