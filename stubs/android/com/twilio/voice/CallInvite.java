// Stand-in for Twilio Voice's CallInvite: an incoming call the relay offered; see Voice.
package com.twilio.voice;

import android.content.Context;

import org.json.JSONObject;

/**
 * Offers no getters in this stub, unlike Twilio's CallInvite, which has getCallSid, getFrom and
 * getTo.
 */
public class CallInvite {
    private final String callSid;
    private final String to;

    CallInvite(String callSid, String to) {
        this.callSid = callSid;
        this.to = to;
    }

    public Call accept(Context context, Call.Listener listener) {
        final Call call = new Call(listener);
        Voice.background(() -> {
            try {
                Voice.relay("accept", new JSONObject().put("CallSid", callSid));
                call.connected(callSid, to);
            } catch (Exception e) {
                call.failed(new CallException(e.getMessage()));
            }
        });
        return call;
    }

    public void reject(Context context) {
        Voice.background(() -> {
            try {
                Voice.relay("reject", new JSONObject().put("CallSid", callSid));
            } catch (Exception e) {
                // the caller has gone already
            }
        });
    }
}
