package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.FriendDemandModel

/**
 * The list is mutable, so callers may change the received list.
 */
data class FriendDemandListResponseModel
constructor(
    @field:c_2("FriendDemandList") val friendDemandList: MutableList<FriendDemandModel>
) : JustResponseModel()
