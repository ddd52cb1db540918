/*
 * Wraps one non-null UserModel, which Gson writes under the JSON key User.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.models.UserModel
import com.google.gson.annotations.SerializedName

data class MakeCallRequestModel(
    @SerializedName("User") val user: UserModel
) : JustRequestModel()
