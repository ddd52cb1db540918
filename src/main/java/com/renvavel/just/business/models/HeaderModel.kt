/*
 * Wraps the optional user sent under the "User" JSON key.
 */
package com.renvavel.just.business.models

import com.google.gson.annotations.SerializedName

data class HeaderModel(

    @SerializedName("User")
    val user: UserModel?



): JustModel()
