package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.FriendModel

/**
 * The list is mutable, so callers may change the received list.
 */
data class FriendListResponseModel
constructor(
    @field:c_2("FriendList") val friendList: MutableList<FriendModel>
) : JustResponseModel()
