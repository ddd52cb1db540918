/*
 * Gson response body with an AppConfigModel, an integer online count and a voice access token
 * string, under the keys "AppConfig", "OnlineCount" and "VoiceAccessToken".
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

import com.renvavel.just.business.models.AppConfigModel

data class HandshakeResponseModel
constructor(
    @field:SerializedName("AppConfig") val appConfig: AppConfigModel,
    @field:SerializedName("OnlineCount") val onlineCount: Int,
    @field:SerializedName("VoiceAccessToken") val voiceAccessToken: String
) : JustResponseModel()
