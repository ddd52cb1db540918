/*
 * Holds one user's account, profile and presence data as Gson reads it from the JSON keys named in
 * the annotations.
 */
package com.renvavel.just.business.models

import com.renvavel.just.business.enumerations.GenderType
import com.renvavel.just.business.enumerations.InterestType
import com.renvavel.just.business.enumerations.MobilePlatformType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only nickname, bio, notificationToken, locale and socketId are var, so they can be changed in
 * place after parsing, while the other fields need copy(). Equality compares every field,
 * including isOnline and isBusy.
 */
data class UserModel(

    @SerializedName("Id")
    val id:Int,

    @SerializedName("Nickname")
    var nickname:String?,

    @SerializedName("Mail")
    val mail: String,

    @SerializedName("Password")
    val password:String,

    @SerializedName("RegisterDate")
    val registerDate: Date?,

    @SerializedName("Gender")
    val gender: GenderType?,

    @SerializedName("Interest")
    val interestType:InterestType?,

    @SerializedName("IsOnline")
    val isOnline:Boolean,

    @SerializedName("IsBusy")
    val isBusy:Boolean,

    @SerializedName("IsRoaming")
    val isRoaming:Boolean,

    @SerializedName("Bio")
    var bio:String?,

    @SerializedName("NotificationToken")
    var notificationToken:String?,

    @SerializedName("MobilePlatform")
    val mobilePlatform: MobilePlatformType,

    @SerializedName("Locale")
    var locale:String?,

    @SerializedName("SocketId")
    var socketId:String?,

): JustModel()
