/*
 * Gson response body holding the list of FriendDemandModel entries under the JSON key
 * "FriendDemandList".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.FriendDemandModel

data class FriendDemandListResponseModel
constructor(
    @field:SerializedName("FriendDemandList") val friendDemandList: MutableList<FriendDemandModel>
) : JustResponseModel()
