/*
 * Gson request body holding a nullable UserModel under the JSON key "User".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.UserModel

data class EditProfileRequestModel
constructor(
    @field:SerializedName("User") val user: UserModel?
) : JustRequestModel()
