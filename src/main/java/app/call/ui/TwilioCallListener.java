package app.call.ui;

import com.twilio.voice.Call;
import com.twilio.voice.CallException;

import org.jetbrains.annotations.NotNull;

import app.call.state.CallState;

/**
 * Listens for Twilio SDK call lifecycle events.
 */
public final class TwilioCallListener implements Call.Listener {

    public final CallFragment presenter;

    public TwilioCallListener(CallFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * Going back to IDLE lets the call button place a fresh call.
     */
    @Override
    public void onConnectFailure(@NotNull Call call, @NotNull CallException callException) {
        // The call could not be connected.
        CallFragment.setState(this.presenter, CallState.IDLE);
    }

    @Override
    public void onRinging(@NotNull Call call) {
        // Remote side is ringing.
    }

    @Override
    public void onConnected(@NotNull Call call) {
        // The call is stored only here. Hang-up and the countdown find no call to disconnect while
        // it is still connecting.
        CallFragment.setActiveCall(this.presenter, call);
    }

    @Override
    public void onReconnecting(@NotNull Call call, @NotNull CallException callException) {
        // Signaling channel lost, attempting to recover.
    }

    @Override
    public void onReconnected(@NotNull Call call) {
        // Signaling channel restored.
    }

    /**
     * Teardown is left to the fragment for local and remote hang-ups alike, whether or not an
     * exception is passed.
     */
    @Override
    public void onDisconnected(@NotNull Call call, CallException e) {
        // Call ended (either by user or remote).
        CallFragment.onCallDisconnectedOf(this.presenter);
    }
}
