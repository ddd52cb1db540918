/*
 * Gson response body holding one CallModel under the JSON key "MatchedCall".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.CallModel

data class GetMatchResponseModel
constructor(
    @field:SerializedName("MatchedCall") val matchedCall: CallModel
) : JustResponseModel()
