/*
 * Holds an online count and a matched CallModel, which Gson reads from OnlineCount and
 * MatchedCall.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.models.CallModel
import com.google.gson.annotations.SerializedName

data class UpdateStatusResponseModel(
    @SerializedName("OnlineCount") val onlineCount: Int,
    @SerializedName("MatchedCall") val matchedCall: CallModel
) : JustResponseModel()
