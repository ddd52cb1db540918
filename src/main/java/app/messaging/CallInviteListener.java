/*
 * Receives Twilio Voice call-invite messages and passes each one, with the held service, to static
 * handlers on NotificationMessagingService. New invites and cancellations go to separate handlers.
 */
package app.messaging;

import com.renvavel.just.infrastructure.fcm.NotificationMessagingService;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;

import org.jetbrains.annotations.NotNull;

public final class CallInviteListener implements MessageListener {
    /**
     * Set once in the constructor and passed to every handler call; it is not null-checked here.
     */
    public final NotificationMessagingService service;

    public CallInviteListener(NotificationMessagingService service) {
        this.service = service;
    }

    @Override
    public void onCallInvite(@NotNull CallInvite callInvite) {
        NotificationMessagingService.handleCallInvite(this.service, callInvite);
    }

    @Override
    public void onCancelledCallInvite(@NotNull CancelledCallInvite cancelledCallInvite) {
        NotificationMessagingService.handleCancelledCallInvite(this.service, cancelledCallInvite);
    }
}
