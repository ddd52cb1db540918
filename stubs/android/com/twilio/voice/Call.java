// Stand-in for Twilio Voice's Call: a call set up through the relay; see Voice.
package com.twilio.voice;

public class Call {

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        /**
         * This stub never calls onRinging, onReconnecting or onReconnected; Twilio raises them
         * while the call rings or reconnects.
         */
        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Listener listener;
    private String sid;
    /** This side's client identity, sent with the hang-up. */
    private String identity;
    private boolean ended;

    Call(Listener listener) {
        this.listener = listener;
    }

    /** The relay has the call; a call hung up while it was being set up is hung up at the relay too. */
    void connected(String sid, String identity) {
        boolean hungUp;
        synchronized (this) {
            this.sid = sid;
            this.identity = identity;
            hungUp = ended;
            if (!ended) {
                Voice.calls.put(sid, this);
            }
        }
        if (hungUp) {
            hangUpAtRelay();
        } else {
            Voice.onMain(() -> listener.onConnected(this));
        }
    }

    void failed(CallException error) {
        if (finish()) {
            Voice.onMain(() -> listener.onConnectFailure(this, error));
        }
    }

    /** The other side hung up. */
    void ended() {
        if (finish()) {
            Voice.onMain(() -> listener.onDisconnected(this, null));
        }
    }

    public void disconnect() {
        if (finish()) {
            if (sid != null) {
                Voice.background(this::hangUpAtRelay);
            }
            Voice.onMain(() -> listener.onDisconnected(this, null));
        }
    }

    private synchronized boolean finish() {
        if (ended) {
            return false;
        }
        ended = true;
        if (sid != null) {
            Voice.calls.remove(sid);
        }
        return true;
    }

    private void hangUpAtRelay() {
        try {
            Voice.relay("hangup", new org.json.JSONObject().put("CallSid", sid).put("By", identity));
        } catch (Exception e) {
            // the relay is gone: nothing left to tell
        }
    }
}
