package app.call.ui;

import io.reactivex.functions.Consumer;

public final class ReloadHandler<T> implements Consumer {
    public final RegistrationCallback screen;

    public ReloadHandler(RegistrationCallback screen) {
        this.screen = screen;
    }

    @Override
    public void accept(Object o) {
        // Ignores its argument and asks the system for the microphone again.
        CallFragment.requestRecordAudioPermissionOf(screen.presenter);
    }
}
