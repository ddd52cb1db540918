/*
 * Carries three status flags, which Gson writes as the booleans IsOnline, IsBusy and IsRoaming.
 */
package com.renvavel.just.business.messages

import com.google.gson.annotations.SerializedName

data class UpdateStatusRequestModel(
    @SerializedName("IsOnline") val isOnline: Boolean,
    @SerializedName("IsBusy") val isBusy: Boolean,
    @SerializedName("IsRoaming") val isRoaming: Boolean
) : JustRequestModel()
