package com.renvavel.just.business.messages

import b.g.c.a.c_2

/**
 * Only the numeric id identifies the user being requested.
 */
data class GetUserRequestModel
constructor(
    @field:c_2("UserId") val userId: Int
) : JustRequestModel()
