/*
 * Routes incoming Firebase data messages. Payloads with IsOwn set to "true" either publish a
 * decoded call or friend-demand model to subjects held by JustApplication, or are shown as a
 * system notification. All other payloads go to Voice.handleMessage with a CallInviteListener. The
 * companion helpers take this service and push call invites and cancellations into the
 * application's invite subjects.
 */
package com.renvavel.just.infrastructure.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat

import app.messaging.CallInviteListener
import app.ui.contract.GsonConverter

import com.renvavel.casual.R
import com.renvavel.just.business.models.CallModel
import com.renvavel.just.business.models.FriendDemandModel
import com.renvavel.just.presentation.application.JustApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.Voice

class NotificationMessagingService : FirebaseMessagingService() {

    /**
     * The helpers are static so a listener holding the service can call them; each asserts its
     * argument non-null, so a null invite throws instead of being published.
     */
    companion object {
        // Handles incoming calls
        @JvmStatic
        fun handleCallInvite(service: NotificationMessagingService, callInvite: CallInvite?) {
            (service.application as JustApplication)
                    .callInviteSubject.onNext(callInvite!!)
        }

        @JvmStatic
        fun handleCancelledCallInvite(service: NotificationMessagingService, cancelledCallInvite: CancelledCallInvite?) {
            (service.application as JustApplication)
                    .cancelledCallInviteSubject.onNext(cancelledCallInvite!!)
        }
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isEmpty()) return

        val paramIsOwn = remoteMessage.data["IsOwn"]
        // Only the exact string "true" takes this branch; a missing key or any other value goes to
        // the Voice SDK.
        if (paramIsOwn == "true") {
            val paramTitle = remoteMessage.data["Title"]
            val paramBody = remoteMessage.data["Body"]
            // Type must be present and numeric: a missing key throws on the assertion and
            // non-integer text throws in toInt, before any routing.
            val type = remoteMessage.data["Type"]?.toInt()!!
            val paramCall = remoteMessage.data["Call"]
            val paramFriendDemand = remoteMessage.data["FriendDemand"]
            // Both payloads are parsed whatever the type; each branch below asserts only the model
            // it uses, so a MATCH message with an unparsable Call payload throws there.
            val callModel = GsonConverter().fromJson(paramCall, CallModel::class.java)
            val friendDemandModel = GsonConverter().fromJson(paramFriendDemand, FriendDemandModel::class.java)

            // Any type other than MATCH or FRIEND_DEMAND falls through to the visible notification
            // below.
            when (type) {
                com.renvavel.just.business.enumerations.NotificationType.MATCH.value -> {
                    (application as JustApplication).callSubject.onNext(callModel!!)
                    return
                }
                com.renvavel.just.business.enumerations.NotificationType.FRIEND_DEMAND.value -> {
                    (application as JustApplication).friendDemandSubject.onNext(friendDemandModel!!)
                    return
                }
            }

            // Create notification channel
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id "1001" must equal the id given to the builder; creating a channel
                // whose id already exists keeps the existing one.
                val channel = NotificationChannel("1001", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                service.createNotificationChannel(channel) // Create channel
            }

            // Build notification
            val builder = NotificationCompat.Builder(this, "1001").apply {

                this.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_large_icon))
                this.setSmallIcon(R.mipmap.ic_launcher)
                this.setContentTitle(paramTitle)
                this.setContentText(paramBody)
                this.setAutoCancel(true)
                this.setColor(Color.WHITE)
                // Light on 1000 ms, off 500 ms; on Android O and later the channel's settings
                // apply instead.
                this.setLights(Color.RED, 1000,500)
                this.setPriority(NotificationCompat.PRIORITY_MAX)
            }


            // Show notification
            val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The fixed id 0 makes each new notification replace the previous one rather than
            // stack.
            service.notify(0, builder.build())

        } else {
            // The listener receives the SDK's invite or cancellation callbacks for this payload.
            Voice.handleMessage(remoteMessage.data, CallInviteListener(this))
        }
    }


}
