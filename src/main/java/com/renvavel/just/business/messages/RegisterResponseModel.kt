/*
 * Holds the UserModel that Gson reads from the JSON key User.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.models.UserModel
import com.google.gson.annotations.SerializedName

data class RegisterResponseModel(
    @SerializedName("User") val user: UserModel
) : JustResponseModel()
