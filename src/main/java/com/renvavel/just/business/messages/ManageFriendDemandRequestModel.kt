/*
 * Pairs a required FriendDemandActionType with an optional user and an optional friend demand for
 * Gson serialization.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.enumerations.FriendDemandActionType
import com.renvavel.just.business.models.FriendDemandModel
import com.renvavel.just.business.models.UserModel
import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null user or friendDemand is left out of the JSON rather than
 * written as null.
 */
data class ManageFriendDemandRequestModel(
    @SerializedName("User") val user: UserModel?,
    @SerializedName("FriendDemand") val friendDemand: FriendDemandModel?,
    @SerializedName("ActionType") val actionType: FriendDemandActionType
) : JustRequestModel()
