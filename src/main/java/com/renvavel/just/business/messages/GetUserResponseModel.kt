/*
 * Gson response body holding one UserModel under the JSON key "User".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.UserModel

data class GetUserResponseModel
constructor(
    @field:SerializedName("User") val user: UserModel
) : JustResponseModel()
