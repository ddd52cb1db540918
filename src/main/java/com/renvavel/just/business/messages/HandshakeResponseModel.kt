package com.renvavel.just.business.messages

import b.g.c.a.c_2

import com.renvavel.just.business.models.AppConfigModel

/**
 * The data class toString includes voiceAccessToken along with every other field.
 */
data class HandshakeResponseModel
constructor(
    @field:c_2("AppConfig") val appConfig: AppConfigModel,
    @field:c_2("OnlineCount") val onlineCount: Int,
    @field:c_2("VoiceAccessToken") val voiceAccessToken: String
) : JustResponseModel()
