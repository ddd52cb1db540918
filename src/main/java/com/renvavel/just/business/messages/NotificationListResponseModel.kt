/*
 * Holds the notifications Gson reads from the JSON key NotificationList; a missing key leaves the
 * list null.
 */
package com.renvavel.just.business.messages

import com.renvavel.just.business.models.NotificationModel
import com.google.gson.annotations.SerializedName

data class NotificationListResponseModel(
    @SerializedName("NotificationList") val notificationList: List<NotificationModel>
) : JustResponseModel()
