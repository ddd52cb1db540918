/*
 * Describes a call between two users, as Gson reads it from JSON with capitalized keys. It is also
 * Serializable.
 */
package com.renvavel.just.business.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * callSid may be null, while to and from each hold a full user record.
 */
data class CallModel(
    @SerializedName("Id")
    val id:Int,

    @SerializedName("CallSid")
    val callSid:String?,

    @SerializedName("To")
    val to: UserModel,

    @SerializedName("From")
    val from: UserModel,

    @SerializedName("IsFriendCall")
    val isFriendCall: Boolean,

    @SerializedName("Duration")
    val duration:Long,

) : JustModel(),Serializable
