/*
 * Gson request body holding an integer user id under the JSON key "UserId".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

data class GetUserRequestModel
constructor(
    @field:SerializedName("UserId") val userId: Int
) : JustRequestModel()
