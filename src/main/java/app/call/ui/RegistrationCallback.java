/*
 * Receives the result of registering for incoming calls with Twilio Voice. A failure shows the
 * activity's error result and passes its answer to ReloadHandler. Success needs no action.
 */
package app.call.ui;

import android.annotation.SuppressLint;

import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import org.jetbrains.annotations.NotNull;

import app.ui.base.BaseActivity;

/**
 * Listener for Twilio registration events (Success/Failure).
 */
public final class RegistrationCallback implements RegistrationListener {

    public final CallFragment presenter;

    public RegistrationCallback(CallFragment presenter) {
        this.presenter = presenter;
    }

    /**
     * The host activity must be a BaseActivity, or the cast fails. The subscription is not kept,
     * hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onError(@NotNull RegistrationException registrationException, @NotNull String accessToken, @NotNull String fcmToken) {
        ((BaseActivity) presenter.getActivity()).createErrorResult().subscribe(new ReloadHandler(this));
    }

    @Override
    public void onRegistered(@NotNull String accessToken, @NotNull String fcmToken) {
        // Successfully registered to receive incoming calls.
    }
}
