/*
 * Pairs a success flag with an optional error, both read from JSON by Gson.
 */
package com.renvavel.just.business.models

import com.google.gson.annotations.SerializedName

data class ResponseStatusModel(

    @SerializedName("IsSuccess")
    val isSuccess:Boolean,

    @SerializedName("Error")
    val error: ResponseErrorModel?

    ): JustModel()
