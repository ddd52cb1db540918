package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.CallModel

/**
 * matchedCall is declared non-null, so Kotlin callers read it without checks.
 */
data class GetMatchResponseModel
constructor(
    @field:c_2("MatchedCall") val matchedCall: CallModel
) : JustResponseModel()
