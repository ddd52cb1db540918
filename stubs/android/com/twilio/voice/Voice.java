// Stand-in for Twilio Voice: calls are set up through the stand-in backend's push relay
// (casual.backend + "/relay/..."), with no audio. Listener calls arrive on the main thread.
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Voice {

    public enum RegistrationChannel { FCM }

    /** Connected calls by call sid, so a hang-up message from the relay reaches its call. */
    static final Map<String, Call> calls = new ConcurrentHashMap<>();

    private Voice() {
    }

    /** Registers the access token's identity with the push token, so invites for it reach this device. */
    public static void register(final String accessToken, RegistrationChannel channel, final String fcmToken,
                                final RegistrationListener listener) {
        background(() -> {
            try {
                relay("register", new JSONObject().put("AccessToken", accessToken).put("Token", fcmToken));
                onMain(() -> listener.onRegistered(accessToken, fcmToken));
            } catch (Exception e) {
                onMain(() -> listener.onError(new RegistrationException(e.getMessage()), accessToken, fcmToken));
            }
        });
    }

    /** Asks the relay to invite the client named by the "to" parameter. */
    public static Call connect(Context context, final ConnectOptions options, Call.Listener listener) {
        final Call call = new Call(listener);
        background(() -> {
            try {
                // Only the to parameter reaches the relay here; Twilio passes every parameter to
                // the TwiML application's voice URL.
                JSONObject reply = relay("invite", new JSONObject().put("AccessToken", options.accessToken)
                        .put("To", options.params.get("to")));
                call.connected(reply.getString("CallSid"), reply.getString("From"));
            } catch (Exception e) {
                call.failed(new CallException(e.getMessage()));
            }
        });
        return call;
    }

    /** Takes the relay's voice messages (VoiceType invite, cancel or end); any other message is not handled. */
    public static boolean handleMessage(Map<String, String> data, final MessageListener listener) {
        String type = data.get("VoiceType");
        String sid = data.get("CallSid");
        if (type == null || sid == null) {
            return false;
        }
        switch (type) {
            case "invite":
                final CallInvite invite = new CallInvite(sid, data.get("To"));
                onMain(() -> listener.onCallInvite(invite));
                return true;
            case "cancel":
                final CancelledCallInvite cancelled = new CancelledCallInvite(sid);
                onMain(() -> listener.onCancelledCallInvite(cancelled));
                return true;
            // Hang-ups reach calls as push messages in this stub; Twilio signals a hang-up over
            // the call's own connection.
            case "end":
                Call call = calls.get(sid);
                if (call != null) {
                    call.ended();
                }
                return true;
            default:
                return false;
        }
    }

    static void onMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void background(Runnable runnable) {
        new Thread(runnable, "twilio-voice").start();
    }

    /** POSTs JSON to the relay; a reply without IsSuccess throws with the relay's message. */
    static JSONObject relay(String action, JSONObject body) throws Exception {
        String backend = System.getProperty("casual.backend");
        if (backend == null) {
            throw new IOException("No voice relay: the casual.backend setting is unset");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/relay/" + action).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        JSONObject reply;
        try (InputStream in = connection.getInputStream()) {
            reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        if (!reply.optBoolean("IsSuccess")) {
            throw new IOException(reply.optString("Message"));
        }
        return reply;
    }
}
