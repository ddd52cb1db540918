/*
 * Pairs a required FriendModel with a FriendActionType, which Gson writes under the keys Friend
 * and ActionType.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.enumerations.FriendActionType
import com.renvavel.just.business.models.FriendModel
import com.google.gson.annotations.SerializedName

data class ManageFriendRequestModel(
    @SerializedName("Friend") val friend: FriendModel,
    @SerializedName("ActionType") val actionType: FriendActionType
) :
    JustRequestModel()
