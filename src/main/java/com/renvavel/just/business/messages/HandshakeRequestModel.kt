/*
 * Gson request body sending the client version string and a MobilePlatformType under the JSON keys
 * "ClientVersion" and "MobilePlatform".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.enumerations.MobilePlatformType

data class HandshakeRequestModel
constructor(
    @field:SerializedName("ClientVersion") val clientVersion: String,
    @field:SerializedName("MobilePlatform") val mobilePlatformType: MobilePlatformType
) : JustRequestModel()
