/*
 * Gson response body holding the list of FriendModel entries under the JSON key "FriendList".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.FriendModel

data class FriendListResponseModel
constructor(
    @field:SerializedName("FriendList") val friendList: MutableList<FriendModel>
) : JustResponseModel()
