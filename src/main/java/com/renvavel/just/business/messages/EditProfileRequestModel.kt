package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.UserModel

/**
 * user is nullable here, unlike the non-null user in the response.
 */
data class EditProfileRequestModel
constructor(
    @field:c_2("User") val user: UserModel?
) : JustRequestModel()
