// Stand-in for Twilio Voice's CancelledCallInvite: the caller hung up before the invite was answered.
package com.twilio.voice;

public class CancelledCallInvite {
    private final String callSid;

    CancelledCallInvite(String callSid) {
        this.callSid = callSid;
    }
}
