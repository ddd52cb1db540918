/*
 * Holds an error code and message read from the "Code" and "Message" keys.
 */
package com.renvavel.just.business.models

import com.google.gson.annotations.SerializedName

data class ResponseErrorModel(

    @SerializedName("Code")
    val code:String,

    @SerializedName("Message")
    val message:String




) : JustModel()
