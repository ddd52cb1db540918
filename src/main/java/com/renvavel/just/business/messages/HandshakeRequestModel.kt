package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.enumerations.MobilePlatformType

/**
 * Sends the client version string together with the platform type.
 */
data class HandshakeRequestModel
constructor(
    @field:c_2("ClientVersion") val clientVersion: String,
    @field:c_2("MobilePlatform") val mobilePlatformType: MobilePlatformType
) : JustRequestModel()
